package app.divview;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import app.divcomponent.DivComponents;
import app.divkit.DivViewFacade;
import app.divload.LoadReference;

import java.util.ArrayList;
import java.util.List;

/** Stands in for DivKit's Div2View: the view that shows a div and holds its running loads. */
public class DivHostView extends FrameLayout implements DivViewFacade {
    private final DivComponents div2Component;
    private final String logId;
    private final DataTag dataTag;
    private final List<LoadReference> loadReferences = new ArrayList<>();

    public DivHostView(Context context, DivComponents div2Component, String logId, DataTag dataTag) {
        super(context);
        this.div2Component = div2Component;
        this.logId = logId;
        this.dataTag = dataTag;
    }

    public DivComponents getDiv2Component$div_release() {
        return div2Component;
    }

    public String getLogId() {
        return logId;
    }

    public DataTag getDataTag() {
        return dataTag;
    }

    /** Keeps the load until the view is released; the view that started it is passed along. */
    public void addLoadReference(LoadReference loadReference, View targetView) {
        loadReferences.add(loadReference);
    }

    /** Stands in for DivKit's DivDataTag: the id of the shown data. */
    public static final class DataTag {
        public final String a;

        public DataTag(String a) {
            this.a = a;
        }
    }
}

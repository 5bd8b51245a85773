package app.collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.view.View;

import app.divcomponent.DivComponents;
import app.divkit.DivViewFacade;
import app.divload.LoadReference;
import app.divload.LoadReferenceFactory;
import app.divview.DivHostView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LinkHandlerTest {
    private final List<LoadReference> added = new ArrayList<>();
    private final DivHostView view = new DivHostView(RuntimeEnvironment.getApplication(),
            new DivComponents.Impl(new DivComponents.Component(new LoadReferenceFactory()), null),
            "log", new DivHostView.DataTag("tag")) {
        @Override
        public void addLoadReference(LoadReference loadReference, View targetView) {
            assertSame(this, targetView);
            added.add(loadReference);
        }
    };
    private final Uri download = Uri.parse("div-action://download?url=https%3A%2F%2Fx");

    @Test
    public void downloadLinkNeedsItsAuthorityUrlAndADivView() {
        assertTrue(LinkHandler.isDownloadLink(download, view));
        assertFalse(LinkHandler.isDownloadLink(Uri.parse("div-action://open?url=https%3A%2F%2Fx"), view));
        assertFalse(LinkHandler.isDownloadLink(Uri.parse("div-action://download"), view));
        assertFalse(LinkHandler.isDownloadLink(download, new DivViewFacade() { }));
        assertFalse(LinkHandler.isDownloadLink(null, view));
    }

    @Test
    public void handleDownloadRegistersOneLoadOnlyWithAUrl() {
        assertFalse(LinkHandler.handleDownload(Uri.parse("div-action://download"), view));
        assertEquals(0, added.size());
        assertTrue(LinkHandler.handleDownload(download, view));
        assertEquals(1, added.size());
    }
}

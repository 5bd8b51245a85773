/*
 * Bundles several small roles behind one shared INSTANCE: two index-aligned key tables, an empty
 * SortedLongArrayMap, a static check and handler for download links on a DivHostView, a flag
 * Supplier and a Gson ObjectConstructor. The two link methods fit together: isDownloadLink tests
 * the same url query parameter that handleDownload needs, and also confirms the facade is a
 * DivHostView, the type handleDownload takes. The roles share no state beyond these static fields.
 */
package app.collections;

import app.divcomponent.DivComponents;
import app.divkit.DivViewFacade;
import app.divload.LoadReference;
import app.divload.LoadReferenceFactory;
import app.divview.DivHostView;
import app.signals.NullChecks;
import app.signals.MeasurementFlagSupplier;

import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.internal.measurement.ia;
import com.google.gson.internal.ObjectConstructor;

import java.util.TreeSet;

public final class LinkHandler implements MeasurementFlagSupplier, ObjectConstructor {
    /**
     * Both arrays hold 15 entries in matching order, so entry i of SHORT_KEYS sits at the same
     * index as entry i of FIREBASE_EVENT_KEYS.
     */
    public static final String[] FIREBASE_EVENT_KEYS;
    public static final LinkHandler INSTANCE;
    public static final String[] SHORT_KEYS;
    /**
     * Size 0 with zero-length arrays, so indexOfKey on it returns -1 and put on it builds a
     * one-entry map.
     */
    public static final SortedLongArrayMap EMPTY_MAP = new SortedLongArrayMap(0, new long[0], new Object[0]);
    static {
        LinkHandler link = new LinkHandler();
        INSTANCE = link;
        String[] items = new String[]{"firebase_last_notification", "first_open_time", "first_visit_time", "last_deep_link_referrer", "user_id", "last_advertising_id_reset", "first_open_after_install", "lifetime_user_engagement", "session_user_engagement", "non_personalized_ads", "ga_session_number", "ga_session_id", "last_gclid", "session_number", "session_id"};
        FIREBASE_EVENT_KEYS = items;
        String[] shortItems = {"_ln", "_fot", "_fvt", "_ldl", "_id", "_lair", "_fi", "_lte", "_se", "_npa", "_sno", "_sid", "_lgclid", "_sno", "_sid"};
        SHORT_KEYS = shortItems;
    }

    /**
     * A null uri or a Uri with no authority gives false. Otherwise the authority must equal
     * "download" exactly, a url query parameter must be present, and the facade must be a
     * DivHostView. A null divViewFacade throws from checkNotNullParameter even when uri is null.
     */
    public static final boolean isDownloadLink(Uri uri, DivViewFacade divViewFacade) {
        Intrinsics.checkNotNullParameter(divViewFacade, "divViewFacade");
        String authority = uri == null ? null : uri.getAuthority();
        if (authority == null) {
            return false;
        } else if (Intrinsics.areEqual("download", authority)) {
            if (uri.getQueryParameter("url") != null) {
                boolean isDivView = divViewFacade instanceof DivHostView;
                if (isDivView) {
                    return true;
                }
            }
        }
        return false;
    }
    /**
     * Returns false without touching the view when url is absent. Otherwise it takes the
     * load-reference factory from the view's component, creates a reference and registers it
     * through addLoadReference, passing the view as the second argument too. It does not check the
     * authority itself, and a null uri throws NullPointerException.
     */
    public static boolean handleDownload(Uri uri, DivHostView divView) {
        if (uri.getQueryParameter("url") == null) {
            return false;
        } else {
            LoadReferenceFactory factory = ((DivComponents.Impl) divView.getDiv2Component$div_release()).component.loadReferenceFactory;
            NullChecks.checkProvided(factory);
            LoadReference loadRef = factory.create();
            Intrinsics.checkNotNullExpressionValue(loadRef, "loadRef");
            divView.addLoadReference(loadRef, divView);
            return true;
        }
    }
    /**
     * Each call reads the value through ia.d.zza().o0(); nothing is cached here.
     */
    @Override
    public Object get() {
        Object value = ia.d.zza().o0();
        return value;
    }
    /**
     * Returns a new empty TreeSet on every call, so callers never share a set; elements use
     * natural ordering and must be mutually Comparable.
     */
    @Override
    public Object construct() {
        Object tree = new TreeSet();
        return tree;
    }
}

package app.signals;

import android.view.View;
import android.view.ViewGroup;

public final class ViewFinder {
    /**
     * The first view with the id among root's direct children, or else among their descendants
     * (the same search as a generated view binding), or null.
     */
    public static View findChildViewById(int id, View root) {
        if (!(root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) root;
        for (int i = 0; i < group.getChildCount(); i++) {
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}

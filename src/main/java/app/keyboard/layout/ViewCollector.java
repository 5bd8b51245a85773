/*
 * A view visitor that appends each DivHolderView given to collect onto the list passed in, so the
 * caller reads the result through its own reference.
 */
package app.keyboard.layout;

import java.util.ArrayList;
import java.util.List;

import ik.DivViewVisitor;

import kotlin.jvm.internal.Intrinsics;

import rf.DivHolderView;

public final class ViewCollector extends DivViewVisitor {
    public final List<DivHolderView> views;

    public ViewCollector(ArrayList views) {
        super();
        this.views = views;
    }

    @Override // ik.DivViewVisitor
    public final void collect(DivHolderView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.views.add(view);
    }
}

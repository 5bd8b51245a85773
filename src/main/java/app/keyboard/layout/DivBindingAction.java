/*
 * A one-argument callback that ignores its argument and re-runs GalleryBinder.updateView with the
 * parent view, gallery div, binding state and context it was built with. A later event can
 * therefore rebind the gallery with the same inputs.
 */
package app.keyboard.layout;

import kotlin.Unit;

import bh.GalleryDiv;

import lf.DivBindingState;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import rf.GalleryView;

import yg.DivContext;

public final class DivBindingAction extends Lambda implements Function1 {
    public final GalleryBinder binder;
    public final GalleryView parent;
    public final GalleryDiv div;
    public final DivBindingState state;
    public final DivContext divContext;

    public DivBindingAction(GalleryBinder binder, GalleryView parent, GalleryDiv div, DivBindingState state, DivContext divContext) {
        super(1);
        this.binder = binder;
        this.parent = parent;
        this.div = div;
        this.state = state;
        this.divContext = divContext;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object it) {
        Intrinsics.checkNotNullParameter(it, "$noName_0");
        // This throws NullPointerException if binder is null, before the static updateView call,
        // which does not read the binder.
        this.binder.getClass();
        GalleryBinder.updateView(this.parent, this.div, this.state, this.divContext);
        return Unit.INSTANCE;
    }
}

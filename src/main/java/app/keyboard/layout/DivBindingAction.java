package app.keyboard.layout;

import aj.Unit;

import bh.GalleryDiv;

import lf.DivBindingState;

import nj.Function1;

import oj.Intrinsics;
import oj.Lambda;

import rf.GalleryView;

import yg.DivContext;

/**
 * Ignores its argument and runs GalleryBinder.updateView again with the captured parent, div,
 * state and context.
 */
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

    @Override // nj.Function1
    public final Object invoke(Object it) {
        Intrinsics.f(it, "$noName_0");
        // This call only makes a null binder fail with a NullPointerException, since updateView
        // itself is static.
        this.binder.getClass();
        GalleryBinder.updateView(this.parent, this.div, this.state, this.divContext);
        return Unit.INSTANCE;
    }
}

package app.keyboard.layout;

import app.signals.CommonUtils;

import aj.Unit;

import android.view.View;

import bh.DivItem;

import java.util.List;

import lf.DivBindingState;

import nj.Function2;

import oj.Intrinsics;
import oj.Lambda;

/**
 * Adapts a single-item bind to GalleryBinder.bindItem, which takes a list. Each call wraps the one
 * div in a list of its own.
 */
public final class DivItemBinder extends Lambda implements Function2 {
    public final GalleryBinder binder;
    public final DivBindingState state;

    public DivItemBinder(GalleryBinder binder, DivBindingState state) {
        super(2);
        this.binder = binder;
        this.state = state;
    }

    @Override // nj.Function2
    public final Object invoke(Object obj, Object obj2) {
        View itemView = (View) obj;
        DivItem div = (DivItem) obj2;
        Intrinsics.f(itemView, "itemView");
        Intrinsics.f(div, "div");
        List divs = CommonUtils.listOf(div);
        this.binder.bindItem(itemView, this.state, divs);
        return Unit.INSTANCE;
    }
}

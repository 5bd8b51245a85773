/*
 * A two-argument callback that binds one gallery item to its view. It casts the arguments to View
 * and DivItem and rejects nulls. It then passes the item, as a one-element list, to
 * GalleryBinder.bindItem together with the binding state it was built with.
 */
package app.keyboard.layout;

import kotlin.collections.CollectionsKt;

import kotlin.Unit;

import android.view.View;

import bh.DivItem;

import java.util.List;

import lf.DivBindingState;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DivItemBinder extends Lambda implements Function2 {
    public final GalleryBinder binder;
    public final DivBindingState state;

    public DivItemBinder(GalleryBinder binder, DivBindingState state) {
        super(2);
        this.binder = binder;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object view, Object item) {
        View itemView = (View) view;
        DivItem div = (DivItem) item;
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        Intrinsics.checkNotNullParameter(div, "div");
        // bindItem takes a list, so the single item is wrapped.
        List divs = CollectionsKt.listOf(div);
        this.binder.bindItem(itemView, this.state, divs);
        return Unit.INSTANCE;
    }
}

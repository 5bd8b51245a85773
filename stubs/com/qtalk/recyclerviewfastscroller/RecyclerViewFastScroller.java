package com.qtalk.recyclerviewfastscroller;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import fastscroll.ObserverFactory;
import fastscroll.PopupHider;
import fastscroll.TouchListener;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Stand-in for the RecyclerView fast scroller view (com.qtalk recyclerviewfastscroller): a track with a
 * handle that, dragged, scrolls the list and shows the position in a popup, hidden again a second after
 * the drag.
 */
public class RecyclerViewFastScroller extends FrameLayout {
    /** Items the list shows at once; 0 until counted again. */
    public int t;
    /** The position the handle last scrolled to; -1 for none. */
    public int f = -1;
    private final View handle;
    private final TextView popupTextView;
    private final Lazy<Object> dataObserver = LazyKt.lazy(new ObserverFactory(this));
    private final Runnable hider = new PopupHider(this);
    private RecyclerView recyclerView;

    public RecyclerViewFastScroller(Context context) {
        super(context);
        handle = new View(context);
        handle.setBackgroundColor(Color.DKGRAY);
        addView(handle, new LayoutParams(24, 96, Gravity.END));
        popupTextView = new TextView(context);
        popupTextView.setBackgroundColor(Color.BLACK);
        popupTextView.setTextColor(Color.WHITE);
        popupTextView.setVisibility(View.GONE);
        addView(popupTextView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END));
        handle.setOnTouchListener(new TouchListener(this));
    }

    public TextView getPopupTextView() {
        return popupTextView;
    }

    /** Scrolls this list; its adapter must be set. */
    public void attachFastScrollerToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        recyclerView.getAdapter().registerAdapterDataObserver((RecyclerView.AdapterDataObserver) dataObserver.getValue());
    }

    /** Shows or hides a view. */
    public static void d(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** A touch on the handle: a press or drag scrolls the list to the touched share of it; a release hides the popup later. */
    public static boolean a(RecyclerViewFastScroller scroller, MotionEvent event) {
        RecyclerView list = scroller.recyclerView;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                if (list == null || list.getAdapter() == null || scroller.getHeight() == 0) {
                    return false;
                }
                int[] origin = new int[2];
                scroller.getLocationOnScreen(origin);
                float share = Math.max(0f, Math.min(1f, (event.getRawY() - origin[1]) / scroller.getHeight()));
                scroller.handle.setY(share * (scroller.getHeight() - scroller.handle.getHeight()));
                if (scroller.t == 0) {
                    scroller.t = list.getChildCount();
                }
                int position = Math.round(share * Math.max(0, list.getAdapter().getItemCount() - scroller.t));
                if (position != scroller.f) {
                    scroller.f = position;
                    list.scrollToPosition(position);
                }
                scroller.popupTextView.setText(String.valueOf(position + 1));
                scroller.removeCallbacks(scroller.hider);
                d(scroller.popupTextView, true);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                scroller.postDelayed(scroller.hider, 1000);
                return true;
            default:
                return false;
        }
    }
}

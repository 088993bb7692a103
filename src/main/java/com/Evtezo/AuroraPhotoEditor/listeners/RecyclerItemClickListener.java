/*
 * Watches every touch that reaches a RecyclerView without ever consuming it. A GestureDetector
 * recognises taps and long presses, and each one is reported with the child view under the touch
 * point and that child's adapter position. Taps are reported from onInterceptTouchEvent and long
 * presses from the detector's callback.
 */
package com.Evtezo.AuroraPhotoEditor.listeners;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Turns taps and long presses on a RecyclerView's rows into callbacks with the row's view and
 * adapter position.
 */
public class RecyclerItemClickListener implements RecyclerView.OnItemTouchListener {

    public interface ItemClickCallback {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }

    private final ItemClickCallback callback;
    private final GestureDetector gestureDetector;

    /**
     * recyclerView must be the same list this listener is added to, because long presses look up
     * the child in it.
     */
    public RecyclerItemClickListener(Context context, final RecyclerView recyclerView, ItemClickCallback callback) {
        this.callback = callback;
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Returning true makes the detector's onTouchEvent return true for the finishing
                // up event of a tap, and that is what onInterceptTouchEvent reports as a click.
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                if (child != null && RecyclerItemClickListener.this.callback != null) {
                    // getChildAdapterPosition returns RecyclerView.NO_POSITION (-1) for a child
                    // with no current adapter position, so callbacks can receive -1.
                    RecyclerItemClickListener.this.callback.onItemLongClick(child, recyclerView.getChildAdapterPosition(child));
                }
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        View child = rv.findChildViewUnder(e.getX(), e.getY());
        // The detector comes first in the condition, so it sees every event of the gesture even
        // when no child is under the finger.
        if (gestureDetector.onTouchEvent(e) && child != null && callback != null) {
            callback.onItemClick(child, rv.getChildAdapterPosition(child));
        }
        // Never intercepting leaves rows and scrolling their events, and it also means
        // RecyclerView never calls the empty onTouchEvent below.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}

// Stand-in for OverScrollDecoratorHelper of overscroll-decor (me.everything), which is not served: it turns the
// platform's own over-scroll effect on instead of the library's bounce.
package me.everything.android.ui.overscroll;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class OverScrollDecoratorHelper {

    public static void setUpOverScroll(RecyclerView recyclerView, int orientation) {
        recyclerView.setOverScrollMode(View.OVER_SCROLL_ALWAYS);
    }
}

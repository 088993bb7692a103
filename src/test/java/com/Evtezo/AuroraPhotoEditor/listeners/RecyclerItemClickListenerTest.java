/*
 * Tests RecyclerItemClickListener on a bare RecyclerView of three 100 px rows in a 100x300 box, so
 * a touch at y falls on row y / 100. Each callback appends click or long with the position to
 * calls, and the list's string form shows both what fired and how often. One test taps at y 150.
 * The other holds at y 250 past the long-press timeout and then lifts.
 */
package com.Evtezo.AuroraPhotoEditor.listeners;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RecyclerItemClickListenerTest {

    private RecyclerView list;
    /**
     * Holds the callbacks in order. JUnit builds a new test instance for each method, so every
     * test starts with an empty list.
     */
    private final List<String> calls = new ArrayList<>();

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View row = new View(parent.getContext());
                row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
                return new RecyclerView.ViewHolder(row) { };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) { }

            @Override
            public int getItemCount() {
                return 3;
            }
        });
        // The 100x300 size here, together with the measure and layout by hand, puts each row at a
        // known place before any touch, with no frame needed.
        activity.setContentView(list, new ViewGroup.LayoutParams(100, 300));
        list.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 100, 300);
        list.addOnItemTouchListener(new RecyclerItemClickListener(activity, list, new RecyclerItemClickListener.ItemClickCallback() {
            @Override
            public void onItemClick(View view, int position) {
                calls.add("click " + position);
            }

            @Override
            public void onItemLongClick(View view, int position) {
                calls.add("long " + position);
            }
        }));
    }

    private void touch(int action, long downTime, float y) {
        // x = 50 is mid-width. downTime stays fixed while the event time is the current clock, so
        // a down and an up sharing downTime form one gesture.
        list.dispatchTouchEvent(MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, 50, y, 0));
    }

    @Test
    public void tapIsAClickOnTheRowUnderIt() {
        long down = SystemClock.uptimeMillis();
        touch(MotionEvent.ACTION_DOWN, down, 150);
        touch(MotionEvent.ACTION_UP, down, 150);
        // y = 150 lies in row 1, which spans 100 to 200; exactly one click fires and no long
        // click.
        assertEquals("[click 1]", calls.toString());
    }

    @Test
    public void pressHeldIsALongClickOnly() {
        long down = SystemClock.uptimeMillis();
        touch(MotionEvent.ACTION_DOWN, down, 250);
        // The clock is moved 200 ms past the long-press timeout, so anything timed by it fires
        // before the lift.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 200));
        touch(MotionEvent.ACTION_UP, down, 250);
        // y = 250 lies in row 2, and the lift after a long press must not add a click.
        assertEquals("[long 2]", calls.toString());
    }
}

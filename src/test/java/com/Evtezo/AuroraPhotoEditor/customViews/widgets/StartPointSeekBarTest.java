/*
 * Checks that StartPointSeekBar maps a horizontal drag onto its value range, clamps a drag past
 * the end, and fills its track from the start point rather than from the left edge. A listener
 * records every progress change and every selected value in order, and the test reads them by
 * index.
 */
package com.Evtezo.AuroraPhotoEditor.customViews.widgets;

import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartPointSeekBarTest {

    @Test
    public void dragMapsOntoTheRangeAndFillsFromTheStartPoint() {
        StartPointSeekBar bar = new StartPointSeekBar(RuntimeEnvironment.getApplication(), null);
        // A bar 216 px wide and 32 tall; y 16 in every touch is its vertical middle.
        bar.layout(0, 0, 216, 32);
        bar.setThumbColor(Color.RED);
        // Range -100 to 100 with the start point at 0.
        bar.setRange(-100, 100, 0);
        final List<Float> changed = new ArrayList<>(), selected = new ArrayList<>();
        bar.setOnSeekBarChangeListener(new StartPointSeekBar.OnSeekChangeListener() {
            @Override
            public void onProgressChanged(StartPointSeekBar seekBar, float progress) {
                changed.add(progress);
            }

            @Override
            public void onValueSelected(StartPointSeekBar seekBar, float progress) {
                selected.add(progress);
            }
        });

        // The track runs from x 8 to 208: the middle is 0, three quarters is 50, past the end is 100.
        DrawingViewTest.drag(bar, 108, 16, 158, 16);
        // The down at x 108 is the track's middle, so the first change is 0; the up at 158 gives
        // (158 - 8) / 200 = 0.75 of the range, and -100 + 0.75 × 200 = 50.
        assertEquals(0f, changed.get(0), 0.01f);
        assertEquals(50f, selected.get(0), 0.01f);
        // x 400 lies far past the track's end at 208, and the selected value is clamped to 100.
        DrawingViewTest.drag(bar, 108, 16, 400, 16);
        assertEquals(100f, selected.get(1), 0.01f);

        // Progress 50 fills from the start point 0 (the middle) to the thumb, not from the left end.
        bar.setProgress(50);
        // x 130 lies between the start point (108) and the thumb at 50 (158), so it is filled; x
        // 60 lies left of the start point, so it is not.
        assertEquals(Color.RED, DrawingViewTest.pixel(bar, 130, 16));
        assertNotEquals(Color.RED, DrawingViewTest.pixel(bar, 60, 16));
    }
}

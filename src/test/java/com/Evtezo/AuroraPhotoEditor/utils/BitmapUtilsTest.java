package com.Evtezo.AuroraPhotoEditor.utils;

import android.graphics.Point;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class BitmapUtilsTest {

    @Test
    public void ratioFitTakesTheLargestSizeInsideTheBox() {
        // Magazine canvas: 0.714 in 500x700 stays 500x700.
        assertEquals(new Point(500, 700), BitmapUtils.fitToRatio(0.714f, new Point(500, 700)));
        // Wide image in a square: width bound.
        assertEquals(new Point(1000, 667), BitmapUtils.fitWithin(1.5f, new Point(1000, 1000)));
        // Tall image in a wide box: height bound.
        assertEquals(new Point(360, 720), BitmapUtils.fitAspectRatio(0.5f, new Point(1080, 720)));
    }
}

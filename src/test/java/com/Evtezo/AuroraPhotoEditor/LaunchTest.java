package com.Evtezo.AuroraPhotoEditor;

import android.widget.TextView;

import com.Evtezo.AuroraPhotoEditor.activities.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void launcherShowsTheSplashLayout() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TextView title = splash.findViewById(R.id.tv_splash_title);
        assertEquals(splash.getString(R.string.app_name), title.getText().toString());
    }
}

package com.Evtezo.AuroraPhotoEditor;

import android.app.Application;
import android.content.Context;

/**
 * The application. Keeps the app context for classes that resolve resources while they load
 * (PresetCatalog, FeedbackOptions).
 */
public class AuroraApp extends Application {

    public static Context appContext;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
    }

    public static Context getAppContext() {
        return appContext;
    }
}

/*
 * Holds fixed tables for a three-option feedback menu: help texts, feedback texts, action texts,
 * icons and box images, each three entries long and lined up by position. The strings are read
 * once, when the class is first touched, so AuroraApp.appContext must already be set by then, and
 * a later locale change is not picked up.
 */
package com.Evtezo.AuroraPhotoEditor.models;

import com.Evtezo.AuroraPhotoEditor.AuroraApp;
import com.Evtezo.AuroraPhotoEditor.R;

public class FeedbackOptions {

    public static String[] helpTexts = {
            AuroraApp.appContext.getResources().getString(R.string.need_help),
            AuroraApp.appContext.getResources().getString(R.string.give_suggestions),
            AuroraApp.appContext.getResources().getString(R.string.thank_you)

    };
    public static String[] feedbackTexts = {
            AuroraApp.appContext.getResources().getString(R.string.feedback),
            AuroraApp.appContext.getResources().getString(R.string.feature),
            AuroraApp.appContext.getResources().getString(R.string.fivestars)
    };
    public static String[] actionTexts = {
            AuroraApp.appContext.getResources().getString(R.string.ask_for_help),
            AuroraApp.appContext.getResources().getString(R.string.send),
            AuroraApp.appContext.getResources().getString(R.string.give_five_stars)
    };
    public static int[] menuIcons = {R.mipmap.info, R.mipmap.send, R.mipmap.star};

    public static int[] boxImages = {R.drawable.box1, R.drawable.box2, R.drawable.box3};

}

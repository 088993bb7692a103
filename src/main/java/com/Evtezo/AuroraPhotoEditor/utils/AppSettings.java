/*
 * Stateless helpers behind one lazily made instance: display sizes, dp conversion, the soft
 * keyboard, share, email and store intents, and the ad switch. Each method reads the context
 * passed to it, so setContext keeps nothing and calls may come in any order.
 */
package com.Evtezo.AuroraPhotoEditor.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Shared helper for screen sizes, keyboard, sharing, rating and the ad switches.
 */
public class AppSettings {

    private static AppSettings instance;

    private AppSettings() {
    }

    public static AppSettings getInstance() {
        if (instance == null) instance = new AppSettings();
        return instance;
    }

    public void setContext(Context context) {
    }

    public DisplayMetrics getDisplayMetrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    public Point getScreenSize(Context context) {
        Point size = new Point();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // getSize on the default display gives the app's usable area, which may leave out system
        // bars and be smaller than the physical screen.
        wm.getDefaultDisplay().getSize(size);
        return size;
    }

    public int dpToPx(Context context, float dp) {
        // Rounded to the nearest pixel: 10 dp at density 2.75 is 27.5 and becomes 28.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getDisplayMetrics(context)));
    }

    public void showKeyboard(Activity activity, EditText editText) {
        // Focus comes first, so the keyboard opens for this field; SHOW_IMPLICIT is a request the
        // system may decline.
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    public void hideKeyboard(Activity activity, EditText editText) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is found through the field's window token, so the field must still be
        // attached to a window.
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    /**
     * Shares the file through a chooser, or straight to targetPackage when one is given.
     */
    public void shareFile(Context context, String filePath, String targetPackage, String mimeType) {
        // The authority must match a FileProvider declared as the package name plus .fileprovider
        // with a path covering the file, or getUriForFile throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", new File(filePath));
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(mimeType);
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // Lets the receiving app read the content URI; without it the target cannot open the file.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (targetPackage != null) {
            intent.setPackage(targetPackage);
            // startActivity throws ActivityNotFoundException when the target app is not installed.
            context.startActivity(intent);
        } else {
            context.startActivity(Intent.createChooser(intent, null));
        }
    }

    public void sendEmail(Context context, String subject, String body, String to, String chooserTitle) {
        // ACTION_SENDTO with a mailto URI offers only email apps; the address travels in the URI.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + to));
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, body);
        context.startActivity(Intent.createChooser(intent, chooserTitle));
    }

    /**
     * Opens the app's store page, in the web when no store app is installed.
     */
    public void rateApp(Context context) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName())));
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName())));
        }
    }

    public void shareApp(Context context, String appName) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, appName);
        // The text is the store's web address for this package, which opens without a store app.
        intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + context.getPackageName());
        context.startActivity(Intent.createChooser(intent, appName));
    }

    /**
     * Ads are on for everyone who has not bought the app.
     */
    public boolean isAdEnabled(Context context) {
        return !AdUtils.isAdFree(context);
    }

    public boolean shouldShowAds(Context context) {
        return isAdEnabled(context);
    }
}

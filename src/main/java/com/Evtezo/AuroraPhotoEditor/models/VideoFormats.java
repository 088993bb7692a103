package com.Evtezo.AuroraPhotoEditor.models;

import java.util.ArrayList;

/**
 * Grid templates for the YouTube thumbnail canvas.
 */
public class VideoFormats {
    public static ArrayList<CollageItem> youtubeTemplates = StandardFormats.plainSet();
}

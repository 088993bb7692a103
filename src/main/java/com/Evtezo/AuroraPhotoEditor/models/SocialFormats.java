package com.Evtezo.AuroraPhotoEditor.models;

import java.util.ArrayList;

/**
 * Grid templates for the story and Facebook post canvases.
 */
public class SocialFormats {
    public static ArrayList<CollageItem> storyTemplates = StandardFormats.plainSet();
    public static ArrayList<CollageItem> postTemplates = StandardFormats.plainSet();
}

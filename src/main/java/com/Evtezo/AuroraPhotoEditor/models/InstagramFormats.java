package com.Evtezo.AuroraPhotoEditor.models;

import java.util.ArrayList;

/**
 * Grid templates for the Instagram square (1:1) and portrait (3:4) canvases.
 */
public class InstagramFormats {
    public static ArrayList<CollageItem> squareTemplates = StandardFormats.plainSet();
    public static ArrayList<CollageItem> portraitTemplates = StandardFormats.plainSet();
}

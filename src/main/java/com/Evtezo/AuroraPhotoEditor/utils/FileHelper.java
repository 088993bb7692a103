package com.Evtezo.AuroraPhotoEditor.utils;

/**
 * Held by MagazineFragment; file work itself goes through FileUtils.
 */
public class FileHelper {
}

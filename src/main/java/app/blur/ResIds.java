/*
 * Exposes one int constant, styleResId, set in a static initializer.
 */
package app.blur;

public final class ResIds {
    public static final int styleResId;
    static {
        styleResId = 2130772001;
    }
}

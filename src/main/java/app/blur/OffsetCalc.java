/*
 * Clamps an offset into 0 to parentSize minus maskSize; the far-end check runs last, so it wins.
 */
package app.blur;

public class OffsetCalc {
    public static float clampOffset(float offset, float parentSize, float maskSize) {
        if (offset < 0) {
            offset = 0;
        }

        if (offset + maskSize >= parentSize) {
            offset = parentSize - maskSize;
        }
        return offset;
    }
}

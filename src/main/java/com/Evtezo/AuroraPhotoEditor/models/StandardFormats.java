/*
 * Builds grid templates from a short notation: plainSet lists them, slot says which canvas side or
 * guideline each edge of a photo slot lies on, and guide places a draggable guideline at a
 * fraction of the canvas. Edge names are "0" for the canvas or a guideline name such as "G2"; slot
 * turns each into a ConstraintSet side, and guide and CollageSlot turn names into numeric ids. In
 * every template here each guideline a slot names has a guide, and each guide's n is a slot whose
 * end or bottom edge lies on that guideline.
 */
package com.Evtezo.AuroraPhotoEditor.models;

import androidx.constraintlayout.widget.ConstraintSet;

import com.Evtezo.AuroraPhotoEditor.R;

import java.util.ArrayList;
import java.util.Arrays;

import static com.Evtezo.AuroraPhotoEditor.models.CollageItem.Orientation.HORIZONTAL;
import static com.Evtezo.AuroraPhotoEditor.models.CollageItem.Orientation.VERTICAL;

/**
 * Grid templates for the 4:3 canvas, and the plain set every grid size uses: one template for
 * each photo count from 1 to 9, in that order. Each call builds new items, because a shown
 * template keeps its guideline views in its CollageSlots.
 */
public class StandardFormats {
    /**
     * Made once at class load; the other formats call plainSet themselves, so no two canvases
     * share an item.
     */
    public static ArrayList<CollageItem> landscapeTemplates = plainSet();

    /**
     * Slots are numbered row by row from the top left; a slot spanning two rows, like F0 in
     * grid_3, comes first.
     */
    static ArrayList<CollageItem> plainSet() {
        // Guide fractions are of the whole canvas, not of a row: in grid_5, G1 at 0.5 splits the
        // top row, G3 and G4 at 0.333 and 0.667 split the bottom row in thirds, and G2 at 0.5
        // divides the rows.
        return new ArrayList<>(Arrays.asList(
                grid(R.drawable.grid_1, slots(
                        slot(0, "0", "0", "0", "0"))),
                grid(R.drawable.grid_2, slots(
                        slot(0, "0", "0", "G1", "0"),
                        slot(1, "G1", "0", "0", "0")),
                        guide("G1", 0.5F, 0, VERTICAL)),
                grid(R.drawable.grid_3, slots(
                        slot(0, "0", "0", "G1", "0"),
                        slot(1, "G1", "0", "0", "G2"),
                        slot(2, "G1", "G2", "0", "0")),
                        guide("G1", 0.5F, 0, VERTICAL),
                        guide("G2", 0.5F, 1, HORIZONTAL)),
                grid(R.drawable.grid_4, slots(
                        slot(0, "0", "0", "G1", "G2"),
                        slot(1, "G1", "0", "0", "G2"),
                        slot(2, "0", "G2", "G1", "0"),
                        slot(3, "G1", "G2", "0", "0")),
                        guide("G1", 0.5F, 0, VERTICAL),
                        guide("G2", 0.5F, 0, HORIZONTAL)),
                grid(R.drawable.grid_5, slots(
                        slot(0, "0", "0", "G1", "G2"),
                        slot(1, "G1", "0", "0", "G2"),
                        slot(2, "0", "G2", "G3", "0"),
                        slot(3, "G3", "G2", "G4", "0"),
                        slot(4, "G4", "G2", "0", "0")),
                        guide("G1", 0.5F, 0, VERTICAL),
                        guide("G2", 0.5F, 0, HORIZONTAL),
                        guide("G3", 0.333F, 2, VERTICAL),
                        guide("G4", 0.667F, 3, VERTICAL)),
                grid(R.drawable.grid_6, slots(
                        slot(0, "0", "0", "G1", "G2"),
                        slot(1, "G1", "0", "0", "G2"),
                        slot(2, "0", "G2", "G1", "G3"),
                        slot(3, "G1", "G2", "0", "G3"),
                        slot(4, "0", "G3", "G1", "0"),
                        slot(5, "G1", "G3", "0", "0")),
                        guide("G1", 0.5F, 0, VERTICAL),
                        guide("G2", 0.333F, 0, HORIZONTAL),
                        guide("G3", 0.667F, 2, HORIZONTAL)),
                grid(R.drawable.grid_7, slots(
                        slot(0, "0", "0", "G1", "G3"),
                        slot(1, "G1", "0", "G2", "G3"),
                        slot(2, "G2", "0", "0", "G3"),
                        slot(3, "0", "G3", "G4", "0"),
                        slot(4, "G4", "G3", "G5", "0"),
                        slot(5, "G5", "G3", "G6", "0"),
                        slot(6, "G6", "G3", "0", "0")),
                        guide("G1", 0.333F, 0, VERTICAL),
                        guide("G2", 0.667F, 1, VERTICAL),
                        guide("G3", 0.5F, 0, HORIZONTAL),
                        guide("G4", 0.25F, 3, VERTICAL),
                        guide("G5", 0.5F, 4, VERTICAL),
                        guide("G6", 0.75F, 5, VERTICAL)),
                grid(R.drawable.grid_8, slots(
                        slot(0, "0", "0", "G1", "G4"),
                        slot(1, "G1", "0", "G2", "G4"),
                        slot(2, "G2", "0", "G3", "G4"),
                        slot(3, "G3", "0", "0", "G4"),
                        slot(4, "0", "G4", "G1", "0"),
                        slot(5, "G1", "G4", "G2", "0"),
                        slot(6, "G2", "G4", "G3", "0"),
                        slot(7, "G3", "G4", "0", "0")),
                        guide("G1", 0.25F, 0, VERTICAL),
                        guide("G2", 0.5F, 1, VERTICAL),
                        guide("G3", 0.75F, 2, VERTICAL),
                        guide("G4", 0.5F, 0, HORIZONTAL)),
                grid(R.drawable.grid_9, slots(
                        slot(0, "0", "0", "G1", "G3"),
                        slot(1, "G1", "0", "G2", "G3"),
                        slot(2, "G2", "0", "0", "G3"),
                        slot(3, "0", "G3", "G1", "G4"),
                        slot(4, "G1", "G3", "G2", "G4"),
                        slot(5, "G2", "G3", "0", "G4"),
                        slot(6, "0", "G4", "G1", "0"),
                        slot(7, "G1", "G4", "G2", "0"),
                        slot(8, "G2", "G4", "0", "0")),
                        guide("G1", 0.333F, 0, VERTICAL),
                        guide("G2", 0.667F, 1, VERTICAL),
                        guide("G3", 0.333F, 0, HORIZONTAL),
                        guide("G4", 0.667F, 3, HORIZONTAL))));
    }

    /**
     * A template given no guides, such as the one-photo grid, gets an empty guideline list, not
     * null.
     */
    static CollageItem grid(int preview, ArrayList<StickerLayout> slots, CollageItem.CollageSlot... guides) {
        return new CollageItem(preview, slots, new ArrayList<>(Arrays.asList(guides)));
    }

    static ArrayList<StickerLayout> slots(StickerLayout... slots) {
        // Copied into an ArrayList because Arrays.asList is fixed-size; the copy can grow and
        // shrink.
        return new ArrayList<>(Arrays.asList(slots));
    }

    /**
     * A guideline at percent of the canvas; its handle sits on slot n (left of or above it).
     */
    static CollageItem.CollageSlot guide(String id, float percent, int n, CollageItem.Orientation orientation) {
        // guide("G3", 0.333F, 2, VERTICAL) gives guidelineId 100003 and viewId 1002, the id of
        // slot F2.
        return new CollageItem.CollageSlot(id, percent, "F" + n, orientation);
    }

    /**
     * Slot n with its start, top, end and bottom edges each on "0" (the canvas) or a guideline.
     * MagazineFragment connects start, top, bottom and end in that order to the Range's four
     * targets and the Padding's four sides: the canvas's own side, or the guideline's far side.
     */
    static StickerLayout slot(int n, String start, String top, String end, String bottom) {
        // For slot(1, "G1", "0", "0", "0") in grid_2, top, end and bottom lie on the canvas and
        // take TOP, END and BOTTOM; start lies on G1 and takes END, so the slot begins at G1's far
        // side and fills the right half of the canvas.
        return new StickerLayout("F" + n,
                new ArrayList<>(Arrays.asList(new StickerLayout.ImageItem("img" + n, 0, null, 0))),
                new StickerLayout.Range(start, top, bottom, end),
                new StickerLayout.Padding(bottom.equals("0") ? ConstraintSet.BOTTOM : ConstraintSet.TOP,
                        top.equals("0") ? ConstraintSet.TOP : ConstraintSet.BOTTOM,
                        start.equals("0") ? ConstraintSet.START : ConstraintSet.END,
                        end.equals("0") ? ConstraintSet.END : ConstraintSet.START));
    }
}

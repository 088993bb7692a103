/*
 * Builds five solid-colour 300 by 200 PNGs in the cache, grants permissions, and opens
 * MainActivity before every test. Each test enters from a home button and answers the picker or
 * template screen with answer, which always replies RESULT_OK to the next queued request. It then
 * works on the fragment found by its class-name tag. Slots are reached by fixed view ids or by
 * walking the view tree for OverlayWidget or ResizeHandle, and the photo a slot holds is read from
 * its Option tag under R.string.imageview_key.
 */
package com.Evtezo.AuroraPhotoEditor.fragments;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.DragEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.Evtezo.AuroraPhotoEditor.R;
import com.Evtezo.AuroraPhotoEditor.activities.MainActivity;
import com.Evtezo.AuroraPhotoEditor.activities.ShareActivityNew;
import com.Evtezo.AuroraPhotoEditor.activities.SubActivity;
import com.Evtezo.AuroraPhotoEditor.customViews.widgets.DrawingView;
import com.Evtezo.AuroraPhotoEditor.customViews.widgets.OverlayWidget;
import com.Evtezo.AuroraPhotoEditor.customViews.widgets.ResizeHandle;
import com.Evtezo.AuroraPhotoEditor.models.Option;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.xiaopo.flying.sticker.Sticker;
import com.xiaopo.flying.sticker.StickerView;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.DragEventBuilder;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The grid and magazine collages and the single-photo editor, reached from the home screen with
 * picked photos.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CollageTest {
    /**
     * The home activity from setUp; every test enters through it and reads launched intents from
     * it.
     */
    private MainActivity activity;
    /**
     * URIs of the test photos in colour order red, blue, green, yellow, magenta, so index 3 is
     * yellow.
     */
    private final List<Uri> photos = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // AsyncTask work runs on the calling thread, so loads finish within idle.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES);
        for (int color : new int[]{Color.RED, Color.BLUE, Color.GREEN, Color.YELLOW, Color.MAGENTA}) {
            Bitmap photo = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
            photo.eraseColor(color);
            // The name uses the list size before the add, which gives photo0.png through
            // photo4.png.
            File file = new File(app.getCacheDir(), "photo" + photos.size() + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                photo.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            photos.add(Uri.fromFile(file));
        }
        // Built only after the photos exist and the permissions are granted.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    // Answers the last launched screen (picker or template grid) with the given result
    private void answer(Intent data) {
        // Takes the next queued request and replies RESULT_OK with data under it; a cancelled
        // reply must call receiveResult directly.
        Intent launched = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(launched, Activity.RESULT_OK, data);
        idle();
    }

    private void pick(int count) {
        Intent data = new Intent();
        // The clip always starts with photo 0 and adds photos 1 to count - 1 in order; a count
        // above 5 runs past the list, and 0 acts like 1.
        ClipData clip = ClipData.newRawUri("", photos.get(0));
        for (int i = 1; i < count; i++) clip.addItem(new ClipData.Item(photos.get(i)));
        data.setClipData(clip);
        answer(data);
    }

    private void pickOnly(Uri photo) {
        Intent data = new Intent();
        // Picks exactly the given photo, for steps that need a particular one.
        data.setClipData(ClipData.newRawUri("", photo));
        answer(data);
    }

    private MagazineFragment openMagazine(int template, int count) {
        activity.findViewById(R.id.iv_magazine).performClick();
        idle();
        // The template screen replies with the chosen template's index in the position extra,
        // counting from 0.
        answer(new Intent().putExtra("position", template));
        pick(count);
        // Returns null if no fragment was added under this tag.
        return (MagazineFragment) activity.getSupportFragmentManager().findFragmentByTag(MagazineFragment.class.getName());
    }

    // Done on the collage; answers the screen it opened
    private Intent done() {
        activity.findViewById(R.id.iv_done).performClick();
        idle();
        // Done starts the next screen without asking for a result, so it is read with
        // getNextStartedActivity.
        return shadowOf(activity).getNextStartedActivity();
    }

    private GridCollageFragment openGrid(int count) {
        activity.findViewById(R.id.iv_collage).performClick();
        idle();
        pick(count);
        return (GridCollageFragment) activity.getSupportFragmentManager().findFragmentByTag(GridCollageFragment.class.getName());
    }

    private static void collect(View view, Class<?> type, List<View> found) {
        // Depth first, with each parent before its children, so found follows the child order of
        // the tree.
        if (type.isInstance(view)) found.add(view);
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), type, found);
    }

    private static List<View> find(View root, Class<?> type) {
        List<View> found = new ArrayList<>();
        collect(root, type, found);
        return found;
    }

    private static void touch(View view, int action, float x, float y) {
        long t = SystemClock.uptimeMillis();
        // Down time and event time are both the current uptime, so each call is a separate gesture
        // start.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0));
    }

    @Test
    public void twoPhotosOpenTwoSlotGridAndDoneSavesAndShares() throws Exception {
        GridCollageFragment grid = openGrid(2);
        // fl_dynamic holds the slots; two photos give two.
        List<View> slots = find(grid.getView().findViewById(R.id.fl_dynamic), OverlayWidget.class);
        assertEquals(2, slots.size());
        // Slots follow pick order, so the second slot holds photo 1.
        assertEquals(photos.get(1).getPath(), ((Option) slots.get(1).getTag(R.string.imageview_key)).getPath());

        Intent share = done();
        // Done must open ShareActivityNew with the saved file's path.
        assertEquals(ShareActivityNew.class.getName(), share.getComponent().getClassName());
        File saved = new File(share.getStringExtra("savedImagePath"));
        // The collage is saved into the AURORA folder on external storage.
        assertEquals(new File(Environment.getExternalStorageDirectory(), "AURORA"), saved.getParentFile());
        byte[] head = new byte[2];
        try (FileInputStream in = new FileInputStream(saved)) {
            assertEquals(2, in.read(head));
        }
        // Joins the two bytes big-endian; masking each with 0xFF stops the signed bytes from
        // sign-extending.
        assertEquals(0xFFD8, ((head[0] & 0xFF) << 8) | (head[1] & 0xFF));   // JPEG start of image
    }

    @Test
    public void anEmptySlotAndTheBackgroundTakePickedPhotos() {
        GridCollageFragment grid = openGrid(2);
        grid.loadLayoutAt(0, 2);   // three slots for two photos
        idle();
        // The test reaches the third, photo-less slot by its id, 10000002.
        View empty = grid.getView().findViewById(10000002);
        // Tapping the empty slot opens the picker for that slot.
        empty.performClick();
        idle();
        pick(3);   // the picker returns the first of the three
        assertEquals(photos.get(0).getPath(), ((Option) grid.getView().findViewById(10000002).getTag(R.string.imageview_key)).getPath());

        // Background, then its image option, opens the picker again, and the picked photo must
        // become the clg_bg drawable.
        activity.findViewById(R.id.cv_background).performClick();
        idle();
        activity.findViewById(R.id.cv_bg_image).performClick();
        idle();
        pick(1);
        assertTrue(((ImageView) grid.getView().findViewById(R.id.clg_bg)).getDrawable() != null);
    }

    @Test
    public void onePhotoOpensTheEditorAndACropReplacesThePhoto() {
        // One photo through the edit entry opens GridCollageFragment with the edit tools shown and
        // the photo in the view whose id is singleImageId.
        activity.findViewById(R.id.iv_edit).performClick();
        idle();
        pick(1);
        GridCollageFragment editor = (GridCollageFragment) activity.getSupportFragmentManager().findFragmentByTag(GridCollageFragment.class.getName());
        assertEquals(View.VISIBLE, editor.getView().findViewById(R.id.cv_edit_tool).getVisibility());
        View photo = editor.getView().findViewById(editor.singleImageId);
        assertEquals(photos.get(0).getPath(), ((Option) photo.getTag(R.string.imageview_key)).getPath());

        // Crop starts UCropActivity for a result. The test only creates that activity, takes
        // whatever result it has set, and returns that result to MainActivity.
        activity.findViewById(R.id.cv_edit_crop).performClick();
        Intent crop = shadowOf(activity).getNextStartedActivityForResult().intent;
        UCropActivity cropper = Robolectric.buildActivity(UCropActivity.class, crop).create().get();
        shadowOf(activity).receiveResult(crop, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        idle();
        // The photo's Option must now hold the crop output path from that result.
        assertEquals(UCrop.getOutput(shadowOf(cropper).getResultIntent()).getPath(), ((Option) photo.getTag(R.string.imageview_key)).getPath());
    }

    @Test
    public void magazineTemplatePutsPhotosInShapedSlotsAndDoneSaves() {
        MagazineFragment magazine = openMagazine(1, 2);   // the second template: 3 slots
        List<View> slots = find(magazine.getView().findViewById(R.id.fl_dynamic), OverlayWidget.class);
        assertEquals(3, slots.size());
        for (int i = 0; i < 3; i++) {
            OverlayWidget slot = (OverlayWidget) slots.get(i);
            // Every slot in this template has shape 1 and a custom path of positive width.
            assertEquals(1, slot.getShape());
            assertTrue(slot.getCustomPathData().getWidth() > 0);
            // two photos for three slots: the last slot stays empty
            assertEquals(i < 2, slot.getTag(R.string.imageview_key) != null);
        }

        // The magazine's done also leads to the share screen.
        assertEquals(ShareActivityNew.class.getName(), done().getComponent().getClassName());
    }

    @Test
    public void theTemplateGridKeepsItsTemplatesWhenItsViewIsMadeAgain() {
        activity.findViewById(R.id.iv_magazine).performClick();
        idle();
        Intent templates = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The template screen is a SubActivity holding AllMagazineFragment under its class-name
        // tag.
        SubActivity sub = Robolectric.buildActivity(SubActivity.class, templates).setup().get();
        FragmentManager manager = sub.getSupportFragmentManager();
        Fragment grid = manager.findFragmentByTag(AllMagazineFragment.class.getName());
        // Detaching and then attaching destroys and rebuilds the fragment's view while keeping the
        // fragment itself.
        manager.beginTransaction().detach(grid).commitNow();
        manager.beginTransaction().attach(grid).commitNow();
        idle();
        RecyclerView list = grid.getView().findViewById(R.id.recyleView);
        // Tapping the third item must still reply position 2, which shows that the rebuilt list
        // kept its items and their click handling.
        list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.cont).performClick();
        idle();
        assertEquals(2, shadowOf(sub).getResultIntent().getIntExtra("position", -1));
    }

    @Test
    public void theFifthSlotOfTemplateSeventeenTakesItsOwnPhoto() {
        // Template index 16 with four photos gives five slots. After the fifth slot takes photo 4,
        // all five paths must differ, so the pick landed in that slot alone.
        MagazineFragment magazine = openMagazine(16, 4);
        List<View> slots = find(magazine.getView().findViewById(R.id.fl_dynamic), OverlayWidget.class);
        assertEquals(5, slots.size());
        slots.get(4).performClick();
        idle();
        pickOnly(photos.get(4));
        Set<String> paths = new HashSet<>();
        // A slot without a tag would throw here, so every slot must hold a photo.
        for (View slot : slots) paths.add(((Option) slot.getTag(R.string.imageview_key)).getPath());
        assertEquals(5, paths.size());
    }

    @Test
    public void aSelectedStickersHandlesStayOutOfTheSavedCollage() {
        MagazineFragment magazine = openMagazine(1, 2);
        // Add puts the picked photo on the collage as a sticker, which then becomes the current
        // sticker.
        activity.findViewById(R.id.cv_add).performClick();
        idle();
        pickOnly(photos.get(3));   // yellow
        StickerView stickerView = magazine.getView().findViewById(R.id.sticker_view);
        Sticker sticker = stickerView.getCurrentSticker();
        // a new sticker is centred at half the view's smaller side; the delete handle is on its left top corner
        float scale = Math.min(stickerView.getWidth(), stickerView.getHeight()) / 2f / Math.max(sticker.getWidth(), sticker.getHeight());
        // For example, with an 1000 by 800 view and a 300 by 200 sticker, the scale is 400 / 300,
        // so x = (1000 - 400) / 2 + 4 = 304 and y = round(266.67) + 4 = 271.
        int x = Math.round((stickerView.getWidth() - sticker.getWidth() * scale) / 2) + 4;
        int y = Math.round((stickerView.getHeight() - sticker.getHeight() * scale) / 2) + 4;

        int pixel = BitmapFactory.decodeFile(done().getStringExtra("savedImagePath")).getPixel(x, y);
        // Yellow at that point means the saved image shows the sticker's own photo there.
        assertTrue(Color.red(pixel) > 200 && Color.green(pixel) > 200 && Color.blue(pixel) < 80);
    }

    @Test
    public void draggingTheGuidelineResizesTheSlotsOnBothSides() {
        GridCollageFragment grid = openGrid(2);
        View left = grid.getView().findViewById(1000), right = grid.getView().findViewById(1001);
        // total is the combined width that the handle shares out between the two slots.
        int total = left.getWidth() + right.getWidth();
        ResizeHandle handle = (ResizeHandle) find(grid.getView(), ResizeHandle.class).get(0);

        // Down at the handle's centre, a move 100 px right, then up back at the centre; the move
        // must take effect, and the up must not undo it.
        touch(handle, MotionEvent.ACTION_DOWN, handle.getWidth() / 2f, handle.getHeight() / 2f);
        touch(handle, MotionEvent.ACTION_MOVE, handle.getWidth() / 2f + 100, handle.getHeight() / 2f);
        touch(handle, MotionEvent.ACTION_UP, handle.getWidth() / 2f, handle.getHeight() / 2f);
        idle();

        // The left slot starts at half of total and grows by 100, within 2 px; the right slot
        // takes the rest. For example, a total of 1000 gives 600 and 400.
        assertEquals(total / 2 + 100, left.getWidth(), 2);
        assertEquals(total - left.getWidth(), right.getWidth(), 1);
    }

    @Test
    public void droppingOneSlotPhotoOnAnotherSwapsThem() {
        GridCollageFragment grid = openGrid(2);
        View first = grid.getView().findViewById(10000000), second = grid.getView().findViewById(10000001);
        // A drop on the first slot whose local state is the second slot's view means the second
        // slot was dragged onto the first.
        first.dispatchDragEvent(DragEventBuilder.newBuilder().setAction(DragEvent.ACTION_DROP).setLocalState(second).build());
        idle();

        // The slots are looked up again by id after the swap.
        Option inFirst = (Option) grid.getView().findViewById(10000000).getTag(R.string.imageview_key);
        Option inSecond = (Option) grid.getView().findViewById(10000001).getTag(R.string.imageview_key);
        assertEquals(photos.get(1).getPath(), inFirst.getPath());
        assertEquals(photos.get(0).getPath(), inSecond.getPath());
    }

    private void tap(int id) {
        // Clicks an activity view by id and idles, for the tool buttons.
        activity.findViewById(id).performClick();
        idle();
    }

    @Test
    public void flippingAnEmptySlotLeavesItEmpty() {
        GridCollageFragment grid = openGrid(2);
        grid.loadLayoutAt(0, 2);   // three slots for two photos
        idle();
        grid.getView().findViewById(10000002).performClick();   // the picker opens and is cancelled
        idle();
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        // Sent directly with RESULT_CANCELED and null data, because answer always replies
        // RESULT_OK.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_CANCELED, null);
        idle();
        // Both flips on a slot with no photo must leave its tag null.
        tap(R.id.cv_h_flip);
        tap(R.id.cv_v_flip);
        assertNull(grid.getView().findViewById(10000002).getTag(R.string.imageview_key));
    }

    // The drawing's colour at the middle of the stroke drawn by stroke()
    private static int drawnAt(DrawingView drawing) {
        Bitmap picture = Bitmap.createBitmap(drawing.getWidth(), drawing.getHeight(), Bitmap.Config.ARGB_8888);
        drawing.draw(new Canvas(picture));
        // The point 100,50 lies on the line that stroke draws from x 20 to 180 at y 50.
        return picture.getPixel(100, 50);
    }

    private static void stroke(DrawingView drawing) {
        // One horizontal stroke at y 50, with a single move to its end.
        touch(drawing, MotionEvent.ACTION_DOWN, 20, 50);
        touch(drawing, MotionEvent.ACTION_MOVE, 180, 50);
        touch(drawing, MotionEvent.ACTION_UP, 180, 50);
    }

    @Test
    public void drawToolsPaintInThePickedColourAndUndoRedoEraseAndClear() {
        GridCollageFragment grid = openGrid(2);
        DrawingView drawing = grid.getView().findViewById(R.id.drawing);
        // Opens the drawing tools, then their colour list.
        tap(R.id.cv_draw);
        tap(R.id.cv_draw_color);
        RecyclerView colours = activity.findViewById(R.id.rv_draw_color);
        // Picks the colour item at position 3; the test expects the value at index 3 of
        // backgroundColors.
        colours.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.cont).performClick();
        idle();
        int red = activity.getResources().getIntArray(R.array.backgroundColors)[3];

        stroke(drawing);
        // The stroke shows the picked colour; undo empties the point, and redo restores it.
        assertEquals(red, drawnAt(drawing));
        tap(R.id.iv_draw_undo);
        assertEquals(0, drawnAt(drawing));
        tap(R.id.iv_draw_redo);
        assertEquals(red, drawnAt(drawing));
        // Eraser mode over the same line clears it, the brush paints it again with a new stroke,
        // and clear wipes the whole drawing.
        tap(R.id.cv_eraser);
        stroke(drawing);
        assertEquals(0, drawnAt(drawing));
        tap(R.id.cv_brush);
        stroke(drawing);
        assertEquals(red, drawnAt(drawing));
        tap(R.id.cv_draw_clear);
        assertEquals(0, drawnAt(drawing));
    }
}

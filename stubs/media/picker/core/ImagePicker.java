// Stand-in for the image picker library (media.picker.core.ImagePicker, a Matisse-style picker):
// forResult hands the choice to the system's picker and obtainResult reads the picked Uris back.
// The look-and-feel settings are accepted and left to the system picker.
package media.picker.core;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import media.picker.core.engine.impl.GlideImageEngine;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class ImagePicker {
    private final Activity activity;
    private int maxSelectable = 1;

    private ImagePicker(Activity activity) {
        this.activity = activity;
    }

    public static ImagePicker from(Activity activity) {
        return new ImagePicker(activity);
    }

    public ImagePicker choose(Set<MediaType> types, boolean mediaTypeExclusive) {
        return this;
    }

    public ImagePicker theme(int themeId) {
        return this;
    }

    public ImagePicker countable(boolean countable) {
        return this;
    }

    public ImagePicker maxSelectable(int maxSelectable) {
        this.maxSelectable = maxSelectable;
        return this;
    }

    public ImagePicker capture(boolean enable) {
        return this;
    }

    public ImagePicker originalEnable(boolean enable) {
        return this;
    }

    public ImagePicker showSingleMediaType(boolean showSingleMediaType) {
        return this;
    }

    public ImagePicker gridExpectedSize(int size) {
        return this;
    }

    public ImagePicker restrictOrientation(int orientation) {
        return this;
    }

    public ImagePicker thumbnailScale(float scale) {
        return this;
    }

    public ImagePicker imageEngine(GlideImageEngine engine) {
        return this;
    }

    /** Opens the system's image picker; several images may be chosen when more than one is allowed. */
    public void forResult(int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        if (maxSelectable > 1) intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        activity.startActivityForResult(intent, requestCode);
    }

    /** The picked Uris: the clip data of a multiple choice, else the single data Uri. */
    public static List<Uri> obtainResult(Intent data) {
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) uris.add(clip.getItemAt(i).getUri());
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        return uris;
    }
}

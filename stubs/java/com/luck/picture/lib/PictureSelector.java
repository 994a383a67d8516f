// Stand-in for the PictureSelector image picker (com.luck.picture.lib), not the vendor's code.
// The picker is another screen that returns pictures; none runs on this machine, so opening it
// starts nothing. A result is a list of LocalMedia carried by the result intent: a test can make
// one with putIntentResult.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PictureSelector {

    private static final String EXTRA_RESULT_MEDIA = "com.luck.picture.lib.extra_result_media";

    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    /**
     * The picker, set to choose media of the given type from the gallery.
     */
    public PictureSelectionModel openGallery(int mimeType) {
        // The mime type is dropped here, while the library's model keeps it to choose which media
        // the picker lists.
        return new PictureSelectionModel(activity);
    }

    /**
     * The picker, set to take media of the given type with the camera.
     */
    public PictureSelectionModel openCamera(int mimeType) {
        // This also drops the type, while the library's model uses it for camera mode.
        return new PictureSelectionModel(activity);
    }

    /**
     * The media a result intent carries; empty when it carries none.
     */
    @SuppressWarnings("unchecked")
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        Serializable media = data == null ? null : data.getSerializableExtra(EXTRA_RESULT_MEDIA);
        if (media instanceof List) {
            return new ArrayList<>((List<LocalMedia>) media);
        }
        return new ArrayList<>();
    }

    /**
     * For tests: a result intent carrying the given media.
     */
    public static Intent putIntentResult(List<LocalMedia> media) {
        return new Intent().putExtra(EXTRA_RESULT_MEDIA, new ArrayList<>(media));
    }
}

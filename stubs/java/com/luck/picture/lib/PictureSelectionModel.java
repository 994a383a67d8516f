// Stand-in for the PictureSelector image picker (com.luck.picture.lib), not the vendor's code:
// the picker's settings. No picker screen runs on this machine, so the settings change nothing
// and opening it starts nothing. The members still under O0... names are called by the app under
// those obfuscated names; their real names are not known here.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public class PictureSelectionModel {

    /**
     * The action of the picker screen's intent; no activity on this machine handles it.
     */
    private static final String ACTION_PICK = "com.luck.picture.lib.action.PICK";

    private final Activity activity;

    PictureSelectionModel(Activity activity) {
        this.activity = activity;
    }

    public PictureSelectionModel selectionMode(int mode) {
        // Every setter here returns this without storing the value, while the library's model
        // writes it into the picker's config.
        return this;
    }

    public PictureSelectionModel maxSelectNum(int max) {
        return this;
    }

    public PictureSelectionModel withAspectRatio(int x, int y) {
        return this;
    }

    public PictureSelectionModel enableCrop(boolean enableCrop) {
        return this;
    }

    public PictureSelectionModel O0000O0o(boolean value) {
        return this;
    }

    public PictureSelectionModel O0000OOo(boolean value) {
        return this;
    }

    public PictureSelectionModel compress(boolean compress) {
        return this;
    }

    public PictureSelectionModel O0000OoO(boolean value) {
        return this;
    }

    public PictureSelectionModel O0000Ooo(boolean value) {
        return this;
    }

    public PictureSelectionModel O0000o0(boolean value) {
        return this;
    }

    public PictureSelectionModel O0000o0o(boolean value) {
        return this;
    }

    public PictureSelectionModel O000000o(boolean value, String tip, int size) {
        return this;
    }

    /**
     * The media already selected.
     */
    public PictureSelectionModel selectionMedia(List<LocalMedia> selected) {
        return this;
    }

    /**
     * The picker screen's intent.
     */
    public Intent O000000o() {
        return new Intent(ACTION_PICK);
    }

    /**
     * Opens the picker for a result under requestCode: no picker runs here, so nothing starts and
     * no result comes.
     */
    public void forResult(int requestCode) {
        // The library's forResult starts its picker activity with startActivityForResult under
        // this requestCode; here only a debug line is logged.
        Log.d("PictureSelector", "no picker on this device for " + activity + ", request " + requestCode);
    }
}

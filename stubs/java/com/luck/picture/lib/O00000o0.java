// Stand-in for the PictureSelector image picker (com.luck.picture.lib), not the vendor's code:
// the name under which part of the app calls PictureSelector.
package com.luck.picture.lib;

import android.app.Activity;

public class O00000o0 extends PictureSelector {

    O00000o0(Activity activity) {
        super(activity);
    }
}

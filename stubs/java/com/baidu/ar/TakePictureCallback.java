// Stand-in for the Baidu DuMix AR SDK (com.baidu.ar), not the vendor's code: an AR renderer, so
// nothing is recognised or drawn here; told whether a picture was saved, and where.
package com.baidu.ar;

public interface TakePictureCallback {

    void onPictureTake(boolean saved, String path);
}

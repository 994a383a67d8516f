/*
 * Car choice mapped by Gson. @SerializedName fixes the JSON keys, so renaming these fields does
 * not change the JSON format.
 */
package com.ralvadex.libcommon.webview.model;

import android.support.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * @Des 选车对象
 */
@Keep
public class SimpleCarInfo {
    @SerializedName("carId")
    public String carId;

    @SerializedName("carName")
    public String name;

    @SerializedName("serialName")
    public String mSeriesName;

    @SerializedName("serialId")
    public String mSerierId;

    @SerializedName("year")
    public String year;

}

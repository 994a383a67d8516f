/*
 * Read-only item view: title, date, image, link and a split-line flag.
 */
package com.drarono.viewmodel.carmodel.model;

public interface IVRItemBean {

    public String getTitle();

    public String getDate();

    public String getImage();

    public String getUrl();

    public boolean isShowSplitLine();
}

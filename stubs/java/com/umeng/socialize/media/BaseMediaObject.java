// Stand-in for the Umeng share SDK (com.umeng.socialize.media), not the vendor's code: the
// members UMImage, UMWeb and UMMin share.
package com.umeng.socialize.media;

public abstract class BaseMediaObject {

    private String title;
    private String description;

    /**
     * The thumbnail is dropped; the real SDK keeps it.
     */
    public void setThumb(UMImage thumb) {
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "[" + title + ", " + description + "]";
    }
}

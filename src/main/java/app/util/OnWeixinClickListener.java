/*
 * Callback interface taking the index of the clicked button.
 */
package app.util;

/**
 * Called with the button index when the WeChat button is clicked; it replaces the share.
 */
public interface OnWeixinClickListener {
    void onWeixinClick(int buttonIndex);
}

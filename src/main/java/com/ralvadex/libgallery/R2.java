/*
 * Repeats the resource names of R as final int constants, grouped by resource kind, each tagged
 * with a support annotation naming that kind. BpGalleryActivity uses these ids as keys in its
 * @BindView and @OnClick annotations. The binding class then finds the views with the matching R
 * ids. So for binding to work, a name here must match a name in R, and the two numeric values need
 * not agree.
 */
package com.ralvadex.libgallery;

public final class R2 {
  public static final class drawable {
    /**
     * The resource-type annotations let lint flag a constant passed where another kind of resource
     * id is expected, such as a drawable id handed to a string or dimension lookup.
     */
    @android.support.annotation.DrawableRes
    public static final int gallery_cover_bg=0x7f090001;
    @android.support.annotation.DrawableRes
    public static final int gallery_ic_white_down=0x7f090002;
    @android.support.annotation.DrawableRes
    public static final int gallery_ic_white_up=0x7f090003;
    @android.support.annotation.DrawableRes
    public static final int gallery_lodaing_img=0x7f090004;
    @android.support.annotation.DrawableRes
    public static final int gallery_pb_loading=0x7f090005;
    @android.support.annotation.DrawableRes
    public static final int gallery_test_holder=0x7f090006;
    @android.support.annotation.DrawableRes
    public static final int gallery_white_download_icon=0x7f090007;
  }

  public static final class dimen {
    @android.support.annotation.DimenRes
    public static final int gallery_big_pic_empty_height=0x7f080001;
  }

  /**
   * BpGalleryActivity binds four of these ids: viewpager, tv_index and desc_layout as fields, and
   * download_icon as the click target for onDownloadClick.
   */
  public static final class id {
    @android.support.annotation.IdRes
    public static final int desc_layout=0x7f0c0001;
    @android.support.annotation.IdRes
    public static final int download_icon=0x7f0c0002;
    @android.support.annotation.IdRes
    public static final int iv_desc=0x7f0c0003;
    @android.support.annotation.IdRes
    public static final int longImg=0x7f0c0004;
    @android.support.annotation.IdRes
    public static final int pb_loading=0x7f0c0005;
    @android.support.annotation.IdRes
    public static final int picture_photo=0x7f0c0006;
    @android.support.annotation.IdRes
    public static final int preview_image=0x7f0c0007;
    @android.support.annotation.IdRes
    public static final int rl_loading=0x7f0c0008;
    @android.support.annotation.IdRes
    public static final int tv_desc=0x7f0c0009;
    @android.support.annotation.IdRes
    public static final int tv_index=0x7f0c000a;
    @android.support.annotation.IdRes
    public static final int tv_load_fail=0x7f0c000b;
    @android.support.annotation.IdRes
    public static final int viewpager=0x7f0c000c;
  }

  /**
   * Grouped and annotated the same way as the other kinds, so each constant carries its resource
   * kind for lint checks.
   */
  public static final class string {
    @android.support.annotation.StringRes
    public static final int app_name=0x7f150001;
  }

  public static final class color {
    @android.support.annotation.ColorRes
    public static final int gallery_pic_load_bg=0x7f060001;
  }
}

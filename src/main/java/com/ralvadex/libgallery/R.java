package com.ralvadex.libgallery;

public final class R {
  public static final class drawable {
    public static final int gallery_cover_bg=0x7f080159;
    public static final int gallery_ic_white_down=0x7f08015a;
    public static final int gallery_ic_white_up=0x7f08015b;
    public static final int gallery_lodaing_img=0x7f08015c;
    public static final int gallery_pb_loading=0x7f08015d;
    public static final int gallery_test_holder=0x7f08015e;
    public static final int gallery_white_download_icon=0x7f08015f;
    }
  public static final class dimen {
    public static final int gallery_big_pic_empty_height=0x7f070081;
    }
  public static final class id {
    public static final int desc_layout=0x7f090149;
    public static final int download_icon=0x7f090159;
    public static final int iv_desc=0x7f09026d;
    public static final int longImg=0x7f090305;
    public static final int pb_loading=0x7f09034f;
    public static final int picture_photo=0x7f09037a;
    public static final int preview_image=0x7f090385;
    public static final int rl_loading=0x7f090407;
    public static final int tv_desc=0x7f0906b6;
    public static final int tv_index=0x7f0906e5;
    public static final int tv_load_fail=0x7f0906ee;
    public static final int viewpager=0x7f0907ff;
    }
  public static final class layout {
    public static final int gallery_activity_main=0x7f0b008b;
    public static final int gallery_image_desclayout=0x7f0b008c;
    public static final int gallery_image_preview=0x7f0b008d;
    public static final int gallery_imgview=0x7f0b008e;
    }
  public static final class string {
    public static final int app_name=0x7f0f003b;
    }
  public static final class style {
    public static final int gallery_animation=0x7f1001c7;
    }
  public static final class color {
    public static final int gallery_pic_load_bg=0x7f0600aa;
    }
}

package com.bumptech.glide;

public final class O000000o {
  /**
   * parseBoolean keeps this out of constant inlining, so readers fetch the field at runtime.
   */
  public static final boolean O000000o = Boolean.parseBoolean("true");
  public static final String O00000Oo = "com.bumptech.glide";
  public static final String O00000o0 = "debug";
  public static final String O00000o = "";
  public static final int O00000oO = -1;
  public static final String O00000oo = "4.7.1";
}

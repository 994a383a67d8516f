/*
 * Carries a single boolean flag, open, held by AbTestModel.andFlutterAB.
 */
package com.ralvadex.libcommon.model;

public class AndFlutterAB {
    public boolean open;
}

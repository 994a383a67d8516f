/*
 * Copies the "taskId" and "source" arguments of an ItemPrizeFragment into its int fields. Each
 * value may be a numeric string or an Integer. Each key is read in its own try block, so a failure
 * on one is printed and leaves that field unchanged while the other is still read.
 */
package com.ralvadex.personalcenter.fragemnt;

import android.os.Bundle;

import com.drarono.router.ParamInjector;

public class ItemPrizeFragment$$ActivityRouter$$ParamInjector implements ParamInjector {
    @Override
    public void inject(Object object) {
        ItemPrizeFragment itemPrizeFragment = (ItemPrizeFragment) object;
        Bundle arguments = itemPrizeFragment.getArguments();
        try {
            // A string such as "42" is parsed to 42. A missing key gives null, and unboxing null
            // into the int field throws; that is caught, and the field keeps its default of 0.
            Object object1 = arguments.get("taskId");
            if (object1 instanceof String) {
                itemPrizeFragment.taskId = Integer.parseInt((String) object1);
            }else {
                itemPrizeFragment.taskId = (Integer) object1;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            Object object1 = arguments.get("source");
            if (object1 instanceof String) {
                itemPrizeFragment.source = Integer.parseInt((String) object1);
            }else {
                itemPrizeFragment.source = (Integer) object1;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

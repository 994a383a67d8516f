/*
 * Copies the "id" and "source" entries of a VirtualPrizeFragment's argument Bundle into its
 * prizeId and sourceId fields. Each entry may be an int or a numeric string.
 */
package com.ralvadex.personalcenter.fragemnt;

import android.os.Bundle;

import com.drarono.router.ParamInjector;

public class VirtualPrizeFragment$$ActivityRouter$$ParamInjector implements ParamInjector {
    @Override
    public void inject(Object obj) {
        VirtualPrizeFragment fragment = (VirtualPrizeFragment)obj;
        Bundle arguments = fragment.getArguments();
        // Each key has its own try block, so a bad value for one leaves the other unaffected. A
        // non-numeric string, a missing key (null cannot unbox to int) or absent arguments is
        // printed, and the field keeps its current value. A valid string such as "17" becomes 17.
        try {
            Object value = arguments.get("id");
            if(value instanceof String) {
                value = Integer.parseInt((String)value);
            }
            fragment.prizeId = (Integer)value;
        }
        catch(Exception e){
            e.printStackTrace();
        }
        try {
            Object value = arguments.get("source");
            if(value instanceof String) {
                value = Integer.parseInt((String)value);
            }
            fragment.sourceId = (Integer)value;
        }
        catch(Exception e){
            e.printStackTrace();
        }
    }
    
}

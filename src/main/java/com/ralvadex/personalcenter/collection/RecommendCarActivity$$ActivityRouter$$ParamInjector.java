/*
 * Copies the recommend-car filters and selections from the activity's intent extras into its
 * public fields. Each extra is read in its own try block. A missing, null or mistyped value
 * therefore only prints a stack trace and leaves that field as it was, while the other extras are
 * still read. Int and boolean extras also accept a String form, which is parsed with
 * Integer.parseInt or Boolean.parseBoolean.
 */
package com.ralvadex.personalcenter.collection;

import android.os.Bundle;

import com.drarono.router.ParamInjector;

import java.util.ArrayList;

public class RecommendCarActivity$$ActivityRouter$$ParamInjector implements ParamInjector {
    @Override
    public void inject(Object o) {
        // The cast needs a RecommendCarActivity. Any other object throws ClassCastException here,
        // outside every try block.
        RecommendCarActivity activity = (RecommendCarActivity) o;
        // getExtras returns null when the intent carries no extras. Each bundle.get below then
        // throws NullPointerException, and its catch absorbs it.
        Bundle bundle = activity.getIntent().getExtras();

        try {
            Object obj = bundle.get("extra_price_type");
            if(obj instanceof String){
                // A String such as "2" becomes 2. Non-numeric text throws NumberFormatException,
                // and the field keeps its previous value.
                activity.priceType = Integer.parseInt((String)obj);
            } else {
                // When the key is absent, obj is null and unboxing it throws NullPointerException,
                // which is also caught.
                activity.priceType = (int) obj;
            }
        } catch(Exception e) {
            e.printStackTrace();
        }

        try {
            Object obj = bundle.get("extra_level");
            if(obj instanceof String){
                activity.level = Integer.parseInt((String)obj);
            } else {
                activity.level = (int) obj;
            }
        } catch(Exception e) {
            e.printStackTrace();
        }

        try {
            Object obj = bundle.get("extra_energy");
            if(obj instanceof String){
                activity.energy = Integer.parseInt((String)obj);
            } else {
                activity.energy = (int) obj;
            }
        } catch(Exception e) {
            e.printStackTrace();
        }

        try {
            Object obj = bundle.get("extra_more");
            if(obj instanceof String){
                activity.more = Integer.parseInt((String)obj);
            } else {
                activity.more = (int) obj;
            }
        } catch(Exception e) {
            e.printStackTrace();
        }

        try {
            Object obj = bundle.get("extra_no_car");
            if(obj instanceof String){
                // parseBoolean gives true only for "true", ignoring case. Any other text yields
                // false rather than an error.
                activity.noCar = Boolean.parseBoolean((String)obj);
            } else {
                activity.noCar = (boolean) obj;
            }
        } catch(Exception e) {
            e.printStackTrace();
        }

        try {
            Object obj = bundle.get("extra_reward");
            if(obj instanceof String){
                activity.reward = Boolean.parseBoolean((String)obj);
            } else {
                activity.reward = (boolean) obj;
            }
        } catch(Exception e) {
            e.printStackTrace();
        }

        try {
            // This cast is unchecked. A value that is not an ArrayList throws ClassCastException,
            // but the types of its elements are not checked here.
            activity.selections= (ArrayList<com.ralvadex.personalcenter.collection.model.CollectionPostData>) bundle.get("extra_selections");
        } catch(Exception e) {
            e.printStackTrace();
        }

    }
}

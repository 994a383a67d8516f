/*
 * Maps the simple class names of the two comment fragments to fixed event strings, which
 * getValueByKey looks up by name.
 */
package com.ralvadex.libcommon.commentsystem.util;

import com.ralvadex.libcommon.commentsystem.comment.fragment.CommentDetailFragment;
import com.ralvadex.libcommon.commentsystem.comment.fragment.CommentFragment;

public enum CommentFragmentEvent {
    CommentFragment(CommentFragment.class.getSimpleName(), "pinglunye"),
    CommentDetailFragment(CommentDetailFragment.class.getSimpleName(), "huifupinglunye");

    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    CommentFragmentEvent(String key , String value){
        this.key = key;
        this.value = value;
    }
    public static String getValueByKey(String key){
        CommentFragmentEvent[] values = CommentFragmentEvent.values();
        for (int i = 0 ; i < values.length ; i ++ ){
            // The match ignores case, so "commentfragment" yields the CommentFragment value; a
            // null key throws NullPointerException here.
            if(key.equalsIgnoreCase(values[i].getKey())){
                return values[i].getValue();
            }
        }
        // An unknown name gives an empty string rather than null.
        return "";
    }
}

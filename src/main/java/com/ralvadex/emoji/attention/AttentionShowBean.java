/*
 * Result of AttentionUtil.getShowText: the display text plus, per mention, an id and its start and
 * end offsets there.
 */
package com.ralvadex.emoji.attention;

import android.support.annotation.Keep;

import java.util.List;

@Keep
public class AttentionShowBean {
    public List<PointAndId> pointAndIds;
    public String showText;

   public static class PointAndId {
        public String uId;
        public int start;
        public int end;

    }
}

/*
 * Turns text containing "[_Attention:first,second]" tokens into display text where each token
 * becomes "@first". For each token it records its offsets in the rewritten text and stores the
 * second field as uId. The matcher walks the original string while temp is rewritten one token at
 * a time.
 */
package com.ralvadex.emoji.attention;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AttentionUtil {
    public static final String DEFAULT_MENTION_PATTERN_1 = "\\[_Attention:[\\u4e00-\\u9fa5\\w\\-]+,([\\u4e00-\\u9fa5\\w\\-]+)]";

    public static AttentionShowBean getShowText(String prepareShowText) {
        List<AttentionShowBean.PointAndId> list = new ArrayList<>();
        AttentionShowBean attentionShowBean = new AttentionShowBean();
        Pattern pattern = Pattern.compile(AttentionUtil.DEFAULT_MENTION_PATTERN_1);
        Matcher matcher = pattern.matcher(prepareShowText);
        String temp = prepareShowText;
        while (matcher.find()) {
            String m = matcher.group();
            // 位置按已替换的文本计算
            int start = temp.indexOf(m);
            if (start != -1) {
                m = m.replace("[_Attention:", "").replace("]", "");
                Log.e("TTT", matcher.group());
                // The character classes exclude commas, so the split always yields exactly two
                // fields.
                String[] strings = m.split(",");
                AttentionShowBean.PointAndId pointAndId = new AttentionShowBean.PointAndId();
                pointAndId.uId = strings[1];
                pointAndId.start = start;
                pointAndId.end = start + ("@" + strings[0]).length();
                // replaceFirst hits the earliest remaining token, which is this one, since every
                // token before it has already been replaced.
                temp = temp.replaceFirst(AttentionUtil.DEFAULT_MENTION_PATTERN_1, "@" + strings[0]);
                list.add(pointAndId);
            }
        }
        attentionShowBean.pointAndIds = list;
        attentionShowBean.showText = temp;
        return attentionShowBean;

    }
}

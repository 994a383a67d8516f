/*
 * Text input that finds mention tokens (a tag followed by a name and a trailing space) using one
 * regular expression per tag. colorMentionString finds every match, colours it with a
 * ForegroundColorSpan and records its span as a Range in mRangeArrayList. onSelectionChanged uses
 * those ranges so a caret never rests inside a mention and a partial selection grows to cover the
 * whole token. A TextWatcher reports when a single typed character equals a registered tag.
 * getSendData rewrites registered "@uid " mentions into the bracketed attention form that
 * AttentionUtil reads.
 */
package com.ralvadex.emoji;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MentionEditText extends AppCompatEditText {
    private static final String TAG = "MentionEditText";

    public static final String DEFAULT_MENTION_PATTERN = "@[\\u4e00-\\u9fa5\\w-]+ ";
    public static final String DEFAULT_METION_TAG = "@";

    /**
     * A selection equal to this range, in either direction, makes onSelectionChanged return at
     * once.
     */
    private Range mLastSelectedRange;

    /**
     * Character ranges of the mentions found by the last colorMentionString pass, in match order;
     * it is rebuilt from scratch on each pass, so it reflects the text only as of that call.
     */
    private List<Range> mRangeArrayList;

    /**
     * One compiled pattern per tag string; the TextWatcher compares each key against a single
     * typed character.
     */
    private Map<String, Pattern> mPatternMap = new HashMap<>();

    private OnMentionInputListener mOnMentionInputListener;
    /**
     * Maps uid to display name for getSendData; adding the same uid again keeps only the latest
     * name.
     */
    private Map<String, String> mAttentionMap = new HashMap<>();

    /**
     * Leaves exactly one attention entry, dropping all earlier ones.
     */
    public void setAttention(String uid, String name) {
        mAttentionMap.clear();
        addAttention(uid, name);
    }

    public void addAttention(String uid, String name) {
        mAttentionMap.put(uid, name);
    }

    private int mMentionTextColor;
    private boolean mIsSelected;

    /**
     * Created once and reused, so repeated setText calls post the same Runnable instead of
     * allocating a new one.
     */
    private Runnable mAction;

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        super.setText(text, type);
        Log.e(TAG, "setText =" + text);
        if (mAction == null) {
            mAction = new Runnable() {
                @Override
                public void run() {
                    if (getText() != null) {
                        setSelection(getText().length());
                    }
                }
            };
        }
        // Posting defers the caret move until after the new text is in place; getText() is read
        // again when the Runnable runs, so the caret goes after whatever text is present then.
        post(mAction);
    }

    public MentionEditText(Context context) {
        super(context);
        init();
    }

    public MentionEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MentionEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
    }

    /**
     * 光标改变时调用，比如输入了某些字符、长按选了字
     *
     * @param selStart 选择的开始位置
     * @param selEnd   选择的结束位置 如果两者相同，说明光标的位置发生了移动，但没有选择字符
     */
    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {

        super.onSelectionChanged(selStart, selEnd);
        // Matches either orientation, so a drag from 9 back to 3 counts as equal to a stored 3..9
        // range.
        if (mLastSelectedRange != null && mLastSelectedRange.isEqual(selStart, selEnd)) {
            return;
        }

        // A selection ending exactly at a mention's end, such as a caret just after its space,
        // clears mIsSelected before the nearby-range check.
        Range range = getRangeOfClosestMentionString(selStart, selEnd);
        if (range != null && range.to == selEnd) {
            mIsSelected = false;
        }
        // Only a mention with selStart or selEnd strictly inside it is adjusted; for a caret, the
        // setSelection below lands on a boundary, so the nested onSelectionChanged call returns
        // here.
        range = getRangeOfNearbyMentionString(selStart, selEnd);
        if (range == null) {
            return;
        }

        if (selStart == selEnd) {
            // Snaps the caret to the nearer edge: with a mention at 3..9, a caret at 5 moves to 3
            // and one at 6 moves to 9.
            setSelection(range.getAnchorPosition(selStart));
        } else {
            // A selection that ends inside the mention is stretched to its end, and one that
            // starts inside it is pulled back to its start, so the token ends up selected whole.
            if (selEnd < range.to) {
                setSelection(selStart, range.to);
            }
            if (selStart > range.from) {
                setSelection(range.from, selEnd);
            }
        }
    }


    /**
     * 设置@规则
     *
     * @param pattern 正则
     */
    public void setPattern(String atTag, String pattern) {
        // Drops every tag registered so far, including the default one from init, before adding
        // this one.
        mPatternMap.clear();
        addPattern(atTag, pattern);
    }

    public void addPattern(String atTag, String pattern) {
        // Pattern.compile throws PatternSyntaxException on a bad expression, leaving the map
        // unchanged; reusing a tag replaces its earlier pattern.
        mPatternMap.put(atTag, Pattern.compile(pattern));
    }


    public void setMentionTextColor(int mTextColor) {
        mMentionTextColor = mTextColor;
    }

    /**
     * Collects distinct matches for all registered tags, in map iteration order and then match
     * order; each item keeps exactly what the pattern matched, including the default pattern's
     * trailing space, and empty text yields an empty list.
     */
    public List<String> getMentionList(boolean isRemoveMentionFlag) {
        List<String> mentionString = new ArrayList<>();
        if (TextUtils.isEmpty(getText().toString())) {
            return mentionString;
        }
        for (Map.Entry<String, Pattern> stringPatternEntry : mPatternMap.entrySet()) {
            Matcher matcher = stringPatternEntry.getValue().matcher(getText().toString());
            while (matcher.find()) {
                String m = matcher.group();
                // If isRemoveMentionFlag is true, then the at flag ('@') will be removed
                if (isRemoveMentionFlag) {
                    m = m.substring(1);
                }
                if (!mentionString.contains(m)) {
                    mentionString.add(m);
                }

            }
        }
        return mentionString;
    } public List<String> getMentionList(String metionTag, boolean isRemoveMentionFlag) {
        List<String> mentionString = new ArrayList<>();
        if (TextUtils.isEmpty(getText().toString())) {
            return mentionString;
        }
        for (Map.Entry<String, Pattern> stringPatternEntry : mPatternMap.entrySet()) {
            if (!stringPatternEntry.getKey().equals(metionTag)) {
                continue;
            }
            Matcher matcher = stringPatternEntry.getValue().matcher(getText().toString());
            while (matcher.find()) {
                String m = matcher.group();
                // If isRemoveMentionFlag is true, then the at flag ('@') will be removed
                if (isRemoveMentionFlag) {
                    m = m.substring(1);
                }
                if (!mentionString.contains(m)) {
                    mentionString.add(m);
                }

            }
            // Map keys are unique, so no later entry can match once this one has.
            break;
        }
        return mentionString;
    }

    public void setOnMentionInputListener(OnMentionInputListener onMentionInputListener) {
        mOnMentionInputListener = onMentionInputListener;
    }

    private void init() {
        mRangeArrayList = new ArrayList<>(5);
        // The default tag is registered before the watcher is attached, so the first typed tag
        // character is already recognised.
        setPattern(DEFAULT_METION_TAG, DEFAULT_MENTION_PATTERN);
        mMentionTextColor = Color.RED;
        addTextChangedListener(new MentionTextWatcher());
    }

    /**
     * Rescans the whole text: resets mIsSelected and the range list, strips colour spans, then
     * recolours each match of each pattern and records its range.
     */
    private void colorMentionString() {
        mIsSelected = false;
        if (mRangeArrayList != null) {
            mRangeArrayList.clear();
        }
        Editable editable = getText();

        if (editable == null || TextUtils.isEmpty(editable.toString())) {
            return;
        }
        // 需要应用 ForegroundColorSpan 之前首先找到已经存在的 ForegroundColorSpan 以便将它们删除
        ForegroundColorSpan[] toRemoveColorSpans = editable.getSpans(0, editable.length(), ForegroundColorSpan.class);
        // This removes every ForegroundColorSpan in the text, not only those this method added.
        for (ForegroundColorSpan toRemoveColorSpan : toRemoveColorSpans) {
            editable.removeSpan(toRemoveColorSpan);
        }
        String content = editable.toString();
        for (Map.Entry<String, Pattern> stringPatternEntry : mPatternMap.entrySet()) {
            Matcher matcher = stringPatternEntry.getValue().matcher(content);
            // With "@a @a ", the first match maps to 0..3, and the second, searched from 3, maps
            // to 3..6 instead of 0 again.
            int lastEnd = -1;
            while (matcher.find()) {
                String m = matcher.group();
                int start;
                if (lastEnd != -1) {
                    // 起始索引相同时从下一位置向后搜索
                    start = content.indexOf(m, lastEnd);
                } else {
                    start = content.indexOf(m);
                }
                int end = start + m.length();
                lastEnd = end;

                ForegroundColorSpan colorSpan = new ForegroundColorSpan(mMentionTextColor);
                // SPAN_EXCLUSIVE_EXCLUSIVE keeps text typed at either edge of the mention from
                // taking on its colour.
                editable.setSpan(colorSpan, start, end, Editable.SPAN_EXCLUSIVE_EXCLUSIVE);

                // Ranges are appended pattern by pattern, so the list is grouped by pattern, not
                // sorted by position.
                mRangeArrayList.add(new Range(start, end));
            }
        }
    }

    /**
     * Returns the first recorded mention whose range covers the whole selection, boundaries
     * included, or null.
     */
    private Range getRangeOfClosestMentionString(int selStart, int selEnd) {
        if (mRangeArrayList == null) {
            return null;
        }
        for (Range r : mRangeArrayList) {
            if (r.contains(selStart, selEnd)) {
                return r;
            }
        }
        return null;
    }

    /**
     * Returns the first mention that has the selection start or end strictly inside it, or null.
     */
    private Range getRangeOfNearbyMentionString(int selStart, int selEnd) {
        if (mRangeArrayList == null) {
            return null;
        }
        for (Range r : mRangeArrayList) {
            if (r.isWrappedBy(selStart, selEnd)) {
                return r;
            }
        }
        return null;
    }

    /**
     * Half-open span [from, to) of one mention, since to is start plus match length.
     */
    private class Range {
        int from;
        int to;

        Range(int from, int to) {
            this.from = from;
            this.to = to;
        }

        /**
         * 选取部分字串的起始位置是否被包含
         *
         * @param selStart 选取字串的起始位置
         * @param selEnd   选取字串的结束位置
         * @return true:被包含 false:未被包含
         */
        boolean isWrappedBy(int selStart, int selEnd) {
            // With from 3 and to 9, positions 4 through 8 count as inside, while 3 and 9 do not.
            return selStart > from && selStart < to || selEnd > from && selEnd < to;
        }

        /**
         * 范围是否包含 selStart、selEnd
         *
         * @param selStart 选取字串的起始位置
         * @param selEnd   选取字串的结束位置
         * @return true:包含 false:不包含
         */
        boolean contains(int selStart, int selEnd) {
            return from <= selStart && to >= selEnd;
        }

        boolean isEqual(int selStart, int selEnd) {
            return from == selStart && to == selEnd || from == selEnd && to == selStart;
        }

        /**
         * @param selStart 选择起始位置
         */
        int getAnchorPosition(int selStart) {
            // Compares the distance back to from with the distance on to to; a tie goes to to.
            int f = selStart - from;
            int t = to - selStart;
            int ft = f - t;
            if (ft >= 0) {
                return to;
            } else {
                return from;
            }
        }

    }

    /**
     * Only onTextChanged does any work here.
     */
    private class MentionTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // count == 1 means one character was inserted at start, so charAt(start) is that
            // character; pastes never fire the listener, and only one-character tags can match.
            if (count == 1 && !TextUtils.isEmpty(s)) {
                char c = s.toString().charAt(start);
                for (Map.Entry<String, Pattern> stringPatternEntry : mPatternMap.entrySet()) {
                    if (stringPatternEntry.getKey().equals(String.valueOf(c))) {
                        if (mOnMentionInputListener != null) {
                            mOnMentionInputListener.onMentionCharacterInput(stringPatternEntry.getKey());
                        }
                        // At most one callback per keystroke.
                        break;
                    }

                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }


    public interface OnMentionInputListener {
        /**
         * Receives the matched tag string, not the surrounding text.
         */
        void onMentionCharacterInput(String keyValue);
    }

    public String getSendData() {
        Log.e("sss","getSendData");
        String showText = getText().toString();

        for (Map.Entry entry :
                mAttentionMap.entrySet()) {
            String uid = (String) entry.getKey();
            if (showText.indexOf(uid) > 0) {
                showText = showText.replace(MentionEditText.DEFAULT_METION_TAG + uid + " ", "[_Attention:" + entry.getKey() + "," + entry.getValue() + "]");
            }
        }
        Log.e("sss","getSendData");
        return showText;

    }
}

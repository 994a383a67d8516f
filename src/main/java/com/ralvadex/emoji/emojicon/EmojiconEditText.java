/*
 * Adds only constructors, each passing straight to MentionEditText, so all editing and mention
 * behavior comes from that class; EmojiconsFragment.input and backspace take an EditText such as
 * this one.
 */
package com.ralvadex.emoji.emojicon;

import android.content.Context;
import android.util.AttributeSet;

import com.ralvadex.emoji.MentionEditText;

/**
 * The comment input: emojis are typed as their Unicode text and drawn by the system font, and
 * "@name" mentions are kept as MentionEditText keeps them.
 */
public class EmojiconEditText extends MentionEditText {

    public EmojiconEditText(Context context) {
        super(context);
    }

    public EmojiconEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmojiconEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

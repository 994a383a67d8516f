/*
 * Hard-wraps its text by inserting newlines before the first character that no longer fits the
 * width inside the padding, so lines break per character rather than at word boundaries. onMeasure
 * runs the wrap only when the width and height are both exact, the view already has a size and
 * wrapping is enabled, and it replaces the text before measuring.
 */
package com.ralvadex.libcommon.commentsystem.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

@SuppressLint("AppCompatCustomView")
public class AutoSplitTextView extends TextView {

	private boolean mEnabled = true;

	public AutoSplitTextView(Context context) {
		super(context);
	}

	public AutoSplitTextView(Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
	}

	public AutoSplitTextView(Context context, @Nullable AttributeSet attrs,
	                         int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	public void setAutoSplitEnabled(boolean enabled) {
		this.mEnabled = enabled;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
		int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
		AutoSplitTextView textView = this;
		// On the first pass getWidth and getHeight are still 0, so wrapping starts only on a later
		// measure; an empty result leaves the text as it was.
		if (widthSpecMode == MeasureSpec.EXACTLY && heightSpecMode == MeasureSpec.EXACTLY
				&& textView.getWidth() > 0 && textView.getHeight() > 0 && mEnabled) {
			String newText = autoSplitText(textView);
			if (!TextUtils.isEmpty(newText))
				textView.setText(newText);
		}
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	private String autoSplitText(TextView tv) {
		final String rawText = tv.getText().toString(); //原始文本
		final Paint tvPaint = tv.getPaint(); //paint，包含字体等信息
		final float tvWidth = tv.getWidth() - tv.getPaddingLeft() - tv.getPaddingRight(); //控件可用宽度

		//将原始文本按行拆分
		String[] rawTextLines = rawText.replaceAll("\r", "").split("\n");
		StringBuilder sbNewText = new StringBuilder();
		for (String rawTextLine : rawTextLines) {
			if (tvPaint.measureText(rawTextLine) <= tvWidth) {
				//如果整行宽度在控件可用宽度之内，就不处理了
				sbNewText.append(rawTextLine);
			} else {
				//如果整行宽度超过控件可用宽度，则按字符测量，在超过可用宽度的前一个字符处手动换行
				float lineWidth = 0;
				for (int cnt = 0; cnt != rawTextLine.length(); ++cnt) {
					char ch = rawTextLine.charAt(cnt);
					lineWidth += tvPaint.measureText(String.valueOf(ch));
					if (lineWidth <= tvWidth) {
						sbNewText.append(ch);
					} else {
						sbNewText.append("\n");
						lineWidth = 0;
						// Steps back so the overflowing character is measured again as the first
						// one of the new line: with 100 px available and 30 px per character,
						// "abcd" becomes "abc\nd".
						--cnt;
					}
				}
			}
			sbNewText.append("\n");
		}

		//把结尾多余的\n去掉
		if (!rawText.endsWith("\n")) {
			sbNewText.deleteCharAt(sbNewText.length() - 1);
		}

		return sbNewText.toString();
	}
}

/*
 * TextView that draws its own text. It wraps each paragraph into lines and spreads the characters
 * of every non-final line across the full width, while aligning each paragraph's last line left,
 * center or right. onMeasure does the wrapping: it fills lines and marks paragraph ends in
 * extendLines. It then measures a hidden TextView to get an average line height and grows the
 * bottom padding to fit any extra lines. onDraw reads lines, extendLines, avgDistance and
 * extraSpacing to place each character. setText and setPadding keep these steps in sync through
 * the needMeasure and ignorePadding flags.
 */
package com.ralvadex.personalcenter.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import com.ralvadex.personalcenter.R;

import java.util.ArrayList;
import java.util.List;

public class AlignTextView extends AppCompatTextView {
    private float extraSpacing = 0;
    /**
     * Wrapped lines in display order; an empty paragraph is stored as a single "\n" entry.
     */
    private List<String> lines = new ArrayList();
    /**
     * Indexes into lines of each paragraph's last line; those lines are not stretched but aligned.
     */
    private List<Integer> extendLines = new ArrayList();
    private Align align = Align.ALIGN_LEFT;
    private float avgDistance;
    private int width;
    private boolean needMeasure = true;
    /**
     * Width the current lines were wrapped for; -1 forces the first measure to wrap.
     */
    private int wrapWidth = -1;
    private float lineSpacingMultiplier = 1.0f;
    private float lineSpacingExtra = 0.0f;
    private int mTotalHeight = 0;
    private int mLineCount = 0;
    /**
     * Bottom padding as set by callers, kept apart from the extra padding onMeasure adds.
     */
    private int origPadding = 0;
    private boolean ignorePadding = false;

    public AlignTextView(Context context) {
        super(context);
        setTextIsSelectable(false);
    }

    public AlignTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTextIsSelectable(false);

        // The two values come back in this array's order, so index 0 is the spacing extra and
        // index 1 the multiplier.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.lineSpacingExtra, android.R.attr.lineSpacingMultiplier});
        lineSpacingExtra = a.getDimensionPixelSize(0, 0);
        lineSpacingMultiplier = a.getFloat(1, 1.0f);
        origPadding = getPaddingBottom();
        a.recycle();

        a = context.obtainStyledAttributes(attrs, R.styleable.personcenter_AlignTextView);
        int a_align = a.getInt(R.styleable.personcenter_AlignTextView_personcenter_align, 0);
        // Unknown attribute values fall back to left alignment, the same as 0.
        switch (a_align) {
            case 1:
                this.align = Align.ALIGN_CENTER;
                break;
            case 2:
                this.align = Align.ALIGN_RIGHT;
                break;
            case 0:
            default:
                this.align = Align.ALIGN_LEFT;
                break;
        }
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Runs once per setText and again whenever the measured width differs from the one last
        // wrapped for.
        if (this.needMeasure || this.wrapWidth != this.getMeasuredWidth()) {
            this.width = this.getMeasuredWidth();
            this.wrapWidth = this.width;
            String paragraphs = this.getText().toString();
            TextPaint paint = this.getPaint();
            // Both lists are rebuilt from scratch, because wrapLine only appends to them.
            lines.clear();
            extendLines.clear();
            String[] arr = paragraphs.split("\\n");
            for (String line : arr) {
                // wrapLine wraps against this.width, which was just set to the full measured
                // width.
                this.wrapLine(paint, line);
            }
            // calculate equivalent line height and total height
            this.measureLines(paragraphs, paint.getTextSize(), this.getMeasuredWidth() - this.getPaddingLeft() - this.getPaddingRight());
            // Average line height from the platform's layout. For example, a total height of 160
            // over 4 lines gives 40.
            this.avgDistance = (float) this.mTotalHeight * 1.0F / (float) this.mLineCount;
            this.extraSpacing = (this.avgDistance) * (this.lineSpacingMultiplier - 1) + this.lineSpacingExtra; // add extra space between lines
            // Extra bottom padding for the lines this wrap made beyond the platform count. For
            // example, with avgDistance 40, extraSpacing 8 and 5 lines against 4, it adds 48.
            int extraPadding = (int) ((this.avgDistance + this.extraSpacing) * (this.lines.size() - this.mLineCount)); // padding for lines that wraps
            // Tells the setPadding override not to treat the enlarged bottom padding as the
            // caller's value. Because wrapWidth already matches, the re-measure that setPadding
            // can cause does not wrap again.
            ignorePadding = true;
            this.setPadding(this.getPaddingLeft(), this.getPaddingTop(), this.getPaddingRight(), this.origPadding + extraPadding);
            this.needMeasure = false;
        }

    }

    @Override
    protected void onDraw(Canvas canvas) {
        // super.onDraw is never called, so only the characters drawn below appear, in the current
        // text color.
        TextPaint paint = this.getPaint();
        paint.setColor(this.getCurrentTextColor());
        paint.drawableState = this.getDrawableState();
        this.width = this.getMeasuredWidth();
        Paint.FontMetrics fm = paint.getFontMetrics();
        // The font's space above ascent plus below descent; subtracting it from the text size
        // gives the baseline offset of the first line.
        float textHeight = fm.bottom - fm.descent + fm.ascent - fm.top;
        float toMoveToBottom = this.getTextSize() - textHeight;
        if ((this.getGravity() & 0x1000) == 0) {
            // When this gravity bit is clear, the offset moves halfway toward avgDistance. For
            // example, 30 with avgDistance 40 becomes 35.
            toMoveToBottom = toMoveToBottom + (this.avgDistance - toMoveToBottom) / 2.0F;
        }

        int paddingTop = this.getPaddingTop();
        int paddingLeft = this.getPaddingLeft();
        int paddingRight = this.getPaddingRight();
        this.width = this.width - paddingLeft - paddingRight;

        for (int i = 0; i < this.lines.size(); ++i) {
            float y = paddingTop + (this.avgDistance * i + toMoveToBottom) + this.extraSpacing * i; // multiple lines y offset
            String line = this.lines.get(i);
            float baseX = paddingLeft; // base additional x offset
            float lineWidth = paint.measureText(line);
            float extra = width - lineWidth;
            // The leftover width is shared between the gaps between characters. For example, 20
            // pixels over a 5-character line adds 5 pixels per gap.
            float xDistance = (extra) / (line.length() - 1);
            if (this.extendLines.contains(i)) { // last line of a paragraph, so zero extra spaces between characters
                xDistance = 0;
                if (align == Align.ALIGN_CENTER) {
                    baseX += extra / 2;
                } else if (align == Align.ALIGN_RIGHT) {
                    baseX += extra;
                }
            }

            for (int j = 0; j < line.length(); ++j) { // char by char - xDistance between
                // Each character is placed after the measured width of the characters before it,
                // plus the gaps added so far.
                float x = paint.measureText(line.substring(0, j)) + j * xDistance + baseX;
                canvas.drawText(line.substring(j, j + 1), x, y, paint);
            }
        }
    }

    public void setAlign(Align align) {
        this.align = align;
        this.invalidate();
    }

    private void wrapLine(Paint paint, String line) {
        // An empty paragraph becomes a blank line but is not recorded in extendLines.
        if (line.length() == 0) {
            this.lines.add("\n");
            return;
        }
        float lineWidth = this.width;
        char[] cs = line.toCharArray();
        StringBuilder lineBuilder = new StringBuilder();
        // The width of one wide glyph gives charCount, a lower estimate of how many characters
        // fit. At least 1 is kept so a very narrow view still makes progress.
        float charSize = paint.measureText("中");

        int charCount = Math.max(1, (int) (width / charSize));
        int a = charCount + 1;
        // The first charCount + 1 characters are taken without measuring. After that, characters
        // are added one at a time until the measured text from backIndex through i is wider than
        // the line.
        lineBuilder.append(line.substring(0, Math.min(a, line.length())));
        int i = a;
        int backIndex = 0;
        while (i < line.length()) {
            String curStr = line.substring(backIndex, i + 1);
            if (paint.measureText(curStr) > lineWidth) {
                this.lines.add(lineBuilder.toString());
                lineBuilder = new StringBuilder();
                // For example, a 25-character line of 15-pixel characters in a 300-pixel width:
                // charCount is 10, and the first line fills to 20 characters. The 21st overflows,
                // and the 5 characters left (at most 10) become the last line.
                if (line.length() - i <= charCount) {
                    //剩下的不足数个中文字符长度
                    this.lines.add(line.substring(i));
                    break;
                }
                a = i + charCount;
                lineBuilder.append(line, i, a);
                backIndex = i;
                i = a;
            } else {
                lineBuilder.append(cs[i]);
                ++i;
            }
        }
        if (lineBuilder.length() > 0) { // latest sth
            this.lines.add(lineBuilder.toString());
        }
        // Marks the paragraph's final line, whichever branch added it.
        this.extendLines.add(this.lines.size() - 1);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // Set before super.setText, so the measure pass that follows wraps the new text.
        this.needMeasure = true;
        super.setText(text, type);
    }

    @Override
    public void setPadding(int left, int top, int right, int bottom) {
        // capture origPadding
        if (!ignorePadding)
            this.origPadding = bottom;
        // The flag is used once: only the call made from onMeasure skips recording origPadding.
        ignorePadding = false;
        super.setPadding(left, top, right, bottom);
    }

    /**
     * Lays out a throwaway TextView at this view's text size and content width. It gives the
     * platform's line count and height for the whole text, which onMeasure compares with its own
     * wrap.
     */
    private void measureLines(String displayStr, float textSize, int maxWidth) {
        TextView measureTextView = new TextView(this.getContext());
        measureTextView.setText(displayStr);
        measureTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        measureTextView.measure(MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        mLineCount = measureTextView.getLineCount();
        mTotalHeight = measureTextView.getMeasuredHeight();
    }

    public static enum Align {
        ALIGN_LEFT,
        ALIGN_CENTER,
        ALIGN_RIGHT;

        private Align() {
        }
    }
}

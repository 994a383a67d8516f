/*
 * A TextView that draws its own text one character at a time, so that wrapped lines stretch to the
 * full content width. The last line of each paragraph follows the chosen left, center or right
 * alignment instead. onLayout does its work once after each setText: wrapLine splits every
 * paragraph into lines, and measureLines lets a plain TextView supply the line count and height.
 * Bottom padding grows when this view wraps into more lines than the plain TextView did. onDraw
 * then places each character from the cached lines. The caller's own bottom padding is remembered
 * separately, so the internal increase is never counted into it.
 */
package com.ralvadex.libcommon.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import com.ralvadex.component.R;

import java.util.ArrayList;
import java.util.List;

public class AlignTextView extends TextView {
    /**
     * Extra vertical offset per line, built from the spacing multiplier and extra attributes;
     * onDraw multiplies it by the line index.
     */
    private float extraSpacing = 0;

    private List<String> lines = new ArrayList<>();
    /**
     * Indexes into lines of each paragraph's last line; these lines are aligned rather than
     * stretched.
     */
    private List<Integer> justifiedLines = new ArrayList<>();

    private int measuredWidth;
    private Align align = Align.ALIGN_LEFT;
    private float lineHeight;

    /**
     * Stays true until onLayout has wrapped the current text; setText sets it again so the next
     * layout rewraps.
     */
    private boolean needsLayout = true;

    private float lineSpacingMultiplier = 1.0f;

    private float lineSpacingExtra = 0;
    private int textHeight       = 0;
    private int lineCount        = 0;
    private int bottomPadding    = 0;
    /**
     * Set just before onLayout's own setPadding call, so the override does not store that enlarged
     * bottom as the caller's padding.
     */
    private boolean paddingSetInternally = false;

    public enum Align { ALIGN_LEFT, ALIGN_CENTER, ALIGN_RIGHT }

    public AlignTextView(Context context)
    {
        super(context);
        setTextIsSelectable(false);
    }

    public AlignTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTextIsSelectable(false);

        final int[] ATTRS = new int[]{
                android.R.attr.lineSpacingExtra,          // 0
                android.R.attr.lineSpacingMultiplier};    // 1

        TypedArray ta = context.obtainStyledAttributes(attrs, ATTRS);
        lineSpacingExtra = ta.getDimensionPixelSize(0, 0);
        lineSpacingMultiplier = ta.getFloat(1, 1.0f);
        bottomPadding = getPaddingBottom();

        ta.recycle();

        ta = context.obtainStyledAttributes(attrs, R.styleable.AlignTextView);

        // Any value other than 0, 1 or 2 keeps the ALIGN_LEFT default.
        switch (ta.getInt(R.styleable.AlignTextView_align, 0))
        {
            case 0: align = Align.ALIGN_LEFT; break;
            case 1: align = Align.ALIGN_CENTER; break;
            case 2: align = Align.ALIGN_RIGHT; break;
        }

        ta.recycle();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom)
    {
        super.onLayout(changed, left, top, right, bottom);

        if (needsLayout)
        {
            measuredWidth = getMeasuredWidth();

            String text = getText().toString();
            TextPaint paint = getPaint();

            // first, break the long text into lines, breaking existing line breaks
            lines.clear();
            justifiedLines.clear();

            String[] paragraphs = text.split("\\n");
            for (String paragraph : paragraphs)
            {
                wrapLine(paint, paragraph);
            }

            int measuredHeight = measureLines(text, paint.getTextSize(),
                    getMeasuredWidth() - getPaddingLeft() - getPaddingRight());
            // Example: a plain TextView gives 3 lines in 60 px, so lineHeight is 20. With
            // multiplier 1.5 and extra 4, extraSpacing is 0.5*20+4 = 14. If wrapLine made 4 lines,
            // the padding adds (20+14)*1 = 34 px.
            lineHeight        = measuredHeight * 1.0f / lineCount;
            extraSpacing      = (lineSpacingMultiplier - 1.0f) * lineHeight + lineSpacingExtra;

            int bottmPadding = (int) ((lineHeight+extraSpacing)*(lines.size()-lineCount));
            paddingSetInternally = true;
            // The increase is added to the remembered bottomPadding, not the current one, so
            // repeated layouts do not pile up.
            setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(),
                    this.bottomPadding+bottmPadding);
            needsLayout = false;
        }
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        TextPaint paint = getPaint();
        paint.setColor(getCurrentTextColor());
        paint.drawableState = getDrawableState();

        measuredWidth = getMeasuredWidth();

        Paint.FontMetrics fm = paint.getFontMetrics();
        // Sums the space the font reserves above the ascent and below the descent; the first
        // baseline sits at the text size minus that.
        float textHeight = (fm.bottom - fm.descent + fm.ascent - fm.top);
        float eachBaseLine = getTextSize() - textHeight;

        // unless gravity bit 0x1000 is set, move the baseline
        // towards the middle of the line height
        if ((getGravity() & 0x1000) == 0) {
            // Centers the glyphs in the line. Example: lineHeight 20 and baseline 14 shift the
            // baseline by 3, to 17.
            float vertical_diff = (lineHeight - eachBaseLine) / 2;
            eachBaseLine += vertical_diff;
        }

        int paddingTop = getPaddingTop();
        int paddingLeft = getPaddingLeft();
        int paddingRight = getPaddingRight();
        measuredWidth = measuredWidth-paddingLeft-paddingRight;

        // for each line of text, justify and draw the text
        for (int i = 0; i < lines.size(); i++)
        {
            float lineBase = lineHeight * i;

            lineBase += eachBaseLine;

            String line = lines.get(i);
            float x = paddingLeft;
            // d is the width left over on the line, spread across its line.length()-1 gaps.
            // Example: 300 px of content, 280 px of text and 11 characters give 2 px per gap.
            float d = measuredWidth - paint.measureText(line);
            float before = d / (line.length() - 1);

            // the last line of a paragraph is aligned instead of stretched
            if (justifiedLines.contains(i)) {
                before = 0.0f;

                // For a paragraph's last line, center shifts it by half the leftover, right by all
                // of it, and left not at all.
                if (align == Align.ALIGN_CENTER) {
                    d /= 2.0f;
                    x += d;
                } else if (align == Align.ALIGN_RIGHT) {
                    x += d;
                }
            }

            for (int j = 0; j < line.length(); j++)
            {
                // Each character's x is the measured width of the text before it plus j gaps.
                float cx = paint.measureText(line.substring(0, j)) + j * before;
                // extraSpacing*i accumulates, so line i sits i spacings below its plain position.
                canvas.drawText(line.substring(j, j + 1), cx + x, paddingTop + lineBase + extraSpacing * i, paint);
            }
        }
    }

    public void setAlign(Align align)
    {
        this.align = align;

        // Only redraws, because wrapLine does not depend on alignment.
        invalidate();
    }

    // wraps one paragraph into lines that fit the available width
    private void wrapLine(Paint paint, String S)
    {
        // An empty paragraph becomes a "\n" line so it still takes a row; it is not added to
        // justifiedLines.
        if(S.length()==0){
            lines.add("\n");
        }else {
            // The width of 中 sets how many characters are taken at once. At 300 px and 30 px per
            // character, count is 10 and the first piece is 10 characters. SW is the content
            // width, without padding.
            final float zh = paint.measureText("中");
            float SW = measuredWidth - getPaddingLeft() - getPaddingRight();
            int s = 0;
            int count = Math.max(1, (int) (SW / zh));
            int i = count;//第一次截取count个
            // The first count characters are taken without measuring. Characters are then appended
            // one at a time until the text from s through i is wider than SW.
            StringBuilder lineString = new StringBuilder(S.substring(0, Math.min(i, S.length())));
            for (; i < S.length(); i++) {

                CharSequence subline = S.substring(s, i + 1);

                // On overflow the line is closed before character i. If count or fewer characters
                // remain, they become the last line without measuring. Otherwise the next line
                // starts with count characters, and i jumps to the last of them.
                if (paint.measureText(subline.toString()) > SW) {
                    lines.add(lineString.toString());

                    lineString = new StringBuilder();
                    if (S.length() - i <= count) {
                        lines.add(S.substring(i));
                        break;
                    }
                    int end = i + count;
                    lineString.append(S.substring(i, end));
                    s = i;
                    i = end - 1;
                } else {
                    lineString.append(S.charAt(i));
                }

            }
            if (lineString.length() > 0) {
                lines.add(lineString.toString());
            }

            // Marks this paragraph's final line to be aligned rather than stretched.
            justifiedLines.add(lines.size() - 1);
        }
    }

    @Override
    public void setText(CharSequence text, BufferType type)
    {
        needsLayout = true;
        super.setText(text, type);
    }

    @Override
    public void setPadding(int left, int top, int right, int bottom) {
        // Stores the bottom as the caller's padding only when the flag is clear. The flag resets
        // on every call, so only the single internal call is skipped.
        if (!paddingSetInternally)
            bottomPadding = bottom;
        paddingSetInternally = false;

        super.setPadding(left, top, right, bottom);
    }


    private int measureLines(String text, float textSize, int line_width) {
        // A fresh TextView with the same text, pixel size and width, but default spacing, gives
        // the platform's own line count and height for the whole text.
        TextView txt = new TextView(getContext());
        txt.setText(text);
        txt.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        int widthMeasureSpec = MeasureSpec.makeMeasureSpec(line_width,MeasureSpec.EXACTLY);
        int heightMeasureSpec = MeasureSpec.makeMeasureSpec(0,MeasureSpec.UNSPECIFIED);
        txt.measure(widthMeasureSpec, heightMeasureSpec );
        lineCount = txt.getLineCount();
        textHeight = txt.getMeasuredHeight();
        return textHeight;
    }

}

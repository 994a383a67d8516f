/*
 * Draws a seven-day sign-in bar: a track filled in proportion to progress, a dot and a reward
 * label for each day, a bubble image over the current day and a coin image at the right end.
 * setSignDays stores the data and redraws. onDraw recomputes all geometry on each pass and calls
 * drawTrack first, because drawTrack sets circleCenterY, from which the dots, labels and coin are
 * placed. Drawing also records the coin and award-label rectangles, and a touch released inside
 * either one runs handleAwardClick.
 */
package com.ralvadex.personalcenter.view;

import app.util.ClickTracker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.ralvadex.libcommon.tools.CollectionUtils;
import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.libcommon.tools.RouterUtils;
import com.ralvadex.libcommon.tools.StringUtils;
import com.ralvadex.libcommon.tools.ToastUtils;
import com.ralvadex.personalcenter.R;
import com.ralvadex.personalcenter.model.SignTaskData;
import com.ralvadex.personalcenter.tools.ImageUtils;

import java.util.List;

public class SignProgressView1 extends View {
    private static final String TAG = "SignProgressView1";

    /**
     * Number of day columns; the track fill in drawTrack divides by the same 7.
     */
    private static final int TOTAL_DAYS = 7;
    /**
     * Length of the cycle used for the remaining-days count in the toast.
     */
    private static final int CYCLE_DAYS = 7;
    /**
     * One bubble image per day, picked by progress - 1; the sixth and seventh entries share one
     * drawable.
     */
    private static final int[] DAY_BG_RES = {
            R.drawable.personcenter_sign_pop_1_bg,
            R.drawable.personcenter_sign_pop_2_bg,
            R.drawable.personcenter_sign_pop_3_bg,
            R.drawable.personcenter_sign_pop_4_bg,
            R.drawable.personcenter_sign_pop_5_bg,
            R.drawable.personcenter_sign_pop_6_bg,
            R.drawable.personcenter_sign_pop_6_bg
    };
    private int trackBgColor = ResourceUtils2.getColor(R.color.personcenter_color_f8);
    private int dotInactiveColor = ResourceUtils2.getColor(R.color.personcenter_color_ee);
    private int activeColor = ResourceUtils2.getColor(R.color.personcenter_color_ffcc00);
    private float dayWidth;
    private Bitmap progressBitmap;
    private Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint awardBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private RectF trackRect = new RectF();
    private RectF progressRect = new RectF();
    private RectF coinRect = new RectF();
    private RectF awardRect = new RectF();

    private float dotRadius = ResourceUtils2.dpToPx(5.0F);
    private float trackHeight = ResourceUtils2.dpToPx(4.0F);
    private int viewHeight = ResourceUtils2.dpToPx(80.0F);
    private int trackRadius = ResourceUtils2.dpToPx(100.0F);
    private int activeDotColor = activeColor;
    /**
     * Days completed, 1 until data arrives. Dots with an index below it are active, and the fill
     * spans progress sevenths of the width.
     */
    private int progress = 1;
    private boolean showCoins = true;
    private int awardHalfWidth = ResourceUtils2.dpToPx(23.0F);
    private int awardHalfHeight = ResourceUtils2.dpToPx(10.0F);
    private int textOffset = ResourceUtils2.dpToPx(11.0F);
    private int contentTop = ResourceUtils2.dpToPx(28.0F);
    /**
     * Stays null until setSignDays receives non-null data; while it is null, the award getters
     * return their defaults.
     */
    private SignTaskData.SevenDaySign signData;
    private float circleCenterY;
    private RectF awardBgRect = new RectF();
    private List<SignTaskData.SevenDaySign.ListBean> rewardList;
    private Bitmap coinBitmap;

    public SignProgressView1(Context context) {
        super(context);
        textPaint.setTextSize(ResourceUtils2.dpToPx(11.0F));
        textPaint.setAntiAlias(true);
        // drawCoin relies on this bitmap, and each constructor decodes it.
        coinBitmap = ImageUtils.decodeResource(getContext(), R.drawable.personcenter_sign_7_image);
    }

    public SignProgressView1(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextSize(ResourceUtils2.dpToPx(11.0F));
        textPaint.setAntiAlias(true);
        coinBitmap = ImageUtils.decodeResource(getContext(), R.drawable.personcenter_sign_7_image);
    }

    public SignProgressView1(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textPaint.setTextSize(ResourceUtils2.dpToPx(11.0F));
        textPaint.setAntiAlias(true);
        coinBitmap = ImageUtils.decodeResource(getContext(), R.drawable.personcenter_sign_7_image);
    }

    public void setShowCoins(boolean show) {
        this.showCoins = show;
    }

    public void setHeight(int height) {
        // Takes effect at the next measure pass, because no relayout is requested here.
        this.viewHeight = height;
    }

    public void setSignDays(SignTaskData.SevenDaySign signData) {
        // Null data keeps the previous values but still triggers a redraw.
        if (signData != null) {
            this.signData = signData;
            rewardList = signData.getList();
            this.progress = signData.getProgress();
            this.action = signData.getAction();
        }
        invalidate();
    }


    /**
     * Route opened by a tap on the award; when it is null or empty, the remaining-days toast is
     * shown instead.
     */
    private String action;

    private void handleAwardClick() {
        if (StringUtils.isEmpty(action)) {
            // Remaining days are 7 - progress % 7: progress 3 gives 4, progress 7 gives 7 and
            // progress 0 gives 7.
            ToastUtils.show(String.format(ResourceUtils2.getString(R.string.personcenter_next_sign_days_obtain_tips), TOTAL_DAYS - progress % CYCLE_DAYS));
        } else {
            ClickTracker.trackLottery();
            RouterUtils.routeByUri(action).go(getContext());
        }
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                handleTouch(event.getX(), event.getY());
                break;
            default:
                break;
        }
        // Consuming every event keeps the gesture on this view so that ACTION_UP arrives; only the
        // release acts.
        return true;
    }

    private void handleTouch(float x, float y) {
        if (hitTest(x, y)) {
            handleAwardClick();
        }
    }

    private boolean hitTest(float x, float y) {
        return isInside(coinRect, x, y) || isInside(awardRect, x, y);
    }

    private boolean isInside(RectF rect, float x, float y) {
        return x >= rect.left && x <= rect.right && y >= rect.top && y <= rect.bottom;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Width follows the parent's spec, while height is always viewHeight, which is 80 dp
        // unless setHeight changed it.
        this.setMeasuredDimension(getMeasuredWidth(), viewHeight);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // With a width of 700 px, each day is 100 px wide, so day centres fall at 50, 150 ... 650.
        dayWidth = getWidth() * 1.0f / TOTAL_DAYS;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (progress > 0 && progress <= DAY_BG_RES.length) {
            // When progress is outside 1..7, the bitmap from an earlier draw is kept, or there is
            // none if no earlier draw set one.
            progressBitmap = ImageUtils.decodeResource(getContext(), DAY_BG_RES[progress - 1]);
        }

        drawTrack(canvas);
        for (int i = 0; i < TOTAL_DAYS; i++) {
            int cx = (int) (dayWidth * ((i + 0.5f)));
            // Labels start 28 dp below the bottom of the track; textTop is halfway down the 11 dp
            // label band, where the award background is centred.
            float dayTop = (circleCenterY + trackHeight / 2 + contentTop);
            float textTop = dayTop + textOffset * 1.0f / 2;
            drawDot(canvas, i, cx);
            if (i == TOTAL_DAYS - 1) {
                drawAwardBg(canvas, cx, textTop);
            }
            drawLabel(canvas, i, cx, dayTop);
            // The bubble is drawn only over days one to six, at the top of the view and centred
            // horizontally on the day.
            if (i != TOTAL_DAYS - 1) {
                if (progressBitmap != null) {
                    if (i == progress - 1) {
                        canvas.drawBitmap(progressBitmap, cx - progressBitmap.getWidth() * 1.0f / 2, 0, null);
                    }
                }
            }
        }
        drawCoin(canvas);
    }

    private void drawLabel(Canvas canvas, int i, int cx, float dayTop) {
        String day = getDayText(i);
        // This local holds the measured width of the label text, not the per-day width field.
        float dayWidth = textPaint.measureText(day);
        float dayLeft = cx - dayWidth / 2;
        float dayBottom = dayTop + textOffset;
        if (showCoins) {
            // The seventh label takes the award colour; the other labels use the color_cc
            // resource.
            textPaint.setColor(i == 6 ? getAwardTxtColor() : ResourceUtils2.getColor(R.color.personcenter_color_cc));
            canvas.drawText(day, dayLeft, dayBottom, textPaint);
        }
        // The award label's bounds are recorded even when labels are hidden, so it can still be
        // tapped.
        if (TOTAL_DAYS - 1 == i) {
            awardRect.set(dayLeft, dayTop, dayLeft + dayWidth, dayBottom);
        }
    }

    private void drawAwardBg(Canvas canvas, int cx, float textTop) {
        int awardBgColor = getAwardBgColor();
        // -1 means the current state has no background.
        if (awardBgColor != -1) {
            // A 46 by 20 dp pill, centred on cx and on textTop shifted 1 dp down.
            awardBgRect.set(cx - awardHalfWidth, textTop - awardHalfHeight + ResourceUtils2.dpToPx(1.0F), cx + awardHalfWidth, textTop + awardHalfHeight + ResourceUtils2.dpToPx(1.0F));
            awardBgPaint.setColor(ResourceUtils2.getColor(awardBgColor));
            canvas.drawRoundRect(awardBgRect, ResourceUtils2.dpToPx(22.0F), ResourceUtils2.dpToPx(22.0F), awardBgPaint);
        }
    }

    private void drawDot(Canvas canvas, int i, int cx) {
        // With progress 3, dots 0, 1 and 2 take the active colour.
        if (i < progress) {
            dotPaint.setColor(activeDotColor);
        } else {
            dotPaint.setColor(dotInactiveColor);
        }
        canvas.drawCircle(cx, circleCenterY, dotRadius, dotPaint);
    }

    private void drawCoin(Canvas canvas) {
        if (showCoins) {
            // The coin is right-aligned to the view and vertically centred on the track; coinRect
            // is updated only while coins are shown.
            int coinLeft = getWidth() - coinBitmap.getWidth();
            float coinTop = circleCenterY - coinBitmap.getHeight() * 1.0f / 2;
            coinRect.set(coinLeft, coinTop, coinLeft + coinBitmap.getWidth(), coinTop + coinBitmap.getHeight());
            canvas.drawBitmap(coinBitmap, coinLeft, coinTop, null);
        }
    }


    private void drawTrack(Canvas canvas) {
        // The track sits just below the bubble image, or 36 dp down when there is no bubble.
        float trackTop = progressBitmap == null ? ResourceUtils2.dpToPx(36.0F) : progressBitmap.getHeight();
        circleCenterY = trackTop + trackHeight / 2;
        trackRect.set(0, trackTop, getWidth(), trackTop + trackHeight);
        // The fill width is progress sevenths of the view: progress 3 on a 700 px view fills 300
        // px.
        progressRect.set(0, trackTop, getWidth() * progress * 1.0f / 7, trackTop + trackHeight);
        trackPaint.setColor(trackBgColor);
        canvas.drawRoundRect(trackRect, trackRadius, trackRadius, trackPaint);
        trackPaint.setColor(activeColor);
        canvas.drawRoundRect(progressRect, trackRadius, trackRadius, trackPaint);
    }

    private String getDayText(int i) {
        // The first six days show the amount followed by the unit, so 5 and "pt" give "5pt". Days
        // without data get an empty label, and the seventh day always shows the award text.
        if (!CollectionUtils.isCollectionEmpty(rewardList) && i < rewardList.size() && i < 6) {
            SignTaskData.SevenDaySign.ListBean bean = rewardList.get(i);
            return bean.getAmount() + bean.getUnit();
        } else if (i == 6) {
            return getAwardTxt();
        }
        return "";
    }

    private String getAwardTxt() {
        if (signData == null) {
            // Default label used before any data has arrived.
            return "\u62bd\u5956";
        }
        // When a lottery is available, the data's action text is shown; otherwise status 3 selects
        // a second fixed label and any other status selects the default.
        if (signData.isCanLottery()) {
            return signData.getActionText();
        } else {
            return signData.getActionStatus() == 3 ? "\u5df2\u9886\u5956" : "\u62bd\u5956";
        }
    }

    /**
     * Follows the same cases as getAwardTxt: the ffcc00 colour without data, white when a lottery
     * is available, otherwise CCCCCC for status 3 and ffcc00 for any other status.
     */
    private int getAwardTxtColor() {
        if (signData == null) {
            return ResourceUtils2.getColor(R.color.personcenter_color_ffcc00);
        }
        if (signData.isCanLottery()) {
            return ResourceUtils2.getColor(R.color.personcenter_white);
        } else {
            return ResourceUtils2.getColor(signData.getActionStatus() == 3 ? R.color.personcenter_color_CCCCCC : R.color.personcenter_color_ffcc00);
        }
    }

    /**
     * Returns a colour resource id, or -1 when no background should be drawn: fe4b3a when a
     * lottery is available, f8 for status 3, and -1 for other statuses or when there is no data.
     */
    private int getAwardBgColor() {
        if (signData == null)
            return -1;
        if (signData.isCanLottery()) {
            return R.color.personcenter_color_fe4b3a;
        } else {
            return signData.getActionStatus() == 3 ? R.color.personcenter_color_f8 : -1;
        }
    }
}

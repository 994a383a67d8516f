/*
 * Draws a QR scanning overlay: a dimmed mask around a centred scan frame, L-shaped corner marks
 * just outside it, and a gradient laser band sliding down inside it. The constructor loads colours
 * and sizes, then initView inflates the scanner layout and computes frameRect from the child
 * frame's layout size and the screen size. Each onDraw paints mask, corners and laser, then
 * schedules a redraw of the frame area after 30 ms, which drives the animation. The laser position
 * lives in static fields, so every instance shares one scan position.
 */
package com.ralvadex.libzxing.view;

import com.ralvadex.libcommon.tools.DisplayUtils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.ralvadex.libzxing.R;

public final class QrCodeFinderView extends RelativeLayout {


    private static final int[] ALPHA_WAVE = {0, 64, 128, 192, 255, 192, 128, 64};

    private static final int CORNER_RADIUS = 10;
    private static final int OPAQUE_ALPHA = 0xFF;
    private static final long REFRESH_DELAY_MS = 30L;
    /**
     * Top edge of the laser band in canvas pixels; it is static and public, so all instances share
     * it, and onDraw re-seeds it from frameRect whenever it or scanLineMaxY is zero.
     */
    public static int scanLineY = 0;
    /**
     * Last top position the band may take before wrapping, frame.bottom minus the band height, so
     * the band's bottom edge stays inside the frame.
     */
    public static int scanLineMaxY = 0;
    /**
     * Band height in pixels, from 100 dp; static, so each new instance overwrites it with the
     * value for its own display metrics.
     */
    private static int scanGradientHeight;

    private Paint paint;

    private Context viewContext;

    private int maskColor;
    private int cornerColor;
    private int frameColor;
    private int laserColor;

    private int frameWidth;
    private int cornerLength;
    private int cornerThickness;

    private int scanIndex;

    /**
     * Scan window in screen coordinates; stays null in edit mode, which onDraw checks before
     * drawing.
     */
    private Rect frameRect;


    public QrCodeFinderView(Context context) {
        this(context, null);
    }

    public QrCodeFinderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QrCodeFinderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Assigned before any dpToPx call because dpToPx reads display metrics through this
        // context.
        viewContext = context;

        scanGradientHeight = dpToPx(100.0F);
        paint = new Paint();
        paint.setAntiAlias(true);
        Resources resources = getResources();
        maskColor = resources.getColor(R.color.qrcode_qr_code_finder_mask);
        frameColor = resources.getColor(R.color.qrcode_qr_code_finder_frame);
        laserColor = resources.getColor(R.color.qrcode_qr_code_finder_laser);
        cornerColor = resources.getColor(R.color.qrcode_qr_code_white);

        // frameWidth and cornerThickness are raw pixels while cornerLength is converted from dp,
        // so corner bars scale in length but not in thickness across densities.
        frameWidth = 1;
        cornerThickness = 8;
        cornerLength = dpToPx(20.0F);

        scanIndex = 0;

        initView(context);

    }


    public int dpToPx(float dp) {
        // Converts with the display density and truncates toward zero; 20 dp at density 3.0 gives
        // 60 px, and 100 dp at 2.75 gives 275.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, viewContext.getResources().getDisplayMetrics());
    }

    private void initView(Context context) {
        // In the layout editor nothing is inflated and frameRect stays null.
        if (isInEditMode()) return;

        // A ViewGroup skips onDraw by default; clearing this flag is needed for the mask and laser
        // to appear.
        setWillNotDraw(false);

        // Inflating with this view as root attaches the layout's children here and returns this
        // view, so the cast to RelativeLayout holds.
        RelativeLayout rootView = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.qrcode_qr_code_scanner, this);

        FrameLayout frameLayout = (FrameLayout) rootView.findViewById(R.id.qr_code_fl_scanner);

        frameRect = new Rect();
        RelativeLayout.LayoutParams frameLayoutParams = (LayoutParams) frameLayout.getLayoutParams();
        // Centres the frame on the screen, using the layout params' width and height as pixel
        // sizes; a 1080x1920 screen and a 750x750 frame give left 165, top 585, right 915, bottom
        // 1335.
        frameRect.left = (DisplayUtils.getScreenWidth(viewContext) - frameLayoutParams.width) / 2;
        frameRect.top = (DisplayUtils.getScreenHeight(viewContext) - frameLayoutParams.height) / 2;
        frameRect.right = frameRect.left + frameLayoutParams.width;
        frameRect.bottom = frameRect.top + frameLayoutParams.height;
    }

    @Override
    public void onDraw(Canvas canvas) {

        if (isInEditMode()) return;

        Rect frame = frameRect;
        if (frame == null) return;

        int width = canvas.getWidth();
        int height = canvas.getHeight();
        // On the first draw, or after either field is zeroed, the band starts at the frame top;
        // with top 585, bottom 1335 and a 300 px band, scanLineMaxY becomes 1035.
        if (scanLineY == 0 || scanLineMaxY == 0) {
            scanLineY = frame.top;
            scanLineMaxY = frame.bottom - scanGradientHeight;
        }
        // Draw the exterior (i.e. outside the framing rect) darkened
        paint.setColor(maskColor);
        // Four bands cover everything but the frame: full width above, strips left and right of
        // it, full width below; the +1 leaves the frame's right column and bottom row unmasked.
        canvas.drawRect(0, 0, width, frame.top, paint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom + 1, paint);
        canvas.drawRect(frame.right + 1, frame.top, width, frame.bottom + 1, paint);
        canvas.drawRect(0, frame.bottom + 1, width, height, paint);

        drawCorners(canvas, frame);
        drawLaser(canvas, frame);
        // Invalidates only the frame rectangle after 30 ms, so each pass schedules the next, about
        // 33 steps a second while the view keeps drawing.
        postInvalidateDelayed(REFRESH_DELAY_MS, frame.left, frame.top,
                frame.right, frame.bottom);
    }

    /**
     * Border segments along each edge, frameWidth pixels thick and inset by cornerLength at both
     * ends, leaving the corner areas to the corner marks.
     */
    private void drawFrame(Canvas canvas, Rect frame) {
        paint.setColor(frameColor);
        canvas.drawRect(frame.left + cornerLength, frame.top, frame.right - cornerLength, frame.top + frameWidth, paint);
        canvas.drawRect(frame.left, frame.top + cornerLength, frame.left + frameWidth, frame.bottom - cornerLength, paint);
        canvas.drawRect(frame.right - frameWidth, frame.top + cornerLength, frame.right, frame.bottom - cornerLength, paint);
        canvas.drawRect(frame.left + cornerLength, frame.bottom - frameWidth, frame.right - cornerLength, frame.bottom, paint);
    }

    private void drawCorners(Canvas canvas, Rect cornerRect) {
        paint.setColor(cornerColor);
        paint.setAlpha(OPAQUE_ALPHA);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(cornerThickness);

        // Corner marks sit 15 px outside the frame on every side, each an L of two bars
        // cornerLength long and cornerThickness thick; with frame left 165 and top 585 the
        // top-left bars start at (150, 570), one 60 wide by 8 high, the other 8 wide by 60 high.
        int radius = CORNER_RADIUS;
        int reviseL = 15;
        int reviseR = 15;
        int cornerRectL = cornerRect.left - reviseL;
        int cornerRectT = cornerRect.top - reviseL;
        int cornerRectR = cornerRect.right + reviseR;
        int cornerRectB = cornerRect.bottom + reviseR;

        // The float-coordinate drawRoundRect overload needs API 21, so older devices get
        // square-ended bars of the same size.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //左上角
            canvas.drawRoundRect(cornerRectL,
                    cornerRectT,
                    cornerRectL + cornerLength,
                    cornerRectT + cornerThickness,
                    radius, radius, paint);
            canvas.drawRoundRect(cornerRectL,
                    cornerRectT,
                    cornerRectL + cornerThickness,
                    cornerRectT + cornerLength,
                    radius, radius, paint);
            //右上角
            canvas.drawRoundRect(cornerRectR - cornerLength,
                    cornerRectT,
                    cornerRectR,
                    cornerRectT + cornerThickness,
                    radius, radius, paint);
            canvas.drawRoundRect(cornerRectR - cornerThickness,
                    cornerRectT,
                    cornerRectR,
                    cornerRectT + cornerLength,
                    radius, radius, paint);
            //左下角
            canvas.drawRoundRect(cornerRectL,
                    cornerRectB - cornerLength,
                    cornerRectL + cornerThickness,
                    cornerRectB,
                    radius, radius, paint);
            canvas.drawRoundRect(cornerRectL,
                    cornerRectB - cornerThickness,
                    cornerRectL + cornerLength,
                    cornerRectB,
                    radius, radius, paint);
            //右下角
            canvas.drawRoundRect(cornerRectR - cornerLength,
                    cornerRectB - cornerThickness,
                    cornerRectR,
                    cornerRectB,
                    radius, radius, paint);
            canvas.drawRoundRect(cornerRectR - cornerThickness,
                    cornerRectB - cornerLength,
                    cornerRectR,
                    cornerRectB,
                    radius, radius, paint);
        } else {
            //左上角
            canvas.drawRect(cornerRectL,
                    cornerRectT,
                    cornerRectL + cornerLength,
                    cornerRectT + cornerThickness,
                    paint);
            canvas.drawRect(cornerRectL,
                    cornerRectT,
                    cornerRectL + cornerThickness,
                    cornerRectT + cornerLength,
                    paint);
            //右上角
            canvas.drawRect(cornerRectR - cornerLength,
                    cornerRectT,
                    cornerRectR,
                    cornerRectT + cornerThickness,
                    paint);
            canvas.drawRect(cornerRectR - cornerThickness,
                    cornerRectT,
                    cornerRectR,
                    cornerRectT + cornerLength,
                    paint);
            //左下角
            canvas.drawRect(cornerRectL,
                    cornerRectB - cornerLength,
                    cornerRectL + cornerThickness,
                    cornerRectB,
                    paint);
            canvas.drawRect(cornerRectL,
                    cornerRectB - cornerThickness,
                    cornerRectL + cornerLength,
                    cornerRectB,
                    paint);
            //右下角
            canvas.drawRect(cornerRectR - cornerLength,
                    cornerRectB - cornerThickness,
                    cornerRectR,
                    cornerRectB,
                    paint);
            canvas.drawRect(cornerRectR - cornerThickness,
                    cornerRectB - cornerLength,
                    cornerRectR,
                    cornerRectB,
                    paint);
        }

    }

    private void drawHint(Canvas canvas, Rect cornerRect) {
        paint.setColor(cornerColor);
        float textSize = getResources().getDimension(R.dimen.qrcode_txt_12sp);
        paint.setTextSize(textSize);
        String hintText = getResources().getString(R.string.qrcode_qr_code_auto_scan_notification);
        int spaceFromFrame = 40;
        Paint.FontMetrics fm = paint.getFontMetrics();
        // Offset from the text box's vertical centre to its baseline, so startY places the text's
        // centre 40 px below the frame's bottom.
        float baseline = (fm.bottom - fm.top) / 2 - fm.bottom;
        float startY = cornerRect.bottom + spaceFromFrame + baseline;
        int rectWidth = DisplayUtils.getScreenWidth(viewContext);
        // Estimates the text width as text size times character count and centres that width on
        // the screen.
        float startX = (rectWidth - paint.getTextSize() * hintText.length()) / 2;
        canvas.drawText(hintText, startX, startY, paint);
    }

    /**
     * 绘制扫描激光线性渐变,以及到达边界处理
     */
    private void drawLaser(Canvas canvas, Rect cornerRect) {
        paint.setColor(laserColor);
        //  绘制激光线渐变
        Shader mShader = new LinearGradient(cornerRect.left, scanLineY + scanGradientHeight, cornerRect.left, scanLineY,
                laserColor, toOpaqueColor(laserColor), Shader.TileMode.CLAMP);
        paint.setShader(mShader);
        // While the top is at or above scanLineMaxY the band is drawn and moved down 10 px; once
        // past it, that frame draws no band and the top jumps back to the frame top. With top 585
        // and max 1035 the band is drawn 46 times before one empty frame.
        if (scanLineY <= scanLineMaxY) {
            //一直向下绘制
            canvas.drawRect(cornerRect.left,
                    scanLineY,
                    cornerRect.right,
                    scanLineY + scanGradientHeight,
                    paint);
            scanLineY += 10;
        } else {
            //回到起点，继续循环绘制
            scanLineY = cornerRect.top;
        }
        // Removing the shader keeps the next frame's mask and corners from being painted with this
        // gradient.
        paint.setShader(null);
    }

    /**
     * 将颜色的 alpha 通道置为 00（完全透明）
     */
    public int toOpaqueColor(int color) {
        // For 0xFF33AA55 the hex is "ff33aa55"; swapping its first two digits for "00" and parsing
        // gives 0x0033AA55, the same RGB with alpha cleared.
        String hexColor = Integer.toHexString(color);
        String renewHexColor = "00" + hexColor.substring(2);
        return Integer.valueOf(renewHexColor, 16);
    }

}

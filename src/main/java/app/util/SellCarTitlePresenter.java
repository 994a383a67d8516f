/*
 * Drives the sell-car screen's title bar from the scroll offset. applyScrollProgress turns the
 * offset into a progress value from 0 to 1 over scrollRange and blends the title text, back icon
 * and top background colors with an ArgbEvaluator; it also shows or hides the title text at the
 * halfway point. The presenter also starts the info request and the clue submission through
 * HomeTaoCheModel, with the view receiving the results. It keeps the serial and car ids and an
 * info-loaded flag for the activity.
 */
package app.util;

import android.animation.ArgbEvaluator;
import android.view.View;

import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.taoche.common.BasePresenter;
import com.ralvadex.taoche.model.HomeTaoCheModel;
import com.ralvadex.taoche.utils.ParamsBuilder;
import com.ralvadex.taoche.view.activity.TaoCheSellCarActivity;

public class SellCarTitlePresenter extends BasePresenter<TaoCheSellCarActivity> {

    private boolean infoLoaded = false;
    private String serialId = "", carId = "";
    /**
     * Scroll distance in pixels, converted from 259dp, over which the title bar goes from its
     * starting look to its finished look; at this offset progress reaches 1.
     */
    private int scrollRange = ResourceUtils2.dpToPx(259f);

    int textDarkColor = 0xff000000; //标题文字黑色
    int textLightColor = 0xffffffff; //标题文字白色
    int barColor = 0xff3f6fff;

    private ArgbEvaluator colorEvaluator = new ArgbEvaluator();


    public SellCarTitlePresenter(TaoCheSellCarActivity view) {
        super(view);
    }

    /**
     * Whether sell-car info has been bound to the view.
     */
    public boolean isInfoLoaded() {
        return infoLoaded;
    }


    /**
     * Set once sell-car info has been bound to the view.
     */
    public void setInfoLoaded(boolean infoLoaded) {
        this.infoLoaded = infoLoaded;
    }


    /**
     * 获取车cell 基本信息
     */
    public void loadSellCarInfo(String tag) {
        // The model reports the result to the view; the returned subscription is passed to
        // addDisposable so the base presenter holds it.
        addDisposable(HomeTaoCheModel.getInstance().getTaoCheSellCarInfo(tag, view));
    }

    /**
     * 车cell提交信息
     */
    public void submitClue(String tag, ParamsBuilder builder) {
        addDisposable(HomeTaoCheModel.getInstance().saveSellCarClue(tag, view, builder.getParams()));
    }


    public void setSerialId(String serialId) {
        this.serialId = serialId;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    /**
     * 获取车系id
     */
    public String getSerialId() {
        // Setters accept null, so the getters turn null into an empty string for callers.
        return serialId == null ? "" : serialId;
    }

    /**
     * 获取车型id
     */
    public String getCarId() {
        return carId == null ? "" : carId;
    }


    /**
     * 根据当前scrollPixel 设置动画
     */
    public void applyScrollProgress(int scrollPixel) {

        if (view == null) return;

        // Float division keeps fractions: if 259dp is 777px, an offset of 388 gives about 0.5.
        // Negative offsets clamp to 0, and offsets past the range clamp to 1.
        final float progress = Math.min(1f, Math.max(0, scrollPixel / (float) scrollRange));

        int argb = textLightColor;
        // Text blends from white at 0 to black at 1, and the background blends from barColor to
        // white.
        int textColor = (int) colorEvaluator.evaluate(progress, argb, textDarkColor);//textColor
        int backColor = (int) colorEvaluator.evaluate(progress, barColor, argb);//backColor

        //黑到白
        if (progress >= 1f) {
            // Fully scrolled: white background with black icon and title. Title visibility is not
            // touched here, so it keeps whatever the middle branch last set.
            view.getTopBg().setBackgroundColor(argb);
            view.setTitleBackStyle(argb, true);
            view.getBackImage().setColorFilter(textDarkColor);
            view.getTitleText().setTextColor(textDarkColor);
        }
        //原来黑色的部分
        else if (progress <= 0f) {
            // At 0 the evaluator returns the start values, so this applies barColor with white
            // text, and passes false to setTitleBackStyle.
            view.getTopBg().setBackgroundColor(backColor);
            view.setTitleBackStyle(backColor, false);
            view.getBackImage().setColorFilter(textColor);
            view.getTitleText().setTextColor(textColor);
        }

        //背景变换的部分
        else {

            //标题栏文字显示
            if (progress >= 0.5d && view.getTitleText().getVisibility() != View.VISIBLE) {
                // The title text becomes visible from halfway on. The visibility check avoids
                // repeating the same setVisibility call on every scroll event.
                view.getTitleText().setVisibility(View.VISIBLE);
            }
            if (progress < 0.5d && view.getTitleText().getVisibility() != View.GONE) {
                view.getTitleText().setVisibility(View.GONE);
            }

            view.getTopBg().setBackgroundColor(backColor);
            view.setTitleBackStyle(backColor, true);
            view.getBackImage().setColorFilter(textColor);
            view.getTitleText().setTextColor(textColor);

        }

    }


}

package app.util;

import android.animation.ArgbEvaluator;
import android.view.View;

import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.taoche.common.BasePresenter;
import com.ralvadex.taoche.model.HomeTaoCheModel;
import com.ralvadex.taoche.utils.ParamsBuilder;
import com.ralvadex.taoche.view.activity.TaoCheSellCarActivity;

public class SellCarTitlePresenter extends BasePresenter<TaoCheSellCarActivity> {

    private boolean opaque = false;
    private String title = "", subtitle = "";
    /**
     * Scroll distance over which the title bar fades from barColor to white.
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
     * 返回当前view背景是否不透明
     */
    public boolean getOpaque() {
        return opaque;
    }


    /**
     * 设置view的背景是否不透明
     */
    public void setOpaque(boolean opaque) {
        this.opaque = opaque;
    }


    /**
     * 获取车cell 基本信息
     */
    public void loadSellCarInfo(String carId) {
        addDisposable(HomeTaoCheModel.getInstance().getTaoCheSellCarInfo(carId, view));
    }

    /**
     * 车cell提交信息
     */
    public void submitClue(String carId, ParamsBuilder builder) {
        addDisposable(HomeTaoCheModel.getInstance().saveSellCarClue(carId, view, builder.getParams()));
    }


    public void setTitle(String title) {
        this.title = title;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    /**
     * 获取标题
     */
    public String getTitle() {
        return title == null ? "" : title;
    }

    /**
     * 获取副标题（车名、价格）
     */
    public String getSubtitle() {
        return subtitle == null ? "" : subtitle;
    }


    /**
     * 根据当前scrollPixel 设置动画
     */
    public void applyScrollProgress(int scrollPixel) {

        // Scroll callbacks can arrive after the activity is detached.
        if (view == null) return;

        // Clamped to 0..1. Scrolling half of scrollRange gives 0.5, and negative overscroll gives
        // 0.
        final float progress = Math.min(1f, Math.max(0, scrollPixel / (float) scrollRange));

        int argb = textLightColor;
        // As progress rises, text goes from white to black and the background from barColor to
        // white.
        int textColor = (int) colorEvaluator.evaluate(progress, argb, textDarkColor);//textColor
        int backColor = (int) colorEvaluator.evaluate(progress, barColor, argb);//backColor

        //黑到白
        if (progress >= 1f) {
            view.getTopBg().setBackgroundColor(argb);
            view.setTitleBackStyle(argb, true);
            view.getBackImage().setColorFilter(textDarkColor);
            view.getTitleText().setTextColor(textDarkColor);
        }
        //原来黑色的部分
        else if (progress <= 0f) {
            view.getTopBg().setBackgroundColor(backColor);
            view.setTitleBackStyle(backColor, false);
            view.getBackImage().setColorFilter(textColor);
            view.getTitleText().setTextColor(textColor);
        }

        //背景变换的部分
        else {

            //标题栏文字显示
            if (progress >= 0.5d && view.getTitleText().getVisibility() != View.VISIBLE) {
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

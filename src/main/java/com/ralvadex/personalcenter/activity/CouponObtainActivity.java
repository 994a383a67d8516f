/*
 * Coupon claim screen for one car id. onCreate stops early on a non-positive id; otherwise it
 * creates the presenter, which reports back through isAlive, showCouponImage and showObtainResult,
 * and then lays out the image and agreement link. Tapping the claim button gathers the grant
 * level, city, car id, mobile number and a display name, and hands them to presenter.obtainCoupon.
 * Every result is shown in a one-button dialog that closes the screen.
 */
package com.ralvadex.personalcenter.activity;

import app.util.ClickTracker;
import app.util.CouponPresenter;
import app.util.LocationManager2;
import app.util.CouponObtainContract;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralvadex.libcommon.tools.ToastUtils;
import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.libcommon.webview.WebViewLauncher;
import com.ralvadex.libcommon.widgets.dialog.DialogBuilder;
import com.ralvadex.libcommon.widgets.dialog.DialogClickListener;
import com.ralvadex.libcommon.widgets.dialog.DialogItem;
import com.ralvadex.personalcenter.R;
import com.ralvadex.personalcenter.base.BasePersonalCenterActivity;
import com.ralvadex.personalcenter.tools.RouterBridge;
import com.sudi.route.annotation.IntentParam;
import com.drarono.root.image.ImageLoader;

public class CouponObtainActivity extends BasePersonalCenterActivity implements CouponObtainContract.CouponObtainView {

    @BindView(R.id.iv_image)
    ImageView ivImage;

    @BindView(R.id.tv_obtain)
    TextView tvObtain;

    @BindView(R.id.cb_grant2)
    CheckBox cbGrant2;

    @BindView(R.id.tv_agreement)
    TextView tvAgreement;

    /**
     * Filled by the param injector from the "id" extra. start() writes it as an int.
     */
    @IntentParam(key = "id")
    int carId;

    private CouponObtainContract.CouponObtainActions presenter;

    public static void start(Context context, int carId) {
        Intent intent = new Intent(context, CouponObtainActivity.class);
        intent.putExtra("id", carId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing or unparsable id also ends up here, since the injector leaves carId at 0. The
        // method returns before the title bar, the presenter and the layout are set up.
        if (carId <= 0) {
            ToastUtils.show("没有对应的carId");
            return;
        }

        titleStyle().showBackButton();

        // The presenter is created before the layout and reports back through the CouponObtainView
        // methods below.
        presenter = new CouponPresenter(this);
        presenter.start();

        setContentView(R.layout.personcenter_activity_coupon_obtain);
        initImage();
        initAgreement();
    }

    private void initImage() {
        
        // The placeholder fills the image until showCouponImage loads the real URL into the same
        // view.
        ImageLoader.load("").setPlaceholderRes(R.drawable.personcenter_d_gray_f8_holder).into(ivImage);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)ivImage.getLayoutParams();
        // Height is 420/375 of the screen width, and multiplying first keeps integer division
        // precise. For example, width 1080 gives 453600 / 375 = 1209.
        params.height = ResourceUtils2.getScreenWidth() * 420 / 375;
        ivImage.setLayoutParams(params);
    }

    private void initAgreement() {
        SpannableString ss = new SpannableString(getString(R.string.personcenter_coupon_agreement_tips));
        ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(true);   //设置下划线
                    ds.setColor(getResources().getColor(R.color.personcenter_color_a7));
                }

                @Override
                public void onClick(View textView) {
                    WebViewLauncher.launchWebView(CouponObtainActivity.this,
                            "https://h5.mobile-app.example/htmls/member/statement.html");
                }
            };
        // Characters 7 to 15 of the tips string (16 is exclusive) become the underlined link. A
        // localized string shorter than 16 characters makes setSpan throw
        // IndexOutOfBoundsException.
        ss.setSpan(clickableSpan, 7, 16, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tvAgreement.setText(ss);
    }

    @OnClick({R.id.tv_obtain})
    void onClick(View view) {
        if (view == tvObtain) {
            ClickTracker.trackClaim();
            // 2 when the checkbox is ticked, otherwise 1.
            int grant = cbGrant2.isChecked() ? 2 : 1;
            // The name falls back in order: surname plus an honorific (gender 1 gives 先生, any
            // other value 女士), then nickname, then this fixed default. For example, surname "Li"
            // with gender 1 sends "Li先生".
            String realName = "示例网友";
            if (!TextUtils.isEmpty(RouterBridge.getUserSurname())) {
                realName = RouterBridge.getUserSurname()
                        + (RouterBridge.getUserGender() == 1 ? "先生" : "女士");
            } else if (!TextUtils.isEmpty(RouterBridge.getUserNickname())) {
                realName = RouterBridge.getUserNickname();
            }
            presenter.obtainCoupon(grant, LocationManager2.getCityId(), carId, RouterBridge.getMobileNum(), realName);
        }
    }


    @Override
    public boolean isAlive() {
        // Reports the view as usable until finish() has been called.
        return !isFinishing();
    }

    @Override
    public void showNoCoupon() {

    }

    @Override
    public void showCouponImage(String imageUrl) {
        // Replaces the placeholder set in initImage, reusing the same placeholder while the image
        // loads.
        ImageLoader.load(imageUrl).setPlaceholderRes(R.drawable.personcenter_d_gray_f8_holder).into(ivImage);
    }

    @Override
    public void showObtainResult(String title, String content) {
        // The single button dismisses the dialog and finishes the activity, so any result shown
        // here ends the screen.
        DialogBuilder.create().setTitle(title).setMessage(content)
                .setItems(new DialogItem() {
                    @Override
                    public DialogClickListener clickListener() {
                        return new DialogClickListener() {
                            @Override
                            public void onClick(Dialog dialog) {
                                dialog.dismiss();
                                finish();
                            }
                        };
                    }

                    @Override
                    public String text() {
                        return "知道了";
                    }
                }).build(this).show();
    }

}

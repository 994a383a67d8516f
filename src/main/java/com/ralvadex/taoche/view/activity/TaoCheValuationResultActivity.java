/*
 * Shows a used-car valuation result. createIntent packs price, car name, image address, upload
 * time, driven distance and city into extras under fixed keys, and the param injector reads them
 * back into the annotated fields. onCreate inflates the layout, binds the views and calls
 * showValuation once to fill the image, the name, the styled price and the description line. Both
 * clickable areas close the screen with RESULT_OK, so the caller gets the same result either way;
 * only the change-model button also records a click event.
 */
package com.ralvadex.taoche.view.activity;

import app.util.ValuationResultPresenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvadex.data.Eventor;
import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.taoche.R;
import com.ralvadex.taoche.R2;
import com.ralvadex.taoche.common.BaseCarModelActivity;
import com.ralvadex.taoche.common.BasePresenter;
import com.ralvadex.taoche.utils.EventTracker;
import com.ralvadex.taoche.widget.FormProtocolCheckBox;
import com.ralvadex.taoche.widget.PhoneEditText;
import com.sudi.route.annotation.IntentParam;
import com.drarono.root.image.ImageLoader;

public class TaoCheValuationResultActivity extends BaseCarModelActivity {

	@BindView(R2.id.taoche_back)
	ImageView	taocheBack;
	@BindView(R2.id.taoche_iv_serial_img)
	ImageView	taocheIvSerialImg;
	@BindView(R2.id.taoche_tv_car_name)
	TextView	taocheTvCarName;
	@BindView(R2.id.taoche_tv_refre_price)
	TextView	taocheTvRefrePrice;
	@BindView(R2.id.taoche_guzhi_desc)
	TextView	taocheGuzhiDesc;

	/**
	 * These keys must match the extras written in createIntent; cityName is read from "cityname",
	 * not "cityName".
	 */
	@IntentParam(value = "price")
	public String price;
	@IntentParam(value = "carName")
	public String carName;
	@IntentParam(value = "serialImg")
	public String serialImg;
	@IntentParam(value = "uploadTime")
	public String uploadTime;
	@IntentParam(value = "drivenDistance")
	public String drivenDistance;
	@IntentParam(value = "cityname")
	public String cityName;

	private PhoneEditText		phoneEditText;
	private FormProtocolCheckBox protocolCheckBox;

	/**
	 * The RESULT_OK set in onViewClicked reaches the caller only if it started this intent for a
	 * result.
	 */
	public static Intent createIntent(Activity context, String price, String carName, String serialImg, String uploadTime, String drivenDistance, String cityName) {
		Intent intent = new Intent(context, TaoCheValuationResultActivity.class);
		intent.putExtra("price", price);
		intent.putExtra("carName", carName);
		intent.putExtra("serialImg", serialImg);
		intent.putExtra("uploadTime", uploadTime);
		intent.putExtra("drivenDistance", drivenDistance);
		intent.putExtra("cityname", cityName);
		return intent;
	}

	@Override
	public Object getPresenterObject() {
		return createPresenter();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.taoche_activity_tao_che_valuation_result);
		ButterKnife.bind(this);
		showValuation();
	}

	/**
	 * Must run after ButterKnife.bind, because it writes to the bound view fields.
	 */
	private void showValuation() {
		ImageLoader.load(serialImg).into(taocheIvSerialImg);
		taocheTvCarName.setText(carName);
		// An empty or null price hides the description line and leaves the price view untouched.
		// The description text below is still set, but it stays hidden.
		if (TextUtils.isEmpty(price)) {
			taocheGuzhiDesc.setVisibility(View.GONE);
		} else {
			taocheGuzhiDesc.setVisibility(View.VISIBLE);
			String preStr = "参考价";
			String text = preStr + price;
			SpannableString spannableString = new SpannableString(text);
			// price in the highlight colour, prefix and last character in a smaller size
			spannableString.setSpan(new ForegroundColorSpan(ResourceUtils2.getColor(R.color.taoche_c_FF4B3B)),
					preStr.length(), text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			spannableString
					.setSpan(new AbsoluteSizeSpan(ResourceUtils2.dpToPx(this, 12.0F)), 0, preStr.length(),
							Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			// For price "12.5万" the text is "参考价12.5万", 8 characters long. The colour spans 3 to
			// 8, and the 12dp size spans 0 to 3 and 7 to 8. A one-character price gets both the
			// colour and the small size on its only character.
			spannableString
					.setSpan(new AbsoluteSizeSpan(ResourceUtils2.dpToPx(this, 12.0F)), text.length() - 1,
							text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			taocheTvRefrePrice.setText(spannableString);
		}
		// A null field is concatenated as the text "null". The distance unit is appended here, so
		// drivenDistance is shown as a bare number followed by it.
		taocheGuzhiDesc.setText(uploadTime + "         " + drivenDistance + "万公里         " + cityName);
	}

	@Override
	public BasePresenter getPresenter() {
		return createPresenter();
	}

	@Override
	public void onRequestStart(String method) {

	}

	@Override
	public void onRequestSuccess(String method, Object result) {

	}

	@Override
	public void onRequestFail(String method, Throwable e) {

	}

	/**
	 * Both presenter getters go through here, and each call builds a new instance.
	 */
	public ValuationResultPresenter createPresenter() {
		return new ValuationResultPresenter(this);
	}

	@OnClick({R2.id.taoche_change_serial, R2.id.taoche_top_bg})
	public void onViewClicked(View view) {
		if (view.getId() == R.id.taoche_change_serial) {
			EventTracker.Builder builder = new EventTracker.Builder();
			// Only the change-model button logs a click, titled "genghuanchexing", before closing.
			builder.setType(Eventor.Type.CLICK).setTitle("genghuanchexing").build().track();
			setResult(RESULT_OK);
			finish();
		} else if (view.getId() == R.id.taoche_top_bg) {
			setResult(RESULT_OK);
			finish();
		}
	}
}

/*
 * Wires the valuation result activity's views and clicks. The constructor looks up five views by
 * id into the activity's fields and attaches debounced listeners to two more views, which forward
 * to onViewClicked. unbind reverses both steps. The two clickable views are kept in fields so that
 * unbind can detach their listeners.
 */
package com.ralvadex.taoche.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvadex.taoche.R;

public class TaoCheValuationResultActivity_ViewBinding<T extends TaoCheValuationResultActivity> implements Unbinder {
	protected T target;
	private View changeSerialView;
	private View topBgView;

	@UiThread
	public TaoCheValuationResultActivity_ViewBinding(final T target, View source) {
		this.target = target;

		View view;
		target.taocheBack = Utils.findRequiredViewAsType(source, R.id.taoche_back, "field 'taocheBack'", ImageView.class);
		target.taocheIvSerialImg = Utils.findRequiredViewAsType(source, R.id.taoche_iv_serial_img, "field 'taocheIvSerialImg'", ImageView.class);
		target.taocheTvCarName = Utils.findRequiredViewAsType(source, R.id.taoche_tv_car_name, "field 'taocheTvCarName'", TextView.class);
		target.taocheTvRefrePrice = Utils.findRequiredViewAsType(source, R.id.taoche_tv_refre_price, "field 'taocheTvRefrePrice'", TextView.class);
		target.taocheGuzhiDesc = Utils.findRequiredViewAsType(source, R.id.taoche_guzhi_desc, "field 'taocheGuzhiDesc'", TextView.class);
		// Required lookups throw when the id is absent from source, so the layout must contain
		// every id listed here.
		view = Utils.findRequiredView(source, R.id.taoche_change_serial, "method 'onViewClicked'");
		changeSerialView = view;
		// The debouncing listener ignores rapid repeat taps until the main thread runs again, so
		// one double tap does not call onViewClicked twice.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.taoche_top_bg, "method 'onViewClicked'");
		topBgView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		T target = this.target;
		// unbind works only once: target is cleared at the end, so a second call throws here.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.taocheBack = null;
		target.taocheIvSerialImg = null;
		target.taocheTvCarName = null;
		target.taocheTvRefrePrice = null;
		target.taocheGuzhiDesc = null;

		// Removing the listeners stops these views from holding anonymous listeners that reference
		// the activity.
		changeSerialView.setOnClickListener(null);
		changeSerialView = null;
		topBgView.setOnClickListener(null);
		topBgView = null;

		this.target = null;
	}
}

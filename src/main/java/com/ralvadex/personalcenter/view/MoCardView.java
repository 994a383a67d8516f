/*
 * Shows a Mo card membership panel from a MoBean. setData chooses which tip, expiry and action
 * texts appear, based on membership and network availability. onClick reads the bean that setData
 * stored and opens its detail page, sending logged-out users through a login guide first.
 */
package com.ralvadex.personalcenter.view;

import app.util.ClickTracker;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.mapapi.NetworkUtil;
import com.ralvadex.libcommon.tools.StringUtils;
import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.libcommon.webview.WebViewLauncher;
import com.ralvadex.personalcenter.R;
import com.ralvadex.personalcenter.R2;
import com.ralvadex.personalcenter.model.MoBean;
import com.ralvadex.personalcenter.tools.RouterBridge;
import com.ralvadex.personalcenter.tools.UserManager;

public class MoCardView extends ConstraintLayout {

  @BindView(R2.id.tv_extra)
  TextView tvExtra;
  @BindView(R2.id.tv_vip_tips)
  TextView tvVipTips;
  @BindView(R2.id.tv_expire)
  TextView tvExpire;
  @BindView(R2.id.tv_check_now)
  TextView tvCheckNow;
  /**
   * Read by onClick for the membership flag and the detail URL.
   */
  private MoBean bean;

  public MoCardView(@NonNull Context context) {
    super(context);
    initView(context);
  }

  public MoCardView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initView(context);
  }

  public MoCardView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView(context);
  }

  private void initView(Context context) {
    View view =
        ResourceUtils2.inflate(context, R.layout.personcenter_view_mo_card, this, true);
    ButterKnife.bind(view);

  }

  /**
   * A null bean is ignored and the previous bean is kept. Membership is also written to
   * UserManager's shared flag that isLoggedIn (the service's isMoCardVip) reads.
   */
  public void setData(MoBean bean) {
    if (bean == null) {
      return;
    }
    this.bean = bean;
    UserManager.getInstance().loggedIn = this.bean.isMoVip();
    // Network state is read once here. The expiry line and the non-member action hide when offline
    // and stay hidden until setData runs again.
    boolean connected = NetworkUtil.isNetworkAvailable(getContext());
    tvVipTips.setText(bean.isMoVip() ? bean.getMoCardTips() : "");
    // Members see the card tips on the tip line and the expiry time on the expiry line. For
    // non-members the card tips move to the expiry line, and the tip line is emptied and hidden.
    tvExpire.setText(bean.isMoVip() ? bean.getExpireTime() : bean.getMoCardTips());
    tvVipTips.setVisibility(bean.isMoVip() ? View.VISIBLE : View.GONE);
    tvExtra.setVisibility(bean.isMoVip() ? View.VISIBLE : View.GONE);
    tvExpire.setVisibility(connected ? VISIBLE : GONE);
    if (bean.isMoVip()) { // vip
      tvCheckNow.setVisibility(View.GONE);
      tvExtra.setText(bean.getRightTips());
    } else { // 未开通/未登录
      // The action link shows only when online with non-empty rightTips. Offline, or with empty
      // tips, it stays hidden.
      if (connected && !StringUtils
          .isEmpty(bean.getRightTips())) {
        tvCheckNow.setVisibility(View.VISIBLE);
        tvCheckNow.setText(bean.getRightTips());
      } else {
        tvCheckNow.setVisibility(View.GONE);
      }
    }
  }


  @OnClick({R2.id.tv_extra, R2.id.tv_check_now})
  public void onClick(View v) {
    // Logged-in clicks record one point, and members record a second. Logged-out clicks record a
    // different single point.
    if (v == tvExtra || v == tvCheckNow) {
      String point = "";
      if (RouterBridge.isLoggedIn()) {
        point = "dengluhuiyuandianji";
        ClickTracker.trackClickText(point);
        if (bean.isMoVip()) {
          point = "huiyuandengludianjihuiyuan";
          ClickTracker.trackClickText(point);
        }

      } else {
        point = "weidengluhuiyuandianji";
        ClickTracker.trackClickText(point);
      }

      // Navigation happens only from an Activity context. Logged-in users go straight to the
      // detail URL. Others go through the login guide, whose callback reads the bean field when it
      // runs.
      if (getContext() instanceof Activity) {
        Activity activity = ((Activity) getContext());
        if (RouterBridge.isLoggedIn()) {
          WebViewLauncher.launchWebView(activity, bean.getDetailUrl());
        } else {
          RouterBridge.loginGuideForResult(activity, intent -> {
            WebViewLauncher.launchWebView(activity, bean.getDetailUrl());
          });
        }
      }
    }
  }
}

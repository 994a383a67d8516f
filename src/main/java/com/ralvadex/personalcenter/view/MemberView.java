/*
 * Builds the personal-center member header. It inflates a layout and switches between a logged-in
 * user card and a login prompt based on RouterBridge.isLoggedIn(). setData takes a UserInfoCard,
 * rebuilds the module row in mLlOther, and fills the name, avatar, owner and membership badges.
 * setIsMoCardVip and setRobCoinMode adjust that state afterwards. The userInfo kept by setBigV is
 * shared by the membership-page link in onClick and by later redraws of the big-V icon. Clicks
 * record a tracking event and then open login, profile, web or check-in screens.
 */
package com.ralvadex.personalcenter.view;

import app.util.ClickTracker;
import app.util.TextValue;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvadex.libcommon.tools.CollectionUtils;
import com.ralvadex.libcommon.tools.StringUtils;
import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.libcommon.webview.WebViewLauncher;
import com.ralvadex.personalcenter.R;
import com.ralvadex.personalcenter.R2;
import com.ralvadex.personalcenter.activity.RobCoinActivity;
import com.ralvadex.personalcenter.database.model.Module;
import com.ralvadex.personalcenter.database.model.UserInfo;
import com.ralvadex.personalcenter.database.model.UserInfoCard;
import com.ralvadex.personalcenter.tools.NumberFormatter;
import com.ralvadex.personalcenter.tools.RouterBridge;
import com.drarono.root.image.ImageLoader;
import com.drarono.router.Router;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MemberView extends FrameLayout implements View.OnClickListener {

  /**
   * A memberType of this value counts as gold. It decides whether the level badge shows, whether
   * RouterBridge.setGoldVip(1) is called, and whether the membership page gets the level query.
   */
  private static final int MEMBER_TYPE_GOLD = 1;
  @BindView(R2.id.un_login_view_top)
  BottomColorView unLoginViewTop;
  @BindView(R2.id.login_view_top)
  BottomColorView loginViewTop;
  /**
   * The last user passed to setBigV. It stays null until then, so onClick opens the plain
   * membership URL and setIsMoCardVip skips the icon redraw.
   */
  private UserInfo userInfo;
  @BindView(R2.id.root_user_info)
  public ViewGroup mRlUserInfo;
  @BindView(R2.id.tv_level)
  public TextView mTvLevel;
  @BindView(R2.id.tv_name)
  public TextView mTvName;
  @BindView(R2.id.btn_sign)
  public Button mBtnSign;
  @BindView(R2.id.iv_avatar)
  public ImageView mIvAvatar;
  @BindView(R2.id.iv_big_vip)
  public ImageView mIvBigVip;
  @BindView(R2.id.ll_other)
  public LinearLayout mLlOther;
  @BindView(R2.id.root_no_login)
  public ViewGroup mRlNoLogin;
  @BindView(R2.id.tv_owner)
  TextView mTvOwner;
  @BindView(R2.id.view_bg)
  View viewBg;
  @BindView(R2.id.view_bg_unlogin)
  View viewBgUnlogin;
  /**
   * Set by setRobCoinMode and forwarded to RobCoinActivity.start when the sign button is tapped.
   */
  private boolean robCoinMode;
  /**
   * Combined with userInfo.isBigV() in updateBigVip. When true it shows the icon and also takes
   * priority over every other badge drawable.
   */
  private boolean moCardVip; //是否是Mo会员

  /**
   * Shared by every module cell built in setMoules. Each cell's tag holds its Module; the Module's
   * pos (its index) is tracked and its schema is opened through Router.
   */
  private OnClickListener moduleClickListener = view -> {
    Module module = (Module) view.getTag();
    ClickTracker.trackTabClick(module.getPos());
    Router.buildWithUri(module.getSchema()).go(getContext());
  };

  public MemberView(Context context) {
    super(context);
    initView(context);
  }

  public MemberView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initView(context);
  }

  public MemberView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView(context);
  }

  private void initView(Context context) {
    View view = ResourceUtils2.inflate(context, R.layout.personcenter_user_usercenter_member, this, true);
    ButterKnife.bind(view);
    mRlNoLogin.findViewById(R.id.tv_wechat_login).setOnClickListener(this);
    mRlNoLogin.findViewById(R.id.tv_other_login).setOnClickListener(this);
    mTvLevel.setOnClickListener(this);
    mBtnSign.setOnClickListener(this);
    mRlUserInfo.setOnClickListener(this);
  }

  /**
   * Login state is read again on every call, so callers get the other background only if they ask
   * again after logging in or out.
   */
  public View getViewBg() {
    return RouterBridge.isLoggedIn() ? viewBg : viewBgUnlogin;
  }

  /**
   * Shows exactly one of the user card and the login prompt. Nothing in this class calls it, so
   * visibility changes only when an outside caller invokes it.
   */
  public void updateLoginState() {
    boolean login = RouterBridge.isLoggedIn();
    mRlUserInfo.setVisibility(login ? VISIBLE : GONE);
    mRlNoLogin.setVisibility(!login ? VISIBLE : GONE);
  }

  @Override
  public void onClick(View view) {
    // Branches on the clicked view's id. The Activity casts rely on this view having been inflated
    // with an Activity context.
    int id = view.getId();
    if (id == R.id.root_user_info) {
      ClickTracker.trackAvatar();
      RouterBridge.openPersonalCenter(getContext(), RouterBridge.getUserId(), 0);
    } else if (id == R.id.root_no_login) {
      ClickTracker.trackUserCardLogin();
      RouterBridge.startLoginGuide((Activity) getContext());
    } else if (id == R.id.tv_level) {
      ClickTracker.trackMembershipBadge();
      String url = "http://gw.carapp.example/mobile-web/app/member.html";
      // Only a known gold user gets "?level=1" appended to the membership page address. A null
      // userInfo or any other memberType opens the bare address.
      if (userInfo != null && userInfo.getMemberType() == MEMBER_TYPE_GOLD) {
        url += "?level=1";
      }
      WebViewLauncher.launchWebView((Activity) getContext(), url);
    } else if (id == R.id.tv_wechat_login) {
      if (getContext() != null) {
        RouterBridge.weChatLogin((Activity) getContext());
      }
      ClickTracker.trackWechatLogin();
    } else if (id == R.id.tv_other_login) {
      // The login call is skipped without a context, but the click is tracked either way.
      if (getContext() != null) {
        RouterBridge.loginByOtherAccount((Activity) getContext());
      }
      ClickTracker.trackOtherLogin();
    } else if (id == R.id.btn_sign) {
      ClickTracker.trackCheckIn();
      // The current robCoinMode is passed along, matching the label setRobCoinMode put on the
      // button.
      RobCoinActivity.start(getContext(), true, robCoinMode);
    }
  }

  public void loadAvatar(String url) {
    ImageLoader.load(url).setCircle(true).into(mIvAvatar);
  }

  public void setName(String name) {
    mTvName.setText(name);
  }

  /**
   * Changes the number shown in the fourth cell (index 3) of the row built by setMoules, and does
   * nothing if that cell does not exist. A decrement at 0 leaves the text unchanged; for example
   * "5" with add true becomes "6", while "0" with add false stays "0".
   */
  public void adjustCount(boolean add) {
    View moduleView = mLlOther.getChildAt(3);
    if (moduleView == null) {
      return;
    }
    TextView textView = (TextView) moduleView.findViewById(R.id.tv_num);
    int nowCount = Integer.valueOf(textView.getText().toString());
    if (add) {
      nowCount++;
      textView.setText(String.valueOf(nowCount));
    } else if (nowCount > 0) {
      nowCount--;
      textView.setText(String.valueOf(nowCount));
    }
  }

  /**
   * A null card does nothing. Modules are applied before the user check, so a card with modules
   * but no user rebuilds the row while the name, avatar and badges keep their old values. On
   * success the display name is also posted on the default EventBus as a TextValue.
   */
  public void setData(UserInfoCard userInfoCard) {
    if (userInfoCard == null) {
      return;
    }
    setMoules(userInfoCard.getModules());
    UserInfo userInfo = userInfoCard.getUserInfo();
    if (userInfo == null) {
      return;
    }
    setBigV(userInfo);
    mTvName.setText(userInfo.getShowName());
    ImageLoader.load(userInfo.getAvatarPath()).setCircle(true).into(mIvAvatar);
    EventBus.getDefault().post(new TextValue(userInfo.getShowName()));
  }

  /**
   * The owner label is hidden when the car series name is empty, but its text is set either way.
   * For non-gold types the level badge is hidden and RouterBridge.setGoldVip is not called.
   */
  public void setBigV(UserInfo userInfo) {
    boolean isOwner = !StringUtils.isEmpty(userInfo.getIdentityCarSerialName());
    mTvOwner.setVisibility(isOwner ? View.VISIBLE : View.GONE);
    mTvOwner.setText(userInfo.getIdentityCarSerialName() + "车主");
    if (userInfo.getMemberType() == MEMBER_TYPE_GOLD) {
      RouterBridge.setGoldVip(1);
      mTvLevel.setText(ResourceUtils2.getString(R.string.personcenter_gold_member));
      mTvLevel.setVisibility(VISIBLE);
    } else {
      mTvLevel.setVisibility(GONE);
    }
    // The user is stored before the icon redraw so that later setIsMoCardVip calls can repaint
    // with it.
    this.userInfo = userInfo;
    updateBigVip(userInfo);
  }

  /**
   * The icon shows when the user is big-V or moCardVip is set. The drawable is replaced only in
   * that case, so a hidden icon keeps its last image.
   */
  private void updateBigVip(UserInfo userInfo) {

    if (userInfo.isBigV() || moCardVip) {
      mIvBigVip.setImageDrawable(getBigVipDrawable(userInfo));
    }
    mIvBigVip.setVisibility((userInfo.isBigV() || moCardVip) ? View.VISIBLE : View.GONE);
  }

  private Drawable getBigVipDrawable(UserInfo userInfo) {
    // Mo card membership wins, then author, then blue V, and yellow V is the fallback. For
    // example, a blue-V author without a Mo card gets the author badge.
    int resId = moCardVip ? R.drawable.personcenter_ic_mo_card_big : (
        userInfo.isAuthor() ? R.drawable.personcenter_big_v_author_big : (
            userInfo.isBlueV() ? R.drawable.personcenter_v_blue
                : R.drawable.personcenter_v_yellow));

    return ResourceUtils2.getDrawable(resId);
  }

  /**
   * A null or empty list keeps the existing cells instead of clearing them. Otherwise the row is
   * rebuilt from scratch. Each module gets its index as pos and is stored as its cell's tag, and
   * every cell after the first gets 12dp of left padding on its name.
   */
  public void setMoules(List<Module> modules) {
    if (CollectionUtils.isCollectionEmpty(modules)) {
      return;
    }
    mLlOther.removeAllViews();
    for (int i = 0; i < modules.size(); i++) {
      Module module = modules.get(i);
      module.setPos(i);
      String tip = module.getTip();
      View moduleView = ResourceUtils2.inflate(getContext(), R.layout.personcenter_member_module_view, mLlOther, false);
      TextView tvCount = moduleView.findViewById(R.id.tv_num);
      TextView tvName = moduleView.findViewById(R.id.tv_name);

      moduleView.setTag(module);
      try {
        // Only the car-coin module's tip goes through NumberFormatter.formatCountW. If that tip is
        // not an integer, the stack trace is printed and the raw tip is shown.
        if ("车币".equals(module.getName())) {
          tip = NumberFormatter.formatCountW(Integer.parseInt(module.getTip()));
        }
      } catch (NumberFormatException e) {
        e.printStackTrace();
      }
      tvCount.setText(tip);
      tvName.setText(module.getName());
      moduleView.setOnClickListener(moduleClickListener);
      tvName
          .setPadding((i == 0) ? 0 : ResourceUtils2.dpToPx(12), 0, 0,
              0);
      // Each cell wraps its content in width and fills the row's height.
      RelativeLayout.LayoutParams layoutParams =
          new RelativeLayout.LayoutParams(
              ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
      mLlOther.addView(moduleView, layoutParams);
    }
  }

  /**
   * The button is made visible on every call, and its label follows the mode.
   */
  public void setRobCoinMode(boolean live) {
    this.robCoinMode = live;
    mBtnSign.setVisibility(VISIBLE);
    mBtnSign.setText(robCoinMode ? "抢车币" : "签到");
  }

  /**
   * If a user is already known, the big-V icon is redrawn at once. Otherwise the flag takes effect
   * at the next setBigV.
   */
  public void setIsMoCardVip(boolean moCardVip) {
    this.moCardVip = moCardVip;
    if (userInfo != null) {
      updateBigVip(userInfo);
    }
  }

  /**
   * A non-positive height resets both top views to transparent at their current measured height,
   * which is 0 before the first measure pass. Otherwise both views get colorId and newHeight
   * unchanged.
   */
  public void setTopColor(int colorId, int newHeight) {
    if (newHeight <= 0) {
      int color = ResourceUtils2.getColor(R.color.personcenter_color_transparent);
      unLoginViewTop.setBottomColor(color, unLoginViewTop.getMeasuredHeight());
      loginViewTop.setBottomColor(color, loginViewTop.getMeasuredHeight());
    } else {
      unLoginViewTop.setBottomColor(colorId, newHeight);
      loginViewTop.setBottomColor(colorId, newHeight);
    }

  }
}

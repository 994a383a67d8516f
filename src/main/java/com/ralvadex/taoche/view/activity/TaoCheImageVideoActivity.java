/*
 * Full-screen viewer for a trade listing's images and video. The @IntentParam fields hold the
 * launching intent's extras; initialize ends the activity when detailHeader is null, and otherwise
 * records page parameters, prepares the ViewPager and builds one or two fragments from the
 * header's images and video. The fragment list lives in the presenter and feeds the pager adapter,
 * while the lazily created tab indicator switches pages and drives video playback through
 * onTabSelected.
 */
package com.ralvadex.taoche.view.activity;

import app.util.ImageVideoPresenter;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.ralvadex.data.Eventor;
import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.libcommon.tools.ToastUtils;
import com.ralvadex.libcommon.widgets.navigation.BpTabIndicator;
import com.ralvadex.libcommon.widgets.navigation.OnTabSelectedListener;
import com.ralvadex.taoche.R;
import com.ralvadex.taoche.adapter.viewpager.BaseCarModelFragmentPagerAdapter;
import com.ralvadex.taoche.bean.TaoCheCarImageBean;
import com.ralvadex.taoche.bean.TaoCheCarVideoBean;
import com.ralvadex.taoche.bean.TaoCheTradeDetailHeaderBean;
import com.ralvadex.taoche.common.BaseCarModelActivity;
import com.ralvadex.taoche.common.BasePresenter;
import com.ralvadex.taoche.view.fragment.TaoCheImageDetailFragment;
import com.ralvadex.taoche.view.fragment.TaoCheVideoDetailFragment;
import com.ralvadex.taoche.widget.SuperViewPager;
import com.sudi.route.annotation.IntentParam;

import java.util.HashMap;
import java.util.List;

public class TaoCheImageVideoActivity extends BaseCarModelActivity implements View.OnClickListener, OnTabSelectedListener {
    private SuperViewPager viewPager;
    private BpTabIndicator tabIndicator;

    @IntentParam(name = "extra_data")
    TaoCheTradeDetailHeaderBean detailHeader;

    /**
     * 0图片 1视频
     */
    @IntentParam(name = "type")
    int pageType;

    @IntentParam(name = "imageIndex")
    int imageIndex = 0;

    @IntentParam(name = "shelfPosition")
    int shelfPosition = -1;

    private TaoCheVideoDetailFragment videoFragment;
    private TaoCheImageDetailFragment imageFragment;

    /**
     * Returns a new ImageVideoPresenter on every call, as getPresenterObject does, so the two
     * never share an instance.
     */
    @Override
    public BasePresenter getPresenter() {
        return createPresenter();
    }

    @Override
    public Object getPresenterObject() {
        return createPresenter();
    }

    public static Intent createIntent(Activity activity, int pageType, TaoCheTradeDetailHeaderBean detailHeader, int imageDefaultIndex, int shelfPosition) {
        Intent intent = new Intent(activity, TaoCheImageVideoActivity.class);
        intent.putExtra("extra_data", detailHeader);
        intent.putExtra("type", pageType);
        intent.putExtra("imageIndex", imageDefaultIndex);
        intent.putExtra("shelfPosition", shelfPosition);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The title feature must be requested before content is set, so it and the fullscreen flag
        // come ahead of super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.taoche_activity_tao_che_image_video);
        initialize();
    }

    public ImageVideoPresenter createPresenter() {
        return new ImageVideoPresenter(this);
    }

    private void initialize() {
        checkExtraData();
        // finish does not stop this method, so the early return keeps the pager and fragments from
        // being built with a null header.
        if (detailHeader == null) {
            return;
        }
        initViewPager();
        setupFragments();
    }

    private void setupFragments() {
        ((ImageVideoPresenter) presenter).getFragments().clear();

        List<TaoCheCarImageBean> images = detailHeader.getImages();
        TaoCheCarVideoBean carVideo = detailHeader.getCarVideo();
        // Images and video give two tabbed pages with the video at index 0; images only or video
        // only give one page with the indicator hidden; neither gives an empty adapter.
        if (null != images && images.size() > 0 && null != carVideo) {
            /** 视频和图片 */

            TaoCheCarImageBean image = images.get(0);//视频的时候显示第一张图
            String imgUrl = image != null ? image.getImgUrl() : "";
            // The first image's URL serves as the video cover, and the last argument is true only
            // when pageType is 1.
            videoFragment = TaoCheVideoDetailFragment.newInstance(detailHeader, imgUrl, shelfPosition, pageType == 1);
            imageFragment = TaoCheImageDetailFragment.newInstance(this, detailHeader, imageIndex, shelfPosition);

            ((ImageVideoPresenter) presenter).getFragments().add(videoFragment);
            ((ImageVideoPresenter) presenter).getFragments().add(imageFragment);

            getTabIndicator().setVisibility(View.VISIBLE);
            getTabIndicator().setTabs("视频", "图片");
            getTabIndicator().getTabItem(0).setTextColor(android.support.v4.content.ContextCompat.getColor(this, R.color.taoche_white));
            getTabIndicator().getTabItem(1).setTextColor(android.support.v4.content.ContextCompat.getColor(this, R.color.taoche_white));
        } else if (null != images && images.size() > 0) {

            imageFragment = TaoCheImageDetailFragment.newInstance(this, detailHeader, imageIndex, shelfPosition);
            ((ImageVideoPresenter) presenter).getFragments().add(imageFragment);
            getTabIndicator().setVisibility(View.GONE);
        } else if (null != carVideo) {

            // With no images there is no cover URL, and the last argument is always true here.
            videoFragment = TaoCheVideoDetailFragment.newInstance(detailHeader, "", shelfPosition, true);
            ((ImageVideoPresenter) presenter).getFragments().add(videoFragment);
            getTabIndicator().setVisibility(View.GONE);
        }
        BaseCarModelFragmentPagerAdapter adapter = new BaseCarModelFragmentPagerAdapter(getSupportFragmentManager(), ((ImageVideoPresenter) presenter).getFragments());
        viewPager.setAdapter(adapter);
        int size = ((ImageVideoPresenter) presenter).getFragments().size();
        // Only the two-page case picks a starting tab: pageType 0 selects the images tab at index
        // 1 and any other value the video tab at index 0, e.g. pageType 0 with both present opens
        // on images.
        if (size == 2) {
            if (pageType == 0) {
                getTabIndicator().setSelection(1);
            } else {
                getTabIndicator().setSelection(0);
            }
        }
    }

    private void initViewPager() {
        viewPager = (SuperViewPager) findViewById(R.id.taoche_view_pager);
        // A limit of 3 is above the most pages ever built, two, so both pages stay loaded while
        // switching tabs.
        viewPager.setOffscreenPageLimit(3);
        findViewById(R.id.taoche_close).setOnClickListener(this);
    }

    /**
     * Looked up and configured only on first use; it binds to viewPager, so initViewPager must run
     * before the first call.
     */
    public BpTabIndicator getTabIndicator() {
        if (null == tabIndicator) {
            tabIndicator = (BpTabIndicator) findViewById(R.id.taoche_indicator);
            tabIndicator.setColors(Color.parseColor("#ffff4b3b"));
            tabIndicator.setViewPager(viewPager);
            tabIndicator.setOnTabSelectedListener(this);
        }
        return tabIndicator;
    }

    private void checkExtraData() {
        if (detailHeader == null) {
            ToastUtils.show("暂无数据");
            finish();
            return;
        } else {
            final HashMap<String, Object> map = new HashMap<>();
            // Reached only with a non-null header; the car id and a fixed reftype are handed to
            // Eventor as page parameters.
            map.put("refid", detailHeader.getuCarId());
            map.put("reftype", "second");
            Eventor.putPageParams(map);
        }
    }

    @Override
    public void onTabSelected(int toIndex) {
        // The count check ignores indexes with no page, e.g. index 1 in a single-page pager.
        if (null != viewPager && null != viewPager.getAdapter() && viewPager.getAdapter().getCount() > toIndex) {
            viewPager.setCurrentItem(toIndex);
            // videoFragment exists only when index 0 holds the video, so the null checks skip
            // playback in the image-only case, and isAdded keeps startPlayback from running before
            // the fragment is attached.
            if (toIndex == 0) {
                //切换到视频tab
                if (null != videoFragment && videoFragment.isAdded()) {
                    videoFragment.startPlayback();
                }
            }
            //切换tab，进行视频播放处理
            if (toIndex == 0) {
                //切换到视频tab
                if (null != videoFragment) {
                    videoFragment.resumePlayback();
                }
            } else if (toIndex == 1) {
                //切换到图片，停止播放
                if (null != videoFragment) {
                    videoFragment.pausePlayback();
                }
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // In landscape the back key goes to the video fragment; in portrait it closes the
            // activity, with a transition on Lollipop and later when a video page exists.
            if (!ResourceUtils2.isPortrait()) {
                if (videoFragment != null) {
                    videoFragment.onVideoKeyDown(keyCode, event);
                }
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    if (null != videoFragment) {
                        finishAfterTransition();
                    } else {
                        finish();
                    }
                } else {
                    finish();
                }
            }
        }
        // Every key, back included, is reported as not handled.
        return false;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The close button ends the activity directly, without the orientation check that
        // onKeyDown applies.
        if (id == R.id.taoche_close) {
            finish();
        }
    }

    @Override
    public void onRequestStart(String method) {

    }

    @Override
    public void onRequestSuccess(String method, Object response) {

    }

    @Override
    public void onRequestFail(String method, Throwable error) {

    }
}

/*
 * Full-screen image pager. Static start helpers put either a list of URL strings or a serializable
 * list of ImageInfoImp into the launch Intent. onCreate unpacks them, binds views with ButterKnife
 * and builds a GalleryFragmentAdapter. It keeps currentIndex, the "n/total" counter and the
 * description panel in step as pages change. The download button reports a click event, checks
 * storage permissions and saves the current page's image. refId and refType are static fields
 * shared by every instance: the *Refs helpers set them and onDestroy clears them.
 */
package com.ralvadex.libgallery.activity;

import app.util.PermissionCallback;
import app.util.PermissionRequester;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ralvadex.data.Eventor;
import com.ralvadex.libcommon.tools.ToastUtils;
import com.ralvadex.libgallery.R;
import com.ralvadex.libgallery.R2;
import com.ralvadex.libgallery.adapter.GalleryFragmentAdapter;
import com.ralvadex.libgallery.imp.ImageInfoImp;
import com.ralvadex.libgallery.widget.ImageDescLayout;
import com.ralvadex.libgallery.widget.MutipleTouchViewPager;
import com.drarono.library.ylog.YLog;
import com.drarono.root.image.SaveCallback;
import com.drarono.root.image.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BpGalleryActivity extends Activity implements ViewPager.OnPageChangeListener {

    /**
     * Read only by trackDownloadClick; any instance's onDestroy sets both back to null.
     */
    public static String refId;
    public static String refType;
    private static final String KEY_INFO = "key_info";
    private static final String KEY_IMGS = "key_imgs";
    private static final String KEY_BUNDLE = "key_bundle";
    private static final String KEY_INDEX = "key_index";
    private static final String PAGE_INDICATOR_FORMAT = "%d/%d";
    private static final String KEY_SHOW_DOWNLOAD = "key_show_download";
    /**
     * The refs are assigned after start returns, even when start drops the launch for a null list.
     * They are first read on a download click, by which time the new activity is running.
     */
    public static void startWithRefs(Activity context,
            ArrayList<String> imgs, int index, boolean showDownload,String refIdTmp,String refTypeTmp) {
        start(context, imgs, index, showDownload);
        refId=refIdTmp;
        refType=refTypeTmp;
    }
    public static void startWithInfosAndRefs(Activity context, ArrayList<ImageInfoImp> imgs, int index,
            boolean showDownload, String refIdTmp, String refTypeTmp) {
        startWithInfos(context, imgs, index, showDownload);
        refId = refIdTmp;
        refType = refTypeTmp;
    }
    /**
     * Only a null list stops the launch; an empty list still opens the gallery with zero pages.
     */
    public static void start(Activity context, ArrayList<String> imgs, int index, boolean showDownload) {
        if (imgs == null) {
            YLog.verbose("imgs is empty!");
            return;
        }
        Intent intent = new Intent(context, BpGalleryActivity.class);
        intent.putStringArrayListExtra(KEY_IMGS,imgs);
        intent.putExtra(KEY_INDEX,index);
        intent.putExtra(KEY_SHOW_DOWNLOAD,showDownload);
        context.startActivity(intent);
    }

    /**
     * The infos travel as a Serializable inside a nested Bundle under KEY_BUNDLE, which onCreate
     * looks for. Any exception thrown while building or starting the Intent is logged, and the
     * launch is abandoned.
     */
    public static void startWithInfos(Activity context, ArrayList<ImageInfoImp> imgs, int index, boolean showDownload) {
        if (imgs == null) {
            YLog.verbose("infos is empty!");
            return;
        }
        try {
            Intent intent = new Intent(context, BpGalleryActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable(KEY_INFO,imgs);
            intent.putExtra(KEY_INDEX,index);
            intent.putExtra(KEY_SHOW_DOWNLOAD,showDownload);
            intent.putExtra(KEY_BUNDLE,bundle);
            context.startActivity(intent);
        } catch (Exception e) {
            YLog.verbose(" Parcelable encountered IOException writing serializable object");
        }
    }
    /**
     * Each start helper sets only one of these lists. When both are present, imgs wins for
     * imageCount, and the adapter receives both.
     */
    protected List<String> imgs;
    protected ArrayList<ImageInfoImp> infos;
    @BindView(R2.id.viewpager)
    MutipleTouchViewPager viewpager;
    @BindView(R2.id.tv_index)
    TextView tvIndex;
    @BindView(R2.id.desc_layout)
    ImageDescLayout mDescLayout;
    /**
     * Zero-based page being shown; the counter and the tracking event display it plus one.
     */
    protected int currentIndex;
    protected GalleryFragmentAdapter adapter;
    /**
     * Denominator of the counter text, taken from whichever list the page count comes from.
     */
    protected int imageCount;
    private Unbinder unbinder;
    protected boolean showDownload=true;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        imgs = getIntent().getStringArrayListExtra(KEY_IMGS);
        showDownload = getIntent().getBooleanExtra(KEY_SHOW_DOWNLOAD,true);
        // Present only when launched through startWithInfos.
        Bundle bundle = getIntent().getBundleExtra(KEY_BUNDLE);
        if (bundle != null) {
            //noinspection unchecked
            infos = (ArrayList<ImageInfoImp>) bundle.getSerializable(KEY_INFO);
        }
        // Finishing here leaves unbinder null, which is why onDestroy checks it before unbinding.
        if (infos == null && imgs == null) {
            YLog.verbose("imgs is empty!");
            finish();
            return;
        }
        currentIndex = getIntent().getIntExtra(KEY_INDEX,0);
        View rootView = createContentView();
        // Binding to rootView sets viewpager before setupViewPager needs it. setContentView must
        // still come before setupViewPager, because setupViewPager finds download_icon with
        // findViewById.
        unbinder = ButterKnife.bind(this,rootView);
        setContentView(rootView);
        setupViewPager();
        if (imgs != null) {
            imageCount = imgs.size();
        } else {
            imageCount = infos.size();
        }
        // Moving to a page other than the current one fires onPageSelected, which refreshes the
        // text. Index 0 is already showing and out-of-range values fall back to it, so refresh
        // directly.
        if (currentIndex > 0 && currentIndex < adapter.getCount()) {
            viewpager.setCurrentItem(currentIndex);
        } else {
            // Example: index 7 with 5 pages, or a negative index, falls back to page 0, and the
            // counter shows "1/5".
            currentIndex = 0;
            updateIndexText();
            updateDescription();
        }
    }

    /**
     * Hook for subclasses. Any layout returned here must contain viewpager, tv_index, desc_layout
     * and download_icon, since binding requires all four and setupViewPager looks up
     * download_icon.
     */
    protected View createContentView() {
        return LayoutInflater.from(this).inflate(R.layout.gallery_activity_main,null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // onCreate may have finished before binding the views
        if (unbinder != null) {
            unbinder.unbind();
        }
        // Static, so the ref values are cleared for any later download click in the app, not just
        // this instance.
        refId  = null;
        refType = null;
    }


    /**
     * A tap on any page closes the gallery through the adapter's TapListener.
     */
    protected void setupViewPager() {
        findViewById(R.id.download_icon).setVisibility(showDownload ? View.VISIBLE : View.GONE);
        adapter = new GalleryFragmentAdapter(imgs, infos,this, new GalleryFragmentAdapter.TapListener() {

            @Override
            public void onTap() {
                finish();
            }
        });
        viewpager.setAdapter(adapter);
        viewpager.addOnPageChangeListener(this);
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only logs the change; nothing is rebuilt or re-read here.
        YLog.error((Object) "onConfigurationChanged");
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Keeps currentIndex in sync, because getCurrentImageUrl and trackDownloadClick both read it.
     */
    @Override
    public void onPageSelected(int position) {
        currentIndex = position;
        updateIndexText();
        updateDescription();
    }


    /**
     * URL-only launches leave the description layout untouched. The lookup relies on currentIndex
     * being a valid position in infos.
     */
    protected void updateDescription() {
        if (infos == null || infos.isEmpty()) {
            return;
        }
        mDescLayout.setImgDesc(infos.get(currentIndex).getDescs());
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * The click is reported before the permission check, so it is counted even when saving never
     * happens. If both storage permissions are already held, the image is saved at once. Otherwise
     * saving waits for onGranted, and a denial only shows a toast asking the user to enable
     * permissions.
     */
    @OnClick(R2.id.download_icon)
    protected void onDownloadClick() {
        trackDownloadClick();
        if (PermissionRequester.of(this).hasPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            saveCurrentImage();
            return;
        }
        PermissionRequester.of(this).request(
                new PermissionCallback() {
                    @Override
                    public void onGranted(List<String> granted) {
                        saveCurrentImage();
                    }

                    @Override
                    public void onDenied(List<String> denied) {
                        ToastUtils.show("请开启权限");
                    }
                },
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        );
    }

    /**
     * The URL comes from the adapter for currentIndex, and the outcome is reported only by a
     * toast: failure, or saved to the system album.
     */
    public void saveCurrentImage() {
        ImageLoader.load(getCurrentImageUrl()).save(this, new SaveCallback() {
            @Override
            public void onFailed() {
                ToastUtils.show("下载失败");
            }

            @Override
            public void onSaved(String path) {
                ToastUtils.show("已保存至系统相册");

            }
        });
    }

    protected String getCurrentImageUrl() {
        return adapter.getImageUrl(currentIndex);
    }

    /**
     * Only the current page number is enlarged, to 18dip. Example: currentIndex 9 with 12 images
     * gives "10/12", and the span covers characters 0 to 2, which is "10".
     */
    protected void updateIndexText() {

        int index = currentIndex + 1;
        SpannableString spannableString = new SpannableString(String.format(PAGE_INDICATOR_FORMAT, currentIndex + 1, imageCount));
        spannableString.setSpan(new AbsoluteSizeSpan(18, true), 0, String.valueOf(index).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvIndex.setText(spannableString);
    }

    /**
     * refid and reftype are null when the gallery was opened without a *Refs helper. cpos is
     * one-based, matching the counter text.
     */
    protected void trackDownloadClick() {
        HashMap<String, Object> eventMap = new HashMap<>(2);
        eventMap.put("ctitle", "xiazaitupian");
        eventMap.put("refid", refId);
        eventMap.put("reftype", refType);
        eventMap.put("cpos", currentIndex + 1);
        Eventor.report(Eventor.Type.CLICK, eventMap);
    }
}

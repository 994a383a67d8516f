/*
 * Shows a full-screen, swipeable gallery of a used car's images, with an overlay of price, car
 * name, page index and per-image caption. It also has download, ask-price and call-seller buttons.
 * onCreate reads the header bean and the start index from the arguments, and onViewCreated runs
 * findViews before populateDetail, which fills in those views. Page selection moves currentIndex
 * and redraws the indicator, and page taps flip descVisible to hide or show the overlay.
 * updateIndicator reads currentIndex, images, imageCount and descVisible, so a new page keeps the
 * overlay's hidden or shown state.
 */
package com.ralvadex.taoche.view.fragment;

import app.util.ImageDetailPresenter;
import app.util.ResConfigManager;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvadex.data.Eventor;
import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.libcommon.tools.ToastUtils;
import com.ralvadex.taoche.R;
import com.ralvadex.taoche.adapter.CollectionUtils;
import com.ralvadex.taoche.adapter.TaoCheImagePagerAdapter;
import com.ralvadex.taoche.bean.TaoCheCarImageBean;
import com.ralvadex.taoche.bean.TaoCheTradeDetailHeaderBean;
import com.ralvadex.taoche.common.BasePresenter;
import com.ralvadex.taoche.common.BaseCarModelFragment;
import com.ralvadex.taoche.utils.EsValueProvider;
import com.ralvadex.taoche.utils.EventTracker;
import com.ralvadex.taoche.utils.StringUtils;
import com.ralvadex.taoche.utils.TaoCheJumpUtils;
import com.ralvadex.taoche.widget.SuperViewPager;
import com.ralvadex.taoche.widget.dialog.TaoCheAskPriceDialog;
import com.drarono.root.image.ImageLoader;
import com.drarono.root.image.SaveCallback;
import com.drarono.viewmodel.usedcar.model.TaoChePromotionBean;
import com.drarono.viewmodel.usedcar.view.TaoCheCarItemView;

import java.util.List;

/**
 * The fragment acts as three listeners: the pager's page-change listener, the click handler for
 * the three buttons wired in findViews, and the adapter's page-tap listener.
 */
public class TaoCheImageDetailFragment extends BaseCarModelFragment implements ViewPager.OnPageChangeListener, View.OnClickListener,TaoCheImagePagerAdapter.PageClickListener {

    /**
     * Zero-based position of the shown image. It starts from the "index" argument and is then set
     * by onPageSelected.
     */
    private int currentIndex;
    private List<TaoCheCarImageBean> images;

    /**
     * Each call builds a fresh ImageDetailPresenter through createPresenter; getPresenterObject
     * does the same.
     */
    @Override
    public BasePresenter getPresenter() {
        return createPresenter();
    }

    @Override
    public Object getPresenterObject() {
        return createPresenter();
    }

    /**
     * Copied from images.size() in populateDetail; it stays 0 if onViewCreated returned early.
     */
    private int imageCount;
    private TaoCheImagePagerAdapter pagerAdapter;
    private SuperViewPager viewPager;
    ImageView downloadIcon;
    TextView askPriceText;
    TextView callPhoneText;
    LinearLayout indexLayout;
    TextView indexText;
    TextView countText;
    TextView imageDescText;
    View imageDescBottomLine;
    TextView dealPriceText;
    TextView carNameText;
    View shadowBottomLong;
    View shadowBottomShort;
    private View rootView;
    private TaoCheTradeDetailHeaderBean tradeDetailHeader;
    /**
     * True while the overlay is shown. onPageClick flips it, and updateIndicator reads it so
     * swiping does not bring hidden views back.
     */
    private boolean descVisible = true;

    /**
     * The bundle keys "extra_data" and "index" must match the ones onCreate reads back.
     */
    public static TaoCheImageDetailFragment newInstance(Activity context, TaoCheTradeDetailHeaderBean headerBean, int index, int shelfPosition) {
        TaoCheImageDetailFragment fragment = new TaoCheImageDetailFragment();
        Bundle args = new Bundle();
        args.putSerializable("extra_data", headerBean);
        args.putInt("index", index);
        args.putInt("shelfPosition", shelfPosition);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getArguments();
        // With no arguments, tradeDetailHeader stays null and currentIndex stays 0, so
        // onViewCreated returns before binding anything.
        if (extras != null) {
            tradeDetailHeader = (TaoCheTradeDetailHeaderBean) extras.getSerializable("extra_data");
            currentIndex = extras.getInt("index", 0);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.taoche_activity_taoche_image_detail, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With no header or an empty image list, neither findViews nor populateDetail runs and the
        // layout stays as inflated.
        if (tradeDetailHeader == null || CollectionUtils.isEmpty(tradeDetailHeader.getImages())) {
            return;
        }

        // findViews must come first, because populateDetail writes into the view fields it
        // assigns.
        findViews();
        populateDetail();
    }

    private void populateDetail() {
        if (tradeDetailHeader != null) {
            if (!TextUtils.isEmpty(tradeDetailHeader.getCarName())) carNameText.setText(tradeDetailHeader.getCarName());
            //底部售价
            String financialPrice = TextUtils.isEmpty(tradeDetailHeader.getFinancialPrice()) ? tradeDetailHeader.getDisplayPrice() : tradeDetailHeader.getFinancialPrice();
            // For example, financialPrice "12.5" renders a white label, a line break, then "12.5万"
            // in red; the financial price is used unless empty, else the display price.
            String priceText = "<font color='#FFFFFF'>售价<br/></font>" + "<font color='#FF4B3A'>" + financialPrice + "万</font>";
            dealPriceText.setText(Html.fromHtml(priceText));

            images = tradeDetailHeader.getImages();
            pagerAdapter = new TaoCheImagePagerAdapter(activity);
            pagerAdapter.setImages(images);
            pagerAdapter.setPageClickListener(this);
            viewPager.setAdapter(pagerAdapter);
            viewPager.addOnPageChangeListener(this);
            imageCount = images.size();
            // The offscreen limit equals the image count, so with 8 images all 8 pages stay
            // loaded.
            viewPager.setOffscreenPageLimit(imageCount);
            // setCurrentItem fires onPageSelected, which updates the indicator. Index 0 or one
            // outside 1..count-1 skips the jump, so the indicator is drawn directly.
            if (currentIndex > 0 && currentIndex < pagerAdapter.getCount()) {
                viewPager.setCurrentItem(currentIndex);
            } else {
                updateIndicator();
            }
            // For source "1" (any case), the call button is hidden and the ask-price button is
            // relabelled. Its listener is replaced, so that button calls the seller instead of
            // reaching onClick's ask-price branch.
            if ("1".equalsIgnoreCase(tradeDetailHeader.getSource())) {
                callPhoneText.setVisibility(View.GONE);
                askPriceText.setVisibility(View.VISIBLE);
                askPriceText.setText(ResourceUtils2.getContext().getString(R.string.taoche_call_phone_name));
                askPriceText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (tradeDetailHeader != null) {
                            TaoCheJumpUtils.callSeller(activity, tradeDetailHeader.getuCarId(), EsValueProvider.getCityId());
                            new EventTracker
                                    .Builder()
                                    .setType(Eventor.Type.CLICK)
                                    .setTitle("ershouche400dianhua")
                                    .setRefId(tradeDetailHeader.getSerialId())
                                    .setPFromRgn("car_model")
                                    .build()
                                    .track();
                        }

                    }
                });
            }

        }
    }

    private void updateIndicator() {
        // Integer addition runs before string concatenation, so currentIndex 2 shows "3".
        indexText.setText(currentIndex + 1 + "");
        countText.setText(imageCount + "");
        indexLayout.setVisibility(descVisible ? View.VISIBLE : View.GONE);
        carNameText.setVisibility(descVisible ? View.VISIBLE : View.GONE);

        // A page without caption text clears the view, so the previous page's caption does not
        // linger.
        if (images != null && currentIndex < images.size()) {
            String imgDes = "";
            if (!TextUtils.isEmpty(images.get(currentIndex).getImgText())) {
                imgDes = images.get(currentIndex).getImgText();
                imageDescText.setText(imgDes);
            }else{
                imageDescText.setText("");
            }
        }
        // Visibility is read back from the text just set. It is shown only when there is a caption
        // and the overlay is on.
        imageDescText.setVisibility(!TextUtils.isEmpty(imageDescText.getText()) && descVisible ? View.VISIBLE : View.GONE);
        imageDescBottomLine.setVisibility(!TextUtils.isEmpty(imageDescText.getText()) && descVisible ? View.VISIBLE : View.GONE);


    }

    private void findViews() {
        if (rootView != null) {
            // Each cast requires the layout view with that id to be of the cast type.
            viewPager = (SuperViewPager) rootView.findViewById(R.id.car_view_pager);
            downloadIcon = (ImageView) rootView.findViewById(R.id.download_icon);
            askPriceText = (TextView) rootView.findViewById(R.id.taoche_ask_price);
            // The label comes from ResConfigManager under nameKeyOne and falls back to "询底价" when
            // empty. populateDetail may later overwrite it.
            String askPriceButtonText = ResConfigManager.getInstance().findNameByType(ResConfigManager
                    .nameKeyOne);
            askPriceText.setText(StringUtils.emptyToDefault(askPriceButtonText, "询底价"));
            callPhoneText = (TextView) rootView.findViewById(R.id.taoche_call_phone);
            indexLayout = (LinearLayout) rootView.findViewById(R.id.index_layout);
            indexText = (TextView) rootView.findViewById(R.id.index_text);
            countText = (TextView) rootView.findViewById(R.id.count_text);
            imageDescText = (TextView) rootView.findViewById(R.id.taoche_image_desc);
            dealPriceText = (TextView) rootView.findViewById(R.id.taoche_deal_price);
            carNameText = (TextView) rootView.findViewById(R.id.taoche_car_name);
            shadowBottomLong = rootView.findViewById(R.id.taoche_image_shadow_bottom_long);
            shadowBottomShort = rootView.findViewById(R.id.taoche_image_shadow_bottom_short);
            imageDescBottomLine = rootView.findViewById(R.id.taoche_image_desc_bottom_line);
            // All three buttons share the fragment's onClick, which dispatches on the view id.
            downloadIcon.setOnClickListener(this);
            askPriceText.setOnClickListener(this);
            callPhoneText.setOnClickListener(this);

        }
    }

    public ImageDetailPresenter createPresenter() {
        return new ImageDetailPresenter(this);
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.download_icon) {
            // The position comes from the pager itself. The empty and bounds checks guard the
            // images.get call.
            int position = viewPager.getCurrentItem();
            if (CollectionUtils.isEmpty(this.images)) {
                return;

            }
            if (position > (this.images.size() - 1) || position < 0) {
                return;
            }
            // The "{0}" placeholder in the URL becomes "16" before loading. A toast reports the
            // save result: "下载失败" on failure, "下载成功" on success.
            ImageLoader.load(this.images.get(position).getImgUrl().replace("{0}", "16")).save(activity, new SaveCallback() {
                @Override
                public void onFailed() {
                    ToastUtils.show("下载失败");

                }

                @Override
                public void onSaved(String s) {
                    ToastUtils.show("下载成功");
                }

            });

        } else if (id == R.id.taoche_ask_price) {


            // Gathers listing fields and opens the dialog through TaoCheJumpUtils, with the button
            // label defaulting to "立即询价".
            if (tradeDetailHeader != null) {
                String carId = tradeDetailHeader.getuCarId();
                String serialID = tradeDetailHeader.getSerialId();
                String price = tradeDetailHeader.getDisplayPrice();
                String carName = tradeDetailHeader.getCarName();
                String financialPrice = tradeDetailHeader.getFinancialPrice();
                String source = tradeDetailHeader.getSource();
                String askPriceButtonName = ResConfigManager.getInstance().findButtonNameByType(ResConfigManager
                        .nameKeyOne);
                TaoCheAskPriceDialog askPriceDialog = TaoCheJumpUtils.openAskPriceDialogDefault(activity,
                        carId, price, "", carName, "", serialID, "",
                        financialPrice,
                        StringUtils.emptyToDefault(askPriceButtonName, "立即询价"), source, getPromotionPrice());

                // When no dialog comes back, nothing is shown, but the tracking event below is
                // still sent.
                if (null != askPriceDialog) {
                    // Source info and activity price are set before show, so the dialog has them
                    // when it opens.
                    askPriceDialog.setSourceInfo("cheyuantupianye", "ershoucheyuyuekanche", "");
                    askPriceDialog.setActivityPrice(getPromotionPrice());
                    askPriceDialog.show();
                }

                new EventTracker.Builder().setTitle("ershoucheyuyuekanche")
                        .setRefId(serialID)
                        .setRegion("")
                        .setPFromRgn("car_model")
                        .setCid(source).build().track();
            }
        } else if (id == R.id.taoche_call_phone) {

            if (tradeDetailHeader != null) {
                // Same call-and-track step as the listener installed for source "1".
                TaoCheJumpUtils.callSeller(activity, tradeDetailHeader.getuCarId(), EsValueProvider.getCityId());
                new EventTracker
                        .Builder()
                        .setType(Eventor.Type.CLICK)
                        .setTitle("ershouche400dianhua")
                        .setRefId(tradeDetailHeader.getSerialId())
                        .setPFromRgn("car_model")
                        .build()
                        .track();
            }

        }
    }

    /**
     * Returns the promotion price only while TaoCheCarItemView reports remaining time above 0. A
     * null price becomes "", and no promotion gives "". The ask-price branch calls this twice, and
     * each call checks the time anew.
     */
    private String getPromotionPrice() {
        if (tradeDetailHeader != null && tradeDetailHeader.getPromotion() != null) {
            TaoChePromotionBean promotionBean = tradeDetailHeader.getPromotion();
            if (TaoCheCarItemView.getPromotionRemainingTime(promotionBean) > 0L) {
                return StringUtils.nullToEmpty(promotionBean.getPrice());
            }
        }
        return "";
    }


    /**
     * Required by OnPageChangeListener; scroll progress is not used.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int i) {
        // Page selection is the only place currentIndex changes after setup.
        currentIndex = i;
        updateIndicator();
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    /**
     * Each tap on a page toggles the overlay: one tap hides it, the next shows it again.
     */
    @Override
    public void onPageClick(int position) {
        if (descVisible) {
            descVisible = false;
            hideOverlay();
        } else {
            descVisible = true;
            showOverlay();
        }
    }

    /**
     * Shows the overlay views, swapping the short bottom shadow for the long one. The caption and
     * its line return only if the caption text is non-empty.
     */
    private void showOverlay() {
        downloadIcon.setVisibility(View.VISIBLE);
        indexLayout.setVisibility(View.VISIBLE);
        carNameText.setVisibility(View.VISIBLE);
        shadowBottomLong.setVisibility(View.VISIBLE);
        shadowBottomShort.setVisibility(View.GONE);
        imageDescText.setVisibility(!TextUtils.isEmpty(imageDescText.getText()) ? View.VISIBLE : View.GONE);
        imageDescBottomLine.setVisibility(TextUtils.isEmpty(imageDescText.getText()) ? View.GONE : View.VISIBLE);
    }

    /**
     * Hides every overlay view and shows only the short bottom shadow.
     */
    private void hideOverlay() {
        downloadIcon.setVisibility(View.GONE);
        indexLayout.setVisibility(View.GONE);
        carNameText.setVisibility(View.GONE);
        shadowBottomLong.setVisibility(View.GONE);
        shadowBottomShort.setVisibility(View.VISIBLE);
        imageDescText.setVisibility(View.GONE);
        imageDescBottomLine.setVisibility(View.GONE);
    }

    /**
     * The three request callbacks are empty, so request results do not touch the gallery.
     */
    @Override
    public void onRequestFail(String tag, Throwable throwable) {

    }

    @Override
    public void onRequestStart(String tag) {

    }

    @Override
    public void onRequestSuccess(String tag, Object result) {

    }

}

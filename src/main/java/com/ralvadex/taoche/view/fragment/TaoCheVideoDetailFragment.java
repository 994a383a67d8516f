/*
 * Shows one car's video in a fragment, together with its price, its name and buttons to ask the
 * price or call the seller. newInstance packs the header bean, cover image, shelf position and
 * autoplay flag into the arguments. onViewCreated reads them back, and only when the header
 * carries a video does it call initViews, bindCarInfo and then, if asked, startPlayback; that
 * order matters because playback needs the found player view and the filled quality list.
 * startPlayback picks the HD or SD url from the Wi-Fi state and a shared flag, which the
 * mobile-data dialog clears once the user agrees. Lifecycle callbacks pause, resume and destroy
 * the player.
 */
package com.ralvadex.taoche.view.fragment;

import app.util.ResConfigManager;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralvadex.lib.player.bean.VideoQuality;
import com.ralvadex.lib.player.detail.BpVideoView;
import com.ralvadex.libcommon.tools.FlagSingleton;
import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.libcommon.widgets.dialog.DialogBuilder;
import com.ralvadex.libcommon.widgets.dialog.DialogClickListener;
import com.ralvadex.libcommon.widgets.dialog.DialogItem;
import com.ralvadex.taoche.R;
import com.ralvadex.taoche.bean.TaoCheCarVideoBean;
import com.ralvadex.taoche.bean.TaoCheTradeDetailHeaderBean;
import com.ralvadex.taoche.common.BaseCarModelFragment;
import com.ralvadex.taoche.common.BasePresenter;
import com.ralvadex.taoche.utils.EsValueProvider;
import com.ralvadex.taoche.utils.EventTracker;
import com.ralvadex.taoche.utils.StringUtils;
import com.ralvadex.taoche.utils.TaoCheJumpUtils;
import com.ralvadex.taoche.widget.dialog.TaoCheAskPriceDialog;
import com.drarono.viewmodel.usedcar.model.TaoChePromotionBean;
import com.drarono.viewmodel.usedcar.view.TaoCheCarItemView;

import java.util.ArrayList;
import java.util.List;

public class TaoCheVideoDetailFragment extends BaseCarModelFragment
{

    /**
     * Argument key for the serialized header bean; onViewCreated reads it back with the same
     * constant.
     */
    public static final String DATA_KEY = "key_data";
    public static final String COVER_IMG_KEY = "key_cover_img";

    private View rootView;
    private TextView dealPriceView, carNameView, askPriceView, callPhoneView;
    private BpVideoView videoView;

    private TaoCheTradeDetailHeaderBean detailHeader;
    private TaoCheCarVideoBean carVideo;
    private String coverImg;
    /**
     * Filled with FHD, HD and SD entries by bindCarInfo and handed to the player, so it is still
     * empty if playback starts before binding.
     */
    private List<VideoQuality> qualities = new ArrayList<>();
    /**
     * Set by the first startPlayback call and cleared only in onDestroyView, so each view instance
     * starts playback at most once.
     */
    private boolean played = false;

    /**
     * Keeps a second mobile-data dialog from opening while one is up; the dialog's dismiss
     * listener clears it.
     */
    private boolean dialogShowing = false;
    private int shelfPosition;

    @Override
    public BasePresenter getPresenter() {
        return null;
    }
    @Override
    public Object getPresenterObject() {
        return getPresenter();
    }

    @Override
    public void onRequestFail(String action, Throwable e) {

    }

    @Override
    public void onRequestStart(String action) {

    }

    @Override
    public void onRequestSuccess(String action, Object res) {

    }


    /**
     * The shelf position and autoplay flag go in under literal keys, and onViewCreated must read
     * them with the same strings.
     */
    public static TaoCheVideoDetailFragment newInstance(TaoCheTradeDetailHeaderBean bean, String coverImg, int shelfPosition, boolean isPlay){
        TaoCheVideoDetailFragment fragment = new TaoCheVideoDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(DATA_KEY, bean);
        bundle.putString(COVER_IMG_KEY, coverImg);
        bundle.putInt("shelfPosition",shelfPosition);
        bundle.putBoolean("isPlay",isPlay);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.taoche_fragment_video_detail, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        if(arguments != null){
            detailHeader = (TaoCheTradeDetailHeaderBean) arguments.getSerializable(DATA_KEY);
            coverImg = arguments.getString(COVER_IMG_KEY);
            // Falls back to -1 when no position was passed.
            shelfPosition = arguments.getInt("shelfPosition",-1);
            boolean isPlay = arguments.getBoolean("isPlay",false);
            // Without a video nothing is set up, so the view fields stay null; the public playback
            // methods check videoView for null because of this.
            if(detailHeader != null && detailHeader.getCarVideo() != null){
                carVideo = detailHeader.getCarVideo();
                initViews();
                bindCarInfo();
                if(isPlay){
                    startPlayback();
                }
            }
        }
    }

    /** 开始播放视频 */
    public void startPlayback(){
        // played is set before the network check, so a call that ends up playing nothing, for
        // example because carVideo is null, still blocks later calls.
        if(videoView != null && !played){
            played = true;
            // On Wi-Fi the HD url plays straight away with no prompt.
            if(ResourceUtils2.isWifiConnected(getContext())) {
                if (carVideo != null) {
                    videoView.playUrlWithCoverAndQualities(carVideo.getHdUrl(), coverImg, qualities);
                }
            }else{
                // When the shared flag is off, the SD url plays at once; confirming the dialog
                // turns the flag off, so after one "yes" later videos on mobile data skip the
                // prompt.
                if (!FlagSingleton.getInstance().isEnabled()) {
                    if(carVideo != null) {
                        videoView.playUrlWithCoverAndQualities(carVideo.getSdUrl(), coverImg, qualities);
                    }
                } else {
                    if(carVideo != null) {
                        // Loads the SD url with its cover without playing, so the player has its
                        // content while the user answers the dialog.
                        videoView.loadUrlWithQualities(carVideo.getSdUrl(), coverImg, qualities);
                    }
                    showMobileDataDialog(new PlayConfirmCallback() {
                        @Override
                        public void onConfirm() {
                            if(carVideo != null) {
                                videoView.playUrlWithCoverAndQualities(carVideo.getSdUrl(), coverImg, qualities);
                            }
                        }
                    });
                }
            }
        }
    }

    /**
     * Price display prefers the financial price over the display price and adds the "万" unit; for
     * example, an empty financial price and a display price of "12.5" give "12.5万", and when both
     * are empty the price view is hidden.
     */
    private void bindCarInfo(){
        if(detailHeader != null){
            if(!TextUtils.isEmpty(detailHeader.getFinancialPrice())){
                dealPriceView.setVisibility(View.VISIBLE);
                dealPriceView.setText(detailHeader.getFinancialPrice()+"万");
            }else if(!TextUtils.isEmpty(detailHeader.getDisplayPrice())){
                dealPriceView.setVisibility(View.VISIBLE);
                dealPriceView.setText(detailHeader.getDisplayPrice()+"万");
            }else{
                dealPriceView.setVisibility(View.GONE);
            }

            if(!TextUtils.isEmpty(detailHeader.getCarName())){
                carNameView.setVisibility(View.VISIBLE);
                carNameView.setText(detailHeader.getCarName());
            }else{
                carNameView.setVisibility(View.GONE);
            }
            // 视频清晰度列表
            if(carVideo != null){
                // Cleared first so that binding again does not add duplicate entries; the order is
                // FHD, HD, SD, and each url is taken from the bean as it is.
                qualities.clear();
                VideoQuality quality;
                quality = new VideoQuality();
                quality.name = "FHD";
                quality.url = carVideo.getFhdUrl();
                qualities.add(quality);

                quality = new VideoQuality();
                quality.name = "HD";
                quality.url = carVideo.getHdUrl();
                qualities.add(quality);

                quality = new VideoQuality();
                quality.name = "SD";
                quality.url = carVideo.getSdUrl();
                qualities.add(quality);
            }
        }
    }

    private void initViews(){
        ResConfigManager resConfigManager = ResConfigManager.getInstance();
        String nameKeyOne = resConfigManager.findNameByType(ResConfigManager.nameKeyOne);
        String buttonNameKeyOne = resConfigManager.findButtonNameByType(ResConfigManager.nameKeyOne);
        videoView = (BpVideoView) rootView.findViewById(R.id.bp_video_view);
        askPriceView = (TextView) rootView.findViewById(R.id.taoche_video_ask_price);
        // The label comes from the config entry and falls back to the built-in text through
        // StringUtils.emptyToDefault when that entry is empty.
        askPriceView.setText(StringUtils.emptyToDefault(nameKeyOne,"询底价"));
        callPhoneView = (TextView) rootView.findViewById(R.id.taoche_video_call_phone);
        dealPriceView = (TextView) rootView.findViewById(R.id.taoche_video_deal_price);
        carNameView = (TextView) rootView.findViewById(R.id.taoche_video_car_name);

        videoView.setSmallControllerEnabled(false);

        // For source "1", in any letter case, only one button is shown; it is relabeled with the
        // call-phone string and dials the seller. Every other source gets both an ask-price button
        // and a call button.
        if(detailHeader != null && ("1".equalsIgnoreCase(detailHeader.getSource()))){
            callPhoneView.setVisibility(View.GONE);
            askPriceView.setVisibility(View.VISIBLE);
            askPriceView.setText(ResourceUtils2.getContext().getString(R.string.taoche_call_phone_name));
            askPriceView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(detailHeader != null) {
                        TaoCheJumpUtils.callSeller(getActivity(), detailHeader.getuCarId(), EsValueProvider.getCityId());
                        EventTracker.trackClickTitleRefIdType("ershouche400dianhua", detailHeader.getuCarId(), "second");
                    }
                }
            });
        }else {
            askPriceView.setVisibility(View.VISIBLE);
            callPhoneView.setVisibility(View.VISIBLE);
            askPriceView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(detailHeader != null) {
                        // Opens the ask-price dialog for this car; the promotion price is passed
                        // here and set again on the dialog, and the dialog is shown only if the
                        // helper returned one.
                        TaoCheAskPriceDialog dialog = TaoCheJumpUtils.openAskPriceDialogDefault(getActivity(),
                                detailHeader.getuCarId(),
                                detailHeader.getDisplayPrice(),
                                coverImg,
                                detailHeader.getCarName(),
                                "",
                                detailHeader.getSerialId(),
                                "",
                                detailHeader.getFinancialPrice(),
                                StringUtils.emptyToDefault(buttonNameKeyOne,"立即询价"),
                                detailHeader.getSource(),
                                getPromotionPrice());
                        if (dialog != null) {
                            dialog.setSourceInfo("cheyuanshipinye", "ershoucheyuyuekanche", "");
                            dialog.setActivityPrice(getPromotionPrice());
                            dialog.show();
                        }
                        // The click is tracked whether or not a dialog was opened.
                        new EventTracker.Builder().setTitle("ershoucheyuyuekanche").setRefId(detailHeader.getSerialId()).setRegion("").setPFromRgn("car_model").setCid(detailHeader.getSource()).build().track();
                    }
                }
            });
            callPhoneView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(detailHeader != null) {
                        TaoCheJumpUtils.callSeller(getActivity(), detailHeader.getuCarId(), EsValueProvider.getCityId());
                        EventTracker.trackClickTitleRefIdType("ershouche400dianhua", detailHeader.getuCarId(), "second");
                    }
                }
            });
        }
    }

    /**
     * Forwards key events from the host to the player; this does nothing when the view was never
     * set up.
     */
    public void onVideoKeyDown(int keyCode, KeyEvent event)
    {
        if(videoView != null){
            videoView.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if(videoView != null && !videoView.isPlaying()){
            videoView.resume();
        }
    }

    /**
     * Pauses only while the player is playing, so calling it on a paused or empty player does
     * nothing.
     */
    public void pausePlayback(){
        if(videoView != null && videoView.isPlaying()){
            videoView.pause();
        }
    }

    /**
     * The counterpart of pausePlayback: it resumes only when the player is not already playing.
     */
    public void resumePlayback(){
        if(videoView != null && !videoView.isPlaying()){
            videoView.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if(videoView != null){
            videoView.pause();
        }
    }


    /**
     * 询问是否使用流量播放
     */
    private void showMobileDataDialog(final PlayConfirmCallback callback) {
        // Returns early so that repeated startPlayback paths cannot stack dialogs.
        if(dialogShowing){
            return;
        }
        Dialog dialog = DialogBuilder.create()
                .setMessage("当前环境无WIFI，是否允许使用流量播放")
                .setItems(new DialogItem() {
                    @Override
                    public DialogClickListener clickListener() {
                        return new DialogClickListener() {
                            @Override
                            public void onClick(Dialog dialog) {
                                // "Yes" plays the SD url through the callback, turns off the
                                // shared flag so later plays on mobile data do not ask again, and
                                // closes the dialog.
                                callback.onConfirm();
                                FlagSingleton.getInstance().setEnabled(false);
                                ResourceUtils2.dismissDialog(dialog);
                            }
                        };
                    }

                    @Override
                    public String text() {
                        return "是";
                    }
                }, new DialogItem() {
                    @Override
                    public DialogClickListener clickListener() {
                        return new DialogClickListener() {
                            @Override
                            public void onClick(Dialog dialog) {
                                // "No" leaves the video loaded but not playing and shows the
                                // player's controls before the dialog closes.
                                if (videoView != null)
                                    videoView.showControllers();
                                ResourceUtils2.dismissDialog(dialog);
                            }
                        };
                    }

                    @Override
                    public String text() {
                        return "否";
                    }
                })
                .build(getActivity());
        dialog.show();
        // Clearing dialogShowing on dismiss lets a later startPlayback call open the dialog again.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                dialogShowing = false;
            }
        });
        // Not cancelable, so back presses and outside touches are ignored and only the two items
        // close the dialog.
        dialog.setCancelable(false);
        dialogShowing = true;
        ResourceUtils2.showDialog(dialog);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // In landscape the price, name and button views are shown and the small controller stays
        // off; in portrait those views are hidden.
        if (ResourceUtils2.isLandscape()) {
            videoView.setSmallControllerEnabled(false);
            setViewsVisibility(View.VISIBLE);
        } else {
            setViewsVisibility(View.GONE);
        }
    }

    /**
     * Each view is checked for null because initViews may never have run when no video was passed.
     */
    private void setViewsVisibility(int visibility){
        if(askPriceView != null){
            askPriceView.setVisibility(visibility);
        }
        if(carNameView != null){
            carNameView.setVisibility(visibility);
        }
        if(callPhoneView != null){
            callPhoneView.setVisibility(visibility);
        }
        if(dealPriceView != null){
            dealPriceView.setVisibility(visibility);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the player along with the view; resetting played lets a recreated view start
        // playback again.
        if(videoView != null){
            videoView.destroy();
        }
        played = false;
    }

    /**
     * Returns the promotion price only while TaoCheCarItemView reports time left on the promotion;
     * for example, a remaining time of 0 or less, or no promotion, gives "", and a null price also
     * becomes "".
     */
    private String getPromotionPrice() {
        if (detailHeader != null && detailHeader.getPromotion() != null) {
            TaoChePromotionBean promotion = detailHeader.getPromotion();
            if (TaoCheCarItemView.getPromotionRemainingTime(promotion) > 0) {
                return StringUtils.nullToEmpty(promotion.getPrice());
            }
        }
        return "";
    }

    /**
     * Invoked by the mobile-data dialog's "yes" item to start playback.
     */
    public interface PlayConfirmCallback{
        void onConfirm();
    }
}

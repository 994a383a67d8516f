/*
 * Fills a dealer card from the vendor in the header bean: name, address, photo, a booking button
 * and a map icon. bind hides the map icon for two source codes. For other sources it attaches a
 * map dialog only when the map info parses into two nonzero coordinates. The booking button logs
 * an event and opens the host activity's inquiry dialog. Photo, name and address clicks all go to
 * openStore.
 */
package com.ralvadex.taoche.widget.taoche;

import app.util.ResConfigManager;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.libcommon.widgets.dialog.ExternalMapDialog;
import com.ralvadex.taoche.R;
import com.ralvadex.taoche.bean.TaoCheTradeDetailHeaderBean;
import com.ralvadex.taoche.bean.TaoCheVendorBean;
import com.ralvadex.taoche.utils.EventTracker;
import com.ralvadex.taoche.utils.StringUtils;
import com.ralvadex.taoche.view.activity.TaoCheTradeDetailActivity;
import com.drarono.root.image.ImageLoader;

public class StoreIntroduceView extends FrameLayout implements ItemBinder<TaoCheTradeDetailHeaderBean> {

    private View mainView;
    private TextView storeName;
    private TextView askPrice;
    private TextView storeLocation;
    private ImageView mapLocation;
    private ImageView storePhoto;

    /**
     * Every bind loads the store photo from this fixed address.
     */
    private String defaultPhotoUrl = "http://image.example/appimage/cheyou/h/20190703/w450_h300_2fbb758331d949c4afe7fca0f7a0e665.jpg";

    public StoreIntroduceView(@NonNull Context context) {
        super(context);
    }

    @Override
    public void bind(String tag, TaoCheTradeDetailHeaderBean data) {

        // A null bean or vendor leaves the card as the previous bind set it.
        if (data == null || data.getVendor() == null)
            return;

        TaoCheVendorBean vendorBean = data.getVendor();

        String source = data.getSource();
        // Source codes are compared as strings, ignoring case. INVISIBLE keeps the icon's space,
        // so the row does not shift. The else branch only shows the icon; it does not restore the
        // name's compound drawables.
        if ("2".equalsIgnoreCase(source) || "4".equalsIgnoreCase(source)) {
            //这两种来源隐藏地图定位图标
            getMapLocation().setVisibility(View.INVISIBLE);
            getStoreName().setCompoundDrawables(null, null, null, null);
        } else {
            getMapLocation().setVisibility(View.VISIBLE);
        }

        String vendorName = vendorBean.getVendorName();
        String serialId = data.getSerialId();
        // A null name or address is shown as empty text.
        getStoreName().setText(StringUtils.nullToEmpty(vendorName));
        String vendorAddress = vendorBean.getVendorAddress();
        getStoreLocation().setText(StringUtils.nullToEmpty(vendorAddress));
        // The corner radius is 4 dp converted to pixels. The placeholder shows while the image
        // loads.
        ImageLoader.load(defaultPhotoUrl)
                .setCornerRadius(ResourceUtils2.dpToPx(4.0F))
                .setPlaceholderRes(R.drawable.taoche_icon_store_photo)
                .into(getStorePhoto());

        String name = ResConfigManager.getInstance().findNameByType(ResConfigManager.nameKeyFour);
        String buttonName = ResConfigManager.getInstance().findButtonNameByType(ResConfigManager.nameKeyFour);
        // Label from config key four, with a default when empty.
        getAskPrice().setText(StringUtils.emptyToDefault(name,"预约到店看车"));
        getAskPrice().setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                //预约看车
                if (getContext() == null || !(getContext() instanceof TaoCheTradeDetailActivity)) {
                    return;
                }
                new EventTracker.Builder().setTitle("ershoucheyuyuekanche")
                        .setRefId(serialId)
                        .setRegion("map")
                        .setPFromRgn("car_model")
                        .setCid(source)
                        .build().track();
                ((TaoCheTradeDetailActivity) getContext()).openAskPriceDialog(
                        StringUtils.emptyToDefault(buttonName, "立即预约"),
                        "cheyuanxiangqingye", "ershoucheyuyuekanche", "map");
            }
        });

        // Map info is read as longitude then latitude: "116.4,39.9" gives latitude 39.9 and
        // longitude 116.4. A null value or an unparsable number throws inside the try and is
        // swallowed, so no map listener is set.
        String mapInfo = vendorBean.getMapInfo();
        try {
            if (mapInfo.contains(",")) {
                String[] location = mapInfo.split(",");
                // Exactly two parts are needed; "1,2,3" sets no listener.
                if (location != null && location.length == 2) {
                    Double latitude = Double.valueOf(location[1]);
                    Double longitude = Double.valueOf(location[0]);
                    // A zero in either coordinate skips the listener, so the icon does not react
                    // to clicks.
                    if (latitude != 0 && longitude != 0) {
                        getMapLocation().setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                EventTracker.trackClickTitle("dianpudaohang");
                                new ExternalMapDialog(getContext(), latitude, longitude,
                                        StringUtils.nullToEmpty(vendorAddress)).show();
                            }
                        });
                    }
                }
            }
        } catch (Exception ignored) {

        }

        // Photo, name and address all go to the same openStore call with this bind's bean.
        getStorePhoto().setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                openStore(data);
            }
        });

        getStoreName().setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                openStore(data);
            }
        });

        getStoreLocation().setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                openStore(data);
            }
        });
    }


    private void openStore(TaoCheTradeDetailHeaderBean data) {

    }

    public View getMainView() {
        if (mainView == null)
            mainView = inflate(getContext(), R.layout.taoche_view_taoche_trade_detail_store_introduce_item, this);
        return mainView;
    }

    public TextView getStoreName() {
        if (storeName == null)
            storeName = getMainView().findViewById(R.id.taoche_store_name);
        return storeName;
    }

    public TextView getStoreLocation() {
        if (storeLocation == null)
            storeLocation = getMainView().findViewById(R.id.taoche_store_location);
        return storeLocation;
    }

    public TextView getAskPrice() {
        if (askPrice == null)
            askPrice = getMainView().findViewById(R.id.taoche_ask_price);
        return askPrice;
    }

    public ImageView getMapLocation() {
        if (mapLocation == null)
            mapLocation = getMainView().findViewById(R.id.taoche_store_location_image);
        return mapLocation;
    }

    public ImageView getStorePhoto() {
        if (storePhoto == null)
            storePhoto = getMainView().findViewById(R.id.taoche_store_image);
        return storePhoto;
    }
}

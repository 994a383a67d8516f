/*
 * Renders one used-car row from a TaoCheUsedCarListBean: name, cover, video badge, a combined info
 * line, down payment, price and a label. While the promotion's time window is open, the price and
 * label come from the promotion. Otherwise the price comes from financialPrice or displayPrice,
 * and the label from the first highlight. getPromotionRemainingTime makes that choice by parsing
 * the promotion's start and end strings through parseDateToMillis. The click handler is installed
 * by setData, so clicks do nothing before the first bean. The listener itself can be set before or
 * after setData.
 */
package com.drarono.viewmodel.usedcar.view;

import listener.OnCarItemClickListener;
import app.util.StringUtils;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvadex.libcommon.tools.CollectionUtils;
import com.drarono.root.image.ImageLoader;
import com.drarono.viewmodel.R;
import com.drarono.viewmodel.usedcar.model.TaoChePromotionBean;
import com.drarono.viewmodel.usedcar.model.TaoCheUsedCarListBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TaoCheCarItemView extends FrameLayout {
    private Context appContext;
    private LayoutInflater layoutInflater;
    private TextView carNameView;
    private TextView infoView;
    private TextView downPaymentView;
    private TextView priceView;
    private TextView labelView;
    private View underlineView;
    private ImageView coverImage;
    private ImageView videoIconView;
    /**
     * Read at click time, so a listener set after setData still receives clicks.
     */
    private OnCarItemClickListener itemClickListener;

    public void setOnItemClickListener(OnCarItemClickListener listener) {
        this.itemClickListener = listener;
    }
    public TaoCheCarItemView(@NonNull Context context) {
        this(context, null);
    }

    public TaoCheCarItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TaoCheCarItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        appContext = context;
        layoutInflater = LayoutInflater.from(context);
        initView();
    }

    private void initView() {
        View root = inflate(getContext(), R.layout.viewmodel_view_taoche_usedcar, this);
        coverImage = (ImageView) root.findViewById(R.id.viewmodel_taoche_car_image);
        labelView = (TextView) root.findViewById(R.id.viewmodel_taoche_label);
        videoIconView = (ImageView) root.findViewById(R.id.viewmodel_taoche_video_icon);

        carNameView = (TextView) root.findViewById(R.id.viewmodel_taoche_car_name);
        infoView = (TextView) root.findViewById(R.id.viewmodel_taoche_info);
        priceView = (TextView) root.findViewById(R.id.viewmodel_taoche_car_price);
        downPaymentView = (TextView) root.findViewById(R.id.viewmodel_taoche_down_payment);
        underlineView = root.findViewById(R.id.viewmodel_taoche_underline);
    }

    public void setData(final TaoCheUsedCarListBean bean) {
        // A null bean returns at once, leaving the previous content and click handler in place.
        if (bean == null) return;
        carNameView.setText(StringUtils.orEmpty(bean.carName));
        ImageLoader.load(StringUtils.orEmpty(bean.coverUrl)).into(coverImage);
        if (bean.videoCount > 0) {
            videoIconView.setVisibility(VISIBLE);
        } else {
            videoIconView.setVisibility(GONE);
        }
        // The line needs all three parts: licenseDate A, mileage B and city C show "A/B/C", and if
        // any part is empty the line is hidden.
        if (!com.ralvadex.libcommon.tools.StringUtils.isEmpty(bean.licenseDate)
                && !com.ralvadex.libcommon.tools.StringUtils.isEmpty(bean.drivingMileage)
                && !com.ralvadex.libcommon.tools.StringUtils.isEmpty(bean.cityName)) {
            infoView.setVisibility(VISIBLE);
            infoView.setText(bean.licenseDate + "/" + bean.drivingMileage + "/" + bean.cityName);
        } else {
            infoView.setVisibility(GONE);
        }
        // INVISIBLE rather than GONE keeps the line's space, so the row height is the same either
        // way.
        if (bean.isShowBottomDivider()) {
            underlineView.setVisibility(VISIBLE);
        } else {
            underlineView.setVisibility(INVISIBLE);
        }
        if (com.ralvadex.libcommon.tools.StringUtils.isEmpty(bean.downPayment)) {
            downPaymentView.setVisibility(GONE);
        } else {
            downPaymentView.setVisibility(VISIBLE);
            downPaymentView.setText("首付" + bean.downPayment);
        }
        // The result is positive only inside an open promotion window. -1 covers a missing
        // promotion, unparseable times and a current time outside the window.
        long promotionRemainingTime = getPromotionRemainingTime(bean.getPromotion());
        if (promotionRemainingTime > 0) {
            TaoChePromotionBean promotion = bean.getPromotion();
            String price = promotion.getPrice();
            // A promotion with no price shows "暂无价格" while the promotion label logic still
            // applies.
            priceView.setText(StringUtils.orDefault(price, "暂无价格"));
            String labelText = promotion.getLabelText();
            if (com.ralvadex.libcommon.tools.StringUtils.isEmpty(labelText)) {
                labelView.setVisibility(GONE);
            } else {
                labelView.setVisibility(VISIBLE);
                labelView.setText(labelText);
            }
        } else {
            // financialPrice takes priority over displayPrice, and either one gets a "万" suffix:
            // "12.5" shows "12.5万".
            if (!com.ralvadex.libcommon.tools.StringUtils.isEmpty(bean.financialPrice)) {
                priceView.setText(bean.financialPrice + "万");
            } else if (!com.ralvadex.libcommon.tools.StringUtils.isEmpty(bean.displayPrice)) {
                priceView.setText(bean.displayPrice + "万");
            } else {
                priceView.setText("暂无价格");
            }
            // Only the first highlight's name is shown, and any further entries are ignored.
            if (!CollectionUtils.isCollectionEmpty(bean.highlights)) {
                labelView.setVisibility(VISIBLE);
                labelView.setText(StringUtils.orEmpty(bean.highlights.get(0).name));
            } else {
                labelView.setVisibility(GONE);
            }
        }
        // A new handler replaces the old one on each call, and it captures this call's bean, so a
        // click reports the bean from the latest setData.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(v, bean);
                }
            }
        });
    }

    /**
     * Returns the milliseconds left until the promotion ends, or -1. Both times must parse to
     * positive values, the end must come after the start, and the current time must lie strictly
     * between them. For example, start 1000, end 5000 and now 3000 give 2000. Any exception raised
     * inside, including those thrown while parsing, is caught and also yields -1.
     */
    public static long getPromotionRemainingTime(TaoChePromotionBean bean) {
        try {
            if (bean != null) {
                long currentTimeMillis = System.currentTimeMillis();
                long startTimeMillis = parseDateToMillis(bean.getStartTime());
                long endTimeMillis = parseDateToMillis(bean.getEndTime());

                if (startTimeMillis > 0 && endTimeMillis > 0 && endTimeMillis > startTimeMillis
                        && currentTimeMillis > startTimeMillis
                        && currentTimeMillis < endTimeMillis) {
                    return endTimeMillis - currentTimeMillis;
                }
            }
        } catch (Exception e) {
        }
        return -1;
    }

    public static long parseDateToMillis(String dateTime) {
        // Parses with the device's default time zone and locale. A new formatter is built on each
        // call, so callers share none. Text that does not match the pattern returns -1, which the
        // caller's positive checks reject.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = sdf.parse(dateTime);
            return date.getTime();
        } catch (ParseException e) {
            return -1;
        }
    }
}

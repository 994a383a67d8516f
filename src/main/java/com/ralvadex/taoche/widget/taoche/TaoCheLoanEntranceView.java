/*
 * One cell of the loan summary strip, whose layout, arrow and divider depend on an entry type set
 * by setType. Types 0 to 2 use a title-and-content layout filled by bindTexts, while type 3 uses a
 * separate centred layout. Any click on the cell is reported to OnTypeClickListener with the
 * stored type, and the listener decides the action. setType must run before bindTexts, because the
 * first inflation fixes which layout the cell uses.
 */
package com.ralvadex.taoche.widget.taoche;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.taoche.R;
import com.ralvadex.taoche.utils.StringUtils;

public class TaoCheLoanEntranceView extends FrameLayout implements View.OnClickListener {
    /**
     * These values equal the positions the strip creates cells at, 0 to 3.
     */
    public final static int ENTRANCE_TOTAL_PRICE = 0;//总价
    public final static int ENTRANCE_RATIO = 1;//首付比例
    public final static int ENTRANCE_LOAN_TERM = 2;//月租期数
    public final static int ENTRANCE_RATIO_LOAN_TERM = 3;//首付比例+月租期数
    private TextView titleView;
    private View entranceRoot;
    private TextView contentView;
    private View lineView;
    private int entranceType;
    private OnTypeClickListener typeClickListener;

    public TaoCheLoanEntranceView(@NonNull Context context) {
        super(context);
    }

    public TaoCheLoanEntranceView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TaoCheLoanEntranceView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * Only types 0 to 2 write text, each passed through StringUtils.emptyToDefault with 暂无; for
     * type 3 the call changes nothing. Without a setType call the type is 0, and the standard
     * layout gets inflated here.
     */
    public void bindTexts(String title, String content) {
        if (entranceType == ENTRANCE_TOTAL_PRICE || entranceType == ENTRANCE_RATIO || entranceType == ENTRANCE_LOAN_TERM) {
            getTiltView().setText(StringUtils.emptyToDefault(title, "暂无"));
            getContentView().setText(StringUtils.emptyToDefault(content, "暂无"));
        } else if (entranceType == ENTRANCE_RATIO_LOAN_TERM) {

        }
    }

    /**
     * Shares entranceRoot with getEntranceRootView: whichever runs first decides the layout, and
     * the other then returns the same root without inflating. Inflating with this view as parent
     * returns this view, so the click listener covers the whole cell.
     */
    private View getOnlyCenterView() {
        if (entranceRoot == null) {
            entranceRoot = inflate(getContext(), R.layout.taoche_view_loan_entrance_center_view, this);
            entranceRoot.setOnClickListener(this);
        }
        return entranceRoot;
    }

    private View getEntranceRootView() {
        if (entranceRoot == null) {
            entranceRoot = inflate(getContext(), R.layout.taoche_view_loan_entrance_view, this);
            entranceRoot.setOnClickListener(this);
        }
        return entranceRoot;
    }

    private TextView getTiltView() {
        if (titleView == null) {
            titleView = (TextView) getEntranceRootView().findViewById(R.id.taoche_title);
        }
        return titleView;
    }

    private TextView getContentView() {
        if (contentView == null) {
            contentView = (TextView) getEntranceRootView().findViewById(R.id.taoche_content);
        }
        return contentView;
    }

    private View getLineView() {
        if (lineView == null) {
            lineView = getEntranceRootView().findViewById(R.id.taoche_right_tip);
        }
        return lineView;

    }

    /**
     * Only type 2 shows the divider; types 1 and 2 get an end arrow with intrinsic bounds, and
     * type 0 has its compound drawables removed. Values outside 0 to 3 only store the type.
     */
    public void setType(int type) {
        this.entranceType = type;
        if (type == ENTRANCE_TOTAL_PRICE) {
            getEntranceRootView();
            getLineView().setVisibility(GONE);
            getContentView().setCompoundDrawables(null, null, null, null);
        } else if (type == ENTRANCE_RATIO) {
            getEntranceRootView();
            getLineView().setVisibility(GONE);
            Drawable end = ResourceUtils2.getResources().getDrawable(R.drawable.taoche_black_right_arrow_entrance_icon);
            getContentView().setCompoundDrawablesWithIntrinsicBounds(null, null, end, null);
        } else if (type == ENTRANCE_LOAN_TERM) {
            getEntranceRootView();
            getLineView().setVisibility(VISIBLE);
            Drawable end = ResourceUtils2.getResources().getDrawable(R.drawable.taoche_black_right_arrow_entrance_icon);
            getContentView().setCompoundDrawablesWithIntrinsicBounds(null, null, end, null);
        } else if (type == ENTRANCE_RATIO_LOAN_TERM) {
            getOnlyCenterView();
        }
    }


    public void setOnTypeClickListener(OnTypeClickListener typeClickListener) {
        this.typeClickListener = typeClickListener;
    }

    /**
     * Clicks are ignored when no listener is set.
     */
    @Override
    public void onClick(View v) {
        if (typeClickListener != null)
            typeClickListener.onTypeClick(entranceType);
    }

    interface OnTypeClickListener {
        void onTypeClick(int type);
    }
}

/*
 * Shows one row of two name and value pairs, left and right, taken from a parent bean. The layout
 * is inflated into this view the first time any getter needs it, and each text view is looked up
 * once and cached. bind writes the names as given and the values through formatValue.
 */
package com.ralvadex.taoche.widget.taoche;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ralvadex.taoche.R;
import com.ralvadex.taoche.bean.TaoCheTradeDetailArchivesItemBean;
import com.ralvadex.taoche.bean.TaoCheTradeDetailArchivesParentBean;
import com.ralvadex.taoche.utils.EsValueProvider;
import com.ralvadex.taoche.utils.StringUtils;

public class TaoCheTradeDetailArchivesItemView extends FrameLayout implements ItemBinder<TaoCheTradeDetailArchivesParentBean> {

    private View mainView;
    private TextView leftNameView;
    private TextView leftValueView;
    private TextView rightNameView;
    private TextView rightValueView;

    public TaoCheTradeDetailArchivesItemView(@NonNull Context context) {
        super(context);
    }

    public TaoCheTradeDetailArchivesItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TaoCheTradeDetailArchivesItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Inflating with this view as parent attaches the layout and returns this view, so the getters
     * below search inside it and the layout is added only once.
     */
    public View getMain() {
        if (mainView == null) {
            mainView = inflate(getContext(), R.layout.taoche_view_archives_item_view, this);
        }
        return mainView;
    }

    public TextView getLeftName() {
        if (leftNameView == null) {
            leftNameView = (TextView) getMain().findViewById(R.id.taoche_archives_left_name);
        }
        return leftNameView;
    }

    public TextView getLeftValue() {
        if (leftValueView == null) {
            leftValueView = (TextView) getMain().findViewById(R.id.taoche_archives_left_value);
        }
        return leftValueView;
    }

    public TextView getRightName() {
        if (rightNameView == null) {
            rightNameView = (TextView) getMain().findViewById(R.id.taoche_archives_right_name);
        }
        return rightNameView;
    }

    public TextView getRightValue() {
        if (rightValueView == null) {
            rightValueView = (TextView) getMain().findViewById(R.id.taoche_archives_right_value);
        }
        return rightValueView;
    }

    /**
     * Any type other than 5 shows the value after StringUtils.emptyToDefault, with - as the
     * default.
     */
    private String formatValue(int type, String value) {
        // type 5 shows a fixed text instead of the value
        if (5 == type) {
            return EsValueProvider.getCityName();
        }
        return StringUtils.emptyToDefault(value, "-");
    }

    @Override
    public void bind(String tag, TaoCheTradeDetailArchivesParentBean data) {
        // A null bean leaves every text as it was; a null side likewise keeps its earlier texts,
        // so a view bound again shows the old text on that side.
        if (data == null) return;
        TaoCheTradeDetailArchivesItemBean left = data.getLeft();
        if (left != null) {
            String name = left.getName();
            String value = left.getValue();
            int type = left.getType();
            getLeftName().setText(StringUtils.nullToEmpty(name));
            getLeftValue().setText(formatValue(type, value));
        }
        TaoCheTradeDetailArchivesItemBean right = data.getRight();
        if (right != null) {
            String name = right.getName();
            String value = right.getValue();
            int type = right.getType();
            getRightName().setText(StringUtils.nullToEmpty(name));
            getRightValue().setText(formatValue(type, value));
        }
    }
}

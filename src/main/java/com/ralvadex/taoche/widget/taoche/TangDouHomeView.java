/*
 * Lays out up to five shortcut items side by side in equal-width slots. bind rebuilds the row from
 * a list, creates one TangDouItemView per entry and passes the tag down. The layout and the row
 * container are inflated and looked up lazily.
 */
package com.ralvadex.taoche.widget.taoche;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.ralvadex.taoche.R;
import com.ralvadex.taoche.bean.TaoCheHomeTangDouBean;

import java.util.List;

public class TangDouHomeView extends FrameLayout implements ItemBinder<List<TaoCheHomeTangDouBean>> {
    View mainView;
    LinearLayout tangDouLayout;
    private int maxItems = 5;

    public TangDouHomeView(@NonNull Context context) {
        super(context);
    }

    private View getMainView(){
        if(mainView==null){
            mainView = inflate(getContext(), R.layout.taoche_view_taoche_home_tangdou_parent_layout,this);
        }
        return mainView;
    }
    public LinearLayout getTangDouLayout(){
        if(tangDouLayout==null){
            tangDouLayout = getMainView().findViewById(R.id.taoche_tangdou_layout);
        }
        return tangDouLayout;
    }

    @Override
    public void bind(String tag, List<TaoCheHomeTangDouBean> data) {
        // Lists that are null, empty or longer than maxItems are ignored, and the previous items
        // stay.
        if(data==null || data.size()<=0 || data.size()>maxItems){
            return;
        }
        getTangDouLayout().removeAllViews();
        // The weight sum is fixed at maxItems, not at the item count, so each child gets one fifth
        // of the width. Three items fill three fifths and leave two fifths empty.
        getTangDouLayout().setWeightSum(maxItems);
        for (int i = 0; i < data.size(); i++) {
            TaoCheHomeTangDouBean bean = data.get(i);
            TangDouItemView view =createItemView();
            view.bind(tag,bean);
            getTangDouLayout().addView(view);
            // Layout params are read after addView, which gives the child LinearLayout params.
            // Width 0 with weight 1 lets the weight alone set its size.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
            params.width = 0;
            params.weight = 1;
            view.setLayoutParams(params);
        }
    }

    /**
     * 创建Item
     */
    public TangDouItemView createItemView() {
        return new TangDouItemView(getContext());
    }
}

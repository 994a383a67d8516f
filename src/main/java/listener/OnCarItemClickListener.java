/*
 * A single-method callback that gets both the clicked View and the TaoCheUsedCarListBean shown in
 * that row.
 */
package listener;

import android.view.View;

import com.drarono.viewmodel.usedcar.model.TaoCheUsedCarListBean;

/**
 * Told of a click on a used-car row, with the row's bean.
 */
public interface OnCarItemClickListener {
    void onItemClick(View view, TaoCheUsedCarListBean bean);
}

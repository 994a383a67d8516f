/*
 * Backs a list of article titles built from TaoCheYDGArticleBean items, with one row marked as
 * selected. getView reuses rows through a ViewHolder kept in the row's tag. It sets the title,
 * loads both images, and shows the first image on the selected row and the second image on all
 * other rows. The selected index is plain state that is read at bind time: it starts at 0, and a
 * change only shows once the list is redrawn.
 */
package com.ralvadex.taoche.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvadex.taoche.R;
import com.ralvadex.taoche.bean.TaoCheYDGArticleBean;
import com.drarono.root.image.ImageLoader;

import java.util.List;

public class ArticleAdapter extends BaseAdapter {
    /**
     * May be null. getCount then reports 0, so no rows are requested and getView never reads it.
     */
    private List<TaoCheYDGArticleBean> articles;
    private LayoutInflater inflater;
    private Context context;
    //选择位置
    private int selectedPosition;

    public ArticleAdapter(Context context, List<TaoCheYDGArticleBean> articles) {
        this.context = context;
        this.articles = articles;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Stores the given list reference itself and calls notifyDataSetChanged so that visible rows
     * rebind. Passing null empties the list.
     */
    public void setArticles(List<TaoCheYDGArticleBean> articles) {
        this.articles = articles;
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return articles == null ? 0 : articles.size();
    }

    @Override
    public Object getItem(int position) {
        return articles == null ? null : articles.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // With no recycled row, a new one is inflated and its three child views are cached in the
        // tag. Otherwise the cached holder is reused.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.taoche_adapter_taoche_fidelity_title_item, null);
            viewHolder = new ViewHolder();
            viewHolder.titleText = (TextView) convertView.findViewById(R.id.taoche_adapter_fidelity_item_title_text);
            viewHolder.selectImage = (ImageView) convertView.findViewById(R.id.taoche_adapter_fidelity_item_title_img_select);
            viewHolder.image = (ImageView) convertView.findViewById(R.id.taoche_adapter_fidelity_item_title_img);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        TaoCheYDGArticleBean articleBean = articles.get(position);
        viewHolder.titleText.setText(articleBean.getArticleName());
        ImageLoader.load(articleBean.getArticleImg1()).into(viewHolder.selectImage);
        ImageLoader.load(articleBean.getArticleImg2()).into(viewHolder.image);
        //判断该item是否为选择的item
        if (position == selectedPosition) {
            // Both branches set the title state and both image visibilities, because a recycled
            // row may still carry the previous row's selection.
            viewHolder.titleText.setSelected(true);
            viewHolder.selectImage.setVisibility(View.VISIBLE);
            viewHolder.image.setVisibility(View.GONE);
        } else {
            viewHolder.titleText.setSelected(false);
            viewHolder.selectImage.setVisibility(View.GONE);
            viewHolder.image.setVisibility(View.VISIBLE);

        }
        return convertView;
    }

    /**
     * 设置被选中的item
     */
    public void setSelectedPosition(int selectedPosition) {
        // Only stores the index. Call setArticles or notifyDataSetChanged afterwards for the rows
        // to reflect it.
        this.selectedPosition = selectedPosition;
    }

    static class ViewHolder {
        TextView titleText;
        ImageView selectImage;
        ImageView image;

    }
}

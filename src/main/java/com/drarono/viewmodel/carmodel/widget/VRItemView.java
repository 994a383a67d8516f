/*
 * Compound list row that inflates its own layout into itself, binds an IVRItemBean to a title,
 * date, cover image and divider, and forwards clicks on the whole row. The bean and the highlight
 * settings are both kept in fields. Whichever of setHighlightTitle and setData is called last, the
 * title is drawn with the current words. A click is ignored until both a bean and a listener are
 * set.
 */
package com.drarono.viewmodel.carmodel.widget;

import app.util.KeywordHighlighter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drarono.root.image.ImageLoader;
import com.drarono.viewmodel.R;
import com.drarono.viewmodel.carmodel.model.IVRItemBean;

/**
 * A VR (panorama) row: title, cover image, date and a split line; a click reports the bean.
 */
public class VRItemView extends LinearLayout implements View.OnClickListener {
    private TextView titleView;
    private ImageView imageView;
    private TextView dateView;
    private View splitLine;
    private IVRItemBean itemBean;
    private int highlightColor;
    private String[] highlightWords;
    private OnItemClickListener itemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, IVRItemBean vrItemBean);
    }

    public VRItemView(Context context) {
        this(context, null);
    }

    public VRItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Inflating with this view as the root attaches the layout under it, so the findViewById
        // calls below find its children.
        inflate(getContext(), R.layout.viewmodel_vr_item, this);
        titleView = (TextView) findViewById(R.id.viewmodel_vr_title);
        imageView = (ImageView) findViewById(R.id.viewmodel_vr_image);
        dateView = (TextView) findViewById(R.id.viewmodel_vr_date);
        splitLine = findViewById(R.id.viewmodel_vr_split_line);
        // The whole row is the click target, and onClick passes the row view to the listener.
        setOnClickListener(this);
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Kept for the next setData; also applied at once to a bean already shown.
     */
    public void setHighlightTitle(int highlightColor, String... words) {
        this.highlightColor = highlightColor;
        this.highlightWords = words;
        showTitle();
    }

    public void setData(IVRItemBean bean) {
        this.itemBean = bean;
        // A null bean clears the stored bean, so later clicks and highlight calls do nothing. The
        // old title, date and image stay on screen.
        if (bean == null) {
            return;
        }
        showTitle();
        dateView.setText(bean.getDate());
        ImageLoader.load(bean.getImage()).into(imageView);
        setShowSplitLine(bean.isShowSplitLine());
    }

    public void setShowSplitLine(boolean show) {
        splitLine.setVisibility(show ? VISIBLE : GONE);
    }

    private void showTitle() {
        if (itemBean == null) {
            return;
        }
        // A null or empty word list shows the plain title. Calling setHighlightTitle with no words
        // passes an empty array and so removes highlighting.
        if (highlightWords == null || highlightWords.length == 0) {
            titleView.setText(itemBean.getTitle());
        } else {
            titleView.setText(KeywordHighlighter.highlight(itemBean.getTitle(), highlightWords, highlightColor));
        }
    }

    @Override
    public void onClick(View v) {
        if (itemClickListener != null && itemBean != null) {
            itemClickListener.onItemClick(v, itemBean);
        }
    }
}

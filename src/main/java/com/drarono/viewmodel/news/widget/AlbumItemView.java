/*
 * Builds one list row for an album: it inflates a fixed layout with a title, three thumbnails
 * inside a card, an image-count badge, a publish time and a divider, and treats the whole row as
 * one click target. Call setData before setHighlightTitle, because the title is written only from
 * the bean that setData stored; until then the title keeps its inflated text. onClick passes that
 * same stored bean, which is null before setData, to the listener given to setOnItemClickListener.
 */
package com.drarono.viewmodel.news.widget;

import app.util.KeywordHighlighter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvadex.libcommon.tools.CollectionUtils;
import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.drarono.root.image.ImageDetaultType;
import com.drarono.root.image.ImageLoader;
import com.drarono.viewmodel.R;
import com.drarono.viewmodel.news.model.IAlbumImageBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class AlbumItemView extends LinearLayout implements View.OnClickListener {
    private TextView titleView;
    private ImageView imageView0;
    private ImageView imageView1;
    private ImageView imageView2;
    private TextView imageCountView;
    private TextView publishTimeView;
    /**
     * Bean from the latest setData call; setHighlightTitle and onClick both read it.
     */
    private IAlbumImageBean imageBean;
    private CardView cardView;
    private OnItemClickListener itemClickListener;
    private View dividerLine;


    public interface OnItemClickListener {
        void onItemClick(IAlbumImageBean iAlbumImageBean);
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public AlbumItemView(Context context) {
        this(context, null);
    }

    public AlbumItemView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public AlbumItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        setLayoutParams(layoutParams);
        inflate(getContext(), R.layout.viewmodel_adapter_album_item, this);
        setOrientation(VERTICAL);
        setPadding(ResourceUtils2.dpToPx(20.0F), ResourceUtils2.dpToPx(20.0F), ResourceUtils2.dpToPx(20.0F), 0);
        titleView = (TextView) findViewById(R.id.itemAlbumTitleTv);
        imageView0 = (ImageView) findViewById(R.id.itemAlbumIv0);
        imageView1 = (ImageView) findViewById(R.id.itemAlbumIv1);
        imageView2 = (ImageView) findViewById(R.id.itemAlbumIv2);
        imageCountView = (TextView) findViewById(R.id.itemAlbumImageCountTv);
        publishTimeView = (TextView) findViewById(R.id.itemAlbumPublishTimeTv);
        cardView = (CardView) findViewById(R.id.card_view);
        dividerLine = findViewById(R.id.divider_line);
        // The row registers itself as listener, so a tap anywhere in it reaches onClick.
        setOnClickListener(this);
    }

    @SuppressLint("SetTextI18n")
    public void setData(IAlbumImageBean iAlbumImageBean) {
        this.imageBean = iAlbumImageBean;
        // The badge appears only above three images: a count of 5 shows "5图", while 3 or fewer
        // hides the badge.
        if (iAlbumImageBean.getImgCount() > 3) {
            imageCountView.setVisibility(VISIBLE);
            imageCountView.setText(String.valueOf(iAlbumImageBean.getImgCount()) + "图");
        } else {
            imageCountView.setVisibility(GONE);
        }
        publishTimeView.setText(iAlbumImageBean.getDate());
        String images = iAlbumImageBean.getImages();
        List<String> list;
        // An empty or null string hides the card and goes on with an empty list, which the check
        // below also sends to the hidden branch.
        if (TextUtils.isEmpty(images)) {
            cardView.setVisibility(GONE);
            list = Collections.emptyList();
        } else {
            list = Arrays.asList(images.split(";"));
        }
        // Copied into an ArrayList because the list from Arrays.asList has a fixed size and the
        // padding below must add to it. A string holding only ";" splits to no entries, so the
        // card stays hidden.
        ArrayList<String> newlist = new ArrayList<>(list);
        if (!CollectionUtils.isCollectionEmpty(newlist)) {
            cardView.setVisibility(VISIBLE);
            // pad to three entries so every image view gets a url
            if (newlist.size() == 1) {
                newlist.add("");
                newlist.add("");
            } else if (list.size() == 2) {
                newlist.add("");
            }
            // Only the first three entries are loaded, so any URL beyond the third is never shown.
            ImageLoader.load(newlist.get(0)).setDefaultType(ImageDetaultType.IMGTYPE_LIGHT_NORMAL).into(imageView0);
            ImageLoader.load(newlist.get(1)).setDefaultType(ImageDetaultType.IMGTYPE_LIGHT_NORMAL).into(imageView1);
            ImageLoader.load(newlist.get(2)).setDefaultType(ImageDetaultType.IMGTYPE_LIGHT_NORMAL).into(imageView2);
        } else {
            cardView.setVisibility(GONE);
        }
    }

    /**
     * Does nothing until setData has stored a bean; otherwise it passes the bean's title, the
     * words and the color to KeywordHighlighter and shows the Spanned result.
     */
    public void setHighlightTitle(int highlightColor, String... sensitiveWords) {
        if (imageBean != null) {
            Spanned highlight = KeywordHighlighter.highlight(imageBean.getTitle(), sensitiveWords, highlightColor);
            titleView.setText(highlight);
        }
    }


    public void setShowDividerLine(boolean isShow) {
        // Guards against a layout without the divider view, where findViewById would have returned
        // null.
        if (dividerLine != null) {
            dividerLine.setVisibility(isShow ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // Clicks made before a listener is set are dropped.
        if (itemClickListener != null) {
            itemClickListener.onItemClick(imageBean);
        }
    }
}

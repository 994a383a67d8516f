/*
 * Draws one row per saved draft: a type label taken from the draft's type string, a relative date,
 * the content text or a placeholder, a picture count and an optional cover image. removeItem and
 * addItem change the backing list at one position and report only that change, so the list can
 * animate a single row instead of redrawing all of them.
 */
package com.ralvadex.personalcenter.adapter;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvadex.libcommon.services.PersonalCenterModuleService;
import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.libcommon.tools.StringUtils;
import com.ralvadex.personalcenter.R;
import com.ralvadex.personalcenter.model.DraftBoxInfo;
import com.ralvadex.personalcenter.tools.DateUtil;
import com.ralvadex.personalcenter.widgets.supperadapter.SuperAdapter;
import com.ralvadex.taoche.widget.supperadapter.SuperViewHolder;
import com.drarono.root.image.ImageLoader;

import java.util.List;

/**
 * 草稿箱适配器
 */

public class DraftBoxAdapter extends SuperAdapter<DraftBoxInfo> {
    /**
     * The draft type strings compared against item.getType() to pick the title and placeholder.
     */
    public static final String TYPE_ARTICLE = "ARTICLE";
    public static final String TYPE_VIDEO = "VIDEO";
    public static final String TYPE_COMMENT = "COMMENT";
    public static final String TYPE_LIVE_STATE = "LIVESTATE";

    public DraftBoxAdapter(Context context) {
        super(context, R.layout.personcenter_adapter_draft_box);
    }

    @Override
    public void convert(SuperViewHolder holder, int viewType, int layoutPosition, DraftBoxInfo item) {
        String type = item.getType();
        holder.setText(R.id.date, DateUtil.getRelativeTime(item.getDate()));
        ImageView video = holder.getView(R.id.video);
        // Only VIDEO drafts show the video marker; other types hide it, so recycled rows don't
        // keep it.
        video.setVisibility(TYPE_VIDEO.equals(type) ? View.VISIBLE : View.GONE);
        if (TYPE_VIDEO.equals(type)) {
            holder.setText(R.id.title, ResourceUtils2.getString(R.string.personcenter_mini_video));
        } else if (TYPE_ARTICLE.equals(type)) {
            holder.setText(R.id.title, ResourceUtils2.getString(R.string.personcenter_public_praise));
        } else if (TYPE_LIVE_STATE.equals(type)) {
            holder.setText(R.id.title, ResourceUtils2.getString(R.string.personcenter_live_state));
        } else if (TYPE_COMMENT.equals(type)) {
            holder.setText(R.id.title, ResourceUtils2.getString(R.string.personcenter_comment));
        }
        TextView contentView = holder.getView(R.id.content);
        String content = "";
        // Non-empty content always wins. Otherwise LIVESTATE shows a dark image placeholder and
        // COMMENT a grey missing-title hint, and other types with no content get an empty string.
        if (!StringUtils.isEmpty(item.getContent())) {
            contentView.setTextColor(ResourceUtils2.getColor(R.color.personcenter_color_22));
            content = item.getContent();
        } else if (TYPE_LIVE_STATE.equals(type)) {
            contentView.setTextColor(ResourceUtils2.getColor(R.color.personcenter_color_22));
            content = "分享图片";
        } else if (TYPE_COMMENT.equals(type)) {
            contentView.setTextColor(ResourceUtils2.getColor(R.color.personcenter_color_cc));
            content = "还没有添加标题";
        }
        holder.setText(R.id.content, content);
        View iv_cover = holder.getView(R.id.iv_cover);
        CardView cardView = holder.getView(R.id.cardview);
        ImageView iv_img = holder.getView(R.id.iv_img);
        View ivLine = holder.getView(R.id.line);
        View num = holder.getView(R.id.num);
        // The count shows only above one picture: amount 3 gives visible text 共3张, and amount 1
        // hides it.
        num.setVisibility(item.getAmount() > 1 ? View.VISIBLE : View.GONE);
        holder.setText(R.id.num, "共" + item.getAmount() + "张");
        final int VISIBLE = View.VISIBLE;
        // The cover overlay shows when the type equals the name of the VIDEO constant in
        // PersonalCenterModuleService.TYPE_DRAFTBOX.
        iv_cover.setVisibility(type.equals(PersonalCenterModuleService.TYPE_DRAFTBOX.VIDEO.name()) ? VISIBLE : View.GONE);
        if (StringUtils.isEmpty(item.getImageUrl())) {
            cardView.setVisibility(View.GONE);
            ivLine.setVisibility(View.GONE);
        } else {
            ivLine.setVisibility(VISIBLE);
            cardView.setVisibility(VISIBLE);
            if (item.getImageUrl().startsWith("/")) {
                item.setImageUrl("file://" + item.getImageUrl());
            }
            ImageLoader.load(item.getImageUrl()).into(iv_img);
        }
    }

    public void removeItem(int position) {
        List<DraftBoxInfo> infos = getData();
        // The position must index the list getData returns; notifyItemRemoved then updates only
        // that row.
        infos.remove(position);
        notifyItemRemoved(position);
    }

    public void addItem(int viewPoistion, DraftBoxInfo draftBoxInfo) {
        List<DraftBoxInfo> infos = getData();
        // viewPoistion may equal the list size, which appends the draft.
        infos.add(viewPoistion, draftBoxInfo);
        notifyItemInserted(viewPoistion);
    }
}

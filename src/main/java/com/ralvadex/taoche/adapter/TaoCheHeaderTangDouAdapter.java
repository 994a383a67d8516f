/*
 * Shows the home header's icon shortcuts, each with a title and an image loaded from the tag's
 * image URL, plus a click that navigates to the tag's route and records an event when the tag has
 * a route. The RecyclerView callbacks hand off to createHolder and bindHolder, which read the tag
 * list from the constructor or from setTags. An image load is started only while the context is an
 * Activity that is neither finishing nor destroyed.
 */
package com.ralvadex.taoche.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvadex.libcommon.tools.RouterUtils;
import com.ralvadex.taoche.R;
import com.ralvadex.taoche.bean.TaoCheHomeHeaderResponseBean;
import com.ralvadex.taoche.utils.EventTracker;
import com.ralvadex.taoche.utils.StringUtils;
import com.drarono.root.image.ImageDetaultType;
import com.drarono.root.image.ImageLoader;

import java.util.List;

public class TaoCheHeaderTangDouAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<TaoCheHomeHeaderResponseBean.TagsListBean> tags;

    public TaoCheHeaderTangDouAdapter(Context context, List<TaoCheHomeHeaderResponseBean.TagsListBean> tags) {
        this.context = context;
        this.tags = tags;
    }

    /**
     * Replacing the tags redraws every shortcut.
     */
    public void setTags(List<TaoCheHomeHeaderResponseBean.TagsListBean> tags) {
        this.tags = tags;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((ViewHolder) holder, position);
    }

    public ViewHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.taoche_view_taoche_home_tangdou, parent, false);
        return new ViewHolder(view);
    }

    public void bindHolder(ViewHolder holder, int position) {
        final TaoCheHomeHeaderResponseBean.TagsListBean tag = tags.get(position);

        // A null title is shown as an empty string.
        holder.titleText.setText(StringUtils.nullToEmpty(tag.getTitle()));
        try {
            // Loading is skipped when the context is not an Activity or the Activity is finishing
            // or destroyed. Any exception thrown while starting the load is swallowed, so the
            // title and the click binding below still run.
            if (context != null && context instanceof Activity && !((Activity) context).isDestroyed() && !((Activity) context).isFinishing()) {
                ImageLoader.load(tag.getImage()).setDefaultType(ImageDetaultType.IMGTYPE_LIGHT_SMALL).into(holder.image);
            }
        } catch (Exception e) {
        }

        final String urlSchema = tag.getUrlschema();
        // Tags without a route get no click listener set here.
        if (!TextUtils.isEmpty(urlSchema)) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RouterUtils.routeByAlias(urlSchema).go(context);
                    // The event name is the fixed prefix joined with the tag title, or the prefix
                    // alone when the title is null.
                    EventTracker.trackClickTitle("ershouchetangdou_" + StringUtils.nullToEmpty(StringUtils.nullToEmpty(tag.getTitle())));
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null tag list shows no shortcuts.
        return tags == null ? 0 : tags.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView titleText;
        ImageView image;

        public ViewHolder(View itemView) {
            super(itemView);
            titleText = (TextView) itemView.findViewById(R.id.taoche_tangdou_text);
            image = (ImageView) itemView.findViewById(R.id.taoche_tangdou_img);
        }
    }
}

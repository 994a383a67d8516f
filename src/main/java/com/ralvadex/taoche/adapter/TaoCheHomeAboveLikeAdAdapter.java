/*
 * Binds a list of ad beans to RecyclerView rows, each showing the ad picture inside a
 * ViewFrameLayout that is also handed the bean. onCreateViewHolder and onBindViewHolder delegate
 * to createItemView and bindItem. A row click opens the bean's link, reports the ad to AdManager
 * and sends a click event whose pos is derived from the ad's pid. The list from the constructor is
 * kept by reference, so the caller's later changes to it show on the next bind.
 */
package com.ralvadex.taoche.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ralvadex.data.Eventor;
import com.ralvadex.libcommon.tools.AppLinkHelper;
import com.ralvadex.taoche.R;
import com.ralvadex.taoche.bean.TaoCheAdDetailBean;
import com.ralvadex.taoche.utils.EventTracker;
import com.ralvadex.taoche.utils.StringUtils;
import com.ralvadex.taoche.widget.ViewFrameLayout;
import com.drarono.root.image.ImageLoader;
import com.drarono.ssp.ad.AdManager;

import java.util.List;

public class TaoCheHomeAboveLikeAdAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * Kept as the caller's list object; getItemCount treats null as zero rows.
     */
    private List<TaoCheAdDetailBean> adBeans;

    public TaoCheHomeAboveLikeAdAdapter(Context context, List<TaoCheAdDetailBean> adBeans) {
        this.context = context;
        this.adBeans = adBeans;
    }

    public ViewHolder createItemView(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.taoche_adapter_taoche_above_like_ad_item, parent, false);
        return new ViewHolder(itemView);
    }

    public void bindItem(ViewHolder holder, final int position) {
        // The try covers only the binding itself; exceptions thrown later inside the click
        // listener are not caught here.
        try {
            // Because getItemCount returns adBeans.size(), position is always below the size and
            // realPos equals position; the modulo would wrap larger positions, e.g. size 3 and
            // position 4 gives 1.
            int realPos = position % adBeans.size();
            final TaoCheAdDetailBean bean = adBeans.get(realPos);
            // Called before the null check, so the frame view also receives a null bean.
            holder.frameView.setAdBean(bean);
            if (bean != null) {
                ImageView imageView = holder.imageView;
                // nullToEmpty gives the loader an empty string instead of null when there is no
                // picture URL.
                ImageLoader.load(StringUtils.nullToEmpty(bean.getPicUrl()))
                        .into(imageView);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The context must be an Activity; any other Context makes this cast throw
                        // when the row is clicked.
                        AppLinkHelper.openLink((Activity) context, bean.getUrl(), bean);
                        AdManager.getInstance().onAdExposed(bean);

                        int pid = bean.getPid();
                        int pos;
                        // Maps six known pids to positions 1 to 6, e.g. 284425 gives pos 3; any
                        // other pid gives 0.
                        if (pid == 284411) {
                            pos = 1;
                        } else if (pid == 284418) {
                            pos = 2;
                        } else if (pid == 284425) {
                            pos = 3;
                        } else if (pid == 284432) {
                            pos = 4;
                        } else if (pid == 284439) {
                            pos = 5;
                        } else if (pid == 284446) {
                            pos = 6;
                        } else {
                            pos = 0;
                        }
                        // pid and pos are sent as strings built by concatenating with an empty
                        // string.
                        new EventTracker.Builder().setType(Eventor.Type.CLICK)
                                .setPid(pid + "")
                                .setTitle("ad_qijian")
                                .setPos(pos + "")
                                .setDType("ad_default")
                                .build().track();
                    }
                });
            }
        } catch (Exception e) {
        }
    }

    @Override
    public int getItemCount() {
        return adBeans == null ? 0 : adBeans.size();
    }

    /**
     * Holds the image view and the frame view that bindItem fills for each row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView imageView;
        ViewFrameLayout frameView;

        public ViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.taoche_iv_ad_img);
            frameView = (ViewFrameLayout) itemView.findViewById(R.id.taoche_view_frame_above_like_ad);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates this adapter's ViewHolder.
        bindItem((ViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemView(parent, viewType);
    }
}

/*
 * Shows picked photo paths with an add cell after them and reports taps to an
 * OnPhotoActionListener. Binding happens in onBindViewHolder instead of convert because the add
 * cell has no item behind it. getCount is the number of paths, and getItemCount adds the extra
 * cell to it.
 */
package com.ralvadex.personalcenter.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.drarono.root.image.ImageLoader;
import com.ralvadex.personalcenter.R;
import com.ralvadex.personalcenter.widgets.supperadapter.SuperAdapter;
import com.ralvadex.taoche.widget.supperadapter.SuperViewHolder;

import java.util.List;

/**
 * The photos picked for a feedback, followed by an add cell while fewer than nine are picked.
 * The listener hears action 0 for the add cell and 1 for a photo, and the removal of a photo.
 */
public class GetPhotosAdapter extends SuperAdapter<String> {

    /**
     * With 8 paths there are 9 cells, the last being the add cell. With 9 paths there are 9 cells
     * and no add cell.
     */
    private static final int MAX_PHOTOS = 9;
    private OnPhotoActionListener listener;

    public GetPhotosAdapter(Context context, List<String> paths) {
        super(context, paths, R.layout.personcenter_adapter_get_photo);
    }

    public void setListener(OnPhotoActionListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        int count = getCount();
        return count < MAX_PHOTOS ? count + 1 : count;
    }

    @Override
    public void onBindViewHolder(SuperViewHolder holder, int position) {
        ImageView photo = holder.getView(R.id.iv_photo);
        View delete = holder.getView(R.id.iv_delete);
        // The add cell is always the position just past the last path.
        boolean addCell = position == getCount();
        // The delete button is hidden on the add cell, so only real photos can be removed.
        delete.setVisibility(addCell ? View.GONE : View.VISIBLE);
        if (addCell) {
            photo.setImageResource(R.drawable.personcenter_photo_choose);
        } else {
            ImageLoader.load(getItem(position)).into(photo);
        }
        // Listeners are set again on every bind. With no listener set, taps do nothing.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onPhotoAction(position, addCell ? 0 : 1);
            }
        });
        delete.setOnClickListener(v -> {
            if (listener != null) {
                // The adapter does not change its own list here. Removing the path and refreshing
                // are left to the listener.
                listener.onPhotoRemoved(position);
            }
        });
    }

    @Override
    public void convert(SuperViewHolder holder, int viewType, int layoutPosition, String item) {
    }

    public interface OnPhotoActionListener {
        void onPhotoAction(int position, int action);

        void onPhotoRemoved(int position);
    }
}

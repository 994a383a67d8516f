/*
 * List adapter for car detail images: each row loads an image with rounded corners and shows its
 * caption only when it has one. setImages swaps the backing list and redraws; rows recycle through
 * a holder stored in the view tag.
 */
package com.ralvadex.taoche.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.libcommon.tools.StringUtils;
import com.ralvadex.taoche.R;
import com.ralvadex.taoche.bean.TaoCheCarImageBean;
import com.drarono.root.image.ImageDetaultType;
import com.drarono.root.image.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class ImageListAdapter extends BaseAdapter {

	private Context context;
	/**
	 * Starts as an empty list so the adapter can be shown before any images arrive.
	 */
	private List<TaoCheCarImageBean> images = new ArrayList<>();
	
	public ImageListAdapter(Context context){
		this.context = context;
	}
	
	@Override
	public int getCount() {
		return images.size();
	}

	@Override
	public Object getItem(int position) {
		return images.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
	
	/**
	 * Stores the caller's list directly, so it becomes the adapter's data.
	 */
	public void setImages(List<TaoCheCarImageBean> images){
		this.images = images;
		this.notifyDataSetChanged();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ImageListViewHolder holder;
		View view;
		if(null == convertView){
			holder = new ImageListViewHolder();
			// Inflated with a null parent, so the layout's root layout params from XML are not
			// applied.
			view = LayoutInflater.from(context).inflate(R.layout.taoche_adapter_taoche_detail_image_list, null);
			holder.image = (ImageView)view.findViewById(R.id.taoche_adapter_taoche_detail_image_item);
			holder.text = (TextView)view.findViewById(R.id.taoche_adapter_taoche_detail_text_item);
			view.setTag(holder);
		}else{
			holder = (ImageListViewHolder)convertView.getTag();
			view = convertView;
		}
		TaoCheCarImageBean image = images.get(position);
		// An empty caption hides the text; otherwise it must be set back to VISIBLE because a
		// recycled row may have hidden it.
		if(StringUtils.isEmpty(image.getImgText())){
			holder.text.setVisibility(View.GONE);
		}else{
			holder.text.setVisibility(View.VISIBLE);
			holder.text.setText(image.getImgText());
		}
		// Corner radius is 16dp converted to pixels for the current screen.
		ImageLoader.load(image.getImgUrl())
                .setCornerRadius(ResourceUtils2.dpToPx(16f))
                .setDefaultType(ImageDetaultType.IMGTYPE_LIGHT_BIG)
                .into(holder.image);
		return view;
	}
	
	static class ImageListViewHolder{
		public ImageView image;
		public TextView text;
	}

}

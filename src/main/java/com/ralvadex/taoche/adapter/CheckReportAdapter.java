/*
 * ListView adapter for the summary rows of a check report. Each row shows a category name with its
 * failed and passed counts, and tapping any row opens the report URL in a web view and records a
 * click event with the car id. Rows are recycled through a holder stored in the view tag.
 */
package com.ralvadex.taoche.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ralvadex.libcommon.webview.WebViewLauncher;
import com.ralvadex.taoche.R;
import com.ralvadex.taoche.bean.TaoCheCategorySummarysBean;
import com.ralvadex.taoche.utils.EventTracker;

import java.util.List;

public class CheckReportAdapter extends BaseAdapter {
		
	private Context context;
	private String url;
    private String carId;
	
	/**
	 * May be null; getCount and getItem then behave as if the list were empty.
	 */
	private List<TaoCheCategorySummarysBean> items;
	private LayoutInflater inflater;

	public CheckReportAdapter(Context context, List<TaoCheCategorySummarysBean> items, String url, String carId) {
		this.context = context;
		this.items = items;
		this.url = url;
        this.carId = carId;
		inflater = LayoutInflater.from(context);
	}
	
	/**
	 * Replaces the list reference without copying it, then redraws.
	 */
	public void setItems(List<TaoCheCategorySummarysBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }
    
    @Override
    public int getCount() {
        return null != items ? items.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return null != items ? items.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, not stable ids.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        CheckReportViewHolder holder;
        // Inflating and finding children happens once per new row; a recycled row reuses the
        // holder stored in its tag.
        if(null == convertView) {
            convertView = inflater.inflate(R.layout.taoche_adapter_taoche_check_report_item, null);
            holder = new CheckReportViewHolder();
            holder.title = (TextView)convertView.findViewById(R.id.taoche_adapter_check_report_item_title);
            holder.unpassText = (TextView)convertView.findViewById(R.id.taoche_adapter_check_report_item_unpass);
            holder.passText = (TextView)convertView.findViewById(R.id.taoche_adapter_check_report_item_pass);
            holder.divider = convertView.findViewById(R.id.taoche_adapter_check_report_item_line);
            convertView.setTag(holder);
        } else {
            holder = (CheckReportViewHolder)convertView.getTag();
        }
        TaoCheCategorySummarysBean summary = items.get(position);
        holder.title.setText(summary.getName());
        if(summary.getAbnormalNum() > 0) {
            holder.unpassText.setVisibility(View.VISIBLE);
            // Example: 3 abnormal items shows as 3 followed by the 项 suffix; zero hides the label.
            holder.unpassText.setText(summary.getAbnormalNum() + "项");
        } else {
            holder.unpassText.setVisibility(View.GONE);
        }
        // The last row hides its divider so no line trails the list.
        if(position == items.size() - 1) {
            holder.divider.setVisibility(View.GONE);
        } else {
            holder.divider.setVisibility(View.VISIBLE);
        }
        // The passed count is checks minus abnormal: 10 checks with 3 abnormal shows 7, while 3 of
        // 3 abnormal gives 0 and hides the label.
        if(summary.getCheckNum() - summary.getAbnormalNum() > 0) {
            holder.passText.setVisibility(View.VISIBLE);
            holder.passText.setText(summary.getCheckNum() - summary.getAbnormalNum() + "项");
        } else {
            holder.passText.setVisibility(View.GONE);

        }

        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty or null url makes the tap do nothing; the context must be an Activity
                // for the cast to succeed.
                if(!TextUtils.isEmpty(url)) {
                    WebViewLauncher.launchWebView((Activity) context, url);
                    EventTracker.trackClickTitleRefIdType("jiancebaogao", carId, "second");
                }
            }
        });
        return convertView;
    }
    
    static class CheckReportViewHolder {
        TextView title, unpassText, passText;
        View divider;
    }
}

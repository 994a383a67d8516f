/*
 * Shows a list of VideoQuality titles and remembers which row is selected. A tap stores the row,
 * redraws the list and passes that quality to the callback, while setDefaultSelectedQuality sets
 * the row without calling the callback. The rows come from a private copy filled by
 * setVideoQualityList.
 */
package com.ralvadex.lib.player.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.ralvadex.lib.player.R;
import com.ralvadex.lib.player.bean.VideoQuality;

import java.util.ArrayList;
import java.util.List;

/**
 * 清晰度选择列表，选中的一项高亮。
 */
public class VodQualityView extends FrameLayout {

    private final List<VideoQuality> qualityList = new ArrayList<>();
    private QualityCallback callback;
    /**
     * A row index, not a quality; -1 highlights no row.
     */
    private int selectedIndex = -1;
    private QualityAdapter adapter;

    public VodQualityView(Context context) {
        this(context, null);
    }

    public VodQualityView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.videoplayer_quality_popup_view, this);
        ListView listView = (ListView) findViewById(R.id.lv_quality);
        adapter = new QualityAdapter();
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The selection is stored and redrawn before the callback, so the highlight moves
                // even when no callback is set.
                selectedIndex = position;
                adapter.notifyDataSetChanged();
                if (callback != null) {
                    callback.onQualitySelected(qualityList.get(position));
                }
            }
        });
    }

    public void setCallback(QualityCallback callback) {
        this.callback = callback;
    }

    public void setVideoQualityList(List<VideoQuality> list) {
        // The list is copied rather than kept, and null leaves it empty. selectedIndex is not
        // reset, so it then marks the same row number in the new list.
        qualityList.clear();
        if (list != null) {
            qualityList.addAll(list);
        }
        adapter.notifyDataSetChanged();
    }

    public void setDefaultSelectedQuality(int index) {
        // Calls no callback; any int is accepted, and one outside the list highlights no row.
        selectedIndex = index;
        adapter.notifyDataSetChanged();
    }

    private class QualityAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return qualityList.size();
        }

        @Override
        public Object getItem(int position) {
            return qualityList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Recycled rows are reused, so both the text and the selected state are set on every
            // bind.
            TextView view = (TextView) (convertView != null ? convertView
                    : LayoutInflater.from(getContext()).inflate(R.layout.videoplayer_quality_item_view, parent, false));
            view.setText(qualityList.get(position).title);
            // The selected state is what marks the current row.
            view.setSelected(position == selectedIndex);
            return view;
        }
    }

    public interface QualityCallback {
        void onQualitySelected(VideoQuality videoQuality);
    }
}

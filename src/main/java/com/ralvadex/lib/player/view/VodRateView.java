/*
 * Lists the speeds from PlayerConfig2 and highlights the one whose ratio equals the current
 * speed's ratio. Nothing is cached: the count, the items and the highlight are read from
 * PlayerConfig2 on every call, and a tap only hands the chosen QualityKey to the callback.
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

import app.util.PlayerConfig2;

import com.ralvadex.lib.player.R;
import com.ralvadex.lib.player.bean.QualityKey;

import java.util.List;

/**
 * 倍速选择列表，列出 PlayerConfig2 的倍速，当前倍速高亮。
 */
public class VodRateView extends FrameLayout {

    private RateCallback callback;
    private RateAdapter adapter;

    public VodRateView(Context context) {
        this(context, null);
    }

    public VodRateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.videoplayer_rate_popup_view, this);
        ListView listView = (ListView) findViewById(R.id.lv_rate);
        adapter = new RateAdapter();
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A tap does not change the current speed here; the highlight moves only if the
                // callback updates PlayerConfig2.
                QualityKey rate = getRates().get(position);
                if (callback != null) {
                    callback.onRateSelected(rate);
                }
                // Redrawn after the callback so the rows reflect whatever current speed it set.
                adapter.notifyDataSetChanged();
            }
        });
    }

    public void setCallback(RateCallback callback) {
        this.callback = callback;
    }

    /**
     * Fetched fresh on each call rather than stored, so changes in PlayerConfig2 show on the next
     * redraw.
     */
    private List<QualityKey> getRates() {
        return PlayerConfig2.getInstance().getSpeedList();
    }

    private class RateAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            // A null speed list shows as an empty list.
            return getRates() == null ? 0 : getRates().size();
        }

        @Override
        public Object getItem(int position) {
            return getRates().get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView view = (TextView) (convertView != null ? convertView
                    : LayoutInflater.from(getContext()).inflate(R.layout.videoplayer_rate_item_view, parent, false));
            QualityKey rate = getRates().get(position);
            view.setText(rate.name);
            // Matched by ratio, so two entries with the same ratio would both be highlighted.
            view.setSelected(rate.ratio == PlayerConfig2.getInstance().getCurrentSpeed().ratio);
            return view;
        }
    }

    public interface RateCallback {
        void onRateSelected(QualityKey quality);
    }
}

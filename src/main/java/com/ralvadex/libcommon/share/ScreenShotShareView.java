/*
 * Builds the offscreen layout used as the shareable screenshot: a picture above a timestamp line.
 * The constructor enables the drawing cache. Callers then set the picture with setBitmap, measure
 * and lay out getView themselves, and read the cache.
 */
package com.ralvadex.libcommon.share;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvadex.component.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ScreenShotShareView {
    private Context context;
    private TextView timeView;
    private ImageView picView;
    private View view;
    public ScreenShotShareView(Context context) {
        this.context = context;
        this.view = View.inflate(context,R.layout.component_screen_shot_share_layout,null);
        this.picView = (ImageView)view.findViewById(R.id.iv_share_pic);
        this.timeView = (TextView)view.findViewById(R.id.tv_time);
        this.view.setDrawingCacheEnabled(true);
    }

    public void setBitmap(Bitmap bitmap){
        if(bitmap != null) {
            picView.setImageBitmap(bitmap);
        }
        // The timestamp is refreshed even when the bitmap is null.
        timeView.setText(currentTimeText());
    }

    /**
     * Copies the cache before turning it off, because disabling the drawing cache discards the
     * cached bitmap. Returns null when no cache exists.
     */
    public Bitmap captureView(){
        view.setDrawingCacheEnabled(true);
        Bitmap cache = view.getDrawingCache();
        Bitmap bitmap = cache == null ? null : cache.copy(cache.getConfig(), false);
        view.setDrawingCacheEnabled(false);
        return bitmap;
    }

    public View getView(){
        return view;
    }

    /**
     * Formats the current time to the minute, as year-month-day then hours and minutes on a
     * 24-hour clock.
     */
    public static String currentTimeText(){
        Date date=new Date();
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return format.format(date);
    }
}

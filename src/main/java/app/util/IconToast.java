/*
 * A Toast that shows a custom inflated layout, centered on screen, with an optional icon and a
 * message. Both setText overloads end in the layout's own TextView.
 */
package app.util;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.ralvadex.libadapter.R;

/**
 * Toast with an icon
 *
 */
public class IconToast extends Toast {

    private Context context;
    private ImageView icon;
    private TextView message;

    public IconToast(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    private void initView() {
        // The layout is inflated without a parent, so it becomes the toast's whole view. The icon
        // and message views are looked up from it once.
        View view = LayoutInflater.from(context).inflate(R.layout.libadapter_view_toast, null, false);
        setView(view);
        icon = (ImageView) view.findViewById(R.id.iv_icon);
        message = (TextView) view.findViewById(R.id.tv_msg);
        setGravity(Gravity.CENTER, 0, 0);
    }

    @Override
    public void setText(int resId) {
        // Resolves the string and routes it to the CharSequence override below.
        setText(context.getString(resId));
    }

    public void setIcon(int resId) {
        // Any id of zero or below hides the icon with GONE, so it takes no space.
        if (resId > 0) {
            icon.setVisibility(View.VISIBLE);
            icon.setImageResource(resId);
        } else {
            icon.setVisibility(View.GONE);
        }
    }

    @Override
    public void setText(CharSequence s) {
        message.setText(s);
    }
}

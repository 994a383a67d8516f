/*
 * Consent row: a prefix text, an agreement link, a connector word, a privacy link and a checkbox.
 * The constructor inflates the layout and binds the five views; setStyle must then be called to
 * set the texts, wire the caller's listener and schedule a one-time width check. Link taps reach
 * the listener with a fixed URL, and checkbox changes with the new checked state. If the whole
 * sentence is wider than the view, the connector and privacy link are moved onto a second line.
 */
package com.drarono.autoeasy.module.login.widget;

import app.util.ClickThrottle;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.drarono.autoeasy.module.login.R;

public class PoliceView extends RelativeLayout {
    /**
     * setStyle handles only styles 1 and 2; any other value keeps the texts from the layout but
     * still attaches the checkbox listener and the width check.
     */
    public static final int STYLE_DEFAULT = 1;
    public static final int STYLE_MUTED = 2;
    public static final int STYLE_THIRD = 3;

    private TextView prefixText;
    private UnderLineTextview agreementLink;
    private TextView connectorText;
    private UnderLineTextview privacyLink;
    private CheckBox checkBox;

    public PoliceView(Context context) {
        this(context, null);
    }

    public PoliceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PoliceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    private void initViews(Context context) {
        // Inflated into this layout, and the child views are then looked up by id.
        View contentView = ResourceUtils2.inflate(context,R.layout.view_police, this, true);
        prefixText = (TextView) contentView.findViewById(R.id.tv_1);
        agreementLink = (UnderLineTextview) contentView.findViewById(R.id.tv_2);
        connectorText = (TextView) contentView.findViewById(R.id.tv_3);
        privacyLink = (UnderLineTextview) contentView.findViewById(R.id.tv_4);
        checkBox = (CheckBox) contentView.findViewById(R.id.iv_check);
    }

    public void setStyle(int style, @NonNull PoliceClickListener listener) {
        // Attached for every style, so checkbox changes are reported even when the texts are not
        // set.
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (listener != null) {
                listener.onCheckedChanged(isChecked);
            }
        });

        switch (style) {
            case STYLE_DEFAULT:
                prefixText.setText("我已阅读并同意");
                agreementLink.setText("网络服务协议");
                connectorText.setText("和");
                privacyLink.setText("隐私政策");
                // Default style keeps the link's own underline and color.
                agreementLink.setOnClickListener(v -> {
                    // Taps that ClickThrottle reports as too fast are dropped, so repeated taps do
                    // not open the page twice.
                    if (ClickThrottle.isFastClick())
                        return;
                    listener.onLinkClick(v, "autoapp.scheme://app.example/comm.webview?url=http://m.autoapp.example/agreement/esc/netservice.html?from=app");
                });
                privacyLink.setOnClickListener(v -> {
                    if (ClickThrottle.isFastClick())
                        return;
                    listener.onLinkClick(v, "autoapp.scheme://app.example/comm.webview?url=http://m.autoapp.example/AuthenService/Register/PrivacyPolicy.html?from=app");
                });
                break;
            // Same texts and URLs as the default style, but the underlines are made transparent
            // and both links turn gray.
            case STYLE_MUTED:
                prefixText.setText("我已阅读并同意");
                agreementLink.setText("网络服务协议");
                agreementLink.setUnderLineColor(Color.TRANSPARENT);
                agreementLink.setTextColor(ResourceUtils2.getColor(R.color.login_c_646464));
                connectorText.setText("和");
                privacyLink.setText("隐私政策");
                privacyLink.setTextColor(ResourceUtils2.getColor(R.color.login_c_646464));
                privacyLink.setUnderLineColor(Color.TRANSPARENT);

                agreementLink.setOnClickListener(v -> {
                    if (ClickThrottle.isFastClick())
                        return;
                    listener.onLinkClick(v, "autoapp.scheme://app.example/comm.webview?url=http://m.autoapp.example/agreement/esc/netservice.html?from=app");
                });
                privacyLink.setOnClickListener(v -> {
                    if (ClickThrottle.isFastClick())
                        return;
                    listener.onLinkClick(v, "autoapp.scheme://app.example/comm.webview?url=http://m.autoapp.example/AuthenService/Register/PrivacyPolicy.html?from=app");
                });
                break;
        }

        // Runs once after the next layout, when the width is known; the listener removes itself
        // first so later layouts do not add the rules again.
        privacyLink.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                privacyLink.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                String str = prefixText.getText().toString() + agreementLink.getText().toString() + connectorText.getText().toString() + privacyLink.getText().toString();
                // Move the connector and the privacy link below the first line when the text doesn't fit
                if (privacyLink.getPaint().measureText(str) > getWidth()) {
                    // Connector goes under the prefix, aligned to its left edge, and the privacy
                    // link sits to the connector's right, so both form a second line.
                    RelativeLayout.LayoutParams params = (LayoutParams) connectorText.getLayoutParams();
                    params.addRule(BELOW, R.id.tv_1);
                    params.addRule(ALIGN_LEFT, R.id.tv_1);
                    connectorText.setLayoutParams(params);

                    params = (LayoutParams) privacyLink.getLayoutParams();
                    params.addRule(BELOW, R.id.tv_1);
                    params.addRule(RIGHT_OF, R.id.tv_3);
                    privacyLink.setLayoutParams(params);
                }
            }
        });
    }

    /**
     * Callback implemented by the caller of setStyle.
     */
    public interface PoliceClickListener {
        void onLinkClick(View view, String url);

        void onCheckedChanged(boolean isChecked);
    }
}

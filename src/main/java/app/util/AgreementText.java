/*
 * Builds the clickable terms sentence shown on login, register and bind screens and puts it into
 * the given TextView. The sentence is a prefix chosen by type, then a network-service agreement
 * link, a joining word, and a privacy-policy link. Each link click goes through the shared
 * ClickThrottle. Unless the click is a rapid repeat, it hands an app-scheme webview URL wrapping
 * the agreement page to the caller's LinkClickListener, which decides how to open it.
 */
package app.util;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.TextView;

import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.drarono.autoeasy.module.login.R;

public class AgreementText {

    /**
     * Selectors for the sentence prefix; any value other than these four falls through to the
     * login wording.
     */
    public static final int TYPE_LOGIN = 1;
    public static final int TYPE_REGISTER = 2;
    public static final int TYPE_BIND = 3;
    public static final int TYPE_UNREGISTERED = 4;

    public static void setAgreementText(@NonNull TextView tvTerms, int type, @NonNull final LinkClickListener listener) {
        final int colorRegionWord = ResourceUtils2.getColor(R.color.login_tip);
        Context context = tvTerms.getContext();
        SpannableStringBuilder ss = new SpannableStringBuilder();
        // TYPE_UNREGISTERED uses a hard-coded prefix instead of resources and appends no
        // login_as_agree text.
        switch (type) {
            case TYPE_REGISTER:
                ss.append(context.getString(R.string.login_register));
                ss.append(context.getString(R.string.login_as_agree));
                break;
            case TYPE_BIND:
                ss.append(context.getString(R.string.login_bind));
                ss.append(context.getString(R.string.login_as_agree));
                break;
            case TYPE_UNREGISTERED:
                ss.append("未注册将为您创建账号并视为同意");
                break;
            case TYPE_LOGIN:
            default:
                ss.append(context.getString(R.string.login_login));
                ss.append(context.getString(R.string.login_as_agree));
                break;
        }
        // Taken before appending so the span covers exactly the agreement title, e.g. a 10-char
        // prefix and a 6-char title give a span from 10 to 16.
        int serviceStart = ss.length();
        ss.append(context.getString(R.string.login_network_service_protocol));
        ss.setSpan(new ClickableSpan() {
                       @Override
                       public void onClick(View view) {
                           if (!ClickThrottle.isFastClick()) {
                               String nsUrl = "carapp://app.example/comm.webview?" + "url=" + "http://i.m.carportal.example/agreement/esc/netservice.html?from=app";
                               listener.onLinkClick(view, nsUrl);
                           }
                       }

                       // Left empty so ClickableSpan's default link colour and underline are not
                       // applied; the UnderlineSpan and ForegroundColorSpan below style this range
                       // instead.
                       @Override
                       public void updateDrawState(TextPaint ds) {
                       }
                   },
                serviceStart, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        ss.setSpan(new UnderlineSpan(), serviceStart, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new ForegroundColorSpan(colorRegionWord), serviceStart, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Exclusive-exclusive spans end at the title, so this joining text is neither styled nor
        // clickable.
        ss.append(context.getString(R.string.login_and));

        int policyStart = ss.length();
        ss.append(context.getString(R.string.login_privacy_policy));
        ClickableSpan policyClickSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                if (!ClickThrottle.isFastClick()) {
                    String policyUrl = "carapp://app.example/comm.webview?"+"url="+"http://i.m.carportal.example/AuthenService/Register/PrivacyPolicy.html?from=app";
                    listener.onLinkClick(view, policyUrl);
                }
            }

            // This link styles itself here rather than with extra spans, giving the same colour
            // and underline as the first link.
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(colorRegionWord);
                ds.setUnderlineText(true);
            }
        };
        ss.setSpan(policyClickSpan, policyStart, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the TextView would not deliver taps to the ClickableSpans;
        // the transparent highlight hides the press background on the tapped link.
        tvTerms.setMovementMethod(LinkMovementMethod.getInstance());
        tvTerms.setHighlightColor(Color.TRANSPARENT);
        tvTerms.setText(ss);
    }

    /**
     * Called only when ClickThrottle does not report a fast click, with the tapped view and the
     * webview URL to open.
     */
    public interface LinkClickListener {
        void onLinkClick(View view, String url);
    }
}

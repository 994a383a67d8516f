/*
 * A checkbox whose label is a fixed agreement sentence followed by a tappable, underlined protocol
 * title, with a custom left-side box drawable in place of the standard button. One of the two
 * text-building methods builds the label, adds a colour span and a ClickableSpan over the title,
 * and routes both the link tap and the check-state changes to one ProtocolListener. Each call
 * rebuilds the whole text from baseText and replaces the previous check listener, so only the
 * latest call's title and listener stay active. baseText is loaded in the constructor, so these
 * methods rely on construction having finished.
 */
package com.ralvadex.taoche.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.NonNull;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.taoche.R;
import com.scwang.smartrefresh.layout.util.DensityUtil;

public class FormProtocolCheckBox extends CheckBox{

    private final String protocolText="《隐私协议》";
    private String baseText;

    public FormProtocolCheckBox(Context context) {
        this(context, null);
    }

    public FormProtocolCheckBox(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FormProtocolCheckBox(Context context,AttributeSet attrs,int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * The box starts checked, and because this runs before any listener is attached, that initial
     * state fires no callback.
     */
    private void initView() {
        setTextSize(12);
        setTextColor(ResourceUtils2.getContext().getColor(R.color.taoche_c_646464));
        baseText = ResourceUtils2.getContext().getString(R.string.taoche_read_and_agree);
        setClickable(true);
        setChecked(true);
        // Removing the standard button and putting the selector in the left compound slot makes
        // the box follow the text's compound-drawable padding; its bounds are a fixed 40 by 40
        // pixels.
        setButtonDrawable(null);
        Drawable drawable=ResourceUtils2.getContext().getDrawable(R.drawable.taoche_selector_form_protocol_checkbox_button);
        drawable.setBounds(0, 0,40,40);
        setCompoundDrawables(drawable, null, null, null);
        setCompoundDrawablePadding(DensityUtil.dp2px(8));
    }

    /**
     * Agreement is simply the current checked state.
     */
    public boolean isAgreed(){
        return isChecked();
    }

    public FormProtocolCheckBox setProtocolListener(final ProtocolListener listener) {
        SpannableStringBuilder builder=new SpannableStringBuilder(baseText);
        builder.append(protocolText);
        // The colour span covers the whole appended text, brackets included, from the end of
        // baseText to the end of the builder.
        builder.setSpan(new ForegroundColorSpan(ResourceUtils2.getContext().getColor(R.color.taoche_c_222222)), baseText.length(),
                builder.length(),Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        // The clickable range starts one character later and ends one earlier, so with baseText of
        // length n and the six-character default text, colour covers n to n+6 while the link
        // covers n+1 to n+5, leaving the brackets unclickable.
        builder.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Underline and colour are forced here so the link keeps the dark label colour
                // instead of the theme's link colour.
                ds.setUnderlineText(true);
                ds.setColor(ResourceUtils2.getContext().getColor(R.color.taoche_c_222222));
            }

            @Override
            public void onClick(@NonNull View widget) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    // Cancelling the pending click stops the same tap from also toggling the
                    // checkbox through its performClick.
                    widget.cancelPendingInputEvents();
                }
                // The listener may be null; the link then still renders but does nothing.
                if(listener!=null){
                    listener.onLinkClick(widget,"http://site.example/AuthenService/Register/PrivacyPolicy.html?from=app");
                }
            }
        },baseText.length()+1,builder.length()-1,Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        // LinkMovementMethod is what routes taps on the text to the ClickableSpan; without it the
        // span never receives onClick.
        setMovementMethod(LinkMovementMethod.getInstance());
        setText(builder);
        // Replaces any earlier check listener, including one set by a previous call of either
        // text-building method.
        setOnCheckedChangeListener(new OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(listener!=null){
                    listener.onAgreeChanged(buttonView, isChecked);
                }
            }
        });
        return this;
    }

    /**
     * Same as setProtocolListener but with a caller-given title and URL in place of the fixed
     * ones.
     */
    public FormProtocolCheckBox appendProtocolText(@NonNull String title, @NonNull final String url,final ProtocolListener listener) {
        try {
            SpannableStringBuilder builder=new SpannableStringBuilder(baseText);
            builder.append(title);
            builder.setSpan(new ForegroundColorSpan(ResourceUtils2.getContext().getColor(R.color.taoche_c_222222)), baseText.length(),
                    builder.length(),Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            // The clickable range again skips the title's first and last character; a title
            // shorter than two characters makes the end fall before the start, so setSpan throws
            // and the catch below leaves the text and listener unchanged.
            builder.setSpan(new ClickableSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(true);
                    ds.setColor(ResourceUtils2.getContext().getColor(R.color.taoche_c_222222));
                }

                @Override
                public void onClick(@NonNull View widget) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        widget.cancelPendingInputEvents();
                    }
                    if(listener!=null){
                        listener.onLinkClick(widget,url);
                    }
                }
            },baseText.length()+1,builder.length()-1,Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            setMovementMethod(LinkMovementMethod.getInstance());
            setText(builder);
            setOnCheckedChangeListener(new OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if(listener!=null){
                        listener.onAgreeChanged(buttonView, isChecked);
                    }
                }
            });
        }catch (Exception e){
            // Failures are only logged, and the method still returns this for chaining.
            e.printStackTrace();
        }
        return this;
    }


    /**
     * Replaces the label with the given text but keeps the movement method and check listener
     * already set.
     */
    public FormProtocolCheckBox setSpannableText(SpannableStringBuilder builder) {
        setText(builder);
        return this;
    }

    public interface ProtocolListener {
        void onAgreeChanged(View view,boolean isAgree);
        void onLinkClick(View view,String url);
    }
}

/*
 * Connects a PersonalHeadView to its inflated layout. The constructor finds each required view by
 * id, checks its type and writes it into the target's package-visible fields. Five of these views
 * (follow, fans, focus add, message and community level) also forward clicks to
 * target.onViewClicked. A missing id or wrong view class makes binding throw, so the layout and
 * the field types must match. unbind nulls every field it set and may run only once; a later call
 * throws IllegalStateException.
 */
package com.ralvadex.personalcenter.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvadex.personalcenter.R;
import com.drarono.autoeasy.module.login.widget.CircleImageView;

public class PersonalHeadView_ViewBinding<T extends PersonalHeadView> implements Unbinder {

    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    protected T target;
    /**
     * The five clickable views are held only so unbind can remove their listeners; the matching
     * target fields are nulled separately.
     */
    private View followView;
    private View fansView;
    private View focusAddView;
    private View messageView;
    private View communityLevelView;

    @UiThread
    public PersonalHeadView_ViewBinding(final T target, View source) {
        this.target = target;

        target.mUserName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'mUserName'", TextView.class);
        target.mSummaryTxt = Utils.findRequiredViewAsType(source, R.id.summary_txt, "field 'mSummaryTxt'", TextView.class);
        View view;
        // For a view that is both a field and a click target, it is looked up once as a plain View
        // and then cast with castView, which throws on a type mismatch. The same instance then
        // receives the listener.
        view = Utils.findRequiredView(source, R.id.follow_txt, "field 'mFollowTxt' and method 'onViewClicked'");
        target.mFollowTxt = Utils.castView(view, R.id.follow_txt, "field 'mFollowTxt'", TextView.class);
        followView = view;
        // All five click targets share target.onViewClicked, which gets the clicked view as its
        // argument.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.fans_txt, "field 'mFansTxt' and method 'onViewClicked'");
        target.mFansTxt = Utils.castView(view, R.id.fans_txt, "field 'mFansTxt'", TextView.class);
        fansView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // mPariseTxt and mLayoutAdd are display-only bindings with no listener.
        target.mPariseTxt = Utils.findRequiredViewAsType(source, R.id.praise_txt, "field 'mPariseTxt'", TextView.class);
        target.mLayoutAdd = Utils.findRequiredViewAsType(source, R.id.layout_add, "field 'mLayoutAdd'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.focus_add, "field 'mFocusAdd' and method 'onViewClicked'");
        target.mFocusAdd = Utils.castView(view, R.id.focus_add, "field 'mFocusAdd'", TextView.class);
        focusAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.message_txt, "field 'mMessageTxt' and method 'onViewClicked'");
        target.mMessageTxt = Utils.castView(view, R.id.message_txt, "field 'mMessageTxt'", TextView.class);
        messageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // The views bound from here to mChatNameCount get no click listener.
        target.mCreateChat = Utils.findRequiredViewAsType(source, R.id.creat_chat, "field 'mCreateChat'", TextView.class);
        target.mRlChatLayout = Utils.findRequiredViewAsType(source, R.id.rl_active, "field 'mRlChatLayout'", RelativeLayout.class);
        target.mChatImage1 = Utils.findRequiredViewAsType(source, R.id.chat_pic1, "field 'mChatImage1'", ImageView.class);
        target.mChatImage2 = Utils.findRequiredViewAsType(source, R.id.chat_pic2, "field 'mChatImage2'", ImageView.class);
        target.mChatImage3 = Utils.findRequiredViewAsType(source, R.id.chat_pic3, "field 'mChatImage3'", ImageView.class);
        target.mChatImage4 = Utils.findRequiredViewAsType(source, R.id.chat_pic4, "field 'mChatImage4'", ImageView.class);
        target.mChatNameCount = Utils.findRequiredViewAsType(source, R.id.active_name, "field 'mChatNameCount'", TextView.class);

        // The view must be a CircleImageView, or binding throws.
        target.mUserImage = Utils.findRequiredViewAsType(source, R.id.user_image, "field 'mUserImage'", CircleImageView.class);
        target.mIvGender = Utils.findRequiredViewAsType(source, R.id.iv_gender, "field 'mIvGender'", ImageView.class);
        // mCardView, and flInenty below, are bound as plain Views, so only their presence is
        // checked.
        target.mCardView = Utils.findRequiredView(source, R.id.card_view, "field 'mCardView'");
        target.mChatLayout = Utils.findRequiredViewAsType(source, R.id.chat_rl, "field 'mChatLayout'", RelativeLayout.class);
        target.mViewFlipper = Utils.findRequiredViewAsType(source, R.id.filpper_container, "field 'mViewFlipper'", ViewFlipper.class);
        target.mChatCount = Utils.findRequiredViewAsType(source, R.id.chat_count, "field 'mChatCount'", TextView.class);
        target.mChatRlLayout = Utils.findRequiredViewAsType(source, R.id.chat_layout, "field 'mChatRlLayout'", RelativeLayout.class);
        target.mGroupTxt = Utils.findRequiredViewAsType(source, R.id.group_txt, "field 'mGroupTxt'", TextView.class);
        target.mFocusLayout = Utils.findRequiredViewAsType(source, R.id.focus_add_layout, "field 'mFocusLayout'", LinearLayout.class);
        target.tvInentyUser = Utils.findRequiredViewAsType(source, R.id.tv_identy_user, "field 'tvInentyUser'", TextView.class);
        target.flInenty = Utils.findRequiredView(source, R.id.fl_identy, "field 'flInenty'");
        target.tvIndentyCar = Utils.findRequiredViewAsType(source, R.id.tv_identy_car, "field 'tvIndentyCar'", TextView.class);
        target.tvIndentyExpert = Utils.findRequiredViewAsType(source, R.id.tv_identy_expert, "field 'tvIndentyExpert'", TextView.class);
        target.tvIdentifyModerator = Utils.findRequiredViewAsType(source, R.id.tv_identify_moderator, "field 'tvIdentifyModerator'", TextView.class);
        // PersonalUserView is a class from this same package; the view at personal_user_view must
        // be that class or a subclass.
        target.mPersonalUserView = Utils.findRequiredViewAsType(source, R.id.personal_user_view, "field 'mPersonalUserView'", PersonalUserView.class);
        target.tvCityName = Utils.findRequiredViewAsType(source, R.id.city_name, "field 'tvCityName'", TextView.class);

        // Community level is both a field and a click target, bound the same way as follow and
        // fans.
        view = Utils.findRequiredView(source, R.id.community_level, "field 'tvCommunityLevel' and method 'onViewClicked'");
        target.tvCommunityLevel = Utils.castView(view, R.id.community_level, "field 'tvCommunityLevel'", TextView.class);
        communityLevelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The last two bindings are display-only.
        target.ivArrowBlue = Utils.findRequiredViewAsType(source, R.id.arrow_right_blue, "field 'ivArrowBlue'", ImageView.class);
        target.ivMocard = Utils.findRequiredViewAsType(source, R.id.iv_mo_card, "field 'ivMocard'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        // Read once into a local so that the null check and the clearing below use the same
        // reference.
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // After clearing, the target view still exists, but any later use of these fields sees
        // null.
        target.mUserName = null;
        target.mSummaryTxt = null;
        target.mFollowTxt = null;
        target.mFansTxt = null;
        target.mPariseTxt = null;
        target.mLayoutAdd = null;
        target.mFocusAdd = null;
        target.mMessageTxt = null;
        target.mCreateChat = null;
        target.mRlChatLayout = null;
        target.mChatImage1 = null;
        target.mChatImage2 = null;
        target.mChatImage3 = null;
        target.mChatImage4 = null;
        target.mChatNameCount = null;
        target.mUserImage = null;
        target.mIvGender = null;
        target.mCardView = null;
        target.mChatLayout = null;
        target.mViewFlipper = null;
        target.mChatCount = null;
        target.mChatRlLayout = null;
        target.mGroupTxt = null;
        target.mFocusLayout = null;
        target.tvInentyUser = null;
        target.flInenty = null;
        target.tvIndentyCar = null;
        target.tvIndentyExpert = null;
        target.tvIdentifyModerator = null;
        target.mPersonalUserView = null;
        target.tvCityName = null;
        target.tvCommunityLevel = null;
        target.ivArrowBlue = null;
        target.ivMocard = null;

        // Listeners are removed before the references are dropped, so the views stop calling into
        // the target even if they outlive this binding.
        followView.setOnClickListener(null);
        followView = null;
        fansView.setOnClickListener(null);
        fansView = null;
        focusAddView.setOnClickListener(null);
        focusAddView = null;
        messageView.setOnClickListener(null);
        messageView = null;
        communityLevelView.setOnClickListener(null);
        communityLevelView = null;

        // Marks the binding as cleared for the check at the top of unbind.
        this.target = null;
    }
}

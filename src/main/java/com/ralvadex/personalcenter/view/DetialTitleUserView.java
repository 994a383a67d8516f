/*
 * Shows a user's display name and, for verified car owners, a car badge made of a label and a car
 * image, laid out as a full-width row. Every constructor runs init, which inflates the layout into
 * this row, binds the children and listens for clicks on the name. Callers fill the row through
 * one of two setters, one taking a PersonalInfo and one taking a User. Each setter clears the row
 * on null, records the user id and decides whether the badge shows. Tapping the name only sends a
 * tracking event.
 */
package com.ralvadex.personalcenter.view;

import app.util.EventParams;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.personalcenter.R;
import com.ralvadex.personalcenter.model.PersonalInfo;
import com.ralvadex.personalcenter.tools.RoleIconHelper;
import com.drarono.root.image.ImageLoader;
import com.drarono.viewmodel.user.model.User;

public class DetialTitleUserView extends LinearLayout implements View.OnClickListener {
    private Context context;
    @BindView(2131493519)
    TextView mUserNameView;
    @BindView(2131492931)
    LinearLayout mCarLayout;
    @BindView(2131492932)
    TextView mCarTxt;
    @BindView(2131492930)
    ImageView mCarImage;

    private int userId;

    public DetialTitleUserView(Context context) {
        super(context);
        init(context);
    }

    public DetialTitleUserView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DetialTitleUserView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {

        this.context = context;
        // RecyclerView.LayoutParams let the row be used directly as a list item, spanning the full
        // width with its height following the content.
        this.setLayoutParams(new RecyclerView.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        this.setOrientation(LinearLayout.HORIZONTAL);
        this.setGravity(Gravity.CENTER_VERTICAL);
        inflate(this.context, R.layout.personcenter_titleuser_view, this);
        // Binding must come after inflation, because the fields are looked up among the children
        // just added.
        ButterKnife.bind(this);
        mUserNameView.setOnClickListener(this);
    }

    /**
     * 填充view
     */
    public void setPersonalDataToView(PersonalInfo userInfoModel) {
        // Null input blanks the name and hides the badge but keeps the previous userId.
        if (userInfoModel == null) {
            mUserNameView.setText("");
            mCarLayout.setVisibility(View.GONE);
            return;
        }
        userId = userInfoModel.mediaUid;
        mUserNameView.setText(userInfoModel.meidaName);

        /*车主*/
        int carId = userInfoModel.authenCarMasterId;
        // Any positive id counts as a verified owner; zero or a negative id hides the badge. For
        // example, 0 gives GONE, while 57 shows the badge with the image URL built from 57.
        if (carId > 0) {
            mCarLayout.setVisibility(View.VISIBLE);
            mCarTxt.setText(ResourceUtils2.getString(R.string.personcenter_owner));
            ImageLoader.load(ResourceUtils2.buildCarImageUrl(carId)).into(mCarImage);
        } else {
            mCarLayout.setVisibility(View.GONE);
        }
    }

    public void setDataToView(User userModel) {
        if (userModel == null) {
            mUserNameView.setText("");
            mCarLayout.setVisibility(View.GONE);
            return;
        }
        userId = userModel.uid;
        mUserNameView.setText(userModel.showname);

        /*车主*/
        if (!RoleIconHelper.isCarIdentified(userModel)) {
            mCarLayout.setVisibility(View.GONE);
        } else {
            mCarLayout.setVisibility(View.VISIBLE);
            mCarTxt.setText(ResourceUtils2.getString(R.string.personcenter_owner));
            ImageLoader.load(ResourceUtils2.buildCarImageUrl(RoleIconHelper.getCarId(userModel))).into(mCarImage);
        }
    }

    @Override
    public void onClick(View view) {
        // Only the name view registers this listener, so other views never reach this branch.
        if (view == mUserNameView) {
            trackClick("nicheng");
        }
    }
    /**
     * Each call builds a new event that carries the click name as its title and a fixed region,
     * and sends it at once.
     */
    private void trackClick(String clickName) {
        EventParams.create().setCtitle(clickName)
                .setCrgn("ipxinxi")
                .send();
    }
}

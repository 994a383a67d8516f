/*
 * A row showing one SignTaskData.Reward: prize image, prize name, award name and an action button.
 * setReward fills the views and stores the reward on the button's tag. Tapping the button routes
 * to the reward's action URI through RouterUtils.
 */
package com.ralvadex.personalcenter.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.libcommon.tools.RouterUtils;
import com.ralvadex.libcommon.tools.StringUtils;
import com.ralvadex.personalcenter.R;
import com.ralvadex.personalcenter.R2;
import com.ralvadex.personalcenter.model.SignTaskData;
import com.drarono.root.image.ImageLoader;

public class PraizeItem extends RelativeLayout implements View.OnClickListener {
    @BindView(R2.id.iv_image)
    ImageView mIvImage;
    @BindView(R2.id.tv_title)
    TextView mTvTitle;
    @BindView(R2.id.tv_content)
    TextView mTvContent;
    @BindView(R2.id.tv_oper)
    TextView mTvOper;

    /**
     * Kept in a field, but onClick reads the reward from the button's tag.
     */
    private SignTaskData.Reward reward;

    public PraizeItem(Context context) {
        super(context);
        initView(context, null);
    }

    public PraizeItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public PraizeItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        ResourceUtils2.inflate(context, R.layout.personcenter_item_praize, this, true);
        ButterKnife.bind(this);
    }

    public void setReward(SignTaskData.Reward reward) {
        this.reward = reward;
        ImageLoader.load(reward.getPrizeImage()).into(mIvImage);
        mTvTitle.setText(reward.getPrizeName());
        mTvContent.setText(String.valueOf(reward.getAwardName()));
        // The button hides when the action is empty and gets a bordered background only when
        // canAward is true; it is enabled only when the reward is done and can be awarded, so a
        // visible but unfinished reward cannot be tapped.
        mTvOper.setVisibility(StringUtils.isEmpty(reward.getAction()) ? GONE : VISIBLE);
        mTvOper.setBackgroundDrawable(reward.canAward() ? ResourceUtils2.getDrawable(R.drawable
                .personcenter_shape_color_ee_stroke_1_bg) : null);
        mTvOper.setText(reward.getActionText());
        mTvOper.setEnabled(reward.isIsDone() && reward.canAward());

        // The tag holds the reward from the most recent setReward call, and onClick routes that
        // one, so a reused row follows its latest data.
        mTvOper.setTag(reward);
        mTvOper.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        SignTaskData.Reward reward = (SignTaskData.Reward) v.getTag();
        RouterUtils.routeByUri(reward.getAction())
                .go(getContext());
    }
}

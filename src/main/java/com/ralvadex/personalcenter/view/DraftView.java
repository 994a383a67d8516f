/*
 * A card that shows how many drafts exist and opens the draft box when tapped. It inflates its
 * layout into itself, binds the text field, and applies padding and a card background. It then
 * refreshes the count, so a new instance is already hidden when there are no drafts. A click is
 * tracked first; it then opens the draft box directly, or, for a logged-out user, runs the login
 * flow and opens the box in the callback. Callers call refreshDraftCount again whenever the drafts
 * may have changed.
 */
package com.ralvadex.personalcenter.view;

import app.util.ClickTracker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.personalcenter.R;
import com.ralvadex.personalcenter.activity.DraftboxActivity;
import com.ralvadex.personalcenter.tools.DraftBoxManager;
import com.ralvadex.personalcenter.tools.RouterBridge;

public class DraftView extends RelativeLayout {

    @BindView(2131493399)
    public TextView mTvContent;

    public DraftView(Context context) {
        super(context);
        init(context);
    }

    public DraftView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DraftView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        View view = ResourceUtils2.inflate(context, R.layout.personcenter_view_draft, this, true);
        ButterKnife.bind(view);
        setPadding(ResourceUtils2.dpToPx(24F), 0, ResourceUtils2.dpToPx(20F), 0);
        setBackgroundDrawable(ResourceUtils2.getDrawable(R.drawable.personcenter_common_card_bg));
        refreshDraftCount();
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickTracker.trackDraftReminder();
                if (RouterBridge.isLoggedIn()) {
                    DraftboxActivity.start(getContext());
                } else {
                    // The context is cast to Activity, so this view must be created with an
                    // Activity context; the draft box opens only after the login result arrives.
                    RouterBridge.loginGuideForResult(((Activity) getContext()),
                            new RouterBridge.ResultCallback<Intent>() {
                        @Override
                        public void onResult(Intent data) {
                            DraftboxActivity.start(getContext());
                        }
                    });
                }
            }
        });
    }

    /**
     * Zero drafts hides the card, but the text is still formatted. For example, 3 drafts puts "3"
     * into the hint string and shows the card.
     */
    public void refreshDraftCount() {
        int draftCount = getDraftCount();
        boolean shouldShow = draftCount > 0;
        setVisibility(shouldShow ? VISIBLE : GONE);
        mTvContent.setText(
                String.format(
                        ResourceUtils2.getString(R.string.personcenter_deft_text_hint),
                        String.valueOf(draftCount)));
    }

    /**
     * Reads the full draft list on every call and returns its size.
     */
    public int getDraftCount() {
        return DraftBoxManager.getInstance().getAllDrafts().size();
    }
}

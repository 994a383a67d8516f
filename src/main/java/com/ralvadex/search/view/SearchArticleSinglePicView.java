/*
 * Renders one search result row with a cover image, title, author, comment count and publish time,
 * or an advertisement variant of the same row. bindData fills the views from a
 * SearchInformationBean and keeps that bean. onWindowVisibilityChanged later reads the kept bean
 * to report an ad impression whenever the window turns visible. setReportParams supplies the page
 * and position values for that report, so it should run before the row is shown.
 */
package com.ralvadex.search.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvadex.libcommon.tools.CollectionUtils;
import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.search.R;
import com.ralvadex.search.bean.SearchInformationBean;
import com.ralvadex.search.utils.SearchEventTracker;
import com.ralvadex.search.utils.SearchUtils;
import com.ralvadex.search.utils.UserRoleHelper;
import com.drarono.root.image.ImageLoader;
import com.drarono.ssp.ad.bean.AdBean;

import java.util.Locale;

public class SearchArticleSinglePicView extends FrameLayout {
    private SearchInformationBean informationBean;
    private ImageView coverView;
    private TextView titleView;
    private TextView authorView;
    private TextView commentView;
    private TextView publishTimeView;
    private TextView adView;
    private String pageName;
    private String pageId;
    /**
     * Report position; it stays 1 until setReportParams overrides it.
     */
    private int position = 1;

    public SearchArticleSinglePicView(Context context) {
        this(context, null);
    }

    public SearchArticleSinglePicView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    private void initViews(Context context) {
        setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Inflates into this FrameLayout itself, so the ids below are found among its own
        // children.
        ResourceUtils2.inflate(context, R.layout.search_view_article_single_pic, this, true);
        coverView = findViewById(R.id.search_article_cover);
        titleView = findViewById(R.id.search_article_title);
        authorView = findViewById(R.id.search_article_author);
        commentView = findViewById(R.id.search_article_comment);
        publishTimeView = findViewById(R.id.search_publish_time);
        adView = findViewById(R.id.search_article_ad);
    }

    public void setReportParams(String pageId, String pageName, int pos) {
        this.position = pos;
        this.pageId = pageId;
        this.pageName = pageName;
    }

    /**
     * A null bean leaves the previous content unchanged. Title and cover start as empty strings
     * and are filled only when the chosen source has them. The cover is the first picture only, so
     * two URLs yield the first one.
     */
    public void bindData(SearchInformationBean informationBean, String[] searchWords) {
        if (informationBean == null) {
            return;
        }
        this.informationBean = informationBean;
        AdBean adBean = informationBean.adBean;
        String titleText = "";
        String cover = "";
        // 10006: advertisement item
        if (informationBean.type == 10006) {
            adView.setVisibility(View.VISIBLE);
            // For ads, title and cover come from adBean, and a missing adBean leaves both empty.
            // The author, comment and time views are not touched in this branch.
            titleText = adBean == null ? titleText : adBean.getTitle();
            cover = adBean == null || CollectionUtils.isArrayEmpty(adBean.getPicUrls()) ? cover : adBean.getPicUrls()[0];
        } else {
            if (!TextUtils.isEmpty(informationBean.title)) {
                titleText = informationBean.title;
            }
            cover = CollectionUtils.isArrayEmpty(informationBean.coverImgs) ? cover : informationBean.coverImgs[0];
            adView.setVisibility(View.GONE);
            authorView.setText(UserRoleHelper.getShortName(informationBean.user));
            publishTimeView.setText(informationBean.publishTime);
            // A zero or negative count hides the label. A count of 12 is shown as "12评论",
            // formatted with the device locale.
            if (informationBean.commentCount > 0) {
                commentView.setText(String.format(Locale.getDefault(), "%d评论", informationBean.commentCount));
                commentView.setVisibility(View.VISIBLE);
            } else {
                commentView.setVisibility(View.GONE);
            }

        }
        // searchWords marks matching keywords in the title, whichever source the title came from.
        titleView.setText(SearchUtils.highlightKeywords(titleText, searchWords));

        // Loads the cover, which may be empty, with 8dp rounded corners.
        ImageLoader.load(cover)
                .setCornerRadius(ResourceUtils2.dpToPx(8))
                .into(coverView);
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // Reports an impression for ad rows every time the window becomes visible, so repeated
        // show and hide cycles report more than once. It reads informationBean, which only
        // bindData sets.
        if (visibility == View.VISIBLE && informationBean.type == 10006) {
            SearchEventTracker.reportAdSct(informationBean.adBean,
                    position,
                    "search",
                    pageName,
                    pageId);
        }
    }
}

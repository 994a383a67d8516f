/*
 * Shows a single forum card with a logo and a shortened name, and stays hidden until setData gets
 * a non-null card. setTrackInfo stores tracking values that the root click handler reads. The
 * handler sends a click event built from chained fields, then opens the forum detail page. If
 * setTrackInfo has not been called before a tap, the event carries null strings and position 0.
 */
package com.ralvadex.search.view;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.search.R;
import com.ralvadex.search.bean.ForumInfoCardVo;
import com.ralvadex.search.utils.ModuleRouter;
import com.ralvadex.search.utils.SearchEventTracker;
import com.ralvadex.search.utils.TextEllipsizer;
import com.drarono.root.image.ImageDetaultType;
import com.drarono.root.image.ImageLoader;

public class SearchForumView extends FrameLayout {

    private ImageView logoView;
    private TextView nameView;
    private String pageName;
    private String channelId;
    /**
     * Sent unchanged as the click position, so the caller decides whether it starts at 0 or 1.
     */
    private int position;
    private View rootView;
    private ForumInfoCardVo forumInfo;


    public SearchForumView(@NonNull Context context) {
        this(context, null);
    }

    public SearchForumView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        initView(context);
    }

    private void initView(Context context) {

        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        ResourceUtils2.inflate(context, R.layout.search_view_forum, this, true);
        rootView = findViewById(R.id.rootView);
        logoView = (ImageView) findViewById(R.id.iv_car_logo);
        nameView = (TextView) findViewById(R.id.tv_forum_name);
        rootView.setVisibility(GONE);

        // Does nothing until setData has stored a card.
        rootView.setOnClickListener(v -> {
            if (forumInfo == null) {
                return;
            }
            // The channel id is sent as the search keyword, and the page name is sent as both the
            // search type and the search id.
            SearchEventTracker.getInstance().withTitle("luntan").withSrhKeyword(channelId)
                    .withSrhType(pageName).withSearchId(pageName).withDtype("forum")
                    .withCid(forumInfo.forumId).withCpos(position).withCrgn("search")
                    .sendSc();
            // forumId is narrowed with an int cast before routing, and the view's context must be
            // an Activity for the cast to succeed.
            ModuleRouter.openForumDetail((Activity) getContext(), (int) forumInfo.forumId, forumInfo.forumName);
        });

    }

    public void setTrackInfo(String pageName, String channelId, int position) {

        this.position = position;
        this.pageName = pageName;
        this.channelId = channelId;

    }

    public void setData(ForumInfoCardVo item) {
        // A null card hides the view but leaves forumInfo as it was.
        if (item == null) {
            rootView.setVisibility(GONE);
            return;
        }
        forumInfo = item;

        // The name is shortened by TextEllipsizer with a limit of 8 before it is shown.
        nameView.setText(TextEllipsizer.ellipsize(item.forumName, 8));
        ImageLoader.load(item.imagePath).setDefaultType(ImageDetaultType.IMGTYPE_LIGHT_SMALL).into(logoView);
        rootView.setVisibility(VISIBLE);


    }
}

/*
 * Binds one question-and-answer search result into a plain RecyclerView holder: the question with
 * an icon and highlighted keywords, an optional shortened answer, up to three cover images with a
 * count label, and the author, car series, answer count and date. ButterKnife fills the view
 * fields in the constructor, and bindData takes the context, tracking page name, position and
 * query type from its caller. A tap on the row sends a search click event and then opens the
 * question detail.
 */
package com.ralvadex.search.multitypeview;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.search.R;
import com.ralvadex.search.bean.SearchInformationBean;
import com.ralvadex.search.finals.DTypeEnum;
import com.ralvadex.search.utils.SearchEventTracker;
import com.ralvadex.search.utils.SearchCrypto;
import com.ralvadex.search.utils.SpanUtils;
import com.ralvadex.search.utils.ModuleRouter;
import com.ralvadex.search.utils.UserRoleHelper;
import com.drarono.root.glide.CornerType;
import com.drarono.root.image.ImageLoader;

import java.util.Locale;

public class QuestionAndAnswerHolder extends RecyclerView.ViewHolder {

    /**
     * Length limit passed to highlightTruncated, used only for the answer; the question text gets
     * no limit.
     */
    private static final int MAX_TEXT_LENGTH = 100;

    /**
     * These fields stay null until ButterKnife.bind in the constructor fills them from the item
     * view.
     */
    @BindView(2131493016)
    TextView qaTvAsk;
    @BindView(2131493015)
    TextView qaTvAnswer;
    @BindView(2131493017)
    TextView qaTvAuthor;
    @BindView(2131493018)
    TextView qaTvCarName;
    @BindView(2131493019)
    TextView qaTvCount;
    @BindView(2131493020)
    TextView qaTvDate;
    @BindView(2131493012)
    ImageView qaImageOne;
    @BindView(2131493013)
    ImageView qaImageTwo;
    @BindView(2131493014)
    ImageView qaImageThree;
    @BindView(2131493021)
    TextView qaTvImageCount;
    @BindView(2131493265)
    View viewAnswer;
    @BindView(2131493266)
    View viewBottom;

    public QuestionAndAnswerHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bindData(SearchInformationBean data, Context context, String statPageName, int pos, String statQtype, String[] keywords) {

        // 问题
        Drawable askDrawable = ResourceUtils2.getDrawable(R.drawable.search_ask);
        // A Drawable has empty bounds until setBounds runs, so it is sized to a 20dp square before
        // it is handed to the span helper.
        askDrawable.setBounds(0, 0, ResourceUtils2.dpToPx(20.0F), ResourceUtils2.dpToPx(20.0F));
        // Newlines become spaces, and the text the server sends encrypted is decrypted before the
        // keywords are highlighted. The question passes true and the answer passes false.
        qaTvAsk.setText(SpanUtils.highlightKeywords(SearchCrypto.decryptText(data.title).replaceAll("\n", " "),
                askDrawable, keywords, true));
        // 回答
        if (!TextUtils.isEmpty(data.content)) {
            Drawable answerDrawable = ResourceUtils2.getDrawable(R.drawable.search_answer);
            answerDrawable.setBounds(0, 0, ResourceUtils2.dpToPx(20.0F), ResourceUtils2.dpToPx(20.0F));
            qaTvAnswer.setText(SpanUtils.highlightTruncated(SearchCrypto.decryptText(data.content).replaceAll("\n", " "),
                    answerDrawable, keywords, MAX_TEXT_LENGTH, false));
            qaTvAnswer.setVisibility(View.VISIBLE);
        } else {
            qaTvAnswer.setVisibility(View.GONE);
        }

        // 图片
        qaTvImageCount.setVisibility(View.GONE);
        // All three image slots are made visible first, because a recycled holder may have hidden
        // them for a previous item.
        qaImageOne.setVisibility(View.VISIBLE);
        qaImageTwo.setVisibility(View.VISIBLE);
        qaImageThree.setVisibility(View.VISIBLE);
        // More than three images show the first three plus a count label, so imgCount 7 shows 7图;
        // coverImgs must hold at least min(imgCount, 3) entries.
        if (data.imgCount > 3) {
            ImageLoader.load(data.coverImgs[0])
                    .setCornerRadius(ResourceUtils2.dpToPx(8.0F), CornerType.LEFT)
                    .into(qaImageOne);
            ImageLoader.load(data.coverImgs[1])
                    .into(qaImageTwo);
            ImageLoader.load(data.coverImgs[2])
                    .setCornerRadius(ResourceUtils2.dpToPx(8.0F), CornerType.RIGHT)
                    .into(qaImageThree);
            qaTvImageCount.setText(String.format(Locale.getDefault(), "%d图", data.imgCount));
            qaTvImageCount.setVisibility(View.VISIBLE);
        } else if (data.imgCount == 3) {
            ImageLoader.load(data.coverImgs[0])
                    .setCornerRadius(ResourceUtils2.dpToPx(8.0F), CornerType.LEFT)
                    .into(qaImageOne);
            ImageLoader.load(data.coverImgs[1])
                    .into(qaImageTwo);
            ImageLoader.load(data.coverImgs[2])
                    .setCornerRadius(ResourceUtils2.dpToPx(8.0F), CornerType.RIGHT)
                    .into(qaImageThree);
        } else if (data.imgCount == 2) {
            ImageLoader.load(data.coverImgs[0])
                    .setCornerRadius(ResourceUtils2.dpToPx(8.0F), CornerType.LEFT)
                    .into(qaImageOne);
            ImageLoader.load(data.coverImgs[1])
                    .setCornerRadius(ResourceUtils2.dpToPx(8.0F), CornerType.RIGHT)
                    .into(qaImageTwo);
            // INVISIBLE keeps the empty slot's space in the layout, unlike the GONE used when
            // there are no images.
            qaImageThree.setVisibility(View.INVISIBLE);
        } else if (data.imgCount == 1) {
            ImageLoader.load(data.coverImgs[0])
                    .setCornerRadius(ResourceUtils2.dpToPx(8.0F))
                    .into(qaImageOne);
            qaImageTwo.setVisibility(View.INVISIBLE);
            qaImageThree.setVisibility(View.INVISIBLE);
        } else {
            // A count of zero or less hides all three slots, and the row then has no image area.
            qaImageOne.setVisibility(View.GONE);
            qaImageTwo.setVisibility(View.GONE);
            qaImageThree.setVisibility(View.GONE);
        }

        // 作者、车系名、回答数、回答时间
        qaTvAuthor.setText(UserRoleHelper.getShortName(data.user));
        if (!TextUtils.isEmpty(data.serialName)) {
            qaTvCarName.setText(data.serialName);
            qaTvCarName.setVisibility(View.VISIBLE);
        } else {
            qaTvCarName.setVisibility(View.GONE);
        }
        // A count of zero or less hides the label; a count of 4 shows 4回答.
        if (data.commentCount <= 0) {
            qaTvCount.setVisibility(View.GONE);
        } else {
            qaTvCount.setText(String.format(Locale.getDefault(), "%d回答", data.commentCount));
            qaTvCount.setVisibility(View.VISIBLE);
        }
        qaTvDate.setText(data.publishTime);

        // The position and tracking values are captured at bind time, so the event reports the
        // position from the last bind; the context must be an Activity for the cast to succeed.
        itemView.setOnClickListener(v -> openDetail(data, (Activity) context, statPageName, pos, statQtype));
    }

    private void openDetail(SearchInformationBean data, Activity activity, String statPageName, int pos, String statQtype) {
        // The event is sent before navigation starts, with the type id first mapped through
        // DTypeEnum.
        SearchEventTracker.sendSearchClick(data.id,
                DTypeEnum.getValueByKey(data.type), statPageName, pos, statQtype);

        ModuleRouter.openQuestionDetail(activity, String.valueOf(data.id), 1);
    }

}

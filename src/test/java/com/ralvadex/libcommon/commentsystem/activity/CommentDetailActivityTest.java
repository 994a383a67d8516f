package com.ralvadex.libcommon.commentsystem.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import app.util.StandInNetwork;
import app.util.UserPrefs;

import com.drarono.autoeasy.module.login.FreshAppRunner;
import com.drarono.autoeasy.module.login.data.UserModel;
import com.ralvadex.component.R;
import com.ralvadex.libcommon.commentsystem.been.CommonCommentBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * A comment's page, opened as a comment row opens it: the comment heads its replies, and a reply
 * the logged-in user writes is posted and listed under it.
 */
@RunWith(FreshAppRunner.class)
public class CommentDetailActivityTest {

    @Test
    public void aReplyIsPostedUnderTheComment() throws Exception {
        UserModel account = new UserModel();
        account.UserId = 10001;
        account.UserName = "user10001";
        account.NickName = "北京车友";
        account.Token = "token-10001";
        UserPrefs.saveLoginModel(account, UserPrefs.DEFAULT_LOGIN_TYPE);

        CommonCommentBean comment = new CommonCommentBean();
        comment.setId("1");
        comment.setUuid("c-1");
        comment.setProductId("1");
        comment.setObjectId("50001");
        comment.setAuthorId("");
        comment.setTitle("朗逸用车一年的真实感受");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommentDetailActivity.class)
                .putExtra("productId", "1").putExtra("objectId", "50001").putExtra("topId", "1")
                .putExtra("authorId", "").putExtra("title", comment.getTitle()).putExtra("theme", 0)
                .putExtra("pos", 1).putExtra("commentBean", comment);
        CommentDetailActivity page = Robolectric.buildActivity(CommentDetailActivity.class, intent).setup().get();

        RecyclerView list = (RecyclerView) ((ViewGroup) page.findViewById(R.id.content)).getChildAt(0);
        assertTrue(StandInNetwork.idleUntil(() -> list.getAdapter().getItemCount() > 0, 5000));
        layOut(page);
        assertEquals("0条回复", text(page.findViewById(R.id.tv_title)));
        assertEquals("同款车主, 油耗确实低", text(list.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.carmodel_comment_out_text)));

        page.findViewById(R.id.text_reply).performClick();
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.inputEditText)).setText("在哪家店做的?");
        input.findViewById(R.id.sendButton).performClick();
        assertTrue(StandInNetwork.idleUntil(() -> list.getAdapter().getItemCount() > 1, 5000));
        layOut(page);

        assertEquals("1条回复", text(page.findViewById(R.id.tv_title)));
        View reply = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("在哪家店做的?", text(reply.findViewById(R.id.carmodel_comment_out_text_top)));
        assertEquals("北京车友", text(reply.findViewById(R.id.carmodel_user_nick_name)));
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private static void layOut(CommentDetailActivity page) {
        View root = page.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 4000);
    }
}

/*
 * Signs user 10001 in, builds a CommonCommentBean and the extras a comment row passes, and opens
 * CommentDetailActivity. Once the list loads, row 0 is the comment itself and the rest are
 * replies, so the title count is the item count minus one. Tapping reply opens an input dialog.
 * Sending the text adds one row, raises the title count by one, and shows the new reply at
 * position 1 under the signed-in user's nickname.
 */
package com.ralvadex.libcommon.commentsystem.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import apptest.AppRunner;
import apptest.TestApp;

import com.ralvadex.component.R;
import com.ralvadex.libcommon.commentsystem.been.CommonCommentBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/**
 * A comment's page, opened as a comment row opens it: the comment heads its replies, and a reply
 * the logged-in user writes is posted and listed under it.
 */
@RunWith(AppRunner.class)
public class CommentDetailActivityTest {

    @Test
    public void aReplyIsPostedUnderTheComment() {
        TestApp.signIn(10001);
        CommonCommentBean comment = new CommonCommentBean();
        comment.setId("1");
        comment.setUuid("c-1");
        comment.setProductId("1");
        comment.setObjectId("50001");
        comment.setAuthorId("");
        comment.setTitle("朗逸用车一年的真实感受");
        // The extras repeat the bean's fields: topId carries the bean's id 1, and productId,
        // objectId, authorId and title match the bean.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommentDetailActivity.class)
                .putExtra("productId", "1").putExtra("objectId", "50001").putExtra("topId", "1")
                .putExtra("authorId", "").putExtra("title", comment.getTitle()).putExtra("theme", 0)
                .putExtra("pos", 1).putExtra("commentBean", comment);
        CommentDetailActivity page = TestApp.open(intent);

        // The list is taken as the first child of the content view, not found by an id of its own.
        RecyclerView list = (RecyclerView) ((ViewGroup) page.findViewById(R.id.content)).getChildAt(0);
        assertTrue(TestApp.await(() -> list.getAdapter().getItemCount() > 0));
        // Row 0 is the comment, so with 4 rows there are 3 replies and the title must read 3条回复.
        int replies = list.getAdapter().getItemCount() - 1;
        // Laying out the whole window binds the title and the visible rows before their texts are
        // read.
        TestApp.layOut(page.getWindow().getDecorView());
        assertEquals(replies + "条回复", TestApp.text(page.findViewById(R.id.tv_title)));
        assertEquals("同款车主, 油耗确实低", TestApp.text(list.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.carmodel_comment_out_text)));

        TestApp.tap(page, R.id.text_reply);
        Dialog input = TestApp.dialog();
        ((EditText) input.findViewById(R.id.inputEditText)).setText("在哪家店做的?");
        TestApp.tap(input.findViewById(R.id.sendButton));
        // replies + 2 is the old row count, replies + 1, plus the posted reply.
        assertTrue(TestApp.await(() -> list.getAdapter().getItemCount() == replies + 2));
        TestApp.layOut(page.getWindow().getDecorView());

        assertEquals((replies + 1) + "条回复", TestApp.text(page.findViewById(R.id.tv_title)));
        // The new reply sits at position 1, directly under the comment, so a posted reply goes
        // first among the replies.
        View reply = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("在哪家店做的?", TestApp.text(reply.findViewById(R.id.carmodel_comment_out_text_top)));
        assertEquals("北京车友", TestApp.text(reply.findViewById(R.id.carmodel_user_nick_name)));
    }
}

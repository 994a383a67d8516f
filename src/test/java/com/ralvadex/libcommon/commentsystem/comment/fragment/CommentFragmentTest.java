package com.ralvadex.libcommon.commentsystem.comment.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import apptest.AppRunner;
import apptest.TestApp;

import com.google.gson.JsonElement;
import com.ralvadex.component.R;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The comments of an article: listed from the stand-in, a new one posted by the logged-in user,
 * and one liked.
 */
@RunWith(AppRunner.class)
public class CommentFragmentTest {

    @Test
    public void theArticlesCommentsAreListedAndOneIsPostedAndOneLiked() {
        Host host = TestApp.open(Host.class);
        CommentFragment comments = CommentFragment.newInstance("1", "50001", false, false, true, false, true, false, false);
        host.getSupportFragmentManager().beginTransaction().add(1, comments).commitNow();

        RecyclerView list = (RecyclerView) ((ViewGroup) host.findViewById(R.id.content)).getChildAt(0);
        assertTrue(TestApp.await(() -> list.getAdapter().getItemCount() > 0));
        int rows = list.getAdapter().getItemCount();
        TestApp.layOut(host.getWindow().getDecorView());
        // The liked comment is also the hot one: each section has its title row.
        assertEquals("热门评论", text(list, 0, R.id.text));
        assertEquals("同款车主, 油耗确实低", text(list, 1, R.id.carmodel_comment_out_text));
        assertEquals("上海车友", text(list, 1, R.id.carmodel_user_nick_name));
        assertEquals("最新评论", text(list, 2, R.id.text));

        // The user, logged in, writes a comment.
        TestApp.signIn(10001);
        TestApp.tap(host, R.id.comment_comment_tv);
        Dialog input = TestApp.dialog();
        ((EditText) input.findViewById(R.id.inputEditText)).setText("保养价格很实在");
        TestApp.tap(input.findViewById(R.id.sendButton));
        assertTrue(TestApp.await(() -> list.getAdapter().getItemCount() == rows + 1));
        TestApp.layOut(host.getWindow().getDecorView());
        // The new comment heads the latest ones, under the user's name.
        assertEquals("保养价格很实在", text(list, 3, R.id.carmodel_comment_out_text));
        assertEquals("北京车友", text(list, 3, R.id.carmodel_user_nick_name));

        // Liking the hot comment counts one more like on the row and at the stand-in.
        int likes = likes();
        TestApp.tap(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.comment_praise_content));
        assertEquals(String.valueOf(likes + 1), text(list, 1, R.id.carmodel__comment_praise_text));
        assertTrue(TestApp.await(() -> likes() == likes + 1));
    }

    private static int likes() {
        for (JsonElement comment : TestApp.backend().data().list("comments")) {
            if ("c-1".equals(comment.getAsJsonObject().get("uuid").getAsString())) {
                return comment.getAsJsonObject().get("likeCount").getAsInt();
            }
        }
        return -1;
    }

    private static String text(RecyclerView list, int position, int id) {
        return TestApp.text(list.findViewHolderForAdapterPosition(position).itemView.findViewById(id));
    }

    /**
     * The page the comments sit in.
     */
    public static class Host extends AppCompatActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            FrameLayout content = new FrameLayout(this);
            content.setId(1);
            setContentView(content);
        }
    }
}

package com.ralvadex.libcommon.commentsystem.comment.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import apptest.AppRunner;
import apptest.TestApp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ralvadex.component.R;
import com.ralvadex.emoji.BottomInputViewDialogNew;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/**
 * The comments of an article, built as a page embeds them: listed from the stand-in, a new one
 * posted by the logged-in user, one liked, a comment's replies opened in its dialog, and one
 * reported.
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
        // A comment row takes the list's width.
        assertEquals(list.getWidth(), list.findViewHolderForAdapterPosition(1).itemView.getWidth());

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

    /**
     * The comments' input, as the page makes it, holds at most 1500 characters, its default limit.
     */
    @Test
    public void aLongCommentIsCutAtTheInputsLimit() {
        BottomInputViewDialogNew input = new BottomInputViewDialogNew(TestApp.open(Host.class));
        input.showKeepingInput("");

        input.getInputEt().setText(new String(new char[1501]).replace('\0', '好'));

        assertEquals(1500, input.getInputEt().length());
    }

    /**
     * Comments opened as a dialog page: a comment's replies open in its detail dialog.
     */
    @Test
    public void aCommentsRepliesOpenInItsDetailDialog() {
        Host host = TestApp.open(Host.class);
        RecyclerView list = comments(host, CommentFragment.newBuilder().setProductId("1").setObjectId("50001").setOpenDialog(true));

        TestApp.tap(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.carmodel_comment_inner_content));

        DialogFragment detail = (DialogFragment) host.getSupportFragmentManager().findFragmentByTag("9999");
        ViewGroup container = detail.getView().findViewById(R.id.comment_dialog_fl);
        assertEquals(1, container.getChildCount());
        assertTrue(TestApp.await(() -> TestApp.showsText(container, "请问是哪一年的车?")));
    }

    /**
     * A long press on a comment offers the report; the reason picked is sent with the reporter.
     */
    @Test
    public void aCommentIsReportedForTheReasonPicked() {
        TestApp.signIn(10001);
        Host host = TestApp.open(Host.class);
        RecyclerView list = comments(host, CommentFragment.newBuilder().setProductId("1").setObjectId("50001"));

        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.carmodel_comment_out_text).performLongClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        TestApp.tap(popup.getContentView().findViewById(R.id.comment_report_tv));
        TestApp.tapInDialog("内容低俗");

        assertTrue(TestApp.await(() -> "举报成功".equals(TestApp.lastToast())));
        JsonArray reports = TestApp.backend().data().list("reports");
        JsonObject report = reports.get(reports.size() - 1).getAsJsonObject();
        assertEquals(10001, report.get("reporterId").getAsInt());
        assertEquals("1", report.get("commentId").getAsString());
        assertEquals(2, report.get("reportType").getAsInt());
    }

    /**
     * The comments the builder makes, embedded in the host as a page does, listed and laid out.
     */
    private static RecyclerView comments(Host host, CommentFragment.Builder builder) {
        host.getSupportFragmentManager().beginTransaction().add(1, builder.build()).commitNow();
        RecyclerView list = (RecyclerView) ((ViewGroup) host.findViewById(R.id.content)).getChildAt(0);
        assertTrue(TestApp.await(() -> list.getAdapter().getItemCount() > 1));
        TestApp.layOut(host.getWindow().getDecorView());
        return list;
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

package com.ralvadex.libcommon.commentsystem.comment.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.util.StandInNetwork;
import app.util.UserPrefs;

import backend.BackendServer;

import com.drarono.autoeasy.module.login.FreshAppRunner;
import com.drarono.autoeasy.module.login.data.UserModel;
import com.google.gson.JsonElement;
import com.ralvadex.component.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/**
 * The comments of an article: listed from the stand-in, a new one posted by the logged-in user,
 * and one liked.
 */
@RunWith(FreshAppRunner.class)
public class CommentFragmentTest {

    @Test
    public void theArticlesCommentsAreListedAndOneIsPostedAndOneLiked() throws Exception {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        CommentFragment comments = CommentFragment.newInstance("1", "50001", false, false, true, false, true, false, false);
        host.getSupportFragmentManager().beginTransaction().add(1, comments).commitNow();

        RecyclerView list = list(host);
        assertTrue(StandInNetwork.idleUntil(() -> list.getAdapter().getItemCount() > 0, 5000));
        layOut(host);
        // The liked comment is also the hot one: each section has its title row.
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals("热门评论", text(row(list, 0), R.id.text));
        assertEquals("同款车主, 油耗确实低", text(row(list, 1), R.id.carmodel_comment_out_text));
        assertEquals("上海车友", text(row(list, 1), R.id.carmodel_user_nick_name));
        assertEquals("最新评论", text(row(list, 2), R.id.text));

        // Logged in as the login code stores the account, the user writes a comment.
        logIn(10001, "北京车友");
        host.findViewById(R.id.comment_comment_tv).performClick();
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.inputEditText)).setText("保养价格很实在");
        input.findViewById(R.id.sendButton).performClick();
        assertTrue(StandInNetwork.idleUntil(() -> list.getAdapter().getItemCount() > 4, 5000));
        layOut(host);
        // The new comment heads the latest ones, under the user's name.
        assertEquals(5, list.getAdapter().getItemCount());
        assertEquals("保养价格很实在", text(row(list, 3), R.id.carmodel_comment_out_text));
        assertEquals("北京车友", text(row(list, 3), R.id.carmodel_user_nick_name));

        // Liking the hot comment counts one more like on the row and at the stand-in.
        row(list, 1).findViewById(R.id.comment_praise_content).performClick();
        assertEquals("3", text(row(list, 1), R.id.carmodel__comment_praise_text));
        BackendServer backend = BackendServer.shared();
        assertTrue(StandInNetwork.idleUntil(() -> likes(backend, "c-1") == 3, 5000));
    }

    private static int likes(BackendServer backend, String uuid) {
        for (JsonElement comment : backend.data().list("comments")) {
            if (uuid.equals(comment.getAsJsonObject().get("uuid").getAsString())) {
                return comment.getAsJsonObject().get("likeCount").getAsInt();
            }
        }
        return -1;
    }

    private static void logIn(int userId, String nickName) {
        UserModel account = new UserModel();
        account.UserId = userId;
        account.UserName = "user" + userId;
        account.NickName = nickName;
        account.Token = "token-" + userId;
        UserPrefs.saveLoginModel(account, UserPrefs.DEFAULT_LOGIN_TYPE);
    }

    private static View row(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static RecyclerView list(AppCompatActivity host) {
        ViewGroup content = host.findViewById(R.id.content);
        return (RecyclerView) content.getChildAt(0);
    }

    private static void layOut(AppCompatActivity host) {
        View root = host.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 4000);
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

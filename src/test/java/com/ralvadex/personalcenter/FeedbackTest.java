package com.ralvadex.personalcenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import apptest.AppRunner;
import apptest.TestApp;

import com.google.gson.JsonElement;
import com.ralvadex.personalcenter.activity.FeedBackHistoryActivity;
import com.ralvadex.personalcenter.activity.FeedbackSubmitActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * Feedback: a feedback written and sent heads the feedback history.
 */
@RunWith(AppRunner.class)
public class FeedbackTest {

    @Test
    public void aSentFeedbackIsInTheHistory() {
        TestApp.signIn(10001);
        int sent = feedbacks();

        Activity submit = TestApp.open(FeedbackSubmitActivity.class);
        ((EditText) submit.findViewById(R.id.et_content)).setText("列表页\n\n\n加载慢");
        ((EditText) submit.findViewById(R.id.et_contact)).setText("13800000001");
        TestApp.tap(submit, R.id.tv_submit);
        assertTrue(TestApp.await(submit::isFinishing));

        Activity history = TestApp.open(FeedBackHistoryActivity.class);
        RecyclerView list = history.findViewById(R.id.recycler_view);
        assertTrue(TestApp.await(() -> list.getAdapter().getItemCount() == sent + 1));
        TestApp.layOut(list);
        assertEquals("列表页\n加载慢", TestApp.text(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_content)));
    }

    private static int feedbacks() {
        int count = 0;
        for (JsonElement feedback : TestApp.backend().data().list("feedbacks")) {
            count += feedback.getAsJsonObject().get("parentid").isJsonNull() ? 1 : 0;
        }
        return count;
    }
}

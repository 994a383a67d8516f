package com.ralvadex.personalcenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.util.StandInNetwork;

import backend.BackendServer;

import com.ralvadex.personalcenter.activity.FeedBackHistoryActivity;
import com.ralvadex.personalcenter.activity.FeedbackSubmitActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Feedback: a feedback written and sent is listed in the feedback history. (Own sandbox: see
 * MineTabTest.)
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FeedbackTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.shared();
    }

    @Test
    public void aSentFeedbackIsInTheHistory() throws Exception {
        SignIn.as(BackendServer.shared(), 10001);

        Activity submit = Robolectric.buildActivity(FeedbackSubmitActivity.class).setup().get();
        ((EditText) submit.findViewById(R.id.et_content)).setText("列表页\n\n\n加载慢");
        ((EditText) submit.findViewById(R.id.et_contact)).setText("13800000001");
        submit.findViewById(R.id.tv_submit).performClick();
        assertTrue(StandInNetwork.idleUntil(submit::isFinishing, 5000));

        Activity history = Robolectric.buildActivity(FeedBackHistoryActivity.class).setup().get();
        RecyclerView list = history.findViewById(R.id.recycler_view);
        assertTrue(StandInNetwork.idleUntil(() -> list.getAdapter().getItemCount() == 1, 5000));
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1200);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("列表页\n加载慢", ((TextView) row.findViewById(R.id.tv_content)).getText().toString());
    }
}

package com.ralvadex.personalcenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import backend.BackendServer;

import com.drarono.router.Router;
import com.ralvadex.personalcenter.activity.DraftboxActivity;

import java.util.Date;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The draft box: a draft another part saves through the personal centre's service is listed in
 * the draft box. (Own sandbox: see MineTabTest.)
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DraftBoxTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.shared();
    }

    @Test
    public void aSavedDraftIsListed() {
        Long id = Router.callMethod()
                .setServicePath("ralvadex://draronoApp/personal.core")
                .setMethodValue("insertDataToDraftBox")
                .addMethodParams("draftBoxType", "COMMENT")
                .addMethodParams("title", "")
                .addMethodParams("imageUrl", "")
                .addMethodParams("content", "朗逸提车一个月")
                .addMethodParams("date", new Date())
                .addMethodParams("imageNum", 0)
                .addMethodParams("jsonString", "{}")
                .execute();
        assertTrue(id > 0);

        Activity box = Robolectric.buildActivity(DraftboxActivity.class).setup().get();
        RecyclerView list = box.findViewById(R.id.recycler_view);
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1200);
        assertEquals(1, list.getAdapter().getItemCount());
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("朗逸提车一个月", ((TextView) row.findViewById(R.id.content)).getText().toString());
    }
}

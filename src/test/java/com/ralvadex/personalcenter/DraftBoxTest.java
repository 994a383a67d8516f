/*
 * Saves a comment draft through the personal-core service's insertDataToDraftBox call, made by the
 * router. It then opens the draft box by its route and finds the draft's content in the list. The
 * draft is saved before sign-in, and the list is laid out before the search so its rows are bound.
 */
package com.ralvadex.personalcenter;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import apptest.AppRunner;
import apptest.TestApp;

import com.drarono.router.Router;
import com.ralvadex.personalcenter.activity.DraftboxActivity;

import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The draft box: a draft another part saves through the personal centre's service is listed in
 * the draft box, opened by its route user/draft.
 */
@RunWith(AppRunner.class)
public class DraftBoxTest {

    @Test
    public void aSavedDraftIsListed() {
        // The call returns the new draft's id; a positive id is the only sign before the list is
        // read that the insert worked.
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

        TestApp.signIn(10001);
        Activity from = TestApp.open(Activity.class);
        Router.buildWithUri("ralvadex.yicheapp://draronoApp/user/draft").go(from);
        Activity box = TestApp.awaitNext(from, DraftboxActivity.class);
        RecyclerView list = box.findViewById(R.id.recycler_view);
        // Laid out so the recycler binds its rows; find then searches those rows for the draft's
        // content.
        TestApp.layOut(list);
        assertTrue(TestApp.find(list, "朗逸提车一个月") != null);
    }
}

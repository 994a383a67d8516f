package com.ralvadex.personalcenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.util.BuyCarView;
import app.util.CollectionManager;

import apptest.AppRunner;
import apptest.TestApp;

import backend.Answer;

import com.ralvadex.personalcenter.collection.CollectionTag1Activity;
import com.ralvadex.personalcenter.collection.CollectionTag2Activity;
import com.ralvadex.personalcenter.collection.model.GroupItem;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The user-tag guide (route guide/collectiontag): the questions of its first page, a car and a
 * content picked, then the second page's questions answered (its buttons worded, available once all
 * are answered); the answers are sent complete and the guide closes.
 */
@RunWith(AppRunner.class)
public class UserTagGuideTest {

    @Test
    public void theAnsweredGuideIsSentComplete() {
        TestApp.signIn(10001);
        CollectionTag1Activity first = CentreServicesTest.route("ralvadex.yicheapp://guide/collectiontag", CollectionTag1Activity.class);
        TextView title = first.findViewById(R.id.tv_title1);
        assertTrue(TestApp.await(() -> "您的用车情况".contentEquals(title.getText())));
        TestApp.tap(firstRow(first.findViewById(R.id.rv_group1)).findViewById(R.id.rl_content));
        TestApp.tap(firstRow(first.findViewById(R.id.rv_group2)).findViewById(R.id.tv_text));
        TestApp.tap(first, R.id.rl_next);

        CollectionTag2Activity second = TestApp.openNext(first, CollectionTag2Activity.class);
        View page = second.getWindow().getDecorView();
        TextView done = AccountSettingsTest.shown(page, second.getString(R.string.personcenter_collect_get_coin));
        TextView recommend = AccountSettingsTest.shown(page, second.getString(R.string.personcenter_collect_get_recommend));
        assertEquals(second.findViewById(R.id.tv_back), AccountSettingsTest.shown(page, second.getString(R.string.personcenter_collect_back)));
        ImageView close = second.findViewById(R.id.iv_close);
        assertTrue(close.getDrawable() != null && close.isShown() && close.getWidth() > 0);
        // the two answer buttons read as unavailable until every question is answered
        assertFalse(done.isEnabled());
        int unavailable = done.getCurrentTextColor();
        for (View view : TestApp.views(second.findViewById(R.id.rl_content))) {
            if (view.getId() == R.id.rv_group) {
                View row = firstRow((RecyclerView) view);
                TestApp.tap(row.findViewById(R.id.tv_text).hasOnClickListeners() ? row.findViewById(R.id.tv_text) : row);
            }
        }
        assertTrue(done.isEnabled() && recommend.isEnabled());
        assertNotEquals(unavailable, done.getCurrentTextColor());
        TestApp.tap(done);
        assertTrue(second.isFinishing());
        assertTrue(first.isFinishing());
        // The answers go complete, with the texts picked: 还没有车, 买车, 10万以下.
        assertTrue(TestApp.await(() -> TestApp.requests("/label-svc/alliance-1/putUserInfo", "isComplete=1",
                "%E8%BF%98%E6%B2%A1%E6%9C%89%E8%BD%A6", "%E4%B9%B0%E8%BD%A6", "10%E4%B8%87%E4%BB%A5%E4%B8%8B") == 1));
    }

    /**
     * A first page of one question, the car question alone, opens with that question and no
     * second grid, the first time and again from the questions kept.
     */
    @Test
    public void aFirstPageOfOneQuestionOpens() {
        AtomicBoolean served = new AtomicBoolean();
        TestApp.backend().finisher((call, answer) -> {
            if (!"/label-svc/alliance-1/getQa".equals(call.path()) || !served.compareAndSet(false, true)) {
                return answer;
            }
            JsonObject questions = TestApp.backend().data().object("userTagQuestions").deepCopy();
            questions.getAsJsonArray("page1").remove(1);
            return Answer.ok(questions);
        });
        CollectionManager.getInstance().reset();
        try {
            CollectionTag1Activity first = CentreServicesTest.route("ralvadex.yicheapp://guide/collectiontag", CollectionTag1Activity.class);
            TextView title = first.findViewById(R.id.tv_title1);
            assertTrue(TestApp.await(() -> "您的用车情况".contentEquals(title.getText())));

            CollectionTag1Activity again = CentreServicesTest.route("ralvadex.yicheapp://guide/collectiontag", CollectionTag1Activity.class);
            assertEquals("您的用车情况", TestApp.text(again, R.id.tv_title1));
            assertNull(((RecyclerView) again.findViewById(R.id.rv_group2)).getAdapter());
        } finally {
            CollectionManager.getInstance().reset();
        }
    }

    @Test
    public void aPageLeavesTheGroupsItIsGivenAsTheyAre() {
        Activity activity = TestApp.open(Activity.class);
        List<GroupItem> groups = new ArrayList<>();
        groups.add(CollectionManager.getInstance().buildCarTypeGroup());
        new BuyCarView(activity, groups, null);
        BuyCarView again = new BuyCarView(activity, groups, null);
        assertEquals(1, groups.size());
        // the caller's group, then the page's own car-type group
        assertEquals(2, again.getSelections().size());
    }

    private static View firstRow(RecyclerView list) {
        TestApp.layOut(list);
        return list.findViewHolderForAdapterPosition(0).itemView;
    }
}

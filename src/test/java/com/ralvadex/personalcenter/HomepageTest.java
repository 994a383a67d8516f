/*
 * Tests personal homepages opened by the personalhomepage route through homepage, which returns
 * once the header shows a name. The first test reads the user's own page: the chat-group line, the
 * forum level with the web page it opens, and the chat list. The second follows another user and
 * checks that the fan count rises by one, then opens the club members. The third works on the
 * relation screen through row: it follows a fan back, then opens a followed user and unfollows
 * them. Backend requests are counted by their friendId.
 */
package com.ralvadex.personalcenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import apptest.AppRunner;
import apptest.TestApp;

import com.drarono.router.Router;
import com.ralvadex.libcommon.webview.BPWebViewActivity;
import com.ralvadex.personalcenter.activity.ChatListActivity;
import com.ralvadex.personalcenter.activity.MemberActivity;
import com.ralvadex.personalcenter.activity.MyRelationActivity;
import com.ralvadex.personalcenter.activity.PersonalCenterActivity;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * Personal homepages as the app opens them (route personalhomepage): one's own with its chat
 * groups and its forum level, another user's with a follow and the club's members, and the fans
 * and follows lists, where a fan is followed back and unfollowed again.
 */
@RunWith(AppRunner.class)
public class HomepageTest {

    @Test
    public void theOwnHomepageShowsTheForumLevelAndListsTheUsersChatGroups() {
        TestApp.signIn(10001);
        Activity page = homepage(10001);
        View head = page.findViewById(R.id.home_page_view);
        TextView groups = head.findViewById(R.id.active_name);
        // The group line comes from a later reply, so it is awaited; the name is already there
        // because homepage waited for it.
        assertTrue(TestApp.await(() -> "2个群正在热聊".contentEquals(groups.getText())));
        assertEquals("北京车友", TestApp.text(head.findViewById(R.id.user_name)));

        // The forum level; a tap opens the level's page in the web view.
        TextView level = head.findViewById(R.id.community_level);
        assertEquals("Lv.5 资深车友", TestApp.text(level));
        TestApp.tap(level);
        // The tap starts the web view screen rather than opening a page in place; its url extra
        // carries this user's id.
        Intent web = TestApp.nextStarted(page);
        assertEquals(BPWebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://activity.example/forum/level?uid=10001", web.getStringExtra("url"));

        TestApp.tap(head.findViewById(R.id.chat_layout));
        ChatListActivity chats = TestApp.openNext(page, ChatListActivity.class);
        RecyclerView list = chats.findViewById(R.id.container_rv);
        // The chat list's count is read at once, without a wait.
        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(TestApp.shownTexts(chats).containsAll(Arrays.asList("北京二手车交流群", "朗逸车主群")));
    }

    @Test
    public void anotherUsersHomepageIsFollowedAndListsTheClubsMembers() {
        TestApp.signIn(10002);
        Activity page = homepage(10003);
        View head = page.findViewById(R.id.home_page_view);
        TextView fans = head.findViewById(R.id.fans_txt);
        assertEquals("广州车友", TestApp.text(head.findViewById(R.id.user_name)));
        // The fan text is 粉丝 followed by the number; substring(2) drops the two-character label,
        // so 粉丝12 gives 12 and more becomes 粉丝13.
        String more = "粉丝" + (Integer.parseInt(fans.getText().toString().substring(2)) + 1);

        TestApp.tap(head.findViewById(R.id.focus_add));
        // A follow raises the shown fan count by exactly one, and the button turns into 已关注.
        assertTrue(TestApp.await(() -> more.contentEquals(fans.getText())));
        assertEquals("已关注", TestApp.text(head.findViewById(R.id.focus_add)));

        TestApp.tap(head.findViewById(R.id.group_txt));
        MemberActivity members = TestApp.openNext(page, MemberActivity.class);
        RecyclerView list = members.findViewById(R.id.container_rv);
        // The member list fills after the screen opens, so its count of 2 is awaited.
        assertTrue(TestApp.await(() -> list.getAdapter().getItemCount() == 2));
        assertTrue(TestApp.shownTexts(members).containsAll(Arrays.asList("北京车友", "上海车友")));
    }

    @Test
    public void aFanIsFollowedBackAndAFollowedUserUnfollowed() {
        TestApp.signIn(10001);
        Activity page = homepage(10001);
        TestApp.tap(page.findViewById(R.id.home_page_view).findViewById(R.id.fans_txt));
        MyRelationActivity relations = TestApp.openNext(page, MyRelationActivity.class);
        // Page 1 of the relation screen lists fans.
        View fan = row(relations, 1, "上海车友");
        // Baseline count of follow requests for user 10002, so the check after the tap needs
        // exactly one more.
        int follows = TestApp.requests("/friend/addattention", "friendId=10002");
        TestApp.tap(fan.findViewById(R.id.focus_view));
        View followed = fan.findViewById(R.id.iv_focused);
        // Following back shows the followed icon and gives it a drawable.
        assertTrue(TestApp.await(() -> followed.getVisibility() == View.VISIBLE));
        assertNotNull(((ImageView) followed).getDrawable());
        assertEquals(follows + 1, TestApp.requests("/friend/addattention", "friendId=10002"));

        // Page 0 lists follows; tapping the row opens that user's homepage.
        TestApp.tap(row(relations, 0, "广州车友"));
        Activity user = TestApp.openNext(relations, PersonalCenterActivity.class);
        TextView focus = user.findViewById(R.id.home_page_view).findViewById(R.id.focus_add);
        assertTrue(TestApp.await(() -> "已关注".contentEquals(focus.getText())));
        TestApp.tap(focus);
        // The unfollowed label is " 关注" with a leading space, and exactly one cancel request for
        // 10003 went out.
        assertTrue(TestApp.await(() -> " 关注".contentEquals(focus.getText())));
        assertEquals(1, TestApp.requests("/friend/cancelattention", "friendId=10003"));
    }

    /**
     * The user's homepage, opened by its route as the app opens it, once its header is filled.
     */
    private static Activity homepage(int userId) {
        Activity from = TestApp.open(Activity.class);
        // The route carries the user's id as its id parameter.
        Router.buildWithUri("ralvadex.yicheapp://drarono.app/personalhomepage?id=" + userId).go(from);
        Activity page = TestApp.awaitNext(from, PersonalCenterActivity.class);
        TextView name = page.findViewById(R.id.home_page_view).findViewById(R.id.user_name);
        // Waits until the header's name is filled, so callers read a loaded header.
        assertTrue(TestApp.await(() -> name.getText().length() > 0));
        return page;
    }

    /**
     * The row showing this name on a page of the relation screen (0 follows, 1 fans).
     */
    private static View row(MyRelationActivity relations, int page, String name) {
        ViewPager pager = relations.findViewById(R.id.view_pager);
        // No smooth scroll, so the page is current at once.
        pager.setCurrentItem(page, false);
        View[] found = new View[1];
        TestApp.await(() -> {
            TestApp.layOut(pager);
            for (View view : TestApp.views(pager)) {
                // A row is a direct child of a RecyclerView that is shown and holds the name;
                // isShown skips rows of the other page, which are laid out but hidden. The last
                // match wins, and when nothing matches the method returns null.
                if (view.getParent() instanceof RecyclerView && view.isShown() && TestApp.find(view, name) != null) {
                    found[0] = view;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }
}

package com.drarono.usedcar;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import apptest.AppRunner;
import apptest.TestApp;

import com.drarono.autoeasy.module.login.activity.ForgetPwdActivity;
import com.drarono.autoeasy.module.login.activity.LoginActivity;
import com.drarono.autoeasy.module.login.activity.LoginDialog;
import com.drarono.autoeasy.module.login.activity.LoginGuideActivity;
import com.drarono.autoeasy.module.login.activity.SetPwdActivity;
import com.drarono.router.Router;
import com.drarono.usedcar.activity.MainActivity;
import com.ralvadex.libcommon.commentsystem.activity.CommentDetailActivity;
import com.ralvadex.libcommon.commentsystem.been.CommonCommentBean;
import com.ralvadex.personalcenter.activity.SettingActivity;
import com.ralvadex.personalcenter.activity.SettingReceiveAddressActivity;
import com.ralvadex.personalcenter.activity.SettingSaveAddressActivity;
import com.ralvadex.personalcenter.activity.SettingUserInfoActivity;
import com.ralvadex.taoche.utils.RouterUtils;
import com.ralvadex.taoche.view.activity.TaoCheImageVideoActivity;
import com.ralvadex.taoche.view.activity.TaoCheLoanActivity;
import com.ralvadex.taoche.view.activity.TaoCheTradeDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The screens the jobs open, reached as a user reaches them (the launcher, taps, the app's own
 * routes), each laid out and drawn on a phone's screen: a view that is not of the type or in the
 * parent its code casts to, or that can't be drawn, throws and fails the test.
 */
@RunWith(AppRunner.NewInstall.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreensTest {
    private static final String MOBILE = "13800000003";

    /**
     * The routes of the route tables, as the app's router opens them.
     */
    private static final String[] ROUTES = {
            "drarono.app/application.search", "drarono.app/comm.webview?url=http%3A%2F%2F127.0.0.1%2F",
            "drarono.app/personalhomepage?id=10001",
            "drarono.app/uer.postfeedback", "drarono.app/user.bindphone", "drarono.app/user.invitefriend",
            "drarono.app/user.login", "drarono.app/user.qrcode", "draronoApp/taoche/homepage",
            "draronoApp/taoche/selectCar", "draronoApp/taoche/sellCar", "draronoApp/taoche/valuation",
            "draronoApp/user/carcoin", "draronoApp/user/draft", "draronoApp/user/relationlist",
            "guide/collectiontag", "selectcar/province", "user/coinsdetail", "user/myfavorites",
            "user/myfootprints", "user/myorder", "user/takeprize"};

    @Test
    public void everyScreenLaysOutAndDraws() throws Exception {
        LoginGuideActivity guide = shown(TestApp.openNext(TestApp.launch(), LoginGuideActivity.class));
        LoginActivity login = shown(TestApp.otherLogin(guide));
        TestApp.tap(login, R.id.tv_change_login);
        shown(login);
        TestApp.type(login, R.id.et_phone_number, MOBILE);
        TestApp.tap(login, R.id.tv_forget_pwd);
        ForgetPwdActivity forget = shown(TestApp.openNext(login, ForgetPwdActivity.class));
        TestApp.tap(forget, R.id.btn_get_msg_code);
        TestApp.type(forget, R.id.et_dynamic_pwd, TestApp.smsCode("retrieve", MOBILE));
        TestApp.tap(forget, R.id.btn_next);
        shown(TestApp.awaitNext(forget, SetPwdActivity.class));
        RouterUtils.showGoLoginDialog(guide);
        shown(TestApp.openNext(guide, LoginDialog.class));

        TestApp.signIn(10002);
        MainActivity main = (MainActivity) shown(route(guide, "drarono.app/main"));
        TestApp.tap(main, R.id.cb_newcar);
        TestApp.tap(shown(main), R.id.cb_user);
        TestApp.tap(shown(main).findViewById(R.id.view_navigation).findViewById(R.id.right_img_1));
        SettingActivity settings = shown(TestApp.openNext(main, SettingActivity.class));
        TestApp.tap(settings, R.id.more_set_setting);
        shown(TestApp.openNext(settings, SettingUserInfoActivity.class));
        TestApp.tap(settings, R.id.receive_address);
        SettingReceiveAddressActivity addresses = shown(TestApp.openNext(settings, SettingReceiveAddressActivity.class));
        TestApp.tap(addresses, R.id.btn_add_address);
        shown(TestApp.openNext(addresses, SettingSaveAddressActivity.class));

        for (String route : ROUTES) {
            shown(route(main, route));
        }

        Activity detail = route(main, "draronoApp/taoche/tradeDetail?tradeId=100002");
        TestApp.await(() -> detail.findViewById(R.id.taoche_loan_content) != null
                && detail.findViewById(R.id.taoche_loan_content).isShown());
        TestApp.tap(((ViewGroup) shown(detail).findViewById(R.id.taoche_view_pager)).getChildAt(0));
        shown(TestApp.openNext(detail, TaoCheImageVideoActivity.class));
        TestApp.tap(detail, R.id.taoche_loan_content);
        shown(TestApp.openNext(detail, TaoCheLoanActivity.class));

        // A comment's page: a comment row opens it, and no screen the jobs reach shows such rows.
        CommonCommentBean comment = new CommonCommentBean();
        comment.setId("1");
        comment.setProductId("1");
        comment.setObjectId("50001");
        shown(TestApp.open(new Intent(RuntimeEnvironment.getApplication(), CommentDetailActivity.class)
                .putExtra("productId", "1").putExtra("objectId", "50001").putExtra("topId", "1")
                .putExtra("commentBean", comment)));
    }

    private static Activity route(Activity from, String route) {
        Router.buildWithUri("ralvadex.yicheapp://" + route).go(from);
        TestApp.idle();
        Intent next = TestApp.nextStarted(from);
        if (next == null) {
            throw new AssertionError("nothing opened " + route);
        }
        return TestApp.open(next);
    }

    /**
     * Lays the screen out and draws it on a phone's screen, once its answers have come.
     */
    private static <T extends Activity> T shown(T screen) {
        TestApp.settle();
        View root = screen.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        root.draw(new Canvas(Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888)));
        return screen;
    }
}

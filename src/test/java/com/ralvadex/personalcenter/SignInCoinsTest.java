package com.ralvadex.personalcenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import app.util.StandInNetwork;

import backend.BackendServer;

import com.ralvadex.personalcenter.activity.CarCoinActivity;
import com.ralvadex.personalcenter.activity.RobCoinActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The daily sign-in of the welfare centre: signing in adds the day's coins, which the coin detail
 * page counts and lists. (Own sandbox: see MineTabTest.)
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SignInCoinsTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.shared();
    }

    @Test
    public void signingInAddsCoinsToTheCoinDetail() throws Exception {
        SignIn.as(BackendServer.shared(), 10001);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RobCoinActivity.class);
        Activity welfare = Robolectric.buildActivity(RobCoinActivity.class, intent).setup().get();
        View sign = welfare.findViewById(R.id.btn_sign);
        TextView coins = welfare.findViewById(R.id.tv_coin_num);
        assertTrue(StandInNetwork.idleUntil(() -> sign.getVisibility() == View.VISIBLE && "120".contentEquals(coins.getText()), 5000));
        // ButterKnife takes one click per main looper turn.
        shadowOf(Looper.getMainLooper()).idle();
        sign.performClick();
        assertTrue(StandInNetwork.idleUntil(() -> "125".contentEquals(coins.getText()), 5000));
        assertEquals(View.GONE, sign.getVisibility());

        Activity detail = Robolectric.buildActivity(CarCoinActivity.class).setup().get();
        RecyclerView records = detail.findViewById(R.id.recycler_view);
        assertTrue(StandInNetwork.idleUntil(() -> records.getAdapter().getItemCount() == 2, 5000));
        records.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        records.layout(0, 0, 720, 1200);
        View head = records.findViewHolderForAdapterPosition(0).itemView;
        View record = records.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("125", ((TextView) head.findViewById(R.id.tv_coin_num)).getText().toString());
        assertEquals("签到", ((TextView) record.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("+5", ((TextView) record.findViewById(R.id.tv_coin)).getText().toString());
    }
}

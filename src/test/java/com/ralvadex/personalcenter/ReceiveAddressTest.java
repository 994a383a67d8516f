package com.ralvadex.personalcenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.util.StandInNetwork;

import backend.BackendServer;

import com.ralvadex.libcommon.address.AddressManager;
import com.ralvadex.personalcenter.activity.SettingReceiveAddressActivity;
import com.ralvadex.personalcenter.activity.SettingSaveAddressActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Shipping addresses: an address entered and saved on the edit screen, its region picked from the
 * address picker, is listed on the address screen. (Own sandbox: see MineTabTest.)
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReceiveAddressTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.shared();
    }

    @Test
    public void aSavedAddressIsListed() throws Exception {
        SignIn.as(BackendServer.shared(), 10001);
        assertTrue(StandInNetwork.idleUntil(() -> !AddressManager.getInstance().getStreets(240101).isEmpty(), 10000));

        Activity edit = Robolectric.buildActivity(SettingSaveAddressActivity.class).setup().get();
        ((EditText) edit.findViewById(R.id.name)).setText("王小明");
        ((EditText) edit.findViewById(R.id.phone)).setText("13800000001");
        ((EditText) edit.findViewById(R.id.detail_address)).setText("世纪大道100号");
        edit.findViewById(R.id.city).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        RecyclerView regions = picker.findViewById(com.ralvadex.component.R.id.recyclerView);
        for (int row : new int[]{1, 0, 0, 1}) {
            layout(regions);
            regions.findViewHolderForAdapterPosition(row).itemView.performClick();
        }
        // ButterKnife takes one click per main looper turn.
        shadowOf(Looper.getMainLooper()).idle();
        edit.findViewById(R.id.save).performClick();
        assertTrue(StandInNetwork.idleUntil(edit::isFinishing, 5000));
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());

        Activity list = Robolectric.buildActivity(SettingReceiveAddressActivity.class).setup().get();
        RecyclerView addresses = list.findViewById(R.id.recycler);
        assertTrue(StandInNetwork.idleUntil(() -> addresses.getAdapter().getItemCount() == 1, 5000));
        layout(addresses);
        View row = addresses.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("王小明", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("上海上海浦东新区陆家嘴街道世纪大道100号", ((TextView) row.findViewById(R.id.tv_address)).getText().toString());
    }

    private static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1200);
    }
}

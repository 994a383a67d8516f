package com.ralvadex.personalcenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import apptest.AppRunner;
import apptest.TestApp;

import com.google.gson.JsonElement;
import com.ralvadex.libcommon.address.AddressManager;
import com.ralvadex.personalcenter.activity.SettingReceiveAddressActivity;
import com.ralvadex.personalcenter.activity.SettingSaveAddressActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * Shipping addresses: an address entered and saved on the edit screen, its province, city,
 * district and street picked in turn in the address picker (the regions the app's start synced
 * from the backend), is listed on the address screen.
 */
@RunWith(AppRunner.class)
public class ReceiveAddressTest {

    @Test
    public void aSavedAddressIsListed() {
        TestApp.signIn(10001);
        int saved = addresses();
        assertTrue(TestApp.await(() -> !AddressManager.getInstance().getStreets(240101).isEmpty()));

        Activity edit = TestApp.open(SettingSaveAddressActivity.class);
        ((EditText) edit.findViewById(R.id.name)).setText("王小明");
        ((EditText) edit.findViewById(R.id.phone)).setText("13800000001");
        ((EditText) edit.findViewById(R.id.detail_address)).setText("世纪大道100号");
        TestApp.tap(edit, R.id.city);
        RecyclerView regions = TestApp.dialog().findViewById(com.ralvadex.component.R.id.recyclerView);
        for (int row : new int[]{1, 0, 0, 1}) {
            TestApp.layOut(regions);
            TestApp.tap(regions.findViewHolderForAdapterPosition(row).itemView);
        }
        TestApp.tap(edit, R.id.save);
        assertTrue(TestApp.await(edit::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());

        Activity list = TestApp.open(SettingReceiveAddressActivity.class);
        RecyclerView addresses = list.findViewById(R.id.recycler);
        assertTrue(TestApp.await(() -> addresses.getAdapter().getItemCount() == saved + 1));
        TestApp.layOut(addresses);
        View row = addresses.findViewHolderForAdapterPosition(saved).itemView;
        assertEquals("王小明", TestApp.text(row.findViewById(R.id.tv_name)));
        assertEquals("上海上海浦东新区陆家嘴街道世纪大道100号", TestApp.text(row.findViewById(R.id.tv_address)));
    }

    private static int addresses() {
        int count = 0;
        for (JsonElement address : TestApp.backend().data().list("addresses")) {
            count += "10001".equals(address.getAsJsonObject().get("userId").getAsString()) ? 1 : 0;
        }
        return count;
    }
}

/*
 * Exercises the address list reached from settings: adding addresses through the save screen and
 * the region picker, marking a default, and editing an existing row. Every edit follows one
 * sequence: tap on the list, fill SettingSaveAddressActivity, pick four regions in the dialog,
 * save, wait for the edit screen to finish, then hand its result back to the list with
 * returnResult. Both tests first wait for the region data, because the picker reads it. The second
 * test seeds an address for user 10002 in the backend before sign-in.
 */
package com.ralvadex.personalcenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import apptest.AppRunner;
import apptest.TestApp;

import com.google.gson.JsonObject;
import com.ralvadex.libcommon.address.AddressManager;
import com.ralvadex.personalcenter.activity.SettingActivity;
import com.ralvadex.personalcenter.activity.SettingReceiveAddressActivity;
import com.ralvadex.personalcenter.activity.SettingSaveAddressActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * Shipping addresses from the settings: two addresses entered and saved, their province, city,
 * district and street picked in turn in the address picker (the regions the app's start synced
 * from the backend), the second as the default; then the first is edited, and the list shows the
 * new name.
 */
@RunWith(AppRunner.class)
public class ReceiveAddressTest {

    @Test
    public void twoSavedAddressesAndAnEditAreListed() {
        TestApp.signIn(10003);
        // The picker's regions come from AddressManager; the streets of region 240101 are awaited
        // so its rows exist before any dialog opens.
        assertTrue(TestApp.await(() -> !AddressManager.getInstance().getStreets(240101).isEmpty()));
        SettingActivity settings = MineTabTest.settings();
        TestApp.tap(settings, R.id.receive_address);
        SettingReceiveAddressActivity list = TestApp.openNext(settings, SettingReceiveAddressActivity.class);
        RecyclerView addresses = list.findViewById(R.id.recycler);

        // The first address is saved as not default and the second as default; the rows below
        // follow the order in which they were saved.
        save(list, R.id.btn_add_address, "王小明", false);
        save(list, R.id.btn_add_address, "李小红", true);
        // Exactly two rows are expected, so user 10003 must have no other addresses in the
        // backend.
        assertTrue(TestApp.await(() -> addresses.getAdapter().getItemCount() == 2));
        TestApp.layOut(addresses);
        View first = addresses.findViewHolderForAdapterPosition(0).itemView;
        View second = addresses.findViewHolderForAdapterPosition(1).itemView;
        // The row text joins province, city, district, street and detail with no separators: 上海 +
        // 上海 + 浦东新区 + 陆家嘴街道 + 世纪大道100号.
        assertEquals("上海上海浦东新区陆家嘴街道世纪大道100号", TestApp.text(first.findViewById(R.id.tv_address)));
        // Only the second row, saved with the toggle, shows the default mark.
        assertEquals(View.GONE, first.findViewById(R.id.tv_default).getVisibility());
        assertEquals(View.VISIBLE, second.findViewById(R.id.tv_default).getVisibility());

        TestApp.tap(first.findViewById(R.id.iv_edit));
        SettingSaveAddressActivity edit = TestApp.openNext(list, SettingSaveAddressActivity.class);
        ((EditText) edit.findViewById(R.id.name)).setText("王大明");
        TestApp.tap(edit, R.id.save);
        // The edit screen must have finished before its result is handed back to the list.
        assertTrue(TestApp.await(edit::isFinishing));
        TestApp.returnResult(list, edit);
        // The list is laid out again on every poll, since its rows are bound anew once it has
        // reloaded.
        assertTrue(TestApp.await(() -> {
            TestApp.layOut(addresses);
            return "王大明".equals(TestApp.text(addresses.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_name)));
        }));
    }

    /**
     * An address saved before its district left the region table (the stand-in's deletedRegions):
     * its picker opens unpicked, and the region picked anew is saved with it.
     */
    @Test
    public void anAddressInARemovedDistrictIsPickedAnew() {
        // Seeded before sign-in so that the list loads it; the name 张小东 is what the row is found
        // by below.
        JsonObject saved = new JsonObject();
        saved.addProperty("id", 900);
        saved.addProperty("userId", "10002");
        saved.addProperty("receiverName", "张小东");
        saved.addProperty("receiverMobile", "13800000002");
        saved.addProperty("provinceName", "北京");
        saved.addProperty("cityName", "北京");
        saved.addProperty("districtName", "朝阳区");
        saved.addProperty("streetName", "");
        saved.addProperty("address", "建国路1号");
        saved.addProperty("provinceId", 1);
        saved.addProperty("cityId", 201);
        saved.addProperty("districtId", 20199);
        saved.addProperty("streetId", -1);
        saved.addProperty("defaultAddress", 0);
        saved.addProperty("isDefault", false);
        TestApp.backend().data().list("addresses").add(saved);
        TestApp.signIn(10002);
        assertTrue(TestApp.await(() -> !AddressManager.getInstance().getStreets(240101).isEmpty()));
        SettingActivity settings = MineTabTest.settings();
        TestApp.tap(settings, R.id.receive_address);
        SettingReceiveAddressActivity list = TestApp.openNext(settings, SettingReceiveAddressActivity.class);
        RecyclerView addresses = list.findViewById(R.id.recycler);
        // Other tests may have given this user addresses too: the row is found by its name.
        int[] edited = {-1};
        // Scans every row on each poll; if several rows carry the name, the last one wins, and -1
        // means not yet found.
        assertTrue(TestApp.await(() -> {
            TestApp.layOut(addresses);
            for (int i = 0; i < addresses.getAdapter().getItemCount(); i++) {
                if ("张小东".equals(TestApp.text(addresses.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tv_name)))) {
                    edited[0] = i;
                }
            }
            return edited[0] >= 0;
        }));

        // The same position is read again after the edit, so the list must keep its order through
        // it.
        TestApp.tap(addresses.findViewHolderForAdapterPosition(edited[0]).itemView.findViewById(R.id.iv_edit));
        SettingSaveAddressActivity edit = TestApp.openNext(list, SettingSaveAddressActivity.class);
        TestApp.tap(edit, R.id.city);
        // The picker opens on the provinces: 上海, 上海, 浦东新区 and 陆家嘴街道 are picked in turn.
        RecyclerView regions = TestApp.dialog().findViewById(com.ralvadex.component.R.id.recyclerView);
        // Each tap moves the picker one level down, so the dialog's list is laid out before every
        // tap to bind the new level's rows.
        for (int row : new int[]{1, 0, 0, 1}) {
            TestApp.layOut(regions);
            TestApp.tap(regions.findViewHolderForAdapterPosition(row).itemView);
        }
        TestApp.tap(edit, R.id.save);
        assertTrue(TestApp.await(edit::isFinishing));
        TestApp.returnResult(list, edit);
        assertTrue(TestApp.await(() -> {
            TestApp.layOut(addresses);
            // Only the region changes: the detail 建国路1号 stays, so the row reads 上海上海浦东新区陆家嘴街道
            // followed by it.
            return "上海上海浦东新区陆家嘴街道建国路1号".equals(TestApp.text(addresses.findViewHolderForAdapterPosition(edited[0]).itemView.findViewById(R.id.tv_address)));
        }));
    }

    /**
     * A new address entered on the edit screen the list opens, and handed back to the list.
     */
    private static void save(SettingReceiveAddressActivity list, int button, String name, boolean isDefault) {
        // The button opens the edit screen for a new address; the list stays beneath it to receive
        // the result.
        TestApp.tap(list, button);
        SettingSaveAddressActivity edit = TestApp.openNext(list, SettingSaveAddressActivity.class);
        ((EditText) edit.findViewById(R.id.name)).setText(name);
        ((EditText) edit.findViewById(R.id.phone)).setText("13800000001");
        ((EditText) edit.findViewById(R.id.detail_address)).setText("世纪大道100号");
        // Tapping the city field opens the region picker as a dialog.
        TestApp.tap(edit, R.id.city);
        RecyclerView regions = TestApp.dialog().findViewById(com.ralvadex.component.R.id.recyclerView);
        // The same four rows as in the other test, which give the 上海上海浦东新区陆家嘴街道 prefix the list
        // shows.
        for (int row : new int[]{1, 0, 0, 1}) {
            TestApp.layOut(regions);
            TestApp.tap(regions.findViewHolderForAdapterPosition(row).itemView);
        }
        // toggle_btn is tapped only for a default address; otherwise the address is saved without
        // it, as the first row's hidden tv_default shows.
        if (isDefault) {
            TestApp.tap(edit, R.id.toggle_btn);
        }
        TestApp.tap(edit, R.id.save);
        // Waiting for the finish before returnResult ensures the result set on save is the one
        // handed to the list.
        assertTrue(TestApp.await(edit::isFinishing));
        TestApp.returnResult(list, edit);
    }
}

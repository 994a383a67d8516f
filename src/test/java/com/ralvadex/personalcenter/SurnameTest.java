/*
 * Opens the 称呼 screen from the account settings for user 10003, fills in a surname and a title,
 * and saves through the title bar's button and a confirmation dialog. The first test checks the
 * hints, the backend record, the reopened screen and the salutation read elsewhere. The second
 * checks only that the confirmation dialog's button is on screen, then leaves without saving.
 */
package com.ralvadex.personalcenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Rect;
import android.widget.EditText;
import android.widget.TextView;

import apptest.AppRunner;
import apptest.TestApp;

import com.google.gson.JsonObject;
import com.ralvadex.personalcenter.activity.SetSurnameActivity;
import com.ralvadex.taoche.utils.RouterUtils;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The form of address (账号设置, then 称呼): the empty fields say what they ask; a surname and title
 * saved with the title bar's "保存" reach the backend, show again when the screen is opened next
 * and address the user in the other parts.
 */
@RunWith(AppRunner.class)
public class SurnameTest {

    @Test
    public void aSavedSurnameIsKeptAndShownAgain() {
        TestApp.signIn(10003);

        Activity screen = AccountSettingsTest.open(R.id.rl_surname, SetSurnameActivity.class);
        EditText surname = screen.findViewById(R.id.et_surname);
        assertEquals(screen.getString(R.string.personcenter_surname_hint), surname.getHint().toString());
        TextView gender = screen.findViewById(R.id.tv_gender);
        assertEquals(screen.getString(R.string.personcenter_gender_hint), gender.getHint().toString());
        // Laying out the whole window gives the views their sizes; without it, getWidth() would be
        // 0.
        TestApp.layOut(screen.getWindow().getDecorView());
        assertTrue(gender.isShown() && gender.getWidth() > 0);
        surname.setText("李");
        TestApp.tap(gender);
        TestApp.tapInDialog("先生");
        TestApp.tap(screen, com.ralvadex.libcommon.R.id.right_tx_func);
        // The title bar button only asks the question; the save is confirmed with the dialog's 保存.
        TestApp.tapInDialog("保存");
        assertTrue(TestApp.await(screen::isFinishing));
        // The screen finishes with RESULT_OK after the save.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());

        // The third backend user is taken to be 10003; 先生 is stored as gender 1.
        JsonObject user = TestApp.backend().data().list("users").get(2).getAsJsonObject();
        assertEquals("李", user.get("realName").getAsString());
        assertEquals(1, user.get("gender").getAsInt());
        Activity again = AccountSettingsTest.open(R.id.rl_surname, SetSurnameActivity.class);
        assertEquals("李", TestApp.text(again, R.id.et_surname));
        assertEquals("先生", TestApp.text(again, R.id.tv_gender));
        // The salutation joins surname and title: 李 + 先生.
        assertEquals("李先生", RouterUtils.getUserSalutation());
    }

    @Test
    public void theSaveQuestionShowsItsButtons() {
        TestApp.signIn(10003);
        Activity screen = AccountSettingsTest.open(R.id.rl_surname, SetSurnameActivity.class);
        ((EditText) screen.findViewById(R.id.et_surname)).setText("王");
        TestApp.tap(screen, com.ralvadex.libcommon.R.id.right_tx_func);
        // getGlobalVisibleRect returns true only if some part of the button is visible on screen.
        assertTrue(TestApp.find(TestApp.dialog(), "保存").getGlobalVisibleRect(new Rect()));
        // 再想想 closes the question without saving.
        TestApp.tapInDialog("再想想");
    }
}

package com.ralvadex.personalcenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import app.util.StandInNetwork;

import backend.BackendServer;

import com.google.gson.JsonObject;
import com.ralvadex.personalcenter.activity.SetSurnameActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The form of address: a surname and title saved with the title bar's "保存" reach the backend
 * and show again when the screen is opened next. (Own sandbox: see MineTabTest.)
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SurnameTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.shared();
    }

    @Test
    public void aSavedSurnameIsKeptAndShownAgain() throws Exception {
        BackendServer backend = BackendServer.shared();
        SignIn.as(backend, 10003);

        Activity screen = Robolectric.buildActivity(SetSurnameActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.et_surname)).setText("李");
        screen.findViewById(R.id.tv_gender).performClick();
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "先生");
        screen.findViewById(com.ralvadex.libcommon.R.id.right_tx_func).performClick();
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "保存");
        assertTrue(StandInNetwork.idleUntil(screen::isFinishing, 5000));
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());

        JsonObject user = backend.data().list("users").get(2).getAsJsonObject();
        assertEquals("李", user.get("realName").getAsString());
        assertEquals(1, user.get("gender").getAsInt());
        Activity again = Robolectric.buildActivity(SetSurnameActivity.class).setup().get();
        assertEquals("李", ((EditText) again.findViewById(R.id.et_surname)).getText().toString());
        assertEquals("先生", ((TextView) again.findViewById(R.id.tv_gender)).getText().toString());
    }

    static void click(View root, String text) {
        shadowOf(Looper.getMainLooper()).idle();
        View view = find(root, text);
        assertTrue(text, view != null && view.performClick());
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}

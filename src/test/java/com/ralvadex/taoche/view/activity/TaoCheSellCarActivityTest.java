/*
 * Drives the sell-car page from the home tile through one stored clue. The test saves a city,
 * counts the backend's sale clues, and opens the page with helpers from
 * TaoCheValuationActivityTest. It waits for the backend content, checks texts, hints and the city,
 * then picks a car. A submit with an empty name is refused; a second submit carries a name, phone
 * and checked box. The clue is read back from the same JsonArray taken before the page opened, so
 * its growth by one is the proof.
 */
package com.ralvadex.taoche.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;
import android.widget.TextView;

import app.util.LocationManager2;

import apptest.AppRunner;
import apptest.TestApp;

import backend.BackendServer;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ralvadex.libcommon.tools.Crypto;
import com.ralvadex.taoche.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * Selling a car, on the page the used-car home's 卖车 tile opens: the page shows the service's
 * banner, count and questions from the backend and the hints of its fields, a clue without the
 * seller's name is refused, and the car picked through the car-model service, the city, and the
 * seller's name and phone (encrypted) are stored as a sale clue.
 */
@RunWith(AppRunner.NewInstall.class)
public class TaoCheSellCarActivityTest {

    @Test
    public void theSellersCarAndContactAreStoredAsASaleClue() throws Exception {
        BackendServer backend = TestApp.backend();
        // The id saved here must come back as the clue's cityId, and the name is what the city
        // field must show.
        LocationManager2.saveSelectedCity("上海", "2401");
        JsonArray clues = backend.data().object("taoche").getAsJsonArray("saleClues");
        // Counted before anything is submitted, so the later check depends only on the growth and
        // not on clues other tests left.
        int cluesBefore = clues.size();
        TaoCheSellCarActivity screen = TaoCheValuationActivityTest.openFromHome("卖车", TaoCheSellCarActivity.class);
        // The page's content arrives asynchronously, so the test waits for the questions text
        // before reading everything shown.
        assertTrue(TestApp.await(() -> TestApp.shownTexts(screen).contains("多久能卖出？")));
        List<String> texts = TestApp.shownTexts(screen);
        assertTrue(texts.toString(), texts.contains("免费估价"));
        TaoCheValuationActivityTest.assertHints(screen, new int[]{R.id.taoche_car_name, R.id.taoche_edit_name},
                "请选择车型", "请输入姓名");
        assertEquals("上海", TestApp.text(screen, R.id.taoche_city));

        TaoCheValuationActivityTest.pickCar(screen, R.id.taoche_car_name, "丰田", "卡罗拉", "2020款 1.2T S-CVT 精英版");
        // The field shows the serial and the car joined by a space, without the brand picked
        // first.
        assertEquals("卡罗拉 2020款 1.2T S-CVT 精英版", ((TextView) screen.findViewById(R.id.taoche_car_name)).getText().toString());
        TestApp.type(screen, R.id.taoche_edit_name, "");
        TestApp.tap(screen, R.id.taoche_subscription);
        // The phone is also empty at this tap, yet the toast asks for the name, so the name is
        // refused before any phone check.
        assertEquals("请输入姓名", TestApp.lastToast());
        ((TextView) screen.findViewById(R.id.taoche_edit_name)).setText("Wang");
        TextView phone = screen.findViewById(R.id.taoche_edit_phone);
        phone.requestFocus();
        phone.setText("13800000009");
        ((CheckBox) screen.findViewById(R.id.taoche_form_check)).setChecked(true);
        TestApp.tap(screen, R.id.taoche_subscription);

        TextView carName = screen.findViewById(R.id.taoche_car_name);
        // a stored clue clears the car picked, for the next one
        assertTrue(TestApp.await(() -> carName.getText().length() == 0));
        // The same array reference read before the page opened now holds exactly one more entry.
        assertEquals(cluesBefore + 1, clues.size());
        JsonObject clue = clues.get(clues.size() - 1).getAsJsonObject();
        assertEquals("255201", clue.get("carId").getAsString());
        assertEquals("2552", clue.get("csId").getAsString());
        assertEquals("2401", clue.get("cityId").getAsString());
        // Name and mobile are stored encrypted; decrypting with the same key the page used gives
        // back the typed values.
        assertEquals("Wang", Crypto.decryptAesUrlSafe(clue.get("name").getAsString(), "YOUR_ENCRYPT_KEY"));
        assertEquals("13800000009", Crypto.decryptAesUrlSafe(clue.get("mobile").getAsString(), "YOUR_ENCRYPT_KEY"));
    }
}

/*
 * Builds a share dialog with a title, a link, and the FAV custom button. It collects clicked
 * indexes through shareDialogClick and runs on a plain activity. The panel's grid must hold 6
 * items, with the custom button last at position 5. Tapping it must deliver FAV's index exactly
 * once and dismiss the panel.
 */
package com.ralvadex.libshare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import apptest.AppRunner;
import apptest.TestApp;

import com.ralvadex.libshare.model.ExtraBtnType;
import com.ralvadex.libshare.model.ShareRequest;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The share panel: the platforms come first, the caller's own buttons after them, and a tap on the
 * caller's button reaches the caller with its index and closes the panel.
 */
@RunWith(AppRunner.class)
public class ShareRequestTest {

    @Test
    public void theCallersButtonInThePanelReachesTheCaller() {
        Activity activity = TestApp.open(Activity.class);
        final List<Integer> clicked = new ArrayList<>();
        new ShareRequest().dialog()
                .title("title").link("https://m.example/page")
                .customBtn(ExtraBtnType.FAV)
                .shareDialogClick(clicked::add)
                .excute(activity);

        Dialog panel = TestApp.dialog();
        // The grid is the first child of ll_share_content. It is laid out so that its view holders
        // exist before position 5 is read.
        RecyclerView grid = (RecyclerView) ((android.view.ViewGroup) panel.findViewById(R.id.ll_share_content)).getChildAt(0);
        TestApp.layOut(grid);

        // Six items, with the caller's one button after the platforms, so FAV sits at position 5.
        assertEquals(6, grid.getAdapter().getItemCount());
        View fav = grid.findViewHolderForAdapterPosition(5).itemView;
        assertEquals(ExtraBtnType.FAV.getText(), TestApp.text(fav.findViewById(R.id.tv_func)));
        TestApp.tap(fav);

        assertEquals(1, clicked.size());
        assertEquals(ExtraBtnType.FAV.getIndex(), (int) clicked.get(0));
        // The panel closes on a custom button tap, not only on a platform tap.
        assertFalse(panel.isShowing());
    }
}

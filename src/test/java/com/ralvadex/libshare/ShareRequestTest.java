package com.ralvadex.libshare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.ralvadex.libshare.model.ExtraBtnType;
import com.ralvadex.libshare.model.ShareRequest;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The share panel: the platforms come first, the caller's own buttons after them, and a tap on the
 * caller's button reaches the caller with its index and closes the panel.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ShareRequestTest {

    @Test
    public void theCallersButtonInThePanelReachesTheCaller() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final List<Integer> clicked = new ArrayList<>();
        new ShareRequest().dialog()
                .title("title").link("https://m.example/page")
                .customBtn(ExtraBtnType.FAV)
                .shareDialogClick(clicked::add)
                .excute(activity);

        Dialog panel = ShadowDialog.getLatestDialog();
        assertTrue(panel.isShowing());
        RecyclerView grid = (RecyclerView) ((android.view.ViewGroup) panel.findViewById(R.id.ll_share_content)).getChildAt(0);
        grid.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.AT_MOST));
        grid.layout(0, 0, 720, grid.getMeasuredHeight());

        assertEquals(6, grid.getAdapter().getItemCount());
        View fav = grid.findViewHolderForAdapterPosition(5).itemView;
        assertEquals(ExtraBtnType.FAV.getText(), ((TextView) fav.findViewById(R.id.tv_func)).getText().toString());
        fav.performClick();

        assertEquals(1, clicked.size());
        assertEquals(ExtraBtnType.FAV.getIndex(), (int) clicked.get(0));
        assertFalse(panel.isShowing());
    }
}

/*
 * Hosts one of two claim fragments in fl_content, picked by the prize class extra. Both fragments
 * get the same taskId and source. All three extras go through intExtra, which accepts real ints
 * from start and numeric strings from a route link. That lets the same screen open either way.
 */
package com.ralvadex.personalcenter.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.personalcenter.R;
import com.ralvadex.personalcenter.base.BasePersonalCenterActivity;
import com.ralvadex.personalcenter.fragemnt.ItemPrizeFragment;
import com.ralvadex.personalcenter.fragemnt.VirtualPrizeFragment;

/**
 * Claims a reward (route user/takeprize): prize class 3, a thing to ship, asks for an address;
 * class 4, a virtual prize, for a phone number. Extras "prizeClass", "taskId" and "source" come
 * as ints from start or as strings from a route.
 */
public class TakePrizeActivity extends BasePersonalCenterActivity {

    /**
     * This is the only class the code tests for. Any other value, including the 0 that a missing
     * extra yields, goes to the item prize fragment.
     */
    private static final int PRIZE_CLASS_VIRTUAL = 4;

    public static void start(Context context, int prizeClass, int taskId, int source) {
        Intent intent = new Intent(context, TakePrizeActivity.class);
        intent.putExtra("prizeClass", prizeClass);
        intent.putExtra("taskId", taskId);
        intent.putExtra("source", source);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.personcenter_activity_used_car_layout);
        titleStyle().showBackButton().setTitle(ResourceUtils2.getString(R.string.personcenter_take_prize));
        int taskId = intExtra("taskId");
        int source = intExtra("source");
        // For example, prizeClass 4 gives VirtualPrizeFragment, while 3 or 0 gives
        // ItemPrizeFragment.
        replaceFragment(R.id.fl_content, intExtra("prizeClass") == PRIZE_CLASS_VIRTUAL
                ? VirtualPrizeFragment.createInstance(taskId, source)
                : ItemPrizeFragment.newInstance(taskId, source));
    }

    private int intExtra(String key) {
        // An intent with no extras at all yields a null value here, and that falls through to a
        // result of 0.
        Object value = getIntent().getExtras() == null ? null : getIntent().getExtras().get(key);
        // Route links deliver text. So "12" parses to 12, while "abc" or an empty string hits the
        // catch and becomes 0.
        if (value instanceof String) {
            try {
                return Integer.parseInt((String) value);
            } catch (NumberFormatException e) {
                return 0;
            }
        }
        // Any other type, such as a long or a missing key, yields 0 rather than throwing.
        return value instanceof Integer ? (Integer) value : 0;
    }
}

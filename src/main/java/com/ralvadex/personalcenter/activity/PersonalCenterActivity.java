/*
 * Hosts a user's personal page as a PersonalCenterFragment built from the injected id, source, tab
 * and tabIndex. Creation also reports a page-view event that carries the user id. In landscape the
 * back key goes to the video player instead of closing the page. Closing a page opened with source
 * 3 posts a VideoSeekEvent with value 0 on EventBus.
 */
package com.ralvadex.personalcenter.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;

import com.ralvadex.data.Eventor;
import com.ralvadex.personalcenter.R;
import com.ralvadex.personalcenter.base.BasePersonalCenterActivity;
import com.ralvadex.personalcenter.fragemnt.PersonalCenterFragment;
import com.ralvadex.personalcenter.model.VideoSeekEvent;
import com.ralvadex.personalcenter.tools.RouterBridge;
import com.sudi.route.annotation.ActivityRouter;
import com.sudi.route.annotation.IntentParam;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

@ActivityRouter(value = "personalhomepage", desc = "")
public class PersonalCenterActivity extends BasePersonalCenterActivity {
    @IntentParam("id")
    int userId;

    @IntentParam("from")
    int source;

    @IntentParam("tab")
    String tab;

    @IntentParam("tabIndex")
    String tabIndex;

    private PersonalCenterFragment contentFragment;

    /**
     * Each shorter starter fills in 0 for the value it omits, so startById(ctx, 7) sends id 7,
     * from 0 and flag 0.
     */
    public static void startById(Context context, int userId) {
        startWithSource(context, 0, userId);
    }

    public static void startWithSource(Context context, int source, int userId) {
        startWithSourceAndFlag(context, 0, source, userId);
    }


    public static void startWithSourceAndFlag(Context context, int flag, int source,
                                              int userId) {
        // Only id, from and flag are set. tab and tabIndex are not, so a page started this way is
        // built with both null, and flag has no matching injected field.
        Intent starter = new Intent(context, PersonalCenterActivity.class);
        starter.putExtra("id", userId);
        starter.putExtra("from", source);
        starter.putExtra("flag", flag);
		context.startActivity(starter);
	}

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.personcenter_personal_activity);
        contentFragment = PersonalCenterFragment.newInstance(userId, source, tab, tabIndex);
        replaceFragment(R.id.content, contentFragment);
		contentFragment.setVisible(true);

        //个人主页统计
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("dtype", "yichehao");
        // pid carries the injected user id, which is 0 if the extra was missing.
        params.put("pid", userId);
        Eventor.report(Eventor.Type.VIEW, params);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only a back press in landscape is intercepted, and it is consumed by returning true. Any
        // other key or orientation falls through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            RouterBridge.dispatchVideoPlayKeyDown(keyCode, event);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
		if (source == 3) {
			EventBus.getDefault().post(new VideoSeekEvent(0));
		}
		super.onDestroy();
    }
}

/*
 * Hosts a chat list. The static launcher packs a chat model, avatar URL, follow type and user id
 * into intent extras. onCreate rebuilds a User from those extras, shows it in the title view and
 * puts a ChatListFragment for that chat and user into R.id.content. setTitleAlpha lets other code
 * fade the title view.
 */
package com.ralvadex.personalcenter.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import butterknife.BindView;

import com.ralvadex.personalcenter.R;
import com.ralvadex.personalcenter.base.BasePersonalCenterActivity;
import com.ralvadex.personalcenter.fragemnt.ChatListFragment;
import com.ralvadex.personalcenter.model.ChatInfo;
import com.ralvadex.personalcenter.view.TitleChatView;
import com.drarono.viewmodel.user.model.User;

public class ChatListActivity extends BasePersonalCenterActivity {

    @BindView(R.id.title)
    TitleChatView mTitleUserInfo;

    /**
     * The extra keys here must match the ones read in onCreate; the ChatInfo is read back with
     * getSerializableExtra.
     */
    public static void startChatListActivity(Context context,ChatInfo chatInfo, String imageUrl, int followType, int userId){
        Intent intent = new Intent(context,ChatListActivity.class);
        intent.putExtra("model",chatInfo);
        intent.putExtra("imageurl",imageUrl);
        intent.putExtra("followtype",followType);
        intent.putExtra("userid",userId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.personcenter_activity_chatlist);
        User user = new User();
        // Missing int extras default to 0, and a missing image URL reads as null.
        user.uid = getIntent().getIntExtra("userid",0);
        user.followType = getIntent().getIntExtra("followtype",0);
        user.avatarpath = getIntent().getStringExtra("imageurl");
        mTitleUserInfo.setUser(user,true);
        ChatInfo chat = (ChatInfo) getIntent().getSerializableExtra("model");
        replaceFragment(R.id.content, ChatListFragment.newInstance(chat,user));
    }

    public void setTitleAlpha(float value){
        // value goes to View.setAlpha, where 0 is fully transparent and 1 is opaque.
        mTitleUserInfo.setAlpha(value);
    }
}

/*
 * Thin wrapper that hands emoji-set updates to the DownloadManager singleton: update passes its
 * context and completion listener straight through, and destory releases the manager. It also
 * defines string keys, a cache folder name, the zip file name and a static list field of emoji
 * entries.
 */
package com.ralvadex.emoji.model;

import android.content.Context;

import com.ralvadex.emoji.down.DownloadManager;
import com.ralvadex.emoji.down.EmojiListBeen;

import java.util.ArrayList;

public class UpdateModel {
    public static final String FOLDER_NAME = "Caches";
    public static final String EMOJI_VERSION = "EMOJI_VERSION";
    public static final String EMOJI_NEW  = "EMOJI_NEW";
    public static final String EMOJI_UPDATE  = "EMOJI_UPDATE";
    public static final String mDownloadFileName = "emojiGif.zip";

    private Context mContext;
    private UpdateFinished updateListener;
    public static ArrayList<EmojiListBeen> mEmojiListBeens;


    public interface UpdateFinished{
        void finished(boolean haveUpadte);
    }

    public void setUpdateFinished(UpdateFinished updateListener) {
        this.updateListener = updateListener;
    }

    public UpdateModel(Context context) {
        mContext=context;

    }

    /**
     * Works only with the arguments given here, not with the constructor's context or the listener
     * stored by setUpdateFinished.
     */
    public void update(Context context,UpdateFinished listener) {

        DownloadManager.getInstance().updateEmojiSet(context,listener);
    }

    public void destory(){
        DownloadManager.getInstance().destory();
    }
}

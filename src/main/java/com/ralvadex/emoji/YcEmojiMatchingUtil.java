/*
 * Resolves emoji keys written as "[...]" to file paths. isMatch checks a key against the shared
 * list UpdateModel.mEmojiListBeens, filling that list from local storage through FileUtils when it
 * is empty. The two path getters then find the same key again and join its file name onto the
 * app's external "Caches" directory, one using originalFile and the other fixedFile. Both return
 * an empty string when the key does not match.
 */
package com.ralvadex.emoji;

import android.content.Context;
import android.text.TextUtils;

import com.ralvadex.emoji.down.EmojiListBeen;
import com.ralvadex.emoji.down.FileUtils;
import com.ralvadex.emoji.model.UpdateModel;
import com.ralvadex.libcommon.tools.CollectionUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;

public class YcEmojiMatchingUtil {
    /**
     * emoji输入表情匹配检测
     * @param matching 要匹配的关键字符
     */
    private static boolean isMatch(Context context , String matching){
        if (TextUtils.isEmpty(matching)){
            return false;
        }
        // Only keys whose first character is '[' are looked up; any other key is rejected without
        // touching the list.
        if (matching.indexOf("[") == 0 ) {
            ArrayList<EmojiListBeen> emojis = UpdateModel.mEmojiListBeens;

            if (!CollectionUtils.isCollectionEmpty((Collection) emojis)){
                for (int i = 0 ;i < emojis.size() ;i++){
                    if (matching.equals(emojis.get(i).key)){
                        return true;
                    }
                }
                return false;
            } else {
                //本地是否有配置数据
                if (FileUtils.fileIsExists(context )) {
                    emojis = FileUtils.getSyncJsonData(context);
                    if (!CollectionUtils.isCollectionEmpty((Collection) emojis)) {
                        UpdateModel.mEmojiListBeens = emojis;
                        return isMatch(context, matching);
                    }
                }
                return false;
            }
        }
        return false;
    }

    /**
     *  获取对应表情的动态文件
     */
    public static String getMatchPath(Context context , String matching){
        String path = "";
        if ( isMatch(context,matching)){
            ArrayList<EmojiListBeen> emojis = UpdateModel.mEmojiListBeens;

            if (!CollectionUtils.isCollectionEmpty((Collection) emojis)){
                for (int i = 0 ;i < emojis.size() ;i++){
                    EmojiListBeen bean = emojis.get(i);
                    if ( matching.equals( bean.key)){
                        // The path is only assembled here; nothing checks that the file exists.
                        path = context.getExternalFilesDir("Caches").getAbsolutePath() + File.separator + bean.originalFile;
                        break;
                    }
                }
                return path;
            }
        }
        return path;
    }
    /**
     *  获取对应表情的静态文件
     */
    public static String getMotionlessMatchPath(Context context , String matching){
        String path = "";
        if ( isMatch(context,matching)){
            ArrayList<EmojiListBeen> emojis = UpdateModel.mEmojiListBeens;

            if (!CollectionUtils.isCollectionEmpty((Collection) emojis)){
                for (int i = 0 ;i < emojis.size() ;i++){
                    EmojiListBeen bean = emojis.get(i);
                    if ( matching.equals( bean.key)){
                        // Identical lookup to getMatchPath, differing only in taking fixedFile.
                        path = context.getExternalFilesDir("Caches").getAbsolutePath() + File.separator + bean.fixedFile;
                        break;
                    }
                }
                return path;
            }
        }
        return path;
    }

}

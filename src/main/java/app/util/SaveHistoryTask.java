/*
 * Runs on an AsyncTask to put a keyword at the front of the comma-separated search history kept
 * under used_car_history. It drops any earlier copy of the keyword and keeps at most twenty
 * entries, then writes the result back and releases the store. The task holds the activity only
 * through a weak reference, so a pending task does not keep the activity alive.
 */
package app.util;

import android.os.AsyncTask;

import com.ralvadex.libcommon.tools.KeyValueStore;
import com.ralvadex.search.SearchTabActivity;

import java.lang.ref.WeakReference;

/**
 * 此内容对应 SearchHistory 的 addSearchHistory()
 */
public class SaveHistoryTask extends AsyncTask<String,Void,Void> {
    /**
     * Cap on stored entries; the full-list branch scans only this many entries, so anything stored
     * past the twentieth is dropped.
     */
    private static final int MAX_HISTORY_SIZE = 20;
    //存储 Activity 弱引用
    private WeakReference<SearchTabActivity> activityRef;

    //构造函数，完成WeakReference初始化
    public SaveHistoryTask(SearchTabActivity activityInstance){
        activityRef = new WeakReference<SearchTabActivity>(activityInstance);
    }

    /**
     *真正去做任务的位置，运行在异步线程
     */
    @Override
    protected Void doInBackground(String... strings) {

        //保存历史
        return saveHistory(strings);
    }

    /**
     * 异步方法执行完成的时候的回调
     */
    @Override
    protected void onPostExecute(Void aVoid) {
        onHistoryStored(aVoid);
    }

    protected Void saveHistory(String... keywords) {
        // Only the first argument is used; executing with no arguments throws
        // ArrayIndexOutOfBoundsException.
        final String newWord = keywords[0];
        final String historyStr =
                KeyValueStore.getDefaultInstance().getString("used_car_history", "");
        StringBuilder sb = new StringBuilder();
        if (!historyStr.isEmpty()) {
            String[] historyArr = historyStr.split(",");
            boolean isReplace = false;
            boolean isAdd = false;
            // Full-list case. Example: 20 stored entries without the new word become the new word
            // plus the first 19, still 20.
            if (historyArr.length >= MAX_HISTORY_SIZE) {
                // The loop runs at least once, so afterwards exactly one of isReplace and isAdd is
                // true.
                for (int i = 0; i < MAX_HISTORY_SIZE; i++) {
                    if (historyArr[i].equals(newWord)) {
                        isReplace = true;
                        isAdd = false;
                        break;
                    } else {
                        isReplace = false;
                        isAdd = true;
                    }
                }
                // Move to front: the keyword is written first, and every copy of it among the
                // first twenty is skipped.
                if (isReplace) {
                    sb.append(newWord).append(",");
                    for (int j = 0; j < MAX_HISTORY_SIZE; j++) {
                        if (!historyArr[j].equals(newWord)) {
                            sb.append(historyArr[j]).append(",");
                        }
                    }

                }
                // Not found: the twentieth entry is left out to make room for the keyword.
                if (isAdd) {
                    sb.append(newWord).append(",");
                    for (int j = 0; j < MAX_HISTORY_SIZE-1; j++) {
                        sb.append(historyArr[j]).append(",");
                    }
                }
                //删除最后一个逗号
                sb.delete(sb.length() - 1, sb.length());
            } else {
                boolean isHas = false;
                boolean isDele = true;
                // After this loop isHas and isDele are always opposite, so exactly one of the two
                // branches below runs.
                for (String word : historyArr) {
                    if (word.equals(newWord)) {
                        isHas = true;
                        isDele = false;
                        break;
                    } else {
                        isHas = false;
                        isDele = true;
                    }
                }
                // Already present: the keyword moves to the front and its other copies are
                // skipped, so the count stays the same.
                if (isHas) {
                    sb.append(newWord).append(",");
                    for (String word : historyArr) {
                        if (!word.equals(newWord)) {
                            sb.append(word).append(",");
                        }
                    }

                }
                // Not present: the keyword is prefixed to the whole stored string. Because this
                // branch has fewer than twenty entries, the result holds at most twenty.
                if (isDele) {
                    sb.append(newWord).append(",").append(historyStr).append(",");
                }
                // Both branches above leave a trailing comma, which is removed here.
                sb.delete(sb.length() - 1, sb.length());
            }
        } else {
            // Empty store: the keyword alone becomes the history, so no comma needs trimming.
            sb.append(newWord);
        }

        // SearchHistory reads and writes the same key, so both classes share one list.
        KeyValueStore.getDefaultInstance().putString("used_car_history", sb.toString());
        KeyValueStore.getDefaultInstance().release();
        return null;
    }

    /**
     * 历史存储完成时回调
     */
    protected void onHistoryStored(Void aVoid) {
        // onPostExecute forwards here; calling super runs AsyncTask's default onPostExecute, which
        // does nothing.
        super.onPostExecute(aVoid);
        if (activityRef != null && activityRef.get() != null) {
            if (!activityRef.get().isFinishing()) {
            }
        }
    }

    /**
     * 执行过程中遇到取消，回调取消
     */
    @Override
    protected void onCancelled() {
        super.onCancelled();
    }
}

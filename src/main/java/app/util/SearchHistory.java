/*
 * Reads, prepends to and clears the comma-separated search history stored under used_car_history
 * in the key-value store. Adding a keyword reads the current list, moves the keyword to the front,
 * trims the list to twenty and saves it. It then reparses the saved string and delivers the array
 * to the callback through the shared scheduler transform. Errors are swallowed by an empty
 * handler. The callback also receives the Disposable, so the caller can cancel the pipeline.
 */
package app.util;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.ralvadex.libcommon.tools.KeyValueStore;
import com.ralvadex.libcommon.tools.RxSchedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

/**
 * 二手车搜索历史记录的读写
 */

public class SearchHistory {
    private static final int MAX_HISTORY_SIZE = 20;

    //二手车搜索历史
    public static void addSearchHistory(String keyword, HistoryCallback callback) {
        // getSearchHistory runs on the calling thread at this point, because Observable.just takes
        // an already computed value.
        Disposable disposable =
                Observable.just(getSearchHistory())
                        .map(new Function<String[], List<String>>() {
                            @Override
                            public List<String> apply(String[] strings) {
                                List<String> histroies = new ArrayList<String>(Arrays.asList(strings));
                                // remove(Object) drops only the first equal entry, so an entry
                                // that appears twice keeps one copy.
                                histroies.remove(keyword);
                                histroies.add(0, keyword);
                                // One keyword added to at most twenty entries can overshoot by
                                // only one. Example: 20 entries without the keyword become 21,
                                // then 20 after removing the last.
                                if (histroies.size() > MAX_HISTORY_SIZE) {
                                    histroies.remove(histroies.size() - 1);
                                }
                                return histroies;
                            }
                        })
                        .map(new Function<List<String>, StringBuilder>() {
                            @Override
                            public StringBuilder apply(List<String> histroies) {
                                StringBuilder sb = new StringBuilder();
                                for (String str : histroies) {
                                    sb.append(str);
                                    sb.append(",");
                                }
                                // Removes the trailing comma; the list is never empty here because
                                // the keyword was just added.
                                sb.delete(sb.length() - 1, sb.length());
                                KeyValueStore.getDefaultInstance().putString("used_car_history", sb.toString());
                                return sb;
                            }
                        })
                        .map(new Function<StringBuilder, String[]>() {
                            @Override
                            public String[] apply(StringBuilder stringBuilder) {
                                // The string just saved is non-empty, so readHistory splits it
                                // directly instead of reading the store again.
                                return readHistory(stringBuilder.toString());
                            }
                        })
                        .compose(RxSchedulers.<String[]>applySchedulers()).subscribe(
                callback::onHistoryLoaded, new ResultCallback<Throwable>() {
                    @Override
                    public void accept(Throwable error) {}}
        );

        callback.onSubscribe(disposable);
    }

    public static String[] getSearchHistory() {
        // A null argument makes readHistory fall back to the stored value.
        return readHistory(null);
    }

    private static String[] readHistory(@Nullable String historyList) {
        // TextUtils.isEmpty treats null and "" alike, so both read from the store.
        String history = TextUtils.isEmpty(historyList)
                ? KeyValueStore.getDefaultInstance().getString("used_car_history", "")
                : historyList;

        if (!TextUtils.isEmpty(history)) {
            return history.split(",");
        }

        // An empty store yields an empty array, never null.
        return new String[] {};
    }

    public static void clearSearchHistory() {
        // Writing an empty string makes later reads return an empty array.
        KeyValueStore.getDefaultInstance().putString("used_car_history", "");
        KeyValueStore.getDefaultInstance().release();
    }


    /**
     * addSearchHistory calls onSubscribe with the Disposable after subscribing. onHistoryLoaded
     * receives the saved list with the new keyword first.
     */
    public interface HistoryCallback {
        void onSubscribe(Disposable disposable);

        void onHistoryLoaded(String[] history);
    }
}

/*
 * Keeps one process-wide cache of resource configuration fetched from the network: a list of clue
 * entries and a used-car suggestion. loadConfig starts a request through HomeTaoCheModel with this
 * object as listener, and onRequestSuccess unwraps the tagged result and stores its parts. The two
 * lookup methods then scan the stored list, while release drops the cached data and cancels the
 * pending request. Only loadConfig and the lookups are synchronized on the single instance; the
 * setters, release and the success callback are not.
 */
package app.util;

import android.text.TextUtils;

import com.ralvadex.libcommon.filecache.rxcache.data.CacheResult;
import com.ralvadex.libcommon.net.model.HttpResult;
import com.ralvadex.taoche.bean.ClueInfoBean;
import com.ralvadex.taoche.bean.TaoCheResBean;
import com.ralvadex.taoche.bean.TaoCheUsedSuggestBean;
import com.ralvadex.taoche.model.HomeTaoCheModel;

import java.util.List;

import io.reactivex.disposables.Disposable;

public class ResConfigManager implements RequestListener {

    public static String nameKeyOne = "name1";
    public static String nameKeyTwo = "name2";
    public static String nameKeyFour = "name4";
    public static String nameKeyThree = "name3";

    /**
     * Tag sent with the request and checked again in onRequestSuccess, so results arriving under
     * any other tag are ignored.
     */
    private static final String RES_CONFIG_TAG = "S_TAG_RES_CONFIG";

    /**
     * Reported inverted through canReceive; loadConfig resets it to false before each request.
     */
    private boolean busy = false;
    private List<ClueInfoBean> clueInfoList;
    private TaoCheUsedSuggestBean usedSuggest;
    /**
     * Handle for the in-flight config request, kept so release can dispose it.
     */
    private Disposable subscription;


    /**
     * Holder idiom: INSTANCE is created on the first call to getInstance, and class initialization
     * guarantees it is created once.
     */
    private static class InstanceHolder {
        private static final ResConfigManager INSTANCE = new ResConfigManager();
    }

    private ResConfigManager() {
    }

    public static ResConfigManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public List<ClueInfoBean> getClueInfoList() {
        return clueInfoList;
    }

    public void setClueInfoList(List<ClueInfoBean> clueInfoList) {
        this.clueInfoList = clueInfoList;
    }

    public TaoCheUsedSuggestBean getUsedSuggest() {
        return usedSuggest;
    }

    public void setUsedSuggest(TaoCheUsedSuggestBean usedSuggest) {
        this.usedSuggest = usedSuggest;
    }

    @Override
    public void onRequestStart(String tag) {

    }

    @Override
    public void onRequestSuccess(String tag, Object data) {
        // The tag compare ignores case, and each cast below is guarded by instanceof, so a payload
        // of any other shape is dropped without error.
        if (RES_CONFIG_TAG.equalsIgnoreCase(tag)) {
            if (data instanceof CacheResult) {
                CacheResult cacheResult = (CacheResult) data;
                if (cacheResult.getData() != null && cacheResult.getData() instanceof HttpResult) {
                    HttpResult httpResult = (HttpResult) cacheResult.getData();
                    if (httpResult.data instanceof TaoCheResBean) {
                        TaoCheResBean resDto = (TaoCheResBean) httpResult.data;
                        TaoCheUsedSuggestBean usedSuggest = resDto.getUsedSuggest();
                        List<ClueInfoBean> usedCarLiz = resDto.getUsedCarLiz();

                        // Only non-null parts overwrite the cache, so a response lacking one part
                        // keeps the value stored by an earlier load.
                        if (usedSuggest !=null){
                            ResConfigManager.getInstance().setUsedSuggest(usedSuggest);
                        }
                        if (usedCarLiz !=null){
                            ResConfigManager.getInstance().setClueInfoList(usedCarLiz);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onRequestFail(String tag, Throwable error) {

    }

    @Override
    public boolean canReceive() {
        return !busy;
    }


    public synchronized void loadConfig(){
        busy = false;
        subscription = HomeTaoCheModel.getInstance().getTaoCheResConfig(RES_CONFIG_TAG,this);
    }

    /**
     * Case-insensitive scan that returns the name of the first entry whose type matches, skipping
     * null entries; for example, type "ABC" matches an entry typed "abc". An empty or null type,
     * an unloaded list or no match all yield an empty string.
     */
    public synchronized String findNameByType(String type){
        if (TextUtils.isEmpty(type)){
            return  "";
        }
        List<ClueInfoBean> clueInfoBeans = ResConfigManager.getInstance().getClueInfoList();
        if (clueInfoBeans != null && clueInfoBeans.size() > 0) {
            for (int i = 0; i < clueInfoBeans.size(); i++) {
                ClueInfoBean clueInfoBean = clueInfoBeans.get(i);
                if (clueInfoBean!=null){
                    if (type.equalsIgnoreCase(clueInfoBean.getType())){
                        return clueInfoBean.getName();
                    }
                }
            }
        }
        return  "";
    }

    /**
     * Same scan as findNameByType but returns the matching entry's button name, with the same
     * empty-string fallbacks.
     */
    public synchronized String findButtonNameByType(String type){
        if (TextUtils.isEmpty(type)){
            return  "";
        }
        List<ClueInfoBean> clueInfoBeans = ResConfigManager.getInstance().getClueInfoList();
        if (clueInfoBeans != null && clueInfoBeans.size() > 0) {
            for (int i = 0; i < clueInfoBeans.size(); i++) {
                ClueInfoBean clueInfoBean = clueInfoBeans.get(i);
                if (clueInfoBean!=null){
                    if (type.equalsIgnoreCase(clueInfoBean.getType())){
                        return clueInfoBean.getButtonname();
                    }
                }
            }
        }
        return  "";
    }

    /**
     * Clears both cached values, so lookups return empty strings until the next successful load,
     * then disposes the request if it is still live.
     */
    public void release(){
        clueInfoList = null;
        usedSuggest = null;
        if (subscription!=null && !subscription.isDisposed()){
            subscription.dispose();
            subscription = null;
        }
    }
}

/*
 * Serves the feedback screens. It loads common questions, the user's feedback history and feedback
 * details, uploads attached images, and submits new feedback or replies through the
 * FeedBackService held in api. An instance also holds the selected images as two lists, LocalMedia
 * objects and path strings: the getters create them lazily, setImages replaces them and clear
 * empties them. uploadImages yields a comma-joined URL string that fits the images value
 * submitFeedBack sends.
 */
package app.util;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.ralvadex.libcommon.LibCommon;
import com.ralvadex.libcommon.filecache.rxcache.RxCache;
import com.ralvadex.libcommon.filecache.rxcache.data.CacheResult;
import com.ralvadex.libcommon.net.model.HttpResult;
import com.ralvadex.libcommon.tools.CollectionUtils;
import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.libcommon.tools.RxSchedulers;
import com.ralvadex.personalcenter.finals.ApiUrls;
import com.ralvadex.personalcenter.model.FeedBackDetail;
import com.ralvadex.personalcenter.model.FeedBackFAQ;
import com.ralvadex.personalcenter.model.FeedBackHistory;
import com.ralvadex.personalcenter.model.MobileInfo;
import com.ralvadex.personalcenter.model.UploadImageModel;
import com.ralvadex.personalcenter.tools.RouterBridge;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * FeedBack Api
 */

public class FeedBackApi extends BaseApi<FeedBackService> {

    /**
     * Form field name under which each image file is sent in the multipart upload.
     */
    private static final String FILE_PART_NAME = "file";
    private ArrayList<String> imagePaths;
    private List<LocalMedia> selectedMedia; //已选的图片

    public FeedBackApi() {
        super(FeedBackService.class);
    }

    /**
     * 获取反馈常见问题
     */
    public Observable<CacheResult<HttpResult<List<FeedBackFAQ>>>> getFeedBackQuestions(int minId) {
        Map<String, Object> params = new HashMap<>();
        params.put("minId", minId);
        // Each page asks for 20 entries starting from minId.
        params.put("length", 20);

        Observable<HttpResult<List<FeedBackFAQ>>> observable = api.listProblemIndex(ApiUrls.FeedbackApiUrls.feedbackCommonQaListUrl, params)
                .compose(RxSchedulers.<HttpResult<List<FeedBackFAQ>>>applySchedulers());

        // minId 0 is the first page and prefers the network. Later pages prefer the cache. Each
        // later page uses its own cache key.
        if (minId == 0) {
            return observable.compose(RxCache.getInstance().<HttpResult<List<FeedBackFAQ>>>load(
                    "personal_feedback_question", new TypeToken<HttpResult<List<FeedBackFAQ>>>() {}.getType(), CachePolicies.networkFirst()));
        } else {
            return observable.compose(RxCache.getInstance().<HttpResult<List<FeedBackFAQ>>>load(
                    "personal_feedback_question_" + minId, new TypeToken<HttpResult<List<FeedBackFAQ>>>() {}.getType(), CachePolicies.cacheFirst()));
        }


    }

    /**
     * 获取反馈记录
     */
    public Observable<HttpResult<List<FeedBackHistory>>> getFeedBackHistory(int minId, int length) {
        Map<String, Object> params = new HashMap<>();
        params.put("minId", minId);
        params.put("length", length);

        return api.listProblem(ApiUrls.FeedbackApiUrls.mainFeedbackListUrl, params)
                .compose(RxSchedulers.<HttpResult<List<FeedBackHistory>>>applySchedulers());
    }

    public Observable<HttpResult<FeedBackDetail>> getFeedBackDetail(String feedBackId) {
        Map<String, Object> params = new HashMap<>();
        params.put("feedbackId", feedBackId);
        // The detail request always starts at minId 0 with 20 entries, and there is no paging
        // argument.
        params.put("minId", 0);
        params.put("length", 20);

        return api.listProblemDetail(ApiUrls.FeedbackApiUrls.feedbackAndDetailUrl, params)
                .compose(RxSchedulers.<HttpResult<FeedBackDetail>>applySchedulers());
    }

    /**
     * 上传图片，返回以逗号拼接的图片地址
     */
    @SuppressLint("CheckResult")
    public Maybe<String> uploadImages(List<String> imagePaths, final String content) {
        // Each path becomes one upload request, and flatMap merges the responses as they arrive,
        // so the joined URLs follow response order rather than the order of imagePaths. An empty
        // list gives reduce nothing to combine, so the Maybe completes without a value.
        return Observable.fromIterable(imagePaths)
                .flatMap(new ThrowableMapper<String, Observable<HttpResult<UploadImageModel>>>() {
                    @Override
                    public Observable<HttpResult<UploadImageModel>> apply(String path) throws Exception {
                        if (path.startsWith("file://")) {
                            path = path.replaceFirst("file://", "");
                        }

                        File file = new File(path);
                        RequestBody body = RequestBody.create(MediaType.parse("image/*"), file);
                        MultipartBody.Part part = MultipartBody.Part.createFormData(FILE_PART_NAME, file.getName(), body);

                        return api.uploadImageSingle("https://app-api.example/Upload/UploadImage", part);
                    }
                }).map(new ThrowableMapper<HttpResult<UploadImageModel>, String>() {

                    @Override
                    public String apply(HttpResult<UploadImageModel> uploadImageModelHttpResult) throws Exception {
                        // A response that is not successful or has no data maps to an empty string
                        // instead of throwing, so the stream goes on to the remaining uploads.
                        if (uploadImageModelHttpResult.isSuccess() && uploadImageModelHttpResult.data != null)
                            return uploadImageModelHttpResult.data.url;
                        return "";
                    }
                }).reduce(new ThrowableBiFunction<String, String, String>() {

                    @Override
                    public String apply(String accumulator, String next) throws Exception {
                        // A separator is added only after a non-empty accumulator. URLs u1, u2 and
                        // u3 join to u1,u2,u3, and an empty first result followed by u2 gives just
                        // u2.
                        if (TextUtils.isEmpty(accumulator)) {
                            return accumulator + next;
                        } else {
                            return accumulator + "," + next;
                        }
                    }
                }).subscribeOn(IoScheduler.io()).observeOn(UiScheduler.mainThread());
    }

    /**
     * 提交反馈数据
     */
    public Observable<HttpResult<FeedBackHistory>> submitFeedBack(String content, String contact, String fatherId, String images) {
        // fatherId, contact and images are sent only when they are not null, so a null fatherId
        // leaves the parentid key out rather than sending an empty value.
        Map<String, String> body = new HashMap<>();
        body.put("appversion", ResourceUtils2.getVersionName(LibCommon.getAppContext()));
        body.put("content", trimContent(content));
        // Device details collected by MobileInfo().init() are sent as a single JSON string.
        body.put("mobileinfo", new Gson().toJson(new MobileInfo().init()));
        body.put("appid", "1");
        body.put("userid", "" + RouterBridge.getUserId());
        body.put("username", RouterBridge.getDisplayNickname());
        if (fatherId != null)
            body.put("parentid", fatherId);
        if (contact != null)
            body.put("usercontact", contact);

        if (images != null)
            body.put("images", images);

        return api.postProblem(ApiUrls.FeedbackApiUrls.postFeedbackV80Url, body)
                .compose(RxSchedulers.<HttpResult<FeedBackHistory>>applySchedulers());
    }

    /**
     * 合并连续的换行并去掉首尾空白
     */
    public static String trimContent(String source) {
        if (TextUtils.isEmpty(source))
            return "";

        // Only runs of line feeds are merged, and trim then removes whitespace at both ends. For
        // example, a followed by three line feeds, then b and two spaces, comes back as a, one
        // line feed, b.
        Pattern pattern = Pattern.compile("\\n+");
        Matcher matcher = pattern.matcher(source);

        return matcher.replaceAll("\n").trim();
    }

    /**
     * Created on first access so callers never get null, and the same list is returned until
     * setImages swaps it.
     */
    public ArrayList<String> getImagePaths() {
        if (imagePaths == null)
            imagePaths = new ArrayList<>();
        return imagePaths;
    }

    public List<LocalMedia> getSelectedMedia() {
        if (selectedMedia == null)
            selectedMedia = new ArrayList<>();
        return selectedMedia;
    }

    /**
     * 获取已选图片的路径列表
     */
    public ArrayList<String> getImagePathList() {
        // Builds a fresh list from the compressed path of each selected LocalMedia, not from the
        // imagePaths field. With no selection the result is empty.
        ArrayList<String> imagePaths = new ArrayList<>();
        if (!CollectionUtils.isCollectionEmpty(selectedMedia)) {
            int size = selectedMedia.size();
            for (int i = 0; i < size; i++) {
                imagePaths.add(selectedMedia.get(i).getCompressPath());
            }
        }
        return imagePaths;
    }

    /**
     * 清空已选图片列表
     */
    public void clear() {
        // Both lists are emptied in place, so references handed out earlier by the getters see the
        // change.
        if (selectedMedia != null) {
            selectedMedia.clear();
        }
        if (imagePaths != null) {
            imagePaths.clear();
        }
    }

    /**
     * 设置已经选好的图片列表
     */
    public void setImages(List<String> paths) {
        // When CollectionUtils reports paths as empty, the current selection stays as it was.
        // Otherwise both fields get new lists, so lists handed out earlier by the getters no
        // longer track the selection.
        if (!CollectionUtils.isCollectionEmpty(paths)) {
            imagePaths = new ArrayList<>();
            selectedMedia = new ArrayList<>();
            selectedMedia.addAll(toLocalMedia(paths));
            imagePaths.addAll(paths);
        }
    }

    private Collection<LocalMedia> toLocalMedia(List<String> paths) {
        List<LocalMedia> localMediaList = new ArrayList<>(paths.size());
        for (int i = 0; i < paths.size(); i++) {
            // Only the path is set on each LocalMedia.
            LocalMedia localMedia = new LocalMedia();
            localMedia.setPath(paths.get(i));
            localMediaList.add(localMedia);
        }
        return localMediaList;
    }

}

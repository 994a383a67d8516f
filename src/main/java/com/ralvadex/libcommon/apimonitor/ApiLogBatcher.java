package com.ralvadex.libcommon.apimonitor;

import app.util.DeviceIdentifier;
import app.util.IoScheduler;
import app.util.ResultCallback;
import app.util.UiScheduler;

import android.annotation.SuppressLint;
import android.support.annotation.NonNull;
import android.util.Log;

import com.ralvadex.libcommon.LibCommon;
import com.ralvadex.libcommon.address.beans.ApiModel;
import com.ralvadex.libcommon.model.ApiMonitorConfig;
import com.ralvadex.libcommon.net.model.HttpResult;
import com.ralvadex.libcommon.tools.AppUtils;
import com.ralvadex.libcommon.tools.CollectionUtils;
import com.ralvadex.libcommon.tools.FileUtils;
import com.ralvadex.libcommon.tools.KeyValueStore;
import com.ralvadex.libcommon.tools.LogUtils;
import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.libcommon.tools.TaskExecutor;
import com.ralvadex.libcommon.tools.StringUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

/*
db删除的 先把时间 变成 2天前
然后buffer queue 使用 list
 */
public class ApiLogBatcher {
    private static final int DAYS_TO_KEEP = 2;
    private static final int BATCH_SIZE = 10;

    private List<ApiModel> pendingModels = new LinkedList<>();

    private ApiLogBatcher() {
    }

    public static ApiLogBatcher getInstance() {
        return InstanceHolder.INSTANCE;
    }

    void collect(ApiModel apiModel) {
        if (isBatchFull()) {
            flush();
        }
        addPending(apiModel);
    }

    public void flush() {
        TaskExecutor.execute(this::flushToDb);
    }

    private synchronized void flushToDb() {
        Date currentDate = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(currentDate);

        calendar.add(Calendar.DATE, -DAYS_TO_KEEP);

        int days = calendar.get(Calendar.DATE);
        int year = calendar.get(Calendar.YEAR);
        calendar.set(year, calendar.get(Calendar.MONTH), days, 0, 0, 0);

        long dayBeforeTimeStamp = calendar.getTime().getTime();
        // delete record before timestamp
        ApiMonitorDb.getInstance().deleteBefore(dayBeforeTimeStamp);
        ApiMonitorDb.getInstance().insert(pendingModels);
        LogUtils.logWarning(ApiRecorder.TAG, "write to db success : " + pendingModels.size());
        pendingModels.clear();
    }

    private synchronized void addPending(ApiModel apiModel) {
        pendingModels.add(apiModel);
    }

    private synchronized boolean isBatchFull() {
        return pendingModels.size() >= BATCH_SIZE;
    }

    public void uploadRange(long startTime, long endTime) {
        uploadRange(startTime, endTime, null);
    }


    public void uploadRange(long startTime, long endTime, List<String> keyWords) {
        List<String> containKeywords = CollectionUtils.isCollectionEmpty(keyWords) ? new ArrayList<>() : keyWords;

        TaskExecutor.execute(() -> {
            List<ApiModel> apiModels = ApiMonitorDb.getInstance().query(startTime, endTime, containKeywords);

            int totalMemSize = estimateSize(apiModels);

            if (totalMemSize < MAX_BATCH_BYTES) {
                LogUtils.logWarning(ApiRecorder.TAG, "memory size is : " + totalMemSize * 1f / ONE_MB + "m" + " list size: " + apiModels.size());

                uploadBatch(buildFileName(startTime, endTime, 0), apiModels);
            } else {
                // 如果静态限制和实际size不一致进行切分
                splitAndUpload(startTime, endTime, apiModels);
            }
        });
    }

    @SuppressLint("CheckResult")
    public void checkConfigAndUpload() {
        Observable.create((ObservableOnSubscribe<ApiMonitorConfig>) emitter -> {
            ApiMonitorConfig apiMonitorConfig = parseConfig("NetworkData", KeyValueStore.getDefaultInstance().getStringOrEmpty("Appconfig"), ApiMonitorConfig.class);

            if (apiMonitorConfig == null) {
                emitter.onError(new Exception("null res"));

            } else {
                emitter.onNext(apiMonitorConfig);
            }
        })
                .subscribeOn(IoScheduler.io())
                .observeOn(UiScheduler.mainThread())
                .subscribe((ResultCallback<ApiMonitorConfig>) this::uploadIfSuitable,
                        (ResultCallback<Throwable>) e -> LogUtils.logWarning(ApiRecorder.TAG, e.toString())
                );
    }

    protected static <T> T parseConfig(String key, String result, Class<T> target) {
        if (StringUtils.isEmpty(result)) {
            return null;
        }
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.registerTypeAdapter(target, (JsonDeserializer<T>) (json, type, context) -> {
            JsonObject jsonObject = json.getAsJsonObject();
            JsonElement jsonElement = jsonObject.get(key).getAsJsonObject();
            return new Gson().fromJson(jsonElement, type);
        });

        return gsonBuilder.create().fromJson(result, target);
    }

    private void splitAndUpload(long startTime, long endTime, List<ApiModel> apiModels) {
        int subListStart = 0;
        int count = 0;

        for (int i = 0; i < apiModels.size(); i++) {
            int current = i + 1;

            List<ApiModel> subList = apiModels.subList(subListStart, current);
            ApiModel apiModel = apiModels.get(i);

            int subMemSize = estimateSize(subList);

            float apiSize = AppUtils.sizeOf(apiModel) * 1f / KB;
            if (apiSize > SLOW_KB_THRESHOLD) {
                Log.i(ApiRecorder.TAG, "api is too large url : " + apiModel.getUrl() + " " + apiSize + "kb\n resBody: " + AppUtils.sizeOf(apiModel.getResBody()));
            }

            if (subMemSize >= MAX_BATCH_BYTES) {
                uploadBatch(buildFileName(startTime, endTime, count),
                        subList);

                count++;
                subListStart = current;
            }
        }

        // 剩余的batch
        if (subListStart < apiModels.size()) {
            uploadBatch(buildFileName(startTime, endTime, count),
                    apiModels.subList(subListStart, apiModels.size()));
        }
    }

    private boolean isTargeted(ApiMonitorConfig res) {
        if (res == null || res.config == null) {
            return false;
        }

        boolean hit = false;
        if (!CollectionUtils.isCollectionEmpty(res.config.userIds)
                || !CollectionUtils.isCollectionEmpty(res.config.dvids)) {
            String userId = String.valueOf(AppUtils.getUserId());
            String dvid = DeviceIdentifier.getDvid(LibCommon.getAppContext());

            hit = res.config.userIds.contains(userId) || res.config.dvids.contains(dvid);
        }
        return hit;
    }

    private int estimateSize(List<ApiModel> apiModels) {
        String apiJson = new Gson().toJson(apiModels);
        return AppUtils.sizeOf(apiJson);
    }

    private void uploadIfSuitable(ApiMonitorConfig res) {
        if (isTargeted(res)) {
            uploadRange(res.config.getBeginTime(),
                    res.config.getEndTime(),
                    res.config.urls);
        }
    }

    private void uploadBatch(String fileName, List<ApiModel> apis) {
        File file = writeBatchFile(fileName, apis);

        uploadLogFile(file);
    }

    @NonNull
    private File writeBatchFile(String fileName, List<ApiModel> apis) {
        File cacheDir = LibCommon.getAppContext().getCacheDir();
        File file = new File(cacheDir, fileName);
        FileUtils.appendText(file, new Gson().toJson(apis));

        LogUtils.logWarning(ApiRecorder.TAG, "upload file " + file.getName() + " : size " + file.length() * 1f / ONE_MB);
        return file;
    }

    @SuppressLint("CheckResult")
    private void uploadLogFile(File file) {
        new ErrorLogUploader().uploadFile(file)
                .subscribeOn(IoScheduler.io())
                .observeOn(IoScheduler.io())
                .subscribe((ResultCallback<HttpResult<Object>>) objectHttpResult -> {
                            LogUtils.logWarning(ApiRecorder.TAG, "upload file " + file.getName() + ": success");
                            file.delete();
                        },
                        (ResultCallback<Throwable>) error -> {
                            LogUtils.logWarning(ApiRecorder.TAG, "upload file " + file.getName() + " : error");
                            file.delete();
                        });
    }

    @NonNull
    private String buildFileName(long startTime, long endTime, int count) {
        String dateString = AppUtils.formatTime(startTime);
        String durationHours = (int) ((endTime - startTime) * 1.0 / 1000 / 60 / 60) + "";
        return String.format("And_%s_%s_%s_%s_%s.log",
                AppUtils.getUserId(),
                DeviceIdentifier.getDvid(LibCommon.getAppContext()),
                dateString,
                durationHours,
                count);
    }

    private static class InstanceHolder {
        private static final ApiLogBatcher INSTANCE = new ApiLogBatcher();
    }

    private static final int KB = 1024;
    private static final int SLOW_KB_THRESHOLD = 30;
    private static final int ONE_MB = 1024 * KB;
    private static final double MAX_BATCH_BYTES = 1.5 * ONE_MB;
}

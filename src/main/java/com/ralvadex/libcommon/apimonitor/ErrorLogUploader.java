package com.ralvadex.libcommon.apimonitor;

import app.util.BaseApi;

import com.ralvadex.libcommon.net.model.HttpResult;

import io.reactivex.Observable;

import java.io.File;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ErrorLogUploader extends BaseApi<UploadService> {

    public ErrorLogUploader() {
        super(UploadService.class);
    }

    public Observable<HttpResult<Object>> uploadFile(File file) {
        RequestBody requestFile = RequestBody.create(okhttp3.MediaType.parse("text/plain"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        return api.uploadErrLog(UploadUrls.uploadUrl, body);
    }
}

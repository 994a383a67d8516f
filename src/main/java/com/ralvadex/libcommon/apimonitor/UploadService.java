package com.ralvadex.libcommon.apimonitor;

import com.ralvadex.libcommon.net.model.HttpResult;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Url;

public interface UploadService {
    @Multipart
    @POST
    Observable<HttpResult<Object>> uploadErrLog(@Url String url, @Part MultipartBody.Part file);
}

package com.ralvadex.libcommon.apimonitor;

public interface UploadUrls {
    String uploadUrl = "https://api.example/app_else/api/v1/file/upload_err_log";
}

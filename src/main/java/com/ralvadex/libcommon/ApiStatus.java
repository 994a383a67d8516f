/*
 * Maps API outcomes to the integer codes 1 and 2 sent in timing reports.
 */
package com.ralvadex.libcommon;

public enum ApiStatus {
    API_SUCCESS(1),
    API_ERROR(2);

    private final int status;

    ApiStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}

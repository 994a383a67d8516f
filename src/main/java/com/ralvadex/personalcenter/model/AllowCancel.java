/*
 * Holds the answer fields read-only. With no setters or constructor in this class, unset ints read
 * 0 and strings null. A missing allowStatus or cancelStatus therefore reads 0, which matches
 * neither allowStatus 1 nor cancelStatus 1 or 2.
 */
package com.ralvadex.personalcenter.model;

/**
 * Answer of user/allowcancel and user/cancel. allowStatus 1 lets the cancellation go on with the
 * phone number in accessToken; verifyToken answers a verified SMS code; cancelStatus 1 or 2 is the outcome of the cancel request; title
 * and content are shown in the dialog otherwise.
 */
public class AllowCancel {

    private int allowStatus;
    private String accessToken;
    private String verifyToken;
    private int cancelStatus;
    private String title;
    private String content;

    public int getAllowStatus() {
        return allowStatus;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getVerifyToken() {
        return verifyToken;
    }

    public int getCancelStatus() {
        return cancelStatus;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}

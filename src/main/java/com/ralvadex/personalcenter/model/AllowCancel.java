package com.ralvadex.personalcenter.model;

/**
 * Answer of user/allowcancel: cancelStatus 1 lets the cancellation go on, 2 sends the user to
 * customer service; title and content are shown in the dialog otherwise.
 */
public class AllowCancel {

    private int cancelStatus;
    private String title;
    private String content;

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

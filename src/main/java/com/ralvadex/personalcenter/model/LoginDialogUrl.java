/*
 * The picture sits under loginWindow, which is null when the config lacks it.
 */
package com.ralvadex.personalcenter.model;

/**
 * App config with the picture of the login window.
 */
public class LoginDialogUrl {

    public Window loginWindow;

    public static class Window {
        public String image;
    }
}

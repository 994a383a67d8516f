package com.ralvadex.personalcenter;

import app.util.HttpClientHolder;
import app.util.LoginHelper;

import backend.BackendServer;

import com.drarono.autoeasy.module.login.data.UserModel;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Collections;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/**
 * Test support: signs a user of the stand-in's data in as a login does, the login answer's user
 * kept by the login code and its cookie by the app's client.
 */
final class SignIn {

    private SignIn() {
    }

    static void as(BackendServer backend, int userId) {
        for (JsonElement element : backend.data().list("users")) {
            JsonObject user = element.getAsJsonObject();
            if (user.get("userId").getAsInt() == userId) {
                UserModel model = new UserModel();
                model.UserId = userId;
                model.UserName = user.get("userName").getAsString();
                model.NickName = user.get("nickName").getAsString();
                model.Mobile = user.get("mobile").getAsString();
                model.UserAvatar = user.get("avatar").getAsString();
                HttpUrl url = HttpUrl.get(backend.url());
                HttpClientHolder.getClient().cookieJar().saveFromResponse(url,
                        Collections.singletonList(Cookie.parse(url, "uid=" + userId + "; Path=/")));
                LoginHelper.handleLoginResult(model, UserModel.LoginType.DYNAMIC_LOGIN);
                return;
            }
        }
        throw new IllegalArgumentException("no user " + userId);
    }
}

// Endpoints of login and the account for the stand-in backend (see BackendServer): SMS codes
// (issued, written to the stand-in's log and checked), SMS and password login, the password reset,
// third-party sign-in with its registration, binding a phone and merging two accounts, the
// account's profile and avatar, one-key login with a carrier token, and logout. Request bodies
// are the JSON the app encrypts into the form field "token"; a login answers the user as UserModel
// reads it (with the cookies the app keeps for web pages: "uid" and the login token) and sets the
// cookie "uid" (the user's id) that later calls are known by. Users come
// from the shared "users" section; third-party accounts from "thirdAccounts"; a user id listed in
// "expiredSessions" is answered with the login-expired status. Weibo's token check answers the
// Weibo user the token names.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Keeps in memory only the state that spans calls: issued codes keyed "purpose:mobile", reset
 * tickets that resetpwd takes out once, and merge offers that checkAndBind records in both
 * directions and mergeAccount removes. Users and third-party accounts live in the shared data. A
 * logged-in user is named by the "uid" cookie and is refused when that id appears in
 * "expiredSessions". New users take 10001 or one past the highest id. Third-party tickets have the
 * form "ticket:source:openId", and a carrier token carries its mobile in plain text after the
 * prefix, so no outside service is asked.
 */
public class LoginEndpoints implements BackendPart {
    private static final String BASE = "/app-biz-svc/user/";
    /**
     * The status the app reads as "login expired" (HttpResult.LOGIN_EXPIRED_STATE).
     */
    private static final int LOGIN_EXPIRED = 401;
    /**
     * What a carrier token carries after this prefix: the mobile of the SIM it was issued for.
     */
    private static final String CARRIER_TOKEN_PREFIX = "carrier-token:";

    private final Random random = new Random();
    /**
     * Issued codes by purpose and mobile, e.g. "login:13800000001".
     */
    private final Map<String, String> codes = new HashMap<>();
    /**
     * Reset tickets handed out by retrievepwd, by ticket.
     */
    private final Map<String, String> resetTickets = new HashMap<>();
    /**
     * The two user ids a checkAndBind offered to merge, by either id.
     */
    private final Map<Integer, Integer> mergeOffers = new HashMap<>();
    private BackendServer server;
    private BackendData data;

    @Override
    public void register(BackendServer server, BackendData data) {
        this.server = server;
        this.data = data;

        server.route("POST", BASE + "sendLoginSMS", call -> sendCode("login", str(call.token(), "mobile")));
        server.route("POST", BASE + "sendRetrievePwdSMS", call -> {
            String mobile = str(call.token(), "mobile");
            return userByMobile(mobile) == null ? Answer.fail(0, "该手机号未注册") : sendCode("retrieve", mobile);
        });
        server.route("POST", BASE + "sendThirdPartySMS", call -> sendCode("third", str(call.token(), "mobile")));
        server.route("POST", BASE + "v2/sendThirdpartyBindSMS", call -> {
            String mobile = str(call.token(), "mobile");
            if (!isMobile(mobile)) {
                return Answer.fail(0, "手机号格式不正确");
            }
            issue("bind", mobile);
            JsonObject msg = new JsonObject();
            msg.addProperty("SendStatus", 1);
            msg.addProperty("mobile", Long.parseLong(mobile));
            return Answer.envelope(Answer.SUCCESS, "验证码已发送", msg);
        });

        // Logs in with an SMS code; a mobile without an account gets one, logged in with status 2
        // (the account's profile is to be filled in).
        server.route("POST", BASE + "v2/mobilelogin", call -> {
            JsonObject token = call.token();
            String mobile = str(token, "mobile");
            if (!checkCode("login", mobile, str(token, "code"))) {
                return Answer.fail(0, "验证码错误");
            }
            JsonObject user = userByMobile(mobile);
            if (user == null) {
                return login(newUser(mobile, "车友" + mobile.substring(7), "", str(token, "cityId")), 2, call);
            }
            return login(user, call);
        });
        server.route("POST", BASE + "login", call -> {
            JsonObject token = call.token();
            String name = str(token, "loginName");
            JsonObject user = userByMobile(name);
            if (user == null) {
                user = data.find("users", "userName", name);
            }
            if (user == null || !str(user, "password").equals(str(token, "userPwd"))) {
                return Answer.fail(0, "用户名或密码错误");
            }
            return login(user, call);
        });

        // A right code for a registered mobile gives a ticket that resetpwd takes.
        server.route("POST", BASE + "retrievepwd", call -> {
            JsonObject token = call.token();
            String mobile = str(token, "mobile");
            if (!checkCode("retrieve", mobile, str(token, "code"))) {
                return Answer.fail(0, "验证码错误");
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("mobile", mobile);
            if (userByMobile(mobile) == null) {
                answer.addProperty("retrieveStatus", 2);
                answer.addProperty("tipContent", "该手机号未注册");
            } else {
                String ticket = "reset-" + Long.toHexString(random.nextLong());
                resetTickets.put(ticket, mobile);
                answer.addProperty("retrieveStatus", 1);
                answer.addProperty("accessToken", ticket);
            }
            return Answer.ok(answer);
        });
        server.route("POST", BASE + "resetpwd", call -> {
            JsonObject token = call.token();
            String mobile = resetTickets.remove(str(token, "accessToken"));
            if (mobile == null || !mobile.equals(str(token, "mobile"))) {
                return Answer.fail(0, "操作已过期，请重新获取验证码");
            }
            JsonObject user = userByMobile(mobile);
            user.addProperty("password", str(token, "newPwd"));
            return login(user, call);
        });

        // Third-party sign-in: a bound account with a mobile logs in, one without a mobile must
        // bind one (the answer's Token is the ticket for that), an unknown one must register.
        server.route("POST", BASE + "thirdPartyLogin", call -> {
            JsonObject token = call.token();
            JsonObject third = thirdAccount(str(token, "openId"), str(token, "source"));
            JsonObject user = third == null ? null : data.find("users", "userId", str(third, "userId"));
            JsonObject answer = new JsonObject();
            if (user == null) {
                answer.addProperty("LoginStatus", 3);
                return Answer.ok(answer);
            }
            if (str(user, "mobile").isEmpty()) {
                answer.addProperty("LoginStatus", 2);
                answer.addProperty("Token", ticket(third));
                return Answer.ok(answer);
            }
            return login(user, call);
        });
        // checkStatus 1: a new mobile, 2: a mobile with an account, 3: that account already has
        // an account of this platform.
        server.route("POST", BASE + "registerPreCheck", call -> {
            JsonObject token = call.token();
            String mobile = str(token, "mobile");
            if (!checkCode("third", mobile, str(token, "code"))) {
                return Answer.fail(0, "验证码错误");
            }
            JsonObject user = userByMobile(mobile);
            JsonObject answer = new JsonObject();
            if (user == null) {
                answer.addProperty("checkStatus", 1);
            } else if (thirdAccountOf(str(user, "userId"), str(token, "source")) != null) {
                answer.addProperty("checkStatus", 3);
                answer.addProperty("TipTitle", "该手机号已绑定其他账号");
                answer.addProperty("TipContent", "请更换手机号或直接用手机号登录");
            } else {
                answer.addProperty("checkStatus", 2);
            }
            return Answer.ok(answer);
        });
        server.route("POST", BASE + "v7/3rd/register", call -> {
            JsonObject token = call.token();
            if (!checkCode("third", str(token, "mobile"), str(token, "code"))) {
                return Answer.fail(0, "验证码错误");
            }
            return registerThird(token, call);
        });
        server.route("POST", BASE + "v2/bindMobile", call -> {
            JsonObject token = call.token();
            String mobile = str(token, "mobile");
            JsonObject user = userByMobile(mobile);
            if (user == null || !checkCode("third", mobile, str(token, "code"))) {
                return Answer.fail(0, "验证码错误");
            }
            addThirdAccount(str(token, "openId"), str(token, "source"), user);
            return login(user, call);
        });

        // Binds the mobile to the account of the ticket (a third-party sign-in) or, without one,
        // to the logged-in user; a mobile that has an account already offers the two to merge.
        server.route("POST", BASE + "checkAndBind", call -> {
            JsonObject token = call.token();
            String mobile = str(token, "mobile");
            if (!checkCode("bind", mobile, str(token, "code"))) {
                return Answer.fail(0, "验证码错误");
            }
            JsonObject user = ticketUser(call.header("Authorized-Ticket"));
            if (user == null) {
                user = loggedIn(call);
                if (user == null) {
                    return expired();
                }
            }
            JsonObject owner = userByMobile(mobile);
            if (owner != null && owner != user) {
                mergeOffers.put(user.get("userId").getAsInt(), owner.get("userId").getAsInt());
                mergeOffers.put(owner.get("userId").getAsInt(), user.get("userId").getAsInt());
                JsonArray accounts = new JsonArray();
                accounts.add(account(owner));
                accounts.add(account(user));
                JsonObject answer = new JsonObject();
                answer.addProperty("LoginStatus", 4);
                answer.add("userList", accounts);
                return Answer.ok(answer);
            }
            user.addProperty("mobile", mobile);
            return login(user, call);
        });
        // Keeps the selected account; the other's third-party accounts and mobile move to it.
        server.route("POST", BASE + "mergeAccount", call -> {
            int selected = call.intParam("selectedUserId", 0);
            int another = call.intParam("anotherUserId", 0);
            Integer offered = mergeOffers.get(selected);
            if (offered == null || offered != another) {
                return Answer.fail(0, "账号合并失败");
            }
            mergeOffers.remove(selected);
            mergeOffers.remove(another);
            JsonObject kept = data.find("users", "userId", String.valueOf(selected));
            JsonObject merged = data.find("users", "userId", String.valueOf(another));
            for (JsonElement element : data.list("thirdAccounts")) {
                JsonObject third = element.getAsJsonObject();
                if (str(third, "userId").equals(String.valueOf(another))) {
                    third.addProperty("userId", selected);
                }
            }
            if (str(kept, "mobile").isEmpty()) {
                kept.addProperty("mobile", str(merged, "mobile"));
            }
            data.list("users").remove(merged);
            return login(kept, call);
        });

        // The logged-in user's surname, title and avatar.
        server.route("POST", BASE + "v5/info/improve", call -> {
            JsonObject user = loggedIn(call);
            if (user == null) {
                return expired();
            }
            user.addProperty("realName", String.valueOf(call.param("realName")));
            user.addProperty("gender", call.intParam("gender", 1));
            if (call.param("avatar") != null) {
                user.addProperty("avatar", call.param("avatar"));
            }
            return login(user, call);
        });
        server.route("POST", BASE + "changeusertitle", call -> {
            JsonObject user = loggedIn(call);
            if (user == null) {
                return expired();
            }
            user.addProperty("realName", String.valueOf(call.param("realName")));
            user.addProperty("gender", call.intParam("gender", 1));
            return Answer.ok(null);
        });
        // The picture is kept by its size only; the answer names where it would be served.
        server.route("POST", BASE + "uploadavatar", call -> {
            JsonArray images = new JsonArray();
            images.add("http://images.example/avatar/upload-" + call.bodyLength() + ".png");
            JsonObject answer = new JsonObject();
            answer.add("imgs", images);
            return Answer.ok(answer);
        });

        // One-key login: the carrier token names the SIM's mobile.
        server.route("POST", BASE + "gt/v2/onekeyLogIn", call -> {
            String mobile = carrierMobile(call.param("geTuiToken"));
            if (mobile == null) {
                return Answer.fail(0, "一键登录失败，请使用其他方式登录");
            }
            JsonObject user = userByMobile(mobile);
            if (user == null) {
                return login(newUser(mobile, "车友" + mobile.substring(7), "", call.param("cityId")), 2, call);
            }
            return login(user, call);
        });
        server.route("POST", BASE + "gt/checkmobile", call -> {
            String mobile = carrierMobile(call.param("geTuiToken"));
            if (mobile == null) {
                return Answer.fail(0, "获取手机号失败");
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("mobile", mobile);
            return Answer.ok(answer);
        });
        server.route("POST", BASE + "gt/v4/thirdPartyRegister", call -> registerThird(call.token(), call));

        // The app reads this answer as a UserModel: no data.
        server.route("POST", BASE + "logout", call -> Answer.ok(null).cookie("uid", ""));
        // Weibo's token check: the Weibo user (uid) the token was handed out to, which the token
        // holds in URL-safe Base64 (as the Umeng stand-in's UMShareAPI makes it).
        server.route("POST", "/oauth2/get_token_info", call -> {
            JsonObject answer = new JsonObject();
            try {
                // Weibo's own get_token_info looks the token up on Weibo's side and also answers
                // the app key, scope and token times. Here the uid is only Base64-decoded from the
                // token text, so any decodable token passes.
                byte[] uid = Base64.getUrlDecoder().decode(call.param("access_token"));
                answer.addProperty("uid", new String(uid, StandardCharsets.UTF_8));
                return Answer.json(200, answer);
            } catch (IllegalArgumentException e) {
                answer.addProperty("error", "invalid_access_token");
                return Answer.json(400, answer);
            }
        });
    }

    private Answer sendCode(String purpose, String mobile) {
        if (!isMobile(mobile)) {
            return Answer.fail(0, "手机号格式不正确");
        }
        issue(purpose, mobile);
        JsonObject answer = new JsonObject();
        answer.addProperty("mobile", mobile);
        return Answer.envelope(Answer.SUCCESS, "验证码已发送", answer);
    }

    /**
     * Issues a code of six digits (never with a leading 0: the app reads some as numbers) and
     * writes it to the log, as the SMS it stands for.
     */
    private void issue(String purpose, String mobile) {
        String code = String.valueOf(100000 + random.nextInt(900000));
        codes.put(purpose + ":" + mobile, code);
        server.log("backend: sms " + purpose + " code " + code + " to " + mobile);
    }

    private boolean checkCode(String purpose, String mobile, String code) {
        String issued = codes.get(purpose + ":" + mobile);
        return issued != null && issued.equals(code);
    }

    private Answer registerThird(JsonObject token, Call call) {
        String mobile = str(token, "mobile");
        if (userByMobile(mobile) != null) {
            JsonObject answer = new JsonObject();
            answer.addProperty("RegisterStatus", 3);
            return Answer.ok(answer);
        }
        JsonObject user = newUser(mobile, str(token, "showName"), call.param("avatar") == null ? "" : call.param("avatar"), call.param("cityId"));
        user.addProperty("realName", str(token, "realName"));
        user.addProperty("gender", Integer.parseInt(str(token, "gender")));
        addThirdAccount(str(token, "openId"), str(token, "source"), user);
        return login(user, call);
    }

    private Answer login(JsonObject user, Call call) {
        return login(user, 1, call);
    }

    /**
     * The user as UserModel reads it, registered, with the cookie "uid"; loginStatus 1 is logged
     * in, 2 logged in to a new account whose profile is to be filled in.
     */
    private Answer login(JsonObject user, int loginStatus, Call call) {
        String userId = str(user, "userId");
        JsonObject model = new JsonObject();
        model.addProperty("LoginStatus", loginStatus);
        model.addProperty("RegisterStatus", 1);
        model.addProperty("UserId", user.get("userId").getAsInt());
        model.addProperty("UserName", str(user, "userName"));
        model.addProperty("NickName", str(user, "nickName"));
        model.addProperty("ShowName", str(user, "nickName"));
        model.addProperty("UserAvatar", str(user, "avatar"));
        model.addProperty("avatarPath", str(user, "avatar"));
        model.addProperty("Mobile", str(user, "mobile"));
        model.addProperty("Token", userId);
        model.addProperty("AuthToken", "auth-" + userId);
        model.addProperty("AuthCookieName", "uid");
        JsonArray cookies = new JsonArray();
        cookies.add(cookie("uid", userId, call));
        cookies.add(cookie("RalvadexAppUserToken", "auth-" + userId, call));
        model.add("Cookies", cookies);
        return Answer.ok(model).cookie("uid", userId);
    }

    /**
     * A cookie the app keeps for its web pages, as UserModel's Cookies list holds them.
     */
    private static JsonObject cookie(String name, String value, Call call) {
        JsonObject cookie = new JsonObject();
        cookie.addProperty("Name", name);
        cookie.addProperty("Value", value);
        cookie.addProperty("Domain", call.originalHost());
        cookie.addProperty("Path", "/");
        cookie.addProperty("Expires", "");
        return cookie;
    }

    private Answer expired() {
        return Answer.fail(LOGIN_EXPIRED, "登录已过期，请重新登录");
    }

    /**
     * The user the cookie "uid" names, unless that login has expired.
     */
    private JsonObject loggedIn(Call call) {
        String userId = call.cookie("uid");
        if (userId == null || userId.isEmpty()) {
            return null;
        }
        for (JsonElement expired : data.list("expiredSessions")) {
            if (expired.getAsString().equals(userId)) {
                return null;
            }
        }
        return data.find("users", "userId", userId);
    }

    private JsonObject newUser(String mobile, String nickName, String avatar, String cityId) {
        int userId = 10001;
        for (JsonElement element : data.list("users")) {
            userId = Math.max(userId, element.getAsJsonObject().get("userId").getAsInt() + 1);
        }
        JsonObject user = new JsonObject();
        user.addProperty("userId", userId);
        user.addProperty("mobile", mobile);
        user.addProperty("userName", "user" + userId);
        user.addProperty("nickName", nickName);
        user.addProperty("avatar", avatar);
        user.addProperty("password", "");
        user.addProperty("cityId", cityId == null || cityId.isEmpty() ? 201 : Integer.parseInt(cityId));
        user.addProperty("coin", 0);
        data.list("users").add(user);
        return user;
    }

    private JsonObject account(JsonObject user) {
        JsonObject account = new JsonObject();
        account.addProperty("userId", user.get("userId").getAsInt());
        account.addProperty("accountType", str(user, "mobile").isEmpty() ? 2 : 1);
        account.addProperty("avatar", str(user, "avatar"));
        account.addProperty("showName", str(user, "nickName"));
        account.addProperty("coinCount", user.get("coin") == null ? 0 : user.get("coin").getAsInt());
        return account;
    }

    private void addThirdAccount(String openId, String source, JsonObject user) {
        JsonObject third = thirdAccount(openId, source);
        if (third == null) {
            third = new JsonObject();
            third.addProperty("openId", openId);
            third.addProperty("source", Integer.parseInt(source));
            data.list("thirdAccounts").add(third);
        }
        third.addProperty("userId", user.get("userId").getAsInt());
    }

    private JsonObject thirdAccount(String openId, String source) {
        for (JsonElement element : data.list("thirdAccounts")) {
            JsonObject third = element.getAsJsonObject();
            if (str(third, "openId").equals(openId) && str(third, "source").equals(source)) {
                return third;
            }
        }
        return null;
    }

    private JsonObject thirdAccountOf(String userId, String source) {
        for (JsonElement element : data.list("thirdAccounts")) {
            JsonObject third = element.getAsJsonObject();
            if (str(third, "userId").equals(userId) && str(third, "source").equals(source)) {
                return third;
            }
        }
        return null;
    }

    private static String ticket(JsonObject third) {
        return "ticket:" + str(third, "source") + ":" + str(third, "openId");
    }

    private JsonObject ticketUser(String ticket) {
        if (ticket == null || !ticket.startsWith("ticket:")) {
            return null;
        }
        String[] parts = ticket.split(":", 3);
        JsonObject third = parts.length == 3 ? thirdAccount(parts[2], parts[1]) : null;
        return third == null ? null : data.find("users", "userId", str(third, "userId"));
    }

    private static String carrierMobile(String token) {
        return token != null && token.startsWith(CARRIER_TOKEN_PREFIX) && isMobile(token.substring(CARRIER_TOKEN_PREFIX.length()))
                ? token.substring(CARRIER_TOKEN_PREFIX.length()) : null;
    }

    private JsonObject userByMobile(String mobile) {
        return mobile == null || mobile.isEmpty() ? null : data.find("users", "mobile", mobile);
    }

    private static boolean isMobile(String mobile) {
        return mobile != null && mobile.matches("1\\d{10}");
    }

    private static String str(JsonObject object, String key) {
        JsonElement value = object == null ? null : object.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }
}

// Endpoints of the personal centre for the stand-in backend (see BackendServer): the used cars
// the "mine" tab recommends, the count of the user's used-car favourites, the signed-in user's
// base data, settings (shipping addresses, region, the device's push settings), feedback, the
// daily sign-in, the user's coins and the app's latest version and its package; homepages,
// follows, fans, members and chat groups; the account (real name, invite text, change of mobile,
// cancellation); prizes, coupons, orders and the user-tag guide. The signed-in user is the one
// whose id the cookie "uid" carries; SMS codes are written to the log, as LoginEndpoints does.
// Cars, cities and users come from the shared sections of the data; favourites from the
// "favorites" list the used-car part keeps in its "taoche" section.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ralvadex.libcommon.tools.Crypto;

import java.net.URI;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

public class PersonalEndpoints implements BackendPart {

    private static final int SIGN_COINS = 5;

    private final Random random = new Random();
    private final Map<String, String> codes = new HashMap<>();

    private BackendServer server;
    private BackendData data;

    @Override
    public void register(BackendServer server, BackendData data) {
        this.server = server;
        this.data = data;
        // cityId, page (from 1) and size: the cars of that city, newest first.
        server.route("GET", "/app_ucar/api/v1/ucar/vip/get_ucar_list", call -> {
            int page = Math.max(1, call.intParam("page", 1));
            int size = Math.max(1, call.intParam("size", 20));
            JsonArray inCity = new JsonArray();
            for (JsonElement element : data.list("cars")) {
                JsonObject car = element.getAsJsonObject();
                String cityId = call.param("cityId");
                if (cityId == null || cityId.isEmpty() || cityId.equals(car.get("cityId").getAsString())) {
                    inCity.add(car);
                }
            }
            JsonArray carList = new JsonArray();
            for (int i = (page - 1) * size; i < inCity.size() && i < page * size; i++) {
                carList.add(listCar(inCity.get(i).getAsJsonObject()));
            }
            JsonObject carinfo = new JsonObject();
            carinfo.addProperty("count", inCity.size());
            carinfo.add("carList", carList);
            JsonObject answer = new JsonObject();
            answer.add("carinfo", carinfo);
            return Answer.ok(answer);
        });

        // The number of used cars the user (userId) keeps as favourites.
        server.route("GET", "/uzan/used-car/favorite/count", call -> {
            String userId = call.param("userId");
            int count = 0;
            for (JsonElement favorite : data.object("taoche").getAsJsonArray("favorites")) {
                JsonElement owner = favorite.getAsJsonObject().get("userId");
                if (owner != null && owner.getAsString().equals(userId)) {
                    count++;
                }
            }
            return Answer.ok(count);
        });

        // The user whose id the cookie "uid" carries.
        server.route("GET", "/app-biz-svc/usercenter/getbasedata", call -> {
            JsonObject user = user(call.cookie("uid"));
            if (user == null) {
                return Answer.fail(0, "not logged in");
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("uid", user.get("userId").getAsInt());
            answer.addProperty("showname", user.get("nickName").getAsString());
            answer.addProperty("avatarpath", user.get("avatar").getAsString());
            answer.addProperty("mobile", user.get("mobile").getAsString());
            answer.addProperty("cityid", user.get("cityId").getAsInt());
            JsonObject city = city(user.get("cityId").getAsString());
            answer.addProperty("cityname", city == null ? "" : city.get("cityName").getAsString());
            answer.addProperty("realname", user.has("realName") ? user.get("realName").getAsString() : "");
            answer.addProperty("gender", user.has("gender") ? user.get("gender").getAsInt() : 0);
            return Answer.ok(answer);
        });

        registerSettings(server);
        registerFeedback(server);
        registerCoins(server);
        registerUpgrade(server);
        registerRelations(server);
        registerAccount(server);
        registerRewards(server);
    }

    private void registerSettings(BackendServer server) {
        // The signed-in user's shipping addresses (section "addresses"), at most one the default.
        server.route("GET", "/app-biz-svc/shippingaddress/get", call -> {
            JsonObject user = user(call.cookie("uid"));
            return user == null ? Answer.fail(0, "not logged in") : Answer.ok(addresses(user, false));
        });
        server.route("GET", "/app-biz-svc/shippingaddress/getdefault", call -> {
            JsonObject user = user(call.cookie("uid"));
            return user == null ? Answer.fail(0, "not logged in") : Answer.ok(addresses(user, true));
        });
        server.route("POST", "/app-biz-svc/shippingaddress/v10_1/add", call -> {
            JsonObject user = user(call.cookie("uid"));
            if (user == null) {
                return Answer.fail(0, "not logged in");
            }
            synchronized (data) {
                int id = 1;
                for (JsonElement element : data.list("addresses")) {
                    id = Math.max(id, element.getAsJsonObject().get("id").getAsInt() + 1);
                }
                JsonObject address = new JsonObject();
                address.addProperty("id", id);
                address.addProperty("userId", user.get("userId").getAsString());
                data.list("addresses").add(address);
                saveAddress(user, address, call);
            }
            return Answer.ok(null);
        });
        // The app sends the modify path with a doubled slash.
        server.route("POST", "/app-biz-svc/shippingaddress//v10_1/modify", call -> {
            JsonObject user = user(call.cookie("uid"));
            synchronized (data) {
                JsonObject address = user == null ? null : address(user, call.param("id"));
                if (address == null) {
                    return Answer.fail(0, "no such address");
                }
                saveAddress(user, address, call);
            }
            return Answer.ok(null);
        });
        server.route("POST", "/app-biz-svc/shippingaddress/remove", call -> {
            JsonObject user = user(call.cookie("uid"));
            synchronized (data) {
                JsonObject address = user == null ? null : address(user, call.param("id"));
                if (address == null) {
                    return Answer.fail(0, "no such address");
                }
                data.list("addresses").remove(address);
            }
            return Answer.ok(null);
        });

        // The region the user lives in (the form of address is LoginEndpoints' changeusertitle).
        server.route("POST", "/app-biz-svc/user/changearea", call -> {
            JsonObject user = user(call.cookie("uid"));
            if (user == null || data.find("cities", "cityId", call.param("cityId")) == null) {
                return Answer.fail(0, user == null ? "not logged in" : "no such city");
            }
            user.addProperty("cityId", call.intParam("cityId", 0));
            return Answer.ok(null);
        });
        // Whether the user's region shows on the user's homepage.
        server.route("GET", "/app-biz-svc/setting/location/info", call -> {
            JsonObject user = user(call.cookie("uid"));
            if (user == null) {
                return Answer.fail(0, "not logged in");
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("showArea", !user.has("showArea") || user.get("showArea").getAsBoolean());
            return Answer.ok(answer);
        });
        server.route("POST", "/app-biz-svc/setting/location/show/alter", call -> {
            JsonObject user = user(call.cookie("uid"));
            if (user == null) {
                return Answer.fail(0, "not logged in");
            }
            user.addProperty("showArea", call.intParam("flag", 1) == 1);
            return Answer.ok(null);
        });
        // The device's push settings (section "deviceConfigs"), one entry per deviceid.
        server.route("POST", "/user/updatedeviceconfigv2", call -> {
            JsonObject config = new JsonObject();
            config.addProperty("deviceid", call.param("deviceid"));
            config.addProperty("enablepush", Boolean.parseBoolean(call.param("enablepush")));
            config.addProperty("notdisturbmode", Boolean.parseBoolean(call.param("notdisturbmode")));
            synchronized (data) {
                JsonArray configs = data.list("deviceConfigs");
                for (int i = configs.size() - 1; i >= 0; i--) {
                    if (config.get("deviceid").equals(configs.get(i).getAsJsonObject().get("deviceid"))) {
                        configs.remove(i);
                    }
                }
                configs.add(config);
            }
            return Answer.ok(null);
        });
    }

    private void registerFeedback(BackendServer server) {
        // A feedback (or, with parentid, a follow-up to one) kept in the section "feedbacks" with
        // the device it came from (header devid).
        server.route("POST", "/appforum/postfeedbackv80", call -> {
            String content = call.param("content");
            if ((content == null || content.isEmpty()) && call.param("images") == null) {
                return Answer.fail(0, "empty feedback");
            }
            JsonObject feedback = new JsonObject();
            synchronized (data) {
                feedback.addProperty("id", String.valueOf(data.list("feedbacks").size() + 1));
                feedback.addProperty("devid", String.valueOf(call.header("devid")));
                feedback.addProperty("userid", call.param("userid"));
                feedback.addProperty("parentid", call.param("parentid"));
                feedback.addProperty("content", content);
                feedback.addProperty("usercontact", call.param("usercontact"));
                feedback.addProperty("images", call.param("images") == null ? "" : call.param("images"));
                feedback.addProperty("createtime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
                data.list("feedbacks").add(feedback);
            }
            return Answer.ok(history(feedback));
        });
        // The device's feedbacks, newest first, from offset minId.
        server.route("GET", "/appforum/GetMainFeedbackListByDeviceId", call -> {
            List<JsonObject> mine = new ArrayList<>();
            for (JsonElement element : data.list("feedbacks")) {
                JsonObject feedback = element.getAsJsonObject();
                if (feedback.get("parentid").isJsonNull() && feedback.get("devid").getAsString().equals(String.valueOf(call.header("devid")))) {
                    mine.add(0, feedback);
                }
            }
            JsonArray list = new JsonArray();
            int from = Math.max(0, call.intParam("minId", 0));
            for (int i = from; i < mine.size() && i < from + call.intParam("length", 20); i++) {
                list.add(history(mine.get(i)));
            }
            return Answer.ok(list);
        });
        // A feedback and its follow-ups.
        server.route("GET", "/appforum/GetFeedbackAndDetailList", call -> {
            JsonObject main = data.find("feedbacks", "id", call.param("feedbackId"));
            if (main == null) {
                return Answer.fail(0, "no such feedback");
            }
            JsonArray details = new JsonArray();
            for (JsonElement element : data.list("feedbacks")) {
                JsonObject reply = element.getAsJsonObject();
                if (!reply.get("parentid").isJsonNull() && reply.get("parentid").getAsString().equals(call.param("feedbackId"))) {
                    JsonObject detail = message(reply);
                    detail.addProperty("datatype", 1);
                    details.add(detail);
                }
            }
            JsonObject answer = new JsonObject();
            answer.add("mainfeedback", message(main));
            answer.add("detaillist", details);
            return Answer.ok(answer);
        });
        // The common questions (section "feedbackQuestions"), the ids past minId.
        server.route("GET", "/appforum/getfeedbackcommonqalist", call -> {
            JsonArray list = new JsonArray();
            for (JsonElement element : data.list("feedbackQuestions")) {
                if (list.size() < call.intParam("length", 20) && element.getAsJsonObject().get("id").getAsInt() > call.intParam("minId", 0)) {
                    list.add(element);
                }
            }
            return Answer.ok(list);
        });
    }

    private void registerCoins(BackendServer server) {
        // Today's sign-in state of the signed-in user; the token is what signing in sends back,
        // encrypted as the app does (Crypto.encryptAesUrlSafe with the app's key text).
        server.route("GET", "/task-svc/signin/getview", call -> {
            JsonObject user = user(call.cookie("uid"));
            if (user == null) {
                return Answer.fail(0, "not logged in");
            }
            String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
            synchronized (data) {
                if (!user.has("signToken") || !today.equals(user.get("signDay").getAsString())) {
                    user.addProperty("signToken", UUID.randomUUID().toString());
                    user.addProperty("signDay", today);
                    user.addProperty("signedToday", false);
                }
            }
            JsonObject sevenDays = new JsonObject();
            sevenDays.addProperty("progress", user.has("signedTimes") ? user.get("signedTimes").getAsInt() % 7 : 0);
            JsonArray days = new JsonArray();
            for (int i = 0; i < 7; i++) {
                JsonObject day = new JsonObject();
                day.addProperty("amount", SIGN_COINS);
                day.addProperty("unit", "车币");
                days.add(day);
            }
            sevenDays.add("list", days);
            JsonObject answer = new JsonObject();
            answer.addProperty("isSigned", user.get("signedToday").getAsBoolean());
            answer.addProperty("token", user.get("signToken").getAsString());
            answer.addProperty("score", user.get("coin").getAsInt());
            answer.addProperty("signedTimes", user.has("signedTimes") ? user.get("signedTimes").getAsInt() : 0);
            answer.add("rules", new JsonArray());
            answer.add("sevenDaySignIn", sevenDays);
            answer.add("rewards", new JsonArray());
            return Answer.ok(answer);
        });
        // Signs in once a day with today's token; the coins go to the user with a record.
        server.route("POST", "/task-svc/signin/tokenexecute", call -> {
            JsonObject user = user(call.cookie("uid"));
            String token = call.param("token") == null ? null : Crypto.decryptAesUrlSafe(call.param("token"), "<KEY_PLACEHOLDER_1>");
            JsonObject answer = new JsonObject();
            synchronized (data) {
                if (user == null || token == null || !user.has("signToken") || !token.equals(user.get("signToken").getAsString())) {
                    return Answer.fail(0, "invalid sign-in token");
                }
                if (!user.get("signedToday").getAsBoolean()) {
                    user.addProperty("signedToday", true);
                    user.addProperty("signedTimes", (user.has("signedTimes") ? user.get("signedTimes").getAsInt() : 0) + 1);
                    addCoins(data, user, SIGN_COINS, "签到");
                }
            }
            answer.addProperty("signed", true);
            return Answer.ok(answer);
        });
        // The task packages of the welfare centre (section "taskPackages").
        server.route("GET", "/task-svc/task/getTaskPackage", call -> Answer.ok(data.list("taskPackages")));
        // The user's coins and their records, newest first, page pageIndex (from 1) of pageSize.
        server.route("GET", "/app-biz-svc/coin/countandlist", call -> {
            JsonObject user = user(call.cookie("uid"));
            if (user == null) {
                return Answer.fail(0, "not logged in");
            }
            List<JsonObject> records = new ArrayList<>();
            for (JsonElement element : data.list("coinRecords")) {
                if (element.getAsJsonObject().get("userId").getAsString().equals(user.get("userId").getAsString())) {
                    records.add(0, element.getAsJsonObject());
                }
            }
            int size = Math.max(1, call.intParam("pageSize", 20));
            JsonArray page = new JsonArray();
            for (int i = (Math.max(1, call.intParam("pageIndex", 1)) - 1) * size; i < records.size() && page.size() < size; i++) {
                page.add(records.get(i));
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("count", user.get("coin").getAsInt());
            answer.addProperty("expire_coins", 0);
            answer.addProperty("expire_date", "");
            answer.add("records", page);
            return Answer.ok(answer);
        });
    }

    private void registerUpgrade(BackendServer server) {
        // The latest version (section "appVersion"), upgradeable when newer than the app's (header
        // appver).
        server.route("POST", "/app_config/api/v1/grayscale/get_last_version", call -> {
            JsonObject latest = data.object("appVersion").deepCopy();
            latest.addProperty("upgradeable", newer(latest.get("versionName").getAsString(), String.valueOf(call.header("appver"))));
            return Answer.ok(latest);
        });
        // What the user did with the upgrade dialog (section "upgradeReports").
        server.route("POST", "/app_config/api/v1/grayscale/save_upgrade_info", call -> {
            JsonObject report = new JsonObject();
            report.addProperty("devid", String.valueOf(call.header("devid")));
            report.addProperty("upgradeType", call.intParam("upgradeType", 0));
            report.addProperty("operateType", call.intParam("operateType", 0));
            synchronized (data) {
                data.list("upgradeReports").add(report);
            }
            return Answer.ok(null);
        });
        // The package the latest version names (the path of its url): the version's name and code.
        server.route("GET", URI.create(data.object("appVersion").get("url").getAsString()).getPath(), call -> {
            JsonObject version = data.object("appVersion");
            return Answer.image("application/vnd.android.package-archive",
                    (version.get("versionName").getAsString() + " " + version.get("versionCode").getAsString()).getBytes("UTF-8"));
        });
    }

    private void registerRelations(BackendServer server) {
        // A user's homepage as the signed-in user sees it, with the counts of the user's follows
        // and fans (section "follows": userId follows targetId) and members (section "members":
        // userId is a member of mediaUid's club), and the user's forum level and its page
        // (section "communityLevels").
        server.route("GET", "/app_user/api/v1/app/usercenter/userinfo", call -> {
            JsonObject user = user(call.param("mediaUid"));
            if (user == null) {
                return Answer.fail(0, "no such user");
            }
            String id = user.get("userId").getAsString();
            JsonObject answer = new JsonObject();
            answer.addProperty("mediaUid", user.get("userId").getAsInt());
            answer.addProperty("meidaName", user.get("nickName").getAsString());
            answer.addProperty("avator", user.get("avatar").getAsString());
            answer.addProperty("gender", user.has("gender") ? user.get("gender").getAsInt() : 0);
            answer.addProperty("followCount", related("follows", id, "userId", "targetId").size());
            answer.addProperty("fanCount", related("follows", id, "targetId", "userId").size());
            answer.addProperty("memberCount", related("members", id, "mediaUid", "userId").size());
            answer.addProperty("followStatus", attention(call.cookie("uid"), id));
            answer.addProperty("showLocation", !user.has("showArea") || user.get("showArea").getAsBoolean() ? 1 : 0);
            JsonObject city = city(user.get("cityId").getAsString());
            answer.addProperty("showCityName", city == null ? "" : city.get("cityName").getAsString());
            JsonObject level = data.find("communityLevels", "userId", id);
            if (level != null) {
                answer.add("communityLevel", level.get("communityLevel"));
                answer.add("communityLevelUrl", level.get("communityLevelUrl"));
            }
            return Answer.ok(answer);
        });
        // The chat groups a user keeps (section "chatGroups": groupId, ownerId, groupName,
        // groupLogo, memberIds, messages {userId, msg}) and their latest messages.
        server.route("GET", "/provider-rong-cloud/group/groupInfoWithLatestChatRecord", call -> {
            JsonArray groups = new JsonArray();
            JsonArray chats = new JsonArray();
            for (JsonElement element : data.list("chatGroups")) {
                JsonObject group = element.getAsJsonObject();
                if (group.get("ownerId").getAsString().equals(call.param("userId"))) {
                    JsonObject info = new JsonObject();
                    for (String name : new String[]{"groupId", "groupName", "groupLogo"}) {
                        info.add(name, group.get(name));
                    }
                    info.addProperty("totalCount", group.getAsJsonArray("memberIds").size());
                    groups.add(info);
                    for (JsonElement message : group.getAsJsonArray("messages")) {
                        JsonObject chat = new JsonObject();
                        chat.add("userLogoPath", user(message.getAsJsonObject().get("userId").getAsString()).get("avatar"));
                        chat.add("msg", message.getAsJsonObject().get("msg"));
                        chats.add(chat);
                    }
                }
            }
            JsonObject answer = new JsonObject();
            answer.add("groupInfoList", groups);
            answer.add("chatList", chats);
            return Answer.ok(answer);
        });
        // The signed-in user follows or stops following friendId; attentionType is the new state.
        server.route("POST", "/app-biz-svc/friend/addattention", call -> follow(call, true));
        server.route("POST", "/app-biz-svc/friend/cancelattention", call -> follow(call, false));
        // A user's fans or follows, page pageIndex (from 1) of pageSize, each with whether the
        // signed-in user follows them.
        server.route("GET", "/app-biz-svc/friend/getfanslist", call -> Answer.ok(relations(call, related("follows", call.param("userId"), "targetId", "userId"))));
        server.route("GET", "/app-biz-svc/friend/getattentionlist", call -> Answer.ok(relations(call, related("follows", call.param("userId"), "userId", "targetId"))));
        // The members of mediaUid's club, page pageIndex of pageSize.
        server.route("GET", "/app-biz-svc/hao/getMemberList", call -> {
            JsonArray members = new JsonArray();
            for (String id : page(related("members", call.param("mediaUid"), "mediaUid", "userId"), call)) {
                JsonObject member = new JsonObject();
                member.addProperty("userId", Integer.parseInt(id));
                member.add("showName", user(id).get("nickName"));
                member.add("avatar", user(id).get("avatar"));
                member.addProperty("isfollow", attention(call.cookie("uid"), id));
                members.add(member);
            }
            JsonObject answer = new JsonObject();
            answer.add("memberLIst", members);
            return Answer.ok(answer);
        });
    }

    private void registerAccount(BackendServer server) {
        // The signed-in user's real name (form name), which getbasedata answers.
        server.route("POST", "/user/SetRealName", call -> {
            JsonObject user = user(call.cookie("uid"));
            if (user == null || call.param("name") == null || call.param("name").trim().isEmpty()) {
                return Answer.fail(0, user == null ? "not logged in" : "请输入真实姓名");
            }
            user.addProperty("realName", call.param("name").trim());
            return Answer.ok(null);
        });
        // The invite text of the signed-in user (section "invite": shareText naming {nickName}
        // and {userId}).
        server.route("GET", "/user/InviteUser/", call -> {
            JsonObject user = user(call.cookie("uid"));
            if (user == null) {
                return Answer.fail(0, "not logged in");
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("shareText", data.object("invite").get("shareText").getAsString()
                    .replace("{nickName}", user.get("nickName").getAsString()).replace("{userId}", user.get("userId").getAsString()));
            return Answer.ok(answer);
        });
        // Cancellation: the signed-in user gets a token, the token an SMS code to the user's
        // mobile, and the code removes the account.
        server.route("POST", "/app-biz-svc/user/allowcancel", call -> {
            JsonObject user = user(call.cookie("uid"));
            if (user == null) {
                return Answer.fail(0, "not logged in");
            }
            user.addProperty("cancelToken", UUID.randomUUID().toString());
            JsonObject answer = new JsonObject();
            answer.addProperty("allowStatus", 1);
            answer.add("accessToken", user.get("cancelToken"));
            return Answer.ok(answer);
        });
        server.route("POST", "/app-biz-svc/user/sendCancelMsg", call -> {
            JsonObject user = user(call.cookie("uid"));
            if (user == null || !user.has("cancelToken") || !user.get("cancelToken").getAsString().equals(call.param("token"))) {
                return Answer.fail(0, "注销申请已失效");
            }
            return sendCode("cancel", user.get("mobile").getAsString());
        });
        server.route("POST", "/app-biz-svc/user/cancel", call -> {
            JsonObject user = user(call.cookie("uid"));
            if (user == null || !checkCode("cancel", user.get("mobile").getAsString(), call.param("code"))) {
                return Answer.fail(0, "验证码错误");
            }
            data.list("users").remove(user);
            JsonObject answer = new JsonObject();
            answer.addProperty("cancelStatus", 1);
            return Answer.ok(answer);
        });
        // Change of mobile: a code to the current mobile gives a token, with which a code sent to
        // the new mobile (form token: the DES-encrypted {"mobile"}) binds it.
        server.route("POST", "/app-biz-svc/setting/sendchangemobilesms", call -> {
            JsonObject user = user(call.cookie("uid"));
            return user == null ? Answer.fail(0, "not logged in") : sendCode("changemobile", user.get("mobile").getAsString());
        });
        server.route("POST", "/app-biz-svc/setting/verifychangemobilesms", call -> {
            JsonObject user = user(call.cookie("uid"));
            if (user == null || !checkCode("changemobile", user.get("mobile").getAsString(), call.param("changeCode"))) {
                return Answer.fail(0, "验证码错误");
            }
            user.addProperty("changeToken", UUID.randomUUID().toString());
            JsonObject answer = new JsonObject();
            answer.add("verifyToken", user.get("changeToken"));
            return Answer.ok(answer);
        });
        server.route("POST", "/app-biz-svc/setting/sendbindmobilesms", call -> {
            String mobile = call.token().get("mobile").getAsString();
            return data.find("users", "mobile", mobile) != null ? Answer.fail(0, "该手机号已注册") : sendCode("bindmobile", mobile);
        });
        server.route("POST", "/app-biz-svc/setting/changemobile", call -> {
            JsonObject user = user(call.cookie("uid"));
            String mobile = call.param("mobile");
            if (user == null || !user.has("changeToken") || !user.get("changeToken").getAsString().equals(call.param("verifyToken"))
                    || !checkCode("bindmobile", mobile, call.param("bindCode"))) {
                return Answer.fail(0, "验证码错误");
            }
            user.remove("changeToken");
            user.addProperty("mobile", mobile);
            return Answer.ok(null);
        });
        // A picture uploaded with a feedback: its address.
        server.route("POST", "/Upload/UploadImage", call -> {
            JsonObject answer = new JsonObject();
            answer.addProperty("url", "http://images.example/upload/" + UUID.randomUUID() + ".jpg");
            return Answer.ok(answer);
        });
    }

    private void registerRewards(BackendServer server) {
        // Prizes (section "prizes": rid, gid, prizeName, prizeImage), each claimed once per user
        // (section "prizeClaims"): a thing sent to an address, or a virtual prize to a mobile that
        // a voice code confirms.
        server.route("GET", "/task-svc/prize/getRewardDetail", call -> {
            JsonObject prize = data.find("prizes", "rid", call.param("rid"));
            return prize == null ? Answer.fail(0, "no such prize") : Answer.ok(prize);
        });
        server.route("POST", "/task-svc/prize/takeReward", call -> claim(call, call.param("address")));
        server.route("POST", "/task-svc/prize/sendVoiceCode", call -> sendCode("voice", call.param("mobile")));
        server.route("POST", "/task-svc/prize/takeVirtualReward", call ->
                checkCode("voice", call.param("mobile"), call.param("code")) ? claim(call, call.param("mobile")) : Answer.fail(0, "验证码错误"));

        // A coupon of the campaign for a car (form carId, cityId, mobile, name), once per mobile
        // and car (section "coupons").
        server.route("POST", "/app_carmodel/api/v1/clue/get_activity_ticket", call -> {
            JsonObject coupon = new JsonObject();
            for (String name : new String[]{"carId", "cityId", "mobile", "name"}) {
                coupon.addProperty(name, call.param(name));
            }
            synchronized (data) {
                if (data.list("coupons").contains(coupon)) {
                    return Answer.fail(0, "您已领取过该券");
                }
                data.list("coupons").add(coupon);
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("title", "领取成功");
            answer.addProperty("content", call.param("name") + "，看车券已发放至" + call.param("mobile"));
            return Answer.ok(answer);
        });

        // The order kinds (section "orderTabs") with the signed-in user's unfinished orders of
        // each kind (section "orders": userId, tab, finished).
        server.route("GET", "/app_user/api/v1/order/get_order_stat", call -> {
            JsonObject user = user(call.cookie("uid"));
            if (user == null) {
                return Answer.fail(0, "not logged in");
            }
            JsonArray tabs = new JsonArray();
            JsonArray incomplete = new JsonArray();
            for (JsonElement element : data.list("orderTabs")) {
                JsonObject tab = element.getAsJsonObject().deepCopy();
                int count = 0;
                for (JsonElement order : data.list("orders")) {
                    JsonObject o = order.getAsJsonObject();
                    count += o.get("userId").equals(user.get("userId")) && !o.get("finished").getAsBoolean()
                            && (tab.get("tab").getAsInt() == 0 || o.get("tab").equals(tab.get("tab"))) ? 1 : 0;
                }
                tab.addProperty("incompleteCount", count);
                tabs.add(tab);
                if (count > 0 && tab.get("tab").getAsInt() != 0) {
                    incomplete.add(tab);
                }
            }
            JsonObject answer = new JsonObject();
            answer.add("orderTabs", tabs);
            answer.add("incompleteOrderSort", incomplete);
            return Answer.ok(answer);
        });

        // The user-tag guide: its questions (section "userTagQuestions": page1 to page3), its tasks
        // (section "tagTasks"), the answers kept per user ("userTagAnswers") and the user's
        // car-owner cards ("carOwnerCards").
        server.route("GET", "/label-svc/alliance-1/getQa", call -> Answer.ok(data.object("userTagQuestions")));
        server.route("GET", "/task-svc/task/gettaskconfig", call -> {
            JsonObject task = data.find("tagTasks", "taskId", call.param("taskId"));
            return task == null ? Answer.fail(0, "no such task") : Answer.ok(task);
        });
        server.route("POST", "/label-svc/alliance-1/putUserInfo", call -> {
            JsonObject answer = new JsonObject();
            for (String name : new String[]{"userId", "answer", "isComplete"}) {
                answer.addProperty(name, call.param(name));
            }
            data.list("userTagAnswers").add(answer);
            return Answer.ok(new JsonObject());
        });
        server.route("POST", "/UseCar/SyncCarOwnerCards", call -> {
            JsonArray cards = new JsonArray();
            for (JsonElement card : data.list("carOwnerCards")) {
                if (card.getAsJsonObject().get("userId").getAsString().equals(call.cookie("uid"))) {
                    cards.add(card);
                }
            }
            return Answer.ok(cards);
        });
    }

    /**
     * The prize rid of gid claimed by the signed-in user, sent to the place given.
     */
    private Answer claim(Call call, String sendTo) {
        JsonObject user = user(call.cookie("uid"));
        JsonObject prize = data.find("prizes", "rid", call.param("rid"));
        if (user == null || prize == null || !prize.get("gid").getAsString().equals(call.param("gid"))
                || sendTo == null || sendTo.trim().isEmpty()) {
            return Answer.fail(0, "领取失败");
        }
        JsonObject claim = new JsonObject();
        claim.add("userId", user.get("userId"));
        claim.add("rid", prize.get("rid"));
        synchronized (data) {
            for (JsonElement other : data.list("prizeClaims")) {
                if (other.getAsJsonObject().get("userId").equals(claim.get("userId")) && other.getAsJsonObject().get("rid").equals(claim.get("rid"))) {
                    return Answer.fail(0, "奖品已领取");
                }
            }
            claim.addProperty("sendTo", sendTo);
            data.list("prizeClaims").add(claim);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("awardMsg", prize.get("prizeName").getAsString() + "已领取");
        return Answer.ok(answer);
    }

    private Answer follow(Call call, boolean add) {
        JsonObject user = user(call.cookie("uid"));
        JsonObject friend = user(call.param("friendId"));
        if (user == null || friend == null || user == friend) {
            return Answer.fail(0, user == null ? "not logged in" : "no such user");
        }
        JsonObject follow = new JsonObject();
        follow.add("userId", user.get("userId"));
        follow.add("targetId", friend.get("userId"));
        synchronized (data) {
            data.list("follows").remove(follow);
            if (add) {
                data.list("follows").add(follow);
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("attentionType", add ? 1 : 0);
        return Answer.ok(answer);
    }

    /**
     * The values of field other in the entries of the section ("follows" or "members") whose
     * field key is id.
     */
    private List<String> related(String section, String id, String key, String other) {
        List<String> ids = new ArrayList<>();
        for (JsonElement element : data.list(section)) {
            if (element.getAsJsonObject().get(key).getAsString().equals(id)) {
                ids.add(element.getAsJsonObject().get(other).getAsString());
            }
        }
        return ids;
    }

    /**
     * 1 if the viewer follows the user, else 0.
     */
    private int attention(String viewerId, String userId) {
        return viewerId != null && related("follows", viewerId, "userId", "targetId").contains(userId) ? 1 : 0;
    }

    private JsonArray relations(Call call, List<String> ids) {
        JsonArray list = new JsonArray();
        for (String id : page(ids, call)) {
            JsonObject row = new JsonObject();
            row.addProperty("userId", Integer.parseInt(id));
            row.add("showName", user(id).get("nickName"));
            row.add("avatarPath", user(id).get("avatar"));
            row.addProperty("fansCount", related("follows", id, "targetId", "userId").size());
            row.addProperty("attentionType", attention(call.cookie("uid"), id));
            list.add(row);
        }
        return list;
    }

    /**
     * Page pageIndex (from 1) of pageSize of the list.
     */
    private static List<String> page(List<String> all, Call call) {
        int size = Math.max(1, call.intParam("pageSize", 20));
        int from = Math.min(all.size(), (Math.max(1, call.intParam("pageIndex", 1)) - 1) * size);
        return all.subList(from, Math.min(all.size(), from + size));
    }

    /**
     * Issues a code of six digits for this purpose and writes it to the log, as the SMS it stands
     * for.
     */
    private Answer sendCode(String purpose, String mobile) {
        if (mobile == null || !mobile.matches("1\\d{10}")) {
            return Answer.fail(0, "手机号格式不正确");
        }
        String code = String.valueOf(100000 + random.nextInt(900000));
        codes.put(purpose + ":" + mobile, code);
        server.log("backend: sms " + purpose + " code " + code + " to " + mobile);
        return Answer.envelope(Answer.SUCCESS, "验证码已发送", null);
    }

    private boolean checkCode(String purpose, String mobile, String code) {
        return code != null && code.equals(codes.get(purpose + ":" + mobile));
    }

    /**
     * Whether version a (dotted numbers) is above version b; a part that is not a number counts 0.
     */
    private static boolean newer(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? number(x[i]) : 0;
            int q = i < y.length ? number(y[i]) : 0;
            if (p != q) {
                return p > q;
            }
        }
        return false;
    }

    private static int number(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static void addCoins(BackendData data, JsonObject user, int coins, String title) {
        user.addProperty("coin", user.get("coin").getAsInt() + coins);
        JsonObject record = new JsonObject();
        record.addProperty("userId", user.get("userId").getAsString());
        record.addProperty("title", title);
        record.addProperty("coin", coins);
        record.addProperty("create_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        data.list("coinRecords").add(record);
    }

    private static JsonObject history(JsonObject feedback) {
        JsonObject item = new JsonObject();
        item.addProperty("id", feedback.get("id").getAsString());
        item.addProperty("content", feedback.get("content").getAsString());
        item.addProperty("createtime", feedback.get("createtime").getAsString());
        return item;
    }

    private static JsonObject message(JsonObject feedback) {
        JsonObject text = new JsonObject();
        text.addProperty("content", feedback.get("content").getAsString());
        JsonArray content = new JsonArray();
        content.add(text);
        JsonObject message = new JsonObject();
        message.add("content", content);
        message.addProperty("createtime", feedback.get("createtime").getAsString());
        message.addProperty("images", feedback.get("images").getAsString());
        return message;
    }

    private JsonArray addresses(JsonObject user, boolean defaultOnly) {
        JsonArray list = new JsonArray();
        for (JsonElement element : data.list("addresses")) {
            JsonObject address = element.getAsJsonObject();
            if (address.get("userId").getAsString().equals(user.get("userId").getAsString())
                    && (!defaultOnly || address.get("defaultAddress").getAsInt() == 1)) {
                list.add(address);
            }
        }
        return list;
    }

    private JsonObject address(JsonObject user, String id) {
        for (JsonElement element : addresses(user, false)) {
            if (element.getAsJsonObject().get("id").getAsString().equals(id)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * The form's fields into the address; a new default address takes the flag from the others.
     */
    private void saveAddress(JsonObject user, JsonObject address, Call call) {
        for (String name : new String[]{"receiverName", "receiverMobile", "provinceName", "cityName",
                "districtName", "streetName", "address"}) {
            address.addProperty(name, call.param(name) == null ? "" : call.param(name));
        }
        for (String name : new String[]{"provinceId", "cityId", "districtId", "streetId"}) {
            address.addProperty(name, call.intParam(name, -1));
        }
        boolean isDefault = call.intParam("isDefault", 0) == 1;
        address.addProperty("defaultAddress", 0);
        if (isDefault) {
            for (JsonElement other : addresses(user, true)) {
                other.getAsJsonObject().addProperty("defaultAddress", 0);
                other.getAsJsonObject().addProperty("isDefault", false);
            }
        }
        address.addProperty("defaultAddress", isDefault ? 1 : 0);
        address.addProperty("isDefault", isDefault);
    }

    private JsonObject listCar(JsonObject car) {
        JsonObject item = new JsonObject();
        item.addProperty("uCarId", car.get("uCarId").getAsString());
        item.addProperty("carName", car.get("carName").getAsString());
        item.addProperty("serialId", car.get("serialId").getAsString());
        item.addProperty("cityId", car.get("cityId").getAsString());
        JsonObject city = city(car.get("cityId").getAsString());
        item.addProperty("cityName", city == null ? "" : city.get("cityName").getAsString());
        item.addProperty("displayPrice", car.get("displayPrice").getAsString());
        item.addProperty("referPrice", car.get("newCarPrice").getAsString() + "万");
        item.addProperty("drivingMileage", car.get("drivingMileage").getAsString() + "万公里");
        item.addProperty("licenseDate", car.get("licenseDate").getAsString());
        item.addProperty("coverUrl", car.get("coverUrl").getAsString());
        return item;
    }

    private JsonObject city(String cityId) {
        return data.find("cities", "cityId", cityId);
    }

    private JsonObject user(String userId) {
        return userId == null ? null : data.find("users", "userId", userId);
    }
}

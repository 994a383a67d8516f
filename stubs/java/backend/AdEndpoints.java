// Endpoints of the app's ads, activation and red packets for the stand-in backend (see
// BackendServer): the SSP ad request (AdManager), answered by the slot ids and the keyword asked
// from the section "sspAds"; the device and install reports of ActivationManager and the
// caller's address it asks for first; the red packet rain's init control, the news packet's unpack
// and a live packet's unpack, from the section "redPackets". The signed-in user is the one whose
// id the cookie "uid" carries.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;

public class AdEndpoints implements BackendPart {
    /**
     * The SSP's answer codes: ads found, and none for the slots asked.
     */
    private static final int ADS_FOUND = 2000;
    private static final int NO_ADS = 2001;

    @Override
    public void register(BackendServer server, final BackendData data) {
        // {slotId, ..., ads: [{clickType: the slot id, title: the keyword searched, ...}]}: the ads
        // of each slot asked; an ad that lists "keywords" only for a keyword holding one of them.
        server.route("POST", "/ssp/app/v1.0/post", call -> {
            JsonArray ads = new JsonArray();
            for (JsonElement asked : call.jsonBody().getAsJsonObject().getAsJsonArray("ads")) {
                String slot = asked.getAsJsonObject().get("clickType").getAsString();
                JsonElement keyword = asked.getAsJsonObject().get("title");
                for (JsonElement ad : data.list("sspAds")) {
                    if (ad.getAsJsonObject().get("pid").getAsString().equals(slot)
                            && targets(ad.getAsJsonObject(), keyword == null ? "" : keyword.getAsString())) {
                        ads.add(ad);
                    }
                }
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("errorCode", ads.size() > 0 ? ADS_FOUND : NO_ADS);
            answer.addProperty("errorString", ads.size() > 0 ? "" : "no ad for the slots asked");
            answer.add("ads", ads);
            return Answer.json(200, answer);
        });

        // The caller's address.
        server.route("GET", "/cityjson", call -> {
            JsonObject address = new JsonObject();
            address.addProperty("cip", call.remoteAddress());
            return Answer.json(200, address);
        });
        // A device is kept once, by its id; the answer is the device as kept.
        server.route("GET", "/autoapp/recorddevice", call -> {
            synchronized (data) {
                JsonObject device = data.find("devices", "deviceid", String.valueOf(call.param("deviceid")));
                if (device == null) {
                    device = new JsonObject();
                    for (String name : new String[]{"deviceid", "os", "platform", "appid", "channel", "dvid"}) {
                        device.addProperty(name, call.param(name));
                    }
                    data.list("devices").add(device);
                }
                return Answer.ok(device);
            }
        });
        // The install of a device (its "pub" and facts), kept with its day; the answer is the day.
        server.route("POST", "/app_data/api/v2/talking/install", call -> {
            JsonObject install = call.jsonBody().getAsJsonObject();
            install.addProperty("day", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
            data.list("installs").add(install);
            return Answer.ok(install.get("day"));
        });
        // The retention of an install the stand-in has: refused for a device that never reported one.
        server.route("POST", "/app_data/api/v2/talking/install_retention", call -> {
            JsonObject retention = call.jsonBody().getAsJsonObject();
            JsonElement imei = retention.get("imei");
            if (imei == null || data.find("installs", "imei", imei.getAsString()) == null) {
                return Answer.fail(0, "no install of this device");
            }
            data.list("retentions").add(retention);
            return Answer.ok(new JsonObject());
        });

        // The news packet of today, by its dates.
        server.route("GET", "/provider-red-packets/red-packet-rain/init-control", call -> {
            JsonObject news = todaysNews(data);
            if (news == null) {
                return Answer.fail(0, "no red packet today");
            }
            JsonObject answer = new JsonObject();
            for (String name : new String[]{"id", "Bg", "Msg1", "Msg2"}) {
                answer.add(name, news.get(name));
            }
            return Answer.ok(answer);
        });
        // Today's news packet: its money, once for each signed-in user (kept), none the second time.
        server.route("POST", "/provider-red-packets/red-packet-rain/unpack-packet", call -> {
            JsonObject news = todaysNews(data);
            if (news == null) {
                return Answer.fail(0, "no red packet today");
            }
            JsonObject answer = new JsonObject();
            answer.add("Bg", news.get("Bg"));
            answer.add("Url", news.get("Url"));
            synchronized (data) {
                JsonObject unpack = new JsonObject();
                unpack.addProperty("userId", call.cookie("uid"));
                unpack.add("id", news.get("id"));
                boolean again = call.cookie("uid") != null && data.list("redPacketUnpacks").contains(unpack);
                answer.addProperty("Msg", again ? "已经拆过这个红包了" : news.get("Msg").getAsString());
                answer.addProperty("Money", again ? "" : news.get("Money").getAsString());
                if (call.cookie("uid") != null && !again) {
                    data.list("redPacketUnpacks").add(unpack);
                }
            }
            return Answer.ok(answer);
        });
        // A live packet (liveid is its key) gives its coins to the signed-in user while it has
        // packets left, once for each user.
        server.route("POST", "/provider-red-packets/live-red-packets/unpack", call -> {
            JsonObject user = data.find("users", "userId", String.valueOf(call.cookie("uid")));
            JsonObject live = null;
            for (JsonElement element : data.object("redPackets").getAsJsonArray("live")) {
                if (element.getAsJsonObject().get("key").getAsString().equals(call.param("liveid"))) {
                    live = element.getAsJsonObject();
                }
            }
            if (user == null || live == null) {
                return Answer.fail(0, user == null ? "请先登录" : "no red packet " + call.param("liveid"));
            }
            JsonObject answer = new JsonObject();
            synchronized (data) {
                JsonArray winners = live.getAsJsonArray("winners");
                boolean wins = live.get("left").getAsInt() > 0 && !winners.contains(user.get("userId"));
                answer.addProperty("haspacket", wins ? 1 : 0);
                if (wins) {
                    live.addProperty("left", live.get("left").getAsInt() - 1);
                    winners.add(user.get("userId"));
                    PersonalEndpoints.addCoins(data, user, live.get("coin").getAsInt(), live.get("brand").getAsString() + "红包");
                    answer.add("brand", live.get("brand"));
                    answer.add("brandLogo", live.get("brandLogo"));
                    answer.add("coin", live.get("coin"));
                }
            }
            return Answer.ok(answer);
        });
    }

    /**
     * Whether the ad is shown for this keyword: an ad with no "keywords" for any.
     */
    private static boolean targets(JsonObject ad, String keyword) {
        if (!ad.has("keywords")) {
            return true;
        }
        for (JsonElement word : ad.getAsJsonArray("keywords")) {
            if (keyword.contains(word.getAsString())) {
                return true;
            }
        }
        return false;
    }

    private static JsonObject todaysNews(BackendData data) {
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        for (JsonElement element : data.object("redPackets").getAsJsonArray("news")) {
            JsonObject news = element.getAsJsonObject();
            if (news.get("from").getAsString().compareTo(today) <= 0 && news.get("to").getAsString().compareTo(today) >= 0) {
                return news;
            }
        }
        return null;
    }
}

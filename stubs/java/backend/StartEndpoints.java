// Endpoints of the app's start for the stand-in backend (see BackendServer): the configuration
// groups AppConfigLoader asks for, the material groups MaterialPrefetcher caches, the analytics
// events Eventor sends, the region change set AddressManager syncs, the city LocationManager2
// falls back to (by address or by name) and the API-log upload.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

public class StartEndpoints implements BackendPart {
    private static final String[] REGION_LEVELS = {"province", "city", "county", "street"};

    @Override
    public void register(BackendServer server, final BackendData data) {
        // GroupNames=a,b,...: each named group the data hold, under its name.
        server.route("GET", "/autohubapp/getresourcebygroups", call -> {
            String groups = call.param("GroupNames");
            if (groups == null || groups.trim().isEmpty()) {
                return Answer.fail(0, "GroupNames is required");
            }
            JsonObject config = data.object("appConfig");
            JsonObject answer = new JsonObject();
            for (String group : groups.split(",")) {
                JsonElement value = config.get(group.trim());
                if (value != null) {
                    answer.add(group.trim(), value);
                }
            }
            return Answer.ok(answer);
        });

        server.route("GET", "/app_config/api/v1/material/common_material", call -> {
            JsonElement group = data.object("materials").get(String.valueOf(call.param("groupName")));
            return group == null ? Answer.fail(0, "no material group " + call.param("groupName")) : Answer.ok(group);
        });

        // The city table LocationManager2 keeps, filed by initial letter.
        server.route("GET", "/citybase/city/getAllCity", call -> {
            JsonObject answer = new JsonObject();
            int total = 0;
            for (JsonElement element : data.list("cities")) {
                JsonObject city = element.getAsJsonObject();
                JsonObject bean = new JsonObject();
                bean.addProperty("cityId", city.get("cityId").getAsString());
                bean.addProperty("shortName", city.get("cityName").getAsString());
                bean.addProperty("regionId", city.get("provinceId").getAsString());
                bean.addProperty("regionName", city.get("regionName").getAsString());
                bean.addProperty("cityPinyin", city.get("pinyin").getAsString());
                String initial = city.get("initial").getAsString();
                if (!answer.has(initial)) {
                    answer.add(initial, new JsonArray());
                }
                answer.getAsJsonArray(initial).add(bean);
                total++;
            }
            answer.addProperty("total", total);
            return Answer.ok(answer);
        });

        // The city of the caller's address, by the address prefixes the data hold; fields empty
        // when none matches.
        server.route("GET", "/citybase/city/ipLocation", call -> {
            JsonObject answer = new JsonObject();
            for (JsonElement element : data.list("ipCities")) {
                JsonObject range = element.getAsJsonObject();
                JsonObject city = data.find("cities", "cityId", range.get("cityId").getAsString());
                if (city != null && call.remoteAddress().startsWith(range.get("prefix").getAsString())) {
                    answer.addProperty("cityId", city.get("cityId").getAsString());
                    answer.addProperty("regionId", city.get("provinceId").getAsString());
                    answer.addProperty("shortName", city.get("cityName").getAsString());
                    answer.addProperty("name", city.get("cityName").getAsString());
                    break;
                }
            }
            return Answer.ok(answer);
        });

        // The city of the name the app last had, when the data hold it (status 1), else status 0.
        server.route("GET", "/citybase/city/getuiLocation", call -> {
            JsonObject city = data.find("cities", "cityName", String.valueOf(call.param("cityName")));
            JsonObject answer = new JsonObject();
            answer.addProperty("status", city == null ? 0 : 1);
            if (city != null) {
                JsonObject found = new JsonObject();
                found.addProperty("cityName", city.get("cityName").getAsString());
                answer.add("data", found);
            }
            return Answer.ok(answer);
        });

        // Each event is kept with its parameters; the answer counts the events of its type.
        server.route("GET", "/autoapp/event", call -> {
            JsonObject event = new JsonObject();
            for (Map.Entry<String, String> param : call.query().entrySet()) {
                event.addProperty(param.getKey(), param.getValue());
            }
            JsonArray events = data.list("events");
            events.add(event);
            int sameType = 0;
            for (JsonElement kept : events) {
                JsonElement type = kept.getAsJsonObject().get("type");
                if (type != null && type.getAsString().equals(call.param("type"))) {
                    sameType++;
                }
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("type", call.param("type"));
            answer.addProperty("count", sameType);
            return Answer.ok(answer);
        });

        // Regions saved or deleted after the timestamp given, by level.
        server.route("GET", "/citybase/city/changeSet", call -> {
            long since = parseLong(call.param("timestamp"));
            JsonObject answer = new JsonObject();
            JsonObject deleted = new JsonObject();
            for (String level : REGION_LEVELS) {
                answer.add(level, new JsonArray());
                deleted.add(level, new JsonArray());
            }
            for (JsonElement element : data.list("regions")) {
                JsonObject region = element.getAsJsonObject();
                if (region.get("timestamp").getAsLong() > since) {
                    JsonObject saved = region.deepCopy();
                    saved.remove("level");
                    answer.getAsJsonArray(region.get("level").getAsString()).add(saved);
                }
            }
            for (JsonElement element : data.list("deletedRegions")) {
                JsonObject region = element.getAsJsonObject();
                if (region.get("timestamp").getAsLong() > since) {
                    deleted.getAsJsonArray(region.get("level").getAsString()).add(region.get("cityId"));
                }
            }
            answer.add("deleted", deleted);
            return Answer.ok(answer);
        });

        // The API log files ApiLogBatcher uploads: kept by size and arrival time.
        server.route("POST", "/app_else/api/v1/file/upload_err_log", call -> {
            JsonObject upload = new JsonObject();
            upload.addProperty("contentType", call.header("Content-Type"));
            upload.addProperty("bytes", call.bodyLength());
            upload.addProperty("time", System.currentTimeMillis());
            data.list("apiLogUploads").add(upload);
            return Answer.ok(upload);
        });
    }

    private static long parseLong(String value) {
        try {
            return value == null ? 0 : Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}

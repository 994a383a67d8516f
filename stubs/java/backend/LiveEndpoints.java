// Endpoints of the live module for the stand-in backend (see BackendServer), under
// /liveapp/live/: whether a live may push, its start, pause and restart, its comments page by page
// or older than a comment, and its summary when it finishes. Lives and their comments come from
// the "lives" section of the data. The live room's push channel (a WebSocket) is not served.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Answers the live routes against the "lives" section. Comment listing has its own two routes.
 * Every other path under the base reaches the fallback, which splits it as action/liveId and
 * applies the action under the data's lock; it returns null for paths outside the base and for
 * unknown actions. A live moves between "live" and "paused" until finish sets "ended" once and
 * stamps endTime. The reported duration is endTime minus the first start, or 0 if the live never
 * started. Comments come newest first, and minId keeps only those whose barrageId is below it.
 */
public class LiveEndpoints implements BackendPart {
    private static final String BASE = "/liveapp/live/";
    private static final String ENDED = "ended";

    private BackendData data;

    @Override
    public void register(BackendServer server, BackendData data) {
        this.data = data;
        server.route("GET", BASE + "getcomments", call -> comments(call.param("liveid"), call.intParam("page", 1), call.intParam("length", 20), 0));
        server.route("GET", BASE + "getlatestcomments", call -> comments(call.param("liveid"), 1, call.intParam("length", 20), call.intParam("minid", 0)));
        server.fallback(call -> {
            if (!call.path().startsWith(BASE)) {
                return null;
            }
            String[] action = call.path().substring(BASE.length()).split("/");
            JsonObject live = action.length == 2 ? data.find("lives", "liveId", action[1]) : null;
            if (live == null) {
                return action.length == 2 ? Answer.fail(0, "没有这个直播") : null;
            }
            synchronized (data) {
                switch (action[0]) {
                    case "canpush":
                        return canPush(live);
                    case "start":
                    case "pauseStart":
                        return change(live, "live", "直播开始");
                    case "pause":
                        return change(live, "paused", "直播已暂停");
                    case "finish":
                        return finish(live);
                    default:
                        return null;
                }
            }
        });
    }

    private static String state(JsonObject live) {
        return live.get("state").getAsString();
    }

    private static Answer canPush(JsonObject live) {
        boolean ended = ENDED.equals(state(live));
        JsonObject answer = new JsonObject();
        answer.addProperty("canpush", !ended);
        return Answer.envelope(Answer.SUCCESS, ended ? "直播已结束" : "success", answer);
    }

    /**
     * Moves a live that has not ended to the state; the first start keeps its start time.
     */
    private static Answer change(JsonObject live, String state, String message) {
        if (ENDED.equals(state(live))) {
            return Answer.fail(0, "直播已结束");
        }
        if (!live.has("startTime")) {
            live.addProperty("startTime", System.currentTimeMillis());
        }
        live.addProperty("state", state);
        return Answer.ok(message);
    }

    /**
     * Ends the live (once) and answers its summary: visits, likes, comment count, title and how
     * long it ran, in milliseconds.
     */
    private static Answer finish(JsonObject live) {
        if (!ENDED.equals(state(live))) {
            live.addProperty("state", ENDED);
            live.addProperty("endTime", System.currentTimeMillis());
        }
        long start = live.has("startTime") ? live.get("startTime").getAsLong() : live.get("endTime").getAsLong();
        JsonObject answer = new JsonObject();
        answer.addProperty("liveId", live.get("liveId").getAsLong());
        answer.addProperty("totalVisit", live.get("totalVisit").getAsInt());
        answer.addProperty("likes", live.get("likes").getAsInt());
        answer.addProperty("comments", live.getAsJsonArray("comments").size());
        answer.addProperty("duration", live.get("endTime").getAsLong() - start);
        answer.addProperty("title", live.get("title").getAsString());
        return Answer.ok(answer);
    }

    /**
     * {common: comments, newest first}: a page of them, or, with minId, those older than that
     * comment.
     */
    private Answer comments(String liveId, int page, int length, int minId) {
        JsonObject live = data.find("lives", "liveId", liveId);
        if (live == null) {
            return Answer.fail(0, "没有这个直播");
        }
        List<JsonObject> newestFirst = new ArrayList<>();
        for (JsonElement comment : live.getAsJsonArray("comments")) {
            if (minId <= 0 || comment.getAsJsonObject().get("barrageId").getAsInt() < minId) {
                newestFirst.add(comment.getAsJsonObject());
            }
        }
        Collections.reverse(newestFirst);
        JsonArray common = new JsonArray();
        for (int i = (Math.max(1, page) - 1) * length; i < newestFirst.size() && i < page * length; i++) {
            common.add(newestFirst.get(i).deepCopy());
        }
        JsonObject answer = new JsonObject();
        answer.add("common", common);
        return Answer.ok(answer);
    }
}

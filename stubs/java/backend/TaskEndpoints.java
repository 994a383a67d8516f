// The coin tasks of the stand-in backend (see BackendServer): a task of the section
// "taskPackages" is done by the request its "requestPath" names; that request's answer then
// carries the task (as TaskInterceptor reads it) for the popup, until the signed-in user has taken
// its coins with takeCoinReward. The signed-in user is the one whose id the cookie "uid" carries.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

public class TaskEndpoints implements BackendPart {

    @Override
    public void register(BackendServer server, final BackendData data) {
        server.finisher((call, answer) -> {
            JsonObject user = user(data, call);
            JsonArray tasks = new JsonArray();
            for (JsonObject task : tasks(data)) {
                if (call.path().equals(task.get("requestPath").getAsString()) && !taken(data, user, task)) {
                    tasks.add(popup(user, task));
                }
            }
            return tasks.size() == 0 ? answer : withTasks(answer, tasks);
        });
        // The task's coins go to the signed-in user, once.
        server.route("POST", "/task-svc/prize/takeCoinReward", call -> {
            JsonObject user = user(data, call);
            JsonObject task = null;
            for (JsonObject each : tasks(data)) {
                task = each.get("taskId").getAsInt() == call.intParam("taskId", 0) ? each : task;
            }
            if (user == null || task == null) {
                return Answer.fail(0, user == null ? "请先登录" : "no task " + call.param("taskId"));
            }
            synchronized (data) {
                if (taken(data, user, task)) {
                    return Answer.fail(0, "已领取");
                }
                int coins = task.get("prizeCount").getAsInt();
                PersonalEndpoints.addCoins(data, user, coins, task.get("taskName").getAsString());
                JsonObject answer = new JsonObject();
                answer.addProperty("taskId", task.get("taskId").getAsInt());
                answer.addProperty("coin", coins);
                answer.addProperty("award", true);
                answer.addProperty("awardMsg", "领取成功，" + coins + "车币到账，共" + user.get("coin").getAsInt() + "车币");
                return Answer.ok(answer);
            }
        });
    }

    /**
     * The task as the popup shows it: done for a signed-in user, who then has the coins to take;
     * else to be taken after login.
     */
    private static JsonObject popup(JsonObject user, JsonObject task) {
        int coins = task.get("prizeCount").getAsInt();
        JsonObject popup = new JsonObject();
        popup.add("taskId", task.get("taskId"));
        popup.addProperty("userId", user == null ? 0 : user.get("userId").getAsInt());
        popup.addProperty("done", user != null);
        popup.addProperty("coin", coins);
        popup.add("prizeType", task.get("prizeType"));
        popup.addProperty("needPopup", true);
        popup.addProperty("popupMsg", task.get("taskName").getAsString() + (user == null ? "，登录可领" + coins + "车币"
                : "完成，领取后共" + (user.get("coin").getAsInt() + coins) + "车币"));
        return popup;
    }

    /**
     * The answer with the tasks in its data, where that is an object.
     */
    private static Answer withTasks(Answer answer, JsonArray tasks) {
        JsonObject json = new JsonParser().parse(answer.body()).getAsJsonObject();
        if (json.get("data") == null || !json.get("data").isJsonObject()) {
            return answer;
        }
        json.getAsJsonObject("data").add("tasks", tasks);
        Answer finished = Answer.json(answer.code(), json);
        answer.cookies().forEach(finished::cookie);
        return finished;
    }

    private static boolean taken(BackendData data, JsonObject user, JsonObject task) {
        for (JsonElement record : data.list("coinRecords")) {
            if (user != null && record.getAsJsonObject().get("userId").getAsString().equals(user.get("userId").getAsString())
                    && record.getAsJsonObject().get("title").getAsString().equals(task.get("taskName").getAsString())) {
                return true;
            }
        }
        return false;
    }

    private static List<JsonObject> tasks(BackendData data) {
        List<JsonObject> tasks = new ArrayList<>();
        for (JsonElement taskPackage : data.list("taskPackages")) {
            for (JsonElement task : taskPackage.getAsJsonObject().getAsJsonArray("taskList")) {
                tasks.add(task.getAsJsonObject());
            }
        }
        return tasks;
    }

    private static JsonObject user(BackendData data, Call call) {
        return call.cookie("uid") == null ? null : data.find("users", "userId", call.cookie("uid"));
    }
}

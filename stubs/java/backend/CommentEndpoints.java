// Endpoints of the comments for the stand-in backend (see BackendServer): comments posted on an
// object (article, video...) are kept in the data's comments section; the top-level ones are
// listed newest first with the most liked on page 1, replies per comment oldest first, likes
// counted, and reports kept with their reporter.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Serves the comment routes from the shared data's "comments" list, and each route holds the
 * data's lock while it reads or changes that list. A comment is top-level when its parentId is
 * empty or "0". A reply at any depth belongs to the top-level comment found by following parentId
 * upward. New ids are one past the highest numeric id, and an id that is not a number counts as 0.
 * Pages slice a sorted list by pageIndex and pageSize, both at least 1: with size 10, page 2
 * covers indexes 10 to 19. Page 1 also carries up to three comments with more than zero likes,
 * most liked first. Each row joins a comment with its author in "users", whose nickName is shown
 * instead of the posted userName.
 */
public class CommentEndpoints implements BackendPart {
    /**
     * How many of the most liked comments page 1 shows as hot.
     */
    private static final int HOT_COUNT = 3;
    /**
     * How many of the latest replies a listed comment carries.
     */
    private static final int SHOWN_REPLIES = 2;

    @Override
    public void register(BackendServer server, final BackendData data) {
        server.route("POST", "/comment/app/syncsava", call -> {
            synchronized (data) {
                return submit(data, call);
            }
        });

        server.route("GET", "/comment/app/gettoplist", call -> {
            String objectId = call.param("objectId");
            if (objectId == null || objectId.isEmpty()) {
                return Answer.fail(0, "objectId is required");
            }
            int page = Math.max(1, call.intParam("pageIndex", 1));
            int size = Math.max(1, call.intParam("pageSize", 10));
            synchronized (data) {
                List<JsonObject> top = new ArrayList<>();
                for (JsonElement element : data.list("comments")) {
                    JsonObject comment = element.getAsJsonObject();
                    if (objectId.equals(SearchEndpoints.string(comment, "objectId")) && isTopLevel(comment)
                            && sameProduct(comment, call.param("productId"))) {
                        top.add(comment);
                    }
                }
                top.sort(Comparator.comparingLong(CommentEndpoints::number).reversed());
                JsonArray list = new JsonArray();
                for (int i = (page - 1) * size; i < top.size() && i < page * size; i++) {
                    list.add(commentRow(data, top.get(i)));
                }
                JsonArray hot = new JsonArray();
                if (page == 1) {
                    List<JsonObject> liked = new ArrayList<>();
                    for (JsonObject comment : top) {
                        if (comment.get("likeCount").getAsInt() > 0) {
                            liked.add(comment);
                        }
                    }
                    liked.sort(Comparator.comparingInt((JsonObject comment) -> comment.get("likeCount").getAsInt()).reversed());
                    for (int i = 0; i < liked.size() && i < HOT_COUNT; i++) {
                        hot.add(commentRow(data, liked.get(i)));
                    }
                }
                JsonObject answer = new JsonObject();
                answer.addProperty("commentCount", top.size());
                answer.add("hotList", hot);
                answer.add("list", list);
                return Answer.ok(answer);
            }
        });

        server.route("GET", "/comment/app/getreplylist", call -> {
            int page = Math.max(1, call.intParam("pageIndex", 1));
            int size = Math.max(1, call.intParam("pageSize", 10));
            synchronized (data) {
                JsonObject top = byField(data, "id", call.param("topId"));
                if (top == null) {
                    return Answer.fail(0, "no comment " + call.param("topId"));
                }
                List<JsonObject> replies = thread(data, top);
                JsonArray list = new JsonArray();
                for (int i = (page - 1) * size; i < replies.size() && i < page * size; i++) {
                    list.add(replyRow(data, replies.get(i)));
                }
                JsonObject answer = new JsonObject();
                answer.add("topComment", commentRow(data, top));
                answer.add("list", list);
                answer.addProperty("total", replies.size());
                return Answer.ok(answer);
            }
        });

        server.route("POST", "/comment/app/report", call -> {
            synchronized (data) {
                return report(data, call);
            }
        });

        // One more like for the comment of this uuid; the answer is the new count.
        server.route("POST", "/comment/app/like", call -> {
            synchronized (data) {
                JsonObject comment = byField(data, "uuid", call.param("uuid"));
                if (comment == null) {
                    return Answer.fail(0, "no comment " + call.param("uuid"));
                }
                int likes = comment.get("likeCount").getAsInt() + 1;
                comment.addProperty("likeCount", likes);
                return Answer.ok(String.valueOf(likes));
            }
        });
    }

    /**
     * Keeps a report of the comment whose uuid is the guid, with the reporter (reporterId, the
     * signed-in user), the reason (reportType) and the text. A signed-out reporter or an unknown
     * comment is refused.
     */
    private static Answer report(BackendData data, Call call) {
        int reporterId = call.intParam("reporterId", 0);
        JsonObject comment = byField(data, "uuid", call.param("guid"));
        if (reporterId <= 0) {
            return Answer.fail(0, "请先登录");
        }
        if (comment == null) {
            return Answer.fail(0, "no comment " + call.param("guid"));
        }
        JsonObject report = new JsonObject();
        report.addProperty("reporterId", reporterId);
        report.addProperty("commentId", SearchEndpoints.string(comment, "id"));
        report.addProperty("reportType", call.intParam("reportType", 0));
        report.addProperty("content", call.param("content"));
        data.list("reports").add(report);
        return Answer.ok("举报成功");
    }

    /**
     * Keeps a comment, or a reply when parentId names a kept one. A signed-out poster (userId 0
     * or below), empty content or an unknown parent are refused.
     */
    private static Answer submit(BackendData data, Call call) {
        String content = call.param("content");
        String objectId = call.param("objectId");
        int userId = call.intParam("userId", 0);
        if (userId <= 0) {
            return Answer.fail(0, "请先登录");
        }
        if (objectId == null || objectId.isEmpty() || content == null || content.trim().isEmpty()) {
            return Answer.fail(0, "objectId and content are required");
        }
        String parentId = call.param("parentId");
        if (parentId == null || "0".equals(parentId)) {
            parentId = "";
        }
        if (!parentId.isEmpty() && byField(data, "id", parentId) == null) {
            return Answer.fail(0, "no comment " + parentId);
        }
        long last = 0;
        for (JsonElement element : data.list("comments")) {
            last = Math.max(last, number(element.getAsJsonObject()));
        }
        String id = String.valueOf(last + 1);
        String createTime = call.param("createtime");
        JsonObject comment = new JsonObject();
        comment.addProperty("id", id);
        comment.addProperty("uuid", "c-" + id);
        comment.addProperty("productId", call.param("productId"));
        comment.addProperty("objectId", objectId);
        comment.addProperty("parentId", parentId);
        comment.addProperty("userId", userId);
        comment.addProperty("userName", call.param("UserName"));
        comment.addProperty("content", content);
        comment.addProperty("title", call.param("title"));
        comment.addProperty("createTime", createTime == null || createTime.isEmpty()
                ? new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date()) : createTime);
        comment.addProperty("likeCount", 0);
        data.list("comments").add(comment);
        JsonObject answer = new JsonObject();
        answer.addProperty("id", id);
        answer.addProperty("uuid", "c-" + id);
        return Answer.ok(answer);
    }

    private static JsonObject commentRow(BackendData data, JsonObject comment) {
        JsonObject row = common(data, comment);
        row.addProperty("productId", SearchEndpoints.string(comment, "productId"));
        row.addProperty("objectId", SearchEndpoints.string(comment, "objectId"));
        row.addProperty("title", SearchEndpoints.string(comment, "title"));
        List<JsonObject> replies = thread(data, comment);
        row.addProperty("replyCount", replies.size());
        JsonArray shown = new JsonArray();
        for (int i = Math.max(0, replies.size() - SHOWN_REPLIES); i < replies.size(); i++) {
            JsonObject reply = replies.get(i);
            JsonObject item = new JsonObject();
            item.addProperty("userId", reply.get("userId").getAsString());
            item.addProperty("showName", showName(data, reply));
            item.addProperty("content", SearchEndpoints.string(reply, "content"));
            shown.add(item);
        }
        row.add("replies", shown);
        return row;
    }

    private static JsonObject replyRow(BackendData data, JsonObject reply) {
        JsonObject row = common(data, reply);
        JsonObject parent = byField(data, "id", SearchEndpoints.string(reply, "parentId"));
        if (parent != null) {
            JsonObject quote = new JsonObject();
            quote.addProperty("id", SearchEndpoints.string(parent, "id"));
            quote.addProperty("userId", parent.get("userId").getAsString());
            quote.addProperty("showName", showName(data, parent));
            quote.addProperty("content", SearchEndpoints.string(parent, "content"));
            row.add("quote", quote);
        }
        return row;
    }

    private static JsonObject common(BackendData data, JsonObject comment) {
        JsonObject row = new JsonObject();
        row.addProperty("id", SearchEndpoints.string(comment, "id"));
        row.addProperty("uuid", SearchEndpoints.string(comment, "uuid"));
        // The code a report names the comment by.
        row.addProperty("idCode", SearchEndpoints.string(comment, "uuid"));
        row.add("userId", comment.get("userId"));
        row.addProperty("showName", showName(data, comment));
        JsonObject user = SearchEndpoints.find(data.list("users"), "userId", comment.get("userId"));
        JsonObject author = new JsonObject();
        author.add("uid", comment.get("userId"));
        author.addProperty("showname", showName(data, comment));
        if (user != null) {
            row.add("avatarPath", user.get("avatar"));
            author.add("avatarpath", user.get("avatar"));
            author.add("username", user.get("userName"));
        }
        row.add("user", author);
        row.addProperty("content", SearchEndpoints.string(comment, "content"));
        // The list rows show the text from contentData.
        JsonObject contentData = new JsonObject();
        contentData.addProperty("contentText", SearchEndpoints.string(comment, "content"));
        row.add("contentData", contentData);
        row.addProperty("createTime", SearchEndpoints.string(comment, "createTime"));
        row.add("likeCount", comment.get("likeCount"));
        return row;
    }

    /**
     * Every reply under the comment, at any depth, oldest first.
     */
    private static List<JsonObject> thread(BackendData data, JsonObject top) {
        List<JsonObject> replies = new ArrayList<>();
        for (JsonElement element : data.list("comments")) {
            JsonObject comment = element.getAsJsonObject();
            if (!isTopLevel(comment) && top.equals(root(data, comment))) {
                replies.add(comment);
            }
        }
        replies.sort(Comparator.comparingLong(CommentEndpoints::number));
        return replies;
    }

    private static JsonObject root(BackendData data, JsonObject comment) {
        JsonObject current = comment;
        while (current != null && !isTopLevel(current)) {
            current = byField(data, "id", SearchEndpoints.string(current, "parentId"));
        }
        return current;
    }

    private static String showName(BackendData data, JsonObject comment) {
        JsonObject user = SearchEndpoints.find(data.list("users"), "userId", comment.get("userId"));
        return user != null ? SearchEndpoints.string(user, "nickName") : SearchEndpoints.string(comment, "userName");
    }

    private static JsonObject byField(BackendData data, String field, String value) {
        if (value == null || value.isEmpty()) {
            return null;
        }
        for (JsonElement element : data.list("comments")) {
            JsonObject comment = element.getAsJsonObject();
            if (value.equals(SearchEndpoints.string(comment, field))) {
                return comment;
            }
        }
        return null;
    }

    private static boolean isTopLevel(JsonObject comment) {
        String parentId = SearchEndpoints.string(comment, "parentId");
        return parentId.isEmpty() || "0".equals(parentId);
    }

    private static boolean sameProduct(JsonObject comment, String productId) {
        return productId == null || productId.isEmpty() || productId.equals(SearchEndpoints.string(comment, "productId"));
    }

    private static long number(JsonObject comment) {
        try {
            return Long.parseLong(SearchEndpoints.string(comment, "id"));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}

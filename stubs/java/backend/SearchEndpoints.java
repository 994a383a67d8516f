// Endpoints of the search for the stand-in backend (see BackendServer): results for a keyword by
// result type over the stored brands, series, used cars, users and articles, the forum search
// over the stored forums and posts, suggestions by prefix, and the hot words, all taken from the
// data.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ralvadex.search.utils.SearchCrypto;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class SearchEndpoints implements BackendPart {
    /**
     * Result types of the search request (type): all, articles, pictures, cars, videos, users,
     * questions.
     */
    static final int TYPE_ALL = 0;
    static final int TYPE_ARTICLE = 1;
    static final int TYPE_PICTURE = 2;
    static final int TYPE_CAR = 3;
    static final int TYPE_VIDEO = 4;
    static final int TYPE_USER = 5;
    static final int TYPE_QA = 7;

    /**
     * The article kinds (the result rows' type) each result type lists.
     */
    private static final int[] ARTICLE_KINDS = {20, 21, 38};
    private static final int[] PICTURE_KINDS = {36, 23};
    private static final int[] VIDEO_KINDS = {2, 4, 33};
    private static final int[] QA_KINDS = {40};

    @Override
    public void register(BackendServer server, final BackendData data) {
        server.route("GET", "/app_search/api/v1/search", call -> search(data, call));

        // Used-car suggestions and the general ones: brands and series whose name starts with the
        // text typed.
        server.route("GET", "/app_usedcar/api/v1/car/get_suggest", call -> {
            JsonObject answer = new JsonObject();
            answer.add("list", suggestions(data, call.param("keyword")));
            return Answer.ok(answer);
        });
        server.route("GET", "/sug/appsug.php", call -> Answer.ok(suggestions(data, call.param("keyword"))));

        // The hot words: series names, those with the most cars on sale first.
        server.route("GET", "/app_search/api/v1/hotword", call -> {
            JsonArray words = new JsonArray();
            for (JsonObject serial : seriesByCarCount(data)) {
                words.add(serial.get("serialName").getAsString());
            }
            JsonObject answer = new JsonObject();
            answer.add("list", words);
            return Answer.ok(answer);
        });

        server.route("POST", "/app_forum/api/app/search", call -> forumSearch(data, call));

        // The hot car words by category, from each series' level.
        server.route("GET", "/app_search/api/v1/hotcar", call -> {
            Map<String, JsonArray> categories = new LinkedHashMap<>();
            for (String category : new String[]{"car", "suv", "newEnergy", "mpv"}) {
                categories.put(category, new JsonArray());
            }
            for (JsonObject serial : seriesByCarCount(data)) {
                categories.get(category(string(serial, "level"))).add(serial.get("serialName").getAsString());
            }
            JsonObject answer = new JsonObject();
            for (Map.Entry<String, JsonArray> category : categories.entrySet()) {
                answer.add(category.getKey(), category.getValue());
            }
            return Answer.ok(answer);
        });
    }

    private static Answer search(BackendData data, Call call) {
        String keyword = call.param("keyword");
        int type = call.intParam("type", -1);
        if (keyword == null || keyword.trim().isEmpty() || type < 0) {
            return Answer.fail(0, "keyword and type are required");
        }
        keyword = keyword.trim();
        int page = Math.max(1, call.intParam("pageindex", 1));
        int size = Math.max(1, call.intParam("pagesize", 20));

        JsonObject answer = new JsonObject();
        JsonArray words = new JsonArray();
        words.add(keyword);
        answer.add("words", words);
        switch (type) {
            case TYPE_ALL:
                answer.add("informationData", page(articles(data, keyword, null), page, size));
                if (page == 1) {
                    JsonArray cars = carData(data, keyword);
                    answer.add("carData", cars);
                    if (cars.size() > 0) {
                        answer.add("serialData", serialData(data, cars.get(0).getAsJsonObject()));
                    }
                    JsonObject master = masterData(data, keyword);
                    if (master != null) {
                        answer.add("masterData", master);
                    }
                    answer.add("userData", users(data, keyword, call.cookie("uid")));
                }
                break;
            case TYPE_ARTICLE:
                answer.add("informationData", page(articles(data, keyword, ARTICLE_KINDS), page, size));
                break;
            case TYPE_PICTURE:
                answer.add("photoData", page(pictures(data, keyword), page, size));
                break;
            case TYPE_CAR:
                answer.add("carData", page(carData(data, keyword), page, size));
                break;
            case TYPE_VIDEO:
                answer.add("informationData", page(articles(data, keyword, VIDEO_KINDS), page, size));
                break;
            case TYPE_USER:
                answer.add("userData", page(users(data, keyword, call.cookie("uid")), page, size));
                break;
            case TYPE_QA:
                answer.add("informationData", page(articles(data, keyword, QA_KINDS), page, size));
                break;
            default:
                return Answer.fail(0, "unknown search type " + type);
        }
        return Answer.ok(answer);
    }

    /**
     * The forum search: the forums whose name, or brand's name, holds the keyword, and the posts
     * whose title holds it or that sit in such a forum, in the forum named (forumId), within the
     * last week, month or half year (timeType 2, 3, 4), newest first for sortType 3; a page
     * (currentPage) of 20 of each. queryForumList names the forums of the posts found.
     */
    private static Answer forumSearch(BackendData data, Call call) {
        String keyword = call.param("keyWord");
        if (keyword == null || keyword.trim().isEmpty()) {
            return Answer.fail(0, "keyWord is required");
        }
        keyword = keyword.trim();
        int page = Math.max(1, call.intParam("currentPage", 1));
        int[] days = {0, 0, 7, 30, 182};
        int timeType = call.intParam("timeType", 1);
        String since = timeType > 1 && timeType < days.length ? new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT)
                .format(new Date(System.currentTimeMillis() - days[timeType] * 86400000L)) : "";
        JsonArray related = new JsonArray();
        for (JsonElement element : data.list("forums")) {
            JsonObject forum = element.getAsJsonObject();
            if (matches(string(forum, "forumName"), keyword) || matches(brandName(data, forum), keyword)) {
                related.add(forumRow(forum));
            }
        }
        List<JsonObject> posts = new ArrayList<>();
        JsonArray queried = new JsonArray();
        for (JsonElement element : data.list("posts")) {
            JsonObject post = element.getAsJsonObject();
            JsonObject forum = find(data.list("forums"), "forumId", post.get("forumId"));
            if (!matches(string(post, "title"), keyword) && !related.contains(forumRow(forum))
                    || string(post, "createTime").compareTo(since) < 0) {
                continue;
            }
            if (!queried.contains(forumRow(forum))) {
                queried.add(forumRow(forum));
            }
            String forumId = call.param("forumId");
            if (forumId == null || forumId.equals(string(forum, "forumId"))) {
                JsonObject row = new JsonObject();
                row.addProperty("id", string(post, "postId"));
                row.add("title", post.get("title"));
                row.add("forumId", forum.get("forumId"));
                row.add("forumName", forum.get("forumName"));
                row.add("createTime", post.get("createTime"));
                row.add("repliesNum", post.get("repliesNum"));
                row.add("user", userRow(data, find(data.list("users"), "userId", post.get("userId"))));
                posts.add(row);
            }
        }
        if ("3".equals(call.param("sortType"))) {
            posts.sort(Comparator.comparing((JsonObject post) -> string(post, "createTime")).reversed());
        }
        JsonArray postRows = new JsonArray();
        posts.forEach(postRows::add);
        JsonObject forums = new JsonObject();
        forums.add("relatedForumList", page(related, page, 20));
        forums.add("queryForumList", queried);
        JsonObject post = new JsonObject();
        post.add("postList", page(postRows, page, 20));
        JsonArray words = new JsonArray();
        words.add(keyword);
        post.add("destinedList", words);
        JsonObject answer = new JsonObject();
        answer.add("forumList", forums);
        answer.add("post", post);
        return Answer.ok(answer);
    }

    private static JsonObject forumRow(JsonObject forum) {
        JsonObject row = new JsonObject();
        row.addProperty("id", string(forum, "forumId"));
        row.add("forumName", forum.get("forumName"));
        row.add("imagePath", forum.get("imagePath"));
        return row;
    }

    /**
     * The articles whose title or content holds the keyword, or whose series' or brand's name
     * does, newest first; kinds limits the row types (null: any).
     */
    private static JsonArray articles(BackendData data, String keyword, int[] kinds) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : data.list("articles")) {
            JsonObject article = element.getAsJsonObject();
            int kind = article.get("type").getAsInt();
            if (kinds != null && !contains(kinds, kind)) {
                continue;
            }
            JsonObject serial = find(data.list("series"), "serialId", article.get("serialId"));
            if (matches(string(article, "title"), keyword) || matches(string(article, "content"), keyword)
                    || serial != null && (matches(string(serial, "serialName"), keyword)
                    || matches(brandName(data, serial), keyword))) {
                found.add(article);
            }
        }
        found.sort(Comparator.comparing((JsonObject article) -> string(article, "publishTime")).reversed());
        JsonArray rows = new JsonArray();
        for (JsonObject article : found) {
            JsonObject row = new JsonObject();
            row.add("id", article.get("id"));
            row.add("type", article.get("type"));
            row.add("title", article.get("title"));
            row.add("content", article.get("content"));
            if (contains(QA_KINDS, article.get("type").getAsInt())) {
                // Q&A text goes out encrypted, as the app decrypts it.
                row.addProperty("title", SearchCrypto.encryptText(string(article, "title")));
                row.addProperty("content", SearchCrypto.encryptText(string(article, "content")));
            }
            row.add("coverImgs", article.get("coverImgs"));
            row.addProperty("publishTime", string(article, "publishTime"));
            if (article.has("duration")) {
                row.add("duration", article.get("duration"));
            }
            row.addProperty("commentCount", commentCount(data, article.get("id").getAsString()));
            JsonObject user = find(data.list("users"), "userId", article.get("userId"));
            if (user != null) {
                row.add("user", userRow(data, user));
            }
            if (article.has("images")) {
                row.add("detailData", album(article));
            }
            rows.add(row);
        }
        return rows;
    }

    /**
     * The picture and album articles matching, as the picture tab's albums.
     */
    private static JsonArray pictures(BackendData data, String keyword) {
        JsonArray albums = new JsonArray();
        for (JsonElement element : articles(data, keyword, PICTURE_KINDS)) {
            JsonObject row = element.getAsJsonObject();
            if (row.has("detailData")) {
                albums.add(row.get("detailData"));
            }
        }
        return albums;
    }

    private static JsonObject album(JsonObject article) {
        JsonObject album = new JsonObject();
        album.add("id", article.get("id"));
        album.add("title", article.get("title"));
        album.addProperty("date", string(article, "publishTime"));
        album.addProperty("imgCount", article.getAsJsonArray("images").size());
        album.add("serialId", article.get("serialId"));
        album.add("images", article.get("images"));
        return album;
    }

    /**
     * The series whose name, or whose brand's name, holds the keyword, with the price range of
     * their cars on sale.
     */
    private static JsonArray carData(BackendData data, String keyword) {
        JsonArray rows = new JsonArray();
        for (JsonElement element : data.list("series")) {
            JsonObject serial = element.getAsJsonObject();
            if (!matches(string(serial, "serialName"), keyword) && !matches(brandName(data, serial), keyword)) {
                continue;
            }
            JsonObject row = new JsonObject();
            row.add("serialId", serial.get("serialId"));
            row.add("serialName", serial.get("serialName"));
            row.addProperty("imageUrl", "http://images.example/serial/" + serial.get("serialId").getAsString() + ".png");
            row.addProperty("priceRange", priceRange(data, serial.get("serialId").getAsInt()));
            row.addProperty("saleStatus", 1);
            row.addProperty("itemtype", 10002);
            rows.add(row);
        }
        return rows;
    }

    /**
     * The card of the first series found: the series and its used cars.
     */
    private static JsonObject serialData(BackendData data, JsonObject car) {
        JsonObject serial = new JsonObject();
        serial.add("carData", car);
        JsonArray usedCars = new JsonArray();
        for (JsonElement element : data.list("cars")) {
            JsonObject stored = element.getAsJsonObject();
            if (stored.get("serialId").getAsInt() == car.get("serialId").getAsInt()) {
                usedCars.add(usedCar(data, stored));
            }
        }
        serial.add("usedCarList", usedCars);
        serial.addProperty("minCarPriceText", car.get("priceRange").getAsString());
        return serial;
    }

    /**
     * The brand named by the keyword, with its series and its cars on sale; null if none.
     */
    private static JsonObject masterData(BackendData data, String keyword) {
        for (JsonElement element : data.list("brands")) {
            JsonObject brand = element.getAsJsonObject();
            if (!matches(string(brand, "masterName"), keyword)) {
                continue;
            }
            int masterId = brand.get("masterId").getAsInt();
            JsonObject master = new JsonObject();
            master.addProperty("id", String.valueOf(masterId));
            master.add("name", brand.get("masterName"));
            master.add("logoUrl", brand.get("logoUrl"));
            int onSale = 0;
            for (JsonElement car : data.list("cars")) {
                if (car.getAsJsonObject().get("masterId").getAsInt() == masterId) {
                    onSale++;
                }
            }
            master.addProperty("saleCarCount", onSale);
            return master;
        }
        return null;
    }

    private static JsonObject usedCar(BackendData data, JsonObject car) {
        JsonObject row = new JsonObject();
        row.addProperty("uCarId", car.get("uCarId").getAsString());
        row.add("carName", car.get("carName"));
        row.add("displayPrice", car.get("displayPrice"));
        row.add("licenseDate", car.get("licenseDate"));
        row.addProperty("drivingMileage", car.get("drivingMileage").getAsString() + "万公里");
        row.add("coverUrl", car.get("coverUrl"));
        JsonObject serial = find(data.list("series"), "serialId", car.get("serialId"));
        if (serial != null) {
            row.add("serialName", serial.get("serialName"));
        }
        row.addProperty("masterId", car.get("masterId").getAsString());
        return row;
    }

    /**
     * The users whose nick name holds the keyword, each with its fans and whether the caller
     * (viewerId, the signed-in user, or null) follows it (followType 1), from the section
     * "follows".
     */
    private static JsonArray users(BackendData data, String keyword, String viewerId) {
        JsonArray rows = new JsonArray();
        for (JsonElement element : data.list("users")) {
            JsonObject user = element.getAsJsonObject();
            if (matches(string(user, "nickName"), keyword)) {
                JsonObject row = userRow(data, user);
                int fans = 0;
                int followType = 0;
                for (JsonElement followed : data.list("follows")) {
                    JsonObject follow = followed.getAsJsonObject();
                    if (follow.get("targetId").equals(user.get("userId"))) {
                        fans++;
                        if (string(follow, "userId").equals(viewerId)) {
                            followType = 1;
                        }
                    }
                }
                row.addProperty("fanscount", fans);
                row.addProperty("followType", followType);
                rows.add(row);
            }
        }
        return rows;
    }

    private static JsonObject userRow(BackendData data, JsonObject user) {
        JsonObject row = new JsonObject();
        row.add("uid", user.get("userId"));
        row.add("showname", user.get("nickName"));
        row.add("avatarpath", user.get("avatar"));
        int works = 0;
        for (JsonElement article : data.list("articles")) {
            if (article.getAsJsonObject().get("userId").equals(user.get("userId"))) {
                works++;
            }
        }
        row.addProperty("opusCount", works);
        return row;
    }

    /**
     * Brands and series whose name starts with the text (case ignored): brands first, id as the
     * row id.
     */
    private static JsonArray suggestions(BackendData data, String text) {
        JsonArray rows = new JsonArray();
        if (text == null || text.trim().isEmpty()) {
            return rows;
        }
        String prefix = text.trim().toLowerCase(Locale.ROOT);
        for (JsonElement element : data.list("brands")) {
            JsonObject brand = element.getAsJsonObject();
            if (string(brand, "masterName").toLowerCase(Locale.ROOT).startsWith(prefix)) {
                rows.add(suggestion(brand.get("masterId").getAsInt(), string(brand, "masterName")));
            }
        }
        for (JsonElement element : data.list("series")) {
            JsonObject serial = element.getAsJsonObject();
            if (string(serial, "serialName").toLowerCase(Locale.ROOT).startsWith(prefix)) {
                rows.add(suggestion(serial.get("serialId").getAsInt(), string(serial, "serialName")));
            }
        }
        return rows;
    }

    private static JsonObject suggestion(int id, String name) {
        JsonObject row = new JsonObject();
        row.addProperty("id", id);
        row.addProperty("name", name);
        row.addProperty("showname", name);
        return row;
    }

    private static List<JsonObject> seriesByCarCount(BackendData data) {
        List<JsonObject> series = new ArrayList<>();
        for (JsonElement element : data.list("series")) {
            series.add(element.getAsJsonObject());
        }
        series.sort(Comparator.comparingInt((JsonObject serial) -> carCount(data, serial.get("serialId").getAsInt())).reversed());
        return series;
    }

    private static int carCount(BackendData data, int serialId) {
        int count = 0;
        for (JsonElement car : data.list("cars")) {
            if (car.getAsJsonObject().get("serialId").getAsInt() == serialId) {
                count++;
            }
        }
        return count;
    }

    private static String category(String level) {
        if (level.contains("SUV")) {
            return "suv";
        }
        if (level.contains("MPV")) {
            return "mpv";
        }
        if (level.contains("新能源") || level.contains("电动")) {
            return "newEnergy";
        }
        return "car";
    }

    /**
     * "low-high万" over the series' cars on sale, or "暂无报价" without any.
     */
    private static String priceRange(BackendData data, int serialId) {
        double low = Double.MAX_VALUE;
        double high = 0;
        for (JsonElement element : data.list("cars")) {
            JsonObject car = element.getAsJsonObject();
            if (car.get("serialId").getAsInt() == serialId) {
                low = Math.min(low, car.get("price").getAsDouble());
                high = Math.max(high, car.get("price").getAsDouble());
            }
        }
        return high == 0 ? "暂无报价" : String.format(Locale.ROOT, "%.2f-%.2f万", low, high);
    }

    private static int commentCount(BackendData data, String objectId) {
        int count = 0;
        for (JsonElement comment : data.list("comments")) {
            if (objectId.equals(string(comment.getAsJsonObject(), "objectId"))) {
                count++;
            }
        }
        return count;
    }

    private static String brandName(BackendData data, JsonObject serial) {
        JsonObject brand = find(data.list("brands"), "masterId", serial.get("masterId"));
        return brand == null ? "" : string(brand, "masterName");
    }

    private static JsonArray page(JsonArray rows, int page, int size) {
        JsonArray slice = new JsonArray();
        for (int i = (page - 1) * size; i < rows.size() && i < page * size; i++) {
            slice.add(rows.get(i));
        }
        return slice;
    }

    static JsonObject find(JsonArray list, String field, JsonElement value) {
        if (value == null) {
            return null;
        }
        for (JsonElement element : list) {
            JsonObject item = element.getAsJsonObject();
            JsonElement own = item.get(field);
            if (own != null && own.getAsString().equals(value.getAsString())) {
                return item;
            }
        }
        return null;
    }

    static String string(JsonObject object, String field) {
        JsonElement value = object.get(field);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static boolean matches(String text, String keyword) {
        return text.toLowerCase(Locale.ROOT).contains(keyword.toLowerCase(Locale.ROOT));
    }

    private static boolean contains(int[] values, int value) {
        for (int own : values) {
            if (own == value) {
                return true;
            }
        }
        return false;
    }
}

// Endpoints of the personal centre for the stand-in backend (see BackendServer): the used cars
// the "mine" tab recommends, the count of the user's used-car favourites, and the signed-in
// user's base data. Cars, cities and users come from the shared sections of the data; favourites
// from the "favorites" list the used-car part keeps in its "taoche" section.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class PersonalEndpoints implements BackendPart {

    private BackendData data;

    @Override
    public void register(BackendServer server, BackendData data) {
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
            return Answer.ok(answer);
        });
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
        return find("cities", "cityId", cityId);
    }

    private JsonObject user(String userId) {
        return userId == null ? null : find("users", "userId", userId);
    }

    private JsonObject find(String section, String key, String value) {
        for (JsonElement element : data.list(section)) {
            JsonObject object = element.getAsJsonObject();
            if (object.get(key) != null && object.get(key).getAsString().equals(value)) {
                return object;
            }
        }
        return null;
    }
}

// Endpoints of the used-car module for the stand-in backend (see BackendServer): the home page
// (header, brands, urgent sale, guess like, ads), the filtered and paged car list, the brand
// filter's serials, a serial's car models, a car's detail, its loan and its recommendations, the
// used-car config and car source types, the sell-car page's info, a valuation worked out from the
// serial's cars on sale, and the clues, sale clues and favourites the screens submit. Cars, brands,
// series, cities and users come from the shared sections of the data; the rest from its "taoche"
// section.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class TaocheEndpoints implements BackendPart {
    private static final String BASE = "/app_taoche/api/v1";
    /**
     * The answer code of an ad slot that has an ad (the app's RequestCodes.STATUS_SUCCESS).
     */
    private static final int AD_FOUND = 3000;
    private static final String[] LEVELS = {"", "微型车", "小型车", "紧凑型车", "中型车", "中大型车", "豪华车", "MPV", "SUV", "跑车"};

    private BackendData data;

    @Override
    public void register(BackendServer server, BackendData data) {
        this.data = data;
        server.route("GET", BASE + "/car/get_header_info", call -> {
            JsonObject header = taoche().getAsJsonObject("homeHeader").deepCopy();
            JsonArray brands = new JsonArray();
            for (JsonObject brand : objects(data.list("brands"))) {
                if (brands.size() < 5 && !carsOf(call.param("cityId"), "masterId", str(brand, "masterId")).isEmpty()) {
                    JsonObject item = new JsonObject();
                    item.addProperty("brandId", str(brand, "masterId"));
                    item.addProperty("brandName", str(brand, "masterName"));
                    item.addProperty("logoUrl", str(brand, "logoUrl"));
                    brands.add(item);
                }
            }
            header.add("brandsList", brands);
            return Answer.ok(header);
        });
        server.route("GET", BASE + "/ucar/vip/get_master_brand_list", call -> {
            List<JsonObject> brands = objects(data.list("brands"));
            brands.sort(Comparator.comparing(brand -> str(brand, "initial")));
            JsonArray answer = new JsonArray();
            for (JsonObject brand : brands) {
                answer.add(brand.deepCopy());
            }
            return Answer.ok(answer);
        });
        server.route("GET", BASE + "/ucar/vip/get_brand_list", call -> serialGroups(call.param("masterId"), call.param("cityId")));
        server.route("GET", BASE + "/ucar/vip/get_urgent_sale_info", call -> carsList(call.param("cityId"), 6));
        server.route("GET", BASE + "/ucar/vip/get_guess_like_list", call -> carsList(call.param("cityId"), 10));
        server.route("POST", "/app_third/api/v1/ad/get_ad_info", call -> ads(call.jsonBody().getAsJsonObject()));
        server.route("GET", BASE + "/ucar/vip/get_ucar_list", call -> carList(call.query()));
        server.route("GET", BASE + "/ucar/vip/search_ucar", call -> search(call.query()));
        server.route("GET", BASE + "/car/get_ucar_detail", call -> detail(call.param("ucarId")));
        server.route("GET", BASE + "/ucar/vip/get_recommend_ucar", call -> recommend(call.param("ucarId"), call.param("serialId"), call.param("price")));
        server.route("GET", BASE + "/car/get_ucar_config", call -> Answer.ok(taoche().getAsJsonObject("config")));
        server.route("GET", BASE + "/usedcar/get_car_source_type", call -> Answer.ok(taoche().getAsJsonObject("carSourceType")));
        server.route("GET", BASE + "/car/get_car_list", call -> carModels(call.param("serialId")));
        server.route("GET", BASE + "/car/get_loan_info", call -> loanInfo(call.param("ucarid")));
        server.route("GET", BASE + "/car/get_car_sale_info", call -> saleInfo());
        server.route("POST", BASE + "/car/save_car_sale_clue", call -> keep("saleClues", call.form(), "提交成功"));
        server.route("POST", BASE + "/car/save_ucar_clue", call -> keep("clues", call.form(), "提交成功"));
        server.route("POST", BASE + "/car/evaluation_and_save_clue", call -> {
            keep("clues", call.form(), "");
            return valuation(call.form());
        });
        server.route("GET", BASE + "/car/get_tel_num", call -> telNum(call.param("ucarId")));
        server.route("GET", "/uzan/used-car/favorite/state", call -> Answer.ok(favoriteIndex(call.param("userId"), call.param("bizId")) >= 0));
        server.route("POST", "/uzan/used-car/favorite/add", call -> {
            if (favoriteIndex(call.param("userId"), call.param("bizId")) < 0) {
                keep("favorites", call.form(), "");
            }
            return Answer.ok("收藏成功");
        });
        server.route("POST", "/uzan/used-car/favorite/cancel", call -> {
            synchronized (data) {
                int index = favoriteIndex(call.param("userId"), call.param("bizId"));
                if (index >= 0) {
                    taoche().getAsJsonArray("favorites").remove(index);
                }
            }
            return Answer.ok("取消成功");
        });
        server.route("GET", BASE + "/car/get_favorite_list", call -> favorites(call.param("userId"), call.intParam("page", 1), call.intParam("pageSize", 20)));
    }

    private JsonObject taoche() {
        return data.object("taoche");
    }

    private static String str(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static List<JsonObject> objects(JsonArray array) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement element : array) {
            list.add(element.getAsJsonObject());
        }
        return list;
    }

    /**
     * The cars of a city (all cities for an empty city id) whose field has the value given.
     */
    private List<JsonObject> carsOf(String cityId, String field, String value) {
        List<JsonObject> cars = new ArrayList<>();
        for (JsonObject car : objects(data.list("cars"))) {
            if ((cityId == null || cityId.isEmpty() || str(car, "cityId").equals(cityId))
                    && (field == null || str(car, field).equals(value))) {
                cars.add(car);
            }
        }
        return cars;
    }

    private static int year(JsonObject car) {
        String date = str(car, "licenseDate");
        return date.length() >= 4 ? Integer.parseInt(date.substring(0, 4)) : 0;
    }

    private static int age(JsonObject car) {
        return Calendar.getInstance().get(Calendar.YEAR) - year(car);
    }

    /**
     * A car's monthly payment (yuan), as the detail gives it: 70% of its price over 36 months.
     */
    private static long monthlyPayment(JsonObject car) {
        return Math.round(car.get("price").getAsDouble() * 0.7 * 10000 / 36);
    }

    private static String wan(double value) {
        return String.format(Locale.US, "%.2f", value);
    }

    /**
     * A car as the lists show it (TaoCheUsedCarListBean): prices in 万 without the unit, the
     * mileage and date as text.
     */
    private JsonObject listCar(JsonObject car) {
        JsonObject item = new JsonObject();
        item.addProperty("uCarId", str(car, "uCarId"));
        item.addProperty("carName", str(car, "carName"));
        item.addProperty("serialId", str(car, "serialId"));
        item.addProperty("cityId", str(car, "cityId"));
        JsonObject city = data.find("cities", "cityId", str(car, "cityId"));
        item.addProperty("cityName", city == null ? "" : str(city, "cityName"));
        item.addProperty("displayPrice", wan(car.get("price").getAsDouble()));
        item.addProperty("referPrice", wan(car.get("newCarPrice").getAsDouble()));
        item.addProperty("drivingMileage", str(car, "drivingMileage") + "万公里");
        item.addProperty("licenseDate", year(car) + "年");
        item.addProperty("coverUrl", str(car, "coverUrl"));
        item.addProperty("source", str(car, "source"));
        JsonObject serial = data.find("series", "serialId", str(car, "serialId"));
        item.addProperty("serialName", serial == null ? "" : str(serial, "serialName"));
        item.addProperty("carYear", str(car, "licenseDate").length() >= 4 ? str(car, "licenseDate").substring(0, 4) + "款" : "");
        return item;
    }

    /**
     * The newest cars of a city, at most limit of them, as {carsList}.
     */
    private Answer carsList(String cityId, int limit) {
        List<JsonObject> cars = carsOf(cityId, null, null);
        cars.sort(Comparator.comparingLong((JsonObject car) -> car.get("publishTime").getAsLong()).reversed());
        JsonArray list = new JsonArray();
        for (int i = 0; i < cars.size() && i < limit; i++) {
            list.add(listCar(cars.get(i)));
        }
        JsonObject answer = new JsonObject();
        answer.add("carsList", list);
        return Answer.ok(answer);
    }

    private Answer serialGroups(String masterId, String cityId) {
        JsonObject brand = data.find("brands", "masterId", masterId);
        if (brand == null) {
            return Answer.fail(0, "no brand " + masterId);
        }
        JsonArray serials = new JsonArray();
        for (JsonObject serial : objects(data.list("series"))) {
            if (str(serial, "masterId").equals(masterId)) {
                List<JsonObject> cars = carsOf(cityId, "serialId", str(serial, "serialId"));
                double low = Double.MAX_VALUE;
                double high = 0;
                for (JsonObject car : cars) {
                    low = Math.min(low, car.get("price").getAsDouble());
                    high = Math.max(high, car.get("price").getAsDouble());
                }
                JsonObject item = new JsonObject();
                item.addProperty("serialId", str(serial, "serialId"));
                item.addProperty("serialName", str(serial, "serialName"));
                item.addProperty("carCount", cars.size());
                item.addProperty("referPrice", cars.isEmpty() ? "暂无报价" : wan(low) + "-" + wan(high) + "万");
                item.addProperty("whiteImg", "http://images.example/serial/" + str(serial, "serialId") + ".png");
                serials.add(item);
            }
        }
        JsonObject group = new JsonObject();
        group.addProperty("brandName", str(brand, "masterName"));
        group.add("serialList", serials);
        JsonArray answer = new JsonArray();
        answer.add(group);
        return Answer.ok(answer);
    }

    private Answer ads(JsonObject body) {
        JsonObject known = taoche().getAsJsonObject("ads");
        JsonArray result = new JsonArray();
        JsonArray pids = body.has("pids") ? body.getAsJsonArray("pids") : new JsonArray();
        for (JsonElement pid : pids) {
            JsonObject slot = new JsonObject();
            slot.addProperty("pid", pid.getAsInt());
            JsonElement ad = known.get(pid.getAsString());
            slot.addProperty("statusCode", ad == null ? 0 : AD_FOUND);
            if (ad != null) {
                slot.add("result", ad.deepCopy());
            }
            result.add(slot);
        }
        JsonObject answer = new JsonObject();
        answer.add("result", result);
        return Answer.ok(answer);
    }

    private static double number(Map<String, String> query, String name, double otherwise) {
        try {
            String value = query.get(name);
            return value == null || value.isEmpty() ? otherwise : Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    private static boolean levelMatches(String levels, String levelName) {
        for (String id : levels.split(",")) {
            int index;
            try {
                index = Integer.parseInt(id.trim());
            } catch (NumberFormatException e) {
                continue;
            }
            if (index == 8 ? levelName.contains("SUV") : index > 0 && index < LEVELS.length && LEVELS[index].equals(levelName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Whether a comma-joined list of values holds one the car's field has: "a-b" ranges (a below,
     * b at or above the value) or plain values; an empty list holds every car.
     */
    private static boolean anyMatches(String values, JsonObject car, String field) {
        if (values == null || values.isEmpty()) {
            return true;
        }
        for (String value : values.split(",")) {
            String[] range = value.trim().split("-");
            if (range.length == 2 ? car.get(field).getAsDouble() > Double.parseDouble(range[0])
                    && car.get(field).getAsDouble() <= Double.parseDouble(range[1]) : str(car, field).equals(value.trim())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Whether a car passes the list's filters: masterId, serialId, lp/hp (yuan), lage/hage
     * (years), lmile/hmile (km), monthlp/monthhp (monthly payment, yuan), exhaust (litre ranges),
     * gbx (gearbox ids), effluent (emission standards) and level (level ids), the lists
     * comma-joined.
     */
    private boolean matches(JsonObject car, Map<String, String> query) {
        String masterId = query.get("masterId");
        String serialId = query.get("serialId");
        if (masterId != null && !masterId.isEmpty() && !str(car, "masterId").equals(masterId)) {
            return false;
        }
        if (serialId != null && !serialId.isEmpty() && !str(car, "serialId").equals(serialId)) {
            return false;
        }
        double price = car.get("price").getAsDouble() * 10000;
        double mileage = car.get("drivingMileage").getAsDouble() * 10000;
        if (price < number(query, "lp", 0) || price > number(query, "hp", Double.MAX_VALUE)) {
            return false;
        }
        if (age(car) < number(query, "lage", 0) || age(car) > number(query, "hage", Double.MAX_VALUE)) {
            return false;
        }
        if (mileage < number(query, "lmile", 0) || mileage > number(query, "hmile", Double.MAX_VALUE)) {
            return false;
        }
        if (monthlyPayment(car) < number(query, "monthlp", 0) || monthlyPayment(car) > number(query, "monthhp", Double.MAX_VALUE)) {
            return false;
        }
        if (!anyMatches(query.get("exhaust"), car, "exhaust") || !anyMatches(query.get("gbx"), car, "gearbox")
                || !anyMatches(query.get("effluent"), car, "emission")) {
            return false;
        }
        String level = query.get("level");
        if (level != null && !level.isEmpty()) {
            JsonObject serial = data.find("series", "serialId", str(car, "serialId"));
            return serial != null && levelMatches(level, str(serial, "level"));
        }
        return true;
    }

    /**
     * Sorts by orderId (1 time listed, 2 price, 3 age, 4 mileage; other: time listed) and
     * orderType (1 ascending, else descending).
     */
    private static void order(List<JsonObject> cars, Map<String, String> query) {
        String orderId = String.valueOf(query.get("orderId"));
        Comparator<JsonObject> comparator;
        switch (orderId) {
            case "2":
                comparator = Comparator.comparingDouble(car -> car.get("price").getAsDouble());
                break;
            case "3":
                comparator = Comparator.comparingInt(car -> -year(car));
                break;
            case "4":
                comparator = Comparator.comparingDouble(car -> car.get("drivingMileage").getAsDouble());
                break;
            default:
                comparator = Comparator.comparingLong(car -> car.get("publishTime").getAsLong());
                break;
        }
        cars.sort("1".equals(query.get("orderType")) ? comparator : comparator.reversed());
    }

    private Answer carList(Map<String, String> query) {
        int page = Math.max(1, (int) number(query, "page", 1));
        int pageSize = Math.max(1, (int) number(query, "pageSize", 20));
        String cityId = query.get("cityId");
        List<JsonObject> inCity = new ArrayList<>();
        List<JsonObject> elsewhere = new ArrayList<>();
        for (JsonObject car : objects(data.list("cars"))) {
            if (matches(car, query)) {
                (cityId == null || cityId.isEmpty() || str(car, "cityId").equals(cityId) ? inCity : elsewhere).add(car);
            }
        }
        order(inCity, query);
        order(elsewhere, query);
        JsonObject answer = new JsonObject();
        answer.add("carinfo", page(inCity, page, pageSize));
        // With nothing in the city, the first page recommends matching cars of other cities.
        answer.add("recommend", inCity.isEmpty() && page == 1 ? page(elsewhere, 1, pageSize) : page(new ArrayList<>(), 1, pageSize));
        JsonArray related = new JsonArray();
        for (int i = 0; page == 1 && !inCity.isEmpty() && i < elsewhere.size() && i < 4; i++) {
            JsonObject car = elsewhere.get(i);
            JsonObject item = new JsonObject();
            item.addProperty("ucarId", car.get("uCarId").getAsInt());
            item.addProperty("carName", str(car, "carName"));
            item.addProperty("carFullName", str(car, "carName"));
            item.addProperty("displayPrice", wan(car.get("price").getAsDouble()));
            item.addProperty("buyCarYear", year(car));
            item.addProperty("drivingMileage", str(car, "drivingMileage") + "万公里");
            item.addProperty("picLink", str(car, "coverUrl"));
            related.add(item);
        }
        answer.add("relationCityList", related);
        return Answer.ok(answer);
    }

    private JsonObject page(List<JsonObject> cars, int page, int pageSize) {
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * pageSize; i < cars.size() && i < page * pageSize; i++) {
            list.add(listCar(cars.get(i)));
        }
        JsonObject info = new JsonObject();
        info.add("carList", list);
        return info;
    }

    /**
     * Cars of the city whose name holds the keyword, pageindex/pagesize paged, ordered as sort
     * (the list's orderId) says.
     */
    private Answer search(Map<String, String> query) {
        String keyword = String.valueOf(query.get("keyword")).trim();
        String cityId = query.get("cityid");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject car : carsOf(cityId, null, null)) {
            if (!keyword.isEmpty() && str(car, "carName").contains(keyword)) {
                found.add(car);
            }
        }
        // The search's sorts (1 lowest price, 2 lowest mileage, 3 newest car) as the list's orders,
        // lowest first; any other is the newest published first.
        String[] orders = {"", "2", "4", "3"};
        int sortType = (int) number(query, "sort", 0);
        Map<String, String> sort = new HashMap<>();
        sort.put("orderId", sortType > 0 && sortType < orders.length ? orders[sortType] : "");
        sort.put("orderType", sortType > 0 ? "1" : "");
        order(found, sort);
        int page = Math.max(1, (int) number(query, "pageindex", 1));
        int pageSize = Math.max(1, (int) number(query, "pagesize", 40));
        JsonObject answer = new JsonObject();
        answer.add("list", page(found, page, pageSize).get("carList"));
        return Answer.ok(answer);
    }

    private JsonObject detailOf(JsonObject car) {
        JsonObject detail = listCar(car);
        double price = car.get("price").getAsDouble();
        detail.addProperty("carId", str(car, "carId"));
        if (car.has("carVideo")) {
            detail.add("carVideo", car.get("carVideo"));
        }
        detail.addProperty("downPayment", wan(price * 0.3));
        detail.addProperty("monthlyPayment", String.valueOf(monthlyPayment(car)));
        JsonArray images = new JsonArray();
        for (JsonElement photo : car.getAsJsonArray("photos")) {
            JsonObject image = new JsonObject();
            image.addProperty("imgUrl", photo.getAsString());
            image.addProperty("imgText", str(car, "color"));
            images.add(image);
        }
        detail.add("images", images);
        JsonArray archives = new JsonArray();
        archives.add(archive("上牌时间", str(car, "licenseDate")));
        archives.add(archive("表显里程", str(car, "drivingMileage") + "万公里"));
        archives.add(archive("车身颜色", str(car, "color")));
        detail.add("archives", archives);
        JsonObject seller = data.find("users", "userId", str(car, "userId"));
        JsonObject vendor = new JsonObject();
        vendor.addProperty("vendorName", seller == null ? "" : str(seller, "nickName"));
        JsonObject city = data.find("cities", "cityId", str(car, "cityId"));
        vendor.addProperty("vendorAddress", city == null ? "" : str(city, "provinceName") + str(city, "cityName"));
        vendor.addProperty("mapInfo", city == null ? "" : str(city, "lng") + "," + str(city, "lat"));
        detail.add("vendor", vendor);
        detail.addProperty("description", str(car, "carName") + "，" + str(car, "color") + "，" + str(car, "drivingMileage") + "万公里。");
        return detail;
    }

    private static JsonObject archive(String name, String value) {
        JsonObject item = new JsonObject();
        item.addProperty("name", name);
        item.addProperty("value", value);
        item.addProperty("type", 0);
        return item;
    }

    private Answer detail(String ucarId) {
        JsonObject car = data.find("cars", "uCarId", ucarId);
        if (car == null) {
            return Answer.fail(0, "no car " + ucarId);
        }
        JsonObject answer = recommendations(car, car.get("price").getAsDouble());
        answer.add("carDetailInfo", detailOf(car));
        return Answer.ok(answer);
    }

    /**
     * {priceList: other cars within 30% of the price, serialList: other cars of the serial}.
     */
    private JsonObject recommendations(JsonObject car, double price) {
        JsonArray samePrice = new JsonArray();
        JsonArray sameSerial = new JsonArray();
        for (JsonObject other : objects(data.list("cars"))) {
            if (str(other, "uCarId").equals(str(car, "uCarId"))) {
                continue;
            }
            if (Math.abs(other.get("price").getAsDouble() - price) <= price * 0.3) {
                samePrice.add(listCar(other));
            }
            if (str(other, "serialId").equals(str(car, "serialId"))) {
                sameSerial.add(listCar(other));
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("priceList", samePrice);
        answer.add("serialList", sameSerial);
        return answer;
    }

    /**
     * price comes in yuan (the detail page sends 万 times 10000).
     */
    private Answer recommend(String ucarId, String serialId, String price) {
        JsonObject car = data.find("cars", "uCarId", ucarId);
        if (car == null) {
            car = new JsonObject();
            car.addProperty("uCarId", String.valueOf(ucarId));
            car.addProperty("serialId", String.valueOf(serialId));
        }
        double wanPrice;
        try {
            wanPrice = Double.parseDouble(price) / 10000;
        } catch (RuntimeException e) {
            wanPrice = car.has("price") ? car.get("price").getAsDouble() : 0;
        }
        return Answer.ok(recommendations(car, wanPrice));
    }

    private Answer saleInfo() {
        JsonObject info = taoche().getAsJsonObject("saleInfo");
        JsonObject answer = new JsonObject();
        answer.add("bannerText", info.get("bannerText"));
        answer.add("questionUsedcar", info.get("questionUsedcar"));
        answer.addProperty("saleCount", String.valueOf(info.get("baseSaleCount").getAsInt() + taoche().getAsJsonArray("saleClues").size()));
        return Answer.ok(answer);
    }

    /**
     * Keeps a submitted form (phone numbers stay as the app encrypted them) with its time.
     */
    private Answer keep(String section, Map<String, String> form, String message) {
        JsonObject kept = new JsonObject();
        for (Map.Entry<String, String> field : form.entrySet()) {
            kept.addProperty(field.getKey(), field.getValue());
        }
        kept.addProperty("time", System.currentTimeMillis());
        synchronized (data) {
            taoche().getAsJsonArray(section).add(kept);
        }
        return Answer.ok(message);
    }

    /**
     * The cars (models) of a serial that the cars on sale are of, as CarBean: the year and the
     * model of "朗逸 2019款 1.5L 自动舒适版".
     */
    private Answer carModels(String serialId) {
        JsonObject serial = data.find("series", "serialId", serialId);
        if (serial == null) {
            return Answer.fail(0, "no serial " + serialId);
        }
        Map<String, JsonObject> models = new LinkedHashMap<>();
        for (JsonObject car : carsOf(null, "serialId", serialId)) {
            String[] yearAndModel = str(car, "carName").substring(str(serial, "serialName").length()).trim().split("款 ", 2);
            JsonObject model = new JsonObject();
            model.addProperty("carId", str(car, "carId"));
            model.addProperty("carName", yearAndModel[1]);
            model.addProperty("year", yearAndModel[0]);
            model.addProperty("serialId", serialId);
            model.addProperty("serialName", str(serial, "serialName"));
            model.addProperty("masterId", str(serial, "masterId"));
            models.put(str(car, "carId"), model);
        }
        JsonArray answer = new JsonArray();
        models.values().forEach(answer::add);
        return Answer.ok(answer);
    }

    /**
     * {carDetail, hasLoan 1, list: per down-payment ratio, the loan of each term}: the rest of the
     * car's price lent at the data's yearly rate, paid back in equal monthly payments (yuan).
     */
    private Answer loanInfo(String ucarId) {
        JsonObject car = data.find("cars", "uCarId", ucarId);
        if (car == null) {
            return Answer.fail(0, "no car " + ucarId);
        }
        JsonObject loan = taoche().getAsJsonObject("loan");
        double price = car.get("price").getAsDouble() * 10000;
        double monthRate = loan.get("yearRate").getAsDouble() / 12;
        JsonArray list = new JsonArray();
        for (JsonElement ratio : loan.getAsJsonArray("downPaymentRatios")) {
            long down = Math.round(price * ratio.getAsInt() / 100);
            long lent = Math.round(price) - down;
            JsonArray details = new JsonArray();
            for (JsonElement term : loan.getAsJsonArray("terms")) {
                int months = term.getAsInt();
                long monthly = Math.round(lent * monthRate / (1 - Math.pow(1 + monthRate, -months)));
                JsonObject detail = new JsonObject();
                detail.addProperty("downPayment", String.valueOf(down));
                detail.addProperty("financingAmount", String.valueOf(lent));
                detail.addProperty("financingTerm", String.valueOf(months));
                detail.addProperty("loanLimit", String.valueOf(lent));
                detail.addProperty("monthPayment", String.valueOf(monthly));
                detail.addProperty("accrual", String.valueOf(monthly * months - lent));
                details.add(detail);
            }
            JsonObject option = new JsonObject();
            option.addProperty("downPaymentRatio", ratio.getAsInt() + "%");
            option.add("details", details);
            list.add(option);
        }
        // the loan page's prices are in yuan
        JsonObject carDetail = listCar(car);
        carDetail.addProperty("displayPrice", String.valueOf(Math.round(price)));
        carDetail.addProperty("licenseDate", str(car, "licenseDate"));
        JsonObject answer = new JsonObject();
        answer.add("carDetail", carDetail);
        answer.addProperty("hasLoan", 1);
        answer.add("list", list);
        return Answer.ok(answer);
    }

    private Answer telNum(String ucarId) {
        JsonObject car = data.find("cars", "uCarId", ucarId);
        JsonObject seller = car == null ? null : data.find("users", "userId", str(car, "userId"));
        if (seller == null) {
            return Answer.fail(0, "no seller for " + ucarId);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("tel", str(seller, "mobile"));
        return Answer.ok(answer);
    }

    private int favoriteIndex(String userId, String bizId) {
        JsonArray favorites = taoche().getAsJsonArray("favorites");
        for (int i = 0; i < favorites.size(); i++) {
            JsonObject favorite = favorites.get(i).getAsJsonObject();
            if (str(favorite, "userId").equals(String.valueOf(userId)) && str(favorite, "bizId").equals(String.valueOf(bizId))) {
                return i;
            }
        }
        return -1;
    }

    private Answer favorites(String userId, int page, int pageSize) {
        List<JsonObject> cars = new ArrayList<>();
        for (JsonObject favorite : objects(taoche().getAsJsonArray("favorites"))) {
            JsonObject car = str(favorite, "userId").equals(String.valueOf(userId)) ? data.find("cars", "uCarId", str(favorite, "bizId")) : null;
            if (car != null) {
                cars.add(car);
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("carList", page(cars, page, pageSize).get("carList"));
        return Answer.ok(answer);
    }

    /**
     * Years since year 0 of a "yyyy-M[-d]" date, months as twelfths; -1 when unreadable.
     */
    private static double yearsOf(String date) {
        try {
            String[] parts = date.split("-");
            return Integer.parseInt(parts[0]) + (Integer.parseInt(parts[1]) - 1) / 12.0;
        } catch (RuntimeException e) {
            return -1;
        }
    }

    /**
     * {estimate: "x.xx万", serialInfo: {whiteImg}}: the mean price of the serial's cars on sale,
     * each moved to the asked car by 8% a year of age and 2% per 10,000 km of mileage it differs
     * in; an empty estimate when the serial has no cars or the date or mileage is unreadable.
     */
    private Answer valuation(Map<String, String> form) {
        double asked = yearsOf(String.valueOf(form.get("cardDate")));
        double mileage = number(form, "mileage", -1);
        double sum = 0;
        int count = 0;
        for (JsonObject car : carsOf(null, "serialId", String.valueOf(form.get("csId")))) {
            double years = yearsOf(str(car, "licenseDate"));
            if (asked < 0 || mileage < 0 || years < 0) {
                continue;
            }
            sum += car.get("price").getAsDouble() * Math.pow(0.92, years - asked)
                    * (1 - 0.02 * (mileage - car.get("drivingMileage").getAsDouble()));
            count++;
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("estimate", count == 0 ? "" : wan(sum / count) + "万");
        JsonObject serialInfo = new JsonObject();
        serialInfo.addProperty("whiteImg", "http://images.example/serial/" + form.get("csId") + ".png");
        answer.add("serialInfo", serialInfo);
        return Answer.ok(answer);
    }
}

/*
 * Supplies named string constants: most hold a key whose value repeats the field's own name, and a
 * few hold fixed values such as lowercase method words, a charset name, a default page size and
 * numeric flag codes. Callers read the fields through the class name; the class has no methods and
 * does no work itself. Most fields are final compile-time constants, but a sizeable minority are
 * plain static and can be reassigned by any code in the process, which changes what every later
 * read returns. Several keys differ only in letter case, and a few values are shared by two
 * fields.
 */
package com.ralvadex.libcommon.commentsystem.util;

/**
 * Holds only static fields; the implicit public constructor can create instances, but they carry
 * no state, so every field is reached as UrlParams.name. String equality and hashing in Java are
 * case-sensitive, so spellings such as userId, userid and UserId are three different keys, and any
 * lookup needs the exact spelling.
 */
public class UrlParams {
    /**
     * Not final: the field is read at run time on every use, and an assignment anywhere in the
     * process changes the key for all later readers. Because it is not a compile-time constant it
     * also cannot serve as a case label in a switch on strings.
     */
    public static String client = "client";
    /**
     * A static final field set from a string literal is a compile-time constant, so javac copies
     * the literal into each class that uses it; after the value here changes, classes compiled
     * against the old value keep the old text until they are rebuilt. Such constants can be case
     * labels in a string switch, and identical literals across the program are interned to one
     * String object.
     */
    public final static String imei = "imei";
    /**
     * POST and GET hold the lowercase words post and get; a case-sensitive equals against the
     * uppercase forms used on an HTTP request line returns false, whereas equalsIgnoreCase matches
     * either form.
     */
    public final static String POST = "post";
    public final static String GET = "get";
    /**
     * UTF_8 is the standard name of a charset that every Java platform must support, so
     * Charset.forName and the URLEncoder and URLDecoder overloads that take a charset name resolve
     * it; those overloads still declare UnsupportedEncodingException, which callers must catch or
     * declare.
     */
    public final static String UTF_8 = "UTF-8";
    /**
     * 标识不同渠道名称
     */
    public final static String CHANNEL = "channel";

    /**
     * Of this group, op, sign, r and f are final, while c, p, d and t are plain static and can be
     * reassigned. Each value here equals its field name.
     */
    public static String c = "c";
    public static final String op = "op";
    public static String p = "p";
    public static final String sign = "sign";
    public static String d = "d";
    public static String t = "t";
    public static final String r = "r";
    public static final String f = "f";

    /**
     * _pid and pid hold strings that differ by the leading underscore; the same holds for _sign
     * and sign and for _ts and ts, so the underscore form has to be chosen deliberately.
     */
    public static String _pid = "_pid";
    public static String pfrom = "pfrom";
    public static String index = "index";

    /**
     * All ten fields from format to lmili are non-final. GroupId differs only in case from groupId
     * and groupid further down, so the three are separate keys.
     */
    public static String format = "format";
    public static String estimate = "estimate";
    public static String mid = "mid";
    public static String userTel = "userTel";
    public static String GroupId = "GroupId";
    public static String notice = "notice";
    public static String section = "section";
    public static String isfollow = "isfollow";
    public static String hmili = "hmili";
    public static String lmili = "lmili";

    /**
     * UserId, userId and userid are three distinct strings; a map lookup made with the wrong one
     * finds nothing.
     */
    public static final String UserId = "UserId";
    public static String friendId = "friendId";
    public static String validateCode = "validateCode";
    public static String parentId = "parentId";
    public static String originId = "originId";
    public static String videoWidth = "videoWidth";
    /**
     * videoWidth and videoHight are non-final; width and height further down are separate final
     * keys.
     */
    public static String videoHight = "videoHight";
    public static final String userAvatar = "userAvatar";
    public static final String taskId = "taskId";
    public static final String state = "state";
    public static String productId = "productId";
    public static final String appVer = "appVer";
    public static final String sysVer = "sysVer";
    /**
     * The value customerid is all lowercase although the field name is capitalised, so searching
     * the code by value and by field name gives different hits.
     */
    public static final String CustomerId = "customerid";
    public static final String CityId = "CityId";
    public static String ColorId = "ColorId";
    public static String InnerColorId = "InnerColorId";
    public static String AlbumCount = "AlbumCount";
    public static String AlbumIndex = "AlbumIndex";
    /**
     * ModelId is non-final, as is modelId further down, while modelid and modelIds are final; the
     * four hold four different strings.
     */
    public static String ModelId = "ModelId";
    public static String PageIndex = "PageIndex";
    public static String StyleId = "StyleId";
    /**
     * OnSale holds the same text as the final field onSale. Because this one is non-final,
     * reassigning it would make the two disagree while onSale keeps the literal.
     */
    public static String OnSale = "OnSale";
    public static String PhotoCount = "PhotoCount";
    /**
     * PageSize is a key; the page-size value itself is PAGE_SIZE_VALUE. pageSize and pagesize are
     * further keys that differ from this one only in case.
     */
    public static String PageSize = "PageSize";
    public static String PhotoId = "PhotoId";
    public static String groupName = "groupName";
    public static String groupLogo = "groupLogo";
    public static String imageUrl = "imageUrl";
    public static final String serviceId = "serviceId";
    public static final String serialId = "serialId";
    public static final String serialName = "serialName";
    public static String masterId = "masterId";
    public static String masterName = "masterName";
    public static final String AllowService = "AllowService";
    public static final String EngineCode = "EngineCode";
    public static final String OwnerName = "OwnerName";
    public static final String OwnerId = "OwnerId";
    public static final String UserPwd = "UserPwd";
    public static final String TrafficPlatePassword = "TrafficPlatePassword";
    public static final String IDCard = "IDCard";
    public static final String DMVRegMobile = "DMVRegMobile";
    public static final String Mobile = "Mobile";
    public static final String VinCode = "VinCode";
    public static final String CarType = "CarType";
    public static final String RegCertCode = "RegCertCode";
    public static final String SCId = "SCId";
    public static final String AllowChatPush = "AllowChatPush";
    public static final String Postcode = "Postcode";
    public static final String ContactMobile = "ContactMobile";
    public static final String ContactAddress = "ContactAddress";
    public static final String UserName = "UserName";
    public static final String CarId = "CarId";
    public static final String PayType = "PayType";
    public static final String TotalAmount = "TotalAmount";
    public static final String OrderId = "OrderId";
    public static final String OpenId = "OpenId";
    public static final String LoginType = "LoginType";
    public static final String PlatForm = "PlatForm";
    public static final String ValidCode = "ValidCode";
    /**
     * UserPicUrl maps to the lowercase text userpicurl, unlike the capitals in the field name.
     */
    public static final String UserPicUrl = "userpicurl";
    public static final String PlateCode = "PlateCode";
    public static final String csId = "csId";
    public static final String csIds = "csIds";
    public static final String os = "os";
    public static final String postId = "postId";
    /**
     * orderId here and OrderId above hold different strings; orderNo and orderNumber are separate
     * keys again.
     */
    public static final String orderId = "orderId";
    public static final String nickname = "nickname";
    public static final String userid = "userid";
    public static final String token = "token";
    public static final String access_token = "access_token";
    public static final String modelid = "modelid";
    public static final String page_num = "page_num";
    public static final String pageentry = "pageentry";
    public static final String userids = "userids";
    public static final String carbrandid = "carbrandid";
    public static final String payMode = "payMode";
    /**
     * Sex yields the lowercase key sex.
     */
    public static final String Sex = "sex";
    /**
     * PAGE_SIZE_VALUE is a value, not a key, and is stored as text so it can go straight into a
     * string parameter map; code that needs the number must parse it, for example Integer.parseInt
     * on it gives 20.
     */
    public static final String PAGE_SIZE_VALUE = "20";
    /**
     * NickName and nickname are both final and hold the identical literal nickname, so they are
     * interchangeable; putting both into one map leaves a single entry, the later put replacing
     * the earlier value.
     */
    public static final String NickName = "nickname";
    /**
     * Unlike its neighbours, the value here is a dotted three-part string rather than the field
     * name, so searching for the field name and for its text gives different results.
     */
    public static final String forumlist = "user.favorite.forumlist";
    public static final String content = "content";
    public static final String provinceid = "provinceid";
    public static final String cityid = "cityid";
    public static final String purchaseprice = "purchaseprice";
    public static final String purchasedate = "purchasedate";
    public static final String licenseplatecityid = "licenseplatecityid";
    public static final String license_plate_num = "license_plate_num";
    public static final String haslicense = "haslicense";
    public static final String username = "username";
    public static final String mobile = "mobile";
    public static final String imageurl = "imageurl";
    public static final String vcode = "vcode";
    public static final String contentkey = "contentkey";

    /**
     * PLATFORM_ANDROID is the string 1, equal to OPTYPE_UNFOLLOW, so a received 1 cannot show by
     * itself which constant was meant; compare with equals rather than ==, because parsed or
     * received strings are not necessarily the interned literal.
     */
    public static final String PLATFORM_ANDROID = "1";
    public static final String guid = "guid";
    public static final String touserid = "touserid";
    public static final String tousername = "tousername";
    public static final String remark = "remark";
    public static final String from = "from";
    public static final String mobileinfo = "mobileinfo";
    public static final String onlineinfo = "onlineinfo";
    public static final String timePoint = "timePoint";
    public static final String newslink = "newslink";
    public static final String url = "url";
    public static final String newstype = "newstype";
    public static final String md5 = "md5";
    public static final String dns = "dns";
    public static final String code = "code";
    public static final String responsedata = "responsedata";
    public static final String category = "category";
    public static final String para = "para";
    public static final String provincename = "provincename";
    public static final String cityname = "cityname";
    /**
     * The field name model differs from its value PriceReducedAlertModel; search by value to find
     * other uses of the same text.
     */
    public static final String model = "PriceReducedAlertModel";
    public static final String cid = "cid";
    public static final String pn = "pn";
    public static final String config = "config";
    public static final String tracker = "tracker";
    public static final String devid = "devid";
    public static final String dvid = "dvid";

    /**
     * OPTYPE_FOLLOW and OPTYPE_UNFOLLOW are values, 0 and 1 as strings; testing an incoming value
     * with OPTYPE_FOLLOW.equals(x) returns false rather than throwing when x is null.
     */
    public static final String OPTYPE_FOLLOW = "0";
    public static final String OPTYPE_UNFOLLOW = "1";

    public static final String exposuretps = "exposuretps";

    public final static String objectId = "objectId";
    public final static String nt = "nt";
    public final static String userIds = "userIds";
    public final static String keyword = "keyword";
    public final static String dateTime = "dateTime";
    public final static String iMUserID = "iMUserID";
    public final static String showname = "showname";
    public final static String allmasterbrand = "allmasterbrand";
    public final static String allserial = "allserial";
    public final static String appid = "appid";
    public final static String userip = "userip";
    public static final String ssn = "ssn";
    public static final String tlsc = "tlsc";
    public static final String ver = "ver";
    public static final String dvtype = "dvtype";
    public static final String fac = "fac";
    public final static String cha = "cha";
    public static final String nettype = "nettype";
    public final static String message = "message";
    public final static String redirectUrl = "redirectUrl";
    public final static String tokens = "tokens";
    public final static String newstitle = "newstitle";
    public final static String userId = "userId";


    /**
     * pageindex and pagesize are lowercase variants; PageIndex and pageIndex, PageSize and
     * pageSize exist too, and page, pageNum and page_num are other keys.
     */
    public final static String pageindex = "pageindex";
    public final static String pagesize = "pagesize";
    public final static String level = "level";
    public final static String lau = "lau";
    public final static String lou = "lou";
    public final static String enablepush = "enablepush";
    public final static String posttype = "posttype";
    public static final String tuijian = "tuijian";
    public static final String forumid = "forumid";




    public final static String groupId = "groupId";
    public final static String categoryId = "categoryId";
    public final static String sort = "sort";
    public final static String style = "style";
    public final static String carids = "carids";
    public final static String dealerids = "dealerids";
    /**
     * bizType, like bizId, carIds, brandId and modelId below, is non-final while the fields around
     * it are final.
     */
    public static String bizType = "bizType";
    public final static String newsimg = "newsimg";
    public final static String newsid = "newsid";
    public final static String topicid = "topicid";
    public final static String topicimage = "topicimage";
    public final static String recommendId = "recommendId";
    public final static String go = "go";
    public final static String dealerid = "dealerid";
    public final static String trimid = "trimid";
    public final static String plat = "plat";
    public final static String devtype = "devtype";
    public final static String deviceName = "deviceName";
    public static String bizId = "bizId";
    public final static String dealerIds = "dealerIds";
    public final static String modelIds = "modelIds";
    public static String carIds = "carIds";
    public static String brandId = "brandId";
    public static String modelId = "modelId";
    public final static String gid = "gid";
    public final static String time = "time";
    public final static String resGroups = "resGroups";
    public final static String itemId = "itemId";
    public final static String driving_city_name = "driving_city_name";
    public final static String length = "length";
    public final static String usercontact = "usercontact";
    public final static String date = "date";
    public final static String ctype = "ctype";
    public final static String type = "type";
    public final static String count = "count";
    public final static String talkid = "talkid";
    public final static String answer = "answer";
    public final static String v = "v";
    public final static String opType = "opType";
    /**
     * The five fields from reportId to targetId are all non-final.
     */
    public static String reportId = "reportId";
    public static String reportType = "reportType";
    public static String reportSource = "reportSource";
    public static String reporterId = "reporterId";
    public static String targetId = "targetId";
    /**
     * The declaration runs onto the next line, where the value is given; the same holds for mac.
     */
    public static final String
            osver = "osver";
    public static final String
            mac = "mac";
    public final static String shopId = "shopId";
    /**
     * sourceTag holds SourceTag with a capital S, so the value does not match the spelling of the
     * field.
     */
    public final static String sourceTag = "SourceTag";

    public final static String cartype = "cartype";
    public final static String caryear = "caryear";
    public final static String carprice = "carprice";
    public final static String sourceid = "sourceid";
    public final static String pid = "pid";
    public static final String iscycliccall = "iscycliccall";
    public final static String tagid = "tagid";
    public final static String year = "year";
    public final static String carmodelid = "carmodelid";
    public final static String selltime = "selltime";
    public final static String usedmiles = "usedmiles";
    public final static String carstyleid = "carstyleid";
    public final static String quoteid = "quoteid";
    public final static String downpaymentrate = "downpaymentrate";
    public final static String repaymentperiod = "repaymentperiod";
    public final static String selltype = "selltype";
    public final static String carno = "carno";
    public final static String carddate = "carddate";
    public final static String consultantid = "consultantid";
    public final static String tel = "tel";
    public final static String carid = "carid";
    public final static String dealerId = "dealerId";
    public final static String alias = "alias";
    /**
     * carBudget and carBudgetUnit hold the capitalised values CarBudget and CarBudgetUnit.
     */
    public final static String carBudget = "CarBudget";
    public final static String carBudgetUnit = "CarBudgetUnit";
    public final static String orderNo = "orderNo";
    /**
     * couponsId holds CouponsId with a capital C; couponsAmount below likewise holds
     * CouponsAmount.
     */
    public static final String couponsId = "CouponsId";
    public static final String optionIds = "optionIds";
    /**
     * _sign is non-final while sign is final.
     */
    public static String _sign = "_sign";
    public final static String serialid = "serialid";
    public final static String cyid = "cyid";
    /**
     * crgn, ctitle and ptitle are non-final.
     */
    public static String crgn = "crgn";
    public static String ctitle = "ctitle";
    public static String ptitle = "ptitle";
    public final static String distance = "distance";
    public final static String evaluateid = "evaluateid";

    public final static String expectedbareprice = "expectedbareprice";
    public final static String expectedbarepriceunit = "expectedbarepriceunit";
    public final static String colorid = "colorid";
    public final static String colorname = "colorname";
    public final static String interiorcolor = "interiorcolor";
    public final static String rating = "rating";
    /**
     * moneyAmount holds MoneyAmount, capitalised.
     */
    public static final String moneyAmount = "MoneyAmount";
    public static final String promotionAmount = "promotionAmount";
    public static final String realname = "realname";
    public static final String totaltime = "totaltime";
    public static final String fueltype = "fueltype";
    public static final String page = "page";
    public static final String videoid = "videoid";

    /**
     * From here the fields are ordered by name using character codes, so capitals come before the
     * underscore and the underscore before lowercase, as in AlbumType, DeviceId, _ts, action;
     * keeping that order when adding a field makes an existing key easy to spot first. A few
     * fields in this run are non-final, among them _ts, awardId, clueTypeId and createtime.
     */
    public static final String AlbumType = "AlbumType";
    public static final String AllowBest = "AllowBest";
    public static final String DeviceId = "DeviceId";
    public static String _ts = "_ts";
    public static final String action = "action";
    public static final String actiontype = "actiontype";
    public static final String acty = "acty";
    public static final String add = "add";
    public static final String albumtype = "albumtype";
    public static final String androidid = "androidid";
    public static final String answerid = "answerid";
    public static final String app_name = "app_name";
    public static final String app_ver = "app_ver";
    public static final String appver = "appver";
    public static final String appversion = "appversion";
    public static final String av = "av";
    public static String awardId = "awardId";
    public static final String badcontent = "badcontent";
    public static final String body_num = "body_num";
    public static final String brand = "brand";
    public static final String brandid = "brandid";
    public static final String businessId = "businessId";
    public static final String businessType = "businessType";
    public static final String buyername = "buyername";
    public static final String cachetime = "cachetime";
    public static final String campaign = "campaign";
    public static final String carId = "carId";
    public static final String carlevel = "carlevel";
    public static final String carnolist = "carnolist";
    public static final String categoryid = "categoryid";
    /**
     * channel holds the same text as CHANNEL, so either field yields the same key.
     */
    public static final String channel = "channel";
    public static final String channelName = "channelName";
    public static final String channel_weiche = "channel_weiche";
    public static final String chat_room_id = "chat_room_id";
    public static final String city = "city";
    /**
     * cityId, CityId, cityid and city_id are four distinct keys; only the exact spelling matches.
     */
    public static final String cityId = "cityId";
    public static final String city_id = "city_id";
    public static final String clientId = "clientId";
    public static final String clientversioncode = "clientversioncode";
    public static final String clue = "clue";
    public static String clueTypeId = "clueTypeId";
    public static final String column = "column";
    public static final String commentid = "commentid";
    public static final String communityid = "communityid";
    public static final String countall = "countall";
    public static final String couponsAmount = "CouponsAmount";
    public static String createtime = "createtime";
    public static final String csid = "csid";
    public static final String current = "current";
    public static final String customId = "customId";
    public static final String customName = "customName";
    public static final String data = "data";
    public static final String datatype = "datatype";
    /**
     * dealerID is non-final; dealerId, dealerid, dealerIds and dealerids are separate final keys.
     */
    public static String dealerID = "dealerID";
    public static final String dealers = "dealers";
    public static final String deviceId = "deviceId";
    public static final String device_type = "device_type";
    public static final String deviceid = "deviceid";
    public static final String ecode = "ecode";
    public static final String endreplyid = "endreplyid";
    public static final String energy = "energy";
    public static final String engine_num = "engine_num";
    public static final String entry = "entry";
    public static final String evaluationid = "evaluationid";
    public static final String feedId = "feedId";
    public static final String feedbackId = "feedbackId";
    public static final String file = "file";
    public static final String flag = "flag";
    public static final String follUserId = "follUserId";
    public static final String followNewFeedId = "followNewFeedId";
    public static final String folluserid = "folluserid";
    public static final String forumId = "forumId";
    public static final String frequency = "frequency";
    public static final String fuel = "fuel";
    /**
     * g is non-final.
     */
    public static String g = "g";
    public static final String gender = "gender";
    public static final String geo = "geo";
    public static final String goodcontent = "goodcontent";
    public static final String group = "group";
    public static final String groupid = "groupid";
    public static final String groupname = "groupname";
    public static final String groupnames = "groupnames";
    /**
     * hage and lage are non-final.
     */
    public static String hage = "hage";
    public static final String height = "height";
    public static final String hotonly = "hotonly";
    public static final String httpcode = "httpcode";
    public static final String id = "id";
    public static final String ifHigh = "ifHigh";
    public static final String imageList = "imageList";
    public static final String images = "images";
    public static final String includeStopSale = "includeStopSale";
    public static final String insertType = "insertType";
    public static final String ip = "ip";
    public static final String is_recommend = "is_recommend";
    public static final String isrevise = "isrevise";
    public static final String istestdrive = "istestdrive";
    public static final String keys = "keys";
    public static String lage = "lage";
    public static final String lastFeedId = "lastFeedId";
    public static final String lastPatchTime = "lastPatchTime";
    public static final String lastmodify = "lastmodify";
    public static final String lat = "lat";
    /**
     * lat, latitude and lbslat are three distinct keys, as are lng, longitude and lbslng.
     */
    public static final String latitude = "latitude";
    public static final String lbslat = "lbslat";
    public static final String lbslng = "lbslng";
    public static final String likes = "likes";
    public static final String listtype = "listtype";
    public static final String liveid = "liveid";
    public static final String lng = "lng";
    public static final String load = "load";
    public static final String location = "location";
    public static final String longitude = "longitude";
    public static final String mailaddress = "mailaddress";
    public static final String manu = "manu";
    public static final String masterid = "masterid";
    public static final String method = "method";
    public static final String minId = "minId";
    public static final String minid = "minid";
    public static final String minorderid = "minorderid";
    public static final String month = "month";
    public static final String more = "more";
    public static final String muid = "muid";
    public static final String name = "name";
    public static final String netType = "netType";
    public static final String newsId = "newsId";
    public static final String no = "no";
    public static final String notdisturbmode = "notdisturbmode";
    public static final String num = "num";
    public static final String object = "object";
    public static final String objecttype = "objecttype";
    /**
     * occurTime and occurtime are both non-final and differ only in the case of one letter.
     */
    public static String occurTime = "occurTime";
    public static String occurtime = "occurtime";
    /**
     * onSale is final and holds OnSale, the same text as the non-final OnSale above.
     */
    public static final String onSale = "OnSale";
    public static final String optype = "optype";
    public static final String opustype = "opustype";
    public static final String order = "order";
    public static final String orderNumber = "orderNumber";
    public static final String ordertype = "ordertype";
    public static final String osv = "osv";
    public static final String osversion = "osversion";
    public static final String osvs = "osvs";
    public static final String p_flag = "p_flag";
    public static final String pageIndex = "pageIndex";
    public static final String pageNum = "pageNum";
    public static final String pageSize = "pageSize";
    public static final String parentcontent = "parentcontent";
    public static final String parentid = "parentid";
    public static final String password = "password";
    public static final String path = "path";
    public static final String payConfig = "payConfig";
    public static final String payment = "payment";
    public static final String paymentDetail = "paymentDetail";
    public static final String personCount = "personCount";
    public static final String phone = "phone";
    public static final String photoId = "photoId";
    public static final String picsimgslist = "picsimgslist";
    public static String pictureCount = "pictureCount";
    public static final String placename = "placename";
    public static final String platFormId = "platFormId";
    public static final String platform = "platform";
    public static final String platfrom = "platfrom";
    public static final String position = "position";
    public static String positionType = "positionType";
    public static final String postid = "postid";
    public static final String priceRange = "priceRange";
    public static String prizeId = "prizeId";
    public static final String productid = "productid";
    public static final String progress = "progress";
    public static final String queryConfig = "queryConfig";
    public static final String quotoPostId = "quotoPostId";
    public static final String referid = "referid";
    public static final String reftype = "reftype";
    public static final String remove = "remove";
    public static final String replaceCarId = "replaceCarId";
    public static final String replyid = "replyid";
    public static final String result_count = "result_count";
    public static final String richcontent = "richcontent";
    public static final String saleState = "saleState";
    public static final String salerid = "salerid";
    public static final String scene = "scene";
    public static final String schemes = "schemes";
    public static final String score = "score";
    public static final String scrh = "scrh";
    public static final String scrw = "scrw";
    public static final String sellerid = "sellerid";
    public static final String serialID = "serialID";
    public static final String serialids = "serialids";
    public static final String servicePrice = "servicePrice";
    public static final String share = "share";
    public static final String sharefrom = "sharefrom";
    public static final String size = "size";
    public static final String skip = "skip";
    public static final String sorttype = "sorttype";
    public static final String source = "source";
    public static final String specialid = "specialid";
    public static final String step = "step";
    public static final String styleid = "styleid";
    public static final String subordertype = "subordertype";
    public static final String subpage = "subpage";
    public static final String sysver = "sysver";
    /**
     * The field sysversion holds sysVersion with a capital V; sysVer and sysver are separate keys.
     */
    public static final String sysversion = "sysVersion";
    public static final String tabType = "tabType";
    public static final String title = "title";
    public static final String top = "top";
    /**
     * topicId is non-final, while topicid is final.
     */
    public static String topicId = "topicId";
    public static final String topicmode = "topicmode";
    public static final String totalAmount = "totalAmount";
    public static final String ts = "ts";
    public static final String uid = "uid";
    public static final String umengtoken = "umengtoken";
    public static final String unid = "unid";
    public static final String usertel = "usertel";
    public static final String usertype = "usertype";
    public static final String uuid = "uuid";
    public static final String vendorId = "vendorId";
    public static final String version = "version";
    public static final String videoId = "videoId";
    /**
     * videoUrl is non-final.
     */
    public static String videoUrl = "videoUrl";
    public static final String videotype = "videotype";
    public static final String videourldata = "videourldata";
    public static final String viewtype = "viewtype";
    public static final String voteCheckMaxCount = "voteCheckMaxCount";
    public static final String voteItems = "voteItems";
    public static final String voteSerialids = "voteSerialids";
    public static final String voteids = "voteids";
    public static final String votetype = "votetype";
    public static final String washLevel = "washLevel";
    public static final String way = "way";
    public static final String width = "width";
    public static final String yearid = "yearid";
    public static final String years = "years";
    public static final String ziMeitiId = "ziMeitiId";
}

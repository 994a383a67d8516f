/*
 * Collects, as string constants, the parameter names used by API requests, along with a few fixed
 * values such as "1", "0", "20", "UTF-8" and a JPEG MIME type. Every field of an interface is
 * implicitly public, static and final, so each one is a compile-time constant. A class that uses
 * one takes in its value when that class is compiled, so a changed value here only reaches callers
 * once they are rebuilt. The interface has no methods and no state, so no call order applies. Many
 * values differ only by letter case, underscores or plurals, so the field you pick decides the
 * exact key text.
 */
package com.ralvadex.personalcenter.finals;

/**
 * api共用参数
 */
public interface ApiParamNames {

    /**
     * Holds the same text as oneStrValue further down. Equal string constants are interned, so
     * both fields refer to the same String instance and either can be used.
     */
    String oneValue = "1";
    /**
     * The HTTP method names are stored in lower case, so a case-sensitive equals against "GET" or
     * "POST" returns false. Only equalsIgnoreCase treats them as equal.
     */
    String httpMethodGet = "get";
    /**
     * Unlike most entries, this holds a value rather than a key. "UTF-8" is a charset name that
     * the standard library accepts, for example in Charset.forName or URLEncoder.encode.
     */
    String textCharconder = "UTF-8";
    String httpMethodPost = "post";
    String MethodKey = "method";
    String TokenKey = "token";
    String SignKey = "sign";
    String ProductIdKey = "productid";
    String MuidKey = "muid";
    String AppidKey = "appid";
    String IdKey = "id";
    String SourceKey = "source";
    String DnsKey = "dns";
    /**
     * UidKey gives the key "uid", while UidKey4, userIdKey and userIdKey2 give "UserId", "userid"
     * and "userId". These are four distinct strings.
     */
    String UidKey = "uid";
    String MessageKey = "message";
    String PnKey = "pn";
    String FacKey = "fac";
    String pathKey = "path";
    String FileKey = "file";
    String yearidKey = "yearid";
    String colorIdKey = "colorid";
    String groupIdKey = "groupid";
    String ColorNamekey = "colorname";
    String HotonlyKey = "hotonly";
    String countallKey = "countall";
    String TimeKey = "time";
    String CityKey = "city";
    /**
     * CategoryIdKey sends "categoryid", while categoryIdKey2 sends "categoryId". The field names
     * differ only in the first letter, yet the values are different keys.
     */
    String CategoryIdKey = "categoryid";
    /**
     * PageSizeKey ("pagesize") and pageSizeKey ("pageSize") differ only by first-letter case in
     * the field name. A slip in capitalisation compiles without error but produces the other key
     * text.
     */
    String PageSizeKey = "pagesize";
    /**
     * GroupNameKey is "groupname", groupNameKey is "groupName" and groupNamesKeyNew is
     * "groupnames". Java string comparison is case-sensitive, so these do not match one another in
     * a map or in equals.
     */
    String GroupNameKey = "groupname";
    String LengthKey = "length";
    String PageKey = "page";
    String NewsIdkey = "newsid";
    String Md5Key = "md5";
    String LoadKey = "load";
    String IsreviseKey = "isrevise";
    String ParentIDKey = "parentid";
    String CommemntidKey = "commentid";
    String GroupKey = "group";
    String Carids = "carids";
    String ShareKey = "share";
    String TypeKey = "type";
    String RKey = "r";
    String VKey = "v";
    String ForumIDKey = "forumid";
    String AddKey = "add";
    String TopicidKey = "topicid";
    String QuoteIdKey = "quoteid";
    String ContentKey = "content";
    String TitleKey = "title";
    String ImageurlKey = "imageurl";
    String MasterIdKey = "masterid";
    String CountKey = "count";
    String OpKey = "op";
    /**
     * CityIdKey gives "cityid", cityIdKey gives "CityId", cityIdKey0 gives "cityId" and
     * cityIdKeyO0 gives "city_id". The first two field names differ only in the first letter, so a
     * typo silently switches to a different key.
     */
    String CityIdKey = "cityid";
    String ALLSerialKey = "allserial";
    String cityname = "cityname";
    String placename = "placename";
    String dealerIdKey = "dealerid";
    String levelKey = "level";

    String dvid = "dvid";
    String cha = "cha";
    String av = "av";
    String ssn = "ssn";
    /**
     * The value is camel-case "dealerId", while dealerIdKey above holds lower-case "dealerid".
     * Choose the field whose exact text the request needs.
     */
    String dealerId = "dealerId";

    String name = "name";
    String width = "width";
    String order = "order";
    String height = "height";
    String style = "style";
    String para = "para";
    String dataKey = "data";
    /**
     * The key text is "responsedata", not "response". It is a separate key from dataKey's "data".
     */
    String responseKey = "responsedata";
    String csidKey = "csid";
    String lbsLngKey = "lbslng";

    String lbsLatKey = "lbslat";

    String distanceKey = "distance";

    String carlevelKey = "carlevel";

    String skipKey = "skip";

    String monthKey = "month";
    String yearsKey = "years";

    String sortKey = "sort";

    String imagesKey = "images";

    String videoidKey = "videoid";

    String numKey = "num";

    String quotoPostIdKey = "quotoPostId";

    String trackerKey = "tracker";

    /**
     * postIdKey gives "postId", while PostIdKey further down gives "postid". The field names, like
     * the values, differ only in case.
     */
    String postIdKey = "postId";
    String touserIDKey = "touserid";

    String tousernameKey = "tousername";

    String minidKey = "minid";
    String optypeKey = "optype";

    String replyidKey = "replyid";

    String folluseridKey = "folluserid";

    String listtypeKey = "listtype";

    /**
     * 设备信息
     */

    String plat = "plat";
    /**
     * The 设备信息 doc comment above documents only the plat field that directly follows it; javadoc
     * attaches a doc comment to the next declaration alone. Several keys carry an OS version in
     * different spellings: "osversion" here, plus "osvs", "osv", "osver", "sysver", "sysVer" and
     * "sysVersion".
     */
    String osVersion = "osversion";
    /**
     * The app version appears under several distinct keys: "appver", "appversion", "appVer",
     * "appVersion" and "App_ver" via App_ver. Each is a separate string.
     */
    String appver = "appver";
    String appversion = "appversion";
    String remove = "remove";
    /**
     * The device identifier likewise has several spellings: "devid", "deviceid", "DeviceId"
     * (DeviceId) and "deviceId" (deviceIdKey).
     */
    String devid = "devid";
    String appVer = "appVer";
    String lastmodify = "lastmodify";
    String nettype = "nettype";
    String deviceid = "deviceid";

    /**
     * This is the only value that contains dots. All other entries are flat words or use
     * underscores or a slash.
     */
    String FavoriteForumKey = "user.favorite.forumlist";
    String tuijian = "tuijian";

    String dvtype = "dvtype";
    String osvs = "osvs";
    String osv = "osv";
    String os = "os";

    String username = "username";
    String cyid = "cyid";

    /**
     * 意见反馈
     */
    String usercontact = "usercontact";
    String feedbackId = "feedbackId";
    String usertel = "usertel";

    /**
     * 购车计算器
     */
    String carprice = "carprice";
    String repaymentperiod = "repaymentperiod";
    String schemes = "schemes";
    String downpaymentrate = "downpaymentrate";
    /**
     * The 购车计算器 doc comment documents only carprice. This field and the ones after it are not
     * covered by that heading for javadoc.
     */
    String appVersion = "appVersion";
    String sysver = "sysver";
    String pageIndex = "pageIndex";

    String go = "go";

    String platform = "platform";
    String insertType = "insertType";

    String cachetime = "cachetime";
    String tokens = "tokens";
    String serialids = "serialids";
    /**
     * serialId ("serialId"), serialID ("serialID") and serialIdKeyO ("serialid") are three
     * distinct keys. serialids at the line above is a fourth key.
     */
    String serialId = "serialId";
    String serialID = "serialID";
    String allmasterbrandKey = "allmasterbrand";

    String aliasKey = "alias";
    String mediaUidkey = "mediaUid";

    String pageSizeKey = "pageSize";
    String currentKey = "current";

    /**
     * Equal to oneValue, and interned to the same instance.
     */
    String oneStrValue = "1";

    String zeroStrValue = "0";
    String locationKey = "location";

    /**
     * Holds the text "20". twentyIntValue further down holds the int 20, and
     * String.valueOf(twentyIntValue) equals this value.
     */
    String TwentyStrValue = "20";

    String louKey = "lou";
    String lauKey = "lau";

    String configKey = "config";
    String noKey = "no";
    String ntKey = "nt";
    String imageListKey = "imageList";
    String forumIdKey = "forumId";
    String businessTypeKey = "businessType";

    String ifHighKey = "ifHigh";

    String carIdKey = "carid";

    String mobileinfoKey = "mobileinfo";
    String sharefromKey = "sharefrom";

    String talkidKey = "talkid";

    String topKey = "top";

    String fromKey = "from";

    String videourldataKey = "videourldata";
    /**
     * orderIdKey is "orderId" and OrderIdKey is "OrderId". The field names differ only in the
     * first letter.
     */
    String orderIdKey = "orderId";
    String parentcontentKey = "parentcontent";
    String newsimgKey = "newsimg";
    String topicmodeKey = "topicmode";
    String newstitleKey = "newstitle";
    String newslinkKey = "newslink";
    String urlKey = "url";
    String brandidKey = "brandid";
    String replaceCarIdkey = "replaceCarId";

    String cardDateKey = "carddate";
    String usedMilesKey = "usedmiles";
    String pageEntryKey = "pageentry";
    /**
     * mobileKey is lower-case "mobile", while MobileKey2 is "Mobile".
     */
    String mobileKey = "mobile";
    String customId = "customId";
    /**
     * Coordinates use several key pairs: "longitude"/"latitude", "lng"/"lat" and
     * "lbslng"/"lbslat". Each pair is a different string pair.
     */
    String longitude = "longitude";
    String salerId = "salerid";
    String customName = "customName";
    String lng = "lng";
    String lat = "lat";
    String dealeridsKey = "dealerids";
    String latitude = "latitude";
    String sourceId = "sourceid";
    String genderKey = "gender";
    /**
     * This field is spelled like CityIdKey apart from the first letter, but its value is "CityId"
     * rather than "cityid".
     */
    String cityIdKey = "CityId";

    String channelKey = "channel";
    String votetypeKey = "votetype";
    String voteItemsKey = "voteItems";
    String campaignKey = "campaign";
    String keywordKey = "keyword";
    String voteSerialidsKey = "voteSerialids";
    /**
     * Has the same text as channelKey, so the two fields produce identical keys and equal
     * (interned) strings.
     */
    String channelKey2 = "channel";
    String specialidKey = "specialid";
    String phoneKey = "phone";
    String keysKey = "keys";
    String styleidKey = "styleid";

    String ordertypeKey = "ordertype";
    String newstypeKey = "newstype";
    String referidKey = "referid";
    String picsimgslistKey = "picsimgslist";
    String videotypeKey = "videotype";

    String orderNoKey = "orderNo";

    String ContactAddressKey = "ContactAddress";

    String notDisturbModeKey = "notdisturbmode";
    String enablePushKey = "enablepush";

    String versionKey = "version";


    String opTypeKey = "opType";
    /**
     * Value is capitalised "Postcode", unlike most lower-case entries in this group.
     */
    String postcodeKey = "Postcode";

    String sizeKey = "size";

    String follUserIdKey = "follUserId";
    String shopIdKey = "shopId";
    String servicePriceKey = "servicePrice";
    String serviceIdKey = "serviceId";
    String promotionAmountKey = "promotionAmount";
    String paymentKey = "payment";
    String VinCodeKey = "VinCode";
    /**
     * Key text is "IDCard", with the first two letters upper-case.
     */
    String idCardKey = "IDCard";
    String OwnerNameKey = "OwnerName";
    String PlateCodeKey = "PlateCode";
    String paymentDetailKey = "paymentDetail";
    String TrafficPlatePasswordKey = "TrafficPlatePassword";
    String RegCertCodeKey = "RegCertCode";
    String DMVRegMobileKey = "DMVRegMobile";
    String CarTypeKey = "CarType";
    String payConfigKey = "payConfig";
    String queryConfigKey = "queryConfig";

    String ownerIdKey = "ownerid";
    String useripKey = "userip";
    String EngineCodeKey = "EngineCode";

    String cartypeKey = "cartype";
    /**
     * ownerIdKey0 gives "ownerId", while ownerIdKey gives "ownerid".
     */
    String ownerIdKey0 = "ownerId";
    String carnoKey = "carno";
    String ecodeKey = "ecode";
    String vcodeKey = "vcode";
    /**
     * modeliIdKey gives "modelid" and modelIdKeyO gives "modelId". The field names as written are
     * what callers must reference.
     */
    String modeliIdKey = "modelid";
    String pageIndexKey = "pageindex";

    String appNameKey = "app_name";

    String access_tokenKey = "access_token";
    String tagIdKey = "tagid";

    String serialIdKeyO = "serialid";

    String body_numKeyO = "body_num";

    String lastPatchTimeKey = "lastPatchTime";
    String minIdKeyO = "minId";
    String scoreKeyO = "score";

    String deviceNameKey = "deviceName";
    String sysVersionKey = "sysVersion";
    String umengtokenKey = "umengtoken";

    String carnolistKey = "carnolist";
    /**
     * The car id has three case variants: carIdKey "carid", carIdKeyO "CarId" and carIdKeyO2
     * "carId".
     */
    String carIdKeyO = "CarId";

    /**
     * The value is channel_weiche, not channel. It does not collide with channelKey or
     * channelKey2.
     */
    String channelWeicheKey = "channel_weiche";
    /**
     * These keys use snake_case text with underscores, unlike the camel-case and lower-case
     * entries nearby.
     */
    String engine_numKeyO = "engine_num";
    String license_plate_numKeyO = "license_plate_num";
    String driving_city_nameKeyO = "driving_city_name";


    String channelNameKey = "channelName";

    String httpcodeKey = "httpcode";
    String redirectUrlKey = "redirectUrl";

    String guidKey = "guid";

    /**
     * Value "PlatForm" is distinct from "platform" (platform) under case-sensitive comparison.
     */
    String platFormKey = "PlatForm";
    String couponsIdKey = "CouponsId";
    String couponsAmountKey = "CouponsAmount";

    String payTypeKey = "PayType";

    String sellTypeKey = "selltype";

    String sellTimeKey = "selltime";

    String MoneyAmountKey = "MoneyAmount";
    String sourceTagKey = "SourceTag";


    String licensePlateCityIdKey = "licenseplatecityid";
    String isTestDriveKey = "istestdrive";
    String buyerNameKey = "buyername";
    String haslicenseKey = "haslicense";
    String interiorcolorKey = "interiorcolor";
    String carBudgetUnitKey = "CarBudgetUnit";
    String expectedbarepriceKey = "expectedbareprice";
    String carBudgetKey = "CarBudget";
    String expectedbarepriceunitKey = "expectedbarepriceunit";
    String dealersKey = "dealers";
    String remarkKey = "remark";

    String clientversioncode = "clientversioncode";
    String iscycliccallKey = "iscycliccall";

    String contentkeyKey = "contentkey";
    String pidKey = "pid";
    String cityIdKeyO0 = "city_id";
    String reftypeKey = "reftype";

     /**
      * Compare orderIdKey, which holds "orderId". This field holds upper-case-initial "OrderId".
      */
     String OrderIdKey = "OrderId";

    String result_countKey = "result_count";
    String page_numKey = "page_num";

    String androididKey = "androidid";
    String device_typeKey = "device_type";
    String manuKey = "manu";
    String modelKey = "model";
    String scrwKey = "scrw";
    String scrhKey = "scrh";
    String macKey = "mac";
    String carmodelidKey = "carmodelid";

    String exposuretpsKey = "exposuretps";
    String geoKey = "geo";
    String tsKey = "ts";
    String imeiKey = "imei";
    String carstyleidKey = "carstyleid";

    String evaluateidKey = "evaluateid";

    String carbrandidKey = "carbrandid";
    String tlscKey = "tlsc";
    String customerIdKey = "customerid";



    /**
     * Has the same text as nameKey2 further down. Both fields yield the key "nickname".
     */
    String nicknameKey = "nickname";
    String userpicurlKey = "userpicurl";
    String userIdKey = "userid";
    String sexKey = "sex";
    String usertypeKey = "usertype";
    String liveidKey = "liveid";
    String likesKey = "likes";
    String timePointKeyP = "timePoint";
    String entryKeyP = "entry";

    String showNameKey = "showname";
    /**
     * showNameKey is "showname" and showNameKey2 is "showName". The trailing 2 marks the
     * camel-case variant.
     */
    String showNameKey2 = "showName";

    String wayKey = "way";
    String trimidKey = "trimid";

    String sellerIdKey = "sellerid";

    String ratingKey = "rating";

    String dataTypeKey = "datatype";

    String fuelTypeKey = "fueltype";

    String categoryKey = "category";



    String TopicImage = "topicimage";

    String PurchaseDate = "purchasedate";

    String PurchasePrice = "purchaseprice";

    String GoodContent = "goodcontent";
    String BadContent = "badcontent";
    String PostType = "posttype";

    String PlatFrom = "platfrom";

    String App_ver = "app_ver";

    String PostIdKey = "postid";


    String devType = "devtype";

    String provinceIdKey = "provinceid";

    String provincenameKey = "provincename";
    String CommationId = "communityid";


    String SellerIDS = "sellerids";

    String codeKey = "code";
    String ipKey = "ip";


    String actionTypeKeyP = "actiontype";

    String pfrom_pos = "pfrom_pos";

    /**
     * This group holds Pascal-case keys ("DeviceId", "UserName", "UserPwd", "LoginType",
     * "ValidCode", "OpenId"). They stay distinct from their lower-case counterparts elsewhere in
     * this interface.
     */
    String DeviceId = "DeviceId";
    String UserNameKey2 = "UserName";
    String deviceIdKey = "deviceId";
    String UserPwdKey2 = "UserPwd";
    String LoginTypeKey2 = "LoginType";
    String ValidCodeKey2 = "ValidCode";
    String OpenIdKey2 = "OpenId";

    String MobileKey2 = "Mobile";
    String UidKey4 = "UserId";

    String passwordKey0 = "password";
    /**
     * The key text is exactly "iMUserID", with mixed case throughout.
     */
    String imUserIdKey = "iMUserID";

    /**
     * Same value as nicknameKey, so it produces the same key.
     */
    String nameKey2 = "nickname";
    String uuidKey = "uuid";

    String richContentKey = "richcontent";

    String endReplyIdKey = "endreplyid";

    String brandKey = "brand";
    String sortTypeKey = "sorttype";

    String scId = "SCId";


    String realNamekey = "realname";
    /**
     * realNamekey gives "realname" and realName gives "realName".
     */
    String realName = "realName";

    String voteCheckMaxCount = "voteCheckMaxCount";

    String vendorIdKey = "vendorId";
    String telKey = "tel";
    String onlineinfoKey = "onlineinfo";
    String mailaddressKey = "mailaddress";

    String cidKey = "cid";
    String optionIdsKey = "optionIds";
    String personCountKey = "personCount";

    /**
     * The key is "minorderid", distinct from minidKey ("minid") and minIdKeyO ("minId").
     */
    String minIdKeyOrder = "minorderid";

    String ContactMobileKey = "ContactMobile";

    String dtypeKey = "dtype";

    String ctypeKey = "ctype";

    String gidKey = "gid";

    String objectKey = "object";

    /**
     * userIdKey2 gives "userId", while userIdKey gives "userid" and UidKey4 gives "UserId".
     */
    String userIdKey2 = "userId";

    String userAvatarKeyChat = "userAvatar";


    String positionKey2 = "position";

    String clueKey3 = "clue";

    String stepKeyP = "step";

    String groupNameKey = "groupName";

     String lastFeedIdKeyFile = "lastFeedId";
     String verKeyD = "ver";

    String fKeyD = "f";

    String objecttypeKey = "objecttype";

    String useridsKey = "userids";
    String fuelKey = "fuel";

    String tabTypeKeyO = "tabType";

    String columnKey0 = "column";

    String opustypeKeyP = "opustype";
    String viewtypeKey = "viewtype";
    String answerIdKey = "answerid";
    String consultantIdKey = "consultantid";
    String evaluationidKey = "evaluationid";
    String subordertypeKeyO = "subordertype";
    String osverKeyO = "osver";
    String isfollowKey = "isfollow";
    String recommendIdKey = "recommendId";
    String feedIdKey = "feedId";

    String followNewFeedIdKey = "followNewFeedId";

    String timestampKey = "timestamp";
    String caryearKey = "caryear";
    String indexKey = "index";
    String albumtypeKeyO = "albumtype";
    String awardIdKey = "awardId";
    String pictureCountKey = "pictureCount";
    String prizeIdKey = "prizeId";
    String sectionKey = "section";
    String carIdKeyO2 = "carId";
    String videoUrlKey = "videoUrl";
    String videoIdKey = "videoId";
    String videoHeightKey = "videoHight";
    String videoWidthKey = "videoWidth";

    String modelIdKeyO = "modelId";
    String imageUrlKey = "imageUrl";
    String topicIdKey = "topicId";

    String pageNumKey = "pageNum";

    String stateKey = "state";
    String includeStopSaleKey = "includeStopSale";
    String photoIdKey = "photoId";
    String payModeKeyO = "payMode";


    String noticeKeyO0 = "notice";
    String groupLogoKey = "groupLogo";

    String onSale = "OnSale";

    String washLevelKey = "washLevel";
    String orderNumberKey = "orderNumber";
    String totalAmountKey = "totalAmount";

    String unidKey = "unid";
    /**
     * groupIdKey2 gives "groupId", while groupIdKey gives lower-case "groupid".
     */
    String groupIdKey2 = "groupId";
    String progressKey = "progress";

    /**
     * "netType" here versus "nettype" under the nettype field. These are two separate keys.
     */
    String netTypeKey5 = "netType";

    String dateTimeKey = "dateTime";
    String frequencyKey = "frequency";
    String is_recommendKey = "is_recommend";
    String userIdsKey2 = "userIds";
    String groupNamesKeyNew = "groupnames";
    String businessIdKeyNew = "businessId";
    String albumTypeKeyNew = "AlbumType";
    String p_flagNew = "p_flag";
    String sysVerKeyQQWX = "sysVer";
    String subPageKey = "subpage";

    String resGroupsKey = "resGroups";
    String flagKey = "flag";
    String answerKey = "answer";
    String energyKey = "energy";
    String objectIdKeyNew = "objectId";
    String clientIdKey = "clientId";

    String sceneKey = "scene";

    String priceRangeKey="priceRange";

    String newsIdKey="newsId";

    String moreKey="more";

    String voteIdsKey="voteids";

    String zimeitiidKey = "ziMeitiId";

    String allowChatPushKey = "AllowChatPush";
    /**
     * The keys in this pair start with an upper-case letter ("AllowChatPush", "AllowService"), as
     * does allowBestKey further down.
     */
    String allowServiceKey = "AllowService";

    String chatRoomIdKey = "chat_room_id";
    String statusKey1 = "status";

    String cityIdKey0 = "cityId";
    String itemIdKey = "itemId";

    String cutTopKey = "cutTop";
    String imgWidthKey = "imgWidth";
    String isCompleteKey = "isComplete";
    String imgHeightKey = "imgHeight";
    String cutLeftKey = "cutLeft";

    String mileageKey = "mileage";

    /**
     * Despite the Key suffix, this holds a MIME type value, "image/jpeg", rather than a parameter
     * name.
     */
    String imageJpegMimeKey = "image/jpeg";
    String buyCarDataKey = "buyCarData";

    String receiverMobileKey = "receiverMobile";
    String occurtimeKey = "occurtime";
    String receiverNameKey = "receiverName";
    String provinceIdKey3 = "provinceId";
    String provinceNameKey3 = "provinceName";
    String beginTimeKey = "beginTime";

    String streetNameKey = "streetName";

    String cityNameKey3 = "cityName";
    String isDefaultKey = "isDefault";
    /**
     * Key text uses an underscore, "draft_box".
     */
    String draftBoxKey = "draft_box";

    String districtNameKey0 = "districtName";


    String packageIdKey = "packageId";
    String endTimeKey = "endTime";

    String bindCodeKey = "bindCode";
    String verifyTokenKey = "verifyToken";

    String prizeTypeKey = "prizeType";
    String fullNameKey = "fullName";
    String districtIdKey = "districtId";

    String ridKey = "rid";
    String bizIdKey = "bizId";
    String bizTypeKey = "bizType";

    String crgnKey = "crgn";
    String ctitleKey = "ctitle";

    String occurTimeKey = "occurTime";
    String cttitleKey = "cttitle";

    String reftitleKey = "reftitle";
    String refidKey = "refid";

    String streetIdKey = "streetId";

    String changeCodeKey = "changeCode";

    String addressKey = "address";

    String upgradeTypeKey = "upgradeType";

    String operateTypeKey = "operateType";

    String otherUserIdKey = "otherUserId";

    String currentPageKey = "currentPage";
    String blackUserIdKey= "blackUserId";

    /**
     * The only field here declared int instead of String. Use String.valueOf or TwentyStrValue
     * where a String is needed.
     */
    int twentyIntValue = 20;

    String byPriceKey = "byprice";
    String catIdKey = "catid";
    String guestUidKey = "guestUid";
    String uCarTypeKey = "uCarType";
    String cposKey = "cpos";
    String allowBestKey = "AllowBest";
    String totalTimeKey = "totaltime";
    String actyKey = "acty";
    String saveClueKey = "saveClue";
    String categoryIdKey2 = "categoryId";
    String actionKey = "action";
    String modelIdsKey = "modelIds";
    String taskIdKey = "taskId";
    /**
     * totalAmountKey2 gives "TotalAmount" and totalAmountKey gives "totalAmount". The suffix 2
     * marks the capitalised variant.
     */
    String totalAmountKey2 = "TotalAmount";

}

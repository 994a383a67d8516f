/*
 * Exposes request parameter names as public static fields and holds no logic; every field is set
 * in declaration order when the class first loads. Many names appear in several spellings that
 * differ only in case, underscores or a suffix, and a field name does not always match the case of
 * its text, so pick the field by the exact string a request needs.
 */
package app.util;

/**
 * Holds only static parameter names and a few literal values. Every final field set from a literal
 * is a compile-time constant, so other classes get the text copied in when they are compiled.
 * After changing such a literal, recompile every class that uses it, or the old text stays in use.
 * The non-final fields are read at run time instead. All values compare case-sensitively with
 * equals, so names that differ only in case or separator are different strings.
 */
public class RequestParamNames {
    /**
     * The digit is kept as text, so it can go straight into string-valued parameter maps. Numeric
     * use needs Integer.parseInt.
     */
    public static final String ValueOne = "1";
    /**
     * Lower-case "get". equals against "GET" is false, so a case-sensitive comparison with
     * upper-case method names fails.
     */
    public static final String Get = "get";
    /**
     * "UTF-8" is a standard charset name, accepted by Charset.forName and String.getBytes(String).
     * The latter declares the checked UnsupportedEncodingException, so callers passing this name
     * must handle it.
     */
    public static final String Utf8Charset = "UTF-8";
    /**
     * Lower-case "post". The same case rule as Get applies.
     */
    public static final String Post = "post";
    public static final String Method = "method";
    public static final String Token = "token";
    public static final String Sign = "sign";
    /**
     * Lower-case "productid"; ProductIdPascal further down holds "productId" and can be
     * reassigned.
     */
    public static final String ProductId = "productid";
    public static final String Muid = "muid";
    public static final String AppId = "appid";
    public static final String Id = "id";
    public static final String Source = "source";
    public static final String Dns = "dns";
    /**
     * Just "uid". The user id also appears as "userid", "UserId" and "userId", in UserId,
     * UserIdCamel and UserId2.
     */
    public static final String Uid = "uid";
    public static final String Message = "message";
    public static final String Pn = "pn";
    public static final String Fac = "fac";
    public static final String Path = "path";
    public static final String File = "file";
    public static final String YearId = "yearid";
    /**
     * Lower-case "colorid"; ColorIdPascal ("ColorId") and ColorId2 ("colorId") are other
     * spellings, and both are non-final.
     */
    public static final String ColorId = "colorid";
    /**
     * Lower-case "groupid"; GroupId2 holds "groupId" and GroupIdPascal holds "GroupId".
     */
    public static final String GroupId = "groupid";
    public static final String ColorName = "colorname";
    public static final String HotOnly = "hotonly";
    public static final String CountAll = "countall";
    /**
     * Camel-case "serialName", unlike the all-lower-case keys around it.
     */
    public static final String SerialName = "serialName";
    public static final String Time = "time";
    public static final String City = "city";
    /**
     * Lower-case "groupname"; GroupName2 holds "groupName" and GroupNames holds "groupnames".
     */
    public static final String GroupName = "groupname";
    /**
     * Three page index spellings exist: "pageindex" here, "pageIndex" in PageIndexCamel and
     * "PageIndex" in the non-final PageIndexPascal.
     */
    public static final String PageIndex = "pageindex";
    /**
     * Likewise "pagesize" here, "pageSize" in PageSizeCamel and "PageSize" in the non-final
     * PageSizePascal. PageNum ("page_num") and PageNum2 ("pageNum") are separate keys.
     */
    public static final String PageSize = "pagesize";
    public static final String Length = "length";
    public static final String Load = "load";
    public static final String Page = "page";
    public static final String Md5 = "md5";
    /**
     * Lower-case "newsid"; NewsId2 holds "newsId".
     */
    public static final String NewsId = "newsid";
    public static final String CommentId = "commentid";
    public static final String IsRevise = "isrevise";
    public static final String ParentId = "parentid";
    public static final String Group = "group";
    public static final String Type = "type";
    /**
     * Lower-case "carids"; CarIdsPascal holds camel-case "carIds" despite its name.
     */
    public static final String CarIds = "carids";
    public static final String Share = "share";
    /**
     * Single-letter field. Inside this class, where a name could mean a variable or a type, Java
     * picks the variable, so R here means this String.
     */
    public static final String R = "r";
    public static final String Remove = "remove";
    public static final String V = "v";
    /**
     * Lower-case "forumid"; ForumIdCamel holds "forumId".
     */
    public static final String ForumId = "forumid";
    /**
     * Lower-case "topicid"; the non-final TopicId2 holds "topicId".
     */
    public static final String TopicId = "topicid";
    public static final String Title = "title";
    public static final String QuoteId = "quoteid";
    public static final String Content = "content";
    /**
     * Lower-case "imageurl"; ImageUrl2 holds "imageUrl" and can be reassigned.
     */
    public static final String ImageUrl = "imageurl";
    public static final String Av = "av";
    public static final String CityName = "cityname";
    public static final String AllSerial = "allserial";
    /**
     * Lower-case "masterid"; MasterIdPascal holds camel-case "masterId", not "MasterId".
     */
    public static final String MasterId = "masterid";
    public static final String CityId = "cityid";
    /**
     * Uses an underscore, unlike most keys here. It does not match "searchid" or "searchId".
     */
    public static final String SearchId = "search_id";
    /**
     * Just "op"; OpType holds "optype" and OpTypeCamel holds "opType".
     */
    public static final String Op = "op";
    public static final String PlaceName = "placename";
    public static final String Level = "level";
    public static final String DealerId = "dealerid";
    /**
     * The same text ParamInterceptor adds to requests that lack it. That class writes its own
     * literal instead of reading this field, so changing this value does not change the
     * interceptor.
     */
    public static final String Cha = "cha";
    public static final String DvId = "dvid";
    public static final String Ssn = "ssn";
    public static final String Height = "height";
    public static final String Count = "count";
    /**
     * "dealerId" differs from DealerId ("dealerid") and DealerIdUpper ("dealerID") only by case.
     * Pick the constant whose exact text is needed.
     */
    public static final String DealerIdAlt = "dealerId";
    public static final String Order = "order";
    public static final String Width = "width";
    public static final String Name = "name";
    /**
     * Just "style". The style id comes as "styleid" (StyleId), "StyleId" (StyleIdPascal) and
     * "styleId" (StyleId2).
     */
    public static final String Style = "style";
    public static final String Data = "data";
    public static final String Para = "para";
    /**
     * Lower-case "csid"; CsId two lines down holds "csId", so the two names differ only in case
     * and give different keys.
     */
    public static final String Csid = "csid";
    public static final String ResponseData = "responsedata";
    public static final String CsId = "csId";
    public static final String CsIds = "csIds";
    public static final String CarLevel = "carlevel";
    /**
     * Location pairs come in three sets: "lbslat"/"lbslng", "lat"/"lng" and
     * "latitude"/"longitude".
     */
    public static final String LbsLat = "lbslat";
    public static final String LbsLng = "lbslng";
    public static final String Distance = "distance";
    public static final String Years = "years";
    public static final String Month = "month";
    public static final String Sort = "sort";
    public static final String Skip = "skip";
    public static final String Images = "images";
    public static final String VideoId = "videoid";
    public static final String Num = "num";
    /**
     * Spelled exactly "quotoPostId"; it does not equal QuoteId's "quoteid".
     */
    public static final String QuotoPostId = "quotoPostId";
    public static final String ToUserId = "touserid";
    public static final String ToUserName = "tousername";
    public static final String UserIp = "userip";
    public static final String UserId = "userid";
    public static final String MinId = "minid";
    public static final String OpType = "optype";
    /**
     * Lower-case "folluserid"; FollUserIdCamel holds "follUserId".
     */
    public static final String FollUserId = "folluserid";
    public static final String ReplyId = "replyid";
    public static final String ListType = "listtype";
    public static final String Add = "add";
    /**
     * Same text as the plat parameter that ParamInterceptor fills in with "1"; that class uses its
     * own literal, not this field.
     */
    public static final String Plat = "plat";
    /**
     * One of several OS version keys: "osversion", "osv", "osvs", "os", "osver", "sysver",
     * "sysVer" and "sysVersion" are all distinct strings.
     */
    public static final String OsVersion = "osversion";
    /**
     * App version keys: "appver" here, and "appVer", "App_Ver", "app_ver" and "appversion" in
     * AppVerCamel, AppVerUpper, AppVerLower and AppVersion.
     */
    public static final String AppVer = "appver";
    /**
     * Lower-case "deviceid"; DeviceIdCamel holds "deviceId", DeviceIdPascal holds "DeviceId" and
     * DevId holds "devid".
     */
    public static final String DeviceId = "deviceid";
    public static final String AppVerCamel = "appVer";
    public static final String DevId = "devid";
    public static final String LastModify = "lastmodify";
    /**
     * One string with dots in it. Nothing here splits it, so it stays a single name.
     */
    public static final String FavoriteForumList = "user.favorite.forumlist";
    public static final String Tuijian = "tuijian";
    /**
     * Device type keys differ as well: "dvtype" here, "devtype" in DevType and "device_type" in
     * DeviceType.
     */
    public static final String DvType = "dvtype";
    /**
     * Lower-case "nettype"; NetType2 holds "netType".
     */
    public static final String NetType = "nettype";
    public static final String Osv = "osv";
    public static final String Osvs = "osvs";
    public static final String Os = "os";
    public static final String CyId = "cyid";
    /**
     * Lower-case "username". UserName further down holds "UserName", a different string.
     */
    public static final String UserNameLower = "username";
    public static final String UserContact = "usercontact";
    public static final String FeedbackId = "feedbackId";
    public static final String CarPrice = "carprice";
    public static final String UserTel = "usertel";
    public static final String RepaymentPeriod = "repaymentperiod";
    public static final String DownPaymentRate = "downpaymentrate";
    public static final String SerialIds = "serialids";
    public static final String SysVer = "sysver";
    public static final String Schemes = "schemes";
    public static final String AppVersion = "appversion";
    /**
     * Lower-case "platform"; PlatForm holds "PlatForm" with capitals, and PlatFormId holds
     * "platFormId".
     */
    public static final String Platform = "platform";
    public static final String PlatFormId = "platFormId";
    public static final String Go = "go";
    public static final String InsertType = "insertType";
    public static final String CacheTime = "cachetime";
    /**
     * Camel-case "serialId"; SerialIdUpper holds "serialID" and SerialIdLower holds "serialid".
     */
    public static final String SerialId = "serialId";
    public static final String Current = "current";
    public static final String SerialIdUpper = "serialID";
    public static final String AllMasterBrand = "allmasterbrand";
    /**
     * Lower-case "carid"; CarIdUpper holds "CarId", CarId2 holds "carId" and the non-final
     * CarIdLower holds "car_id".
     */
    public static final String CarId = "carid";
    public static final String Config = "config";
    public static final String PageSizeCamel = "pageSize";
    /**
     * Text "0", not the int 0. Parse it before any arithmetic.
     */
    public static final String ValueZero = "0";
    public static final String Alias = "alias";
    /**
     * Same literal as ValueOne. Both are compile-time constants, so they refer to one interned
     * String and are interchangeable. Compare them with equals, not ==, as the other non-final
     * fields below may hold other instances.
     */
    public static final String ValueOneAlt = "1";
    /**
     * Text "20". Integer.parseInt gives 20. Concatenation keeps it as characters, so "20" + 1 is
     * "201".
     */
    public static final String Value20 = "20";
    public static final String PageIndexCamel = "pageIndex";
    public static final String Lou = "lou";
    public static final String Location = "location";
    public static final String Lau = "lau";
    public static final String Nt = "nt";
    public static final String ImageList = "imageList";
    public static final String No = "no";
    public static final String Tokens = "tokens";
    public static final String ForumIdCamel = "forumId";
    public static final String BusinessType = "businessType";
    public static final String IfHigh = "ifHigh";
    public static final String TalkId = "talkid";
    public static final String MobileInfo = "mobileinfo";
    public static final String ReferId = "referid";
    public static final String CardDate = "carddate";
    public static final String NewsImg = "newsimg";
    public static final String From = "from";
    public static final String ShareFrom = "sharefrom";
    public static final String Top = "top";
    public static final String TopicMode = "topicmode";
    public static final String NewsLink = "newslink";
    public static final String NewsTitle = "newstitle";
    public static final String ParentContent = "parentcontent";
    public static final String BrandId = "brandid";
    public static final String Mobile = "mobile";
    public static final String Url = "url";
    public static final String ReplaceCarId = "replaceCarId";
    public static final String UsedMiles = "usedmiles";
    public static final String Score = "score";
    public static final String CustomId = "customId";
    public static final String PageEntry = "pageentry";
    public static final String CustomName = "customName";
    public static final String SalerId = "salerid";
    public static final String Lat = "lat";
    public static final String Lng = "lng";
    public static final String Longitude = "longitude";
    public static final String Latitude = "latitude";
    /**
     * Camel-case "dealerIds"; DealerIdsLower holds "dealerids".
     */
    public static final String DealerIds = "dealerIds";
    public static final String DealerIdsLower = "dealerids";
    /**
     * Lower-case "sourceid"; the non-final SourceId2 holds "sourceId".
     */
    public static final String SourceId = "sourceid";
    public static final String Gender = "gender";
    /**
     * Exactly "voteSerialids" with a lower-case i, so it matches neither "voteSerialIds" nor
     * "voteserialids".
     */
    public static final String VoteSerialIds = "voteSerialids";
    /**
     * "CityId" is one of four spellings here: "cityid", "cityId", "city_id" and this one. Each is
     * a distinct string, so they are never interchangeable as map keys.
     */
    public static final String CityIdUpper = "CityId";
    /**
     * Lower-case "channel"; ChannelName holds "channelName" and ChannelWeiche holds
     * "channel_weiche".
     */
    public static final String Channel = "channel";
    public static final String VoteType = "votetype";
    public static final String VoteItems = "voteItems";
    /**
     * Same text as Channel, "channel". Both constants give the same key.
     */
    public static final String ChannelAlt = "channel";
    public static final String Keyword = "keyword";
    public static final String SpecialId = "specialid";
    public static final String Campaign = "campaign";
    public static final String Phone = "phone";
    public static final String Keys = "keys";
    public static final String StyleId = "styleid";
    public static final String OrderType = "ordertype";
    public static final String ServiceId = "serviceId";
    public static final String NotDisturbMode = "notdisturbmode";
    public static final String VideoType = "videotype";
    public static final String PicsImgsList = "picsimgslist";
    public static final String VideoUrlData = "videourldata";
    public static final String EnablePush = "enablepush";
    public static final String Version = "version";
    public static final String NewsType = "newstype";
    public static final String Size = "size";
    public static final String OpTypeCamel = "opType";
    /**
     * Starts a run of keys written with a leading capital, such as "Postcode" and
     * "ContactAddress". Under case-sensitive matching, "postcode" would be a different key.
     */
    public static final String Postcode = "Postcode";
    public static final String ContactAddress = "ContactAddress";
    public static final String RedirectUrl = "redirectUrl";
    public static final String ShopId = "shopId";
    public static final String OwnerName = "OwnerName";
    public static final String Payment = "payment";
    public static final String PromotionAmount = "promotionAmount";
    public static final String OrderNo = "orderNo";
    public static final String ServicePrice = "servicePrice";
    public static final String PlateCode = "PlateCode";
    /**
     * The field is IdCard, but the text is "IDCard" with both letters upper-case.
     */
    public static final String IdCard = "IDCard";
    public static final String EngineCode = "EngineCode";
    public static final String VinCode = "VinCode";
    public static final String TrafficPlatePassword = "TrafficPlatePassword";
    public static final String RegCertCode = "RegCertCode";
    /**
     * The text is "DMVRegMobile", with upper-case letters the field name does not have.
     */
    public static final String DmvRegMobile = "DMVRegMobile";
    public static final String Tracker = "tracker";
    public static final String PaymentDetail = "paymentDetail";
    public static final String QueryConfig = "queryConfig";
    public static final String CarType = "CarType";
    public static final String PayConfig = "payConfig";
    public static final String OwnerId = "OwnerId";
    /**
     * Lower-case "cartype"; CarType holds "CarType".
     */
    public static final String CarTypeLower = "cartype";
    public static final String CarNo = "carno";
    public static final String CategoryId = "categoryid";
    public static final String VCode = "vcode";
    public static final String ECode = "ecode";
    public static final String TagId = "tagid";
    public static final String SerialIdLower = "serialid";
    /**
     * Snake-case "license_plate_num", like EngineNum ("engine_num") and BodyNum ("body_num").
     */
    public static final String LicensePlateNum = "license_plate_num";
    public static final String MinIdLower = "minId";
    public static final String ModelId = "modelid";
    /**
     * Camel-case "orderId"; OrderIdCamel further down holds "OrderId" with a capital O.
     */
    public static final String OrderId = "orderId";
    /**
     * Holds only the key name "access_token", not any token value.
     */
    public static final String AccessToken = "access_token";
    public static final String AppName = "app_name";
    public static final String SysVersion = "sysVersion";
    public static final String DeviceName = "deviceName";
    public static final String LastPatchTime = "lastPatchTime";
    public static final String CarNoList = "carnolist";
    public static final String CarIdUpper = "CarId";
    public static final String UmengToken = "umengtoken";
    public static final String ChannelWeiche = "channel_weiche";
    public static final String HttpCode = "httpcode";
    public static final String EngineNum = "engine_num";
    public static final String FollUserIdCamel = "follUserId";
    public static final String DrivingCityName = "driving_city_name";
    public static final String BodyNum = "body_num";
    public static final String ChannelName = "channelName";
    public static final String PlatForm = "PlatForm";
    /**
     * Another run with leading capitals: "MoneyAmount", "CouponsAmount", "CouponsId" and
     * "PayType".
     */
    public static final String MoneyAmount = "MoneyAmount";
    public static final String CouponsAmount = "CouponsAmount";
    public static final String CouponsId = "CouponsId";
    public static final String Guid = "guid";
    public static final String PayType = "PayType";
    public static final String SellType = "selltype";
    public static final String HasLicense = "haslicense";
    public static final String SourceTag = "SourceTag";
    public static final String SellTime = "selltime";
    public static final String LicensePlateCityId = "licenseplatecityid";
    public static final String InteriorColor = "interiorcolor";
    public static final String BuyerName = "buyername";
    public static final String IsTestDrive = "istestdrive";
    public static final String ExpectedBarePrice = "expectedbareprice";
    public static final String CarBudget = "CarBudget";
    public static final String CarBudgetUnit = "CarBudgetUnit";
    public static final String ExpectedBarePriceUnit = "expectedbarepriceunit";
    public static final String ClientVersionCode = "clientversioncode";
    /**
     * Text "TotalAmount"; TotalAmount2 holds "totalAmount".
     */
    public static final String TotalAmount = "TotalAmount";
    /**
     * Despite its name, this holds the Pascal-case text "OrderId".
     */
    public static final String OrderIdCamel = "OrderId";
    public static final String ContentKey = "contentkey";
    public static final String IsCyclicCall = "iscycliccall";
    public static final String Dealers = "dealers";
    public static final String RefType = "reftype";
    public static final String Pid = "pid";
    /**
     * Snake-case "page_num"; PageNum2 holds "pageNum".
     */
    public static final String PageNum = "page_num";
    public static final String CityIdSnake = "city_id";
    public static final String ResultCount = "result_count";
    public static final String DeviceType = "device_type";
    public static final String AndroidId = "androidid";
    public static final String Manu = "manu";
    public static final String PriceReducedAlertModel = "PriceReducedAlertModel";
    public static final String ExposureTps = "exposuretps";
    public static final String Scrh = "scrh";
    public static final String Scrw = "scrw";
    public static final String Mac = "mac";
    public static final String Geo = "geo";
    public static final String CarStyleId = "carstyleid";
    public static final String Ts = "ts";
    public static final String CarModelId = "carmodelid";
    public static final String CarBrandId = "carbrandid";
    public static final String Tlsc = "tlsc";
    public static final String EvaluateId = "evaluateid";
    public static final String CustomerId = "customerid";
    public static final String UserPicUrl = "userpicurl";
    public static final String UserType = "usertype";
    public static final String VendorId = "vendorId";
    public static final String ScId = "SCId";
    public static final String Likes = "likes";
    public static final String TimePoint = "timePoint";
    /**
     * The text is exactly "iMUserID", lower-case i first and upper-case D last, which differs from
     * the field name's case.
     */
    public static final String IMUserId = "iMUserID";
    public static final String Entry = "entry";
    public static final String DevType = "devtype";
    public static final String ShowName = "showname";
    /**
     * Lower-case "trimid"; the non-final TrimId2 holds "trimId".
     */
    public static final String TrimId = "trimid";
    public static final String Rating = "rating";
    public static final String Fuel = "fuel";
    public static final String FuelType = "fueltype";
    public static final String Category = "category";
    public static final String PurchasePrice = "purchaseprice";
    public static final String TopicImage = "topicimage";
    public static final String PurchaseDate = "purchasedate";
    public static final String GoodContent = "goodcontent";
    public static final String AppVerUpper = "App_Ver";
    public static final String BadContent = "badcontent";
    /**
     * "platfrom" and Platform's "platform" are different strings. Matching one never matches the
     * other.
     */
    public static final String Platfrom = "platfrom";
    public static final String AppVerLower = "app_ver";
    public static final String SellerId = "sellerid";
    public static final String PostId = "postid";
    public static final String PostType = "posttype";
    public static final String ProvinceId = "provinceid";
    public static final String Way = "way";
    public static final String ProvinceName = "provincename";
    public static final String CommunityId = "communityid";
    public static final String Code = "code";
    public static final String Uuid = "uuid";
    /**
     * A run of Pascal-case keys: "UserPwd", "UserName", "OpenId", "LoginType" and "ValidCode".
     */
    public static final String UserPwd = "UserPwd";
    public static final String Imei = "imei";
    public static final String Ip = "ip";
    public static final String DeviceIdCamel = "deviceId";
    public static final String UserName = "UserName";
    public static final String OpenId = "OpenId";
    public static final String LoginType = "LoginType";
    public static final String UserAvatar = "userAvatar";
    /**
     * Text "ValidCode"; ValidateCode holds "validateCode" and VCode holds "vcode".
     */
    public static final String ValidCode = "ValidCode";
    /**
     * "Mobile" with a capital letter. Mobile holds lower-case "mobile".
     */
    public static final String Mobile2 = "Mobile";
    public static final String LiveId = "liveid";
    /**
     * Despite its name, this holds the Pascal-case text "UserId"; UserId2 holds "userId".
     */
    public static final String UserIdCamel = "UserId";
    public static final String Password = "password";
    public static final String ItemId = "itemId";
    public static final String ActionType = "actiontype";
    public static final String Action = "action";
    public static final String Brand = "brand";
    public static final String Sex = "sex";
    public static final String Acty = "acty";
    public static final String RichContent = "richcontent";
    public static final String RealName = "realname";
    public static final String Nickname = "nickname";
    public static final String VoteCheckMaxCount = "voteCheckMaxCount";
    public static final String Tel = "tel";
    public static final String OnlineInfo = "onlineinfo";
    public static final String ContactMobile = "ContactMobile";
    public static final String PersonCount = "personCount";
    public static final String MailAddress = "mailaddress";
    public static final String OptionIds = "optionIds";
    public static final String MinOrderId = "minorderid";
    public static final String CType = "ctype";
    public static final String Cid = "cid";
    public static final String Gid = "gid";
    /**
     * As with R, inside this class a name that could mean a variable or a type resolves to this
     * field, so java.lang.Object is clearer written in full here.
     */
    public static final String Object = "object";
    public static final String DeviceIdPascal = "DeviceId";
    public static final String Position = "position";
    public static final String Clue = "clue";
    public static final String Step = "step";
    public static final String IsShowSaleStop = "isShowSaleStop";
    public static final String LastFeedId = "lastFeedId";
    public static final String Ver = "ver";
    public static final String F = "f";
    public static final String ObjectType = "objecttype";
    public static final String UserIds = "userids";
    public static final String TabType = "tabType";
    /**
     * Only the text "column"; it has no link to the Column annotation that
     * PersonalCenterDbOpenHelper reads.
     */
    public static final String Column = "column";
    public static final String OpusType = "opustype";
    public static final String ViewType = "viewtype";
    public static final String AnswerId = "answerid";
    public static final String ConsultantId = "consultantid";
    public static final String EvaluationId = "evaluationid";
    public static final String SubOrderType = "subordertype";
    public static final String OsVer = "osver";
    /**
     * From here on many fields drop final. A non-final field is not a constant expression: it
     * cannot be a switch case label or an annotation value. Reading it loads this class first. Any
     * code can reassign it, and every later reader sees the new value, not the text written here.
     */
    public static String Index = "index";
    /**
     * Final again, so RecommendId is a constant while Index just above is not; finality is set
     * field by field.
     */
    public static final String RecommendId = "recommendId";
    public static final String FeedId = "feedId";
    public static final String FollowNewFeedId = "followNewFeedId";
    public static String IsFollow = "isfollow";
    /**
     * Three album type spellings exist: "albumtype" here, "AlbumType" in AlbumType2 and
     * "albumType" in the non-final AlbumType3.
     */
    public static final String AlbumType = "albumtype";
    /**
     * Non-final "occurtime"; OccurTimePascal holds camel-case "occurTime" and DetailOccurTime
     * holds "detail_occurTime".
     */
    public static String OccurTime = "occurtime";
    public static String AwardId = "awardId";
    public static String PrizeId = "prizeId";
    public static String Section = "section";
    public static String PictureCount = "pictureCount";
    public static final String CarId2 = "carId";
    public static final String CarName = "carName";
    public static String VideoUrl = "videoUrl";
    public static final String VideoId2 = "videoId";
    /**
     * Spelled exactly "videoHight", so a lookup for "videoHeight" does not match it.
     */
    public static String VideoHight = "videoHight";
    public static String VideoWidth = "videoWidth";
    /**
     * Non-final "modelId"; ModelId holds "modelid" and ModelIdPascal holds "ModelId".
     */
    public static String ModelId2 = "modelId";
    public static String ImageUrl2 = "imageUrl";
    public static final String CityId2 = "cityId";
    public static String TopicId2 = "topicId";
    public static final String PageNum2 = "pageNum";
    public static final String State = "state";
    public static final String Frequency = "frequency";
    public static final String OnSale = "OnSale";
    public static String GroupName2 = "groupName";
    public static final String UserId2 = "userId";
    /**
     * Notice is non-final, while its neighbours DateTime and PayMode are final.
     */
    public static String Notice = "notice";
    public static final String DateTime = "dateTime";
    public static final String PayMode = "payMode";
    public static final String WashLevel = "washLevel";
    public static final String TotalAmount2 = "totalAmount";
    public static final String OrderNumber = "orderNumber";
    public static final String GroupId2 = "groupId";
    public static final String Unid = "unid";
    public static String GroupLogo = "groupLogo";
    public static final String NetType2 = "netType";
    public static final String BusinessId = "businessId";
    /**
     * Camel-case "photoId"; the non-final PhotoIdPascal holds "PhotoId".
     */
    public static final String PhotoId = "photoId";
    public static final String ModelIds = "modelIds";
    public static final String UserIds2 = "userIds";
    /**
     * Camel-case "categoryId"; CategoryId holds "categoryid".
     */
    public static final String CategoryId2 = "categoryId";
    public static final String AlbumType2 = "AlbumType";
    /**
     * Snake-case keys appear here too: "is_recommend", "p_flag" and, below, "chat_room_id".
     */
    public static final String IsRecommend = "is_recommend";
    public static final String ResGroups = "resGroups";
    public static final String PFlag = "p_flag";
    public static final String TotalTime = "totaltime";
    public static final String Subpage = "subpage";
    public static final String Scene = "scene";
    public static final String Answer = "answer";
    public static final String Flag = "flag";
    public static final String ObjectId = "objectId";
    public static final String TaskId = "taskId";
    public static final String Energy = "energy";
    public static final String PriceRange = "priceRange";
    public static final String More = "more";
    public static final String NewsId2 = "newsId";
    public static final String AllowBest = "AllowBest";
    public static final String ZiMeitiId = "ziMeitiId";
    public static final String AllowService = "AllowService";
    public static final String AllowChatPush = "AllowChatPush";
    /**
     * Non-final "PageSize"; reassigning it changes only this field, not PageSize or PageSizeCamel.
     */
    public static String PageSizePascal = "PageSize";
    public static String Mid = "mid";
    public static final String SaleState = "saleState";
    public static final String ChatRoomId = "chat_room_id";
    public static final String Date = "date";
    public static final String Year = "year";
    /**
     * G, P, C, T and D are single-letter, non-final fields holding their own letter in lower case,
     * unlike the final single-letter fields R, V and F.
     */
    public static String G = "g";
    public static String P = "p";
    public static String C = "c";
    public static String T = "t";
    public static final String CarYear = "caryear";
    public static String D = "d";
    /**
     * A run of Pascal-case, non-final keys: "ModelId", "PageIndex", "PhotoCount", "StyleId",
     * "GroupId", "PhotoId", "AlbumIndex" and, below, "AlbumCount".
     */
    public static String ModelIdPascal = "ModelId";
    public static String PageIndexPascal = "PageIndex";
    public static String PhotoCount = "PhotoCount";
    public static String StyleIdPascal = "StyleId";
    public static String GroupIdPascal = "GroupId";
    public static String PhotoIdPascal = "PhotoId";
    public static String AlbumIndex = "AlbumIndex";
    public static String OriginId = "originId";
    public static String AlbumCount = "AlbumCount";
    public static String TargetId = "targetId";
    public static String MasterIdPascal = "masterId";
    /**
     * Starts with the same text as OnSale but is not final. Reassigning it leaves OnSale
     * unchanged.
     */
    public static String OnSale2 = "OnSale";
    /**
     * Despite its name, this holds camel-case "productId"; ProductId holds "productid".
     */
    public static String ProductIdPascal = "productId";
    public static String BizId = "bizId";
    public static String BizType = "bizType";
    public static String ReportType = "reportType";
    public static String Estimate = "estimate";
    public static String Client = "client";
    public static String OccurTimePascal = "occurTime";
    public static String FriendId = "friendId";
    /**
     * Pascal-case "InnerColorId"; InnerColorId further down holds "innerColorId".
     */
    public static String InnerColorIdPascal = "InnerColorId";
    public static String ReportSource = "reportSource";
    public static String ReportId = "reportId";
    public static String PositionType = "positionType";
    public static String ColorIdPascal = "ColorId";
    public static String CreateTime = "createtime";
    /**
     * Holds camel-case "parentId"; ParentId holds "parentid".
     */
    public static String ParentIdPascal = "parentId";
    public static String ReporterId = "reporterId";
    /**
     * Holds camel-case "brandId"; BrandId holds "brandid".
     */
    public static String BrandIdPascal = "brandId";
    public static String Lage = "lage";
    public static String Lmili = "lmili";
    public static String Hmili = "hmili";
    public static String ClueTypeId = "clueTypeId";
    public static String DealerIdUpper = "dealerID";
    /**
     * The leading underscore makes "_pid" distinct from Pid ("pid").
     */
    public static String Pid2 = "_pid";
    public static String Format = "format";
    public static String ValidateCode = "validateCode";
    /**
     * "_sign" is distinct from Sign ("sign") because of the leading underscore.
     */
    public static String Sign2 = "_sign";
    /**
     * Camel-case "userTel"; UserTel holds "usertel".
     */
    public static String UserTel2 = "userTel";
    /**
     * "_ts" is distinct from Ts ("ts") because of the leading underscore.
     */
    public static String Ts2 = "_ts";
    public static String CarIdsPascal = "carIds";
    public static String MasterName = "masterName";
    public static String Crgn = "crgn";
    public static String Ctitle = "ctitle";
    public static String Pfrom = "pfrom";
    public static String CrdId = "crdId";
    public static String CarReferPrice = "carReferPrice";
    public static String Rows = "rows";
    public static String En = "en";
    public static String IsBeListdRemind = "isBeListdRemind";
    /**
     * Non-final "saleStatus"; SaleState holds the final "saleState", a different key.
     */
    public static String SaleStatus = "saleStatus";
    public static String IsGetMinPrice = "isGetMinPrice";
    public static String IsGetConsult = "isGetConsult";
    public static String StyleId2 = "styleId";
    /**
     * Despite its name, this holds snake-case "car_id".
     */
    public static String CarIdLower = "car_id";
    public static String ColorId2 = "colorId";
    public static String InnerColorId = "innerColorId";
    public static String TabName = "tabName";
    public static String AlbumType3 = "albumType";
    public static String Bsid = "bsid";
    /**
     * Lower-case "ucarid"; UCarId2 holds "ucarId".
     */
    public static String UCarId = "ucarid";
    // Keys left unset here and assigned elsewhere at runtime
    public static String DynamicKey;
    /**
     * DynamicName and DynamicValue also start as null, under the same null rules the ExtraKey
     * comment gives.
     */
    public static String DynamicName;
    public static String DynamicValue;
    /**
     * An int field left unset starts at 0, so a reader that runs before any assignment sees a
     * count of zero.
     */
    public static int DynamicCount;
    public static String ExteriorColor = "exteriorColor";
    /**
     * Like the unset fields above, this starts as null. Concatenating null into a string gives the
     * four letters "null". Calling a method on it throws NullPointerException.
     */
    public static String ExtraKey;
    public static String LastId = "lastId";
    public static String SourceId2 = "sourceId";
    public static String TrimId2 = "trimId";
    /**
     * Same text as CityId, "cityid", but reassignable. Code using this field can end up sending a
     * different name than code using CityId.
     */
    public static String CityIdLower = "cityid";
    public static String CurrentPage = "currentPage";
    /**
     * Mixes snake and camel case: "detail_bizId" and "detail_bizType" are distinct from BizId and
     * BizType.
     */
    public static String DetailBizId = "detail_bizId";
    public static String DetailBizType = "detail_bizType";
    public static String UCarId2 = "ucarId";
    public static String DetailOccurTime = "detail_occurTime";
    public static String Pids = "pids";
    public static String Adsize = "adsize";
    public static String Pxratio = "pxratio";
    public static String Srch = "srch";
    public static String Res = "res";
    /**
     * Camel-case "cardDate"; CardDate holds "carddate".
     */
    public static String CardDate2 = "cardDate";
    public static String Mileage = "mileage";
    /**
     * Final, unlike the fields around it, so it can serve as a switch case label.
     */
    public static final String Datatype = "datatype";
    /**
     * Starts as null until assigned. The same null rules apply as for ExtraKey.
     */
    public static String ExtraName;
    /**
     * Starts as null as well, like ExtraName.
     */
    public static String ExtraValue;
    public static String PTitle = "ptitle";
    public static String Price = "price";
    public static final String VoteIds = "voteids";
    public static final String SysVer2 = "sysVer";
    public static String Ua = "ua";
    public static String ShelvesId = "shelvesId";
    /**
     * Text "sorttype"; Sort holds "sort" and OrderType holds "ordertype".
     */
    public static final String Sorttype = "sorttype";
    public static String HAge = "hage";
    public static final String EndReplyId = "endreplyid";
    public static final String GroupNames = "groupnames";
    /**
     * Same text as Nickname, "nickname".
     */
    public static final String Nickname2 = "nickname";
    public static final String Progress = "progress";
    /**
     * Camel-case "includeStopSale"; IsShowSaleStop holds "isShowSaleStop", with the words in
     * another order.
     */
    public static final String IncludeStopSale = "includeStopSale";
    /**
     * Starts as null until assigned. Check for null before using it as a name or key.
     */
    public static String CustomKey;
    public static final String ClientId = "clientId";
    /**
     * Camel-case "postId"; PostId holds "postid".
     */
    public static final String PostId2 = "postId";
    public static final String Remark = "remark";
}

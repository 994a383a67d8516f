/*
 * Reports user interaction events by building a key/value map and passing it to Eventor. Most
 * public static methods create a fresh HashMap per call and fill in a ctitle label, either fixed
 * or given by the caller. Some also add keys such as crgn, cid, cpos, dtype, refid and reftype,
 * and then call Eventor.report with either the CLICK or the CONTENT type. A few methods instead
 * pass their map to Eventor.putPageParams, and addRefFields writes into a map the caller owns. The
 * signed-in user id is read from RouterBridge on each call that needs it, and the class has no
 * fields, so calls need no particular order.
 */
package app.util;

import android.text.TextUtils;

import com.ralvadex.data.Eventor;
import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.libcommon.tools.StringUtils;
import com.ralvadex.personalcenter.R;
import com.ralvadex.personalcenter.tools.RouterBridge;

import java.util.HashMap;

public class ClickTracker {
    /**
     * Shared helper for calls that pair a label with a region. ctitle is always set, but crgn is
     * added only when region is neither null nor empty (TextUtils.isEmpty covers both), so passing
     * "" yields a ctitle-only payload. The map is always reported as a CLICK event.
     */
    private static void trackClickWithRegion(String title, String region) {
        HashMap<String, Object> data = new HashMap<>();
        data.put("ctitle", title);
        if (!TextUtils.isEmpty(region)) {
            data.put("crgn", region);
        }
        Eventor.report(Eventor.Type.CLICK, data);
    }

    /**
     * Label-only CLICK reporter. Most no-argument methods below follow this same pattern: one
     * fixed ctitle and a fresh map per call, so each event carries only that key.
     */
    public static void trackPersonalCenterEntry() {
        HashMap<String, Object> data = new HashMap<>();
        data.put("ctitle", "gerenzhongxinrukou");
        Eventor.report(Eventor.Type.CLICK, data);
    }

    /**
     * Builds the same payload as trackPersonalCenterEntry, so reports from the two methods carry
     * identical data.
     */
    public static void trackPersonalCenterEntryRepeat() {
        HashMap<String, Object> data = new HashMap<>();
        data.put("ctitle", "gerenzhongxinrukou");
        Eventor.report(Eventor.Type.CLICK, data);
    }

    public static void trackUserCardLogin() {
        HashMap<String, Object> data = new HashMap<>();
        data.put("ctitle", "yonghukapian_denglu");
        Eventor.report(Eventor.Type.CLICK, data);
    }

    public static void trackMembershipBadge() {
        HashMap<String, Object> data = new HashMap<>();
        data.put("ctitle", "huiyuanbiaoshi");
        Eventor.report(Eventor.Type.CLICK, data);
    }

    public static void trackCoupon() {
        HashMap<String, Object> data = new HashMap<>();
        data.put("ctitle", "youhuiquan");
        Eventor.report(Eventor.Type.CLICK, data);
    }

    public static void trackAvatar() {
        HashMap<String, Object> data = new HashMap<>();
        data.put("ctitle", "touxiang");
        Eventor.report(Eventor.Type.CLICK, data);
    }

    /**
     * Maps a tab index to a label, and 0, 1 and 2 each get their own ctitle. For any other index,
     * including negatives, no key is put and the empty map is still reported as a CLICK.
     */
    public static void trackTabClick(int position) {
        HashMap<String, Object> data = new HashMap<>();
        if (position == 0) {
            data.put("ctitle", "guanzhu");
        } else if (position == 1) {
            data.put("ctitle", "fensi");
        } else if (position == 2) {
            data.put("ctitle", "chebi");
        }
        Eventor.report(Eventor.Type.CLICK, data);
    }

    /**
     * The caller supplies the label verbatim. A null title is stored as a null value, which
     * HashMap accepts, and that map is what Eventor.report receives.
     */
    public static void trackClick(String title) {
        HashMap<String, Object> data = new HashMap<>();
        data.put("ctitle", title);
        Eventor.report(Eventor.Type.CLICK, data);
    }

    public static void trackFavoriteArticle() {
        HashMap<String, Object> data = new HashMap<>();
        data.put("ctitle", "shoucang_wenzhang");
        Eventor.report(Eventor.Type.CLICK, data);
    }

    public static void trackFavoriteCar() {
        HashMap<String, Object> data = new HashMap<>();
        data.put("ctitle", "shoucang_chexing");
        Eventor.report(Eventor.Type.CLICK, data);
    }

    public static void trackDraftReminder() {
        HashMap<String, Object> data = new HashMap<>();
        data.put("ctitle", "caogaotishitiao");
        Eventor.report(Eventor.Type.CLICK, data);
    }

    /**
     * Reports the banner id as the label under a fixed crgn, and adds the signed-in user as refid
     * with a fixed reftype. The user id is read from RouterBridge at call time and is not cached
     * in this class.
     */
    public static void trackBannerItem(String bannerId, int index) {
        HashMap<String, Object> data = new HashMap<>();
        data.put("ctitle", bannerId);
        data.put("crgn", "hengpaitangdou");
        data.put("refid", RouterBridge.getUserId());
        data.put("reftype", "yichehao");
        Eventor.report(Eventor.Type.CLICK, data);
    }

    public static void trackAicheCard() {
        HashMap<String, Object> data = new HashMap<>();
        data.put("ctitle", "aichekapian");
        Eventor.report(Eventor.Type.CLICK, data);
    }

    public static void trackAddCar() {
        HashMap<String, Object> data = new HashMap<>();
        data.put("ctitle", "tianjiaaiche");
        Eventor.report(Eventor.Type.CLICK, data);
    }

    /**
     * Shares its crgn value with trackCarCard; only ctitle differs between the two payloads.
     */
    public static void trackViolationQuery() {
        HashMap<String, Object> data = new HashMap<>();
        data.put("ctitle", "weizhang");
        data.put("crgn", "cheliangkapian");
        Eventor.report(Eventor.Type.CLICK, data);
    }

    public static void trackCarCard() {
        HashMap<String, Object> data = new HashMap<>();
        data.put("ctitle", "cheliangkapian");
        data.put("crgn", "cheliangkapian");
        Eventor.report(Eventor.Type.CLICK, data);
    }

    /**
     * Shares its crgn value with trackInsurance; the two payloads differ only in ctitle.
     */
    public static void trackAnnualInspection() {
        HashMap<String, Object> data = new HashMap<>();
        data.put("ctitle", "nianjian");
        data.put("crgn", "chekutangdou");
        Eventor.report(Eventor.Type.CLICK, data);
    }

    public static void trackInsurance() {
        HashMap<String, Object> data = new HashMap<>();
        data.put("ctitle", "baoxian");
        data.put("crgn", "chekutangdou");
        Eventor.report(Eventor.Type.CLICK, data);
    }

    /**
     * refTitle goes under reftitle, a key no other method in this class sets, while ctitle stays
     * fixed.
     */
    public static void trackGroupChat(String refTitle) {
        HashMap<String, Object> data = new HashMap<>();
        data.put("ctitle", "qunaliao");
        data.put("reftitle", refTitle);
        Eventor.report(Eventor.Type.CLICK, data);
    }

    public static void trackCardSlide() {
        HashMap<String, Object> data = new HashMap<>();
        data.put("ctitle", "kapianhuadong");
        Eventor.report(Eventor.Type.CLICK, data);
    }

    /**
     * The label is 1-based: index 0 gives "wodetangdou_1" and index 4 gives "wodetangdou_5".
     * Because index + 1 is int arithmetic, Integer.MAX_VALUE wraps to a negative suffix.
     */
    public static void trackMyBannerItem(int index) {
        String ctitle = "wodetangdou_" + (index + 1);
        HashMap<String, Object> data = new HashMap<>();
        if (!TextUtils.isEmpty(ctitle)) {
            data.put("ctitle", ctitle);
            Eventor.report(Eventor.Type.CLICK, data);
        }
    }

    /**
     * Positions 0 to 5 each select a label. For any other position ctitle stays null,
     * TextUtils.isEmpty(null) is true, and the guard skips the report entirely, whereas
     * trackTabClick still reports an empty map. Example: position 3 sets ctitle to "zujiwendatab",
     * which is sent with the current user id as refid and with fixed crgn and reftype values.
     */
    public static void trackFootprintTab(int position) {
        String ctitle = null;
        if (position == 0) {
            ctitle = "zujiwenzhangtab";
        } else if (position == 1) {
            ctitle = "zujishipintab";
        } else if (position == 2) {
            ctitle = "zujizhibotab";
        } else if (position == 3) {
            ctitle = "zujiwendatab";
        } else if (position == 4) {
            ctitle = "zujikoubeitab";
        } else if (position == 5) {
            ctitle = "zujichexingtab";
        }
        HashMap<String, Object> data = new HashMap<>();
        if (!TextUtils.isEmpty(ctitle)) {
            data.put("refid", RouterBridge.getUserId());
            data.put("crgn", "yichehao");
            data.put("reftype", "yichehao");
            data.put("ctitle", ctitle);
            Eventor.report(Eventor.Type.CLICK, data);
        }
    }

    /**
     * Starts a run of step labels. Each is a fixed ctitle with no extra keys, and none of these
     * methods checks the order in which they are called.
     */
    public static void trackOwnCarNoPurchaseNext() {
        HashMap<String, Object> data = new HashMap<>();
        data.put("ctitle", "youchebumaixiayibu");
        Eventor.report(Eventor.Type.CLICK, data);
    }

    public static void trackSecondStepNoCar() {
        HashMap<String, Object> data = new HashMap<>();
        data.put("ctitle", "dierbuwuchemaiche");
        Eventor.report(Eventor.Type.CLICK, data);
    }

    public static void trackNoCarPurchaseDone() {
        HashMap<String, Object> data = new HashMap<>();
        data.put("ctitle", "wuchemaichewancheng");
        Eventor.report(Eventor.Type.CLICK, data);
    }

    public static void trackOwnCarPurchase() {
        HashMap<String, Object> data = new HashMap<>();
        data.put("ctitle", "yochemaiche");
        Eventor.report(Eventor.Type.CLICK, data);
    }

    public static void trackOwnCarPurchaseDone() {
        HashMap<String, Object> data = new HashMap<>();
        data.put("ctitle", "youchemaichewancheng");
        Eventor.report(Eventor.Type.CLICK, data);
    }

    /**
     * Builds the same payload as trackOwnCarNoPurchaseNext.
     */
    public static void trackOwnCarNoPurchaseNextAlt() {
        HashMap<String, Object> data = new HashMap<>();
        data.put("ctitle", "youchebumaixiayibu");
        Eventor.report(Eventor.Type.CLICK, data);
    }

    public static void trackOwnCarNoPurchaseDoneAlt() {
        HashMap<String, Object> data = new HashMap<>();
        data.put("ctitle", "youchebumaiwancheng");
        Eventor.report(Eventor.Type.CLICK, data);
    }

    public static void trackDone() {
        HashMap<String, Object> data = new HashMap<>();
        data.put("ctitle", "wancheng");
        Eventor.report(Eventor.Type.CLICK, data);
    }

    public static void trackPopularCarRecommend() {
        HashMap<String, Object> data = new HashMap<>();
        data.put("ctitle", "renqichexingtuijian");
        Eventor.report(Eventor.Type.CLICK, data);
    }

    public static void trackClaimCoins() {
        HashMap<String, Object> data = new HashMap<>();
        data.put("ctitle", "lingquchebi");
        Eventor.report(Eventor.Type.CLICK, data);
    }

    public static void trackJumpToLogin() {
        HashMap<String, Object> data = new HashMap<>();
        data.put("ctitle", "tiaozhuandenglu");
        Eventor.report(Eventor.Type.CLICK, data);
    }

    public static void trackLottery() {
        HashMap<String, Object> data = new HashMap<>();
        data.put("ctitle", "choujiang");
        Eventor.report(Eventor.Type.CLICK, data);
    }

    public static void trackTaskClaim() {
        HashMap<String, Object> data = new HashMap<>();
        data.put("ctitle", "renwubaolingqu");
        Eventor.report(Eventor.Type.CLICK, data);
    }

    public static void trackCarOwnerCertify() {
        HashMap<String, Object> data = new HashMap<>();
        data.put("ctitle", "renzhengchezhu");
        Eventor.report(Eventor.Type.CLICK, data);
    }

    public static void trackLoginNow() {
        HashMap<String, Object> data = new HashMap<>();
        data.put("ctitle", "lijidenglu");
        Eventor.report(Eventor.Type.CLICK, data);
    }

    /**
     * Like trackClick, trackClickTitle, trackClickTitleText and trackClickText, this sends the
     * caller's string as the only key, as a CLICK.
     */
    public static void trackCustomClick(String title) {
        HashMap<String, Object> data = new HashMap<>();
        data.put("ctitle", title);
        Eventor.report(Eventor.Type.CLICK, data);
    }

    /**
     * Unbind and unbind-success pairs follow. Each method sends only its own fixed ctitle, and
     * nothing links a success call to the earlier one.
     */
    public static void trackWechatUnbind() {
        HashMap<String, Object> data = new HashMap<>();
        data.put("ctitle", "weixinjiebang");
        Eventor.report(Eventor.Type.CLICK, data);
    }

    public static void trackWechatUnbindSuccess() {
        HashMap<String, Object> data = new HashMap<>();
        data.put("ctitle", "weixinjiebangchenggong");
        Eventor.report(Eventor.Type.CLICK, data);
    }

    public static void trackQqUnbind() {
        HashMap<String, Object> data = new HashMap<>();
        data.put("ctitle", "qqjiebang");
        Eventor.report(Eventor.Type.CLICK, data);
    }

    public static void trackQqUnbindSuccess() {
        HashMap<String, Object> data = new HashMap<>();
        data.put("ctitle", "qqjiebangchenggong");
        Eventor.report(Eventor.Type.CLICK, data);
    }

    public static void trackWeiboUnbind() {
        HashMap<String, Object> data = new HashMap<>();
        data.put("ctitle", "weibojiebang");
        Eventor.report(Eventor.Type.CLICK, data);
    }

    public static void trackWeiboUnbindSuccess() {
        HashMap<String, Object> data = new HashMap<>();
        data.put("ctitle", "weibojiebangchenggong");
        Eventor.report(Eventor.Type.CLICK, data);
    }

    public static void trackContactService() {
        HashMap<String, Object> data = new HashMap<>();
        data.put("ctitle", "lianxikefu");
        Eventor.report(Eventor.Type.CLICK, data);
    }

    public static void trackAccountCancel() {
        HashMap<String, Object> data = new HashMap<>();
        data.put("ctitle", "zhanghaozhuxiao");
        Eventor.report(Eventor.Type.CLICK, data);
    }

    public static void trackAccountCancelSuccess() {
        HashMap<String, Object> data = new HashMap<>();
        data.put("ctitle", "zhanghaozhuxiaochenggong");
        Eventor.report(Eventor.Type.CLICK, data);
    }

    /**
     * Unlike the click methods, this reports under Eventor.Type.CONTENT; the caller's value still
     * goes under the ctitle key.
     */
    public static void trackContentTitle(String cttitle) {
        HashMap<String, Object> data = new HashMap<>();
        data.put("ctitle", cttitle);
        Eventor.report(Eventor.Type.CONTENT, data);
    }

    public static void trackPhoneRebind() {
        HashMap<String, Object> data = new HashMap<>();
        data.put("ctitle", "shoujihaohuanbang");
        Eventor.report(Eventor.Type.CLICK, data);
    }

    public static void trackSubmit() {
        HashMap<String, Object> data = new HashMap<>();
        data.put("ctitle", "tijiao");
        Eventor.report(Eventor.Type.CLICK, data);
    }

    public static void trackGoReview() {
        HashMap<String, Object> data = new HashMap<>();
        data.put("ctitle", "qudianping");
        Eventor.report(Eventor.Type.CLICK, data);
    }

    /**
     * actId is sent as refid alongside the fixed ctitle, and RouterBridge is not consulted here.
     */
    public static void trackActivity(String actId) {
        HashMap<String, Object> data = new HashMap<>();
        data.put("ctitle", "huodong");
        data.put("refid", actId);
        Eventor.report(Eventor.Type.CLICK, data);
    }

    /**
     * All three values come from the caller and are put in as given, so a null for any of them
     * becomes a null value under its key.
     */
    public static void trackRefClick(String ctitle, String refid, String cid) {
        HashMap<String, Object> data = new HashMap<>();
        data.put("ctitle", ctitle);
        data.put("refid", refid);
        data.put("cid", cid);
        Eventor.report(Eventor.Type.CLICK, data);
    }

    public static void trackEditTitle() {
        HashMap<String, Object> data = new HashMap<>();
        data.put("ctitle", "xiugaichenghu");
        Eventor.report(Eventor.Type.CLICK, data);
    }

    public static void trackClaim() {
        HashMap<String, Object> data = new HashMap<>();
        data.put("ctitle", "lingqu");
        Eventor.report(Eventor.Type.CLICK, data);
    }

    public static void trackCheckIn() {
        HashMap<String, Object> data = new HashMap<>();
        data.put("ctitle", "qiandao");
        Eventor.report(Eventor.Type.CLICK, data);
    }

    public static void trackFollowTabClick() {
        HashMap<String, Object> data = new HashMap<>();
        data.put("ctitle", "guanzhutab");
        Eventor.report(Eventor.Type.CLICK, data);
    }

    public static void trackFansTab() {
        HashMap<String, Object> data = new HashMap<>();
        data.put("ctitle", "fensitab");
        Eventor.report(Eventor.Type.CLICK, data);
    }

    /**
     * uid is boxed to Integer under cid, whereas trackPosClick stores cid as a String, so the
     * value type under cid depends on which method sent it. dtype is a fixed string here rather
     * than coming from mapDtype.
     */
    public static void trackAvatarById(int uid) {
        HashMap<String, Object> data = new HashMap<>();
        data.put("ctitle", "touxiang");
        data.put("dtype", "yichehao");
        data.put("cid", uid);
        Eventor.report(Eventor.Type.CLICK, data);
    }

    /**
     * Same key set as trackAvatarById, differing only in ctitle.
     */
    public static void trackEditAvatar(int uid) {
        HashMap<String, Object> data = new HashMap<>();
        data.put("ctitle", "xiugaitouxiang");
        data.put("dtype", "yichehao");
        data.put("cid", uid);
        Eventor.report(Eventor.Type.CLICK, data);
    }

    public static void trackWechatLogin() {
        HashMap<String, Object> data = new HashMap<>();
        data.put("ctitle", "weixindenglu");
        Eventor.report(Eventor.Type.CLICK, data);
    }

    public static void trackOtherLogin() {
        HashMap<String, Object> data = new HashMap<>();
        data.put("ctitle", "qitadenglufangshi");
        Eventor.report(Eventor.Type.CLICK, data);
    }

    /**
     * cid and dtype are added only when RouterBridge.isLoggedIn returns true; otherwise the event
     * carries just ctitle. Here cid holds the current user id, whereas trackAvatarById fills it
     * from a uid argument.
     */
    public static void trackAccountSettings() {
        HashMap<String, Object> data = new HashMap<>();
        data.put("ctitle", "zhanghaoshezhi");
        if (RouterBridge.isLoggedIn()) {
            data.put("cid", RouterBridge.getUserId());
            data.put("dtype", "yichehao");
        }
        Eventor.report(Eventor.Type.CLICK, data);
    }

    /**
     * Raises no event: the refid/reftype pair goes to Eventor.putPageParams instead of
     * Eventor.report. refid is the uid argument, so it can differ from the signed-in user id that
     * trackCurrentRef uses.
     */
    public static void trackRefView(int uid) {
        HashMap<String, Object> data = new HashMap<>();
        data.put("refid", uid);
        data.put("reftype", "yichehao");
        Eventor.putPageParams(data);
    }

    /**
     * The tag is compared against strings loaded through ResourceUtils2.getString, so matching
     * follows whatever those resources resolve to at run time, such as the device locale. Branches
     * are tried in order and the first match wins. For example, a tag equal to the
     * personcenter_personal_shortvideo string gives "gerenxiaoshipintab". An unmatched tag leaves
     * ctitle as "", and the event is still reported with refid set to uid.
     */
    public static void trackPersonalTab(String tag, int uid) {
        String ctitle = "";
        if (StringUtils.contentEquals(tag, ResourceUtils2.getString(R.string.personcenter_personal_all))) {
            ctitle = "gerenzuopintab";
        } else if (StringUtils.contentEquals(tag, ResourceUtils2.getString(R.string.personcenter_personal_parise))) {
            ctitle = "gerendianpingtab";
        } else if (StringUtils.contentEquals(tag, ResourceUtils2.getString(R.string.personcenter_personal_shortvideo))) {
            ctitle = "gerenxiaoshipintab";
        } else if (StringUtils.contentEquals(tag, ResourceUtils2.getString(R.string.personcenter_personal_question))) {
            ctitle = "gerenwendatab";
        } else if (TextUtils.equals(tag, ResourceUtils2.getString(R.string.personcenter_personal_community))) {
            ctitle = "gerentiezitab";
        }
        HashMap<String, Object> data = new HashMap<>();
        data.put("refid", uid);
        data.put("reftype", "yichehao");
        data.put("ctitle", ctitle);
        Eventor.report(Eventor.Type.CLICK, data);
    }

    /**
     * Same as trackRefView, but refid is the signed-in user's id from RouterBridge; no event is
     * reported.
     */
    public static void trackCurrentRef() {
        HashMap<String, Object> data = new HashMap<>();
        data.put("refid", RouterBridge.getUserId());
        data.put("reftype", "yichehao");
        Eventor.putPageParams(data);
    }

    /**
     * Builds the same page parameters as trackCurrentRef.
     */
    public static void trackCurrentRefRepeat() {
        HashMap<String, Object> data = new HashMap<>();
        data.put("refid", RouterBridge.getUserId());
        data.put("reftype", "yichehao");
        Eventor.putPageParams(data);
    }

    /**
     * Mutates the caller's map in place instead of reporting: refid and reftype are put into it,
     * replacing any values already under those keys. The raw HashMap type accepts any map, and a
     * null map throws NullPointerException on the first put.
     */
    public static void addRefFields(HashMap data) {
        data.put("refid", RouterBridge.getUserId());
        data.put("reftype", "yichehao");
    }

    /**
     * The contentId argument is sent under the cid key, and no ctitle key is set. dtype is turned
     * into a label by mapDtype, so an unknown code is sent as "".
     */
    public static void trackPosClick(int position, String contentId, int dtype) {
        // refid and reftype are filled the same way addRefFields would fill them, and position is
        // boxed as an Integer under cpos with no range check.
        HashMap<String, Object> data = new HashMap<>();
        data.put("cpos", position);
        data.put("cid", contentId);
        data.put("refid", RouterBridge.getUserId());
        data.put("reftype", "yichehao");
        data.put("dtype", mapDtype(dtype));
        Eventor.report(Eventor.Type.CLICK, data);
    }

    /**
     * Same payload as trackPosClick, except dtype is taken verbatim with no mapDtype lookup, so
     * the caller must already hold a label string.
     */
    public static void trackPosClickWithType(int position, String contentId, String dtype) {
        HashMap<String, Object> data = new HashMap<>();
        data.put("cpos", position);
        data.put("cid", contentId);
        data.put("refid", RouterBridge.getUserId());
        data.put("reftype", "yichehao");
        data.put("dtype", dtype);
        Eventor.report(Eventor.Type.CLICK, data);
    }

    public static void trackUsedCarFavTab() {
        HashMap<String, Object> data = new HashMap<>();
        data.put("ctitle", "ershoucheshoucangtab");
        Eventor.report(Eventor.Type.CLICK, data);
    }

    public static void trackFavoriteEntry() {
        HashMap<String, Object> data = new HashMap<>();
        data.put("ctitle", "shoucangrukou");
        Eventor.report(Eventor.Type.CLICK, data);
    }

    public static void trackFootprintEntry() {
        HashMap<String, Object> data = new HashMap<>();
        data.put("ctitle", "zujirukou");
        Eventor.report(Eventor.Type.CLICK, data);
    }

    public static void trackRecommendDealer() {
        HashMap<String, Object> data = new HashMap<>();
        data.put("ctitle", "tuijiancheyuan");
        Eventor.report(Eventor.Type.CLICK, data);
    }

    public static void trackCarValuation() {
        HashMap<String, Object> data = new HashMap<>();
        data.put("ctitle", "aicheguzhi");
        Eventor.report(Eventor.Type.CLICK, data);
    }

    public static void trackSetDefaultCar() {
        HashMap<String, Object> data = new HashMap<>();
        data.put("ctitle", "shezhimorenche");
        Eventor.report(Eventor.Type.CLICK, data);
    }

    public static void trackBrandSpecial() {
        HashMap<String, Object> data = new HashMap<>();
        data.put("ctitle", "pinpaizhuanye");
        Eventor.report(Eventor.Type.CLICK, data);
    }

    public static void trackRegionSettings() {
        HashMap<String, Object> data = new HashMap<>();
        data.put("ctitle", "diqushezhi");
        Eventor.report(Eventor.Type.CLICK, data);
    }

    /**
     * Reported as a CONTENT event, like trackLoginDialogShow and trackDraftShow, rather than as a
     * CLICK.
     */
    public static void trackFloatDialogShow() {
        HashMap<String, Object> data = new HashMap<>();
        data.put("cttitle", "yixingtanchuang");
        Eventor.report(Eventor.Type.CONTENT, data);
    }

    public static void trackFloatWindow() {
        HashMap<String, Object> data = new HashMap<>();
        data.put("ctitle", "yixingchuangkou");
        Eventor.report(Eventor.Type.CLICK, data);
    }

    public static void trackFloatWindowClose() {
        HashMap<String, Object> data = new HashMap<>();
        data.put("ctitle", "yixingchuangkouguanbi");
        Eventor.report(Eventor.Type.CLICK, data);
    }

    public static void trackClickTitle(String ctitle) {
        HashMap<String, Object> data = new HashMap<>();
        data.put("ctitle", ctitle);
        Eventor.report(Eventor.Type.CLICK, data);
    }

    /**
     * cid is the int argument boxed as Integer, and crgn reuses the fixed region from
     * trackBannerItem, but no refid or reftype is attached.
     */
    public static void trackClickWithCid(int cid, String cTitle) {
        HashMap<String, Object> data = new HashMap<>();
        data.put("ctitle", cTitle);
        data.put("cid", cid);
        data.put("crgn", "hengpaitangdou");
        Eventor.report(Eventor.Type.CLICK, data);
    }

    public static void trackMoreGoods() {
        HashMap<String, Object> data = new HashMap<>();
        data.put("ctitle", "gengduoshangpin");
        Eventor.report(Eventor.Type.CLICK, data);
    }

    public static void trackMoreMallGoods() {
        HashMap<String, Object> data = new HashMap<>();
        data.put("ctitle", "gengduoshangchengshangpin");
        Eventor.report(Eventor.Type.CLICK, data);
    }

    /**
     * Fixed ctitle plus a fixed crgn; no user id is attached.
     */
    public static void trackGoLogin() {
        HashMap<String, Object> data = new HashMap<>();
        data.put("ctitle", "qudenglu");
        data.put("crgn", "denglutanchuang");
        Eventor.report(Eventor.Type.CLICK, data);
    }

    public static void trackClickTitleText(String ctitle) {
        HashMap<String, Object> data = new HashMap<>();
        data.put("ctitle", ctitle);
        Eventor.report(Eventor.Type.CLICK, data);
    }

    /**
     * Reported as CONTENT, though it uses the ctitle key like the click methods.
     */
    public static void trackLoginDialogShow() {
        HashMap<String, Object> data = new HashMap<>();
        data.put("ctitle", "gerenzhongxindenglutanchuang");
        Eventor.report(Eventor.Type.CONTENT, data);
    }

    /**
     * A CONTENT event whose reftype differs from the constant used by every other method in this
     * class that sets reftype.
     */
    public static void trackDraftShow() {
        HashMap<String, Object> data = new HashMap<>();
        data.put("ctitle", "caogao");
        data.put("reftype", "post");
        Eventor.report(Eventor.Type.CONTENT, data);
    }

    public static void trackClickText(String ctitle) {
        HashMap<String, Object> data = new HashMap<>();
        data.put("ctitle", ctitle);
        Eventor.report(Eventor.Type.CLICK, data);
    }

    public static void trackFavoritePost() {
        HashMap<String, Object> data = new HashMap<>();
        data.put("ctitle", "shoucang_tiezi");
        Eventor.report(Eventor.Type.CLICK, data);
    }

    /**
     * Delegates to trackClickWithRegion with a non-empty region, so both ctitle and crgn are sent.
     */
    public static void trackViolationFreeCard() {
        trackClickWithRegion("mianfeichaweizhang", "aichekapian");
    }

    /**
     * Sends the same ctitle as trackCarOwnerCertify but adds a crgn, so the two payloads differ
     * only by region.
     */
    public static void trackCertifyCard() {
        trackClickWithRegion("renzhengchezhu", "aichekapian");
    }

    /**
     * The id is appended to the label: "42" gives "banner_42", and a null id gives "banner_null"
     * through string concatenation. The empty region means trackClickWithRegion adds no crgn.
     */
    public static void trackBannerClick(String bannerId) {
        trackClickWithRegion("banner_" + bannerId, "");
    }

    // Maps a content type code to its tracking label; unknown codes give "".
    private static String mapDtype(int dtype) {
        // Codes 30 and 39 fall through to one label, so the mapping cannot be reversed. For
        // example, 5 gives "zhuanti" and 33 gives "small_video".
        switch (dtype) {
            case 2:
                return "video";
            case 4:
                return "yichehao_video";
            case 20:
                return "news";
            case 21:
                return "yichehao_news";
            case 23:
                return "yichehao_image";
            case 30:
            case 39:
                return "koubei";
            case 33:
                return "small_video";
            case 34:
                return "dongtai";
            case 9:
                return "live";
            case 5:
                return "zhuanti";
            case 6:
                return "scheme";
            case 38:
                return "car_sheet";
            default:
                return "";
        }
    }
}

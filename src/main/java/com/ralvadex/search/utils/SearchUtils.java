/*
 * Static helpers for the search screens. They cancel background work, check thread, Activity,
 * Fragment and network state, convert between dp, sp and px, and parse and format yyyy-MM-dd
 * dates. The highlighting methods form a chain: highlightKeywordsWithColor may paint a base color,
 * then passes the Spannable on to highlightMatches, which adds a red span for every keyword match,
 * with escapeRegex making each keyword literal. setTopicText builds topic tags and body text into
 * one colored, length-limited span for a TextView. isViewNotFullyVisible walks up the view tree to
 * detect clipping or overlap, and the class keeps no mutable state.
 */
package com.ralvadex.search.utils;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Looper;
import android.support.annotation.ColorRes;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralvadex.libcommon.tools.CollectionUtils;
import com.ralvadex.libcommon.tools.Crypto;
import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.search.R;
import com.ralvadex.search.bean.TopicInfoListBean;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Future;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SearchUtils {

    private static final String TAG = "O000o000";

    /**
     * 取消异步任务
     *
     * @param task          异步任务
     * @param mayInterrupt  直接中断
     */
    public static void cancelTask(AsyncTask task, boolean mayInterrupt) {
        // Only a task in the RUNNING state is cancelled. A null task, one already cancelled, or
        // one still PENDING or already FINISHED is left untouched.
        if (task == null || task.isCancelled() || task.getStatus() != AsyncTask.Status.RUNNING) {
            return;
        }
        task.cancel(mayInterrupt);
    }

    /**
     * 取消Future指定的任务，如果任务已经完成或者之前已经被取消则不会有任何效果
     *
     * @param future             该对象用来表示异步计算的结果
     * @param mayInterruptIfRunning 是否允许直接中断该任务
     */
    public static void cancelFuture(Future future, boolean mayInterruptIfRunning) {
        // Tolerates null and returns early for futures that are already cancelled or done, so
        // cancel is only called on work still in progress.
        if (future == null || future.isCancelled() || future.isDone()) {
            return;
        }
        future.cancel(mayInterruptIfRunning);
    }

    public static void collectGarbage() {
        System.gc();
        System.runFinalization();
    }

    /**
     * isMainThread:(是否在UI线程). 
     */
    public static boolean isMainThread() {
        // True only when the calling thread's Looper is the main Looper. A worker thread without a
        // Looper gets null from myLooper and so reads as false.
        return Looper.getMainLooper() == Looper.myLooper();
    }

    /**
     * 判断Activity 是否Alive
     */
    public static boolean isActivityAlive(Context context) {
        // A null context counts as dead, and any non-Activity context, such as an Application,
        // counts as alive. An Activity counts as alive until it starts finishing.
        if (context == null) {
            return false;
        }

        if (context instanceof Activity) {
            return !((Activity) context).isFinishing();
        }
        return true;
    }

    public static boolean isFragmentAlive(Fragment fragment) {
        // Requires a non-null fragment that is neither detached nor being removed; it does not
        // look at whether the fragment's view exists.
        return fragment != null && !fragment.isDetached() && !fragment.isRemoving();
    }

    public static Context getAppContext(Context context) {
        if (context == null) {
            // Null is rejected right away instead of failing later inside getApplicationContext.
            throw new NullPointerException("mContext must be not null");
        }
        if (context instanceof Application) {
            return context;
        } else {
            Context appContext = context.getApplicationContext();
            // Falls back to the passed context when getApplicationContext yields null, so the
            // result is never null.
            return appContext != null ? appContext : context;
        }
    }


    public static int dp2px(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel. For example,
        // 10dp at density 2.75 gives 27.5 + 0.5 = 28px.
        return (int) (dp * scale + 0.5f);
    }

    /**
     * 像素转dp
     *
     * @param context
     * @param pxValue
     * @return
     */
    public static int px2dp(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // The same rounding in reverse: 100px at density 2.75 is 36.36 + 0.5, truncated to 36dp.
        return (int) (pxValue / scale + 0.5f);
    }

    public static int sp2px(Context context, float sp) {
        final float scale = context.getResources().getDisplayMetrics().scaledDensity;
        // Uses scaledDensity, which includes the user's font size setting, so text sizes follow
        // system font scaling. For example, 14sp at scaledDensity 3.0 gives 42px.
        return (int) (sp * scale + 0.5f);
    }

    /**
     * px转sp
     *
     * @param context
     * @param pxValue
     * @return
     */
    public static int px2sp(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * 将time类型的日期数据转换为date类型
     *
     * @param dateString   日期字符串
     * @return date类型日期
     */
    public static Date parseDate(String dateString) {
        // A new formatter is created on every call, so callers never share a SimpleDateFormat
        // instance. Unparsable input logs the stack trace and returns null.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        try {
            date = simpleDateFormat.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * 格式化为 yyyy-MM-dd
     *
     * @param date
     * @return
     */
    public static String formatDate(Date date) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        return simpleDateFormat.format(date);
    }

    /**
     * Empty, null or unparsable input gives "". Otherwise the date is parsed and formatted again,
     * so a value like yyyy-M-d comes back zero-padded as yyyy-MM-dd.
     */
    public static String normalizeDate(String date) {
        if (!TextUtils.isEmpty(date)) {
            Date parsed = parseDate(date);
            if (parsed != null) {
                return formatDate(parsed);
            }
        }
        return "";
    }


    /**
     * 判断当前网络是否可用
     *
     * @param context
     * @return
     */
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (null == manager) {
            return false;
        }
        // Scans every network the ConnectivityManager reports and returns true as soon as one is
        // CONNECTED. A null array, or no connected entry, yields false.
        NetworkInfo[] info = manager.getAllNetworkInfo();
        if (null != info) {
            for (int i = 0; i < info.length; i++) {
                if (info[i].getState() == NetworkInfo.State.CONNECTED) {
                    return true;
                }
            }
        }
        return false;
    }

    public static String fillPlaceholder(String src, String content) {
        String result = "";
        if (src != null && src.length() > 0) {
            // Replaces every occurrence of the literal {0}, not only the first. A null or empty
            // template returns "" without using content.
            result = src.replace("{0}", content);
        }
        return result;
    }

    /**
     *  确认字符串不为空
     * @param str
     * @return  true    字符串不为空
     *          false   字符串为空
     */
    public static boolean isNotEmpty(String str){
        if (str != null && str.length()>0){
            return true;
        }
        return false;
    }

    /**
     * 获取状态栏高度
     *
     * @param context
     * @return
     */
    public static int getStatusBarHeight(Context context) {
        int result = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen",
            "android");
        // getIdentifier returns 0 when the platform has no dimen with this name, and then 0px is
        // returned.
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * 获取底部导航栏高度
     *
     * @param context
     * @return
     */
    public static int getNavigationBarHeight(Context context) {
        int result = 0;
        int resourceId = context.getResources().getIdentifier("navigation_bar_height", "dimen",
            "android");
        // Same lookup by name as getStatusBarHeight, also returning 0 when the platform dimen is
        // absent.
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * 判断底部软虚拟按键需不需要显示
     *
     * @param context
     * @return
     */
    @TargetApi(14)
    public static boolean hasSoftNavigationKeys(Context context) {
        boolean hasMenuKey = ViewConfiguration.get(context).hasPermanentMenuKey();
        boolean hasBackKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);
        // Soft keys are assumed only when the device has neither a permanent menu key nor a
        // hardware back key.
        return !hasMenuKey && !hasBackKey;
    }

    /**
     * 首页时间鉴定接口方法
     *
     * @param timestamp
     */
    public static void recordTimestamp(int timestamp) {
        if (timestamp == 1) {
            System.currentTimeMillis();
        } else if (timestamp == 2) {
            System.currentTimeMillis();
        } else if (timestamp == 3) {
            System.currentTimeMillis();
        }
    }

    /**
     * 返回标题字符串
     *
     * @return
     */
    public static SpannableStringBuilder buildColoredTitle() {
        SpannableStringBuilder style = new SpannableStringBuilder();
        style.append("暗影IV");
        style.append("已经开始暴走了");
        // The text is 4 + 7 = 11 characters, and the span covers indexes 0 to 8. That colors the
        // whole first part plus the first 4 characters of the second part. The exclusive-inclusive
        // flag makes text inserted at the span's end take the color too.
        style.setSpan(new ForegroundColorSpan(Color.parseColor("#009ad6")), 0, 8,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        return style;
    }

    /**
     * 用于关键字高亮处理
     *
     * @param src      a string of text,such as title of message
     * @param keywords keywords that need to be highlighted
     * @return
     */
    public static Spanned highlightKeywords(String src, String[] keywords) {
        // Passing 0 as the color resource skips the base color, so only keyword matches get
        // colored.
        return highlightKeywordsWithColor(src, keywords, 0);
    }

    public static Spanned highlightKeywordsWithColor(String src, String[] keywords,
                                                     @ColorRes int srcFb) {
        // Null or empty source gives an empty SpannableString rather than null.
        if (TextUtils.isEmpty(src)) {
            return new SpannableString("");
        }
        SpannableString highLightedTitle = new SpannableString(src);
        // 0 is the no-color value. Any other value is resolved as a color resource and spans the
        // whole text, and the keyword spans are added on top of it afterwards.
        if (srcFb != 0) {
            highLightedTitle.setSpan(new ForegroundColorSpan(ResourceUtils2.getColor(srcFb)), 0,
                src.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return highlightKeywords(highLightedTitle, keywords);
    }

    public static Spanned highlightKeywords(Spannable highLightedTitle, String[] keywords) {
        if (TextUtils.isEmpty(highLightedTitle)) {
            return new SpannableString("");
        }
        // With a null or empty keyword array the spannable is returned as it came in, keeping any
        // base color.
        if (CollectionUtils.isArrayEmpty(keywords)) {
            return highLightedTitle;
        }
        highlightMatches(keywords, highLightedTitle);
        return highLightedTitle;
    }

    private static void highlightMatches(String[] keywords, Spannable highLightedTitle) {
        for (String key : keywords) {
            // (?i) makes the match case-insensitive, and escapeRegex turns metacharacters in the
            // keyword into literals. So the keyword a.b matches only the text a.b, never axb.
            String keywordRegex = "(?i)" + escapeRegex(key);
            Pattern completeMatcher = Pattern.compile(keywordRegex);
            Matcher keywordMatcher = completeMatcher.matcher(highLightedTitle);
            // Every match of each keyword gets its own red span. Adding spans does not change the
            // text being searched, so later keywords still see the full original text.
            while (keywordMatcher.find()) {
                highLightedTitle.setSpan(new ForegroundColorSpan(Color.parseColor("#ff4b3b")),
                    keywordMatcher.start(), keywordMatcher.end(),
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
    }

    /**
     * 字符串高亮显示
     *
     * @param text
     * @param highlightText
     * @return
     */
    public static Spanned highlightIfContained(String text, String highlightText) {
        // Null or empty text returns an empty Spanned. A null or empty highlightText returns the
        // text without styling.
        if (TextUtils.isEmpty(text)) {
            return new SpannedString("");
        }

        if (!TextUtils.isEmpty(highlightText)) {
            String lowercaseText = highlightText.toLowerCase();
            // The text is tested for the all-lowercase form of highlightText and then the
            // all-uppercase form. A mixed-case occurrence such as Ab matches neither, and the text
            // is returned plain.
            if (text.contains(lowercaseText)) {
                return toHighlightHtml(text, highlightText);
            }

            String uppercaseText = highlightText.toUpperCase();
            if (text.contains(uppercaseText)) {
                return toHighlightHtml(text, highlightText);
            }
        }

        return new SpannedString(text);
    }

    private static Spanned toHighlightHtml(String text, String highlightText) {
        // escapeRegex turns highlightText into a literal pattern, and quoteReplacement stops any $
        // or backslash in the tag from being read as a group reference. Each exact occurrence is
        // then wrapped in a red font tag and parsed as HTML.
        String changeTitle = text.replaceAll(escapeRegex(highlightText), Matcher.quoteReplacement("<font color='#ff4b3b'>" + highlightText + "</font>"));
        // The overload taking flags exists from Android N on; older versions use the
        // single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(changeTitle, Html.FROM_HTML_MODE_COMPACT);
        }
        return Html.fromHtml(changeTitle);
    }

    public static String escapeRegex(String str) {
        if (isNotEmpty(str)) {
            // The backslash comes first in the list. If it came later, it would also double the
            // backslashes already added for the other characters, turning a.b into a\\.b instead
            // of a\.b. Null or empty input is returned unchanged.
            String[] specialChars = new String[]{"\\", "$", "(", ")", "*", "+", ".", "[", "]", "?", "^", "{", "}", "|"};
            for (String specialChar : specialChars) {
                if (str.contains(specialChar)) {
                    str = str.replace(specialChar, "\\" + specialChar);
                }
            }
        }
        return str;
    }

    /**
     * 根据具体的距离返回相应的字符串
     * @param distance  距离参数
     * @return  距离字符串
     */
    public static String formatDistance(String distance){
        // The input must be a whole number of meters; null or non-numeric text throws
        // NumberFormatException. Values up to 1000 are echoed with m, so 1000 gives 1000m. Larger
        // values are divided by 1000 and shown with one decimal, so 12345 gives 12.3km and 1500
        // gives 1.5km.
        Long disInt = Long.valueOf(distance);
        if (disInt <= 1000){
            return distance+"m";
        }else{
            DecimalFormat df = new DecimalFormat("#.0");
            String km = df.format(disInt/1000f);
            return km+"km";
        }
    }

    /**
     * The text is built from topicInfoList when it has items, each adding an optional red tag name
     * and a dark body. When the list is null or empty it comes from the decrypted desc instead.
     * With hasSpace, a leading space is reserved and later covered by an icon span.
     */
    public static void setTopicText(Context context, TextView tvTopic, List<TopicInfoListBean> topicInfoList, String desc, boolean hasSpace, int limitLength) {
        // 解析后的文本
        SpannableStringBuilder mTopic;
        // topic mirrors the plain text of mTopic, leading space included, so its length is the
        // start index for the next span.
        String topic = "";
        if (hasSpace) {
            topic = " ";
            mTopic = new SpannableStringBuilder(" ");
        } else {
            mTopic = new SpannableStringBuilder("");
        }
        // 将数据安装规则拼接
        if (!CollectionUtils.isCollectionEmpty(topicInfoList)) {
            for (int i = 0; i < topicInfoList.size(); i++) {
                TopicInfoListBean item = topicInfoList.get(i);
                int tagId = item.tagId;
                String tagName = item.name;
                String content = item.content;
                // 如果含话题
                if (tagId > 0) {
                    // 下标位置：用于高亮计算
                    int position = topic.length();
                    topic += tagName;
                    mTopic.append(tagName);
                    // ff4b3b ：使用red色
                    mTopic.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.search_c_FF4B3B)), position, tagName.length() + position,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                }
                if (!TextUtils.isEmpty(content)) {
                    int position = topic.length();
                    topic += content;
                    mTopic.append(content);
                    // 222222 ：正文颜色
                    mTopic.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.search_c_222222)), position, content.length() + position,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                }
                // 内容过长时取前limitLength个字
                if (mTopic.length() > limitLength){
                    // The length check runs after each whole item, so one item can push the text
                    // past the limit before the cut, and the limit counts the leading space. For
                    // example, limitLength 10 with 13 characters deletes from index 10 and appends
                    // ..., giving 13 characters. A negative limit skips the delete but still
                    // appends ... and stops the loop.
                    if (limitLength >= 0) {
                        mTopic.delete(limitLength, mTopic.length());
                    }
                    mTopic.append("...");
                    break;
                }
            }
        } else {
            if (!TextUtils.isEmpty(desc)) {
                // desc is decrypted with Crypto.decryptAesUrlSafe, and limitLength does not apply
                // on this path. Text of exactly 100 characters takes the else branch, so it is
                // shown whole followed by ...
                String content = Crypto.decryptAesUrlSafe(desc, "DECRYPT_KEY_PLACEHOLDER");
                // 不超过100位取全部展示
                if (content.length() < 100) {
                    mTopic.append(content);
                } else {
                    // 超过100位后截取并添加省略号
                    String condensedInfo = content.substring(0, 100) + "...";
                    mTopic.append(condensedInfo);
                }
            }
        }

        if (hasSpace) {
            // The drawable's bounds are set to its intrinsic size before it is wrapped. The span
            // then covers index 0 to 1, the reserved first character, so the icon sits in front of
            // the text.
            Drawable drawable = context.getResources().getDrawable(R.drawable.search_dianping_yuyinico);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            CenteredImageSpan span = new CenteredImageSpan(drawable);
            mTopic.setSpan(span, 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }
        tvTopic.setText(mTopic);
    }

    public static String buildBrandLogoUrl(int brandId) {
        // A non-zero brandId replaces the _9_ segment of the default path, so 37 gives a path
        // ending in m_37_100.png. A brandId of 0 keeps the default.
        String brandLogoUrl = "http://image.example/car/default/images/logo/masterbrand/png/100/m_9_100.png";
        if (brandId != 0) {
            brandLogoUrl = brandLogoUrl.replace("_9_", "_" + brandId + "_");
        }

        return brandLogoUrl;
    }

    /**
     * 判断view是否未完全显示或被其他view遮挡
     * @param view
     * @return
     */
    public static boolean isViewNotFullyVisible(View view){
        // getGlobalVisibleRect returns false when no part of the view is on screen. The visible
        // rect must also be at least the measured width and height, otherwise the view counts as
        // clipped and true is returned at once.
        Rect rect = new Rect();
        boolean isVisible = view.getGlobalVisibleRect(rect);
        boolean isHeightVisible = rect.bottom-rect.top>=view.getMeasuredHeight();
        boolean isWidthVisible = rect.right-rect.left>=view.getMeasuredWidth();
        boolean fullyShown = isVisible && isHeightVisible && isWidthVisible;
        //未完全显示时直接返回true
       if (!fullyShown){
           return true;
       }
        //遍历所有与这个view同级的view，看是否叠在上面
        View currentView = view;
        // Climbs through the parents one level at a time. An ancestor that is not VISIBLE means
        // hidden. A sibling later in child order whose visible rect intersects this view's own
        // visible rect counts as covering it. Reaching the root with neither case gives false.
        while (currentView.getParent() instanceof ViewGroup) {
            ViewGroup currentParent = (ViewGroup) currentView.getParent();
            if (currentParent.getVisibility() != View.VISIBLE) {
                Log.i("bottom_button","currentParent: "+true);
                return true;//发现有一层不可见就返回true
            }
            // If currentView is not among the children, the child count is returned, so the
            // sibling loop does not run.
            int start = indexOfChild(currentView, currentParent);
            for (int i = start + 1; i < currentParent.getChildCount(); i++) {
                Rect viewRect = new Rect();
                view.getGlobalVisibleRect(viewRect);
                View otherView = currentParent.getChildAt(i);
                Rect otherViewRect = new Rect();
                otherView.getGlobalVisibleRect(otherViewRect);
                //检查他们相交
                if (Rect.intersects(viewRect, otherViewRect)) {
                    return true;
                }
            }
            currentView = currentParent;
        }
      return false;
    }

    public static boolean isViewNonNull(View view){
        if (view == null){
            return false;
        }else{
            return true;
        }
    }

    // 未找到时返回子view数量
    private static int indexOfChild(View mView,ViewGroup parent) {
        for (int i=0; i<parent.getChildCount(); i++) {
            if (parent.getChildAt(i) == mView) {
                return i;
            }
        }
        return parent.getChildCount();
    }
}

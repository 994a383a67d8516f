/*
 * Singleton helper around the one-click login service. It checks by class name that the core login
 * library is present, and it sets up that library quietly when it is constructed. It checks an
 * initialized flag before use, copies a view config onto a ConfigData builder, and tags JSON
 * results that carry certain service error codes. Callbacks elsewhere read and write its public
 * fields.
 */
package app.util;

import com.bratanix.BaseCallback;
import org.json.JSONObject;

public final class OneLoginHelper {
   public boolean initialized;
   public int serviceType;
   public int sceneCode;
   /**
    * Epoch milliseconds of the last pre-login that returned status 200; PreLoginResponseHandler
    * writes it.
    */
   public long lastPreLoginTime;
   public static final class Holder {
      /**
       * JVM class initialization creates this once, when Holder is first touched, which here means
       * the first getInstance call.
       */
      private static final OneLoginHelper instance = new OneLoginHelper();

      public static OneLoginHelper getInstance() {
         return instance;
      }
   }

   private OneLoginHelper() {

      // Any Throwable from the check or the setup is swallowed, so the singleton is still created
      // when the library is absent or setup fails.
      try {
         if (checkCoreDependency(null)) {
            OneLoginManager.getInstance().setLogEnabled(false);
            com.geetest.onepassv2.O000000o.O000000o().O000000o(false);
         }
      } catch (Throwable ex) {
      }
   }

   public static boolean checkCoreDependency(BaseCallback cb) {
       try {
           // Loading succeeds only if the core login class is on the classpath; any failure,
           // including linkage errors, goes to the catch.
           Class.forName("com.g.elogin.O000000o");
           return true;
       } catch (Throwable ex) {
           com.g.bratanix.k.O0000Oo0.O000000o("一键登录功能需要进行额外的配置，请参考文档或者联系客服");
           if (cb != null) {
               cb.errorWith(10012, "缺少核心依赖库");
           }
           return false;
       }
   }

   public final boolean checkInitialized(BaseCallback cb) {
       if (!initialized) {
           com.g.bratanix.k.O0000Oo0.O000000o("一键登录未初始化");
           // cb is dereferenced here, so callers must pass a non-null callback whenever the flag
           // may be false.
           cb.errorWith(30004, "一键登录未初始化");
           return false;
       }
       return true;
   }

   public static ConfigData buildConfig(LoginViewConfig ui) {
       ConfigData.Builder b = new ConfigData.Builder();
       if (ui == null) return b.build();
       try {
           b.privacy(ui.getPrivacyPrefix(), ui.getPrivacySuffix())
            .protocol(ui.getProtocolPrefix(), ui.getProtocolSuffix())
            .protocolColor(ui.getProtocolColor())
            .textSize(ui.getTextSize())
            .privacyChecked(ui.isPrivacyChecked())
            .logoWidth(ui.getLogoWidth())
            .logoHeight(ui.getLogoHeight())
            .dividerTop(ui.getDividerTop())
            .privacyTop(ui.getPrivacyTop())
            .buttonHeight(ui.getButtonHeight())
            .buttonY(ui.getButtonY())
            .numberTextSize(ui.getNumberTextSize())
            .buttonWidth(ui.getButtonWidth())
            .buttonX(ui.getButtonX())
            .buttonTop(ui.getButtonTop())
            .buttonMarginStart(ui.getButtonMarginStart())
            .agreementShown(ui.isAgreementShown())
            .showBack(ui.isShowBack())
            .showTitle(ui.isShowTitle())
            .backgroundImage(ui.getBackgroundImage())
            .showLogo(ui.isShowLogo())
            .buttonTextColor(ui.getButtonTextColor())
            .checkboxColor(ui.getCheckboxColor())
            .dividerColor(ui.getDividerColor())
            .buttonText(ui.getButtonText())
            .buttonHighlightColor(ui.getButtonHighlightColor())
            .buttonBackground(ui.getButtonBackground())
            .privacyColors(ui.getPrivacyTextColor(), ui.getCheckboxTint())
            .checkboxUncheckedImage(ui.getCheckboxUncheckedImage())
            .checkboxCheckedImage(ui.getCheckboxCheckedImage())
            .backIconName(ui.getBackIconName())
            .themeColor(ui.getThemeColor())
            .titleText(ui.getTitleText())
            .titleColor(ui.getTitleColor())
            .logoName(ui.getLogoName())
            .navBarHeight(ui.getNavBarHeight())
            .navBarPadding(ui.getNavBarPadding());
       } catch (Throwable ignored) {
       }
       // If any getter or setter throws, the setters already applied are kept and a partly
       // configured ConfigData is still built.
       return b.build();
   }

   // Adds an error description under "metadata" when the code under the given key marks a service failure
   static void markServiceError(JSONObject json, String key) {
       try {
           // getString throws when the key is missing, and the catch turns that into a no-op; an
           // existing metadata entry is replaced. Example: errorCode "-50101" adds metadata
           // {"error_data": ...}, while "-50103" leaves json unchanged.
           String errCode = json.getString(key);
           if ("-50100".equals(errCode) || "-50101".equals(errCode) || "-50102".equals(errCode)) {
               JSONObject meta = new JSONObject();
               meta.put("error_data", "服务接口异常");
               json.put("metadata", meta);
           }
       } catch (Throwable ignored) {
       }
   }
}

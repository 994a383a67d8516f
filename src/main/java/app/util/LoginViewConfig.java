/*
 * Holds the settings for the one-click login screen in private fields that have getters only, so a
 * built object cannot be changed through this class. Builder starts every setting at a default,
 * and each setter overwrites one or two fields and returns the same builder for chaining. build
 * passes the builder to the private constructor, which copies each field once. Values are kept
 * exactly as given; neither class checks ranges, converts units or rejects null names.
 */
package app.util;

/**
 * Look of the one-click login screen, built with {@link Builder}.
 */
public class LoginViewConfig {

    /**
     * String fields such as logoName, backgroundImage and buttonBackground hold names as plain
     * text. Nothing here resolves or checks them, so an unknown name is stored without error.
     */
    private int          themeColor;
    private String       titleText;
    private int          titleColor;
    private String       backIconName;
    private boolean      showTitle;
    private String       backgroundImage;
    private String       logoName;
    private int          navBarHeight;
    private int          navBarPadding;
    private boolean      agreementShown;
    private int          buttonTop;
    private int          buttonMarginStart;
    private int          buttonTextColor;
    private int          checkboxColor;
    private int          dividerColor;
    private String       buttonText;
    private int          buttonHighlightColor;
    private String       buttonBackground;
    private int          buttonWidth;
    private int          buttonHeight;
    private int          buttonX;
    private int          buttonY;
    private int          dividerTop;
    private int          privacyTop;
    private String       privacyPrefix;
    private String       privacySuffix;
    private String       protocolPrefix;
    private String       protocolSuffix;
    private int          checkboxTint;
    private int          privacyTextColor;
    private String       checkedImage;
    private String       uncheckedImage;
    private boolean      privacyChecked;
    private int          protocolColor;
    private boolean      showBack;
    private boolean      showLogo;
    private int          logoWidth;
    private int          logoHeight;
    private int          numberTextSize;
    private int          textSize;

    public boolean isShowBack()         { return showBack;           }
    public boolean isShowTitle()        { return showTitle;          }
    public String getBackgroundImage()  { return backgroundImage;   }
    public boolean isShowLogo()         { return showLogo;           }
    public boolean isAgreementShown()          { return agreementShown;      }
    public int getButtonTextColor()            { return buttonTextColor;     }
    public int getCheckboxColor()              { return checkboxColor;       }
    public int getDividerColor()               { return dividerColor;        }
    public String getButtonText()              { return buttonText;          }
    public int getButtonHighlightColor()       { return buttonHighlightColor;}
    public String getButtonBackground()        { return buttonBackground;    }
    public int getCheckboxTint()               { return checkboxTint;        }
    /**
     * Two getter names differ from their fields: getCheckboxUncheckedImage reads uncheckedImage,
     * and getCheckboxCheckedImage reads checkedImage.
     */
    public String getCheckboxUncheckedImage()  { return uncheckedImage;      }
    public String getCheckboxCheckedImage()    { return checkedImage;        }
    public String getBackIconName()            { return backIconName;        }

    public int getThemeColor() { return themeColor; }

    public String getTitleText() { return titleText; }

    public int getTitleColor() { return titleColor; }

    public String getLogoName() { return logoName; }

    public int getNavBarHeight() { return navBarHeight; }

    public int getNavBarPadding() { return navBarPadding; }

    public int getPrivacyTextColor() { return privacyTextColor; }

    public boolean isPrivacyChecked() { return privacyChecked; }

    public int getLogoWidth() { return logoWidth; }

    public int getLogoHeight() { return logoHeight; }

    public int getButtonTop() { return buttonTop; }

    public int getButtonMarginStart() { return buttonMarginStart; }

    public int getNumberTextSize() { return numberTextSize; }

    public int getButtonWidth() { return buttonWidth; }

    public int getButtonX() { return buttonX; }

    public int getButtonHeight() { return buttonHeight; }

    public int getButtonY() { return buttonY; }

    public int getDividerTop() { return dividerTop; }

    public int getPrivacyTop() { return privacyTop; }

    public String getPrivacyPrefix() { return privacyPrefix; }

    public String getPrivacySuffix() { return privacySuffix; }

    public String getProtocolPrefix() { return protocolPrefix; }

    public String getProtocolSuffix() { return protocolSuffix; }

    public int getProtocolColor() { return protocolColor; }

    public int getTextSize() { return textSize; }

    /**
     * Copies every builder field one by one, so changing the builder after build leaves this
     * object unchanged. For example, calling setTextSize(20) after build() keeps this object's
     * textSize at 18. A field added to both classes must also be copied here, or it stays at the
     * Java default of 0, false or null.
     */
    private LoginViewConfig(Builder in) {
        themeColor          = in.themeColor;
        privacyPrefix       = in.privacyPrefix;
        privacySuffix       = in.privacySuffix;
        protocolPrefix      = in.protocolPrefix;
        protocolSuffix      = in.protocolSuffix;
        protocolColor       = in.protocolColor;
        textSize            = in.textSize;
        privacyChecked      = in.privacyChecked;
        logoWidth           = in.logoWidth;
        logoHeight          = in.logoHeight;
        dividerTop          = in.dividerTop;
        privacyTop          = in.privacyTop;
        buttonHeight        = in.buttonHeight;
        buttonY             = in.buttonY;
        numberTextSize      = in.numberTextSize;
        buttonWidth         = in.buttonWidth;
        buttonX             = in.buttonX;
        agreementShown      = in.agreementShown;
        titleText           = in.titleText;
        titleColor          = in.titleColor;
        logoName            = in.logoName;
        navBarHeight        = in.navBarHeight;
        navBarPadding       = in.navBarPadding;
        backIconName        = in.backIconName;
        buttonTop           = in.buttonTop;
        buttonMarginStart   = in.buttonMarginStart;
        buttonTextColor     = in.buttonTextColor;
        checkboxColor       = in.checkboxColor;
        dividerColor        = in.dividerColor;
        buttonText          = in.buttonText;
        buttonHighlightColor = in.buttonHighlightColor;
        buttonBackground    = in.buttonBackground;
        checkboxTint        = in.checkboxTint;
        privacyTextColor    = in.privacyTextColor;
        uncheckedImage      = in.uncheckedImage;
        checkedImage        = in.checkedImage;
        showTitle           = in.showTitle;
        backgroundImage     = in.backgroundImage;
        showLogo            = in.showLogo;
        showBack            = in.showBack;
    }

    /**
     * Builder for {@link LoginViewConfig}.
     */
    public static class Builder {

        /**
         * These defaults hold for any setting whose setter is never called. For example, a builder
         * given only setTitleText("Sign in") still yields titleColor 0xFFFFFFFF, showBack true and
         * textSize 18.
         */
        private int    themeColor          = 0xFF3973FF; // Blue default theme
        private String titleText           = "一键登录";
        private int    titleColor          = 0xFFFFFFFF;
        private String backIconName        = "gt_one_login_ic_chevron_left_black";
        private boolean showTitle          = true;
        private String backgroundImage     = "gt_one_login_bg";
        private String logoName            = "gt_one_login_logo";
        private int    navBarHeight        = 71;
        private int    navBarPadding       = 71;
        private boolean agreementShown     = false;
        private int    buttonTop           = 125;
        private int    buttonMarginStart   = 0;
        private int    buttonTextColor     = 0xFF3D424C;
        private int    numberTextSize      = 24;
        private int    buttonWidth         = 200;
        private int    buttonX             = 0;
        private int    checkboxColor       = 0xFFA8A8A8;
        private int    buttonHeight        = 382;
        private int    buttonY             = 0;
        private String buttonText          = "一键登录";
        private int    buttonHighlightColor = 0xFFFFFFFF;
        private String buttonBackground    = "gt_one_login_btn_normal";
        private int    dividerTop          = 324;
        private int    privacyTop          = 0;
        private int    dividerColor        = 0xFF3973FF;
        private boolean privacyChecked     = false;
        private int    logoWidth           = 249;
        private int    logoHeight          = 0;
        /**
         * The privacy and protocol texts start as null, not as empty strings. A config built
         * without setPrivacyText or setProtocolText returns null from all four of their getters.
         */
        private String privacyPrefix       = null;
        private String privacySuffix       = null;
        private String protocolPrefix      = null;
        private String protocolSuffix      = null;
        private int    checkboxTint        = 0xFFA8A8A8;
        private int    privacyTextColor    = 0xFF3973FF;
        private String checkedImage        = "gt_one_login_checked";
        private String uncheckedImage      = "gt_one_login_unchecked";
        private boolean showLogo           = true;
        /**
         * protocolColor starts at 0, while the other color fields start nonzero. This class gives
         * 0 no special meaning and returns it as is.
         */
        private int    protocolColor       = 0;
        private int    textSize            = 18;
        private boolean showBack           = true;

        /**
         * Sets both halves together, so a caller changing only the prefix must pass the current
         * suffix again. A null argument is stored without a check.
         */
        public Builder setPrivacyText(String prefix, String suffix) {
            this.privacyPrefix = prefix;
            this.privacySuffix = suffix;
            return this;
        }

        /**
         * Works like setPrivacyText but for the protocol pair. The two pairs are independent, and
         * setting one leaves the other at null or its earlier value.
         */
        public Builder setProtocolText(String prefix, String suffix) {
            this.protocolPrefix = prefix;
            this.protocolSuffix = suffix;
            return this;
        }

        public Builder setProtocolColor(int color) {
            this.protocolColor = color;
            return this;
        }

        public Builder setTextSize(int size) {
            this.textSize = size;
            return this;
        }

        /**
         * The value is returned by isPrivacyChecked and defaults to false.
         */
        public Builder setPrivacyChecked(boolean checked) {
            this.privacyChecked = checked;
            return this;
        }

        /**
         * logoWidth defaults to 249 and logoHeight to 0. The two are set separately, and no ratio
         * between them is kept.
         */
        public Builder setLogoWidth(int width) {
            this.logoWidth = width;
            return this;
        }

        public Builder setLogoHeight(int height) {
            this.logoHeight = height;
            return this;
        }

        public Builder setDividerTop(int pxTop) {
            this.dividerTop = pxTop;
            return this;
        }

        /**
         * privacyTop defaults to 0 and dividerTop to 324. Each has its own setter, and neither
         * value is checked against the other.
         */
        public Builder setPrivacyTop(int pxTop) {
            this.privacyTop = pxTop;
            return this;
        }

        /**
         * buttonHeight defaults to 382 and buttonWidth to 200. Any int is accepted, including zero
         * or negative values, with no adjustment.
         */
        public Builder setButtonHeight(int height) {
            this.buttonHeight = height;
            return this;
        }

        public Builder setButtonY(int y) {
            this.buttonY = y;
            return this;
        }

        public Builder setNumberTextSize(int size) {
            this.numberTextSize = size;
            return this;
        }

        public Builder setButtonWidth(int width) {
            this.buttonWidth = width;
            return this;
        }

        public Builder setButtonX(int x) {
            this.buttonX = x;
            return this;
        }

        /**
         * buttonTop and buttonY are separate fields with separate setters. Setting one leaves the
         * other at its default of 125 or 0.
         */
        public Builder setButtonTop(int topSpacer) {
            this.buttonTop = topSpacer;
            return this;
        }

        public Builder setButtonMarginStart(int margin) {
            this.buttonMarginStart = margin;
            return this;
        }

        /**
         * agreementShown starts false and changes only through this setter.
         */
        public Builder setAgreementShown(boolean shown) {
            this.agreementShown = shown;
            return this;
        }

        public Builder setShowBack(boolean show) {
            this.showBack = show;
            return this;
        }

        public Builder setShowTitle(boolean show) {
            this.showTitle = show;
            return this;
        }

        /**
         * Passing null replaces the default name with null. The default comes back only if the
         * name is set again.
         */
        public Builder setBackgroundImage(String name) {
            this.backgroundImage = name;
            return this;
        }

        public Builder setShowLogo(boolean show) {
            this.showLogo = show;
            return this;
        }

        public Builder setButtonTextColor(int color) {
            this.buttonTextColor = color;
            return this;
        }

        /**
         * checkboxColor and checkboxTint are separate fields that both default to 0xFFA8A8A8. This
         * setter changes only checkboxColor, and setTintColors is the only way to change
         * checkboxTint.
         */
        public Builder setCheckboxColor(int color) {
            this.checkboxColor = color;
            return this;
        }

        public Builder setDividerColor(int color) {
            this.dividerColor = color;
            return this;
        }

        public Builder setButtonText(String text) {
            this.buttonText = text;
            return this;
        }

        public Builder setButtonHighlightColor(int color) {
            this.buttonHighlightColor = color;
            return this;
        }

        public Builder setButtonBackground(String name) {
            this.buttonBackground = name;
            return this;
        }

        /**
         * The arguments are assigned in the opposite order to the fields listed here. The first
         * goes to checkboxTint and the second to privacyTextColor, so setTintColors(0xFF000000,
         * 0xFFFF0000) gives getCheckboxTint() 0xFF000000 and getPrivacyTextColor() 0xFFFF0000.
         */
        public Builder setTintColors(int tint, int textColor) {
            this.privacyTextColor = textColor;
            this.checkboxTint = tint;
            return this;
        }

        public Builder setUncheckedImage(String name) {
            this.uncheckedImage = name;
            return this;
        }

        public Builder setCheckedImage(String name) {
            this.checkedImage = name;
            return this;
        }

        public Builder setBackIconName(String name) {
            this.backIconName = name;
            return this;
        }

        /**
         * Changes only themeColor. dividerColor and privacyTextColor share its default value but
         * keep that value after this call.
         */
        public Builder setThemeColor(int color) {
            this.themeColor = color;
            return this;
        }

        public Builder setTitleText(String text) {
            this.titleText = text;
            return this;
        }

        public Builder setTitleColor(int color) {
            this.titleColor = color;
            return this;
        }

        public Builder setLogoName(String name) {
            this.logoName = name;
            return this;
        }

        /**
         * navBarHeight and navBarPadding both default to 71 and are set independently, so changing
         * one leaves the other at 71.
         */
        public Builder setNavBarHeight(int height) {
            this.navBarHeight = height;
            return this;
        }

        public Builder setNavBarPadding(int padding) {
            this.navBarPadding = padding;
            return this;
        }

        /**
         * Each call makes a new object from the builder's current values. One builder can
         * therefore produce several configs that differ only in the fields changed between calls.
         */
        public LoginViewConfig build() { return new LoginViewConfig(this); }
    }
}

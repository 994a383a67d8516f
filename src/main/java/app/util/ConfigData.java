/*
 * Immutable set of login page layout and style values. ThemeConfigBuilder starts from defaults,
 * and each setter overwrites one or two values and returns the builder for chaining. build()
 * copies every value into a new ConfigData, whose getters only read. Builder maps a second,
 * differently named set of options onto the same setters and ignores options that have no matching
 * value. Nothing here checks sizes, colours or image names; they are passed on as given.
 */
package app.util;

public class ConfigData extends SettingsBase {
    /**
     * Builder.agreementShown stores the inverse of its argument here.
     */
    private boolean privacyHidden;
    /**
     * Builder.themeColor writes here; the button and privacy link colours are separate values.
     */
    private int navColor;
    private int privacyMarginTop;
    private int privacyMarginLeft;
    private int numberMarginTop;
    private int numberMarginLeft;
    private int numberTextSize;
    /**
     * buttonMarginTop and buttonMarginLeft are what Builder.buttonY and Builder.buttonX set.
     */
    private int buttonMarginTop;
    private int buttonMarginLeft;
    private int sloganMarginLeft;
    private int buttonWidth;
    private int buttonHeight;
    private int buttonMarginBottom;
    /**
     * Two agreement text/link pairs; each pair is always set together and stays null unless set.
     */
    private String privacyText1;
    private String privacyText2;
    private String privacyUrl1;
    private String privacyUrl2;
    /**
     * Stored and returned unchanged; the default 0 is the only value this code gives it.
     */
    private int statusBarStyle;
    private int privacyTextSize;
    /**
     * Image fields hold names as strings; nothing here loads or checks them.
     */
    private String backIcon;
    private String navTitle;
    private int navTitleColor;
    private String logoImage;
    private int logoWidth;
    private int logoHeight;
    private int numberColor;
    private int sloganColor;
    private int buttonColor;
    private String buttonText;
    private int buttonTextColor;
    private String buttonImage;
    private int privacyColor;
    private int privacyLinkColor;
    private String checkedImage;
    private String uncheckedImage;
    /**
     * The three visibility and enable flags default to true in the builder.
     */
    private boolean backIconVisible;
    private boolean checkboxVisible;
    private boolean privacyEnabled;
    private String backgroundImage;
    /**
     * Builder.showLogo stores the inverse of its argument here.
     */
    private boolean logoHidden;

    /**
     * Private, so instances come only from build(). Every builder field is copied, so later setter
     * calls on the same builder never change an already built ConfigData.
     */
    private ConfigData(ThemeConfigBuilder builder) {
        navColor = builder.navColor;
        privacyText1 = builder.privacyText1;
        privacyUrl1 = builder.privacyUrl1;
        privacyText2 = builder.privacyText2;
        privacyUrl2 = builder.privacyUrl2;
        statusBarStyle = builder.statusBarStyle;
        privacyTextSize = builder.privacyTextSize;
        privacyHidden = builder.privacyHidden;
        privacyMarginTop = builder.privacyMarginTop;
        privacyMarginLeft = builder.privacyMarginLeft;
        buttonHeight = builder.buttonHeight;
        buttonMarginBottom = builder.buttonMarginBottom;
        buttonWidth = builder.buttonWidth;
        sloganMarginLeft = builder.sloganMarginLeft;
        numberTextSize = builder.numberTextSize;
        buttonMarginTop = builder.buttonMarginTop;
        buttonMarginLeft = builder.buttonMarginLeft;
        logoHidden = builder.logoHidden;
        navTitle = builder.navTitle;
        navTitleColor = builder.navTitleColor;
        logoImage = builder.logoImage;
        logoWidth = builder.logoWidth;
        logoHeight = builder.logoHeight;
        backIcon = builder.backIcon;
        numberMarginTop = builder.numberMarginTop;
        numberMarginLeft = builder.numberMarginLeft;
        numberColor = builder.numberColor;
        sloganColor = builder.sloganColor;
        buttonColor = builder.buttonColor;
        buttonText = builder.buttonText;
        buttonTextColor = builder.buttonTextColor;
        buttonImage = builder.buttonImage;
        privacyColor = builder.privacyColor;
        privacyLinkColor = builder.privacyLinkColor;
        uncheckedImage = builder.uncheckedImage;
        checkedImage = builder.checkedImage;
        backIconVisible = builder.backIconVisible;
        backgroundImage = builder.backgroundImage;
        checkboxVisible = builder.checkboxVisible;
        privacyEnabled = builder.privacyEnabled;
    }

    public boolean isPrivacyHidden() {
        return privacyHidden;
    }

    public int getPrivacyMarginTop() {
        return privacyMarginTop;
    }

    public int getPrivacyMarginLeft() {
        return privacyMarginLeft;
    }

    public int getNumberMarginTop() {
        return numberMarginTop;
    }

    public int getNumberMarginLeft() {
        return numberMarginLeft;
    }

    public int getNumberTextSize() {
        return numberTextSize;
    }

    public int getButtonMarginTop() {
        return buttonMarginTop;
    }

    public int getButtonMarginLeft() {
        return buttonMarginLeft;
    }

    public int getSloganMarginLeft() {
        return sloganMarginLeft;
    }

    public int getButtonWidth() {
        return buttonWidth;
    }

    public int getButtonHeight() {
        return buttonHeight;
    }

    public int getButtonMarginBottom() {
        return buttonMarginBottom;
    }

    /**
     * Returns null unless setPrivacyFirst gave a text; the same holds for the link and the second
     * pair.
     */
    public String getPrivacyText1() {
        return privacyText1;
    }

    public String getPrivacyUrl1() {
        return privacyUrl1;
    }

    public String getPrivacyText2() {
        return privacyText2;
    }

    public String getPrivacyUrl2() {
        return privacyUrl2;
    }

    public int getStatusBarStyle() {
        return statusBarStyle;
    }

    public int getPrivacyTextSize() {
        return privacyTextSize;
    }

    public boolean isPrivacyEnabled() {
        return privacyEnabled;
    }

    public boolean isBackIconVisible() {
        return backIconVisible;
    }

    public String getBackgroundImage() {
        return backgroundImage;
    }

    public boolean isLogoHidden() {
        return logoHidden;
    }

    public boolean isCheckboxVisible() {
        return checkboxVisible;
    }

    public int getNumberColor() {
        return numberColor;
    }

    public int getSloganColor() {
        return sloganColor;
    }

    public int getButtonColor() {
        return buttonColor;
    }

    public String getButtonText() {
        return buttonText;
    }

    public int getButtonTextColor() {
        return buttonTextColor;
    }

    public String getButtonImage() {
        return buttonImage;
    }

    public int getPrivacyColor() {
        return privacyColor;
    }

    public int getPrivacyLinkColor() {
        return privacyLinkColor;
    }

    public String getUncheckedImage() {
        return uncheckedImage;
    }

    public String getCheckedImage() {
        return checkedImage;
    }

    public String getBackIcon() {
        return backIcon;
    }

    public int getNavColor() {
        return navColor;
    }

    public String getNavTitle() {
        return navTitle;
    }

    public int getNavTitleColor() {
        return navTitleColor;
    }

    public String getLogoImage() {
        return logoImage;
    }

    public int getLogoWidth() {
        return logoWidth;
    }

    public int getLogoHeight() {
        return logoHeight;
    }

    /**
     * Holds the defaults a page gets for any value not set. Setters never validate, so a null
     * string, negative size or zero colour is stored as given and reaches ConfigData unchanged.
     */
    public static class ThemeConfigBuilder {
        /**
         * navColor, buttonColor and privacyLinkColor start with the same default, but each is set
         * independently afterwards.
         */
        private int navColor = 0xff3973ff;
        /**
         * The navigation title and the button text share the same default string.
         */
        private String navTitle = "一键登录";
        private int navTitleColor = 0xffffffff;
        private String backIcon = "gt_one_login_ic_chevron_left_black";
        private boolean backIconVisible = true;
        private String backgroundImage = "gt_one_login_bg";
        private String logoImage = "gt_one_login_logo";
        private int logoWidth = 71;
        private int logoHeight = 71;
        private boolean logoHidden = false;
        private int numberMarginTop = 125;
        private int numberMarginLeft = 0;
        private int numberColor = 0xff3d424c;
        private int numberTextSize = 24;
        private int buttonMarginTop = 200;
        private int buttonMarginLeft = 0;
        private int sloganColor = 0xffa8a8a8;
        private int buttonWidth = 382;
        private int sloganMarginLeft = 0;
        private String buttonText = "一键登录";
        private int buttonTextColor = 0xffffffff;
        private String buttonImage = "gt_one_login_btn_normal";
        private int buttonHeight = 324;
        private int buttonMarginBottom = 0;
        private int buttonColor = 0xff3973ff;
        private boolean privacyHidden = false;
        private int privacyMarginTop = 249;
        private int privacyMarginLeft = 0;
        /**
         * Both agreement pairs default to null, so a theme built without setPrivacyFirst or
         * setPrivacySecond carries no agreement text or links.
         */
        private String privacyText1 = null;
        private String privacyUrl1 = null;
        private String privacyText2 = null;
        private String privacyUrl2 = null;
        private int privacyColor = 0xffa8a8a8;
        private int privacyLinkColor = 0xff3973ff;
        private String checkedImage = "gt_one_login_checked";
        private String uncheckedImage = "gt_one_login_unchecked";
        private boolean checkboxVisible = true;
        /**
         * statusBarStyle stays 0 unless setStatusBarStyle is called; no Builder option reaches it.
         */
        private int statusBarStyle = 0;
        private int privacyTextSize = 18;
        private boolean privacyEnabled = true;

        public ThemeConfigBuilder() {
        }

        /**
         * 设置第一个协议文字和链接
         *
         * @param text 协议文字
         * @param url  协议链接
         * @return ThemeConfigBuilder
         */
        public ThemeConfigBuilder setPrivacyFirst(String text, String url) {
            // Text and link are replaced together; passing nulls clears both values of the first
            // pair.
            this.privacyText1 = text;
            this.privacyUrl1 = url;
            return this;
        }

        /**
         * 设置第二个协议文字和链接
         *
         * @param text 协议文字
         * @param url  协议链接
         * @return ThemeConfigBuilder
         */
        public ThemeConfigBuilder setPrivacySecond(String text, String url) {
            this.privacyText2 = text;
            this.privacyUrl2 = url;
            return this;
        }

        /**
         * 设置状态栏样式
         *
         * @param statusBarStyle 样式
         * @return ThemeConfigBuilder
         */
        public ThemeConfigBuilder setStatusBarStyle(int statusBarStyle) {
            this.statusBarStyle = statusBarStyle;
            return this;
        }


        /**
         * 设置协议文字大小
         *
         * @param privacyTextSize 大小
         * @return ThemeConfigBuilder
         */
        public ThemeConfigBuilder setPrivacyTextSize(int privacyTextSize) {
            this.privacyTextSize = privacyTextSize;
            return this;
        }

        /**
         * 设置协议文字是否隐藏
         *
         * @param privacyHidden 是否隐藏
         * @return ThemeConfigBuilder
         */
        public ThemeConfigBuilder setPrivacyHidden(boolean privacyHidden) {
            this.privacyHidden = privacyHidden;
            return this;
        }


        /**
         * 设置协议文字和复选框距页面上方的距离
         *
         * @param privacyMarginTop 距离
         * @return ThemeConfigBuilder
         */
        public ThemeConfigBuilder setPrivacyMarginTop(int privacyMarginTop) {
            this.privacyMarginTop = privacyMarginTop;
            return this;
        }

        /**
         * 设置协议文字和复选框距页面左边的距离
         *
         * @param privacyMarginLeft 距离
         * @return ThemeConfigBuilder
         */
        public ThemeConfigBuilder setPrivacyMarginLeft(int privacyMarginLeft) {
            this.privacyMarginLeft = privacyMarginLeft;
            return this;
        }

        /**
         * 设置一键登录按钮高度
         *
         * @param buttonHeight 高度
         * @return ThemeConfigBuilder
         */
        public ThemeConfigBuilder setButtonHeight(int buttonHeight) {
            this.buttonHeight = buttonHeight;
            return this;
        }

        /**
         * 设置一键登录按钮距离底部的距离
         *
         * @param buttonMarginBottom 距离底部
         * @return ThemeConfigBuilder
         */
        public ThemeConfigBuilder setButtonMarginBottom(int buttonMarginBottom) {
            this.buttonMarginBottom = buttonMarginBottom;
            return this;
        }

        /**
         * 设置一键登录按钮宽度
         *
         * @param buttonWidth 按钮宽度
         * @return ThemeConfigBuilder
         */
        public ThemeConfigBuilder setButtonWidth(int buttonWidth) {
            this.buttonWidth = buttonWidth;
            return this;
        }

        /**
         * 设置slogan距离左边的距离
         *
         * @param sloganMarginLeft 距离左边
         * @return ThemeConfigBuilder
         */
        public ThemeConfigBuilder setSloganMarginLeft(int sloganMarginLeft) {
            this.sloganMarginLeft = sloganMarginLeft;
            return this;
        }

        /**
         * 设置掩码的字体大小
         *
         * @param numberTextSize 字体大小
         * @return ThemeConfigBuilder
         */
        public ThemeConfigBuilder setNumberTextSize(int numberTextSize) {
            this.numberTextSize = numberTextSize;
            return this;
        }

        /**
         * 设置一键登录按钮距离上面的距离
         *
         * @param buttonMarginTop 距离上边
         * @return ThemeConfigBuilder
         */
        public ThemeConfigBuilder setButtonMarginTop(int buttonMarginTop) {
            this.buttonMarginTop = buttonMarginTop;
            return this;
        }

        /**
         * 设置一键登录按钮距离左边的距离
         *
         * @param buttonMarginLeft 距离左边
         * @return ThemeConfigBuilder
         */
        public ThemeConfigBuilder setButtonMarginLeft(int buttonMarginLeft) {
            this.buttonMarginLeft = buttonMarginLeft;
            return this;
        }

        /**
         * 设置掩码距离上边的距离
         *
         * @param numberMarginTop 距离上面
         * @return ThemeConfigBuilder
         */
        public ThemeConfigBuilder setNumberMarginTop(int numberMarginTop) {
            this.numberMarginTop = numberMarginTop;
            return this;
        }

        /**
         * 设置掩码距离左边距离
         *
         * @param numberMarginLeft 距离左边的距离
         * @return ThemeConfigBuilder
         */
        public ThemeConfigBuilder setNumberMarginLeft(int numberMarginLeft) {
            this.numberMarginLeft = numberMarginLeft;
            return this;
        }

        /**
         * 设置logo是否隐藏
         *
         * @param logoHidden logo是否隐藏
         * @return ThemeConfigBuilder
         */
        public ThemeConfigBuilder setLogoHidden(boolean logoHidden) {
            this.logoHidden = logoHidden;
            return this;
        }

        /**
         * Stores privacyEnabled (default true); no Builder option reaches this setter.
         */
        public ThemeConfigBuilder setPrivacyEnabled(boolean privacyEnabled) {
            this.privacyEnabled = privacyEnabled;
            return this;
        }

        /**
         * 设置是否显示返回图标
         *
         * @param backIconVisible backIconVisible or not
         * @return ThemeConfigBuilder
         */
        public ThemeConfigBuilder setBackIconVisible(boolean backIconVisible) {
            this.backIconVisible = backIconVisible;
            return this;
        }


        /**
         * 设置背景图片
         *
         * @param backgroundImage background
         * @return ThemeConfigBuilder
         */
        public ThemeConfigBuilder setBackgroundImage(String backgroundImage) {
            this.backgroundImage = backgroundImage;
            return this;
        }

        /**
         * Stores checkboxVisible (default true); no Builder option reaches this setter either.
         */
        public ThemeConfigBuilder setCheckboxVisible(boolean checkBoxVisible) {
            this.checkboxVisible = checkBoxVisible;
            return this;
        }

        /**
         * 设置掩码包含字体的颜色,
         * 例如 0xff38b2e1
         *
         * @param numberColor text color
         * @return ThemeConfigBuilder
         */
        public ThemeConfigBuilder setNumberColor(int numberColor) {
            this.numberColor = numberColor;
            return this;
        }

        /**
         * 设置标语包含字体的颜色,
         * 例如 0xffa8aea8
         *
         * @param sloganColor the text color
         * @return ThemeConfigBuilder
         */
        public ThemeConfigBuilder setSloganColor(int sloganColor) {
            this.sloganColor = sloganColor;
            return this;
        }

        /**
         * 设置按钮的背景色,
         * 例如 0xff384048
         *
         * @param buttonColor the bg color
         * @return ThemeConfigBuilder
         */
        public ThemeConfigBuilder setButtonColor(int buttonColor) {
            this.buttonColor = buttonColor;
            return this;
        }

        /**
         * 设置一键登录按钮包含字体的颜色,
         * 例如 0xff000000
         *
         * @param buttonTextColor the text color
         * @return ThemeConfigBuilder
         */
        public ThemeConfigBuilder setButtonTextColor(int buttonTextColor) {
            this.buttonTextColor = buttonTextColor;
            return this;
        }

        /**
         * 设置一键登录按钮文字,例如 一键登录
         *
         * @param buttonText button text
         * @return ThemeConfigBuilder
         */
        public ThemeConfigBuilder setButtonText(String buttonText) {
            this.buttonText = buttonText;
            return this;
        }

        /**
         * 设置一键登录按钮的背景图片,例如 gt_one_login_btn_normal
         *
         * @param buttonImage the button image
         * @return ThemeConfigBuilder
         */
        public ThemeConfigBuilder setButtonImage(String buttonImage) {
            this.buttonImage = buttonImage;
            return this;
        }


        /**
         * Builder.themeColor calls this; buttonColor and privacyLinkColor keep their own values.
         */
        public ThemeConfigBuilder setNavColor(int navColor) {
            this.navColor = navColor;
            return this;
        }

        public ThemeConfigBuilder setNavTitle(String navTitle) {
            this.navTitle = navTitle;
            return this;
        }

        public ThemeConfigBuilder setNavTitleColor(int navTitleColor) {
            this.navTitleColor = navTitleColor;
            return this;
        }

        public ThemeConfigBuilder setLogoImage(String logoImage) {
            this.logoImage = logoImage;
            return this;
        }

        public ThemeConfigBuilder setLogoWidth(int logoWidth) {
            this.logoWidth = logoWidth;
            return this;
        }

        public ThemeConfigBuilder setLogoHeight(int logoHeight) {
            this.logoHeight = logoHeight;
            return this;
        }

        /**
         * 设置协议的颜色,第一个为协议文字颜色，第二个为高亮颜色
         *
         * @param privacy the privacy color
         * @param light   the light color
         * @return ThemeConfigBuilder
         */
        public ThemeConfigBuilder setPrivacyColors(int privacy, int light) {
            // Arguments arrive as (text colour, link colour); the first goes to privacyColor and
            // the second to privacyLinkColor, whatever the assignment order.
            this.privacyLinkColor = light;
            this.privacyColor = privacy;
            return this;
        }

        /**
         * Unchecked and checked images are set separately; setting one leaves the other at its
         * default name.
         */
        public ThemeConfigBuilder setUncheckedImage(String uncheckedImage) {
            this.uncheckedImage = uncheckedImage;
            return this;
        }

        public ThemeConfigBuilder setCheckedImage(String mCheckedImage) {
            this.checkedImage = mCheckedImage;
            return this;
        }

        public ThemeConfigBuilder setBackIcon(String backIcon) {
            this.backIcon = backIcon;
            return this;
        }

        /**
         * Each call returns a new ConfigData from the builder's current values, so the builder can
         * be changed and built again.
         */
        public ConfigData build() {
            return new ConfigData(this);
        }
    }

    /**
     * Builds a theme from the GY login page settings. Settings this theme has no place for (prefix
     * and suffix texts, the initial tick, divider, title visibility, checkbox colour, navigation bar
     * size) are not kept.
     */
    public static class Builder extends ThemeConfigBuilder {

        /**
         * Ignored: returns the builder unchanged, because agreement texts come only from
         * setPrivacyFirst and setPrivacySecond.
         */
        public Builder privacy(String prefix, String suffix) {
            return this;
        }

        /**
         * Ignored in the same way as privacy().
         */
        public Builder protocol(String prefix, String suffix) {
            return this;
        }

        /**
         * Ignored; privacy colours change only through privacyColors().
         */
        public Builder protocolColor(int color) {
            return this;
        }

        /**
         * Sets privacyTextSize, not the number size, which numberTextSize() sets.
         */
        public Builder textSize(int size) {
            // The inherited setter's result is dropped and this is returned, so chains keep the
            // Builder type; calling set... methods directly returns ThemeConfigBuilder, and the
            // Builder-only methods are lost without a cast.
            setPrivacyTextSize(size);
            return this;
        }

        /**
         * Ignored; no initial checkbox state is stored.
         */
        public Builder privacyChecked(boolean checked) {
            return this;
        }

        /**
         * logoWidth and logoHeight forward their values unchanged to the logo size setters.
         */
        public Builder logoWidth(int width) {
            setLogoWidth(width);
            return this;
        }

        public Builder logoHeight(int height) {
            setLogoHeight(height);
            return this;
        }

        /**
         * Ignored; there is no divider value to hold it.
         */
        public Builder dividerTop(int top) {
            return this;
        }

        /**
         * Maps to privacyMarginTop, the distance of the agreement text and checkbox from the top.
         */
        public Builder privacyTop(int top) {
            setPrivacyMarginTop(top);
            return this;
        }

        public Builder buttonHeight(int height) {
            setButtonHeight(height);
            return this;
        }

        /**
         * y maps to buttonMarginTop and buttonX maps x to buttonMarginLeft; buttonTop and
         * buttonMarginStart are ignored, so only these two move the button.
         */
        public Builder buttonY(int y) {
            setButtonMarginTop(y);
            return this;
        }

        public Builder numberTextSize(int size) {
            setNumberTextSize(size);
            return this;
        }

        public Builder buttonWidth(int width) {
            setButtonWidth(width);
            return this;
        }

        public Builder buttonX(int x) {
            setButtonMarginLeft(x);
            return this;
        }

        /**
         * Ignored; buttonY is the option that sets the top margin.
         */
        public Builder buttonTop(int top) {
            return this;
        }

        public Builder buttonMarginStart(int margin) {
            return this;
        }

        /**
         * Inverted: agreementShown(true) stores privacyHidden false, and agreementShown(false)
         * stores privacyHidden true.
         */
        public Builder agreementShown(boolean shown) {
            setPrivacyHidden(!shown);
            return this;
        }

        /**
         * Passed straight through to backIconVisible, with no inversion.
         */
        public Builder showBack(boolean show) {
            setBackIconVisible(show);
            return this;
        }

        /**
         * Ignored; there is no title visibility value.
         */
        public Builder showTitle(boolean show) {
            return this;
        }

        public Builder backgroundImage(String name) {
            setBackgroundImage(name);
            return this;
        }

        /**
         * Inverted like agreementShown: showLogo(false) stores logoHidden true.
         */
        public Builder showLogo(boolean show) {
            setLogoHidden(!show);
            return this;
        }

        public Builder buttonTextColor(int color) {
            setButtonTextColor(color);
            return this;
        }

        /**
         * Ignored, as is dividerColor below.
         */
        public Builder checkboxColor(int color) {
            return this;
        }

        public Builder dividerColor(int color) {
            return this;
        }

        public Builder buttonText(String text) {
            setButtonText(text);
            return this;
        }

        /**
         * Stores into buttonColor; there is no separate highlight value.
         */
        public Builder buttonHighlightColor(int color) {
            setButtonColor(color);
            return this;
        }

        /**
         * Stores the name into buttonImage.
         */
        public Builder buttonBackground(String name) {
            setButtonImage(name);
            return this;
        }

        /**
         * Passes (textColor, linkColor) to setPrivacyColors in the same order.
         */
        public Builder privacyColors(int textColor, int linkColor) {
            setPrivacyColors(textColor, linkColor);
            return this;
        }

        public Builder checkboxUncheckedImage(String name) {
            setUncheckedImage(name);
            return this;
        }

        public Builder checkboxCheckedImage(String name) {
            setCheckedImage(name);
            return this;
        }

        public Builder backIconName(String name) {
            setBackIcon(name);
            return this;
        }

        /**
         * Sets only navColor; buttonColor and privacyLinkColor keep their own values.
         */
        public Builder themeColor(int color) {
            setNavColor(color);
            return this;
        }

        /**
         * titleText, titleColor and logoName forward to navTitle, navTitleColor and logoImage.
         */
        public Builder titleText(String text) {
            setNavTitle(text);
            return this;
        }

        public Builder titleColor(int color) {
            setNavTitleColor(color);
            return this;
        }

        public Builder logoName(String name) {
            setLogoImage(name);
            return this;
        }

        /**
         * Ignored, as is navBarPadding below.
         */
        public Builder navBarHeight(int height) {
            return this;
        }

        public Builder navBarPadding(int padding) {
            return this;
        }
    }
}

// Plain stand-in for the page theme of China Mobile's one-key login SDK (the carrier's AAR, not
// served), under the name the project gives it; written from the project's callers, not the
// vendor's code. The carrier's page is not served here, so the theme keeps the SDK's own images.
package app.util;

public final class RequestParams3 {

    public String getCheckedImageName() {
        return "umcsdk_check_image";
    }

    public String getUncheckedImageName() {
        return "umcsdk_uncheck_image";
    }

    /**
     * Every setter here drops its value and returns the same builder, so build always gives the
     * fixed theme above, whatever was set; the SDK's builder keeps each value for its login page.
     */
    public static final class Builder {

        public Builder setParam1(Object value) {
            return this;
        }

        public Builder setParam2(Object value) {
            return this;
        }

        public Builder setParam3(Object value) {
            return this;
        }

        public Builder setParam4(Object value) {
            return this;
        }

        public Builder setParam5(Object value) {
            return this;
        }

        public Builder setParam6(Object value) {
            return this;
        }

        public Builder setParam7(Object value) {
            return this;
        }

        public Builder setParam8(Object value) {
            return this;
        }

        public Builder setParam9(Object value) {
            return this;
        }

        public Builder setParam10(Object value) {
            return this;
        }

        public Builder setParam11(Object value) {
            return this;
        }

        public Builder setParam12(Object value) {
            return this;
        }

        public Builder setParam13(Object value) {
            return this;
        }

        public Builder setParam14(Object value) {
            return this;
        }

        public Builder setParam15(Object value) {
            return this;
        }

        public Builder setParam16(Object value) {
            return this;
        }

        public Builder setParam17(Object value) {
            return this;
        }

        public Builder setParam18(Object value) {
            return this;
        }

        public Builder setParam19(Object value) {
            return this;
        }

        public Builder setParam20(Object value) {
            return this;
        }

        public Builder setParam21(Object value) {
            return this;
        }

        public Builder setParam22(Object value) {
            return this;
        }

        public Builder setParam23(Object first, Object second) {
            return this;
        }

        public Builder setParam24(Object value) {
            return this;
        }

        public Builder setParam25(Object first, Object second) {
            return this;
        }

        public Builder setParam26(Object value) {
            return this;
        }

        public RequestParams3 build() {
            return new RequestParams3();
        }
    }
}

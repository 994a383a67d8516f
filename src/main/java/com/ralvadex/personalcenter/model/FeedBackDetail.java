/*
 * Holds a feedback thread for display. mainfeedback is the opening message and detaillist the
 * replies, each split into content pieces with a creation time string and one images string. Reply
 * pieces may also carry text styles, which the opening message's pieces lack. Everything is read
 * through getters, and any part is null when absent.
 */
package com.ralvadex.personalcenter.model;

import java.util.List;

/**
 * A feedback thread: the first message and the replies to it (GetFeedbackAndDetailList).
 */
public class FeedBackDetail {

    private MainfeedbackBean mainfeedback;
    private List<DetaillistBean> detaillist;

    public MainfeedbackBean getMainfeedback() {
        return mainfeedback;
    }

    public List<DetaillistBean> getDetaillist() {
        return detaillist;
    }

    public static class MainfeedbackBean {
        private List<ContentBean> content;
        private String createtime;
        private String images;

        public List<ContentBean> getContent() {
            return content;
        }

        public String getCreatetime() {
            return createtime;
        }

        /**
         * Comma-separated picture URLs.
         */
        public String getImages() {
            // Returned unsplit, so a caller splitting a,b on the comma gets two URLs.
            return images;
        }

        public static class ContentBean {
            private String content;

            public String getContent() {
                return content;
            }
        }
    }

    /**
     * A reply: datatype 1 is the user's follow-up, 2 customer service, anything else automatic.
     */
    public static class DetaillistBean {
        private List<ContentBeanX> content;
        private String createtime;
        private String images;
        /**
         * An unset datatype reads 0, which is neither 1 nor 2 and so falls in the automatic case.
         */
        private int datatype;

        public List<ContentBeanX> getContent() {
            return content;
        }

        public String getCreatetime() {
            return createtime;
        }

        public String getImages() {
            return images;
        }

        public int getDatatype() {
            return datatype;
        }

        public static class ContentBeanX {
            private String content;
            /**
             * Style entries for this piece of text, or null when the piece has none.
             */
            private List<TextStyle> style;

            public String getContent() {
                return content;
            }

            public List<TextStyle> getStyle() {
                return style;
            }
        }
    }
}

/*
 * Holds a banner of three text lines, the question and answer pairs and the sale count.
 */
package com.ralvadex.taoche.bean;

import java.util.List;

/**
 * The answer of carSaleInfoUrl.
 */
public class TaoCheSellCarInfoResponseBean {
    private BannerTextBean bannerText;
    private List<QuestionUsedcarBean> questionUsedcar;
    /**
     * Kept as a string, so it is shown as given and needs parsing for any arithmetic.
     */
    private String saleCount;

    public BannerTextBean getBannerText() {
        return bannerText;
    }

    public List<QuestionUsedcarBean> getQuestionUsedcar() {
        return questionUsedcar;
    }

    public String getSaleCount() {
        return saleCount;
    }

    /**
     * Three separate texts; nothing here joins or orders them.
     */
    public static class BannerTextBean {
        private String text1;
        private String text2;
        private String text3;

        public String getText1() {
            return text1;
        }

        public String getText2() {
            return text2;
        }

        public String getText3() {
            return text3;
        }
    }

    /**
     * One question with its answer, both strings read through getters.
     */
    public static class QuestionUsedcarBean {
        private String question;
        private String answer;

        public String getQuestion() {
            return question;
        }

        public String getAnswer() {
            return answer;
        }
    }
}

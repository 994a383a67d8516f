/*
 * Holds one question with an int id, a title, and answer pieces that each carry their own optional
 * text styles. All values are read-only through getters, and an unset id reads 0.
 */
package com.ralvadex.personalcenter.model;

import java.util.List;

/**
 * A common question and its answers (getcommonqalist); the id is the paging cursor.
 */
public class FeedBackFAQ {

    private int id;
    private String title;
    private List<AnswerBean> answer;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public List<AnswerBean> getAnswer() {
        return answer;
    }

    public static class AnswerBean {
        private String content;
        private List<TextStyle> style;

        public String getContent() {
            return content;
        }

        public List<TextStyle> getStyle() {
            return style;
        }
    }
}

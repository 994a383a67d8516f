package com.ralvadex.personalcenter.model;

public class FeedBackFAQ {

    public static class AnswerBean {
    }
}

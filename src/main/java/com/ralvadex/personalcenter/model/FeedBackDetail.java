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
    }

    public static class DetaillistBean {
    }
}

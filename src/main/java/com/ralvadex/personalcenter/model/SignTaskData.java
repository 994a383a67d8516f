package com.ralvadex.personalcenter.model;

import java.util.List;

/**
 * The sign-in view (signin/getview): today's state, the coin score, the seven-day strip and the
 * rewards. fromNet is set by the presenter, not by the server.
 */
public class SignTaskData {

    private boolean isSigned;
    private String token;
    private int score;
    private int signedTimes;
    private boolean scoreExpired;
    private List<String> rules;
    private SevenDaySign sevenDaySignIn;
    private List<Reward> rewards;
    private transient boolean fromNet;

    public boolean isIsSigned() {
        return isSigned;
    }

    public String getToken() {
        return token;
    }

    public int getScore() {
        return score;
    }

    public int getSignedTimes() {
        return signedTimes;
    }

    public boolean isScoreExpired() {
        return scoreExpired;
    }

    public List<String> getRules() {
        return rules;
    }

    public SevenDaySign getSevenDaySignIn() {
        return sevenDaySignIn;
    }

    public List<Reward> getRewards() {
        return rewards;
    }

    public boolean isFromNet() {
        return fromNet;
    }

    public void setFromNet(boolean fromNet) {
        this.fromNet = fromNet;
    }

    public static class SevenDaySign {
        private boolean canLottery;

        public boolean isCanLottery() {
            return canLottery;
        }
    }

    public static class Reward {
    }
}

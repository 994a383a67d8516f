/*
 * Holds the sign-in screen's data: today's flag, the coin score, the rules, the seven-day strip
 * and the list of rewards. Every server field is private with a getter only, and fromNet is the
 * one field with a setter. SevenDaySign nests the amount for each day as ListBean. Reward adds
 * canAward, which tests the claim state.
 */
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
    /**
     * Because this field is transient, Gson leaves it out by default. An object rebuilt from JSON
     * therefore has fromNet false until setFromNet is called.
     */
    private transient boolean fromNet;

    /**
     * The getter keeps the is-prefix of the isSigned field, which gives the name isIsSigned.
     */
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

    /**
     * The seven-day strip: how many days are signed, the reward of each day and the lottery at the
     * end of it (actionStatus 3 once drawn).
     */
    public static class SevenDaySign {
        private boolean canLottery;
        private int progress;
        private String action;
        private String actionText;
        private int actionStatus;
        private List<ListBean> list;

        public boolean isCanLottery() {
            return canLottery;
        }

        public int getProgress() {
            return progress;
        }

        public String getAction() {
            return action;
        }

        public String getActionText() {
            return actionText;
        }

        public int getActionStatus() {
            return actionStatus;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * One day of the strip: how much that day gives and in what unit.
         */
        public static class ListBean {
            private int amount;
            private String unit;

            public int getAmount() {
                return amount;
            }

            public String getUnit() {
                return unit;
            }
        }
    }

    /**
     * A sign-in reward; awardStatus 0 means not yet claimed.
     */
    public static class Reward {
        private String prizeName;
        private String prizeImage;
        private String awardName;
        private String action;
        private String actionText;
        private boolean isDone;
        private int awardStatus;

        public String getPrizeName() {
            return prizeName;
        }

        public String getPrizeImage() {
            return prizeImage;
        }

        public String getAwardName() {
            return awardName;
        }

        public String getAction() {
            return action;
        }

        public String getActionText() {
            return actionText;
        }

        /**
         * Named isIsDone after the isDone field. It is read separately from awardStatus, and
         * canAward does not look at it.
         */
        public boolean isIsDone() {
            return isDone;
        }

        public int getAwardStatus() {
            return awardStatus;
        }

        /**
         * This is true only for awardStatus 0. Any other value, such as 1 or 2, gives false.
         */
        public boolean canAward() {
            return awardStatus == 0;
        }
    }
}

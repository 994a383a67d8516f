/*
 * Wraps one page as a public list, memberLIst, of members with id, display name, avatar and follow
 * state.
 */
package com.ralvadex.personalcenter.model;

import java.util.List;

/**
 * A page of hao/getMemberList.
 */
public class MemberModel {

    public List<MemberList> memberLIst;

    /**
     * A member; isfollow 0 is not followed, 5 a follow in progress, anything else followed.
     */
    public static class MemberList {
        public int userId;
        public String showName;
        public String avatar;
        /**
         * For example, 0 shows not followed, 5 in progress, and 1 followed.
         */
        public int isfollow;
    }
}

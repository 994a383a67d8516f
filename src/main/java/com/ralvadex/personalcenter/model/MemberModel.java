package com.ralvadex.personalcenter.model;

import java.util.List;

/**
 * A page of hao/getMemberList.
 */
public class MemberModel {

    public List<MemberList> memberLIst;

    public static class MemberList {
        public int isfollow;
    }
}

/*
 * Forum and Post each act both as the answer's container and as its entries, so one pair of
 * classes covers both levels. Posts report through ExposureItem with a numeric id parsed from the
 * string id.
 */
package com.ralvadex.search.bean;

import java.util.List;

/**
 * The forum tab's answer: forums and posts.
 */
public class SearchForumBean {
    public Forum forumList;
    public Post post;

    /** A forum; as the answer's forumList it carries the related and the matching forums. */
    public static class Forum {
        public String id;
        public String forumName;
        public String imagePath;
        public List<Forum> relatedForumList;
        public List<Forum> queryForumList;
    }

    /** A post; as the answer's post it carries the posts and the keywords to highlight. */
    public static class Post implements ExposureItem {
        public List<Post> postList;
        public String[] destinedList;
        public String id;
        public String title;
        public String forumId;
        public String forumName;
        public String createTime;
        public int repliesNum;
        public int postType;
        public int isDaily;
        public SearchResultUserBean user;

        @Override
        public long getId() {
            // The id arrives as a string: "123" gives 123, while null or a non-number gives 0.
            try {
                return Long.parseLong(id);
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        @Override
        public String getTitle() {
            return title;
        }

        @Override
        public int getItemtype() {
            // Every post reports this same fixed type, whatever its postType is.
            return 56;
        }
    }
}

package com.ralvadex.search.bean;

import java.util.List;

/**
 * The forum tab's answer: related forums and posts.
 */
public class SearchForumBean {
    public ForumList forumList;
    public PostList post;

    public static class ForumList {
        public List<Forum> relatedForumList;
        public List<Forum> queryForumList;
    }

    public static class PostList {
        public List<Post> postList;
        public List<Post> destinedList;
    }

    public static class Forum {
        public String id;
        public String forumName;
        public String imagePath;
    }

    public static class Post implements ExposureItem {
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
            return 56;
        }
    }
}

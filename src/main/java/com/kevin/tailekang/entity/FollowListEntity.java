/*
 * Following and followers list reply, where rsm wraps a page of user rows. Gson fills the fields
 * by their snake_case names.
 */
package com.kevin.tailekang.entity;

/**
 * 关注、粉丝列表
 */
public class FollowListEntity extends BaseEntity<ListEntity<FollowListEntity.FollowItemEntity>> {

    public static class FollowItemEntity {

        private long uid;

        private String user_name;

        private String avatar_file;

        /**
         * The user's agree count as the server reports it.
         */
        private int agree_count;

        /**
         * 当前用户是否已关注此人
         */
        private boolean has_focus;

        public long getUid() {
            return uid;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getAvatar_file() {
            return avatar_file;
        }

        public int getAgree_count() {
            return agree_count;
        }

        /**
         * Getter named after the field, following the is-prefix form for a boolean.
         */
        public boolean isHas_focus() {
            return has_focus;
        }
    }
}

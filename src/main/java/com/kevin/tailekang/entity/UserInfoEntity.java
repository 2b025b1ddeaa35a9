/*
 * User profile reply, where rsm holds the profile fields and the friend, fan, agree and thanks
 * counts. Gson fills each field from the server key of the same snake_case name. Renaming a field,
 * or changing its type so it no longer matches the JSON, leaves it unfilled or breaks parsing.
 */
package com.kevin.tailekang.entity;

/**
 * 用户信息：资料、关注数、粉丝数、赞同数、感谢数
 */
public class UserInfoEntity extends BaseEntity<UserInfoEntity.UserInfoDataEntity> {

    public static class UserInfoDataEntity {

        private String user_name;

        private String avatar_file;

        private String signature;

        /**
         * The counts are ints, so each must fit in int range.
         */
        private int friend_count;

        private int fans_count;

        private int agree_count;

        private int thanks_count;

        private String email;

        /**
         * Sex is an int code as sent by the server.
         */
        private int sex;

        private String province;

        private String city;

        /**
         * A long, the same type as JobDataEntity.id.
         */
        private long job_id;

        /**
         * Contact fields are kept as strings, so leading zeros in numbers are kept.
         */
        private String qq;

        private String mobile;

        /**
         * A separate field from email; both are kept.
         */
        private String common_email;

        private String homepage;

        public String getUser_name() {
            return user_name;
        }

        public String getAvatar_file() {
            return avatar_file;
        }

        public String getSignature() {
            return signature;
        }

        public int getFriend_count() {
            return friend_count;
        }

        public int getFans_count() {
            return fans_count;
        }

        public int getAgree_count() {
            return agree_count;
        }

        public int getThanks_count() {
            return thanks_count;
        }

        public String getEmail() {
            return email;
        }

        public int getSex() {
            return sex;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public long getJob_id() {
            return job_id;
        }

        public String getQq() {
            return qq;
        }

        public String getMobile() {
            return mobile;
        }

        public String getCommon_email() {
            return common_email;
        }

        public String getHomepage() {
            return homepage;
        }
    }
}

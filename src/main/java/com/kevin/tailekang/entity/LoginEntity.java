/*
 * Login and registration reply, where rsm holds the signed-in user's data. Gson fills each field
 * by its snake_case name.
 */
package com.kevin.tailekang.entity;

/**
 * 登录、注册返回的用户信息
 */
public class LoginEntity extends BaseEntity<LoginEntity.LoginDataEntity> {

    public static class LoginDataEntity {

        private long uid;

        private String user_name;

        private String avatar_file;

        /**
         * An int flag as sent by the server, not a boolean.
         */
        private int valid_email;

        /**
         * Kept as text, not a number or flag.
         */
        private String verified;

        /**
         * Also an int flag, named as the server sends it.
         */
        private int is_first_login;

        public long getUid() {
            return uid;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getAvatar_file() {
            return avatar_file;
        }

        public int getValid_email() {
            return valid_email;
        }

        public String getVerified() {
            return verified;
        }

        public int getIs_first_login() {
            return is_first_login;
        }
    }
}

/*
 * Describes a response whose payload is a bare List of items rather than a wrapper object. Each
 * item is a flat record of ids, int codes, strings and a time, with getters and setters only and
 * no logic.
 */
package com.kevin.tailekang.entity;

import java.util.List;

public class NewsEntity extends BaseEntity<List<NewsEntity.NewsDataEntity>> {

    public static class NewsDataEntity {
        /**
         * An int id, limited to 2147483647 and 0 until set.
         */
        private int notification_id;

        /**
         * Action and model types are plain int codes, with no named constants for their values in
         * this class.
         */
        private int action_type;

        private int model_type;

        /**
         * Kept as an int rather than a boolean, so it can hold any value the source supplies.
         */
        private int read_flag;

        /**
         * An int time, limited to the int range, unlike the long times in ActionEntity.
         */
        private int add_time;

        /**
         * All the string fields start null, so display code must allow for missing names, links,
         * titles and messages.
         */
        private String p_user_name;

        private String p_url;

        private String title;

        private String key_url;

        private String message;

        public int getNotification_id() {
            return notification_id;
        }

        public void setNotification_id(int notification_id) {
            this.notification_id = notification_id;
        }


        public int getModel_type() {
            return model_type;
        }

        public void setModel_type(int model_type) {
            this.model_type = model_type;
        }

        public int getAction_type() {
            return action_type;
        }

        public void setAction_type(int action_type) {
            this.action_type = action_type;
        }

        public int getRead_flag() {
            return read_flag;
        }

        public void setRead_flag(int read_flag) {
            this.read_flag = read_flag;
        }

        public int getAdd_time() {
            return add_time;
        }

        public void setAdd_time(int add_time) {
            this.add_time = add_time;
        }

        public String getP_user_name() {
            return p_user_name;
        }

        public void setP_user_name(String p_user_name) {
            this.p_user_name = p_user_name;
        }

        public String getP_url() {
            return p_url;
        }

        public void setP_url(String p_url) {
            this.p_url = p_url;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getKey_url() {
            return key_url;
        }

        public void setKey_url(String key_url) {
            this.key_url = key_url;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }
    }
}

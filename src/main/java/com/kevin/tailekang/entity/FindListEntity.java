/*
 * Discovery feed reply, where rsm wraps a page of questions. Each question carries the user who
 * posted it and the users who answered. Gson maps the snake_case fields straight from the server's
 * keys, so renaming a field stops it from being filled.
 */
package com.kevin.tailekang.entity;

import java.util.List;

/**
 * 发现列表：问题及其提问者、回答者
 */
public class FindListEntity extends BaseEntity<ListEntity<FindListEntity.FindItemEntity>> {

    public static class FindItemEntity {

        private long question_id;

        private String question_content;

        private long add_time;

        /**
         * The asker, in the same User shape used for the answerers.
         */
        private User user_info;

        /**
         * Stays null when the reply has no answer_users key.
         */
        private List<User> answer_users;

        public long getQuestion_id() {
            return question_id;
        }

        public String getQuestion_content() {
            return question_content;
        }

        public long getAdd_time() {
            return add_time;
        }

        public User getUser_info() {
            return user_info;
        }

        public List<User> getAnswer_users() {
            return answer_users;
        }
    }

    /**
     * Shared user summary: id, name and avatar file.
     */
    public static class User {

        private long uid;

        private String user_name;

        private String avatar_file;

        public long getUid() {
            return uid;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getAvatar_file() {
            return avatar_file;
        }
    }
}

/*
 * Question detail reply, also used as the content of a share. Field names follow the server's keys
 * for Gson.
 */
package com.kevin.tailekang.entity;

/**
 * 问题详情，也是分享的内容
 */
public class ShareEntity extends BaseEntity<ShareEntity.ShareDataEntity> {

    public static class ShareDataEntity {

        private long question_id;

        private String question_content;

        /**
         * The longer body of the question, kept apart from question_content.
         */
        private String question_detail;

        private int answer_count;

        public long getQuestion_id() {
            return question_id;
        }

        public String getQuestion_content() {
            return question_content;
        }

        public String getQuestion_detail() {
            return question_detail;
        }

        public int getAnswer_count() {
            return answer_count;
        }
    }
}

/*
 * Reply listing the questions under a topic, where rsm wraps a page of question rows. Gson fills
 * the fields by name.
 */
package com.kevin.tailekang.entity;

/**
 * 话题下的问题列表
 */
public class TopicAnswerEntity extends BaseEntity<ListEntity<TopicAnswerEntity.TopicAnswerItemEntity>> {

    public static class TopicAnswerItemEntity {

        private long question_id;

        private String question_content;

        private int answer_count;

        /**
         * Stored as a long and passed on as received, with no unit conversion here.
         */
        private long add_time;

        public long getQuestion_id() {
            return question_id;
        }

        public String getQuestion_content() {
            return question_content;
        }

        public int getAnswer_count() {
            return answer_count;
        }

        public long getAdd_time() {
            return add_time;
        }
    }
}

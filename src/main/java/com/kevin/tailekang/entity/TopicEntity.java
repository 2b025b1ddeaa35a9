/*
 * Topic list reply, where rsm wraps a page of topic rows. Field names follow the server's keys for
 * Gson.
 */
package com.kevin.tailekang.entity;

/**
 * 话题列表
 */
public class TopicEntity extends BaseEntity<ListEntity<TopicEntity.TopicItemEntity>> {

    public static class TopicItemEntity {

        private long topic_id;

        private String topic_title;

        private String topic_description;

        private String topic_pic;

        /**
         * Taken as an int, so it must fit in int range.
         */
        private int discuss_count;

        /**
         * The follower count, also an int.
         */
        private int focus_count;

        public long getTopic_id() {
            return topic_id;
        }

        public String getTopic_title() {
            return topic_title;
        }

        public String getTopic_description() {
            return topic_description;
        }

        public String getTopic_pic() {
            return topic_pic;
        }

        public int getDiscuss_count() {
            return discuss_count;
        }

        public int getFocus_count() {
            return focus_count;
        }
    }
}

/*
 * Single topic detail reply, where rsm holds the topic's title, text, picture and follow state.
 */
package com.kevin.tailekang.entity;

/**
 * 话题详情：has_focus 为 0 表示未关注
 */
public class TopicDetailEntity extends BaseEntity<TopicDetailEntity.TopicDetailDataEntity> {

    public static class TopicDetailDataEntity {

        private String topic_title;

        private String topic_description;

        private String topic_pic;

        /**
         * An int here, while FollowListEntity and SearchListEntity use a boolean for the field of
         * the same name; 0 means not followed.
         */
        private int has_focus;

        public String getTopic_title() {
            return topic_title;
        }

        public String getTopic_description() {
            return topic_description;
        }

        public String getTopic_pic() {
            return topic_pic;
        }

        public int getHas_focus() {
            return has_focus;
        }
    }
}

/*
 * Activity feed reply, where rsm wraps a page of feed items in ListEntity. Field names follow the
 * server's snake_case keys for Gson.
 */
package com.kevin.tailekang.entity;

/**
 * 动态列表：关注的人和话题的最新动作
 */
public class DongTaiListEntity extends BaseEntity<ListEntity<DongTaiListEntity.DongTaiItemEntity>> {

    public static class DongTaiItemEntity {

        private String last_action_str;

        private long add_time;

        /**
         * The question data uses the QuestionInfo type nested in ActionEntity rather than a type
         * of its own.
         */
        private ActionEntity.QuestionInfo question_info;

        public String getLast_action_str() {
            return last_action_str;
        }

        public long getAdd_time() {
            return add_time;
        }

        public ActionEntity.QuestionInfo getQuestion_info() {
            return question_info;
        }
    }
}

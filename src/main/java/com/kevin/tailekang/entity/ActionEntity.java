/*
 * Describes an activity feed response whose payload is a list of items. Each item records one
 * action with its code, a time, and optional answer and question details. All types hold only
 * fields with getters and setters, with no logic, so every value is whatever was last set.
 */
package com.kevin.tailekang.entity;

/**
 * 动态实体
 * <p/>
 */
public class ActionEntity extends BaseEntity<ActionEntity.ActionDataEntity> {

    /**
     * The payload type; list handling comes from ListEntity, with ActionItemEntity as the element
     * type.
     */
    public static class ActionDataEntity extends ListEntity<ActionItemEntity> {

    }

    /**
     * 动态子项数据实体
     * <p/>
     */
    public class ActionItemEntity {

        /**
         * Unlike the other nested types, this class is not static, so each instance holds a
         * reference to an enclosing ActionEntity and cannot be created without one.
         */
        private long history_id;

        /**
         * A plain int code; this file gives no named constants for its values.
         */
        private int associate_action;

        /**
         * Held as long, so it covers the full range of a long time value.
         */
        private long add_time;

        /**
         * Both detail objects are null until set, so readers must check them before use.
         */
        private AnswerInfo answer_info;

        private QuestionInfo question_info;

        public long getHistory_id() {
            return history_id;
        }

        public void setHistory_id(long history_id) {
            this.history_id = history_id;
        }

        public int getAssociate_action() {
            return associate_action;
        }

        public void setAssociate_action(int associate_action) {
            this.associate_action = associate_action;
        }

        public long getAdd_time() {
            return add_time;
        }

        public void setAdd_time(long add_time) {
            this.add_time = add_time;
        }

        public AnswerInfo getAnswer_info() {
            return answer_info;
        }

        public void setAnswer_info(AnswerInfo answer_info) {
            this.answer_info = answer_info;
        }

        public QuestionInfo getQuestion_info() {
            return question_info;
        }

        public void setQuestion_info(QuestionInfo question_info) {
            this.question_info = question_info;
        }
    }

    /**
     * 答案详情
     * <p/>
     */
    public static class AnswerInfo {

        /**
         * Identifies the answer as a long; it reads 0 until set.
         */
        private long answer_id;

        private String answer_content;

        private long add_time;

        private int agree_count;

        /**
         * Held as an int, so this question id is limited to the int range of up to 2147483647.
         */
        private int question_id;

        public long getAnswer_id() {
            return answer_id;
        }

        public void setAnswer_id(long answer_id) {
            this.answer_id = answer_id;
        }

        public String getAnswer_content() {
            return answer_content;
        }

        public void setAnswer_content(String answer_content) {
            this.answer_content = answer_content;
        }

        public long getAdd_time() {
            return add_time;
        }

        public void setAdd_time(long add_time) {
            this.add_time = add_time;
        }

        public int getAgree_count() {
            return agree_count;
        }

        public void setAgree_count(int agree_count) {
            this.agree_count = agree_count;
        }

        public int getQuestion_id() {
            return question_id;
        }

        public void setQuestion_id(int question_id) {
            this.question_id = question_id;
        }
    }

    /**
     * 问题详情
     * <p/>
     */
    public static class QuestionInfo {

        /**
         * The question text, null until set.
         */
        private String question_content;

        /**
         * Held as a long, unlike the int question id kept in AnswerInfo.
         */
        private long question_id;

        /**
         * Both times here are ints, so they are limited to 2147483647, unlike the long times in
         * the other two types.
         */
        private int add_time;

        private int update_time;

        /**
         * Counts default to 0 until set.
         */
        private int answer_count;

        private int agree_count;

        public String getQuestion_content() {
            return question_content;
        }

        public void setQuestion_content(String question_content) {
            this.question_content = question_content;
        }

        public long getQuestion_id() {
            return question_id;
        }

        public void setQuestion_id(long question_id) {
            this.question_id = question_id;
        }

        public int getAdd_time() {
            return add_time;
        }

        public void setAdd_time(int add_time) {
            this.add_time = add_time;
        }

        public int getUpdate_time() {
            return update_time;
        }

        public void setUpdate_time(int update_time) {
            this.update_time = update_time;
        }

        public int getAnswer_count() {
            return answer_count;
        }

        public void setAnswer_count(int answer_count) {
            this.answer_count = answer_count;
        }

        public int getAgree_count() {
            return agree_count;
        }

        public void setAgree_count(int agree_count) {
            this.agree_count = agree_count;
        }
    }
}

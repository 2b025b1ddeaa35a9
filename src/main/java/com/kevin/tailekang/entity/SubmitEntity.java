/*
 * Models a reply whose payload carries only a question id, held as a long and 0 until set.
 */
package com.kevin.tailekang.entity;

public class SubmitEntity extends BaseEntity<SubmitEntity.SubmitDataEntity> {

    public static class SubmitDataEntity {

        private long question_id;

        public long getQuestion_id() {
            return question_id;
        }

        public void setQuestion_id(long question_id) {
            this.question_id = question_id;
        }
    }
}

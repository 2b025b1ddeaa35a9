/*
 * Notification settings reply, where rsm lists each setting with its number, description and
 * state.
 */
package com.kevin.tailekang.entity;

import java.util.List;

/**
 * 通知类型：no 编号，desc 说明，state 1 开启 0 关闭
 */
public class NoticeEntity extends BaseEntity<List<NoticeEntity.NoticeDataEntity>> {

    public static class NoticeDataEntity {

        private int no;

        private String desc;

        private int state;

        public int getNo() {
            return no;
        }

        public String getDesc() {
            return desc;
        }

        public int getState() {
            return state;
        }

        /**
         * Lets a caller change the state flag on the parsed object itself.
         */
        public void setState(int state) {
            this.state = state;
        }
    }
}

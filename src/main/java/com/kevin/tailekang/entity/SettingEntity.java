/*
 * Models a settings payload with two long ids, an inbox value and a list of integer notice
 * settings.
 */
package com.kevin.tailekang.entity;

import java.util.List;

public class SettingEntity extends BaseEntity<SettingEntity.SettingDataEntity> {

    public static class SettingDataEntity {

        private long notice_setting_id;

        private long uid;

        /**
         * A plain int; this class gives no named values for it.
         */
        private int inbox_recv;

        /**
         * Null until set. The elements are boxed Integers, so a null entry throws when unboxed to
         * int.
         */
        private List<Integer> notice_settings;

        public long getNotice_setting_id() {
            return notice_setting_id;
        }

        public void setNotice_setting_id(long notice_setting_id) {
            this.notice_setting_id = notice_setting_id;
        }

        public long getUid() {
            return uid;
        }

        public void setUid(long uid) {
            this.uid = uid;
        }

        public int getInbox_recv() {
            return inbox_recv;
        }

        public void setInbox_recv(int inbox_recv) {
            this.inbox_recv = inbox_recv;
        }

        /**
         * Returns the stored list itself, so changes made by the caller show up in this object.
         */
        public List<Integer> getNotice_settings() {
            return notice_settings;
        }

        public void setNotice_settings(List<Integer> notice_settings) {
            this.notice_settings = notice_settings;
        }
    }

}

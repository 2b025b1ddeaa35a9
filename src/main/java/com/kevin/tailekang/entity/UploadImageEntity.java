/*
 * Models a reply whose payload is a bare list of attachment records, each with an access key, an
 * id and a thumbnail string.
 */
package com.kevin.tailekang.entity;

import java.util.List;

public class UploadImageEntity extends BaseEntity<List<UploadImageEntity.UploadImageDataEntity>> {

    public static class UploadImageDataEntity {

        private String attach_access_key;

        /**
         * The id is kept as a String rather than a number, so this class does no numeric parsing
         * of it.
         */
        private String attach_id;

        /**
         * Like the other fields, this is null until set.
         */
        private String thumb;

        public String getAttach_access_key() {
            return attach_access_key;
        }

        public void setAttach_access_key(String attach_access_key) {
            this.attach_access_key = attach_access_key;
        }

        public String getAttach_id() {
            return attach_id;
        }

        public void setAttach_id(String attach_id) {
            this.attach_id = attach_id;
        }

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }
    }

}

/*
 * Models a reply whose payload holds a single preview string, which is null until set.
 */
package com.kevin.tailekang.entity;

public class AvatarEntity extends BaseEntity<AvatarEntity.AvatarDataEntity> {

    public static class AvatarDataEntity {

        String preview;

        public String getPreview() {
            return preview;
        }

        public void setPreview(String preview) {
            this.preview = preview;
        }
    }

}

/*
 * Models the reply to an attention request, whose payload carries one type string that is null
 * until set.
 */
package com.kevin.tailekang.entity;

/**
 * 关注实体
 * <p/>
 */
public class AttentionEntity extends BaseEntity<AttentionEntity.AttentionDataEntity> {

    /**
     * Instance fields rather than static constants, so reading them needs an AttentionEntity
     * object.
     */
    public String TYPE_ADD = "add";

    public String TYPE_REMOVE = "remove";

    public static class AttentionDataEntity {
        String type;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}

/*
 * Describes one tab on the Me page, built in code: which list type it shows, its label and whose
 * data it loads.
 */
package com.kevin.tailekang.entity;

/**
 * 我的页面的分页类型：type 为列表类型，title 为标签名，uid 为用户
 */
public class MeTypeEntity {

    private String type;

    private String title;

    private long uid;

    /**
     * All three values are fixed at construction; there are no setters.
     */
    public MeTypeEntity(String type, String title, long uid) {
        this.type = type;
        this.title = title;
        this.uid = uid;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public long getUid() {
        return uid;
    }
}

/*
 * Describes one tab on the messages page, built in code: a list type and its label.
 */
package com.kevin.tailekang.entity;

/**
 * 消息页面的分页类型
 */
public class NewsTypeEntity {

    private String type;

    private String title;

    public NewsTypeEntity(String type, String title) {
        this.type = type;
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }
}

/*
 * Describes one tab on the topic page, built in code: an int type, 0 for my topics and 1 for
 * popular, plus a label.
 */
package com.kevin.tailekang.entity;

/**
 * 话题页面的分页类型：0 我的，1 热门
 */
public class TopicTypeEntity {

    private int type;

    private String title;

    public TopicTypeEntity(int type, String title) {
        this.type = type;
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }
}

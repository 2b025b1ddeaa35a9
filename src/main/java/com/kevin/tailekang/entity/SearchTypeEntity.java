/*
 * Describes one tab on the search page, built in code: a result type and its label.
 */
package com.kevin.tailekang.entity;

/**
 * 搜索页面的分页类型，type 为空表示全部
 */
public class SearchTypeEntity {

    /**
     * Left empty for the tab that shows all types, as the class comment says.
     */
    private String type;

    private String title;

    public SearchTypeEntity(String type, String title) {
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

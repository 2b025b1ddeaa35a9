/*
 * Page wrapper that several list replies put inside rsm.
 */
package com.kevin.tailekang.entity;

import java.util.List;

/**
 * 列表数据：rows 为当前页的条目
 */
public class ListEntity<T> {

    private List<T> rows;

    public List<T> getRows() {
        return rows;
    }
}

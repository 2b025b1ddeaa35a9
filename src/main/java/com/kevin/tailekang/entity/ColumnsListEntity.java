/*
 * Column list reply, where rsm is a plain list of items with an id and a title.
 */
package com.kevin.tailekang.entity;

import java.util.List;

/**
 * 栏目列表
 */
public class ColumnsListEntity extends BaseEntity<List<ColumnsListEntity.ColumnsItemEntity>> {

    public static class ColumnsItemEntity {

        private long type_id;

        private String title;

        public long getType_id() {
            return type_id;
        }

        public String getTitle() {
            return title;
        }

        /**
         * The only setter here lets a caller change the title after parsing.
         */
        public void setTitle(String title) {
            this.title = title;
        }
    }
}

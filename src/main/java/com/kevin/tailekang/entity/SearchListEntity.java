/*
 * Search results reply, where rsm wraps a page of mixed items. The type string tells which of the
 * three detail beans below fits an item's detail.
 */
package com.kevin.tailekang.entity;

/**
 * 搜索结果：type 为 users、topics 或 questions，detail 为对应类型的详情
 */
public class SearchListEntity extends BaseEntity<ListEntity<SearchListEntity.SearchItemEntity>> {

    public static class SearchItemEntity {

        private String type;

        private String name;

        private long search_id;

        /**
         * Declared as Object, so Gson cannot pick a bean class for it; a JSON object here is
         * parsed into Gson's own map type.
         */
        private Object detail;

        public String getType() {
            return type;
        }

        public String getName() {
            return name;
        }

        public long getSearch_id() {
            return search_id;
        }

        public Object getDetail() {
            return detail;
        }

        /**
         * Lets the caller swap the parsed detail for one of the typed beans below after reading
         * type.
         */
        public void setDetail(Object detail) {
            this.detail = detail;
        }
    }

    /**
     * Detail shape for a user result.
     */
    public static class UserInfoDetailBean {

        private String avatar_file;

        private String signature;

        private int agree_count;

        private boolean has_focus;

        public String getAvatar_file() {
            return avatar_file;
        }

        public String getSignature() {
            return signature;
        }

        public int getAgree_count() {
            return agree_count;
        }

        public boolean isHas_focus() {
            return has_focus;
        }
    }

    /**
     * Detail shape for a topic result.
     */
    public static class TopicDetailBean {

        private String topic_pic;

        private String topic_description;

        private int discuss_count;

        private int focus_count;

        public String getTopic_pic() {
            return topic_pic;
        }

        public String getTopic_description() {
            return topic_description;
        }

        public int getDiscuss_count() {
            return discuss_count;
        }

        public int getFocus_count() {
            return focus_count;
        }
    }

    /**
     * Detail shape for a question result; only the answer count is mapped.
     */
    public static class QuestionDetailBean {

        private int answer_count;

        public int getAnswer_count() {
            return answer_count;
        }
    }
}

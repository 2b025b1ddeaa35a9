/*
 * EventBus event carrying the text the user searched for.
 */
package com.kevin.tailekang.event;

/**
 * EventBus 事件：搜索内容
 */
public class SearchEvent {

    private String content;

    public SearchEvent(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}

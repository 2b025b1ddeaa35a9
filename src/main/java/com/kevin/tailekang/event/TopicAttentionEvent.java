/*
 * EventBus event carrying a topic follow result, add or remove.
 */
package com.kevin.tailekang.event;

/**
 * EventBus 事件：话题关注结果 add 或 remove
 */
public class TopicAttentionEvent {

    private String type;

    public TopicAttentionEvent(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}

package com.kevin.tailekang.event;

/**
 * EventBus 事件：关注用户结果 add 或 remove
 */
public class FansEvent {

    private String type;

    public FansEvent(String type) {
        this.type = type;
    }
}

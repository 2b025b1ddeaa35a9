/*
 * EventBus event carrying the id of a user to follow or unfollow.
 */
package com.kevin.tailekang.event;

/**
 * EventBus 事件：关注或取消关注该用户
 */
public class FansActionEvent {

    private long uid;

    public FansActionEvent(long uid) {
        this.uid = uid;
    }

    public long getUid() {
        return uid;
    }
}

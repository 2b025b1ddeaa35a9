package com.kevin.tailekang.event;

/**
 * EventBus 事件：加载更多
 */
public class LoadmoreInfoEvent {
}

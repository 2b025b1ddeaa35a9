package com.kevin.tailekang.event;

/**
 * EventBus 事件：下拉刷新
 */
public class SwipEvent {
}

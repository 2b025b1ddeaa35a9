package com.kevin.tailekang.event;

/**
 * EventBus 事件：用户信息
 */
public class UserInfoEvent {
}

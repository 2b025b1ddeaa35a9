/*
 * EventBus event saying whether the main page's settings button should show.
 */
package com.kevin.tailekang.event;

/**
 * EventBus 事件：主页设置按钮显示或隐藏
 */
public class MainSettingEvent {

    private boolean show;

    public MainSettingEvent(boolean show) {
        this.show = show;
    }

    public boolean isShow() {
        return show;
    }
}

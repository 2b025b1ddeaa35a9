package com.kevin.lib.util;

import rx.Observable;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

/**
 * 事件总线：send 发出的事件交给 toObserverable 的每个订阅者
 */
public enum RxBus {
    INSTACE;

    private final Subject<Object, Object> bus = new SerializedSubject<>(PublishSubject.create());

    public void send(Object event) {
        bus.onNext(event);
    }

    /**
     * Each subscriber buffers the events it has not handled yet, so a burst of events sent before
     * the main thread gets to them is not lost.
     */
    public Observable<Object> toObserverable() {
        return bus.onBackpressureBuffer();
    }
}

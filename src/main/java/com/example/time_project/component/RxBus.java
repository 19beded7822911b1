/*
 * Process-wide event bus: post pushes any object into one serialized PublishProcessor, and
 * subscribers pick events out by class, either as a raw Flowable or subscribed on the RxUtils
 * schedulers.
 */
package com.example.time_project.component;

import com.example.time_project.utils.RxUtils;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.PublishProcessor;

public class RxBus {

    /**
     * Serialized so post may be called from several threads; a PublishProcessor keeps no history,
     * so events posted before a subscription are never seen.
     */
    private final FlowableProcessor<Object> bus = PublishProcessor.create().toSerialized();

    private static class RxBusHelper {
        private static final RxBus instance = new RxBus();
    }

    public static RxBus getDefault() {
        return RxBusHelper.instance;
    }

    /**
     * 发送消息
     */
    public void post(Object o) {
        bus.onNext(o);
    }

    /**
     * 返回指定类型的带背压的Flowable实例
     */
    public <T> Flowable<T> toFlowable(final Class<T> type) {
        return bus.ofType(type);
    }

    /**
     * 订阅指定类型的消息，线程由 RxUtils.rxScheduler() 切换
     */
    public <T> Disposable toDefaultFlowable(final Class<T> type, Consumer<T> next) {
        return bus.ofType(type)
                .compose(RxUtils.rxScheduler())
                .subscribe(next);
    }

}

/*
 * Process-wide event bus: post pushes any object into one PublishSubject and each subscriber
 * filters by class, so only events posted after subscribing arrive. toStickyObservable also
 * replays the event stored for that class in stickyEvents, merged with the live stream.
 */
package com.norletor.haowujiayi.core.util;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class RxBus {
    private static RxBus instance;
    /**
     * toSerialized lets post be called from several threads while subscribers still see one event
     * at a time.
     */
    private final io.reactivex.subjects.Subject bus = io.reactivex.subjects.PublishSubject.create().toSerialized();
    private final Map<Class<?>, Object> stickyEvents = new ConcurrentHashMap<>();

    private RxBus() {
    }

    public static RxBus get() {
        return getInstance();
    }

    public static RxBus getDefault() {
        return getInstance();
    }

    public static RxBus getInstance() {
        if (instance == null) {
            synchronized (RxBus.class) {
                if (instance == null) {
                    instance = new RxBus();
                }
            }
        }
        return instance;
    }

    public <T> Observable<T> toObservable(Class<T> cls) {
        // ofType uses instanceof, so a posted Integer also reaches subscribers of Number.
        return this.bus.ofType(cls);
    }

    public void post(Object obj) {
        this.bus.onNext(obj);
    }

    public <T> Observable<T> toStickyObservable(final Class<T> cls) {
        synchronized (this.stickyEvents) {
            Observable<T> observable = this.bus.ofType(cls);
            final Object event = this.stickyEvents.get(cls);
            if (event == null) {
                return observable;
            }
            // Replays the stored sticky event alongside the live stream.
            return observable.mergeWith(Observable.create(new ObservableOnSubscribe<T>() {
                @Override
                public void subscribe(ObservableEmitter<T> emitter) throws Exception {
                    // The stored event is emitted to each new subscriber, and this inner source
                    // never completes.
                    emitter.onNext(cls.cast(event));
                }
            }));
        }
    }
}

package com.norletor.haowujiayi.core.util;

import a.a.f_2;
import a.a.g_2;
import a.a.h_2;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class RxBus {
    private static RxBus instance;
    private final a.a.i.c_2 bus = a.a.i.a_2.f().g();
    /**
     * Keyed by the exact event class; a subclass instance does not match a superclass key.
     */
    private final Map<Class<?>, Object> stickyEvents = new ConcurrentHashMap<>();

    private RxBus() {
    }

    /**
     * Created lazily; every caller shares this one bus.
     */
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

    public <T> f_2<T> toObservable(Class<T> cls) {
        return this.bus.b(cls);
    }

    public void post(Object obj) {
        this.bus.onNext(obj);
    }

    public <T> f_2<T> toStickyObservable(final Class<T> cls) {
        synchronized (this.stickyEvents) {
            f_2<T> observable = this.bus.b(cls);
            // The lookup uses the requested class itself, so events stored under a subtype are not
            // replayed.
            final Object event = this.stickyEvents.get(cls);
            if (event == null) {
                return observable;
            }
            // Replays the stored sticky event alongside the live stream.
            return observable.a(f_2.a(new h_2<T>() {
                @Override
                public void a(g_2<T> emitter) throws Exception {
                    // cast throws ClassCastException if the stored value is not an instance of
                    // cls.
                    emitter.a(cls.cast(event));
                }
            }));
        }
    }
}

/*
 * Keeps one shared LiveData per string key in a process-wide singleton, so screens can send and
 * receive events by name. Each channel counts its setValue calls. Every observer attached through
 * observe() is wrapped, records the count at registration, and ignores deliveries until the count
 * has grown.
 */
package com.bravatro.driver.common.livedatas;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;

/**
 * 页面间的事件总线：按名字取一个 LiveData，setValue/postValue 发送，observe 接收。
 * 只收到注册之后发出的事件（不会收到注册前的旧值）。
 */
public class LiveDataBus {
    private final Map<String, BusMutableLiveData<Object>> bus = new HashMap<>();

    private static class Holder {
        private static final LiveDataBus INSTANCE = new LiveDataBus();
    }

    public static LiveDataBus get() {
        return Holder.INSTANCE;
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> MutableLiveData<T> with(String key, Class<T> type) {
        BusMutableLiveData<Object> liveData = bus.get(key);
        if (liveData == null) {
            liveData = new BusMutableLiveData<>();
            bus.put(key, liveData);
        }
        // The same instance comes back for a key whatever type is asked for, so all callers of one
        // key must agree on the value type.
        return (MutableLiveData<T>) liveData;
    }

    public MutableLiveData<Object> with(String key) {
        return with(key, Object.class);
    }

    /**
     * 记下每次发送的序号，观察者只处理注册之后的发送
     */
    private static class BusMutableLiveData<T> extends MutableLiveData<T> {
        private int version = 0;

        @Override
        public void setValue(T value) {
            // postValue ends in setValue on the main thread, so posted events bump the count too.
            version++;
            super.setValue(value);
        }

        @Override
        public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
            super.observe(owner, new SkipOldObserver<>(this, observer));
        }

        private static class SkipOldObserver<T> implements Observer<T> {
            private final BusMutableLiveData<?> liveData;
            private final Observer<? super T> observer;
            private final int startVersion;

            SkipOldObserver(BusMutableLiveData<?> liveData, Observer<? super T> observer) {
                this.liveData = liveData;
                this.observer = observer;
                this.startVersion = liveData.version;
            }

            @Override
            public void onChanged(T t) {
                // Example: after three sends, version is 3 and a new observer stores 3. LiveData's
                // replay of the current value on attach fails 3 > 3 and is dropped, while the
                // fourth send makes version 4 and gets through.
                if (liveData.version > startVersion) {
                    observer.onChanged(t);
                }
            }
        }
    }
}

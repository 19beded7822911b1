/*
 * Delivers values posted under a string key to the observers of that key, using one
 * MutableLiveData per key whose value is wrapped in a sequence-numbered Event. get creates each
 * key's Bus on first use while holding the lock on the static map. observe records the key's
 * current sequence number, and its wrapper drops any event numbered at or below it; this hides the
 * value that LiveData replays to a new observer. A lifecycle observer ends each subscription on
 * ON_DESTROY. With autoClear set, a Bus left with no observers is removed from the map.
 */
package com.example.liveeventbus;

import android.os.Looper;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;

/**
 * Keyed event bus over LiveData. An observer sees only events posted after it subscribed, and
 * (unless always-active is configured) only while its owner is at least STARTED; the latest event
 * posted while it was inactive arrives when it becomes active again.
 */
public final class LiveEventBus {

    private static final String TAG = "LiveEventBus";

    /**
     * One Bus per key, stored as Bus<Object> and cast to the caller's type in get, so nothing
     * checks that two callers of one key agree on the type.
     */
    private static final Map<String, Bus<Object>> BUSES = new HashMap<>();

    private static final Config CONFIG = new Config();

    private LiveEventBus() {
    }

    public static Config config() {
        return CONFIG;
    }

    /**
     * Repeated calls with one key return the same Bus until autoClear drops it; the next get then
     * builds a new Bus whose sequence starts again at zero.
     */
    public static <T> Observable<T> get(String key) {
        synchronized (BUSES) {
            Bus<Object> bus = BUSES.get(key);
            if (bus == null) {
                bus = new Bus<>(key);
                BUSES.put(key, bus);
            }
            // The cast through a wildcard is unchecked, so no element type is verified here.
            @SuppressWarnings("unchecked")
            Observable<T> observable = (Observable<T>) (Observable<?>) bus;
            return observable;
        }
    }

    /**
     * The class argument only fixes T for the caller and is never compared with posted values.
     */
    public static <T> Observable<T> get(String key, Class<T> type) {
        return get(key);
    }

    public interface Observable<T> {

        void post(T value);

        void observe(@NonNull LifecycleOwner owner, @NonNull Observer<T> observer);

        void removeObserver(@NonNull Observer<T> observer);
    }

    public static final class Config {

        /**
         * Volatile, so a flag set on one thread is seen by others without locking;
         * lifecycleObserverAlwaysActive is read at each observe call, so changing it affects only
         * later subscriptions.
         */
        private volatile boolean lifecycleObserverAlwaysActive = false;
        private volatile boolean autoClear = false;
        private volatile boolean logger = false;

        private Config() {
        }

        /** When true, observers also receive events while their owner is only created. */
        public Config lifecycleObserverAlwaysActive(boolean active) {
            lifecycleObserverAlwaysActive = active;
            return this;
        }

        /** When true, a key is forgotten once its last observer is removed. */
        public Config autoClear(boolean clear) {
            autoClear = clear;
            return this;
        }

        public Config enableLogger(boolean enable) {
            logger = enable;
            return this;
        }
    }

    /**
     * Writes at info level only after enableLogger(true).
     */
    private static void log(String msg) {
        if (CONFIG.logger) {
            Log.i(TAG, msg);
        }
    }

    /** A posted value with its sequence number on its key. */
    private static final class Event<T> {
        /**
         * Numbers start at 1 on each Bus, so an observer that subscribed before any post (since =
         * 0) still receives the first one.
         */
        final long seq;
        final T value;

        Event(long seq, T value) {
            this.seq = seq;
            this.value = value;
        }
    }

    private static final class Bus<T> implements Observable<T> {

        private final String key;
        /**
         * LiveData holds only the latest Event and replays it to every new observer; the sequence
         * filter in observe hides that replay.
         */
        private final MutableLiveData<Event<T>> liveData = new MutableLiveData<>();
        /**
         * Maps each caller observer to the Event observer registered on liveData so removeObserver
         * can find it. LiveData requires observe and removeObserver on the main thread, which
         * keeps this unlocked map on one thread.
         */
        private final Map<Observer<T>, Observer<Event<T>>> wrappers = new HashMap<>();
        /**
         * Last number handed out, guarded by this Bus's monitor because post may run on any
         * thread.
         */
        private long seq = 0;

        Bus(String key) {
            this.key = key;
        }

        @Override
        public void post(T value) {
            Event<T> event;
            // Taking the number under the lock gives concurrent posts distinct, increasing
            // numbers.
            synchronized (this) {
                event = new Event<>(++seq, value);
            }
            log("post " + key + ": " + value);
            // On the main thread setValue dispatches at once; elsewhere postValue hands off to the
            // main thread, and if several posts arrive before it runs only the last is delivered.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                liveData.setValue(event);
            } else {
                liveData.postValue(event);
            }
        }

        @Override
        public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<T> observer) {
            // An owner already destroyed is ignored, and so is an observer already subscribed on
            // this key, even when a different owner is passed.
            if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED
                    || wrappers.containsKey(observer)) {
                return;
            }
            // Example: after posts 1 to 3, since is 3, so the replayed Event 3 is skipped and
            // delivery starts with Event 4.
            final long since;
            synchronized (this) {
                since = seq;
            }
            Observer<Event<T>> wrapper = event -> {
                if (event != null && event.seq > since) {
                    observer.onChanged(event.value);
                }
            };
            wrappers.put(observer, wrapper);
            // With always-active, the wrapper receives events whatever the owner's state, and only
            // the ON_DESTROY handler below detaches it.
            if (CONFIG.lifecycleObserverAlwaysActive) {
                liveData.observeForever(wrapper);
            } else {
                liveData.observe(owner, wrapper);
            }
            // Registered in both modes; it removes the map entry too, so the same observer can
            // subscribe again later.
            owner.getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event e) {
                    if (e == Lifecycle.Event.ON_DESTROY) {
                        // Unregisters itself so the destroyed owner's lifecycle keeps no reference
                        // to this handler.
                        source.getLifecycle().removeObserver(this);
                        removeObserver(observer);
                    }
                }
            });
            log("observe " + key);
        }

        @Override
        public void removeObserver(@NonNull Observer<T> observer) {
            // An observer that is unknown or already removed returns here, so a second removal
            // does nothing.
            Observer<Event<T>> wrapper = wrappers.remove(observer);
            if (wrapper == null) {
                return;
            }
            liveData.removeObserver(wrapper);
            log("removeObserver " + key);
            // The key is dropped only when no observer from any owner remains on liveData.
            if (CONFIG.autoClear && !liveData.hasObservers()) {
                synchronized (BUSES) {
                    // The identity check prevents removing a newer Bus that a later get stored
                    // under the same key.
                    if (BUSES.get(key) == this) {
                        BUSES.remove(key);
                        log("clear " + key);
                    }
                }
            }
        }
    }
}

/*
 * Keeps a process-wide list of weak references to activities so that one activity class, or all
 * activities, can be finished together. Every public method synchronizes on the single instance.
 * Adding and finishing by class also remove entries whose activity was collected or is finishing.
 */
package com.example.time_project.apps;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The app's open activities. Entries are weak and finished activities are dropped as the list is
 * walked, since nothing removes an activity when it is destroyed.
 */
public class ActivityManager {

    private static final ActivityManager INSTANCE = new ActivityManager();

    /**
     * Weak references keep this list from holding destroyed activities in memory.
     */
    private final List<WeakReference<Activity>> activities = new ArrayList<>();

    private ActivityManager() {
    }

    public static ActivityManager getInstance() {
        return INSTANCE;
    }

    public synchronized void addActivity(Activity activity) {
        // Pruning on each add stops stale entries from piling up.
        prune();
        activities.add(new WeakReference<>(activity));
    }

    /**
     * Finishes every tracked instance whose exact class equals cls; subclasses do not match.
     */
    public synchronized void finishActivity(Class<?> cls) {
        Iterator<WeakReference<Activity>> it = activities.iterator();
        while (it.hasNext()) {
            Activity activity = it.next().get();
            if (activity == null || activity.isFinishing()) {
                // Removing through the iterator avoids a ConcurrentModificationException during
                // the walk.
                it.remove();
            } else if (activity.getClass().equals(cls)) {
                activity.finish();
                it.remove();
            }
        }
    }

    public synchronized void finishAllActivity() {
        for (WeakReference<Activity> ref : activities) {
            Activity activity = ref.get();
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }
        // Every entry is cleared, including ones already finishing, so the list starts empty
        // afterwards.
        activities.clear();
    }

    private void prune() {
        Iterator<WeakReference<Activity>> it = activities.iterator();
        while (it.hasNext()) {
            Activity activity = it.next().get();
            if (activity == null || activity.isFinishing()) {
                it.remove();
            }
        }
    }
}

/*
 * A lazily created shared registry of Refreshable observers: callers register and unregister, and
 * notifyObservers calls refresh() on each one registered.
 */
package com.dallatec.thinkbridge.privatebridge.utils;

import com.dallatec.thinkbridge.privatebridge.callback.Refreshable;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 名 称：观察者
 */
public class ObserverRegistry {

    /**
     * Declared volatile so the double-checked locking in getInstance publishes a fully built
     * instance to other threads.
     */
    private static volatile ObserverRegistry instance;
    private List<Refreshable> observers;

    public ObserverRegistry() {
        // A copy-on-write list lets observers register or unregister from inside refresh() without
        // breaking the loop. Each notify iterates a snapshot taken when it starts.
        observers = new CopyOnWriteArrayList<>();
    }

    public static ObserverRegistry getInstance() {
        if (instance == null) {
            synchronized (ObserverRegistry.class) {
                if (instance == null) {
                    instance = new ObserverRegistry();
                }
            }
        }
        return instance;
    }

    public void register(Refreshable refreshable) {
        // Duplicates are kept, so an observer registered twice is refreshed twice.
        observers.add(refreshable);
    }

    public void unregister(Refreshable refreshable) {
        // remove takes out only the first matching entry.
        if (observers.contains(refreshable))
            observers.remove(refreshable);
    }

    public void notifyObservers() {
        for (Refreshable observer : observers) {
            observer.refresh();
        }
    }

}

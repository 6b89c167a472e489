/* Stand-in for AndroidEventBus (org.simple.eventbus), written for this app: an event bus matching events to subscriber methods by type and tag.
 * register finds the @Subscriber methods of the object's class and its superclasses (private ones too) that
 * have exactly one parameter; registering an object twice changes nothing. post(event, tag) calls, on each
 * registered object, every such method whose tag equals the tag and whose parameter type (a primitive counts
 * as its box) the event is an instance of, on the main thread: at once when posted from it, else through the
 * main Looper. The default tag is DEFAULT_TAG. A method that throws is logged and the others still run. */
package org.simple.eventbus;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class EventBus {
    public static final String DEFAULT_TAG = "default_tag";
    private static final String TAG = "EventBus";
    private static final EventBus DEFAULT = new EventBus();
    private static final Map<Class<?>, Class<?>> BOXES = new HashMap<>();

    static {
        BOXES.put(boolean.class, Boolean.class);
        BOXES.put(byte.class, Byte.class);
        BOXES.put(char.class, Character.class);
        BOXES.put(short.class, Short.class);
        BOXES.put(int.class, Integer.class);
        BOXES.put(long.class, Long.class);
        BOXES.put(float.class, Float.class);
        BOXES.put(double.class, Double.class);
    }

    /** Registered objects in registration order, each with its subscriber methods. */
    private final List<Object> mSubscribers = new ArrayList<>();
    private final List<List<Subscription>> mSubscriptions = new ArrayList<>();
    private final Map<Class<?>, List<Subscription>> mMethodCache = new ConcurrentHashMap<>();

    public static EventBus getDefault() {
        return DEFAULT;
    }

    public void register(Object subscriber) {
        if (subscriber == null) {
            return;
        }
        List<Subscription> subscriptions = findSubscriptions(subscriber.getClass());
        synchronized (this) {
            if (indexOf(subscriber) < 0) {
                mSubscribers.add(subscriber);
                mSubscriptions.add(subscriptions);
            }
        }
    }

    /** Registers the object; no sticky events are ever posted in this app, so there are none to deliver. */
    public void registerSticky(Object subscriber) {
        register(subscriber);
    }

    public synchronized void unregister(Object subscriber) {
        int index = indexOf(subscriber);
        if (index >= 0) {
            mSubscribers.remove(index);
            mSubscriptions.remove(index);
        }
    }

    public void post(Object event) {
        post(event, DEFAULT_TAG);
    }

    public void post(Object event, String tag) {
        if (event == null) {
            return;
        }
        List<Object> targets = new ArrayList<>();
        List<Subscription> methods = new ArrayList<>();
        synchronized (this) {
            for (int i = 0; i < mSubscribers.size(); i++) {
                for (Subscription subscription : mSubscriptions.get(i)) {
                    if (subscription.tag.equals(tag) && subscription.type.isInstance(event)) {
                        targets.add(mSubscribers.get(i));
                        methods.add(subscription);
                    }
                }
            }
        }
        for (int i = 0; i < targets.size(); i++) {
            deliver(targets.get(i), methods.get(i), event);
        }
    }

    private void deliver(final Object subscriber, final Subscription subscription, final Object event) {
        Runnable call = () -> invoke(subscriber, subscription, event);
        if (Looper.myLooper() == Looper.getMainLooper()) {
            call.run();
        } else {
            new Handler(Looper.getMainLooper()).post(call);
        }
    }

    private void invoke(Object subscriber, Subscription subscription, Object event) {
        synchronized (this) {
            if (indexOf(subscriber) < 0) {
                return; // unregistered meanwhile
            }
        }
        try {
            subscription.method.invoke(subscriber, event);
        } catch (InvocationTargetException e) {
            Log.e(TAG, "Subscriber " + subscription.method + " failed", e.getCause());
        } catch (IllegalAccessException e) {
            Log.e(TAG, "Subscriber " + subscription.method + " not callable", e);
        }
    }

    private int indexOf(Object subscriber) {
        for (int i = 0; i < mSubscribers.size(); i++) {
            if (mSubscribers.get(i) == subscriber) {
                return i;
            }
        }
        return -1;
    }

    private List<Subscription> findSubscriptions(Class<?> clazz) {
        List<Subscription> cached = mMethodCache.get(clazz);
        if (cached != null) {
            return cached;
        }
        List<Subscription> found = new ArrayList<>();
        Set<String> seen = new HashSet<>();
        for (Class<?> c = clazz; c != null && !isFrameworkClass(c.getName()); c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                Subscriber annotation = method.getAnnotation(Subscriber.class);
                Class<?>[] params = method.getParameterTypes();
                if (annotation == null || params.length != 1) {
                    continue;
                }
                // an overridden method is called once, through the subclass's override
                if (!Modifier.isPrivate(method.getModifiers()) && !seen.add(method.getName() + "(" + params[0].getName() + ")")) {
                    continue;
                }
                method.setAccessible(true);
                Class<?> type = BOXES.containsKey(params[0]) ? BOXES.get(params[0]) : params[0];
                found.add(new Subscription(method, type, annotation.tag()));
            }
        }
        mMethodCache.put(clazz, found);
        return found;
    }

    private static boolean isFrameworkClass(String name) {
        return name.startsWith("java.") || name.startsWith("javax.") || name.startsWith("android.")
                || name.startsWith("androidx.");
    }

    private static final class Subscription {
        final Method method;
        final Class<?> type;
        final String tag;

        Subscription(Method method, Class<?> type, String tag) {
            this.method = method;
            this.type = type;
            this.tag = tag;
        }
    }
}

/* Stand-in for AndroidEventBus (org.simple.eventbus), written for this app: the thread a subscriber method runs on. */
package org.simple.eventbus;

public enum ThreadMode {
    /** the main thread: at once when posted from it, else through the main Looper */
    MAIN,
    /** the posting thread */
    POST,
    /** a new background thread */
    ASYNC
}

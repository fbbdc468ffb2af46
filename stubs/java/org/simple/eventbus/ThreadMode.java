// Stand-in for AndroidEventBus's ThreadMode: where a @Subscriber method runs: on the main looper, on
// the posting thread, or on the bus's background thread.
package org.simple.eventbus;

public enum ThreadMode {
    MAIN,
    POST,
    ASYNC
}

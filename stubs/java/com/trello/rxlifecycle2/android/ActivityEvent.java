// Stand-in for RxLifecycle's ActivityEvent: the lifecycle events of an activity.
package com.trello.rxlifecycle2.android;

public enum ActivityEvent {
    CREATE,
    START,
    RESUME,
    PAUSE,
    STOP,
    DESTROY
}

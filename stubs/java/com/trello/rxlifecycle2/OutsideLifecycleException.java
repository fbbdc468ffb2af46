// Stand-in for RxLifecycle's OutsideLifecycleException: a stream bound after its component's end.
package com.trello.rxlifecycle2;

public class OutsideLifecycleException extends IllegalStateException {
    public OutsideLifecycleException(String detailMessage) {
        super(detailMessage);
    }
}

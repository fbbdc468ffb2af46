/*
 * Keeps at most one TftRxWebSocket at a time, built on demand by the supplied creator, and
 * forwards its events to eventConsumer on the main thread. When the event stream fails, a
 * reconnect is scheduled after a delay that grows with the failure count. Once the count hits the
 * limit, the socket is dropped and the error goes to throwableConsumer. A Ready event resets the
 * count. disconnect and terminate cancel any pending reconnect, and terminate also blocks further
 * retries.
 */
package com.talvatro.tft.websocket;

import android.annotation.SuppressLint;

import com.talvatro.tft.app.listener.Func1R;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import unnamed.LogHelper;

public class TftQrcodeRxWebSocketManager {

    /**
     * Called whenever getWebSocket finds no socket, or finds one whose event stream has closed.
     */
    private final Func1R<TftRxWebSocket> webSocketCreator;
    private final Consumer<RxWebSocket.Event> eventConsumer;
    private final Consumer<Throwable> throwableConsumer;
    /**
     * Pending delayed reconnect; getWebSocket and disconnect both dispose it.
     */
    private Disposable currentRetryTask;

    private volatile TftRxWebSocket currentWebSocket = null;
    /**
     * Failures since the last Ready event; this drives both the delay and the give-up check.
     */
    private long retryCount = 0;
    private static final long MAX_RETRY_COUNT = 5;
    private static final int RETRY_STEP = 1000;
    private boolean terminated = false;

    public TftQrcodeRxWebSocketManager(Func1R<TftRxWebSocket> webSocketCreator,
                                       Consumer<RxWebSocket.Event> eventConsumer,
                                       Consumer<Throwable> throwableConsumer) {
        this.webSocketCreator = webSocketCreator;
        this.eventConsumer = eventConsumer;
        this.throwableConsumer = throwableConsumer;
    }

    @SuppressLint("CheckResult")
    private void forceReconnect() {
        if (currentWebSocket != null) {
            // 1001 is the WebSocket "going away" close code; the Single is subscribed only to run
            // the close, and its outcome is ignored.
            disconnect(true, 1001, "reconnect", true)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(Functions.emptyConsumer(), Functions.emptyConsumer());
        }
        // Clearing the reference makes getWebSocket build a new socket rather than return the old
        // one.
        currentWebSocket = null;
        // getWebSocket only builds and subscribes, so connect must be called here to open the
        // socket.
        getWebSocket().connect()
                .subscribe(Functions.emptyConsumer(), Functions.emptyConsumer());
    }

    private void retryConnect(TftRxWebSocket ws) {

        // Incremented before the null and terminated checks, so those early returns still use up
        // an attempt.
        retryCount++;

        if (ws == null || terminated) {
            return;
        }

        // Linear backoff: the first retry waits 1000 ms and the fifth waits 5000 ms.
        long delay = RETRY_STEP * retryCount;
        LogHelper.info("webSocket reconnect....after:" + delay + "ms");
        currentRetryTask = Observable
                .timer(delay, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(number -> {
                    // Checked again because terminate may run while the timer is pending.
                    if (!terminated) {
                        forceReconnect();
                    }
                }, Functions.emptyConsumer());
    }

    public synchronized Single<RxWebSocket.Closed> disconnect(boolean forceClose, int code, String reason,
                                                              boolean clearQueue) {

        // Cancelling the timer keeps a scheduled forceReconnect from reopening the socket after
        // this close.
        if (currentRetryTask != null && !currentRetryTask.isDisposed()) {
            currentRetryTask.dispose();
            currentRetryTask = null;
        }

        if (currentWebSocket != null) {
            Single<RxWebSocket.Closed> r = currentWebSocket.disconnect(forceClose, code, reason, clearQueue);
            currentWebSocket = null;
            return r;
        } else {
            // With no socket, the returned Single neither emits nor completes.
            return Single.never();
        }
    }

    @SuppressLint("CheckResult")
    public synchronized TftRxWebSocket getWebSocket() {
        // The socket is reused until its event stream has errored or completed.
        if (currentWebSocket != null && !currentWebSocket.streamIsClosed()) {
            return currentWebSocket;
        }
        if (currentRetryTask != null && !currentRetryTask.isDisposed()) {
            currentRetryTask.dispose();
            currentRetryTask = null;
        }
        currentWebSocket = webSocketCreator.run();
        currentWebSocket.eventStream()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    // Only a Ready event resets the retry budget; a plain Open event does not.
                    if (event instanceof TftRxWebSocket.Ready) {
                        retryCount = 0;
                    }
                    if (eventConsumer != null) {
                        eventConsumer.accept(event);
                    }
                }, throwable -> {
                    //retry
                    if (retryCount >= MAX_RETRY_COUNT) {
                        // Reached on the sixth failure without a Ready: counts 0 to 4 each
                        // schedule a retry and raise the count, and at 5 the socket is dropped.
                        currentWebSocket = null;
                        if (throwableConsumer != null) {
                            try {
                                throwableConsumer.accept(throwable);
                            } catch (Exception e) {
                                throw new RuntimeException(e);
                            }
                        }
                    } else {
                        // getWebSocket returns a replacement unless the current stream still
                        // reports open; the delayed forceReconnect later swaps in yet another
                        // socket.
                        retryConnect(getWebSocket());
                    }
                });
        return currentWebSocket;
    }

    @SuppressLint("CheckResult")
    public void terminate() {
        terminated = true;
        // 1000 is the normal-closure code; clearing the queue stops anything from being flushed
        // afterwards.
        disconnect(true, 1000, "terminated", true)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Functions.emptyConsumer(), Functions.emptyConsumer());
    }
}

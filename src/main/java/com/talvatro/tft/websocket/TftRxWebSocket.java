/*
 * Extends RxWebSocket with a readiness handshake and an outbound queue. doConnect subscribes once
 * to the event stream, filtered by the ready checker, and hands each passing event to
 * processReadyCheck. processReadyCheck answers a server CONNECTION_CHECK message with a reply of
 * the same command; for any other passing event it calls onReady, which flushes queued messages in
 * order, then sets isReady and emits Ready. send and request write at once only while ready, and
 * otherwise queue the message for that flush. The QueuedMessage event that doSend emits on each
 * successful write is what send waits for.
 */
package com.talvatro.tft.websocket;

import com.talvatro.tft.websocket.message.WsMessage;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dranomex.commonsdk.utils.LogUtils;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.Single;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayDeque;
import java.util.List;
import java.util.Queue;
import java.util.UUID;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;

import okio.ByteString;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscription;

import unnamed.LogHelper;

public class TftRxWebSocket extends RxWebSocket {

    /**
     * Emitted by onReady after the queue is flushed; the managers reset their retry count on it.
     */
    public class Ready implements Event {
        @Override
        public TftRxWebSocket client() {
            return TftRxWebSocket.this;
        }
    }

    public TftRxWebSocket(List<WebSocketConverter.Factory> converterFactories,
                          List<WebSocketInterceptor> receiveInterceptors, Request request, OkHttpClient okHttpClient,
                          Predicate<Event> readyChecker) {
        super(converterFactories, receiveInterceptors, request, okHttpClient);
        this.mReadyChecker = readyChecker;
    }

    private final Queue<MessageWrapper> mWaitSendQueue = new ArrayDeque<>();
    /**
     * Gates sends that require readiness; onReady sets it and disconnect clears it.
     */
    private boolean isReady = false;
    /**
     * Ensures the ready-check subscription is made only once across repeated doConnect calls.
     */
    private boolean isInited = false;
    private Predicate<Event> mReadyChecker;

    /**
     * Synchronized so a flush in onReady and a direct send cannot interleave queue updates.
     * mustReady false bypasses the readiness gate, which the handshake reply and the flush rely
     * on. A failed or gated write is queued only when enqueue is true.
     */
    private synchronized boolean doSend(MessageWrapper msg, boolean enqueue, boolean mustReady) {
        RxWebSocket.requireNotNull(msg, "消息不能为空");
        boolean sendResult;
        WebSocket webSocket = getRealWebsocket();
        if (webSocket != null && (!mustReady || isReady)) {
            switch (msg.getType()) {
                case STRING:
                    sendResult = webSocket.send((String) msg.getData());
                    break;
                case BYTE_STRING:
                    sendResult = webSocket.send((ByteString) msg.getData());
                    break;
                case OTHER:
                    // Objects of other types are converted to a String through the converter found
                    // for their runtime class; a missing converter throws instead of queuing.
                    WebSocketConverter converter = this.requestConverter(msg.getData().getClass());
                    if (converter != null) {
                        try {
                            sendResult = webSocket.send((String) converter.convert(msg.getData()));
                        } catch (Throwable e) {
                            throw new RuntimeException(e);
                        }
                    } else {
                        throw new IllegalArgumentException("cannot find convert");
                    }
                    break;
                default:
                    throw new IllegalArgumentException("not support this type");
            }
        } else {
            sendResult = false;
        }
        if (sendResult) {
            // Announces the sent payload; send matches this event against its argument by
            // reference.
            tryOnNext(new QueuedMessage<>(msg.data));
            return true;
        } else {
            if (enqueue) {
                mWaitSendQueue.add(msg);
            }
            return false;
        }
    }

    private boolean terminated = false;

    /**
     * Picks the wrapper type from the runtime class: String and ByteString are sent as they are,
     * and anything else goes through a converter.
     */
    private <T> boolean doSendObject(T msg, boolean enqueue, boolean mustReady) {
        if (msg instanceof String) {
            return doSend(new MessageWrapper(msg, MessageWrapper.Type.STRING), enqueue, mustReady);
        } else if (msg instanceof ByteString) {
            return doSend(new MessageWrapper(msg, MessageWrapper.Type.BYTE_STRING), enqueue, mustReady);
        } else {
            return doSend(new MessageWrapper(msg, MessageWrapper.Type.OTHER), enqueue, mustReady);
        }
    }

    /**
     * The head is removed only after it is sent, so a failed message stays first. A failure
     * returns early with isReady still false and no Ready emitted. Example: with queue [a, b] and
     * b failing, a is removed, b remains, and the socket stays not ready.
     */
    private synchronized void onReady() {
        while (mWaitSendQueue.size() > 0) {
            if (terminated) {
                return;
            }
            if (!doSend(mWaitSendQueue.element(), false, false)) {
                return;
            }
            mWaitSendQueue.remove();
        }
        isReady = true;
        //notify Ready event
        tryOnNext(new Ready());
    }

    /**
     * Clears readiness first so later sends queue rather than write to a closing socket;
     * clearQueue false keeps queued messages for the next onReady.
     */
    public Single<Closed> disconnect(boolean forceClose, int code, String reason, boolean clearQueue) {
        isReady = false;
        if (clearQueue) {
            mWaitSendQueue.clear();
        }
        return super.disconnect(forceClose, code, reason);
    }

    @Override
    public void doConnect() {
        if (!isInited) {
            isInited = true;
            // The filter runs the ready checker on the io scheduler. An exception thrown while
            // handling an event ends this subscription through the error consumer, which resets
            // isInited so the next doConnect subscribes again.
            eventStream().observeOn(Schedulers.io())
                    .filter(mReadyChecker)
                    .subscribe(event -> processReadyCheck(event), new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            isInited = false;
                            LogHelper.error(throwable);
                            LogUtils.logError("wait Ready:", throwable.getMessage());
                        }
                    });
        }
        super.doConnect();
    }

    public void processReadyCheck(Event event) {
        // With the default checker, only Open events arrive here; they are not Messages, so they
        // go straight to onReady.
        if (event instanceof RxWebSocket.Message) {
            //判断是否是连接校验消息，如果是的话则回复连接校验消息给服务端
            String message = ((RxWebSocket.Message) event).data();
            Gson gson = new Gson();
            // Parses the text as JSON into a WsMessage to read its command.
            WsMessage<?> wsMessage = gson.fromJson(message, new TypeToken<WsMessage<?>>() {
            }.getType());
            //连接校验的cmd
            String COMMAND_CONNECTION_CHECK = "CONNECTION_CHECK";
            if (COMMAND_CONNECTION_CHECK.equals(wsMessage.getCommand())) {
                //回复连接校验消息
                wsMessage = new WsMessage("CHANNEL_APPLATION", COMMAND_CONNECTION_CHECK, UUID.randomUUID().toString());
                // The reply is neither gated on readiness nor queued, and returning here leaves
                // the socket not ready until another passing event arrives.
                doSend(new MessageWrapper(wsMessage, MessageWrapper.Type.OTHER), false, false);
                return;
            }
        }
        //已完成连接校验
        onReady();
    }


    public static class Builder extends RxWebSocket.Builder {

        /**
         * By default the socket counts as ready as soon as it opens; a custom checker can instead
         * wait for server messages.
         */
        private Predicate<Event> mReadyChecker = new Predicate<Event>() {
            @Override
            public boolean test(@NonNull Event event) throws Exception {
                return event instanceof Open;
            }
        };

        private TftRxWebSocketEncrypt mEncrypt = TftRxWebSocketEncrypt.AES;

        public Builder() {
        }

        public Builder setReadyChecker(Predicate<Event> mReadyChecker) {
            this.mReadyChecker = mReadyChecker;
            return this;
        }

        public Builder(TftRxWebSocketEncrypt encrypt) {
            this.mEncrypt = encrypt;
        }

        @androidx.annotation.NonNull
        @Override
        public TftRxWebSocket build(@androidx.annotation.NonNull OkHttpClient httpClient,
                                    @androidx.annotation.NonNull Request request) {
            return new TftRxWebSocket(converterFactories, receiveInterceptors,
                    request, httpClient, mReadyChecker);
        }

        @androidx.annotation.NonNull
        @Override
        public TftRxWebSocket build(@androidx.annotation.NonNull OkHttpClient httpClient, @androidx.annotation.NonNull String urlStr) {
            if (urlStr.isEmpty()) {
                throw new IllegalStateException("Websocket地址不能为空");
            }
            // The chosen encryption method name is sent in the encrypt request header.
            return build(httpClient, new Request.Builder()
                    .url(urlStr)
                    .get()
                    .addHeader("encrypt", mEncrypt.getMethod())
                    .build());
        }
    }

    /**
     * Pairs a payload with the Type that tells doSend how to write it.
     */
    public static class MessageWrapper {

        public MessageWrapper(Object data, Type type) {
            this.data = data;
            this.type = type;
        }

        private Object data;

        private Type type;


        public Object getData() {
            return data;
        }

        public Type getType() {
            return type;
        }

        public MessageWrapper setData(Object data) {
            this.data = data;
            return this;
        }

        public MessageWrapper setType(Type type) {
            this.type = type;
            return this;
        }

        public enum Type {
            STRING,
            BYTE_STRING,
            OTHER
        }
    }

    /**
     * On subscription the message is sent, or queued if not ready. Each event is then tested with
     * predicateMap, and the Single emits the first passing event's mapped result, or errors if the
     * stream ends first.
     */
    public <T, R> Single<R> request(T msg, final PredicateMap<Event, R> predicateMap) {
        return this.eventStream().subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        doSendObject(msg, true, true);
                    }
                })
                .compose(new FlowableTransformer<Event, R>() {
                    @Override
                    public Publisher<R> apply(@NonNull Flowable<Event> upstream) {
                        // Holds the Result from the filter so the map step can reuse it without
                        // calling testMap again.
                        Result[] results = new Result[1];
                        return upstream.filter(new Predicate<Event>() {
                            @Override
                            public boolean test(@NonNull Event event) throws Exception {
                                Result result = predicateMap.testMap(event);
                                results[0] = result;
                                return result.isTestPassed();
                            }
                        }).map(new Function<Event, R>() {
                            @Override
                            public R apply(@NonNull Event event) throws Exception {
                                return (R) results[0].getResult();
                            }
                        });
                    }
                })
                .firstOrError();
    }

    public interface PredicateMap<S, T> {
        @androidx.annotation.NonNull
        Result<T> testMap(S value);
    }


    /**
     * Resolves when doSend reports this exact object sent, immediately or later during the onReady
     * flush. Matching uses ==, so an equal but distinct object does not count.
     */
    @Override
    public <T> Single<QueuedMessage> send(T msg) {
        return this.eventStream().subscribeOn(Schedulers.io()).doOnSubscribe(new Consumer<Subscription>() {
            @Override
            public void accept(Subscription subscription) throws Exception {
                doSendObject(msg, true, true);
            }
        }).ofType(QueuedMessage.class).filter(new Predicate<QueuedMessage>() {
            @Override
            public boolean test(@NonNull QueuedMessage message) throws Exception {
                return message.message() == msg;
            }
        }).firstOrError();
    }

    /**
     * Outcome of a PredicateMap test: ok carries a value and passes, and fail carries null and
     * does not pass.
     */
    public static class Result<T> {
        private T result;
        private boolean testPassed;

        public static <T> Result<T> fail() {
            return new Result<T>().setTestPassed(false).setResult(null);
        }

        public static <T> Result<T> ok(T result) {
            return new Result<T>().setTestPassed(true).setResult(result);
        }

        public T getResult() {
            return result;
        }

        public boolean isTestPassed() {
            return testPassed;
        }

        public Result<T> setResult(T result) {
            this.result = result;
            return this;
        }

        public Result<T> setTestPassed(boolean testPassed) {
            this.testPassed = testPassed;
            return this;
        }
    }

    /**
     * True once the event stream has errored or completed; the managers use it to decide whether
     * to build a new socket.
     */
    public boolean streamIsClosed() {
        return this.eventStream().hasThrowable() || this.eventStream().hasComplete();
    }
}

/*
 * Wraps an okhttp3 WebSocket so that its events reach callers through one replaying, serialized
 * processor. connect() subscribes for the Open event and only then starts the handshake. okhttp's
 * listener callbacks pass incoming text through the receive interceptors and push Open, Message
 * and Closed events. send() writes a String or ByteString directly, or passes other objects
 * through the first converter that fits, and emits QueuedMessage once the socket accepts the
 * frame. A close or a failure ends the processor for good, and after that doConnect does nothing.
 */
package com.talvatro.tft.websocket;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.processors.BehaviorProcessor;
import io.reactivex.processors.FlowableProcessor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okio.ByteString;

/**
 * An okhttp3 WebSocket as an RxJava 2 event stream. Every state change and message is an
 * {@link Event} on {@link #eventStream()}: {@link Open}, {@link Message}, {@link QueuedMessage}
 * for a frame handed to the socket, {@link Closed}. The stream completes after the close and
 * fails with the socket's failure. It keeps the latest event for a new subscriber, so a caller
 * that sends in doOnSubscribe and subscribes afterwards still sees its own QueuedMessage.
 * A socket object connects once; the managers make a new one to reconnect.
 */
public class RxWebSocket {

    /**
     * Each event carries the socket it came from, so streams merged from several sockets can still
     * tell their sources apart.
     */
    public interface Event {
        RxWebSocket client();
    }

    public class Open implements Event {
        private final Response response;

        Open(Response response) {
            this.response = response;
        }

        @Override
        public RxWebSocket client() {
            return RxWebSocket.this;
        }

        @Override
        public String toString() {
            // The handshake response is printed only when there is one.
            return "Open{" + (response != null ? response.code() + " " + response.message() : "") + "}";
        }
    }

    public class Message implements Event {
        private final String data;

        Message(String data) {
            this.data = data;
        }

        public String data() {
            return data;
        }

        @Override
        public RxWebSocket client() {
            return RxWebSocket.this;
        }

        @Override
        public String toString() {
            return "Message{" + data + "}";
        }
    }

    /**
     * Holds the object as the caller passed it, not the text produced by the converter.
     */
    public class QueuedMessage<T> implements Event {
        private final T message;

        public QueuedMessage(T message) {
            this.message = message;
        }

        public T message() {
            return message;
        }

        @Override
        public RxWebSocket client() {
            return RxWebSocket.this;
        }

        @Override
        public String toString() {
            // The message is left out of the text.
            return "QueuedMessage";
        }
    }

    public class Closed implements Event {
        private final int code;
        private final String reason;

        Closed(int code, String reason) {
            this.code = code;
            this.reason = reason;
        }

        @Override
        public RxWebSocket client() {
            return RxWebSocket.this;
        }

        @Override
        public String toString() {
            return "Closed{" + code + " " + reason + "}";
        }
    }

    private final List<WebSocketConverter.Factory> converterFactories;
    private final List<WebSocketInterceptor> receiveInterceptors;
    private final Request request;
    private final OkHttpClient okHttpClient;
    /**
     * A BehaviorProcessor gives each new subscriber the latest event. toSerialized is needed
     * because okhttp's callback thread and the caller's thread both call onNext.
     */
    private final FlowableProcessor<Event> eventStream = BehaviorProcessor.<Event>create().toSerialized();
    /**
     * Volatile because okhttp's thread sets it and send and disconnect read it on other threads.
     * It is null before the socket opens and again after a close or a failure.
     */
    private volatile WebSocket realWebSocket;
    /**
     * Read and set only inside the synchronized doConnect and never reset, so each object starts
     * at most one connection.
     */
    private boolean connecting;

    public RxWebSocket(List<WebSocketConverter.Factory> converterFactories,
                       List<WebSocketInterceptor> receiveInterceptors, Request request, OkHttpClient okHttpClient) {
        this.converterFactories = converterFactories;
        this.receiveInterceptors = receiveInterceptors;
        this.request = request;
        this.okHttpClient = okHttpClient;
    }

    public static <T> T requireNotNull(T object, String message) {
        if (object == null) {
            throw new NullPointerException(message);
        }
        return object;
    }

    public FlowableProcessor<Event> eventStream() {
        return eventStream;
    }

    public WebSocket getRealWebsocket() {
        return realWebSocket;
    }

    /**
     * The first converter factory that can write the given type, or null.
     */
    public WebSocketConverter<?, String> requestConverter(Type type) {
        for (WebSocketConverter.Factory factory : converterFactories) {
            WebSocketConverter<?, String> converter = factory.requestBodyConverter(type);
            if (converter != null) {
                return converter;
            }
        }
        return null;
    }

    /**
     * Events that arrive after the stream has completed or failed are dropped, because the
     * processor must not emit after it ends.
     */
    protected void tryOnNext(Event event) {
        if (!eventStream.hasComplete() && !eventStream.hasThrowable()) {
            eventStream.onNext(event);
        }
    }

    /**
     * Emits the Open event once the server accepts the handshake; fails when the connection fails.
     */
    public Single<Open> connect() {
        // The Open subscription exists before doConnect runs, so the Open event cannot be missed.
        // If the stream fails before opening, the Single fails with the same error.
        return eventStream.ofType(Open.class).firstOrError().doOnSubscribe(d -> doConnect());
    }

    public synchronized void doConnect() {
        // Refuses a second connect, and any connect after the stream has ended.
        if (connecting || eventStream.hasComplete() || eventStream.hasThrowable()) {
            return;
        }
        connecting = true;
        // newWebSocket returns at once; the callbacks below run later on okhttp's thread.
        okHttpClient.newWebSocket(request, new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                realWebSocket = webSocket;
                tryOnNext(new Open(response));
            }

            @Override
            public void onMessage(WebSocket webSocket, String text) {
                // Text is passed through the interceptors before it becomes an event.
                tryOnNext(new Message(intercept(text)));
            }

            @Override
            public void onMessage(WebSocket webSocket, ByteString bytes) {
                // Binary frames are read as UTF-8 text and handled the same way as text frames.
                tryOnNext(new Message(intercept(bytes.utf8())));
            }

            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                // Answers the server's close with the same code, which finishes the close
                // handshake; okhttp then calls onClosed.
                webSocket.close(code, reason);
            }

            @Override
            public void onClosed(WebSocket webSocket, int code, String reason) {
                onSocketClosed(code, reason);
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                // A failure ends the stream with an error and emits no Closed event.
                realWebSocket = null;
                if (!eventStream.hasComplete() && !eventStream.hasThrowable()) {
                    eventStream.onError(t);
                }
            }
        });
    }

    private String intercept(String text) {
        // Interceptors run in the order they were added, and each one gets the output of the one
        // before.
        for (WebSocketInterceptor interceptor : receiveInterceptors) {
            text = interceptor.intercept(text);
        }
        return text;
    }

    /**
     * Emits Closed and then completes. The guard makes a second call, from disconnect and then
     * from the listener, do nothing.
     */
    private void onSocketClosed(int code, String reason) {
        realWebSocket = null;
        tryOnNext(new Closed(code, reason));
        if (!eventStream.hasComplete() && !eventStream.hasThrowable()) {
            eventStream.onComplete();
        }
    }

    public Single<Closed> disconnect(boolean forceClose) {
        return disconnect(forceClose, 1000, "Normal Closure");
    }

    /**
     * A forced close drops the connection at once; otherwise the close handshake runs and the
     * Closed event comes with the server's answer. Without an open socket it closes at once.
     */
    public Single<Closed> disconnect(boolean forceClose, int code, String reason) {
        // mergeWith subscribes to the Closed events before running the action, so the Closed event
        // the action emits is still caught.
        return eventStream.ofType(Closed.class).mergeWith(Completable.fromAction(() -> {
            WebSocket webSocket = realWebSocket;
            if (webSocket == null) {
                onSocketClosed(code, reason);
            } else if (forceClose) {
                // cancel drops the connection without a handshake, so Closed is emitted here
                // rather than waiting for the server.
                webSocket.cancel();
                onSocketClosed(code, reason);
            } else if (!webSocket.close(code, reason)) {
                onSocketClosed(code, reason);
            }
        })).firstOrError();
    }

    /**
     * Sends a String or ByteString as it is and any other object through the converters; the
     * QueuedMessage event tells that the socket took it.
     */
    @SuppressWarnings("unchecked")
    public <T> Single<QueuedMessage> send(T msg) {
        // fromCallable is lazy: nothing is sent until the Single is subscribed.
        return Single.fromCallable(() -> {
            requireNotNull(msg, "消息不能为空");
            WebSocket webSocket = realWebSocket;
            if (webSocket == null) {
                throw new IllegalStateException("websocket is not open");
            }
            boolean sent;
            if (msg instanceof String) {
                sent = webSocket.send((String) msg);
            } else if (msg instanceof ByteString) {
                sent = webSocket.send((ByteString) msg);
            } else {
                // The converter is chosen by the message's runtime class.
                WebSocketConverter converter = requestConverter(msg.getClass());
                if (converter == null) {
                    throw new IllegalArgumentException("cannot find convert");
                }
                try {
                    sent = webSocket.send((String) converter.convert(msg));
                } catch (Throwable e) {
                    throw new RuntimeException(e);
                }
            }
            // okhttp's send returns false when the socket is closing or closed, or when its
            // outgoing buffer is full.
            if (!sent) {
                throw new IllegalStateException("websocket did not take the message");
            }
            // QueuedMessage goes to the stream only after the socket has accepted the frame.
            QueuedMessage<T> queued = new QueuedMessage<>(msg);
            tryOnNext(queued);
            return queued;
        });
    }

    public static class Builder {
        protected final List<WebSocketConverter.Factory> converterFactories = new ArrayList<>();
        protected final List<WebSocketInterceptor> receiveInterceptors = new ArrayList<>();

        public Builder addConverterFactory(WebSocketConverter.Factory factory) {
            // A null factory or interceptor fails here with a NullPointerException, not later
            // inside a socket.
            converterFactories.add(requireNotNull(factory, "factory == null"));
            return this;
        }

        public Builder addReceiveInterceptor(WebSocketInterceptor interceptor) {
            receiveInterceptors.add(requireNotNull(interceptor, "interceptor == null"));
            return this;
        }

        public RxWebSocket build(OkHttpClient httpClient, Request request) {
            return new RxWebSocket(converterFactories, receiveInterceptors, request, httpClient);
        }

        public RxWebSocket build(OkHttpClient httpClient, String urlStr) {
            // Builds a GET request; okhttp's Request.Builder accepts ws and wss addresses and
            // throws on a malformed one.
            return build(httpClient, new Request.Builder().url(urlStr).get().build());
        }
    }
}

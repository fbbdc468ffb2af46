package com.sensetime.sdk.ocr.handler;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.sensetime.ssidmobile.sdk.CardOCRDetector;

/**
 * Runs the work of one card scan on its own thread, one task after the other, each with the
 * detector the scan was started with; results go back through callbackHandler on the main thread.
 * A task's number (what) lets callers see whether one of a kind is still waiting, e.g. a frame.
 */
public abstract class TaskServer {

    /**
     * A step of the scan, run on the scan's thread with its detector.
     */
    public interface DetectorRunnable {
        void run(CardOCRDetector detector);
    }

    private final HandlerThread thread;
    private volatile CardOCRDetector detector;

    /**
     * The scan thread's handler; null before start and after shutdown.
     */
    public volatile Handler handler;

    /**
     * Where results and status reach the listener: the main thread.
     */
    public volatile Handler callbackHandler;

    protected TaskServer(String name) {
        thread = new HandlerThread(name);
        callbackHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Starts the scan thread (once) and hands it the detector.
     */
    public synchronized void start(CardOCRDetector detector) {
        this.detector = detector;
        if (handler == null && thread.getState() == Thread.State.NEW) {
            thread.start();
            handler = new Handler(thread.getLooper());
        }
    }

    /**
     * Queues the task on the scan thread under its number; dropped when the thread is not running.
     */
    public void postTask(int what, final DetectorRunnable task) {
        Handler target = handler;
        if (target == null || task == null) {
            return;
        }
        Message message = Message.obtain(target, () -> task.run(detector));
        message.what = what;
        target.sendMessage(message);
    }

    /**
     * Lets the tasks already queued run, then ends the scan thread.
     */
    public synchronized void shutdown() {
        handler = null;
        thread.quitSafely();
    }
}

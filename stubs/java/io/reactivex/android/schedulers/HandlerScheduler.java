// Stand-in for RxAndroid's HandlerScheduler: each scheduled task is a message posted to the Handler
// (delayed as asked); disposing removes it, and disposing a worker removes all of its messages.
package io.reactivex.android.schedulers;

import android.os.Handler;
import android.os.Message;

import java.util.concurrent.TimeUnit;

import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.plugins.RxJavaPlugins;

final class HandlerScheduler extends Scheduler {
    private final Handler mHandler;

    HandlerScheduler(Handler handler) {
        this.mHandler = handler;
    }

    @Override
    public Disposable scheduleDirect(Runnable run, long delay, TimeUnit unit) {
        // No null check on run here, unlike RxAndroid, which throws NullPointerException at once:
        // with no onSchedule hook installed, a null run is still posted, and its
        // NullPointerException reaches RxJavaPlugins.onError only when the message runs.
        ScheduledRunnable scheduled = new ScheduledRunnable(mHandler, RxJavaPlugins.onSchedule(run));
        mHandler.postDelayed(scheduled, Math.max(0L, unit.toMillis(delay)));
        return scheduled;
    }

    @Override
    public Worker createWorker() {
        return new HandlerWorker(mHandler);
    }

    private static final class HandlerWorker extends Worker {
        private final Handler mHandler;
        private volatile boolean mDisposed;

        HandlerWorker(Handler handler) {
            this.mHandler = handler;
        }

        @Override
        public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
            if (mDisposed) {
                return Disposables.disposed();
            }
            ScheduledRunnable scheduled = new ScheduledRunnable(mHandler, RxJavaPlugins.onSchedule(run));
            Message message = Message.obtain(mHandler, scheduled);
            message.obj = this;
            mHandler.sendMessageDelayed(message, Math.max(0L, unit.toMillis(delay)));
            if (mDisposed) {
                mHandler.removeCallbacks(scheduled);
                return Disposables.disposed();
            }
            return scheduled;
        }

        @Override
        public void dispose() {
            mDisposed = true;
            mHandler.removeCallbacksAndMessages(this);
        }

        @Override
        public boolean isDisposed() {
            return mDisposed;
        }
    }

    private static final class ScheduledRunnable implements Runnable, Disposable {
        private final Handler mHandler;
        private final Runnable mDelegate;
        private volatile boolean mDisposed;

        ScheduledRunnable(Handler handler, Runnable delegate) {
            this.mHandler = handler;
            this.mDelegate = delegate;
        }

        @Override
        public void run() {
            try {
                mDelegate.run();
            } catch (Throwable t) {
                RxJavaPlugins.onError(t);
            }
        }

        @Override
        public void dispose() {
            mHandler.removeCallbacks(this);
            mDisposed = true;
        }

        @Override
        public boolean isDisposed() {
            return mDisposed;
        }
    }
}

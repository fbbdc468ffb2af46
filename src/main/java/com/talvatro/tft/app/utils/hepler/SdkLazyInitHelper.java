/*
 * Wraps one piece of initialization code, the abstract run, so that it executes at most once per
 * instance. preload schedules it ahead of time: with mustRunInMainThread it runs when the main
 * thread is idle, otherwise on a single worker thread shared by every instance. ensureInit runs it
 * at once on the caller's thread. If another thread is already running it, ensureInit blocks on
 * the lock until that finishes. As a LifecycleObserver, an instance marked canceled at ON_DESTROY
 * skips any run that has not started.
 */
package com.talvatro.tft.app.utils.hepler;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.LogHelper;

/**
 * sdk初始化工具类
 */

public abstract class  SdkLazyInitHelper implements LifecycleObserver {

    private static Handler mainHandler=new Handler(Looper.getMainLooper());
    /**
     * One static thread serves every instance, so background runs of different helpers happen one
     * after another, never in parallel.
     */
    private static ExecutorService executors=Executors.newSingleThreadExecutor();

    private volatile InitState initState=InitState.INIT_IDLE;
    private final Object lock =new Object();

    //是否需要在主线程运行
    private boolean mustRunInMainThread;


    public enum InitState{
        INIT_IDLE,
        INIT_WAITING_RUN,
        INIT_ING,
        INIT_CANCELED,
        INIT_COMPLETED
    }

    /**
     * 初始化逻辑代码，必须重写，需要用时才运行代码
     */
    public abstract void run();


    /**
     * 构建时传入是否需要在主线程运行，一旦运行则不能改了
     */
    public SdkLazyInitHelper(boolean mustRunInMainThread) {
        this.mustRunInMainThread=mustRunInMainThread;
    }

    private static boolean isInMainThread(){
        return Thread.currentThread()== Looper.getMainLooper().getThread();
    }

    private void postTaskToMainIdle(){
        // The idle handler fires once the main queue has no pending messages, and returning false
        // removes it after that one call. Looper.myQueue is the caller's queue, which is why
        // preload hops to the main thread before this is called.
        Looper.myQueue().addIdleHandler(()->{
            initSync();
            return false;
        });
    }


    /**
     * 运行初始化代码（如果已经初始化了，则不会再运行）
     */
    private void initSync(){

        // The unlocked fast path avoids taking the lock once the work is finished or canceled. The
        // same check is repeated under the lock, because another thread may have finished
        // meanwhile.
        if (initState==InitState.INIT_COMPLETED||initState==InitState.INIT_CANCELED){
            return;
        }

        synchronized (lock){
            if (initState==InitState.INIT_COMPLETED||initState==InitState.INIT_CANCELED){
                return;
            }
            initState=InitState.INIT_ING;
            try {
                run();
            }catch (Exception e){
                LogHelper.logError(e);
            }finally {
                // Set in finally, so even when run throws, the state becomes INIT_COMPLETED and
                // the code is never retried.
                initState=InitState.INIT_COMPLETED;
            }
        }

    }

    /**
     * 提前进行初始化（到正式使用时将不需要等待）
     */
    public SdkLazyInitHelper preload(){
        if (initState!=InitState.INIT_IDLE){
            return this;
        }
        // Marks the work as scheduled, so a second preload call returns at once without queueing
        // it again.
        initState=InitState.INIT_WAITING_RUN;
        if (mustRunInMainThread){
            if (isInMainThread()){
                postTaskToMainIdle();
            }else{
                // Called from a background thread, the idle handler must still land on the main
                // looper, so its registration is posted there first.
                mainHandler.post(this::postTaskToMainIdle);
            }
        }else {
            executors.submit(this::initSync);
        }
        return this;
    }


    /**
     * 初始化
     */
    public void ensureInit(){
        initSync();
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onCancel(){
        // A run already in progress (INIT_ING) is also marked canceled here, but initSync's
        // finally then overwrites it with INIT_COMPLETED.
        if (initState!=InitState.INIT_COMPLETED){
            initState=InitState.INIT_CANCELED;
        }
    }


}

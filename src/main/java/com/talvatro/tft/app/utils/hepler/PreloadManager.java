/*
 * Starts fetching the splash-screen ad data before the splash screen runs, and lets any thread
 * wait for the outcome. One eagerly created instance is shared by the whole process. init injects
 * the repository manager, builds an ad model on it and fires the request. RxJava runs the request
 * on the IO scheduler and delivers success or failure on the main thread into one PreloadResult.
 * Callers get that result from getSplashAdvertResult and either poll its state or block in
 * getResultUntilCompleted or getResultUntilCompletedOrThrow. The result only leaves STATE_LOADING
 * after init has run without throwing.
 */
package com.talvatro.tft.app.utils.hepler;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvatro.tft.di.component.DaggerEmptyComponent;
import com.talvatro.tft.mvp.model.BaseAdModel;
import com.talvatro.tft.mvp.model.entity.AdData;
import com.talvatro.tft.mvp.model.pojo.BaseResult;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import javax.inject.Inject;

/**
 * SplashActivity启动之前的预加载任务
 */
public class PreloadManager{


    /**
     * Filled by the DaggerEmptyComponent injection in init, so it is null until init has run.
     */
    @Inject
    public IRepositoryManager mRepositoryManager;

    //开屏广告预加载结果
    private final PreloadResult<BaseResult<AdData>> splashAdvertPreloadResult = new PreloadResult<>();

    /**
     * Created in init after injection; preloadSplashAdvert dereferences it, so the request can
     * only start from init.
     */
    private BaseAdModel adModel;

    /**
     * Built when the class loads, so getInstance never returns null and needs no locking.
     */
    private static PreloadManager preloadManager = new PreloadManager();

    public static PreloadManager getInstance() {
        return preloadManager;
    }


    /**
     * The returned Disposable is dropped, so the request ends only through the success or error
     * callback and is never cancelled here.
     */
    @SuppressLint("CheckResult")
    private void preloadSplashAdvert(){
        //预加载开屏广告信息
        adModel.getAdData("START")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        splashAdvertPreloadResult::onSuccess,//成功，执行成功结果
                        r->{//失败会导致 splashAdvertPreloadResult 调用 getResultUntilCompletedOrThrow 后面收到异常，手动调用set改变状态
                            r.printStackTrace();
                            // onError takes an Exception, so Errors and other non-Exception
                            // throwables are wrapped before they are stored.
                            Exception e=r instanceof Exception?(Exception)r:new Exception(r.getCause());
                            // Moves the result to STATE_FAILED and wakes every waiter, so
                            // getResultUntilCompletedOrThrow rethrows this exception.
                            splashAdvertPreloadResult.onError(e);
                        });
    }


    /**
     * Returns the same instance on every call, so a caller may take it before init and still see
     * the later completion.
     */
    public PreloadResult<BaseResult<AdData>> getSplashAdvertResult(){
        return splashAdvertPreloadResult;
    }


    /**
     * The order is fixed: inject, then build adModel from mRepositoryManager, then start the
     * request. If any step throws, the rest are skipped and the result stays in STATE_LOADING.
     */
    public void init(Context context){
        try {
            DaggerEmptyComponent.builder()
                    .appComponent(ArmsUtils.obtainAppComponentFromContext(context))
                    .build()
                    .inject(this);
            // The empty braces create an anonymous subclass with no overrides, bound to the
            // injected repository manager.
            adModel = new BaseAdModel(mRepositoryManager) {
            };
            preloadSplashAdvert();
        }catch (Throwable throwable){
            throwable.printStackTrace();
        }
    }


    /**
     * 预加载的结果
     * @param <T>
     */
    public static class PreloadResult<T>{
        /**
         * STATE_LOADING is the starting state; onSuccess and onError move it to STATE_SUCCESS or
         * STATE_FAILED.
         */
        public static final int STATE_LOADING=1;
        public static final int STATE_SUCCESS=2;
        public static final int STATE_FAILED=3;

        /**
         * Volatile, so getCurrentState and the unlocked fast path in getResultUntilCompleted see
         * the latest state without taking the lock.
         */
        private volatile int currentState=STATE_LOADING;
        /**
         * Written before the state changes, so a thread that reads the new state through the
         * volatile field also sees this value.
         */
        private T result;
        private Exception exception;


        private final Lock mLock=new ReentrantLock();
        private final Condition loadCompleteCondLock=mLock.newCondition();


        /**
         * The state is changed under the same lock the waiters use, and signalAll wakes all of
         * them at once.
         */
        private void setResultStateSafety(int state){

            mLock.lock();
           try {
               currentState=state;
               loadCompleteCondLock.signalAll();
           }catch (Exception e){
               e.printStackTrace();
           }finally {
               mLock.unlock();
           }

        }

        /**
         * The result is stored before the state flips to STATE_SUCCESS, so a woken waiter never
         * reads a stale null.
         */
        public void onSuccess(@NonNull T result){
            this.result=result;
            setResultStateSafety(STATE_SUCCESS);
        }

        public void onError(@NonNull Exception exception){
            this.exception=exception;
            setResultStateSafety(STATE_FAILED);
        }


        public int getCurrentState(){
            return currentState;
        }

        public Exception getException(){
            return exception;
        }

        @Nullable
        public T getResult(){
            return result;
        }

        /**
         * Takes the lock only while still loading, then checks the state again under it, so a
         * signal sent in between is not missed. It awaits only once, not in a loop. If the thread
         * is interrupted, the exception is printed and it returns with the state still
         * STATE_LOADING and the result null. The result is delivered on the main thread, so
         * calling this there while loading blocks the thread that would complete it.
         */
        @Nullable
        public T getResultUntilCompleted(){
            if (currentState==STATE_LOADING){
                mLock.lock();
               try {
                   if (currentState==STATE_LOADING){
                       loadCompleteCondLock.await();
                   }
               }catch (Exception e){
                   e.printStackTrace();
               }finally {
                   mLock.unlock();
               }
            }
            return result;
        }


        /**
         * After waiting, the checks run in order. STATE_FAILED rethrows the stored exception. A
         * state still at STATE_LOADING, from an interrupted wait, throws InterruptedException. A
         * success carrying null throws a generic Exception. Only a non-null success value is
         * returned.
         */
        @NonNull
        public T getResultUntilCompletedOrThrow() throws Exception {
            T result=getResultUntilCompleted();
            if (currentState==STATE_FAILED){
                throw exception;
            }
            if (currentState==STATE_LOADING){
                throw  new InterruptedException("may be call disposed");
            }
            if (result==null){
                throw new Exception("preload error");
            }
            return result;
        }

    }

}

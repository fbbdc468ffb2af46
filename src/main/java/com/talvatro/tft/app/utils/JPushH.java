/*
 * Keeps this device's JPush alias and tags in line with the logged-in user and the carrier. A bind
 * request resets earlier pending work and then checks the JPush connection. When connected, it
 * binds the user id as the alias, or deletes the alias if no user is cached, together with a fixed
 * tag set. When not connected, it stores a listener that onJpushServiceConnected runs once the
 * service reports a connection. Result codes from the JPush callbacks decide whether the same
 * request is posted again on the main thread after a fixed delay.
 */
package com.talvatro.tft.app.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.jpush.android.api.JPushInterface;

import com.talvatro.tft.mvp.model.api.cache.impl.UserCacheImpl;
import com.talvatro.tft.mvp.model.entity.User;
import com.dranomex.commonsdk.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public class JPushH {

    /**
     * Initialising JPush here means the SDK starts on the first getInstance() call, using the
     * context from ContextUtils.
     */
    private JPushH(){
        JPushInterface.setDebugMode(false);
        JPushInterface.init(ContextUtils.obtainContext());
    }

    private static JPushH instance;
    /**
     * Lazily creates the single instance on first use; the check is not synchronized.
     */
    public static JPushH getInstance(){
        if(instance==null){
            instance=new JPushH();
        }
        return instance;
    }

    /**
     * Retries are posted to the main looper so they can be removed by reference in reset().
     */
    private Handler handler=new Handler(Looper.getMainLooper());

    private Runnable currentRetryAliasRunnable,currentRetryTagsRunnable;

    /**
     * These flags gate only the scheduling of retries; a failed bind is posted again only while
     * its flag is true.
     */
    private volatile boolean isAllowRetryAlias=true;
    private volatile boolean isAllowRetryTags=true;


    /**
     * Holds the pending 5-second delayed bind so that a newer request can cancel it through
     * reset().
     */
    private Disposable delayDisposable;


    /**
     * 以当前用户ID作为Alias，未登录时返回null
     */
    @Nullable
    private String getAlias(Context context){
        // The alias is the cached user's id, so a logged-out state (no cached user) leads to
        // deleting the alias instead.
        User user= UserCacheImpl.getInstance().getUser(context.getApplicationContext());
        if(user!=null){
            return user.getUserId();
        }
        return null;
    }


    @NonNull
    private Set<String> getTags(){
        // 按客户端类型和运营商给设备打标签
        Set<String> set = new HashSet<>();
        // "CLIENT_ANDROID" is always present; each carrier tag is added when CardUtils reports
        // that carrier, so a device can carry more than one.
        set.add("CLIENT_ANDROID");
        if (CardUtils.isTelecomOperators()) {
            set.add("CHINA_TELECOM");
        }
        if (CardUtils.isMobileOperators()) {
            set.add("CHINA_MOBILE");
        }
        if (CardUtils.isUnicomOperators()) {
            set.add("CHINA_UNICOM");
        }
       return set;
    }

    public interface IRetry{
        void needRetry(long delayTime,String errorMsg);
    }



    private void realSetAliasAndTags(@NonNull Context context,
                                     @NonNull String alias, @NonNull Set<String> tags){
        LogUtils.logDebug("极光推送","开始设置Alias和Tag,alias:"+alias+",tags:"+tags);
        // The callback passes the result to handleBindResult; on a retryable code the same alias
        // and tags are sent again after the delay that the code maps to.
        JPushInterface.setAliasAndTags(
                context,
                alias,
                tags,
                (int code, String alias1, Set<String> tags1)->handleBindResult(code, alias1, tags1,
                (delayTime,errorMsg)->{
                    LogUtils.logDebug("极光推送","设置Tag和Alias失败:"+errorMsg+".将于"+(delayTime/1000)+"s后重新设置");
                    retrySetAliasAndTags(context,alias,tags,delayTime);
                }));
    }

    private void realSetTags(@NonNull Context context,@NonNull Set<String> tags){
        LogUtils.logDebug("极光推送","开始设置Tags");
        // Used when no alias is set, so only the tags are sent; on failure only the tags are
        // retried.
        JPushInterface.setTags(context,
                tags,
                (int code, String tip, Set<String> tags1)->handleBindResult(code, tip, tags1,
                (delayTime,errorMsg)->{
                    LogUtils.logDebug("极光推送","设置Tag失败:"+errorMsg+".将于"+(delayTime/1000)+"s后重新设置");
                    retrySetTags(context,tags,delayTime);
                }));
    }

    /**
     * Code 0 is success, and the listed codes are grouped by the log message they carry: timeout,
     * another operation running, too many calls in a short time, and network or configuration
     * errors. For example, 6011 calls needRetry(30000), which logs "30s" and posts the retry after
     * 30000 ms. Any other code is logged and not retried.
     */
    private void handleBindResult(int code,String alias,Set<String> tags,IRetry retry){
       switch (code){
           case 0:
               LogUtils.logDebug("极光推送","设置别名和Tag成功,alias:"+alias+",tags:"+tags);
               break;
           case 6002:
           case 6014:
           case 6024:
               retry.needRetry(60000,"设置超时");
               break;
           case 6021:
           case 6022:
               retry.needRetry(20000,"其他设置别名或Tag操作正在进行");
               break;
           case 6011:
               retry.needRetry(30000,"短时间内设置别名和Tag次数过多");
               break;
           case -997:
           case -996:
           case -994:
               retry.needRetry(30000,"网络异常或配置不正确");
               break;
           default:
               LogUtils.logDebug("极光推送","设置别名和Tag失败,errorCode:"+code);
       }
    }



    private void retrySetAliasAndTags(Context context,String alias,Set<String> tags,long delay){
       if(!isAllowRetryAlias){
           return;
       }
       this.currentRetryAliasRunnable=()-> realSetAliasAndTags(context,alias,tags);
       // Each retry replaces the stored runnable, so reset() can remove only the most recent
       // pending alias retry.
       handler.postDelayed(currentRetryAliasRunnable,delay);
    }

    private void retrySetTags(Context context,Set<String> tags,long delay){
        if(!isAllowRetryTags){
            return;
        }
        this.currentRetryTagsRunnable=()-> realSetTags(context,tags);
        handler.postDelayed(currentRetryTagsRunnable,delay);
    }


    private void reset(){
        // Stops scheduling further alias retries, cancels the delayed bind, drops any listener
        // waiting for a connection and removes a pending alias retry; isAllowRetryTags is left as
        // it is here.
        isAllowRetryAlias=false;
        cancelDelayBind();

        this.setWaitListener=null;
        if(currentRetryAliasRunnable!=null){
            handler.removeCallbacks(currentRetryAliasRunnable);
        }
    }


    private void bindAliasAndTags(Context context){
        /*清空重试标准*/
        isAllowRetryAlias=true;
        isAllowRetryTags=true;
        String alias=getAlias(context);
        Set<String> tags=getTags();
        if(alias==null){
            // With no user, the alias is deleted and only the tags are set, so the device stops
            // receiving alias-targeted pushes for the previous user.
            realDeleteAlias(context);
            realSetTags(context,tags);
        }else{
            realSetAliasAndTags(context,alias,tags);
        }
    }



    private void cancelDelayBind(){
        if(delayDisposable!=null){
            if(!delayDisposable.isDisposed()){
                delayDisposable.dispose();
            }
            delayDisposable=null;
        }
    }

    /**
     * Cancels any earlier pending work and binds after 5 seconds on the main thread; calling it
     * again within those 5 seconds restarts the wait.
     */
    public void delayBindAliasAndTags(Context context){
        if(context==null){
            return;
        }
        reset();
        Context appContext=context.getApplicationContext();
        LogUtils.logDebug("极光推送","5s后即将开始设置别名和Tag");
        // The timer's error callback is empty, so a timer error ends the request without binding.
        delayDisposable=Observable
                .timer(5, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((data)-> nowBindAliasAndTags(appContext),(error)->{
                });
    }





    public synchronized void nowBindAliasAndTags(Context context){
        if(context==null){
            return;
        }
        reset();
        Context appContext=context.getApplicationContext();
        // When JPush is not connected, the bind is deferred until onJpushServiceConnected is
        // called, and only the last deferred request is kept.
        if(JPushInterface.getConnectionState(context)){
            setWaitListener=null;
            bindAliasAndTags(appContext);
        }else{
            //需要先检查连接，连接上后再进行绑定
            LogUtils.logDebug("极光推送","当前JPush服务连接异常,将在连接恢复后重新设置");
            // The listener clears itself before binding so that a later connection event does not
            // bind a second time.
            setWaitListener=()->{
                setWaitListener=null;
                LogUtils.logDebug("极光推送","JPush服务连接恢复,重新设置Alias和Tags");
                bindAliasAndTags(appContext);
            };
        }

    }

    private void realDeleteAlias(Context context){
        //删除别名
        if(JPushInterface.getConnectionState(context)){
            setWaitListener=null;
            LogUtils.logDebug("极光推送","开始删除别名");
            // 0 is the sequence number passed to deleteAlias.
            JPushInterface.deleteAlias(context.getApplicationContext(), 0);
        }else{
            LogUtils.logDebug("极光推送","当前JPush服务连接异常,将在连接恢复后删除别名");
            // This may replace a listener stored by an earlier bind, so only the alias deletion is
            // carried out once a connection arrives.
            setWaitListener=()->{
                setWaitListener=null;
                LogUtils.logDebug("极光推送","JPush服务连接恢复,重新删除别名");
                JPushInterface.deleteAlias(context.getApplicationContext(), 0);
            };
        }
    }

    /**
     * Cancels pending binds and retries, then deletes the alias now or once JPush reports a
     * connection.
     */
    public synchronized void unBindAlias(Context context){
        reset();
        realDeleteAlias(context);
    }


    public interface IJPushConnectStateChangeListener{
        void onConnected();
    }

    private IJPushConnectStateChangeListener setWaitListener;

    /**
     * Meant to be called when the JPush service reports a connection; it does nothing if no bind
     * or delete is waiting.
     */
    public void onJpushServiceConnected(){
        if(this.setWaitListener!=null){
            this.setWaitListener.onConnected();
        }
    }


    /**
     * 更新极光推送的 Alias 和 Tags若
     * alias为null则会删除别名
     */
    public void updateAliasAndTags(Context context){
        // Binds at once, with no 5-second delay, using the same path as nowBindAliasAndTags.
        nowBindAliasAndTags(context);
    }
}

/*
 * Listens on the EventBus tag TFT_MESSAGE for android Message objects and handles them on the main
 * thread. SHOW_MESSAGE shows an alert over the current activity with the string in obj, and
 * TOKEN_INVALID closes every activity and opens the login route. Any other what value is ignored.
 * The constructor registers the instance with EventBus, so release must be called to unregister
 * it.
 */
package com.talvatro.tft.app.utils;

import android.app.AlertDialog;
import android.app.Application;
import android.os.Message;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.integration.AppManager;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

@Singleton
public class TFTAppManager {

    public static final String TFT_MESSAGE = "tft_message";
    /**
     * Codes compared against Message.what; senders must use these same values.
     */
    public static final int SHOW_MESSAGE = 0X03E9;
    public static final int TOKEN_INVALID = 0X03EA;
    private Application mApplication;
    private AppManager mAppManager;



    @Inject
    public TFTAppManager(AppManager appManager, Application application) {
        this.mApplication = application;
        this.mAppManager = appManager;
        EventBus.getDefault().register(this);
    }

    private void  showDialog(String msg){
        // With no foreground activity there is no window to attach a dialog to, so the message is
        // dropped.
        if(mAppManager.getCurrentActivity() == null)
            return;
        mAppManager.getCurrentActivity().getWindow().getDecorView().findViewById(android.R.id.content);
        new AlertDialog.Builder(mAppManager.getCurrentActivity())
                .setTitle("提示")
                .setMessage(msg)
                .show();

    }

    private void tokenInvalid(){
        // Activities are closed first, so the login page is left as the only screen.
        mAppManager.killAll();
        ARouter.getInstance().build("/Tft/Login").navigation();
    }

    @Subscriber(mode = ThreadMode.MAIN,tag = TFT_MESSAGE)
    public void onReceive(Message msg) {
        switch (msg.what){
            case SHOW_MESSAGE:
                // obj is cast to String; when obj is null, nothing is shown.
                if(msg.obj != null){
                    String error = (String) msg.obj;
                    showDialog(error);
                }
                break;
            case TOKEN_INVALID:
                tokenInvalid();
                break;
            default:
                break;
        }
    }

    public void release() {
        EventBus.getDefault().unregister(this);
    }


}

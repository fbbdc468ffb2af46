/*
 * Hosts the checkout screen by reading the ChannelDetailsData passed under "channel_params",
 * storing it in the in-memory static cache under the same key, and showing CheckOutFragment in the
 * layout's container. onCreate registers a local broadcast receiver and onDestroy unregisters it.
 * On the exit action the receiver finishes the activity. On the user-info-updated action it
 * reports a payment failure only when the cached "IS_PAY_FAILURE_UPDATE_INFO" flag is true. Back
 * presses are swallowed, so the screen closes through the broadcast.
 */
package com.jalbenex.pay.ui.activity

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.blankj.utilcode.util.CacheMemoryStaticUtils
import com.jalbenex.pay.R
import com.jalbenex.pay.base.TFBaseActivity
import com.jalbenex.pay.broadcast.LocalBroadcastReceiver
import com.jalbenex.pay.presenter.entity.ChannelDetailsData
import com.jalbenex.pay.ui.fragment.CheckOutFragment
import com.jalbenex.pay.utils.PayResultUtils

class CheckOutActivity : TFBaseActivity() {
    /**
     * 本地广播接收者
     */
    lateinit var mLocalBroadcastReceiver: LocalBroadcastReceiver

    companion object CheckOutLauncher {

        @JvmStatic
        fun start(context: Context, entity: ChannelDetailsData) {
            // The extra key must match the one onCreate passes to getParcelableExtra, or the
            // activity reads null.
            context.startActivity(
                Intent(context, CheckOutActivity::class.java).putExtra(
                    "channel_params",
                    entity
                )
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.tf_activity_check_out)
        // This is null when the activity is launched without the extra, and the null is cached as
        // is.
        val channelDetails: ChannelDetailsData? = intent.getParcelableExtra("channel_params")
        // 将参数存到缓存中
        CacheMemoryStaticUtils.put("channel_params", channelDetails)
        // The fragment is only committed when the back stack is empty; see showFragment.
        showFragment(CheckOutFragment())
        //监听支付页面点击返回时结束SDK
        registerLocalReceiver()
    }

    private fun registerLocalReceiver(){
        val localBroadcastManager= LocalBroadcastManager.getInstance(this)
        val intentFilter = IntentFilter()
        intentFilter.addAction("android.intent.action.EXIT_PAY_SDK")
        intentFilter.addAction("android.intent.action.updateUserInfoSuccess")
        // The receiver forwards every matching intent to handleBroadcast with this activity bound
        // in.
        mLocalBroadcastReceiver= LocalBroadcastReceiver { intent ->
            handleBroadcast(this@CheckOutActivity,intent)
        }
        localBroadcastManager.registerReceiver(mLocalBroadcastReceiver,intentFilter)
    }

    override fun onDestroy() {
        val localBroadcastManager= LocalBroadcastManager.getInstance(this)
        // mLocalBroadcastReceiver is lateinit and is set only in registerLocalReceiver, so this
        // relies on onCreate having reached that call.
        localBroadcastManager.unregisterReceiver(mLocalBroadcastReceiver)
        super.onDestroy()
    }

    private fun handleBroadcast(activity: CheckOutActivity,intent: Intent){
        if (intent.action=="android.intent.action.EXIT_PAY_SDK") {
            activity.finish()
        }else if (intent.action=="android.intent.action.updateUserInfoSuccess") {
            // The default is false, so the failure result fires only after some code has stored
            // true under this key.
            val value=CacheMemoryStaticUtils.get<Boolean>("IS_PAY_FAILURE_UPDATE_INFO", false)
            if (value){
                PayResultUtils.payFailure()
            }
        }
    }


    /**
     * 显示 Fragment
     */
    private fun showFragment(fragment: Fragment) {
        // If anything was pushed onto the back stack, the call does nothing, so a stacked screen
        // is never replaced.
        if (supportFragmentManager.backStackEntryCount != 0)
            return
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.tf_fragment_container, fragment)
        transaction.commit()
    }

    /**
     * The override is empty and does not call super, so the back key neither pops fragments nor
     * finishes the activity.
     */
    override fun onBackPressed() {
    }
}

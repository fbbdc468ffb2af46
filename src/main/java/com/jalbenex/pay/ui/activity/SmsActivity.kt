/*
 * Shows the SMS code entry screen. It reads the TFCheckPwdBackBean cached under "KEY_CHECK_PWD"
 * and passes its phone and rest_time to ValidateCodeFragment as arguments before committing the
 * fragment into the container.
 */
package com.jalbenex.pay.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.CacheMemoryStaticUtils
import com.jalbenex.pay.R
import com.jalbenex.pay.base.TFBaseActivity
import com.jalbenex.pay.presenter.entity.TFCheckPwdBackBean
import com.jalbenex.pay.ui.fragment.ValidateCodeFragment

class SmsActivity : TFBaseActivity() {

    companion object SmsLauncher {

        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, SmsActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.tf_activity_sms)
        // The bean must already be in the cache before start is called, since its fields are read
        // without a null check.
        val any = CacheMemoryStaticUtils.get<TFCheckPwdBackBean>("KEY_CHECK_PWD")
        val validateCodeFragment = ValidateCodeFragment()
        val arguments = Bundle()
        // The argument keys here are the names the fragment must use to read the phone and
        // remaining time back.
        arguments.putString("KEY_PARAM_PHONE", any.phone)
        arguments.putInt("KEY_REST_TIME", any.rest_time)
        validateCodeFragment.arguments = arguments
        showFragment(validateCodeFragment)
    }

    private fun showFragment(fragment: Fragment) {
        // This is skipped when the back stack is not empty, so an existing stacked screen is left
        // in place.
        if (supportFragmentManager.backStackEntryCount != 0)
            return
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.tf_fragment_container, fragment)
        transaction.commit()
    }

}

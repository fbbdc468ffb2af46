/*
 * Shows LoadingFragment in the fragment container of the tf_activity_sms layout; start launches it
 * with no extras.
 */
package com.jalbenex.pay.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.jalbenex.pay.R
import com.jalbenex.pay.base.TFBaseActivity
import com.jalbenex.pay.ui.fragment.LoadingFragment

class LoadingActivity : TFBaseActivity() {

    companion object LoadingLauncher {

        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, LoadingActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.tf_activity_sms)
        showFragment(LoadingFragment())
    }

    private fun showFragment(fragment: Fragment) {
        // When the back stack already holds entries, the current screen stays and the new fragment
        // is dropped.
        if (supportFragmentManager.backStackEntryCount != 0)
            return
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.tf_fragment_container, fragment)
        transaction.commit()
    }
}

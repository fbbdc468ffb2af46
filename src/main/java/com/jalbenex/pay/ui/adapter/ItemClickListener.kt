/*
 * Callback that ItemAdapter calls when a row without built-in tap handling is tapped.
 */
package com.jalbenex.pay.ui.adapter

import android.view.View

interface ItemClickListener {
    fun onItemClick(view: View, position: Int)
}

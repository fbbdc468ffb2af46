/*
 * Shows nested wallet entries as rows of alias and amount, fed through setData from two parallel
 * lists. ItemAdapter creates a new one each time a row expands or collapses.
 */
package com.jalbenex.pay.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.StringUtils
import com.jalbenex.pay.R

class WalletAdapter : RecyclerView.Adapter<WalletAdapter.ViewHolder>() {

    private lateinit var aliases: List<String>
    private lateinit var fees: List<String>

    /**
     * setData must run first because the lateinit lists are otherwise unset, and fees needs at
     * least as many entries as aliases.
     */
    override fun getItemCount(): Int {
        return aliases.size
    }

    fun setData(
        aliases: List<String>,
        fees: List<String>,
    ) {
        this.aliases = aliases
        this.fees = fees
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.tf_pay_item, viewGroup, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        viewHolder.nameView.text = aliases[position]
        // Each amount is formatted with the rmb_str resource, even when it is empty.
        viewHolder.priceView.text = StringUtils.getString(R.string.rmb_str, fees[position])
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nameView: TextView = itemView.findViewById(R.id.tv_name)
        val priceView: TextView = itemView.findViewById(R.id.tv_item_price)
    }
}

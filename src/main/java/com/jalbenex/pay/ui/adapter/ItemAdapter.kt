/*
 * Lists payment options in a RecyclerView, one row per entry of three parallel lists (logo key or
 * image URL, title, fee). The wallet and coin purse rows can expand into a nested WalletAdapter
 * list. onBindViewHolder draws each row from those lists, while walletClick and coinPurseClick
 * record whether each of the two rows is collapsed (true) or expanded (false) across rebinds.
 * setData must run before the list is shown, and setWalletList and setCoinPurseList supply the
 * nested entries that are read when a row expands. Taps on other rows go to the ItemClickListener.
 */
package com.jalbenex.pay.ui.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.jalbenex.pay.R
import com.jalbenex.pay.presenter.entity.WalletX

class ItemAdapter : RecyclerView.Adapter<ItemAdapter.ViewHolder>() {

    /**
     * Keys such as "wallet" or "coin_purse" choose built-in drawables and tap behavior, and any
     * other value containing "http" is loaded as an image URL. Positions index logos, titles and
     * fees together, so all three need the same length.
     */
    private lateinit var logos: List<String>
    private lateinit var titles: List<String>
    private lateinit var fees: List<String>

    private var walletList: List<WalletX>? = null
    private var coinPurseList: List<WalletX>? = null

    private var itemClickListener: ItemClickListener? = null
    /**
     * True means the wallet row is collapsed and the next toggle expands it; false means it is
     * expanded.
     */
    private var walletClick = true
    private var coinPurseClick = true

    override fun getItemCount(): Int {
        // The count comes from titles alone, and logos and fees are read with the same positions.
        return titles.size
    }

    fun setData(logos: List<String>, titles: List<String>, fees: List<String>) {
        this.logos = logos
        this.titles = titles
        this.fees = fees
        notifyDataSetChanged()
    }

    fun setWalletList(walletList: List<WalletX>?) {
        // No redraw is requested here; the list is only read when the wallet row next expands or
        // is rebound while expanded.
        this.walletList = walletList
    }

    fun setCoinPurseList(coinPurseList: List<WalletX>?) {
        this.coinPurseList = coinPurseList
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.tf_check_out_item, viewGroup, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        bindLogo(viewHolder, position)
        // Holders are recycled, so the nested list and arrow left by an earlier row are cleared
        // before this row sets its own.
        viewHolder.subRecyclerView.adapter = null
        viewHolder.arrowView.background = null
        // A false flag means the row was expanded. Resetting it to true makes the toggle expand
        // again, so a rebind rebuilds the nested list instead of collapsing it.
        if (logos[position] == "wallet" && !walletClick) {
            walletClick = true
            toggleWallets(viewHolder, walletList)
        }
        if (logos[position] == "coin_purse" && !coinPurseClick) {
            coinPurseClick = true
            toggleCoinPurse(viewHolder, coinPurseList)
        }
        //set name
        viewHolder.nameView.text = titles[position]
        //set total fee
        if (!TextUtils.isEmpty(fees[position])) {
            viewHolder.feeView.text = StringUtils.getString(R.string.rmb_str, fees[position])
        } else {
            viewHolder.feeView.text = ""
        }
        //set item click listener
        viewHolder.itemView.setOnClickListener { view ->
            when (logos[position]) {
                "wallet" -> {
                    toggleWallets(viewHolder, walletList)
                }
                "coin_purse" -> {
                    toggleCoinPurse(viewHolder, coinPurseList)
                }
                "alipay_lite" -> {

                }
                "wx" -> {

                }
                else -> {
                    itemClickListener?.onItemClick(
                        view, viewHolder.adapterPosition
                    )
                }
            }

        }
        //set arrow logo
        when (logos[position]) {
            "wx", "alipay_lite" -> {
                viewHolder.arrowView.visibility = View.GONE
            }
            else -> {
                viewHolder.arrowView.visibility = View.VISIBLE
            }
        }
    }

    private fun bindLogo(holder: ViewHolder, position: Int) {
        val context = holder.itemView.context
        // Cancels any pending URL load on a recycled holder so it cannot later draw over the
        // built-in logo.
        if (logos[position] in listOf("wallet", "coin_purse", "wx", "alipay_lite")) {
            Glide.with(holder.itemView).clear(holder.logoView)
        }
        when (logos[position]) {
            "wallet" -> {
                holder.logoView.background = ContextCompat.getDrawable(context, R.drawable.wallet)
            }
            "coin_purse" -> {
                holder.logoView.background =
                    ContextCompat.getDrawable(context, R.drawable.change_wallet)
            }
            "wx" -> {
                holder.logoView.background =
                    ContextCompat.getDrawable(context, R.drawable.we_chat)
            }
            "alipay_lite" -> {
                holder.logoView.background =
                    ContextCompat.getDrawable(context, R.drawable.alipay)
            }
            else -> {
                // Only URLs are loaded, and sdk_card shows until the image arrives.
                if (logos[position].contains("http"))Glide.with(holder.itemView)
                    .load(logos[position])
                    .placeholder(R.drawable.sdk_card)
                    .into(holder.logoView)
            }
        }
    }

    private fun toggleWallets(itemHolder: ViewHolder, subLists: List<WalletX>?) {
        val context = itemHolder.itemView.context
        // Expanding copies each WalletX alias and amount into two parallel lists for
        // WalletAdapter; a null list expands to an empty one.
        if (walletClick) {
            val adapter = WalletAdapter()
            val subTitles = mutableListOf<String>()
            val subFees = mutableListOf<String>()
            if (subLists != null) {
                for (i in subLists) {
                    subTitles.add(i.vaccAlias)
                    subFees.add(i.amount)
                }
            }
            adapter.setData(subTitles, subFees)
            itemHolder.subRecyclerView.adapter = adapter
            itemHolder.arrowView.background = ContextCompat.getDrawable(context, R.drawable.ic_expand)
            walletClick = false
        } else {
            val adapter = WalletAdapter()
            adapter.setData(listOf(), listOf())
            itemHolder.subRecyclerView.adapter = adapter
            itemHolder.arrowView.background = ContextCompat.getDrawable(context, R.drawable.comp_arrow)
            walletClick = true
        }
    }

    /**
     * Follows the same expand and collapse steps as toggleWallets, but uses the coinPurseClick
     * flag so the two rows toggle independently.
     */
    private fun toggleCoinPurse(itemHolder: ViewHolder, subList: List<WalletX>?) {
        val context = itemHolder.itemView.context
        if (coinPurseClick) {
            val adapter = WalletAdapter()
            val subTitles = mutableListOf<String>()
            val subFees = mutableListOf<String>()
            if (subList != null) {
                for (i in subList) {
                    subTitles.add(i.vaccAlias)
                    subFees.add(i.amount)
                }
            }
            adapter.setData(subTitles, subFees)
            itemHolder.subRecyclerView.adapter = adapter
            itemHolder.arrowView.background = ContextCompat.getDrawable(context, R.drawable.ic_expand)
            coinPurseClick = false
        } else {
            val adapter = WalletAdapter()
            adapter.setData(listOf(), listOf())
            itemHolder.subRecyclerView.adapter = adapter
            itemHolder.arrowView.background = ContextCompat.getDrawable(context, R.drawable.comp_arrow)
            coinPurseClick = true
        }
    }

    fun setItemClickListener(itemClickListener: ItemClickListener) {
        this.itemClickListener = itemClickListener
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val logoView: ImageView = itemView.findViewById(R.id.iv_logo)
        val nameView: TextView = itemView.findViewById(R.id.tv_name)
        val feeView: TextView = itemView.findViewById(R.id.tv_fee)
        val subRecyclerView: RecyclerView = itemView.findViewById(R.id.recycler_view_item)
        val arrowView: ImageView = itemView.findViewById(R.id.iv_arrow)
    }
}

/*
 * Lists bank cards for selection. The constructor rebuilds the caller's list in place: usable
 * cards ("0") first, then a synthetic add-card row, then every other card except those marked
 * "-1". Binding recognises the add-card row by its bank name, and tapping that row opens a web
 * page whose URL is cached under "KEY_ADD_CARD". Tapping a usable card stores its adapter position
 * under "KEY_CARD_SELECTED", broadcasts that action locally, redraws the list and pops the top
 * activity's back stack 200 ms later. The initial selection is read from the same cache key.
 */
package com.jalbenex.pay.ui.adapter

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.CacheMemoryStaticUtils
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.jalbenex.pay.R
import com.jalbenex.pay.presenter.entity.CardInfo
import com.jalbenex.pay.utils.TFCardStringUtil
import com.jalbenex.pay.widget.web.WebActivity

/**
 * 银行卡列表适配器
 */
class CardAdapter(listCardInfo: MutableList<CardInfo>, context: Context) :
    RecyclerView.Adapter<CardAdapter.ViewHolder>() {

    /**
     * This is the same list object as the constructor argument, so the clear and add calls in init
     * also change the caller's list.
     */
    private val cards = listCardInfo
    /**
     * Rows are matched against this label, so a real card whose bankName equals it would be drawn
     * as the add-card row.
     */
    private var addCardLabel: String
    /**
     * Positions count the add-card row. For example, with two usable cards the add-card row is at
     * 2 and the first unsupported card is at 3.
     */
    private var selectedPosition: Int? = null

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val payText: TextView
        val notSupportedText: TextView
        val bankIcon: ImageView
        val selectedIcon: ImageView

        init {
            payText = itemView.findViewById(R.id.tv_pay)
            notSupportedText = itemView.findViewById(R.id.tv_not_support_card)
            bankIcon = itemView.findViewById(R.id.bank_icon)
            selectedIcon = itemView.findViewById(R.id.iv_selected)
        }
    }

    init {

        addCardLabel = ""
        val regularCards = mutableListOf<CardInfo>()
        val unsupportedCards = mutableListOf<CardInfo>()
        // Example: input [A "1", B "0", C "-1", D null] becomes [B, add-card, A, D]; null and any
        // value other than "0" or "-1" fall to the else branch.
        listCardInfo.forEach {
            when (it.useable) {
                "0" -> regularCards.add(it)
                "-1" -> {
                } // 忽略 -1。
                else -> unsupportedCards.add(it)
            }
        }

        cards.clear() // 清空列表。
        cards.addAll(regularCards) // 放置常规卡（useable "0"）。
        // 自定义"添加卡"项。
        addCardLabel = context.getString(R.string.add_card)
        // The synthetic entry has no card number or logo, and only its bankName is used to detect
        // it.
        cards.add(CardInfo(bankName = addCardLabel, useable = "-1"))
        cards.addAll(unsupportedCards) // 放置其余的卡。

        // The default is 0, which is the first usable card when there is one; if there are none,
        // index 0 is the add-card row, which is never drawn as checked.
        selectedPosition = CacheMemoryStaticUtils.get("KEY_CARD_SELECTED", 0)

    }

    override fun getItemCount(): Int {
        return cards.size
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.tf_other_cards_item, viewGroup, false)
        return ViewHolder(v)
    }


    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        // Recycled views may still carry a card's dimming, hidden text, pending Glide load or
        // icon, so this branch resets each of them.
        if (addCardLabel == cards[position].bankName) {
            viewHolder.notSupportedText.visibility = View.GONE
            viewHolder.itemView.alpha = 1f
            viewHolder.payText.text = StringUtils.getString(R.string.add_card)
            Glide.with(viewHolder.itemView).clear(viewHolder.bankIcon)
            viewHolder.bankIcon.setImageResource(R.drawable.sdk_card)
            viewHolder.selectedIcon.setImageResource(R.drawable.comp_arrow)
            viewHolder.itemView.setOnClickListener { v -> onAddCardClick(v) }
        } else {
            bindCard(viewHolder)
        }
    }

    /**
     * 当添加卡按钮被点击时执行的回调函数。
     *
     * @param v 被点击的视图。
     */
    private fun onAddCardClick(v: View?) {
        // The default is an empty string when no URL has been cached.
        val url = CacheMemoryStaticUtils.get("KEY_ADD_CARD", "")
        WebActivity.start(ActivityUtils.getTopActivity(), url)
        (ActivityUtils.getTopActivity() as FragmentActivity).supportFragmentManager.popBackStack()

    }

    /**
     * 绑定卡的信息到 ViewHolder 中的视图。
     *
     * @param viewHolder ViewHolder 实例。
     */
    private fun bindCard(viewHolder: ViewHolder) {
        // 获取当前位置对应的卡信息。
        val cardInfo = cards[viewHolder.adapterPosition]

        // 将卡的标题设置到 payText 中。
        viewHolder.payText.text = cardInfo.cardType?.toInt()?.let {
            TFCardStringUtil.getCardTitle(
                cardInfo.bankName,
                it,
                cardInfo.cardNo
            )
        }
        // 使用 Glide 加载卡的 Logo 到 bankIcon 中。
        Glide.with(viewHolder.itemView)
            .load(cardInfo.bankLogoUrl)
            .placeholder(R.drawable.sdk_card)
            .into(viewHolder.bankIcon)

        // 根据卡的选择状态设置 selectedIcon 的显示。
        if (selectedPosition == null || selectedPosition != viewHolder.adapterPosition) {
            viewHolder.selectedIcon.setImageResource(R.drawable.comp_checkbox_normal)
        } else {
            viewHolder.selectedIcon.setImageResource(R.drawable.comp_checkbox_selected)
        }

        // 根据卡的使用状态设置视图的透明度和点击事件。
        when (cardInfo.useable?.toInt()) {
            0 -> {
                viewHolder.itemView.alpha = 1f
                viewHolder.itemView.isClickable = true
                viewHolder.notSupportedText.visibility = View.GONE
            }

            1 -> {
                viewHolder.itemView.alpha = 0.5f
                // setOnClickListener below makes the view clickable again, so unusable cards are
                // in fact kept from being selected by the useable check in onCardClick.
                viewHolder.itemView.isClickable = false
                viewHolder.notSupportedText.visibility = View.VISIBLE
            }
        }



        // 设置视图的点击监听事件。
        viewHolder.itemView.setOnClickListener { view -> onCardClick(cardInfo, viewHolder, view) }
    }

    /**
     * 当卡被点击时执行的回调函数。
     *
     * @param cardInfo   被点击的卡信息。
     * @param viewHolder 被点击卡的 ViewHolder。
     * @param view       被点击的视图。
     */
    private fun onCardClick(cardInfo: CardInfo, viewHolder: ViewHolder, view: View) {
        // 如果卡可用（useable为0），则执行点击回调操作。
        cardInfo.useable?.toInt().let {
            // A null useable gives null here and is treated as not usable; a non-numeric value
            // makes toInt throw NumberFormatException.
            if (it == 0) {
                // 更新选中位置。
                selectedPosition = viewHolder.adapterPosition

                // 在缓存中记录选中卡的位置。
                CacheMemoryStaticUtils.put("KEY_CARD_SELECTED", viewHolder.adapterPosition)

                // 发送广播通知卡片选中状态的改变。
                val intent = Intent()
                // The broadcast action is the same string as the cache key, and receivers filter
                // on it.
                intent.action = "KEY_CARD_SELECTED"
                // The intent carries no extras, so receivers must read the selection from the
                // cache.
                LocalBroadcastManager.getInstance(viewHolder.itemView.context).sendBroadcast(intent)

                // 刷新列表展示。
                notifyDataSetChanged()

                // 延时200毫秒后弹出回退栈，关闭卡片选择界面。
                Handler()
                    .postDelayed({ popTopFragment() }, 200)
            }

        }


    }

    /**
     * 弹出当前 Activity 中的 Fragment。
     */
    private fun popTopFragment() {
        (ActivityUtils.getTopActivity() as FragmentActivity).supportFragmentManager.popBackStack()
    }




}

/*
 * Shows the quick-pay card list from channel details that must already be in the memory cache
 * under "channel_params" when the view is created. onViewCreated calls setupViews, which wires the
 * cancel button to pop the back stack, copies the add-card URL into the cache under
 * "KEY_ADD_CARD", and binds the card list to the RecyclerView through CardAdapter.
 */
package com.jalbenex.pay.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.CacheMemoryStaticUtils
import com.jalbenex.pay.R
import com.jalbenex.pay.base.TFBaseFragment
import com.jalbenex.pay.presenter.entity.CardInfo
import com.jalbenex.pay.presenter.entity.ChannelDetailsData
import com.jalbenex.pay.presenter.entity.QuickPay
import com.jalbenex.pay.ui.adapter.CardAdapter

class CardListFragment: TFBaseFragment() {


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.tf_fragment_card_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    private fun setupViews() {
        val params = CacheMemoryStaticUtils.get<ChannelDetailsData>("channel_params")
        // view is set at this point because setupViews only runs from onViewCreated.
        val btnCancel = view?.findViewById<View>(R.id.btn_cancel) as ImageButton
        btnCancel.setOnClickListener {
            mActivity.supportFragmentManager.popBackStack()
        }
        val quick_pay: QuickPay? = params.channel_details.quick_pay
        // Null is stored when quick_pay is absent.
        CacheMemoryStaticUtils.put("KEY_ADD_CARD", quick_pay?.addCardUrl)
        val cardInfoList: List<CardInfo>? = params.channel_details.quick_pay?.cardInfoList
        // Without a context the list is left without an adapter
        val cardAdapter = getContext()?.let { CardAdapter(cardInfoList!! as MutableList<CardInfo>, it) }
        (view?.findViewById<View>(R.id.recycler_view) as RecyclerView).adapter = cardAdapter
    }

}

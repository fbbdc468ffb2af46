/*
 * Shows a bottom sheet that lists the payment channels passed in through the fragment arguments,
 * plus one extra entry at the end that stands for adding a digital-currency wallet. onCreate
 * copies the list. onCreateView binds the views with ButterKnife, and onViewCreated puts the list
 * into a vertical RecyclerView. A tapped row closes the sheet and is passed to the listener the
 * caller registered, so the caller must tell the appended entry apart from real channels by its
 * add-wallet flag.
 */
package com.talvatro.tft.mvp.ui.widget.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.amalgam.collection.CollectionUtils;
import com.talvatro.tft.R;
import com.talvatro.tft.mvp.model.entity.PayChl;
import com.talvatro.tft.mvp.ui.adapter.ChoosePayChlAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.jess.arms.base.DefaultAdapter;

import java.util.ArrayList;

public class ChoosePaychlBottomDialogFragment extends BottomSheetDialogFragment {
    @BindView(R.id.ibtn_close)
    public AppCompatImageButton mIbtnClose;
    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;


    /**
     * Bundle key under which newInstance stores the channel list and onCreate reads it back.
     */
    public static final String ARG_PAYCHL_LIST = "ARG_PAYCHL_LIST";

    private ArrayList<PayChl> mData;
    /**
     * Set only through the setter and not kept in the arguments, so a fragment that the system
     * recreates has no listener, and a tap then only closes the sheet.
     */
    public OnPayChlSelectListener mListener;
    public Unbinder unbinder;

    /**
     * The list travels in a Bundle rather than a constructor, so it survives the fragment being
     * rebuilt through its default constructor.
     */
    public static ChoosePaychlBottomDialogFragment newInstance(ArrayList<PayChl> data) {
        Bundle args = new Bundle();
        args.putParcelableArrayList(ARG_PAYCHL_LIST, data);
        ChoosePaychlBottomDialogFragment fragment = new ChoosePaychlBottomDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<PayChl> data = getArguments() != null
                ? getArguments().getParcelableArrayList(ARG_PAYCHL_LIST) : null;
        // If the argument bundle or the list is missing, the sheet closes at once and mData stays
        // unset.
        if (data == null) {
            dismissAllowingStateLoss();
            return;
        }
        // Copies the list so that appending the entry below leaves the list held in the arguments
        // unchanged.
        mData = new ArrayList<>();
        mData.addAll(data);

        // Synthetic last row: with two channels passed in, mData holds three items and this one
        // sits at position 2.
        PayChl payChl = new PayChl();
        payChl.setAddDcepWallet(true);
        payChl.setPayTypeDesc("添加数币钱包");
        mData.add(payChl);

        if (CollectionUtils.isEmpty(mData)) dismissAllowingStateLoss();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.layout_dialog_payment_code_choose_payment_method, container, false);
        unbinder = ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view bindings made in onCreateView, which must have run before this.
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter is built on mData, so rows appear in argument order with the add-wallet
        // entry last.
        ChoosePayChlAdapter adapter = new ChoosePayChlAdapter(mData);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mIbtnClose.setOnClickListener(v -> dismissAllowingStateLoss());
        // Requests dismissal before calling the listener, so the listener gets the tapped item,
        // including the synthetic one, once the sheet is already closing.
        adapter.setOnItemClickListener((DefaultAdapter.OnRecyclerViewItemClickListener<PayChl>) (childView, viewType, data, position) -> {
            dismissAllowingStateLoss();
            if (mListener != null) {
                mListener.onPayChlSelected(data);
            }
        });
    }

    public void setOnPayChlSelectListener(OnPayChlSelectListener listener) {
        mListener = listener;
    }

    @Override
    public int getTheme() {
        // Style applied to the bottom sheet dialog window.
        return R.style.SwitchRideCodeBottomSheetDialogTheme;
    }

    public interface OnPayChlSelectListener {
        void onPayChlSelected(PayChl payChl);
    }
}

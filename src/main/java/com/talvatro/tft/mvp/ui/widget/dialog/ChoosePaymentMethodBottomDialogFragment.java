/*
 * Shows a bottom sheet that lists the bank cards or payment methods passed in through the fragment
 * arguments, with an extra add-bank-card entry appended last. onCreate copies the list and adds
 * that entry. onCreateView inflates and binds the same layout the channel chooser uses, and
 * onViewCreated feeds the list to a vertical RecyclerView. Tapping a row closes the sheet and then
 * hands the row's PaymentMethod to the registered listener. The listener must check the
 * add-bank-card flag to see whether the user picked a real method or asked to add a card.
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
import com.talvatro.tft.mvp.model.entity.PaymentMethod;
import com.talvatro.tft.mvp.ui.adapter.ChoosePaymentMethodAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.jess.arms.base.DefaultAdapter;

import java.util.ArrayList;

public class ChoosePaymentMethodBottomDialogFragment extends BottomSheetDialogFragment {
    @BindView(R.id.ibtn_close)
    public AppCompatImageButton mIbtnClose;
    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;


    /**
     * Bundle key shared by newInstance, which writes the list, and onCreate, which reads it.
     */
    public static final String ARG_PAYMENT_METHOD_LIST = "ARG_PAYMENT_METHOD_LIST";

    private ArrayList<PaymentMethod> mData;
    /**
     * Held only in memory, so after the system recreates the fragment no listener is attached
     * until the caller sets one again.
     */
    public OnPaymentMethodSelectListener mListener;
    public Unbinder unbinder;

    public static ChoosePaymentMethodBottomDialogFragment newInstance(ArrayList<PaymentMethod> data) {
        Bundle args = new Bundle();
        args.putParcelableArrayList(ARG_PAYMENT_METHOD_LIST, data);
        ChoosePaymentMethodBottomDialogFragment fragment = new ChoosePaymentMethodBottomDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<PaymentMethod> data = getArguments() != null
                ? getArguments().getParcelableArrayList(ARG_PAYMENT_METHOD_LIST) : null;
        // Without arguments or a list, the sheet dismisses itself and skips building mData.
        if (data == null) {
            dismissAllowingStateLoss();
            return;
        }
        // Works on a copy so that the appended entry never changes the list stored in the
        // arguments.
        mData = new ArrayList<>();
        mData.addAll(data);

        // Synthetic row: it carries the add flag, a drawable name used as its logo, and a caption.
        // With three cards passed in, it lands at position 3.
        PaymentMethod paymentMethod = new PaymentMethod();
        paymentMethod.setAddBankCard(true);
        paymentMethod.setBankLogo("ic_payment_code_add_bank_card");
        paymentMethod.setBankName("添加银行卡");
        mData.add(paymentMethod);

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
        // Undoes the ButterKnife binding from onCreateView so the view fields stop pointing at the
        // destroyed view.
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Rows follow the argument order, with the add-bank-card entry always at the bottom.
        ChoosePaymentMethodAdapter adapter = new ChoosePaymentMethodAdapter(mData);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mIbtnClose.setOnClickListener(v -> dismissAllowingStateLoss());
        // The sheet is dismissed first, then the listener receives the tapped PaymentMethod, which
        // may be the synthetic add-card entry.
        adapter.setOnItemClickListener((DefaultAdapter.OnRecyclerViewItemClickListener<PaymentMethod>) (childView, viewType, data, position) -> {
            dismissAllowingStateLoss();
            if (mListener != null) {
                mListener.onPaymentMethodSelected(data);
            }
        });
    }

    public void setOnPaymentMethodSelectListener(OnPaymentMethodSelectListener listener) {
        mListener = listener;
    }

    @Override
    public int getTheme() {
        // Uses the same bottom-sheet style as the channel chooser.
        return R.style.SwitchRideCodeBottomSheetDialogTheme;
    }

    public interface OnPaymentMethodSelectListener {
        void onPaymentMethodSelected(PaymentMethod paymentMethod);
    }
}

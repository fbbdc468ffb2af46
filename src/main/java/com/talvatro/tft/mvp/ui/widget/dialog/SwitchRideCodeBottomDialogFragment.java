/*
 * A bottom sheet that lists ride-code channels and reports the one the user picks. newInstance
 * puts the channel list in the fragment arguments, and onCreate copies it into mData. If that copy
 * is empty, the sheet dismisses itself. onCreateView inflates the layout and binds the views with
 * ButterKnife, and onViewCreated then connects mData to a vertical list. Tapping an item or the
 * close button dismisses the sheet, and only an item tap also calls the registered
 * OnRideCodeSelectListener.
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
import com.talvatro.tft.mvp.model.RideCodeChannel;
import com.talvatro.tft.mvp.ui.adapter.SwitchRideCodeAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.jess.arms.base.DefaultAdapter;

import java.util.ArrayList;
import java.util.Objects;

/**
 * 切换乘车码
 */
public class SwitchRideCodeBottomDialogFragment extends BottomSheetDialogFragment {

    /**
     * Bundle key under which newInstance stores the channel list and onCreate reads it back.
     */
    public static final String ARG_TRANSPORT_QRCODE_LIST = "ARG_TRANSPORT_QRCODE_LIST";

    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;
    @BindView(R.id.ibtn_close)
    public AppCompatImageButton mIbtnClose;
    /**
     * Private copy of the argument list, built in onCreate. It is non-null from then on and is
     * shared with the adapter.
     */
    private ArrayList<RideCodeChannel> mData;
    /**
     * Called only from the item-click handler. It is set only through the setter or this public
     * field and is not kept in the arguments, so a recreated fragment has no listener until one is
     * set again.
     */
    public OnRideCodeSelectListener mListener;


    public interface OnRideCodeSelectListener {
        void onRideCodeSelected(RideCodeChannel channel);
    }

    /**
     * Passing the list through arguments rather than a field lets the framework hand it back when
     * it recreates the fragment.
     */
    public static SwitchRideCodeBottomDialogFragment newInstance(ArrayList<RideCodeChannel> data) {
        Bundle args = new Bundle();
        args.putParcelableArrayList(ARG_TRANSPORT_QRCODE_LIST, data);
        SwitchRideCodeBottomDialogFragment fragment = new SwitchRideCodeBottomDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public Unbinder unbinder;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Throws if the fragment was built without arguments, for example through the bare
        // constructor instead of newInstance.
        ArrayList<RideCodeChannel> channels = Objects.requireNonNull(getArguments()).getParcelableArrayList(ARG_TRANSPORT_QRCODE_LIST);
        mData = new ArrayList<>();
        if (channels != null)
            mData.addAll(channels);
        // This check covers both a missing list, which leaves mData empty, and an empty one.
        if (CollectionUtils.isEmpty(mData)) {
            this.dismissAllowingStateLoss();
        }


    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_dialog_switch_transport_qrcode, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings made in onCreateView, so mRecyclerView and mIbtnClose must not be
        // used after this.
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        DefaultAdapter<RideCodeChannel> switchRideCodeAdapter = new SwitchRideCodeAdapter(mData);
        mRecyclerView.setAdapter(switchRideCodeAdapter);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mIbtnClose.setOnClickListener(v -> this.dismissAllowingStateLoss());
        // The sheet is dismissed first and the tapped channel is passed on afterwards. With no
        // listener set, a tap only closes the sheet.
        switchRideCodeAdapter.setOnItemClickListener((DefaultAdapter.OnRecyclerViewItemClickListener<RideCodeChannel>) (view1, viewType, data, position) -> {
            this.dismissAllowingStateLoss();
            if (mListener != null) mListener.onRideCodeSelected(data);
        });
    }

    public void setOnRideCodeSelectListener(OnRideCodeSelectListener listener) {
        this.mListener = listener;
    }

    @Override
    public int getTheme() {
        return R.style.SwitchRideCodeBottomSheetDialogTheme;
    }
}

/*
 * Shows the user's bank cards as a list in a popup with a close button. newInstance packs the
 * list, selected index and add-card text into arguments, onCreate copies them into public fields,
 * and onCreateView hands those fields to a TFPayAdapter in a vertical RecyclerView. Closing defers
 * to the activity's back handling.
 */
package com.jalbenex.pay.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalbenex.pay.R;
import com.jalbenex.pay.base.TFBaseFragment;
import com.jalbenex.pay.presenter.entity.TFBankCardInfoBean;
import com.jalbenex.pay.ui.adapter.TFPayAdapter;

import java.util.ArrayList;

public class TFSelectCardFragment extends TFBaseFragment implements View.OnClickListener {

    /**
     * Filled in onCreate from the arguments; without arguments they stay null, 0 and null when
     * passed to the adapter.
     */
    public ArrayList<TFBankCardInfoBean> cardList;
    public int selectedIndex;
    public String addCardText;

    /**
     * The keys written here must match the ones read back in onCreate.
     */
    public static TFSelectCardFragment newInstance(ArrayList<TFBankCardInfoBean> cardList,
                                                   int selectedIndex, String addCardText) {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("KEY_LIST_CARD_INFO", cardList);
        bundle.putInt("KEY_CARD_SELECTED", selectedIndex);
        bundle.putString("KEY_ADD_CARD", addCardText);

        TFSelectCardFragment fragment = new TFSelectCardFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Only the close button is handled; clicks from any other view are ignored.
        if (id == R.id.close_pop) {
            activity.onBackPressed();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            cardList = getArguments().getParcelableArrayList("KEY_LIST_CARD_INFO");
            selectedIndex = getArguments().getInt("KEY_CARD_SELECTED");
            addCardText = getArguments().getString("KEY_ADD_CARD");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.tf_cards_fragment, container, false);
        initView(view);
        return view;
    }


    /**
     * Runs after onCreate, so the adapter gets the values already read from the arguments.
     */
    private void initView(View view) {
        view.findViewById(R.id.close_pop).setOnClickListener(this);
        RecyclerView listView = view.findViewById(R.id.recycler_view);
        listView.setLayoutManager(new LinearLayoutManager(getContext()));
        TFPayAdapter adapter= new TFPayAdapter(activity, cardList,
                selectedIndex, addCardText);
        listView.setAdapter(adapter);

    }
}

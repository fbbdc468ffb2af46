/*
 * Shows the cached bank cards as a vertical list inside the authorization sheet and reports the
 * user's choice to the parent fragment. The list arrives as a parcelable list in the arguments and
 * is handed to the adapter. Tapping a row calls selectBankCard and the back button calls onBack,
 * both on the parent, which must implement ActionListener. Each row shows the bank logo, the bank
 * name with the last four characters of the card number, and a check mark on the card flagged as
 * checked.
 */
package com.talvatro.tft.mvp.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.GlideImageLoader;
import com.talvatro.tft.mvp.model.entity.BankCardInfo;

import java.util.ArrayList;

public class AuthorizationSelectBankCardFragment extends Fragment {

  public static final String TAG = AuthorizationSelectBankCardFragment.class.getSimpleName();
  private static final String ARG_BANK_CARD_LIST = "ARG_BANK_CARD_LIST";

  private ArrayList<BankCardInfo> mBankCardList;
  public static AuthorizationSelectBankCardFragment newInstance(ArrayList<BankCardInfo> bankCardInfoList) {
    Bundle args = new Bundle();
    args.putParcelableArrayList(ARG_BANK_CARD_LIST, bankCardInfoList);
    AuthorizationSelectBankCardFragment fragment = new AuthorizationSelectBankCardFragment();
    fragment.setArguments(args);
    return fragment;
  }

  private Fragment        mParentFragment;
  private BankCardListAdapter mAdapter;
  @BindView(R.id.btn_back)      public Button       mBtnBack;
  @BindView(R.id.recycler_view) public RecyclerView mRecyclerView;
  public                         Unbinder           unbinder;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Reset before reading the arguments, so a missing bundle leaves the list null.
    mBankCardList = null;
    if (getArguments() != null) {
      mBankCardList = getArguments().getParcelableArrayList(ARG_BANK_CARD_LIST);
    }
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    // The parent is captured here for the back button's click handler.
    mParentFragment = getParentFragment();
    View contentView = inflater.inflate(R.layout.layout_dialog_select_bank_card, container, false);
    unbinder = ButterKnife.bind(this, contentView);
    return contentView;
  }

  @Override
  public void onDestroyView() {
    unbinder.unbind();
    super.onDestroyView();
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The adapter needs the parent to implement ActionListener; the cast throws ClassCastException
    // if it does not, while the back button checks with instanceof first.
    mAdapter = new BankCardListAdapter(getContext(), mBankCardList, (ActionListener)getParentFragment());
    mBtnBack.setOnClickListener(v -> {
      if (mParentFragment instanceof ActionListener) {
        ((ActionListener) mParentFragment).onBack();
      }
    });

    mRecyclerView.setAdapter(mAdapter);
    mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
    // Fixed size lets RecyclerView skip re-measuring itself when items change.
    mRecyclerView.setHasFixedSize(true);
  }

  /**
   * AuthorizationDialogFragment implements this: onBack returns to its auth-info page, and
   * selectBankCard stores the card and then goes back.
   */
  public interface ActionListener {
    void onBack();
    void selectBankCard(BankCardInfo cardInfo);
  }

  /**
   * Holds the same list object it is given, so getItemCount follows that list's current size.
   */
  public static class BankCardListAdapter extends RecyclerView.Adapter<BankCardListAdapter.BankCardInfoViewHolder> {

    private ArrayList<BankCardInfo> mData;
    private Context                 mContext;
    private ActionListener          mActionListener;

    public BankCardListAdapter(Context context, ArrayList<BankCardInfo> mData, ActionListener mActionListener) {
      this.mContext = context;
      this.mData    = mData;
      this.mActionListener = mActionListener;
    }

    @Override
    public int getItemCount() {
      return mData.size();
    }

    @Override
    public void onBindViewHolder(@NonNull BankCardInfoViewHolder holder, int position) {
      BankCardInfo data = mData.get(position);
      GlideImageLoader.loadImage(mContext, data.getBank_logo(), holder.mIvIcon);
      // Title is the bank name plus the last four characters of the card number, e.g.
      // 6222000011112222 at bank X gives "X (2222)".
      String cardTitle = String.format("%s (%s)", data.getCredit_card_bankname(), data.getCreditCardNo().substring(data.getCreditCardNo().length() - 4));
      holder.mTvTitle.setText(cardTitle);
      // The check mark follows the card's checked flag set by the parent before this page opened.
      holder.mIvCheckMark.setVisibility(data.isChecked() ? View.VISIBLE : View.GONE);
      // The click listener is set on every bind so a recycled row reports the card it now shows.
      holder.mItemContainer.setOnClickListener(v -> {
        if (mActionListener != null) {
          mActionListener.selectBankCard(data);
        }
      });
    }

    @NonNull
    @Override
    public BankCardInfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      View itemView = LayoutInflater
        .from(parent.getContext())
        .inflate(R.layout.item_auth_select_bank_card, parent, false);

      return new BankCardInfoViewHolder(itemView);
    }

    public static class BankCardInfoViewHolder extends RecyclerView.ViewHolder {
      public ConstraintLayout mItemContainer;
      public AppCompatImageView mIvIcon;
      public AppCompatTextView mTvTitle;
      public AppCompatTextView mTvBalanceInfo;
      public AppCompatImageView mIvCheckMark;

      public BankCardInfoViewHolder(@NonNull View itemView) {
        super(itemView);
        mIvIcon = itemView.findViewById(R.id.iv_icon);
        mTvTitle = itemView.findViewById(R.id.tv_title);
        mTvBalanceInfo = itemView.findViewById(R.id.tv_balance_info);
        mIvCheckMark = itemView.findViewById(R.id.iv_check_mark);
        mItemContainer = itemView.findViewById(R.id.item_container);
      }
    }
  }

}

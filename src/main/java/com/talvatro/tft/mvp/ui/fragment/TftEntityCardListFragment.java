/*
 * Shows the entity cards for one bind type and switches the screen between normal, unbind-edit and
 * error states. initData sets up the RecyclerView and an adapter over the shared mDatas list, then
 * asks the injected presenter for cards. The view callbacks showEntityCardList, onServerError and
 * onNoInternet then redraw the screen. unBindUIChange toggles edit mode: a long press on a card
 * enters it, and cancel, a fresh list or an error leaves it. Whether the add button appears
 * depends on bindType and on the card count against a per-type limit, and the buttons open other
 * screens through ARouter.
 */
package com.talvatro.tft.mvp.ui.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.TUtils;
import com.talvatro.tft.di.component.DaggerTftEntityCardListComponent;
import com.talvatro.tft.mvp.contract.TftEntityCardListContract;
import com.talvatro.tft.mvp.model.entity.TftEntityCard;
import com.talvatro.tft.mvp.presenter.TftEntityCardListPresenter;
import com.talvatro.tft.mvp.ui.adapter.EntityCardListAdapter;
import com.talvatro.tft.mvp.ui.base.BaseAppFragment;
import com.talvatro.tft.mvp.ui.widget.gesturelock.ConvertUtils;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class TftEntityCardListFragment extends BaseAppFragment<TftEntityCardListPresenter>
        implements TftEntityCardListContract.View {

    @BindView(R.id.rl_edit_view)
    public RelativeLayout mEditView;
    @BindView(R.id.rv_content)
    public RecyclerView mRecyclerView;
    @BindView(R.id.btn_next)
    public AppCompatButton mBtnNext;
    @BindView(R.id.btn_cancel)
    public AppCompatButton mBtnCancel;
    @BindView(R.id.btn_add)
    public LinearLayout mBtnAdd;
    @BindView(R.id.tv_tip)
    public TextView mTvTip;
    @BindView(R.id.tv_tip_null)
    public TextView mTvTipNull;
    @BindView(R.id.btn_add_text)
    public TextView mBtnAddText;

    @BindView(R.id.error_layout)
    public LinearLayout mErrorLayout;
    @BindView(R.id.iv_rv_status)
    public ImageView mIvRvStatus;
    @BindView(R.id.tv_no_data_tip)
    public TextView mTvNoDataTip;
    @BindView(R.id.tv_refresh)
    public TextView mTvRefresh;

    public EntityCardListAdapter mAdapter;
    /**
     * The adapter is created with this same list in initData, so showEntityCardList refills it in
     * place rather than reassigning it, then notifies the adapter.
     */
    public List<TftEntityCard> mDatas = new ArrayList<>();
    /**
     * Passed to the presenter and to the bind screen. The value "00" selects the myself wording
     * and any other value the family wording; only "00" and "01" have a card limit.
     */
    public String bindType;
    /**
     * Per-type card limits: a non-empty list shows the add button only while its size is below 2
     * for "00" or below 3 for "01".
     */
    private final int MY_SELF_MAX_COUNT = 2;
    private final int FAMILY_MAX_COUNT = 3;

    /**
     * Writes bindType both into the arguments bundle and directly into the field, so the field is
     * set at once and can still be restored from the arguments later.
     */
    public static TftEntityCardListFragment newInstance(String bindType) {
        TftEntityCardListFragment fragment = new TftEntityCardListFragment();
        Bundle args = new Bundle();
        args.putString("bind_type", bindType);
        fragment.setArguments(args);
        fragment.setBindType(bindType);
        return fragment;
    }

    /**
     * Delegates to the presenter with the current bindType, so mPresenter must already have been
     * injected through setupFragmentComponent.
     */
    public void getEntityCardList(boolean pullToRefresh) {
        mPresenter.getEntityCardList(bindType, pullToRefresh);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // When the system recreates the fragment through its no-argument constructor the field
        // starts null, so the value is read back from the bundle written by newInstance.
        if (bindType == null && getArguments() != null) {
            bindType = getArguments().getString("bind_type");
        }
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Adds 15dp of space below every card except the last, and only when the layout manager is
        // vertical.
        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                LinearLayoutManager manager = (LinearLayoutManager) Objects.requireNonNull(parent.getLayoutManager());
                int orientation = manager.getOrientation();
                if (orientation == LinearLayoutManager.VERTICAL) {
                    // 最后一个item不需要设置
                    int height = ConvertUtils.dp2px(getActivity(),15);
                    // The child's adapter position is compared with the last index: with 3 cards,
                    // positions 0 and 1 get the bottom gap and position 2 gets none.
                    if(parent.getChildAdapterPosition(view) != mAdapter.getItemCount()-1) {
                        outRect.bottom = height;
                    }
                }
            }
        });
        mAdapter = new EntityCardListAdapter(mDatas);
        mRecyclerView.setAdapter(mAdapter);
        // A long press on a card enters unbind mode with that card's position selected.
        mAdapter.setOnEntityCardLongClick(currentPosition -> {
            unBindUIChange(true, currentPosition);
        });
        // Loads the list as soon as the views are ready; true is the pullToRefresh flag passed on
        // to the presenter.
        getEntityCardList(true);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_tft_entity_card_list, container, false);
    }

    @OnClick({R.id.btn_next, R.id.btn_cancel, R.id.btn_add, R.id.tv_refresh})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_next:
                // Next does nothing until the adapter reports a selected card; that card is then
                // passed as a parcelable to the ID card check route.
                if (mAdapter.getSelectTftEntityCard() == null) {
                    return;
                }
                ARouter.getInstance()
                        .build("/Tft/entity_card_id_card_check")
                        .withParcelable("entity_card", mAdapter.getSelectTftEntityCard())
                        .navigation();
                // 下一部
                break;
            case R.id.btn_cancel:
                // Cancel leaves unbind mode; position 0 is only a reset value here.
                unBindUIChange(false, 0);
                // 取消解绑
                break;
            case R.id.btn_add:
                // Add opens the bind screen and passes the current bindType under the key
                // entity_card_bind_type.
                ARouter.getInstance()
                        .build("/Tft/entity_card_bind_ocr")
                        .withString("entity_card_bind_type", bindType)
                        .navigation();
                break;
            case R.id.tv_refresh:
                // Retry reloads the list the same way initData does.
                getEntityCardList(true);
                break;
        }
    }

    @Override
    public void showEntityCardList(List<TftEntityCard> cardList) {
        // The old cards are dropped and edit mode is left before the visibilities are recomputed.
        // The new cards are copied into mDatas only at the end, followed by a full adapter
        // refresh.
        mDatas.clear();
        unBindUIChange(false, 0);
        mTvTipNull.setVisibility(View.GONE);
        mErrorLayout.setVisibility(View.GONE);
        // A null or empty result hides the list and shows the empty tip and the bind button,
        // whatever the card limit for bindType.
        if (cardList == null || cardList.isEmpty()) {
            mRecyclerView.setVisibility(View.GONE);
            mTvTipNull.setText(getString(R.string.no_bind_entity_card, getString(bindType.equals("00") ? R.string.myself : R.string.family)));
            mTvTipNull.setVisibility(View.VISIBLE);
            mBtnAddText.setText(R.string.bind_card);
            mBtnAdd.setVisibility(View.VISIBLE);
        } else {
            // Worked case: for bindType "00", 1 card is under the limit of 2, so the list and an
            // add button appear, while 2 cards hide the add button. A non-empty list with a
            // bindType other than "00" or "01" falls to the hidden branch.
            if ((bindType.equals("00") && cardList.size() < MY_SELF_MAX_COUNT) ||
                    (bindType.equals("01") && cardList.size() < FAMILY_MAX_COUNT)) {
                mRecyclerView.setVisibility(View.VISIBLE);
                mBtnAddText.setText(R.string.add_bind_card);
                mBtnAdd.setVisibility(View.VISIBLE);
            } else {
                mRecyclerView.setVisibility(View.VISIBLE);
                mBtnAdd.setVisibility(View.GONE);
            }
        }
        // Null was already handled by the empty branch above; in that case mDatas simply stays
        // empty.
        if (cardList != null) {
            mDatas.addAll(cardList);
        }
        mAdapter.notifyDataSetChanged();
    }


    /**
     * 更改UI状态
     *
     * @param isUnBind 是否解绑
     * @param position 当前选中position
     */
    public void unBindUIChange(boolean isUnBind, int position) {
        // Entering unbind mode with no cards only shows a toast and changes nothing. Otherwise an
        // out-of-range position becomes 0 before it reaches the adapter: with 3 cards, 5 or -1
        // both turn into 0.
        int count = mAdapter.getItemCount();
        if (count == 0 && isUnBind) {
            TUtils.showShort( getString(R.string.no_bind_entity_card, getString(bindType.equals("00") ? R.string.myself : R.string.family)));
            return;
        }
        if (position >= count || position < 0) {
            position = 0;
        }

        // The add button is changed only while the count is under the limit for bindType: hidden
        // in edit mode, shown again after. At or over the limit it keeps whatever visibility it
        // had.
        if ((bindType.equals("00") && count < MY_SELF_MAX_COUNT) ||
                (bindType.equals("01") && count < FAMILY_MAX_COUNT)) {
            mBtnAdd.setVisibility(isUnBind ? View.GONE : View.VISIBLE);
        }
        // The edit bar is visible only in unbind mode, and the usage tip is blanked while it is.
        mEditView.setVisibility(isUnBind ? View.VISIBLE : View.GONE);
        if (isUnBind) {
            mTvTip.setText("");
        } else {
            mTvTip.setText(R.string.entity_card_use_mark);
        }
        mAdapter.isEditStatus(isUnBind, position);
    }

    @Override
    public void onServerError() {
        unBindUIChange(false, 0);
        // edit mode is left first because unBindUIChange can make the add button visible; the add
        // button and list are then hidden so only the error layout with the server message and
        // image remains.
        mBtnAdd.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.GONE);
        mErrorLayout.setVisibility(View.VISIBLE);
        mTvNoDataTip.setText(R.string.error_service);
        mIvRvStatus.setImageResource(R.drawable.server_error);
    }

    @Override
    public void onNoInternet() {
        // Same sequence as onServerError: unBindUIChange runs before the add button is hidden,
        // then the no-network message and icon are shown.
        unBindUIChange(false, 0);
        mBtnAdd.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.GONE);
        mErrorLayout.setVisibility(View.VISIBLE);
        mTvNoDataTip.setText(R.string.error_not_internet);
        mIvRvStatus.setImageResource(R.drawable.ic_state_no_internet);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component, with this fragment as its view, and
        // injects it; this supplies the mPresenter that getEntityCardList uses.
        DaggerTftEntityCardListComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }



    /**
     * Changing this after initData does not reload the list; only the next load request or click
     * uses the new value.
     */
    public void setBindType(String bindType) {
        this.bindType = bindType;
    }
}

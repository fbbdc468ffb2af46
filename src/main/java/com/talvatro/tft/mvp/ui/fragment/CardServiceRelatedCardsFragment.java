/*
 * Shows the cards linked to the user for one card-service type, loaded page by page through the
 * presenter inside a pull-to-refresh list. The type comes from the newInstance arguments, or from
 * saved state after recreation, and decides how each row behaves. Student-card rows open an
 * NFC-gated face check, and other rows show an audit date and a message on tap. initData wires the
 * layout manager, spacing, adapter and refresh layout, then starts the first load. The presenter
 * answers through onQueryRelatedCardsSuccess and onCardDeleteSuccess, and a delete or a bus event
 * triggers a fresh reload.
 */
package com.talvatro.tft.mvp.ui.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.aspsine.irecyclerview.IRecyclerView;
import com.talvatro.tft.R;
import com.talvatro.tft.app.constants.CardServiceType;
import com.talvatro.tft.app.utils.CardServiceUtil;
import com.talvatro.tft.app.utils.CardUtils;
import com.talvatro.tft.app.utils.GlideImageLoader;
import com.talvatro.tft.app.utils.refresh.IRecyclerViewRefreshLayout;
import com.talvatro.tft.app.utils.refresh.IRefreshLayout;
import com.talvatro.tft.di.component.DaggerCardServiceRelatedCardsComponent;
import com.talvatro.tft.mvp.contract.CardServiceRelatedCardsContract;
import com.talvatro.tft.mvp.model.entity.RelatedCards;
import com.talvatro.tft.mvp.presenter.CardServiceRelatedCardsPresenter;
import com.talvatro.tft.mvp.ui.adapter.CardServiceCardAdapter;
import com.talvatro.tft.mvp.ui.base.BaseAppFragment;
import com.talvatro.tft.mvp.ui.widget.dialog.CommonDialog;
import com.jess.arms.di.component.AppComponent;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * 关联卡Fragment
 */
public class CardServiceRelatedCardsFragment extends BaseAppFragment<CardServiceRelatedCardsPresenter> implements CardServiceRelatedCardsContract.View {
    /**
     * The same key is used for the constructor arguments and for saved state, so the type survives
     * recreation.
     */
    private static final String KEY_TYPE = "type";
    @BindView(R.id.rv_content)
    public IRecyclerView rvContent;
    @BindView(R.id.tvTips)
    public TextView tvTips;
    /**
     * Assigned in initData and null before then, which is why the event handler checks it.
     */
    public IRefreshLayout refreshLayout;
    /**
     * Stays null if neither saved state nor arguments carry it; then every row takes the
     * non-student branch and the tips stay hidden.
     */
    private CardServiceType type;
    private final DateFormat mDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.SIMPLIFIED_CHINESE);
    private final DateFormat mShowDateFormat = new SimpleDateFormat("yyyy.MM", Locale.SIMPLIFIED_CHINESE);

    /**
     * Shared by row binding, the spacing decoration's bounds check and onQueryRelatedCardsSuccess.
     */
    private final CardServiceCardAdapter<RelatedCards.DataBean> adapter = new CardServiceCardAdapter<RelatedCards.DataBean>() {
        @Override
        public void onBindData(ViewHolder holder, int position, RelatedCards.DataBean data) {
            // Swiping reveals the delete button wired just below.
            holder.mSwipeMenuLayout.setSwipeEnable(true);
            CardServiceUtil.setCardNumber(holder.tvCardTypeAndName, data.getCardNumber());
            CardServiceUtil.setCardHolder(holder.tvCardApplierName, data.getCardholder());
            // Deletion is only requested after the user confirms it in delete().
            holder.btnDelete.setOnClickListener(v -> delete(data));
            // Student-card rows hide the progress line and open the face check when tapped.
            if (type == CardServiceType.STUDENT_CARD) {
                holder.tvCardCurrentProgressName.setVisibility(View.GONE);
                holder.contentView.setOnClickListener(v -> {
                    final CardServiceRelatedCardsFragment fragment = CardServiceRelatedCardsFragment.this;
                    FragmentActivity activity = fragment.getActivity();
                    // Fails at once if the fragment has been detached by the time the row is
                    // tapped.
                    Objects.requireNonNull(activity);
                    // Navigation runs only through runAfterOpenNFC, passing the row data and
                    // check-face type 2.
                    CardUtils.runAfterOpenNFC(fragment, activity, () -> {
                        //实名认证
                        ARouter
                                .getInstance()
                                .build("/Tft/cardServicePreCheckFace")
                                .withSerializable("data", data)
                                .withInt("card_service_check_face_type", 2)
                                .navigation(getContext());
                    });
                });
            } else {
                holder.tvCardCurrentProgressName.setVisibility(View.VISIBLE);
                // fix holds the progress-line text, and canRenew picks which message the tap
                // shows.
                String fix = null;
                boolean canRenew = false;
                try {
                    String origin = data.getAuditTime();

                    // Any failure in parsing or in the date steps falls to the catch below.
                    Date date = mDateFormat.parse(origin);
                    Calendar calendar = getFirstDayOfNextMonth(date);
                    // Renewal is due once now reaches midnight on the first day of the month after
                    // the audit month. For an audit time in month M, it becomes due at the start
                    // of month M+1.
                    if (Calendar.getInstance(Locale.SIMPLIFIED_CHINESE).getTimeInMillis() >= calendar.getTimeInMillis()) {
                        //已到年审时间
                        fix = getString(R.string.card_service_old_card_audit_time_now);
                        canRenew = true;
                    } else {
                        // Until then the row shows the audit date as year and month.
                        fix = getString(R.string.card_service_old_card_audit_time_format, mShowDateFormat.format(date));
                        canRenew = false;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Falls back to the raw audit string and leaves canRenew false.
                    fix = getString(R.string.card_service_old_card_audit_time_format, data.getAuditTime());
                }
                holder.tvCardCurrentProgressName.setText(fix);
                // Copied to an effectively final local so the click lambda can capture it.
                boolean finalCanRenew = canRenew;
                holder.contentView.setOnClickListener(v -> {
                    if (finalCanRenew) {
                        showMessage("\u8001\u5e74\u5361\u5145\u6b21\u529f\u80fd\u5f85\u5f00\u653e");
                    } else {
                        showMessage("\u5c1a\u672a\u5230\u5e74\u5ba1\u65f6\u95f4");
                    }
                });
            }
            // The card image loads for both row types.
            GlideImageLoader.loadImageByDefaultPlaceHolder(
                    holder.ivCardImage.getContext(),
                    data.getCardImg(),
                    holder.ivCardImage
            );
        }
    };

    /**
     * Only the positive button asks the presenter to delete. The list reloads later, in
     * onCardDeleteSuccess.
     */
    private void delete(RelatedCards.DataBean data) {
        CommonDialog
                .getInstance()
                .setContentText(getString(R.string.card_service_delete_relate_dialog_content))
                .setPostiveText(getString(R.string.sure), (dialog) -> {
                    mPresenter.deleteRelatedCard(data);
                    dialog.dismiss();
                })
                .setNegativeText(getString(R.string.cancel), CommonDialog::dismiss)
                .show(requireActivity());
    }

    /**
     * Returns midnight on the first day of the month after date, in the default time zone. add
     * rolls December over into January of the next year.
     */
    public static Calendar getFirstDayOfNextMonth(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.add(Calendar.MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }

    /**
     * The type goes into the arguments bundle so the framework can restore it when it recreates
     * the fragment.
     */
    public static CardServiceRelatedCardsFragment newInstance(CardServiceType type) {
        CardServiceRelatedCardsFragment fragment = new CardServiceRelatedCardsFragment();
        Bundle args = new Bundle();
        args.putSerializable(KEY_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state takes precedence over the arguments.
        if (savedInstanceState != null) {
            this.type = (CardServiceType) savedInstanceState.getSerializable(KEY_TYPE);
        } else if (getArguments() != null) {
            this.type = (CardServiceType) getArguments().getSerializable(KEY_TYPE);
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The tips line is shown only for OLD_CARD.
        if (type == CardServiceType.OLD_CARD) {
            tvTips.setVisibility(View.VISIBLE);
        } else {
            tvTips.setVisibility(View.GONE);
        }
        rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        rvContent.addItemDecoration(new RecyclerView.ItemDecoration() {
            // The list positions of data rows are offset by 2 from the adapter's items. With 3
            // items, only positions 2 to 4 get spacing.
            private static final int headerOffset = 2;
            // dp is converted to pixels with the current display metrics and truncated to int.
            private final int padding15dp = (int) TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    15,
                    getResources().getDisplayMetrics()
            );
            private final int padding10dp = (int) TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    10,
                    getResources().getDisplayMetrics()
            );

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);
                if (position < headerOffset || position >= adapter.getItemCount() + headerOffset) {
                    return;
                }
                outRect.top = padding10dp;
                outRect.right = outRect.left = padding15dp;
            }
        });
        rvContent.setIAdapter(adapter);
        // The callback runs for each load and hands the loadDataCallback and the current type to
        // the presenter.
        refreshLayout = new IRecyclerViewRefreshLayout(this.rvContent, "\u6682\u65e0\u5173\u8054\u5361", false, loadDataCallback -> {
            mPresenter.queryRelatedCards(loadDataCallback, type);
        });
        // The cast holds because refreshLayout was just created as an IRecyclerViewRefreshLayout.
        mPresenter.bindQueryRelatedCardRefreshLayoutInterface((IRecyclerViewRefreshLayout) this.refreshLayout);
        // Triggers the first load.
        this.refreshLayout.startRefresh();
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_card_service_related_cards, container, false);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Mirrors the read in onCreate.
        outState.putSerializable(KEY_TYPE, this.type);
    }


    @Override
    public void onQueryRelatedCardsSuccess(boolean isRefreshed, List<RelatedCards.DataBean> list) {
        // A refresh replaces the rows, and any other result appends a page.
        if (isRefreshed) {
            adapter.getDatas().clear();
        }

        // A null list counts as empty, so a refresh with null clears the rows.
        if (list == null) {
            list = new ArrayList<>();
        }
        // Index of the first appended row: with 10 existing rows and 5 new ones, 5 items are
        // inserted at 10.
        int start = adapter.getDatas().size();

        adapter.getDatas().addAll(list);

        if (isRefreshed) {
            adapter.notifyDataSetChanged();
        } else {
            adapter.notifyItemRangeInserted(start, list.size());
        }
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this fragment as the view and injects it, which sets
        // mPresenter before initData uses it.
        DaggerCardServiceRelatedCardsComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Reloads when this tag is posted on the main thread after a card is linked. The null check
     * covers an event that arrives before initData.
     */
    @Subscriber(tag = "EVENT_TAG_CARD_SERVICE_RELATED_SUCCESS", mode = ThreadMode.MAIN)
    public void onCardRelatedSuccess(Object o) {
        if (refreshLayout != null) {
            refreshLayout.startRefresh();
        }
    }

    @Override
    public void onCardDeleteSuccess() {
        // Reloads so the deleted card leaves the list.
        refreshLayout.startRefresh();
    }
}

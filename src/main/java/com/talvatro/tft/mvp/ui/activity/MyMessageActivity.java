/*
 * Shows the user's messages in one of two modes chosen from the launching intent: an overview of
 * message groups, or the messages of one type when a type extra is sent. Pull-to-refresh and
 * load-more call the presenter, which answers through refreshSuccess, loadMoreSuccess, refreshFail
 * and the other view methods; these fill the mode's adapter and the status view. isDetail and
 * msgType are set once in initViewData, before initRv runs, and decide which adapter exists and
 * what each callback does. Tapping an overview entry reopens this route in detail mode; tapping a
 * detail message marks it read and routes to a page picked from its fields.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.OnLoadMoreListener;
import com.aspsine.irecyclerview.OnRefreshListener;
import com.blankj.utilcode.util.SPUtils;
import com.talvatro.tft.R;
import com.talvatro.tft.app.EventBusTags;
import com.talvatro.tft.app.constants.CardServiceMethod;
import com.talvatro.tft.app.constants.CardServiceStatus;
import com.talvatro.tft.app.constants.CardServiceType;
import com.talvatro.tft.app.constants.DealType;
import com.talvatro.tft.app.utils.SmartServiceHelper;
import com.talvatro.tft.app.utils.StringUtil;
import com.talvatro.tft.app.utils.hepler.MessageUtils;
import com.talvatro.tft.app.utils.hepler.UserStateCheckHelper;
import com.talvatro.tft.di.component.DaggerPersonalComponent;
import com.talvatro.tft.di.module.PersonalModule;
import com.talvatro.tft.mvp.contract.PersonalContract;
import com.talvatro.tft.mvp.model.entity.ElderlyCard;
import com.talvatro.tft.mvp.model.entity.StudentCard;
import com.talvatro.tft.mvp.model.entity.TftMessage;
import com.talvatro.tft.mvp.presenter.MyMessagePresenter;
import com.talvatro.tft.mvp.ui.adapter.MessageAdapter;
import com.talvatro.tft.mvp.ui.adapter.MessageChildAdapter;
import com.talvatro.tft.mvp.ui.adapter.OnItemClickListener;
import com.talvatro.tft.mvp.ui.adapter.OnMessageItemClickListener;
import com.talvatro.tft.mvp.ui.base.BaseStatusActivity;
import com.talvatro.tft.mvp.ui.widget.CommonToolbar;
import com.talvatro.tft.mvp.ui.widget.dialog.CommonDialog;
import com.talvatro.tft.mvp.ui.widget.refresh.LoadMoreFooterView;
import com.jess.arms.di.component.AppComponent;

import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;

/**
 * This route path is also the target of onItemClick, which reopens the screen with the type, title
 * and logo extras of the tapped group.
 */
@Route(path = "/Tft/MyMessage")
public class MyMessageActivity extends BaseStatusActivity<MyMessagePresenter> implements PersonalContract.MyMessageView,
        OnRefreshListener, OnLoadMoreListener, OnItemClickListener<TftMessage>, OnMessageItemClickListener<TftMessage> {


    /**
     * Bundle key under which goShowMessage nests the generic message bundle for the message detail
     * route.
     */
    public static final String BUNDLE_MESSAGE_DATA = "bundle_message_data";
    /**
     * Key of the serialized TftMessage. The feedback route gets it directly in its extras; the
     * message detail route gets it inside the nested bundle under BUNDLE_MESSAGE_DATA.
     */
    public static final String MESSAGE_DATA = "message_data";
    /**
     * Only the presence of EXTRA_MSG_TYPE switches the screen to detail mode; its value does not
     * matter for that choice.
     */
    public static final String EXTRA_MSG_TYPE = "msgType";
    public static final String EXTRA_MSG_TITLE = "msgTitle";
    public static final String EXTRA_MSG_LOGO = "msgLogo";
    /**
     * -1 is the default when no type is sent and is restored in onActivityResult. Type 0 hides the
     * delete-all action and blocks single deletes.
     */
    private int msgType = -1;
    private String mTitle;
    private int mPage;
    @BindView(R.id.iRecyclerView)
    public IRecyclerView iRecyclerView;
    private LoadMoreFooterView loadMoreFooterView;
    private MessageAdapter mAdapter;
    @BindView(R.id.common_toolbar)
    public CommonToolbar mCommonToolbar;
    @Inject
    public UserStateCheckHelper userStateCheckHelper;
    /**
     * true when the intent carries a message type. In that case only messageAdapter is created and
     * mAdapter stays null; otherwise it is the reverse.
     */
    public boolean isDetail = false;
    private MessageChildAdapter messageAdapter;
    /**
     * Logo passed from the overview entry. It is filled into messages of this type that arrive
     * without their own logo.
     */
    private String mMsgLogo;
    @BindView(R.id.toolbar_more)
    public TextView mToolbarMore;


    /**
     * Builds the Dagger component with a PersonalModule bound to this view and injects mPresenter
     * and userStateCheckHelper. Both are used from initData onward.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerPersonalComponent
                .builder()
                .appComponent(appComponent)
                .personalModule(new PersonalModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_my_message;
    }

    @Override
    public int getAttachViewId() {
        return R.id.iRecyclerView;
    }

    /**
     * Order matters here. initViewData sets isDetail and msgType, and initRv then builds the
     * adapter for that mode; only after that can the mode's click listener and layout manager be
     * attached.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        initViewData();

        iRecyclerView.setOnRefreshListener(this);
        iRecyclerView.setOnLoadMoreListener(this);
        initRv();

        if (isDetail){
            iRecyclerView.setLayoutManager(new LinearLayoutManager(this, OrientationHelper.VERTICAL, false));

        }else {
            mAdapter.setOnItemClickListener(this);
            iRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        }

        // The action is hidden in overview mode and for type 0, as initRv sets, so this dialog is
        // reachable only in detail mode for other types.
        mToolbarMore.setOnClickListener(view -> showDeleteAllDialog(view));

        loadMoreFooterView = (LoadMoreFooterView) iRecyclerView.getLoadMoreFooterView();
        // Posted so refreshing starts after initData returns. The load itself runs through
        // onRefresh, which is the only caller of refresh().
        iRecyclerView.post(() -> startRefreshing());

    }

    private void startRefreshing() {

        iRecyclerView.setRefreshing(true);
    }

    /**
     * Both send the current msgType to the presenter; in overview mode it is -1.
     */
    private void refresh() {
        mPresenter.refresh(msgType);
    }

    private void loadMore() {
        mPresenter.loadMore(msgType);
    }


    /**
     * Picks a trade detail route from the deal type found in goShowMessage. Wallet types, refund
     * withdrawal, the three delete-refund types and park payment each have their own page. Any
     * other type, or a null one, opens the generic dealing detail with the trade id and sub-type.
     * The delete-refund branch passes tipDealType.getCode(), which equals tradingSubType because
     * the type was matched on that code.
     */
    private void gotoTradeDetail(@Nullable DealType tipDealType, String onLineTN, int tradingSubType) {

        if (tipDealType == null) {
            ARouter.getInstance()
                    .build("/Tft/MyDealingDetail")
                    .withString("id", onLineTN)
                    .withInt("dealType", tradingSubType)
                    .navigation();
            return;
        }

        switch (tipDealType) {
            case TFT_WALLET_TOP_UP:
            case TFT_WALLET_WITHDRAWAL:
            case TFT_WALLET_CONSUMPTION:
            case TFT_WALLET_REFUND:
                ARouter.getInstance()
                        .build("/Tft/tft_wallet_trade_detail")
                        .withString("EXTRA_ONLINE_TN", onLineTN)
                        .withInt("EXTRA_TRADING_SUB_TYPE", tradingSubType)
                        .navigation();
                return;
            case REFUND_WITHDRAW:
                ARouter.getInstance()
                        .build("/Tft/refundDetail")
                        .withString("onLineTN", onLineTN)
                        .navigation();
                return;
            case XIAOMI_DELETE_REFUND:
            case OPPO_DELETE_REFUND:
            case HUAWEI_DELETE_REFUND:
                goDealingDetailActivity(onLineTN, tipDealType.getCode());
                return;
            case PARK_PAY:
                ARouter.getInstance().build("/Tft/MyParkDealing").withString("park_dealing_data", onLineTN).navigation();
                return;
            default:
                ARouter.getInstance()
                        .build("/Tft/MyDealingDetail")
                        .withString("id", onLineTN)
                        .withInt("dealType", tradingSubType)
                        .navigation();
                break;
        }

    }

    /**
     * Opens the delete-card refund detail and sends the trade number under the cardNo key.
     */
    private void goDealingDetailActivity(String onLineTN, int dealType) {
        ARouter.getInstance()
                .build("/Tft/refundDeleteCardDealDetail")
                .withString("cardNo", onLineTN)
                .withInt("tradingSubType", dealType)
                .navigation();
    }


    /**
     * Confirms before asking the presenter to remove every message of the current msgType. Action
     * code 3 with id "1" is sent only from this dialog.
     */
    private void showDeleteAllDialog(View target) {

        CommonDialog.getInstance()
                .setContentText("将删除所有消息，删除后不能再恢复")
                .setDefaultNegative()
                .setPostiveText("确认删除", dialog -> {
                    dialog.dismiss();
                    mPresenter.readMessage(msgType, 3, "1");
                })
                .show(getSupportFragmentManager());

    }

    /**
     * Left empty; progress shows through the refresh header, the load-more footer and statusView.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Shows the text in a dialog with a single positive button. It is used for card-status checks
     * and read failures.
     */
    @Override
    public void showMessage(String message) {

        CommonDialog.getInstance().setDefaultPositive().setContentText(message).show(getSupportFragmentManager());
    }

    /**
     * In detail mode, messages lacking a logo get mMsgLogo, and a short page then ends paging. For
     * example, with a page count of 20, a page of 7 calls loadMoreFail, which marks the footer
     * THE_END and disables load-more. Overview mode only appends and never ends paging in this
     * method.
     */
    @Override
    public void loadMoreSuccess(List<TftMessage> data) {
        loadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);
        if (isDetail) {

            if (StringUtil.isNotEmpty(mMsgLogo)) {
                for (TftMessage datum : data) {
                    if (StringUtil.isEmpty(datum.getLogo())) {
                        datum.setLogo(mMsgLogo);
                    }
                }
            }
            messageAdapter.append(data);
            if (data.size() < mPresenter.getPageCount()) {
                loadMoreFail();
            }
            return;
        } else {
            mAdapter.append(data);
        }


    }

    /**
     * Also used when a page comes back short, not only on errors. Paging stays off until onRefresh
     * enables it again.
     */
    @Override
    public void loadMoreFail() {
        loadMoreFooterView.setStatus(LoadMoreFooterView.Status.THE_END);
        iRecyclerView.setLoadMoreEnabled(false);
    }


    /**
     * Resets the footer and re-enables load-more, which loadMoreFail may have disabled, before
     * asking the presenter to refresh.
     */
    @Override
    public void onRefresh() {
        loadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);
        iRecyclerView.setLoadMoreEnabled(true);
        refresh();
    }

    /**
     * Load-more starts only when the footer reports it can load and the current mode's adapter
     * already holds items, so an empty list never pages.
     */
    @Override
    public void onLoadMore() {
        if (isDetail) {
            if (loadMoreFooterView.canLoadMore() && messageAdapter.getItemCount() > 0) {
                loadMoreFooterView.setStatus(LoadMoreFooterView.Status.LOADING);
                loadMore();
            }

            return;
        }
        if (loadMoreFooterView.canLoadMore() && mAdapter.getItemCount() > 0) {
            loadMoreFooterView.setStatus(LoadMoreFooterView.Status.LOADING);
            loadMore();
        }
    }

    /**
     * A result with request code 1 resets msgType to -1 and reloads through the refresh header;
     * other codes are ignored here.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1) {
            msgType = -1;
            iRecyclerView.post(() -> iRecyclerView.setRefreshing(true));
        }
    }


    /**
     * 重试
     */
    @Override
    public void onRetry(View v) {
        // Retry and the empty page both behave the same way: the status view goes into loading and
        // the refresh header restarts, as on first load.
        statusView.showLoading();
        iRecyclerView.setRefreshing(true);
    }

    /**
     * 空页面
     */
    @Override
    public void onEmpty(View v) {
        statusView.showLoading();
        iRecyclerView.setRefreshing(true);
    }

    /**
     * Reached from refreshSuccess in detail mode. It clears messageAdapter, stops the header,
     * hides the footer and shows the empty hint.
     */
    @Override
    public void onNoData() {
        messageAdapter.clear();
        iRecyclerView.setRefreshing(false);
        loadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);
        statusView.setEmptyHint("当前无消息").showEmpty();
    }

    /**
     * Detail mode fills missing logos, shows the list and ends paging when fewer than a page count
     * arrive; an empty or null result goes to onNoData and hides delete-all. Overview mode shows
     * the groups and checks whether any has a count above 0. If none does, it stores false under
     * sp_unread_msg and posts EVENT_NO_UNREAD_MESSAGE; otherwise it stores true and posts
     * EVENT_HAS_UNREAD_MESSAGE, both under the same tag. For example, counts 0, 0 and 3 give true.
     * An empty overview clears mAdapter and shows the empty hint without posting anything.
     */
    @Override
    public void refreshSuccess(List<TftMessage> data) {
        iRecyclerView.setRefreshing(false);
        if (isDetail) {
            if (data != null && data.size() > 0) {
                if (StringUtil.isNotEmpty(mMsgLogo)) {
                    for (TftMessage datum : data) {
                        if (StringUtil.isEmpty(datum.getLogo())) {
                            datum.setLogo(mMsgLogo);
                        }
                    }
                }
                statusView.showContent();
                messageAdapter.setList(data);
                // Type 0 never gets delete-all; other types show it once messages exist.
                if (msgType == 0) {
                    mToolbarMore.setVisibility(View.GONE);
                } else {
                    mToolbarMore.setVisibility(View.VISIBLE);
                }
                if (data.size() < mPresenter.getPageCount()) {
                    loadMoreFail();
                }
            } else {
                onNoData();
                mToolbarMore.setVisibility(View.GONE);
            }
            return;
        } else {
            if (data != null && data.size() > 0) {
                mAdapter.setList(data);
                statusView.showContent();
                boolean hasUnRead = false;
                for (TftMessage datum : data) {
                    if (datum.getCount() > 0) {
                        hasUnRead = true;
                        break;
                    }
                }

                if (!hasUnRead) {
                    SPUtils.getInstance().put("sp_unread_msg", false);

                    Message message = new Message();
                    message.what = EventBusTags.EVENT_NO_UNREAD_MESSAGE;
                    EventBus.getDefault().post(message, "event_tag_final_final_main");
                    return;
                }

                SPUtils.getInstance().put("sp_unread_msg", true);

                Message message = new Message();
                message.what = EventBusTags.EVENT_HAS_UNREAD_MESSAGE;
                EventBus.getDefault().post(message, "event_tag_final_final_main");

                return;
            }

            mAdapter.clear();
            statusView.setEmptyHint("当前无消息").showEmpty();


        }


    }

    @Override
    public void onServerError() {
        iRecyclerView.setRefreshing(false);
        loadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);
        statusView.showError();
    }

    /**
     * onServerError already stops the header and shows the error state. The adapter of the current
     * mode is then cleared so stale items do not remain on screen, and delete-all is hidden in
     * detail mode.
     */
    @Override
    public void refreshFail() {
        iRecyclerView.setRefreshing(false);
        onServerError();
        if (isDetail) {
            messageAdapter.clear();
            mToolbarMore.setVisibility(View.GONE);
        } else {
            mAdapter.clear();
        }

    }

    /**
     * Same steps as onServerError, but the status view shows the no-network state.
     */
    @Override
    public void onNoInternet() {
        iRecyclerView.setRefreshing(false);
        loadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);
        statusView.showNoNetwork();
    }

    /**
     * Continues an elderly card application only while its status is below WAITING_TO_TAKE_CARD; a
     * null card or a later status shows the application-ended message instead. Both statuses go
     * through Integer.valueOf, so a non-numeric one throws NumberFormatException. Once the
     * user-state check passes, the apply form opens with the card id and its current status. The
     * apply method is ID card for apply type "1" and residence permit otherwise.
     */
    @Override
    public void onQueryOlderCardResult(ElderlyCard card) {
        if (card == null) {
            showMessage("申请已结束");
            return;
        }
        if (Integer.valueOf(card.getStatus())
                >= Integer.valueOf(CardServiceStatus.WAITING_TO_TAKE_CARD.getStatus())) {
            showMessage("申请已结束");
            return;
        }
        userStateCheckHelper.checkUserState(this, true, () -> ARouter.getInstance()
                .build("/Tft/TftCardApply")
                .withSerializable("card_service_type", CardServiceType.OLD_CARD)
                .withSerializable("card_service_status", CardServiceStatus.from(card.getStatus()))
                .withString("card_service_id", card.getId())
                .withSerializable("card_service_method", "1".equals(card.getApplyType())
                        ? CardServiceMethod.IDENTIFICATION_CARD
                        : CardServiceMethod.RESIDENCE_PERMIT)
                .navigation());
    }

    /**
     * Same flow as the elderly card, but with the student card type, and permanent residence
     * booklet as the method for any apply type other than "1".
     */
    @Override
    public void onQueryStudentCardResult(StudentCard card) {
        if (card == null) {
            showMessage("申请已结束");
            return;
        }
        if (Integer.valueOf(card.getStatus())
                >= Integer.valueOf(CardServiceStatus.WAITING_TO_TAKE_CARD.getStatus())) {
            showMessage("申请已结束");
            return;
        }
        userStateCheckHelper.checkUserState(this, true, () -> ARouter.getInstance()
                .build("/Tft/TftCardApply")
                .withSerializable("card_service_type", CardServiceType.STUDENT_CARD)
                .withSerializable("card_service_status", CardServiceStatus.from(card.getStatus()))
                .withString("card_service_id", card.getId())
                .withSerializable("card_service_method", "1".equals(card.getApplyType())
                        ? CardServiceMethod.IDENTIFICATION_CARD
                        : CardServiceMethod.PERMANENT_RESIDENCE_BOOKLET)
                .navigation());
    }

    /**
     * Called after a mark-read or delete request succeeds. It reloads the list through the refresh
     * header, posted the same way as the first load.
     */
    @Override
    public void readMessageSuccess() {
        iRecyclerView.post(() -> iRecyclerView.setRefreshing(true));
    }

    @Override
    public void readMessageFail() {

        showMessage("读取消息失败");
    }

    /**
     * Overview tap: the group's count is zeroed locally and the list redrawn, so the shown count
     * clears at once without waiting for the server. Type 65 goes to SmartServiceHelper. Any other
     * type reopens this route with the group's type, title and logo, which puts the new screen in
     * detail mode.
     */
    @Override
    public void onItemClick(int position, TftMessage data, View view) {

        if (data != null) {
            data.setCount(0);
            mAdapter.notifyDataSetChanged();
            if (data.getMsgType() == 65) {
                SmartServiceHelper.getInstance().gotoSmartService(this);
            } else {
                ARouter.getInstance()
                        .build("/Tft/MyMessage")
                        .withInt(MyMessageActivity.EXTRA_MSG_TYPE, data.getMsgType())
                        .withString(EXTRA_MSG_TITLE, data.getTitle())
                        .withString(EXTRA_MSG_LOGO, data.getLogo())
                        .navigation();
            }
        }
    }

    /**
     * Detail tap: extra "short" opens the message through goShowMessage. Any other extra asks to
     * delete the message with action code 2 and its message id, except for type 0, where deletion
     * is refused without any message.
     */
    @Override
    public void onMessageItemClick(int position, TftMessage data, String extra) {

        if (data != null) {

            if (extra.equals("short")) {
                goShowMessage(data);
            } else {

                if (data.getMsgType() == 0) {
                    return;
                }

                CommonDialog.getInstance()
                        .setContentText("将删除该消息，删除后不能再恢复")
                        .setDefaultNegative()
                        .setPostiveText("确认删除", dialog -> {
                            dialog.dismiss();
                            mPresenter.readMessage(data.getMsgType(), 2, data.getMessageId());
                        })
                        .show(getSupportFragmentManager());
            }
        }

    }

    /**
     * The title falls back to MessageUtils.getTitleByType when no title is sent. Without a type
     * extra, msgType stays -1 and isDetail stays false.
     */
    private void initViewData() {

        Intent intent = getIntent();

        // A message type in the intent opens the messages of that type instead of the overview
        if (intent != null && intent.hasExtra(EXTRA_MSG_TYPE)) {
            isDetail = true;
            msgType = intent.getIntExtra(EXTRA_MSG_TYPE, -1);

            mTitle = intent.getStringExtra(EXTRA_MSG_TITLE);
            mMsgLogo = intent.getStringExtra(EXTRA_MSG_LOGO);

            mCommonToolbar.setTitle(StringUtil.isEmpty(mTitle) ? MessageUtils.getTitleByType(msgType) : mTitle);
        } else {
            mCommonToolbar.setTitle("消息中心");
        }


    }

    /**
     * Creates only the adapter for the current mode and hands it to the recycler. The detail
     * adapter gets this activity as its click listener here; the overview adapter gets it in
     * initData.
     */
    private void initRv() {


        if (isDetail) {
            messageAdapter = new MessageChildAdapter();
            iRecyclerView.setIAdapter(messageAdapter);

            messageAdapter.setOnItemClickListener(this);

            if (msgType == 0) {
                mToolbarMore.setVisibility(View.GONE);
            } else {
                mToolbarMore.setVisibility(View.VISIBLE);
            }

        } else {
            mToolbarMore.setVisibility(View.GONE);
            mAdapter = new MessageAdapter();
            loadMoreFooterView = (LoadMoreFooterView) iRecyclerView.getLoadMoreFooterView();
            iRecyclerView.setIAdapter(mAdapter);
        }
    }


    /**
     * Routes by the first matching field. An order type opens a trade detail. The feedback type
     * opens feedback detail with the message at the top level of the extras. A detail URL opens
     * the web page. Anything else opens the message detail with the message nested under
     * BUNDLE_MESSAGE_DATA. The mark-read request is sent whichever route is taken.
     */
    private void goShowMessage(TftMessage message) {
        // An unread message is marked read on the server; the list reloads on success.
        if (!"1".equals(message.getReadOrNot())) {
            mPresenter.readMessage(message.getMsgType(), 1, message.getMessageId());
        }
        if (message.getOrderType() != null) {
            DealType tipDealType = null;
            // Finds the DealType whose code equals the order type; with no match tipDealType stays
            // null and gotoTradeDetail uses the generic page. The loop does not stop at a match,
            // so the last matching constant wins.
            for (DealType type : DealType.values()) {
                if (type.getCode() == message.getOrderType()) {
                    tipDealType = type;
                }
            }
            gotoTradeDetail(tipDealType, message.getTradeId(), message.getOrderType());
        } else if (message.getMsgType() == MessageUtils.MSG_TYPE_FEEDBACK) {
            Bundle bundle = new Bundle();
            bundle.putSerializable(MESSAGE_DATA, message);
            ARouter.getInstance()
                    .build("/Tft/feedBackDetail")
                    .with(bundle)
                    .navigation();
        } else if (StringUtil.isNotEmpty(message.getDetailUrl())) {
            ARouter.getInstance()
                    .build("/Tft/Web")
                    .withString("web_view_url", message.getDetailUrl())
                    .navigation();
        } else {
            Bundle bundle = new Bundle();
            bundle.putSerializable(MESSAGE_DATA, message);
            ARouter.getInstance()
                    .build("/Tft/MessgeDetail")
                    .withBundle(BUNDLE_MESSAGE_DATA, bundle)
                    .navigation();
        }
    }
}

/*
 * Shows the user's message categories with their unread counts and mirrors the unread total into
 * the toolbar title, shared preferences and an EventBus event. A built-in default list is shown
 * until the presenter delivers loadMessage or loadMessageError. The presenter is asked on each
 * resume while a user is logged in and on each pull-to-refresh. onResume also switches between the
 * not-logged-in panel and the list. onStart decides whether to show the notification-permission
 * tip, using a dismissal time kept in preferences. Item taps either open the smart-service screen
 * or route to the message detail page.
 */
package com.talvatro.tft.mvp.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.launcher.ARouter;
import com.app.hubert.guide.util.ScreenUtils;
import com.blankj.utilcode.util.SPUtils;
import com.talvatro.tft.R;
import com.talvatro.tft.app.EventBusTags;
import com.talvatro.tft.app.constants.SPName;
import com.talvatro.tft.app.support.ICustomBindLifecycle;
import com.talvatro.tft.app.utils.ContextUtils;
import com.talvatro.tft.app.utils.LoginHelper;
import com.talvatro.tft.app.utils.PreferencesManager;
import com.talvatro.tft.app.utils.SmartServiceHelper;
import com.talvatro.tft.app.utils.TUtils;
import com.talvatro.tft.app.utils.hepler.MessageUtils;
import com.talvatro.tft.di.component.DaggerMessageComponent;
import com.talvatro.tft.di.module.MessageModule;
import com.talvatro.tft.mvp.contract.MessageContract;
import com.talvatro.tft.mvp.model.api.cache.impl.UserCacheImpl;
import com.talvatro.tft.mvp.model.entity.TftMessage;
import com.talvatro.tft.mvp.presenter.MessagePresenter;
import com.talvatro.tft.mvp.ui.adapter.MessageAdapter;
import com.talvatro.tft.mvp.ui.adapter.OnItemClickListener;
import com.talvatro.tft.mvp.ui.base.BaseAppFragment;
import com.talvatro.tft.mvp.ui.widget.refresh.HomeRefreshHeaderView;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.android.FragmentEvent;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * 消息
 */
public class MessageFragment extends BaseAppFragment<MessagePresenter> implements MessageContract.View, OnItemClickListener<TftMessage>, ICustomBindLifecycle {

    private MessageAdapter messageAdapter;

    @BindView(R.id.message_list)
    public RecyclerView mRecyclerView;
    @BindView(R.id.fake_status_bar_n)
    public View statusBarView;
    @BindView(R.id.not_login_view)
    public LinearLayoutCompat notLoginView;
    @BindView(R.id.read_message)
    public AppCompatTextView readMessage;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.notice_permissions_tip)
    public LinearLayoutCompat mNoticeTip;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    /**
     * Fallback entries, shown at startup and handed back to the adapter by loadMessageError when
     * the adapter is empty.
     */
    private List<TftMessage> defaultMessages = new ArrayList<>();
    /**
     * Holds notice_time, the moment the notification tip was last dismissed; onStart reads it.
     */
    private PreferencesManager preferencesManager = new PreferencesManager(SPName.Default);

    /**
     * Gives the placeholder view full width and the height of the status bar, so the content below
     * it starts under the bar.
     */
    private void createStatusBar() {
        int statusBarHeight = ScreenUtils.getStatusBarHeight(getActivity());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, statusBarHeight);
        statusBarView.setLayoutParams(params);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_message, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        createStatusBar();
        HomeRefreshHeaderView headerView = new HomeRefreshHeaderView(getContext());
        headerView.setHeaderTextColor(Color.BLACK);
        mRefreshLayout.setRefreshHeader(headerView);
        // The defaults are kept in defaultMessages so the same list can be restored later by
        // loadMessageError.
        defaultMessages.addAll(MessageUtils.defaultMessageList());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        messageAdapter = new MessageAdapter();
        messageAdapter.setList(defaultMessages);
        messageAdapter.setOnItemClickListener(this);
        mRecyclerView.setAdapter(messageAdapter);
        // Pull-to-refresh asks the presenter for messages; the answer arrives in loadMessage or
        // loadMessageError.
        mRefreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.getMessages());
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerMessageComponent
                .builder()
                .appComponent(appComponent)
                .messageModule(new MessageModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(String message) {
        TUtils.showShort(message);
    }

    /**
     * The unread total is the sum of getCount over the returned messages. For example, counts 2, 0
     * and 3 give 5, and the title becomes 消息(5). A null or empty result keeps the current list and
     * leaves the total at 0, which counts as no unread messages.
     */
    @Override
    public void loadMessage(List<TftMessage> messages) {
        mRefreshLayout.finishRefresh();
        int unreadCount = 0;
        if(messages != null && messages.size() > 0) {
            messageAdapter.setList(messages);
            for(TftMessage message : messages) {
                unreadCount += message.getCount();
            }
        }
        // A total of zero stores false under sp_unread_msg and posts EVENT_NO_UNREAD_MESSAGE on
        // the event_tag_final_final_main tag. Any other total stores true and posts
        // EVENT_HAS_UNREAD_MESSAGE, so receivers of that tag can follow the unread state.
        if(unreadCount == 0) {
            toolbar.setTitle("消息");
            SPUtils.getInstance().put("sp_unread_msg", false);
            Message message = new Message();
            message.what = EventBusTags.EVENT_NO_UNREAD_MESSAGE;
            EventBus.getDefault().post(message, "event_tag_final_final_main");
        } else {
            toolbar.setTitle("消息(" + unreadCount + ")");
            SPUtils.getInstance().put("sp_unread_msg", true);
            Message message = new Message();
            message.what = EventBusTags.EVENT_HAS_UNREAD_MESSAGE;
            EventBus.getDefault().post(message, "event_tag_final_final_main");
        }
    }

    /**
     * The defaults come back only when the adapter holds nothing, for example after onResume
     * cleared it for a logged-out user; otherwise the loaded messages stay.
     */
    @Override
    public void loadMessageError() {
        mRefreshLayout.finishRefresh();
        if(messageAdapter.getItemCount() == 0) {
            messageAdapter.setList(defaultMessages);
        }
    }

    @Override
    public void onItemClick(int position, TftMessage data, View view) {
        if(data != null) {
            if(data.getMsgType() == 65) {
                SmartServiceHelper.getInstance().gotoSmartService(getActivity());
                return;
            }
            ARouter.getInstance().build("/Tft/MyMessage")
                    .withInt("msgType", data.getMsgType())
                    .withString("msgTitle", data.getTitle())
                    .withString("msgLogo", data.getLogo())
                    .navigation();
        }
    }

    public static MessageFragment newInstance() {
        return new MessageFragment();
    }

    /**
     * Cancel records the current time as notice_time and hides the tip, and onStart then keeps the
     * tip hidden for two days. read_message asks the presenter to mark the messages as read.
     */
    @OnClick({R.id.btn_cancel, R.id.btn_login, R.id.open_notice_permissions, R.id.read_message})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                preferencesManager.put("notice_time", System.currentTimeMillis());
                mNoticeTip.setVisibility(View.GONE);
                break;
            case R.id.btn_login:
                LoginHelper loginHelper = new LoginHelper();
                loginHelper.jumpToLogin();
                break;
            case R.id.open_notice_permissions:
                JPushInterface.goToAppNotificationSettings(ContextUtils.obtainContext());
                break;
            case R.id.read_message:
                mPresenter.readMessages();
            default:
                break;
        }
    }

    /**
     * Rx streams bound with this transformer are disposed when the fragment's view is destroyed,
     * not when the fragment itself is destroyed.
     */
    @Override
    public <T> LifecycleTransformer<T> customBindToLifecycle() {
        return bindUntilEvent(FragmentEvent.DESTROY_VIEW);
    }

    @Override
    public void onPause() {
        super.onPause();
        String ctxName = this.getClass().getCanonicalName();
        JPushInterface.onFragmentPause(ContextUtils.obtainContext(), ctxName);
    }

    /**
     * Runs on every return to this screen: the adapter is redrawn, JPush is told the fragment
     * resumed, and the login check picks the layout. Without a cached user, the list is emptied
     * and the title reset. With one, a fresh fetch starts, so loadMessage follows each resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        String ctxName = this.getClass().getCanonicalName();
        if(messageAdapter != null) {
            messageAdapter.notifyDataSetChanged();
        }
        JPushInterface.onFragmentResume(ContextUtils.obtainContext(), ctxName);
        if(UserCacheImpl.getInstance().getUser(getContext()) == null) {
            notLoginView.setVisibility(View.VISIBLE);
            readMessage.setVisibility(View.GONE);
            toolbar.setTitle("消息");
            messageAdapter.clear();
        } else {
            notLoginView.setVisibility(View.GONE);
            readMessage.setVisibility(View.VISIBLE);
            mPresenter.getMessages();
        }
    }

    /**
     * Sets the tip's visibility from notice_time. A value of 0 means the tip was never dismissed.
     * In that case, and whenever more than two days (1000*60*60*24*2 = 172,800,000 ms) have passed
     * since dismissal, the tip shows only if JPush reports a value other than 1 for notifications
     * enabled. Within two days of a dismissal it stays hidden.
     */
    @Override
    public void onStart() {
        super.onStart();
        long cancelNoticeTime = preferencesManager.get("notice_time", 0L);
        if(cancelNoticeTime == 0L) {
            if(JPushInterface.isNotificationEnabled(ContextUtils.obtainContext()) == 1) {
                mNoticeTip.setVisibility(View.GONE);
            } else {
                mNoticeTip.setVisibility(View.VISIBLE);
            }
        }
        if(System.currentTimeMillis() - cancelNoticeTime > 1000L * 60 * 60 * 24 * 2) {
            if(JPushInterface.isNotificationEnabled(ContextUtils.obtainContext()) == 1) {
                mNoticeTip.setVisibility(View.GONE);
            } else {
                mNoticeTip.setVisibility(View.VISIBLE);
            }
        } else {
            mNoticeTip.setVisibility(View.GONE);
        }
    }
}

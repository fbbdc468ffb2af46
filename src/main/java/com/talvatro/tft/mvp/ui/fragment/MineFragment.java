/*
 * Drives the account ("mine") tab: a profile header, masked balances, a VIP card, order badges, a
 * grid of service shortcuts, an ad banner and a floating message badge. initData wires the views
 * and starts the first presenter queries. The presenter then fills the views through the
 * UserContract.PCView callbacks, and event-bus subscribers react to login, logout and profile
 * changes. Balances are cached in string fields and stay masked as "****" until the user taps the
 * eye toggle, which reloads them. isFromTabChanged, isMemberFlag and the app-wide MyApp skin flag
 * decide when VIP data is queried again and how the header, status bar and skin button are tinted
 * while scrolling.
 */
package com.talvatro.tft.mvp.ui.fragment;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amalgam.collection.CollectionUtils;
import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.core.Builder;
import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.app.hubert.guide.model.HighlightOptions;
import com.app.hubert.guide.model.HighlightView;
import com.app.hubert.guide.model.RelativeGuide;
import com.app.hubert.guide.util.ScreenUtils;
import com.app.hubert.guide.util.ViewUtils;
import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.talvatro.tft.R;
import com.talvatro.tft.app.EventBusTags;
import com.talvatro.tft.app.constants.StatisticsEvent;
import com.talvatro.tft.app.globalconfig.MyApp;
import com.talvatro.tft.app.interceptors.InterceptorHelper;
import com.talvatro.tft.app.listener.ITabChangeListener;
import com.talvatro.tft.app.support.ICustomBindLifecycle;
import com.talvatro.tft.app.support.WhiteFunctionManager;
import com.talvatro.tft.app.utils.CardUtils;
import com.talvatro.tft.app.utils.CompanyServiceUtils;
import com.talvatro.tft.app.utils.ContextUtils;
import com.talvatro.tft.app.utils.DensityUtil;
import com.talvatro.tft.app.utils.GlideImageLoader;
import com.talvatro.tft.app.utils.NFCCardShopUtils;
import com.talvatro.tft.app.utils.RomUtils;
import com.talvatro.tft.app.utils.SensitiveInfoUtils;
import com.talvatro.tft.app.utils.StatisticsUtils;
import com.talvatro.tft.app.utils.StatusBarUtils;
import com.talvatro.tft.app.utils.StringUtil;
import com.talvatro.tft.app.utils.TFTUtils;
import com.talvatro.tft.app.utils.TUtils;
import com.talvatro.tft.app.utils.WhiteListUtils;
import com.talvatro.tft.app.utils.hepler.AdBannerHelper;
import com.talvatro.tft.app.utils.hepler.CardInfoUtils;
import com.talvatro.tft.app.utils.hepler.MessageCenterHelper;
import com.talvatro.tft.di.component.DaggerUserComponent;
import com.talvatro.tft.di.module.UserModule;
import com.talvatro.tft.mvp.contract.UserContract;
import com.talvatro.tft.mvp.model.api.cache.impl.UserCacheImpl;
import com.talvatro.tft.mvp.model.entity.AdData;
import com.talvatro.tft.mvp.model.entity.AffiliationMemberData;
import com.talvatro.tft.mvp.model.entity.NFCSkin;
import com.talvatro.tft.mvp.model.entity.OrderStatusCountData;
import com.talvatro.tft.mvp.model.entity.User;
import com.talvatro.tft.mvp.model.entity.VipInfo;
import com.talvatro.tft.mvp.model.entity.WelfareAccountData;
import com.talvatro.tft.mvp.model.entity.WhiteListInfo;
import com.talvatro.tft.mvp.model.entity.action.AutoAction;
import com.talvatro.tft.mvp.presenter.PCPresenter;
import com.talvatro.tft.mvp.ui.dynamicui.Router;
import com.talvatro.tft.mvp.ui.holder.MineServiceViewHolder;
import com.talvatro.tft.mvp.ui.widget.AdRatioBanner;
import com.talvatro.tft.mvp.ui.widget.CircleImageView;
import com.talvatro.tft.mvp.ui.widget.SelectableRoundImageView;
import com.talvatro.tft.mvp.ui.widget.TFTMarqueeView;
import com.talvatro.tft.mvp.ui.widget.dialog.CommonDialog;
import com.talvatro.tft.mvp.ui.widget.dialog.WaitDialog;
import com.mellebex.card.bean.CardInfo;
import com.jess.arms.di.component.AppComponent;
import com.dranomex.commonsdk.utils.LogUtils;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * Acts as the view for PCPresenter, which setupFragmentComponent injects through Dagger. It also
 * takes tab-switch notices through ITabChangeListener and, through ICustomBindLifecycle, offers a
 * transformer that ends streams when the view is destroyed.
 */
public class MineFragment extends MyBaseFragment<PCPresenter> implements UserContract.PCView, ITabChangeListener,
        ICustomBindLifecycle {

    public static MineFragment newInstance() {
        return new MineFragment();
    }

    @BindView(R.id.btn_realname)
    public TextView btnRealName;
    @BindView(R.id.iv_header)
    public ImageView ivAvatar;
    @BindView(R.id.tv_phone_number)
    public TextView tvPhoneNumber;
    @BindView(R.id.tv_nick_name)
    public TextView tvNickName;
    @BindView(R.id.ll_tft_wallet)
    public View llTftWallet;
    @BindView(R.id.tv_wallet_balance)
    public TextView tvWalletBalance;
    @BindView(R.id.ll_nfc_card)
    public View llNfcCard;
    @BindView(R.id.tv_nfc_card_balance)
    public TextView tvNfcCardBalance;
    @BindView(R.id.rv_services)
    public RecyclerView rvServices;

    @BindView(R.id.cv_core)
    public ConstraintLayout mCvCore;

    @BindView(R.id.layout_my_order_title_bar)
    public LinearLayout mLayoutMyOrderTitleBar;
    @BindView(R.id.btn_order_to_be_paid)
    public AppCompatTextView mBtnOrderToBePaid;
    @BindView(R.id.tv_badge_order_to_be_paid)
    public AppCompatTextView mTvBadgeOrderToBePaid;
    @BindView(R.id.btn_order_to_be_received)
    public AppCompatTextView mBtnOrderToBeReceived;
    @BindView(R.id.tv_badge_order_to_be_receive)
    public AppCompatTextView mTvBadgeOrderToBeReceived;
    @BindView(R.id.btn_order_to_be_used)
    public AppCompatTextView mBtnOrderToBeUsed;
    @BindView(R.id.tv_badge_order_to_be_used)
    public AppCompatTextView mTvBadgeOrderToBeUsed;
    @BindView(R.id.btn_order_refund_after_sales)
    public AppCompatTextView mBtnOrderRefundAfterSales;
    @BindView(R.id.tv_badge_order_refund_after_sales)
    public AppCompatTextView mTvBadgeOrderRefundAfterSales;

    /**
     * Coupon entry that opens the tickets page through onClick; the second guide page also uses it
     * as its highlight target.
     */
    @BindView(R.id.card_my_coupon_tickets)
    public LinearLayout mCardMyCouponTickets;

    /**
     * Ad carousel driven by mAdBannerHelper; once an ad result has content it is clipped to its
     * background outline so its corners follow the background shape.
     */
    @BindView(R.id.banner_ads)
    public AdRatioBanner adRatioBanner;

    /**
     * Main scroll container: its scroll offset fades the top bar in and switches the skin and
     * status-bar tint, and once a message float is fetched its touch events tuck the float away.
     */
    @BindView(R.id.nsv_content)
    public NestedScrollView nsvContent;

    //碰一碰换肤
    @BindView(R.id.btn_skin)
    public AppCompatImageView mBtnSkin;

    //titleBar
    @BindView(R.id.cv_new_message_dot)
    public View cvNewMessageDot;
    /**
     * Message icon, routed to the message list through goAfterLogin in onClick.
     */
    @BindView(R.id.btn_messages)
    public AppCompatImageView mBtnMessage;

    /**
     * Affiliation bubble: showAffiliationBubble shows it, and it is hidden again on logout or when
     * the "event_tag_affiliation_popup_ack" message arrives.
     */
    @BindView(R.id.btn_company_user_burble)
    public AppCompatTextView mBtnCompanyUserBurble;

    /**
     * Spacer whose height initData sets to the system status-bar height so the header content
     * starts below the system bar.
     */
    @BindView(R.id.fake_status_bar)
    public View statusBarView;

    /**
     * Compact top-bar group (background, avatar, border, phone text); updateTopBarGroup fades it
     * in with scrolling and the scroll listener hides it again at offset 0.
     */
    @BindView(R.id.fake_status_bar_top_bar)
    public View mFakeStatusBarTopBar;
    @BindView(R.id.iv_header_border_top_bar)
    public AppCompatImageView mIvHeaderBorderTopBar;
    @BindView(R.id.iv_header_top_bar)
    public CircleImageView mIvHeaderTopBar;
    @BindView(R.id.iv_background_top_bar)
    public ImageView mIvBackgroundTopBar;
    @BindView(R.id.tv_phone_number_top_bar)
    public AppCompatTextView mTvPhoneNumberTopBar;
    @BindView(R.id.ibtn_user_top_bar)
    public ImageButton mIbtnUserTopBar;

    //个人信息、充值
    @BindView(R.id.tv_my_wallet)
    public TextView tvMyWallet;
    @BindView(R.id.tv_electric_card_balance)
    public TextView tvElectricCardBalance;
    @BindView(R.id.ll_wallet)
    public LinearLayout mLLWallet;
    /**
     * Dark overlay on the header, shown only when a header skin image has loaded for a non-member,
     * and hidden for members and on logout.
     */
    @BindView(R.id.header_mask)
    public View mHeaderMask;
    @BindView(R.id.iv_vip_marker)
    public ImageView mIvVipMarker;
    @BindView(R.id.cl_header)
    public View clHeader;
    /**
     * Skin pendant around the avatar; when a pendant image loads, the default border in
     * mHeaderBorder is hidden, and logout restores the border.
     */
    @BindView(R.id.iv_header_pendant)
    public AppCompatImageView mHeaderPendant;
    @BindView(R.id.iv_default_header_border)
    public AppCompatImageView mHeaderBorder;
    /**
     * Holds the header skin image that showSkinImage loads; onLoginStateChanged clears it on
     * logout.
     */
    @BindView(R.id.iv_header_skin)
    public SelectableRoundImageView mIvHeaderSkin;
    @BindView(R.id.iv_vip_name)
    public AppCompatTextView mTvVipName;

    //Vip
    @BindView(R.id.cv_vip)
    public ConstraintLayout mCvVip;
    /**
     * Marquee of VIP marketing lines; it flips only between onStart and onStop and gets its lines
     * from showVip.
     */
    @BindView(R.id.marqueeView)
    public TFTMarqueeView mMarqueeview;
    @BindView(R.id.ll_vip_open)
    public LinearLayout mLlVipOpen;
    /**
     * Three-column benefits block shown only for members who have at least one member text; the
     * columns are filled left to right from that list.
     */
    @BindView(R.id.ll_vip_marketing)
    public ConstraintLayout mLlVipMarketing;
    @BindView(R.id.iv_vip_logo)
    public AppCompatImageView mIvVipLogo;

    //marketing
    @BindView(R.id.vip_marketing_title_left)
    public AppCompatTextView mVipMarketingTitleLeft;
    @BindView(R.id.vip_marketing_subtitle_left)
    public AppCompatTextView mVipMarketingSubtitleLeft;
    @BindView(R.id.vip_marketing_title_center)
    public AppCompatTextView mVipMarketingTitleCenter;
    @BindView(R.id.vip_marketing_subtitle_center)
    public AppCompatTextView mVipMarketingSubtitleCenter;
    @BindView(R.id.vip_marketing_title_right)
    public AppCompatTextView mVipMarketingTitleRight;
    @BindView(R.id.vip_marketing_subtitle_right)
    public AppCompatTextView mVipMarketingSubtitleRight;

    @BindView(R.id.v_vip_center_border)
    public View mVVipCenterBorder;
    @BindView(R.id.v_vip_right_border)
    public View mVVipRightBorder;
    /**
     * Center and right columns together with their divider views are shown or hidden one by one,
     * depending on how many member texts exist.
     */
    @BindView(R.id.ll_vip_center)
    public LinearLayout mLlVipCenter ;
    @BindView(R.id.ll_vip_top)
    public LinearLayout mLlVipTop ;
    @BindView(R.id.ll_vip_left)
    public LinearLayout mLlVipLeft;
    @BindView(R.id.ll_vip_right)
    public LinearLayout mLlVipRight;

    @BindView(R.id.open_vip)
    public AppCompatImageView mOpenVip;
    /**
     * Caption on the "open VIP" strip shown to non-members, set from the first member text title
     * or cleared.
     */
    @BindView(R.id.open_vip_marketing)
    public AppCompatTextView mOpenVipMarketing;

    //Float
    @BindView(R.id.float_layout)
    public RelativeLayout mFloatLayout;
    /**
     * Image of the floating message entry, loaded from the fetched float result before the float
     * layout is made visible.
     */
    @BindView(R.id.iv_float_image)
    public ImageView mIvFloatImage;
    /**
     * Parent ConstraintLayout whose ConstraintSet is cloned to set the float's vertical bias.
     */
    @BindView(R.id.layout_content)
    public ConstraintLayout mLayoutContent;

    /**
     * Invisible anchor views that serve only as highlight targets for the first and third guide
     * pages.
     */
    @BindView(R.id.v_anchor_core_guide)
    public View vAnchorCoreGuide;
    @BindView(R.id.v_anchor_service_guide)
    public View vAnchorServiceGuide;


    @BindView(R.id.ll_advert)
    public View llAdvert;

    /**
     * Welfare balance row; it stays hidden until showWelfareData reports the account should be
     * shown, and it is hidden whenever no user is logged in.
     */
    @BindView(R.id.tv_welfare_balance)
    public TextView mTvWelfareBalance;
    @BindView(R.id.ll_welfare)
    public View mLlWelfare;
    @BindView(R.id.tv_welfare_label)
    public TextView mTvWelfareLabel;
    /**
     * Current float show and hide animations; updateMessageFloatDisplay cancels whichever is still
     * running before starting a new one, so the two never fight over translationX and alpha.
     */
    private AnimatorSet mShowAnimatorSet;
    private AnimatorSet mHideAnimatorSet;
    /**
     * Created in initData; the fetched float result and message popups come through it, and
     * onResume checks it for null before use.
     */
    private MessageCenterHelper mMessageCenterHelper;

    /**
     * Wraps adRatioBanner; onResume and onPause tell it whether the page is visible, and
     * onMineAdvertQuerySuccess hands it the ad data.
     */
    private AdBannerHelper mAdBannerHelper;

    /**
     * Adapter of the four-column service grid, filled either with built-in defaults or with the
     * list the presenter delivers.
     */
    private ServiceAdapter serviceAdapter;
    private Unbinder unBinder;
    /**
     * Set to true once the ad query returns, whether it succeeds or fails, just before
     * tryShowGuides is called.
     */
    private boolean advertRequestCompleted = false;
    /**
     * It starts false, the wallet label toggles it, and it is forced back to false on every return
     * from another tab and on logout; while false every balance text reads "****".
     */
    private boolean viewBalance = false; // 记录用户是否希望查询/展示账户余额
    /**
     * The four cached balance strings are already formatted amounts; they are null until fetched,
     * which makes the reveal show a placeholder, and onLoginStateChanged clears all of them on
     * logout.
     */
    private String tftAccountBalance = null;
    private String tftWalletBalance = null;
    private String nfcBalance = null;
    private String welfareBalance = null;
    /**
     * Set by the new-version event; while true the "about us" grid item shows its red dot instead
     * of the normal badge.
     */
    private boolean haveNewVersion = false;
    /**
     * reloadBalances sets it from the first matching ROM check, or to null when none matches;
     * together with cardInfo it decides whether the NFC row opens the card list or a card detail
     * page.
     */
    private Integer cardType; // 当前实体卡类型
    private CardInfo cardInfo;
    public WaitDialog mLoading;
    /**
     * White-list entry for the wallet: when null, the wallet row is hidden, its balance is not
     * fetched and a click on the row does nothing.
     */
    private WhiteListInfo tftWalletInfo;
    /**
     * Last state requested for the float; it starts true, so an early
     * updateMessageFloatDisplay(true) returns at once and only a change of state starts an
     * animation.
     */
    private boolean showFloat = true;

    private boolean isLoaded = false;
    /**
     * True while the scroll offset is under 20px; it lets the scroll listener change tints only
     * when the offset crosses that threshold, not on every scroll event.
     */
    public boolean isSlide = true;
    /**
     * Makes the mine-page ad request happen only on the first onResume of this instance.
     */
    public boolean isAdLoaded = false;
    /**
     * Copied from the VIP data in showVip; while true, scroll and skin callbacks leave the skin
     * button tint and the header text colors unchanged.
     */
    public boolean isMemberFlag = false;
    /**
     * It starts true and onTabPreChange sets it again, so the next onResume treats the visit as
     * fresh: it masks balances and queries VIP data.
     */
    private boolean isFromTabChanged = true;

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mine, container, false);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initData(Bundle savedInstanceState) {
        // Subscribes through registerSticky so the @Subscriber methods below receive bus messages
        // with their tags, sticky ones included.
        EventBus.getDefault().registerSticky(this);
        // The ad block stays hidden until onMineAdvertQuerySuccess reports that the banner has
        // content.
        llAdvert.setVisibility(View.GONE);

        //系统状态及布局位置初始化
        int statusBarHeight = ScreenUtils.getStatusBarHeight(getActivity());
        // A single params object with the status-bar height is shared by both fake status-bar
        // spacers, so the header and the compact top bar line up under the system bar.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight);
        statusBarView.setLayoutParams(params);
        mFakeStatusBarTopBar.setLayoutParams(params);
        // Created only after ButterKnife has bound adRatioBanner, because the helper keeps that
        // view.
        mAdBannerHelper = new AdBannerHelper(this, adRatioBanner);

        //服务列表初始化，绑定
        rvServices.setLayoutManager(new GridLayoutManager(requireContext(), 4));
        serviceAdapter = new ServiceAdapter();
        rvServices.setAdapter(serviceAdapter);

        // The NFC card row appears only when RomUtils reports mobile NFC support.
        if (RomUtils.isSupportMobileNfc(requireContext())) {
            llNfcCard.setVisibility(View.VISIBLE);
        } else {
            llNfcCard.setVisibility(View.GONE);
        }
        // Runs in this order: the header is filled, the balances are drawn masked because
        // viewBalance is still false, and then the wallet row is shown or hidden from the white
        // list.
        mLlWelfare.setVisibility(View.GONE);
        updateUserInfo();
        updateBalanceVisible();
        updateWithWhiteList();

        //服务清单、服务清单红点
        mPresenter.getMyFunctionList();

        //消息图标、红点展示逻辑
        mMessageCenterHelper = new MessageCenterHelper(this);


        // Fades the compact top bar and flips the skin button and status-bar style as the page
        // scrolls.
        nsvContent.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Alpha grows linearly over the first 100px: a scrollY of 40 gives 0.4, and any
                // offset of 100 or more gives full opacity.
                if (scrollY < 100) {
                    float alpha = scrollY * 1f / 100;
                    updateTopBarGroup(alpha);
                } else {
                    updateTopBarGroup(1f);
                }

                // At exactly 0, the group that updateTopBarGroup just made visible at alpha 0 is
                // hidden outright.
                if (scrollY == 0) {
                    mIvBackgroundTopBar.setVisibility(View.GONE);
                    mIvHeaderTopBar.setVisibility(View.GONE);
                    mIvHeaderBorderTopBar.setVisibility(View.GONE);
                    mTvPhoneNumberTopBar.setVisibility(View.GONE);
                }

                //加载皮肤完成
                if(MyApp.isLoadedSkinComplete) {
                    //滑动主题
                    if (scrollY < 20) {
                        // Below 20px the header is over the skin image, so the button turns white
                        // and the status bar uses light icons; past 20px it turns black with dark
                        // icons. isSlide makes each switch happen once per crossing, for example
                        // only on the event that goes from 10 to 30.
                        if (!isSlide) {
                            if(!isMemberFlag) {
                                mBtnSkin.setImageTintList(ColorStateList.valueOf(Color.WHITE));
                            }
                            // The activity is checked because scroll callbacks can still arrive
                            // while the fragment is not attached.
                            if (getActivity() != null) {
                                StatusBarUtils.setStatusBarLightMode(getActivity().getWindow(), false);
                            }
                            isSlide = true;
                        }
                    } else {
                        if (isSlide) {
                            if(!isMemberFlag) {
                                mBtnSkin.setImageTintList(ColorStateList.valueOf(Color.BLACK));
                            }

                            if (getActivity() != null) {
                                StatusBarUtils.setStatusBarLightMode(getActivity().getWindow(), true);
                            }
                            isSlide = false;
                        }
                    }
                }

                if (scrollY == v.getMeasuredHeight() - v.getChildAt(0).getMeasuredHeight()) {
                    LogUtils.logDebug(TAG, " ---> " + "BOTTOM SCROLL: " + scrollY);
                }
            }
        });

        // These queries run here only when a user is cached at creation; after a later login,
        // onLoginSuccess issues the welfare, affiliation and VIP queries.
        if (isLogin()) {
            //福利
            mPresenter.getMyWelfare();
            //如果用户已经登录的话
            mPresenter.queryAffiliationMember();
            // The float is requested for the "MY" page; a null result leaves the float layout
            // hidden and installs no touch listeners.
            mMessageCenterHelper.fetchingMessageFloat("MY", result -> {
                if(result == null) {
                    return;
                }
                GlideImageLoader.loadImage(getContext(), result.getImgUrl(), mIvFloatImage);
                mFloatLayout.setVisibility(View.VISIBLE);
                // A tap routes to the result's jump URL and then reports the click for this
                // message as a "FLOAT_WINDOW" click.
                mFloatLayout.setOnClickListener(v -> {
                    Router.doAction(getContext(), new AutoAction(result.getJumpUrl()));
                    MessageCenterHelper.clickMessage(getContext(), result.getMessageId(), "FLOAT_WINDOW");
                });

                //根据位置动态调整
                if (result.isRightCenter()) {
                    // A right-center float sits at vertical bias 0.5; any other placement puts it
                    // at 0.8, lower on the screen.
                    ConstraintSet set = new ConstraintSet();
                    set.clone(mLayoutContent);
                    set.setVerticalBias(R.id.float_layout, 0.5f);
                    set.applyTo(mLayoutContent);
                } else {
                    ConstraintSet set = new ConstraintSet();
                    set.clone(mLayoutContent);
                    set.setVerticalBias(R.id.float_layout, 0.8f);
                    set.applyTo(mLayoutContent);
                }

                // The listener returns false so the scroll view still receives the gesture. Any
                // action other than UP or CANCEL tucks the float away, and it comes back when the
                // gesture ends.
                nsvContent.setOnTouchListener((v, event) -> {
                    if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                        updateMessageFloatDisplay(true);
                    } else {
                        updateMessageFloatDisplay(false);
                    }
                    return false;
                });
                // Same rule for the service grid, so gestures that start on the grid also tuck the
                // float away.
                rvServices.setOnTouchListener((v, event) -> {
                    if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                        updateMessageFloatDisplay(true);
                    } else {
                        updateMessageFloatDisplay(false);
                    }
                    return false;
                });
                // Because showFloat starts true, this call animates nothing unless a gesture has
                // already set the float to hidden.
                updateMessageFloatDisplay(true);
            });
        }

        // The compact top bar starts visible but fully transparent until the page is scrolled.
        updateTopBarGroup(0f);
    }

    private void updateWithWhiteList() {
        // Re-run by onWhiteListUpdated; only the row visibility follows the new entry, and the
        // wallet balance is fetched again only on the next reload.
        tftWalletInfo = WhiteListUtils.tftWallet();
        llTftWallet.setVisibility(tftWalletInfo != null
                ? View.VISIBLE
                : View.GONE
        );
    }

    /**
     * Empty or null paths are ignored; otherwise the path goes straight to ARouter with no login
     * check.
     */
    private void go(String path) {
        if (TextUtils.isEmpty(path)) {
            return;
        }

        ARouter.getInstance().build(path).navigation();
    }

    private void goNewLogin() {
        go("/Tft/newLogin");
    }

    /**
     * Login state is only whether the user cache returns a user for the activity.
     */
    private boolean isLogin() {
        return UserCacheImpl.getInstance().getUser(getActivity()) != null;
    }

    /**
     * 若 isLogin 则 go 否则 goNewLogin
     */
    private void goAfterLogin(String path) {
        if (isLogin()) {
            go(path);
        } else {
            goNewLogin();
        }
    }

    /**
     * 必须登录可用
     */
    private void doAfterLogin(Runnable runnable) {
        // Runs the action synchronously when logged in; otherwise the action is dropped and the
        // login page opens instead.
        if (isLogin()) {
            runnable.run();
        } else {
            goNewLogin();
        }
    }

    /**
     * Posts a clear-user message to the "event_tag_final_final_home" tag; onLoginStateChanged
     * calls it when a user is cached.
     */
    private void clearUserInfo2FinalFinalHome() {
        Message message = new Message();
        message.what = EventBusTags.SETTING_EVENT_FINAL_FINAL_HOME_CLEAR_USER;
        EventBus.getDefault().post(message, "event_tag_final_final_home");
    }

    @Override
    public void onResume() {
        super.onResume();
        JPushInterface.onFragmentResume(ContextUtils.obtainContext(), this.getClass().getCanonicalName());
        // On a fresh visit (first resume or after another tab) balances are masked, the guide hook
        // runs and VIP data is queried. Otherwise VIP is queried only if MyApp.isClickOpenVip was
        // set, such as after returning from the VIP page; both branches reset that flag.
        if (isFromTabChanged) {
            setViewBalance(false);
            tryShowGuides();
            mPresenter.queryVipInfo();
            MyApp.isClickOpenVip = false;
        }else if(MyApp.isClickOpenVip) {
            mPresenter.queryVipInfo();
            MyApp.isClickOpenVip = false;
        }
        // Cleared so that returning from an activity opened from this tab does not count as a tab
        // switch.
        isFromTabChanged = false;
        // When logged in, the "MY" message popup is checked on every resume.
        if (isLogin() && mMessageCenterHelper != null) {
            mMessageCenterHelper.fetchingAndShowMessagePopup("MY");
        }

        if(mAdBannerHelper != null) {
            mAdBannerHelper.setVisibleToUser(true);
        }

        // The ad data is requested once per fragment instance; later resumes only toggle banner
        // visibility.
        if(!isAdLoaded) {
            mPresenter.getMinePageAdData();
            isAdLoaded = true;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        JPushInterface.onFragmentPause(ContextUtils.obtainContext(), this.getClass().getCanonicalName());
        // Lets the banner helper know the page is hidden.
        if (mAdBannerHelper != null) {
            mAdBannerHelper.setVisibleToUser(false);
        }
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerUserComponent
                .builder()
                .appComponent(appComponent)
                .userModule(new UserModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void setData(Object data) {
        Message message = (Message) data;
        if (message.what == EventBusTags.SETTING_EVENT_FINAL_FINAL_MAIN_SET_HEAD_PORTRAIT) {
            setHeadPortraitSuccess((Bitmap) message.obj);
        }
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        TUtils.showShort(message);
    }

    @Override
    public void showAlertDialog(String message) {
        CommonDialog.getInstance()
                .setContentText(message)
                .setDefaultPositive()
                .show(getActivity().getSupportFragmentManager());
    }

    @Override
    public void netError() {
        String msg = "系统服务好像在开小差，请稍后重试";
        showAlertDialog(msg);
    }

    @Override
    public void getRealNameAuthStatusFail(String message) {
        showAlertDialog(message);
    }

    @Override
    public void getRealNameAuthStatusSuccess(boolean isAuth, boolean shouldNavigate) {
        updateRealNameState();
        if (!shouldNavigate) {
            return;
        }
        if (isAuth) {
            go("/Tft/realNameInfo");
        } else {
            //检测到用户没进行实名验证,跳转到实名验证页面
            MobclickAgent.onEvent(getContext(), "go_to_authentication");
            go("/Tft/ToRealNameAuth");
        }
    }

    @Override
    public void serviceError() {
        String msg = "系统服务好像在开小差，请稍后重试";
        showAlertDialog(msg);
    }

    @Override
    public void showOrderStatusCount(OrderStatusCountData data) {
        int unReceivedCount = data.getUnReceivedCount();
        int unUseCount = data.getUnUseCnt();

        if (unReceivedCount > 0) {
            //更新mTvBadgeOrderToBeReceived
            mTvBadgeOrderToBeReceived.setText(String.format(Locale.CHINESE, "%d", unReceivedCount));
            mTvBadgeOrderToBeReceived.setVisibility(View.VISIBLE);
        } else {
            mTvBadgeOrderToBeReceived.setVisibility(View.GONE);
        }

        if (unUseCount > 0) {
            //更新mTvBadgeOrderToBeUsed
            mTvBadgeOrderToBeUsed.setText(String.format(Locale.CHINESE, "%d", unUseCount));
            mTvBadgeOrderToBeUsed.setVisibility(View.VISIBLE);
        } else {
            mTvBadgeOrderToBeUsed.setVisibility(View.GONE);
        }
        // The sum of both counts picks MANY or NONE for "event_order_center_count";
        // onLoginStateChanged passes a freshly constructed data object here on logout.
        Message message = Message.obtain();
        if (unReceivedCount + unUseCount > 0) {
            message.what = EventBusTags.ORDER_CENTER_STATUS_COUNT_MANY;
        } else {
            message.what = EventBusTags.ORDER_CENTER_STATUS_COUNT_NONE;
        }

        EventBus.getDefault().post(message, "event_order_center_count");
    }

    /**
     * 查询电子卡余额成功回调
     */
    @Override
    public void onFetchEelectricCardBalanceSuccess(long balance) {
        // The amount is always cached, but the text changes only while balances are revealed, so a
        // late result never overwrites the "****" mask.
        String amountStr = TFTUtils.parseAmount(balance);
        tftAccountBalance = amountStr;
        if (viewBalance) {
            tvElectricCardBalance.setText(getString(R.string.format_amount_with_unit_rmb, amountStr));
        }
    }

    @Override
    public void onFetchTftWalletBalanceSuccess(long balance) {
        // Same rule for the wallet balance: cache always, and show only while viewBalance is true.
        String amountStr = TFTUtils.parseAmount(balance);
        tftWalletBalance = amountStr;
        if (viewBalance) {
            tvWalletBalance.setText(getString(R.string.format_amount_with_unit_rmb, amountStr));
        }
    }

    @Override
    public void getQrSuccess(String s) {
    }

    @Override
    public void hasMessageSuccess(int code) {
    }

    @Override
    public void setDefaultFunction() {
        // Forwarded to the adapter, which rebuilds its built-in service list.
        serviceAdapter.setDefaultFunction();
    }

    @Override
    public void updateMyFunction(List<WhiteListInfo> infoList) {
        serviceAdapter.updateFunction(infoList);
    }

    @Override
    public void setHeadPortraitSuccess(Bitmap bitmap) {
        ivAvatar.setImageBitmap(bitmap);
        mIvHeaderTopBar.setImageBitmap(bitmap);
    }

    @Override
    public void showLoading() {
        if (mLoading != null) {
            mLoading = null;
        }
        mLoading = new WaitDialog();
        mLoading.show(getActivity().getSupportFragmentManager());
    }

    @Override
    public void hideLoading() {
        mLoading.dismiss();
    }

    @Override
    public void onMineAdvertQuerySuccess(AdData data) {
        advertRequestCompleted = true;
        boolean hadContent = mAdBannerHelper.showAdData(data);
        if (hadContent) {
            adRatioBanner.setOutlineProvider(ViewOutlineProvider.BACKGROUND);
            adRatioBanner.setClipToOutline(true);
            llAdvert.setVisibility(View.VISIBLE);
        } else {
            llAdvert.setVisibility(View.GONE);
        }
        tryShowGuides();
    }

    @Override
    public void onMineAdvertQueryFailed() {
        // A failed query still counts as completed, so the guide hook runs either way.
        advertRequestCompleted = true;
        tryShowGuides();
    }

    private synchronized void tryShowGuides() {
        // 引导暂不显示
    }

    /**
     * Builds the guide only once ever: the SharedPreferences flag "sp_key_tft_mine_guide_is_show"
     * is written as soon as the pages are built. The first call returns 3 pages and every later
     * call returns an empty list, which makes showGuides return early.
     */
    private List<GuidePage> getGuidePages() {
        List<GuidePage> guidePages = new ArrayList<>();

        SPUtils spUtils = SPUtils.getInstance("sp_my_guide");
        boolean isShow = spUtils.getBoolean("sp_key_tft_mine_guide_is_show", false);
        if (!isShow) {
            GuidePage page1 = GuidePage.newInstance()
                    .setEverywhereCancelable(true)
                    .addHighLightWithOptions(
                            vAnchorCoreGuide,
                            HighLight.Shape.ROUND_RECTANGLE,
                            DensityUtil.dpToPx(10),
                            DensityUtil.dpToPx(5),
                            new HighlightOptions.Builder()
                                    .setOnHighlightDrewListener((canvas, rectF) -> {
                                        // The hand is centered horizontally 20dp right of the
                                        // highlight's left edge and drawn from 20dp above its
                                        // bottom. At 3x density, a left edge of 100px and a hand
                                        // 90px wide give x = 100 + 60 - 45 = 115.
                                        Bitmap handBmp = BitmapFactory.decodeResource(getResources(), R.drawable.ic_guide_hand_v1);
                                        float x = rectF.left + DensityUtil.dpToPx(20) - handBmp.getWidth() / 2f;
                                        float y = rectF.bottom - DensityUtil.dpToPx(20);
                                        canvas.drawBitmap(handBmp, x, y, new Paint());
                                    })
                                    .build()
                    )
                    .setLayoutRes(R.layout.layout_guide_dialog_mine_common)
                    .setOnLayoutInflatedListener((view, controller) -> {
                        TextView tvProgress = (TextView) view.findViewById(R.id.tv_progress);
                        // The shared dialog layout gets its progress text from a format string;
                        // these pages pass 2, 3 and 4 out of 4.
                        tvProgress.setText(getString(R.string.mine_guide_progress_format, 2, 4));

                        TextView tvContent = (TextView) view.findViewById(R.id.tv_content);
                        tvContent.setText(getString(R.string.tips_mine_core));

                        View btnNext = view.findViewById(R.id.btn_next);
                        btnNext.setOnClickListener(v -> {
                            controller.showPage(2);
                        });
                        View btnSkip = view.findViewById(R.id.btn_skip);
                        btnSkip.setOnClickListener(v -> {
                            // Skip removes the whole guide at once.
                            controller.remove();
                        });
                    });
            guidePages.add(page1);

            GuidePage page2 = GuidePage.newInstance()
                    .setEverywhereCancelable(true)
                    .addHighLightWithOptions(
                            mCardMyCouponTickets,
                            HighLight.Shape.ROUND_RECTANGLE,
                            4,
                            8,
                            new HighlightOptions.Builder()
                                    .setOnHighlightDrewListener((canvas, rectF) -> {
                                        Bitmap handBmp = BitmapFactory.decodeResource(getResources(), R.drawable.ic_guide_hand_v1);
                                        // Here the hand sits a third of the way across the coupon
                                        // card and starts at its vertical middle; a card 300px
                                        // wide and 120px tall at left 30 gives x = 30 + 100 -
                                        // hand/2 and y = bottom - 60.
                                        float x = rectF.left + rectF.width() / 3 - handBmp.getWidth() / 2f;
                                        float y = rectF.bottom - rectF.height() / 2;
                                        canvas.drawBitmap(handBmp, x, y, new Paint());
                                    })
                                    .build()
                    )
                    .setLayoutRes(R.layout.layout_guide_dialog_mine_common)
                    .setOnLayoutInflatedListener((view, controller) -> {
                        TextView tvProgress = (TextView) view.findViewById(R.id.tv_progress);
                        tvProgress.setText(getString(R.string.mine_guide_progress_format, 3, 4));

                        TextView tvContent = (TextView) view.findViewById(R.id.tv_content);
                        tvContent.setText(getString(R.string.tips_mine_tickets));

                        View btnNext = view.findViewById(R.id.btn_next);
                        btnNext.setOnClickListener(v -> {
                            controller.showPage(3);
                        });
                        View btnSkip = view.findViewById(R.id.btn_skip);
                        btnSkip.setOnClickListener(v -> {
                            controller.remove();
                        });
                    });
            guidePages.add(page2);

            // Unlike the first two pages, this one uses its own HighlightView with two relative
            // guides: a text bubble above the highlight and a button bubble below it.
            GuidePage page3 = GuidePage.newInstance()
                    .setEverywhereCancelable(true)
                    .addHighLight(
                            new HighlightView(
                                    vAnchorServiceGuide,
                                    HighLight.Shape.ROUND_RECTANGLE,
                                    DensityUtil.dpToPx(20),
                                    DensityUtil.dpToPx(5),
                                    new HighlightOptions.Builder()
                                            .setOnHighlightDrewListener((canvas, rectF) -> {
                                                Bitmap handBmp = BitmapFactory.decodeResource(getResources(), R.drawable.ic_guide_hand_v1);
                                                float x = rectF.left + DensityUtil.dpToPx(20) - handBmp.getWidth() / 2f;
                                                float y = rectF.bottom - DensityUtil.dpToPx(20);
                                                canvas.drawBitmap(handBmp, x, y, new Paint());
                                            })
                                            .addRelativeGuide(
                                                    new RelativeGuide(
                                                            R.layout.layout_guide_dialog_mine_service_top,
                                                            Gravity.TOP
                                                    ) {
                                                        @Override
                                                        public void onLayoutInflated(View view, Controller controller) {
                                                            super.onLayoutInflated(view, controller);
                                                            TextView tvProgress = (TextView) view.findViewById(R.id.tv_progress);
                                                            tvProgress.setText(getString(R.string.mine_guide_progress_format, 4, 4));
                                                            TextView tvContent = (TextView) view.findViewById(R.id.tv_content);
                                                            tvContent.setText(getString(R.string.tips_mine_services));
                                                        }
                                                    }
                                            )
                                            .addRelativeGuide(
                                                    new RelativeGuide(
                                                            R.layout.layout_guide_dialog_mine_service_bottom,
                                                            Gravity.BOTTOM
                                                    ) {
                                                        @Override
                                                        public void onLayoutInflated(View view, Controller controller) {
                                                            super.onLayoutInflated(view, controller);
                                                            View btnNext = view.findViewById(R.id.btn_next);
                                                            btnNext.setOnClickListener(v -> {
                                                                // The button below the highlight ends the guide.
                                                                controller.remove();
                                                            });
                                                        }
                                                    }
                                            )
                                            .build()
                            ) {
                                @Override
                                public RectF getRectF(View targetView) {
                                    RectF rectF = super.getRectF(targetView);
                                    RectF nsvRect = new RectF(ViewUtils.getLocationInView(targetView, nsvContent));
                                    if (nsvRect.bottom <= rectF.top) {
                                        rectF.bottom = rectF.top;
                                    } else if (nsvRect.bottom <= rectF.bottom) {
                                        rectF.bottom = nsvRect.bottom;
                                    }
                                    return rectF;
                                }
                            }
                    );
            guidePages.add(page3);

            // The flag is stored while the pages are built, not after they are shown, so the guide
            // counts as seen even if it is never displayed.
            spUtils.put("sp_key_tft_mine_guide_is_show", true);
        }

        return guidePages;
    }

    @Override
    public <T> LifecycleTransformer<T> customBindToLifecycle() {
        return this.bindUntilEvent(FragmentEvent.DESTROY_VIEW);
    }

    private void showGuides() {
        List<GuidePage> pages = getGuidePages();

        if (CollectionUtils.isEmpty(pages)) {
            return;
        }

        // alwaysShow(true) leaves the once-only rule to the SharedPreferences flag in
        // getGuidePages instead of the guide library's label.
        Builder builder = NewbieGuide.with(this)
                .setLabel("my_tft_guide")
                .alwaysShow(true);

        for (GuidePage page : pages) {
            builder.addGuidePage(page);
        }

        builder.show();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // ButterKnife binds the @BindView fields and @OnClick handler to the view the base class
        // returns; the binder is kept so onDestroyView can release them.
        unBinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbinding, the bound view fields must not be used until the next onCreateView.
        this.unBinder.unbind();
    }

    @Subscriber(tag = "event_tag_login_success", mode = ThreadMode.MAIN)
    public void onLoginSuccess(Message message) {
        //福利
        mPresenter.getMyWelfare();
        //如果用户已经登录的话
        mPresenter.queryAffiliationMember();
        mPresenter.queryVipInfo();
    }

    @OnClick({R.id.btn_messages, R.id.ibtn_user_top_bar, R.id.btn_realname, R.id.iv_header, R.id.ll_electric_card, R.id.ll_tft_wallet, R.id.ll_nfc_card, R.id.tv_nick_name, R.id.card_my_coupon_tickets, R.id.tv_my_wallet, R.id.btn_trip, R.id.btn_trade, R.id.btn_bill, R.id.layout_my_order_title_bar, R.id.btn_order_to_be_paid, R.id.btn_order_to_be_received, R.id.btn_order_to_be_used, R.id.btn_order_refund_after_sales, R.id.tv_phone_number,R.id.btn_skin})
    public void onClick(View view) {
        // All header tap targets open the profile page; InterceptorHelper.checkLogin decides, and
        // when it returns false only the login statistic is recorded here.
        switch (view.getId()) {
            case R.id.ibtn_user_top_bar:
            case R.id.tv_phone_number:
            case R.id.tv_nick_name:
            case R.id.iv_header:
                if (InterceptorHelper.checkLogin()) {
                    StatisticsUtils.onClickEvent(StatisticsEvent.MINE_TOP_BAR_PROFILE);
                    // The user is dereferenced directly, relying on checkLogin having returned
                    // true.
                    User user = UserCacheImpl.getInstance().getUser(requireContext());
                    ARouter.getInstance()
                            .build("/Tft/BasicInfo")
                            .withString("nickname", user.getNickName())
                            .withInt("currentGender", user.getGender())
                            .navigation();
                } else {
                    StatisticsUtils.onClickEvent(StatisticsEvent.MINE_TOP_BAR_LOGIN);
                }
                break;
            case R.id.btn_realname:
                StatisticsUtils.onClickEvent(StatisticsEvent.MINE_TOP_BAR_TO_REALNAME);
                doAfterLogin(() -> {
                    User user = UserCacheImpl.getInstance().getUser(requireContext());
                    // If the cached user is not yet valid, the server status is asked with
                    // navigation on, and getRealNameAuthStatusSuccess picks the page; otherwise
                    // the info page opens at once.
                    if (!user.isValidRealName()) {
                        mPresenter.getRealNameAuthStatus(true);
                    } else {
                        go("/Tft/realNameInfo");
                    }
                });
                break;
            case R.id.btn_bill: {
                StatisticsUtils.onClickEvent(StatisticsEvent.MINE_TOP_BAR_MONTH_BILL);
                // The bill page URL depends on the build environment and is computed before the
                // login check, which only gates the navigation.
                String url = TFTUtils.isProductEnvironment()
                        ? "https://bill.example/monthlyBillH5/index.html?tftDefaultImmersiveMode=true&tftDefaultTitleBarMode=none"
                        : "https://bill-test.example:18443/monthlyBillH5/index.html?tftDefaultImmersiveMode=true&tftDefaultTitleBarMode=none";
                doAfterLogin(() -> {
                    ARouter.getInstance().build("/Tft/Web")
                            .withString("web_view_url", url)
                            .navigation();
                });
                break;
            }
            case R.id.btn_trade:
                StatisticsUtils.onClickEvent(StatisticsEvent.MINE_TOP_BAR_TRADE);
                goAfterLogin("/Tft/MyDealing");
                break;
            case R.id.btn_skin:
                StatisticsUtils.onClickEvent(StatisticsEvent.NFC_SKIN_MINE);
                // The card shop opens without any login check.
                NFCCardShopUtils.getInstance().openCardShop(getActivity(), true);
                break;
            case R.id.btn_messages:
                StatisticsUtils.onClickEvent(StatisticsEvent.MINE_TOP_BAR_MESSAGE);
                goAfterLogin("/Tft/MyMessage");
                break;
            case R.id.btn_trip:
                StatisticsUtils.onClickEvent(StatisticsEvent.MINE_TOP_BAR_TRIP);
                goAfterLogin("/Tft/MyTrips");
                break;
            case R.id.layout_my_order_title_bar:
                // Each order button passes a display title and a tab key to jumpOrderCenter, which
                // needs login.
                jumpOrderCenter("全部订单", "ALL");
                break;
            case R.id.btn_order_to_be_paid:
                jumpOrderCenter("待付款", "UNPAID");
                break;
            case R.id.btn_order_to_be_received:
                jumpOrderCenter("待收货", "UNRECEIVED");
                break;
            case R.id.btn_order_to_be_used:
                jumpOrderCenter("待使用", "UNUSED");
                break;
            case R.id.btn_order_refund_after_sales:
                jumpOrderCenter("售后", "AFTERMARKET");
                break;
            case R.id.ll_electric_card:
                StatisticsUtils.onClickEvent(StatisticsEvent.MINE_ACCOUNT_TFT_ELECTRIC_CARD);
                goAfterLogin("/Tft/amazedAccount");
                break;
            case R.id.ll_nfc_card:
                StatisticsUtils.onClickEvent(StatisticsEvent.MINE_ACCOUNT_NFC_CARD);
                // Until a card query has succeeded, both cardType and cardInfo are set, the card
                // list opens; after that the detail page receives the serialized card and its
                // type.
                if (cardType == null || cardInfo == null) {
                    goAfterLogin("/Tft/TftCardList");
                } else {
                    doAfterLogin(() -> {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("intent_card_info", cardInfo);
                        bundle.putInt("intent_card_type", cardType);
                        ARouter.getInstance()
                                .build("/Tft/VirtualCardInfo")
                                .with(bundle)
                                .navigation();
                    });
                }
                break;
            case R.id.ll_tft_wallet:
                StatisticsUtils.onClickEvent(StatisticsEvent.MINE_ACCOUNT_TFT_WALLET);
                // With no white-list entry this returns early, skipping the break, and nothing
                // happens; otherwise the wallet web page opens only if the real-name check passes.
                if (tftWalletInfo == null) {
                    return;
                }
                if (InterceptorHelper.checkRealName()) {
                    ARouter.getInstance()
                            .build("/Tft/Web")
                            .withString("web_view_url", tftWalletInfo.url)
                            .navigation();
                }
                break;
            case R.id.card_my_coupon_tickets:
                StatisticsUtils.onClickEvent(StatisticsEvent.MINE_ACCOUNT_MY_COUPON_TICKETS);
                goAfterLogin("/Tft/Tickets");
                break;
            case R.id.tv_my_wallet:
                StatisticsUtils.onClickEvent(StatisticsEvent.MINE_ACCOUNT_MY_WALLET);
                // The eye toggle works only when logged in; each tap flips viewBalance and redraws
                // or reloads the balances.
                doAfterLogin(() -> setViewBalance(!viewBalance));
                break;
            default:
                break;
        }
    }

    private void setViewBalance(boolean show) {
        // Does nothing when the value is unchanged, so onResume's setViewBalance(false) on an
        // already masked page triggers no redraw or reload.
        if (viewBalance != show) {
            viewBalance = show;
            updateBalanceVisible();
        }
    }

    private void updateBalanceVisible() {
        // Balances count as visible only when viewBalance is true and a user is cached; the eye
        // icon follows that same test.
        boolean isLogin = UserCacheImpl.getInstance().getUser(requireContext()) != null;
        //当用户没有登录的时候，不显示福利信息
        tvMyWallet.setCompoundDrawablesWithIntrinsicBounds(0, 0, viewBalance && isLogin ?
                R.drawable.ic_eye_open : R.drawable.ic_eye_close, 0);
        if(!isLogin) {
            mLlWelfare.setVisibility(View.GONE);
        }
        // Any cached amount is shown at once and a placeholder stands in for missing ones;
        // reloadBalances then fetches fresh values, whose callbacks overwrite the text because
        // viewBalance is true.
        if (viewBalance && isLogin) {
            if (TextUtils.isEmpty(tftAccountBalance)) {
                tvElectricCardBalance.setText(R.string.placeholder_amount_with_unit_rmb);
            } else {
                tvElectricCardBalance.setText(getString(R.string.format_amount_with_unit_rmb, tftAccountBalance));
            }
            if (TextUtils.isEmpty(tftWalletBalance)) {
                tvWalletBalance.setText(R.string.placeholder_amount_with_unit_rmb);
            } else {
                tvWalletBalance.setText(getString(R.string.format_amount_with_unit_rmb, tftWalletBalance));
            }
            if (TextUtils.isEmpty(nfcBalance)) {
                tvNfcCardBalance.setText(R.string.placeholder_amount_with_unit_rmb);
            } else {
                tvNfcCardBalance.setText(getString(R.string.format_amount_with_unit_rmb, nfcBalance));
            }

            if (TextUtils.isEmpty(welfareBalance)) {
                mTvWelfareBalance.setText(R.string.placeholder_amount_with_unit_rmb);
            } else {
                mTvWelfareBalance.setText(getString(R.string.format_amount_with_unit_rmb, welfareBalance));
            }

            reloadBalances();
        } else {
            // When masked, all four balances show the same fixed mask whatever is cached.
            tvElectricCardBalance.setText("****");
            tvWalletBalance.setText("****");
            tvNfcCardBalance.setText("****");
            mTvWelfareBalance.setText("****");
        }
    }

    private void reloadBalances() {
        // 查询NFC余额, 获取成功后自动显示
        if (CardUtils.isNFCSupport(requireContext().getPackageManager())) {
            // 目前支持显示余额的 TSM 只有 Huawei, Xiaomi, OPPO, VIVO
            if (RomUtils.isEmui()) {
                cardType = 1;
            } else if (RomUtils.isMiui()) {
                cardType = 6;
            } else if (RomUtils.isOppo()) {
                cardType = 7;
            } else if (RomUtils.isVivo()) {
                cardType = 10;
            } else {
                cardType = null;
            }
            if (cardType != null) {
                CardInfoUtils.getCardInfo(cardType, new CardInfoUtils.OnGetCardInfoCallback<CardInfo>() {
                    @Override
                    public void notCorrectDevice() {
                        // not correct device, ignore
                    }

                    @Override
                    public void onSuccess(CardInfo data) {
                        // The callback is dropped when the activity is gone, finishing or
                        // destroyed, because it writes fields and views.
                        Activity activity = getActivity();
                        if (activity == null) {
                            return;
                        }

                        if (activity.isFinishing() || activity.isDestroyed()) {
                            return;
                        }

                        // cardInfo is stored even when balances are masked, so later NFC row taps
                        // open the detail page for this card.
                        cardInfo = data;
                        nfcBalance = TFTUtils.parseAmount(data.getCardBalance());
                        if (viewBalance) {
                            tvNfcCardBalance.setText(getString(R.string.format_amount_with_unit_rmb, nfcBalance));
                        }
                    }

                    @Override
                    public void onError(String errMsg) {
                        // do nothing ignore
                    }

                    @Override
                    public void onNoCard() {
                        // do nothing ignore
                    }
                });
            }
        }

        // 查询电子卡余额
        mPresenter.fetchElectricCardBalance();

        // The wallet balance is fetched only when the white list enables the wallet row; the
        // electric card and welfare queries always run.
        if (tftWalletInfo != null) {
            mPresenter.fetchTftWalletBalance();
        }

        //查询福利余额
        mPresenter.getMyWelfare();
    }

    /**
     * 登录未登录状态有更改
     */
    private void onLoginStateChanged() {
        // The logout branch clears the cached card and balances, masks balances and resets the
        // VIP, avatar skin, mask, float and header colors to their defaults. The login branch only
        // posts the clear message to the home page. Both branches then query VIP data again and
        // redraw the header.
        if (UserCacheImpl.getInstance().getUser(requireContext()) == null) {
            cardType = null;
            cardInfo = null;
            tftAccountBalance = null;
            nfcBalance = null;
            tftWalletBalance = null;
            welfareBalance = null;
            setViewBalance(false);
            mLlWelfare.setVisibility(View.GONE);
            //权益入口
            mBtnCompanyUserBurble.setVisibility(View.GONE);

            //vip重置
            mIvVipMarker.setVisibility(View.GONE);
            mTvVipName.setText(null);

            //头像重置
            mHeaderPendant.setImageDrawable(null);
            mIvHeaderSkin.setImageDrawable(null);
            mHeaderBorder.setVisibility(View.VISIBLE);
            clHeader.setBackgroundResource(R.drawable.img_bg_mine_header);

            //遮罩、浮窗重置
            mHeaderMask.setVisibility(View.GONE);
            mFloatLayout.setVisibility(View.GONE);

            //标题重置
            tvPhoneNumber.setTextColor(Color.parseColor("#0B2752"));
            mTvVipName.setTextColor(Color.parseColor("#0B2752"));
            mBtnSkin.setImageTintList(ColorStateList.valueOf(Color.BLACK));
            // Clearing this app-wide flag stops the scroll listener from changing tints until a
            // skin loads again.
            MyApp.isLoadedSkinComplete = false;

            // Resets the order badges and posts the matching count event for the now empty
            // account.
            showOrderStatusCount(new OrderStatusCountData());

        } else {
            clearUserInfo2FinalFinalHome();
        }
        //vip查询
        mPresenter.queryVipInfo();
        updateUserInfo();
    }

    @Subscriber(tag = "event_tag_final_final_my", mode = ThreadMode.MAIN)
    public void updateUserInfo(Message message) {
        switch (message.what) {
            case EventBusTags.SETTING_EVENT_FINAL_FINAL_MY_SAVE_USER:
            case EventBusTags.SETTING_EVENT_FINAL_FINAL_MY_CLEAR_USER:
                onLoginStateChanged();
                break;
            case EventBusTags.SETTING_EVENT_FINAL_FINAL_MY_UPDATE_USER_INFO:
            case EventBusTags.SETTING_EVENT_FINAL_FINAL_MY_FINAL_UPDATE_USER_INFO_EXCEPT_HP:
            case EventBusTags.SETTING_EVENT_FINAL_FINAL_MY_UPDATE_REAL_NAME_STATUS:
                updateUserInfo();
                break;
            default:
        }
    }

    @Subscriber(tag = "event_main_fragment_my")
    public void onLogout(Message message) {
        onLoginStateChanged();
    }

    private void updateUserInfo() {
        // Both avatars load the cached head picture with the default face as placeholder and error
        // image; without a user, a fixed default avatar is set instead.
        User user = UserCacheImpl.getInstance().getUser(requireContext());
        // 用户信息
        if (user != null) {
            // 头像
            GlideImageLoader.loadImage(
                    getActivity(),
                    user.getHeadPic(),
                    ivAvatar,
                    R.drawable.icon_default_face,
                    R.drawable.icon_default_face
            );
            GlideImageLoader.loadImage(
                    getActivity(),
                    user.getHeadPic(),
                    mIvHeaderTopBar,
                    R.drawable.icon_default_face,
                    R.drawable.icon_default_face
            );
            // 手机号
            String phoneNumberText = user.getMsisdn();
            // An empty phone number is shown as is; otherwise it is masked before being shown in
            // the header and the top bar.
            if (!TextUtils.isEmpty(phoneNumberText)) {
                phoneNumberText = SensitiveInfoUtils.maskPhoneNumber(phoneNumberText);
                // 掩码后再将 "64" 替换为 **
                phoneNumberText = phoneNumberText.replace("64", "**");
            }
            tvPhoneNumber.setVisibility(View.VISIBLE);
            tvPhoneNumber.setText(phoneNumberText);
            mTvPhoneNumberTopBar.setText(phoneNumberText);

            // 昵称
            tvNickName.setVisibility(View.GONE);
            // The nickname text is set but stays hidden while logged in; the phone number is the
            // visible label.
            if (TextUtils.isEmpty(user.getNickName())) {
                tvNickName.setText(R.string.hint_nick_name);
            } else {
                tvNickName.setText(user.getNickName());
            }

            // 实名认证状态
            updateRealNameState();
        } else { // 未登录
            // Logged out, the nickname slot shows the login prompt and the top bar shows the same
            // text in place of the phone number.
            tvNickName.setVisibility(View.VISIBLE);
            tvNickName.setText(getString(R.string.to_login));
            String phoneNumberText = getString(R.string.to_login);
            mTvPhoneNumberTopBar.setText(phoneNumberText);
            tvPhoneNumber.setVisibility(View.GONE);
            btnRealName.setVisibility(View.GONE);
            btnRealName.setVisibility(View.GONE);
            ivAvatar.setImageResource(R.drawable.default_avatar_rectangle);
            mIvHeaderTopBar.setImageResource(R.drawable.default_avatar_rectangle);
        }
    }

    private void updateRealNameState() {
        // With no cached user, the button is left as it is; callers that handle logout hide it
        // themselves.
        User user = UserCacheImpl.getInstance().getUser(requireContext());
        if (user != null) {
            if (user.hasRealNameComplected()) {
                btnRealName.setText(R.string.has_realname_auth);
                btnRealName.setVisibility(View.GONE);
            } else {
                btnRealName.setText(R.string.btn_realname);
                btnRealName.setVisibility(View.VISIBLE);
            }
        }
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "event_tag_affiliation_popup_ack")
    public void onAffiliationPopupAck(Message msg) {
        showAffiliationBubble(false);
    }

    @Override
    public void onStart() {
        super.onStart();
        this.mMarqueeview.startFlipping();
        User user = UserCacheImpl.getInstance().getUser(getActivity());
        if (user != null
                && !TextUtils.isEmpty(user.getUserId())
                && (
                !user.hasRealNameComplected()
                        || TextUtils.isEmpty(user.getRealName())
                        || TextUtils.isEmpty(user.getIdCardNO())
        )) {
            this.mPresenter.getRealNameAuthStatus(false);
        }
        if (isLogin()) {
            this.mPresenter.queryOrderStatusCount();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        this.mMarqueeview.stopFlipping();
    }

    @Override
    public void onTabPreChange() {
        // 标记当前已经离开当前页面, 下一次展示的时候, 会判定其为从其他tab切换过来的
        isFromTabChanged = true;
    }

    @Override
    public void showSkinImage(List<NFCSkin> nfcSkins) {
        // Only two skin locations are used: 6 sets the header background and 5 sets the avatar
        // pendant; entries with any other location are skipped.
        RequestOptions options = new RequestOptions()
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        for(NFCSkin nfcSkin : nfcSkins) {
            if(nfcSkin.getLocation() == 6) {
                Glide.with(getActivity())
                        .load(nfcSkin.getOssUrl())
                        .apply(options)
                        .into(new SimpleTarget<Drawable>() {
                            @Override
                            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                if(resource != null) {
                                    //处理状态栏 白色
                                    if (getActivity() != null) {
                                        // A loaded header skin makes the status bar use light
                                        // icons, sets the app-wide skin flag the scroll listener
                                        // checks and removes the default header background.
                                        StatusBarUtils.setStatusBarLightMode(getActivity().getWindow(), false);
                                    }

                                    MyApp.isLoadedSkinComplete = true;
                                    mIvHeaderSkin.setImageDrawable(resource);
                                    clHeader.setBackgroundColor(Color.TRANSPARENT);

                                    // Non-members get the mask and white text; the button tint
                                    // follows the current scroll offset with the same 20px
                                    // threshold the scroll listener uses, so it matches what the
                                    // listener would set.
                                    if (!isMemberFlag) {
                                        //文本 白色
                                        mHeaderMask.setVisibility(View.VISIBLE);
                                        tvPhoneNumber.setTextColor(Color.WHITE);
                                        mTvVipName.setTextColor(Color.WHITE);
                                        if (nsvContent.getScrollY() < 20) {
                                            mBtnSkin.setImageTintList(ColorStateList.valueOf(Color.WHITE));
                                        } else {
                                            mBtnSkin.setImageTintList(ColorStateList.valueOf(Color.BLACK));
                                        }
                                    }
                                }
                            }
                        });
            } else if(nfcSkin.getLocation() == 5) {
                Glide.with(getActivity())
                        .load(nfcSkin.getOssUrl())
                        .apply(options)
                        .into(new SimpleTarget<Drawable>() {
                            @Override
                            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                if(resource != null) {
                                    // Showing a pendant replaces the default avatar border.
                                    mHeaderPendant.setImageDrawable(resource);
                                    mHeaderBorder.setVisibility(View.GONE);
                                }
                            }
                        });
            }
        }
    }

    @Override
    public void showAffiliationBubble(Boolean show) {
        // Hiding the bubble leaves its old click listener in place; only a show call installs a
        // fresh one.
        mBtnCompanyUserBurble.setVisibility(show ? View.VISIBLE : View.GONE);
        if (show) {
            mBtnCompanyUserBurble.setOnClickListener(v -> {
                if (this.mPresenter == null) {
                    return;
                }
                StatisticsUtils.onClickEvent(StatisticsEvent.MINE_TOP_BAR_COMPANY_USER_BURBLE);
                // The presenter is told the bubble was acknowledged before the company service
                // page opens.
                this.mPresenter.affiliationBubbleAck();
                CompanyServiceUtils.toCompanyService();
            });
        }
    }

    @Override
    public void showAffiliationData(AffiliationMemberData data) {
        if (data == null) {
            return;
        }
        if (data.isMemberUser()) {
            if (data.isShowMemberName()) {
                mTvVipName.setText(data.getName());
            }
            mIvVipMarker.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(data.getLogoUrl())) {
                Glide.with(getActivity())
                        .load(data.getLogoUrl())
                        .apply(new RequestOptions().error(R.drawable.icon_company_user_vip))
                        .into(mIvVipMarker);
            } else {
                mIvVipMarker.setImageResource(R.drawable.icon_company_user_vip);
            }
            mIvVipMarker.setOnClickListener(v -> CompanyServiceUtils.toCompanyService());
            mTvVipName.setOnClickListener(v -> CompanyServiceUtils.toCompanyService());
            mPresenter.affiliationBubble();
        } else {
            mIvVipMarker.setVisibility(View.GONE);
        }
    }

    @Subscriber(tag = "white_list_getdata")
    public void onWhiteListUpdated(Message msg) {
        updateWithWhiteList();
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "event_new_version_red_dot_prompt")
    public void setRedDot(Message message) {
        if (message.what == EventBusTags.NEW_VERSION_RED_DOT_PROMPT) {
            haveNewVersion = true;
            if (serviceAdapter != null) {
                serviceAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void vipError() {
        mPresenter.getNFCAppSkin();
    }

    /**
     * vip折叠 展开的情况
     * 主要跟皮肤联动
     */
    @Override
    public void showVip(VipInfo data) {
        // The skin query always goes first. The card appears only for a non-null result with
        // status 1; any other status hides it.
        mPresenter.getNFCAppSkin();
        if(data != null && data.getStatus() == 1) {
            mCvVip.setVisibility(View.VISIBLE);
            mCvVip.setOnClickListener(v -> ARouter.getInstance()
                        .build("/Tft/Web")
                        .withString("web_view_url", data.getUrl())
                        .navigation()
            );
            List<VipInfo.MemberText> memberTexts = data.getMemberTextListResultVOList();
            List<VipInfo.MarketingText> marketingTexts = data.getMarketingTextListResultVOList();
            // The marquee is restarted only when marketing texts exist; otherwise it keeps its
            // previous lines.
            if(marketingTexts != null && marketingTexts.size() > 0) {
                List<String> list = new ArrayList<>();
                for(VipInfo.MarketingText item : marketingTexts) {
                    list.add(item.getContent());
                }
                mMarqueeview.startWithList(list);
            }

            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) mCvVip.getLayoutParams();
            // Stored before the branches so that skin callbacks arriving later apply the member
            // color rules.
            isMemberFlag = data.isMemberFlag();
            if(data.isMemberFlag()) {
                mHeaderMask.setVisibility(View.GONE);
                //文本 深色
                tvPhoneNumber.setTextColor(Color.parseColor("#0B2752"));
                mTvVipName.setTextColor(Color.parseColor("#0B2752"));
                mBtnSkin.setImageTintList(ColorStateList.valueOf(Color.BLACK));

                mMarqueeview.setTextColor(Color.parseColor("#F0D1A2"));

                // Members get the taller 351:96 card with their own background and logo;
                // non-members get 351:81.
                params.dimensionRatio = "351:96";
                mCvVip.setLayoutParams(params);

                //轮播背景
                mCvVip.setBackgroundResource(R.drawable.ic_vip_bg);
                mIvVipLogo.setImageResource(R.drawable.ic_vip_logo);

                mLlVipOpen.setVisibility(View.GONE);
                // Up to three member texts fill the left, center and right columns. With two
                // texts, the left and center columns and the center divider show, and the right
                // column and its divider are hidden.
                if(memberTexts != null && memberTexts.size() > 0) {
                    mLlVipMarketing.setVisibility(View.VISIBLE);
                    mVipMarketingTitleLeft.setText(memberTexts.get(0).getTitle());
                    mVipMarketingSubtitleLeft.setText(memberTexts.get(0).getSubtitle());

                    if(memberTexts.size() > 1) {
                        mVipMarketingTitleCenter.setText(memberTexts.get(1).getTitle());
                        mVipMarketingSubtitleCenter.setText(memberTexts.get(1).getSubtitle());
                        mLlVipCenter.setVisibility(View.VISIBLE);
                        mVVipCenterBorder.setVisibility(View.VISIBLE);
                    } else {
                        mLlVipCenter.setVisibility(View.GONE);
                        mVVipCenterBorder.setVisibility(View.GONE);
                    }

                    if(memberTexts.size() > 2) {
                        mVipMarketingTitleRight.setText(memberTexts.get(2).getTitle());
                        mVipMarketingSubtitleRight.setText(memberTexts.get(2).getSubtitle());
                        mLlVipRight.setVisibility(View.VISIBLE);
                        mVVipRightBorder.setVisibility(View.VISIBLE);
                    }else {
                        mLlVipRight.setVisibility(View.GONE);
                        mVVipRightBorder.setVisibility(View.GONE);
                    }
                } else {
                    mLlVipMarketing.setVisibility(View.GONE);
                }
            } else {
                mMarqueeview.setTextColor(Color.parseColor("#67401B"));
                params.dimensionRatio = "351:81";
                mCvVip.setLayoutParams(params);

                mCvVip.setBackgroundResource(R.drawable.ic_tft_vip_bg);
                mIvVipLogo.setImageResource(R.drawable.ic_tft_vip_logo);

                mLlVipMarketing.setVisibility(View.GONE);

                mLlVipOpen.setVisibility(View.VISIBLE);
                // Non-members see only the first member text's title on the "open VIP" strip, or
                // an empty caption when there is none.
                if(memberTexts != null && memberTexts.size() > 0) {
                    mOpenVipMarketing.setText(memberTexts.get(0).getTitle());
                } else {
                    mOpenVipMarketing.setText("");
                }
            }
        } else {
            mCvVip.setVisibility(View.GONE);
        }
    }

    @Override
    public void showWelfareData(WelfareAccountData data) {
        // A null result leaves the welfare row as it was.
        if(data == null) {
            return ;
        }

        if(data.isShow()) {
            mLlWelfare.setVisibility(View.VISIBLE);
            // The cached welfare balance is only updated when the account is shown. The displayed
            // text follows it here while balances are revealed.
            welfareBalance = data.getFormatCash();
            if (viewBalance && !TextUtils.isEmpty(welfareBalance)) {
                mTvWelfareBalance.setText(getString(R.string.format_amount_with_unit_rmb, welfareBalance));
            }
            mLlWelfare.setOnClickListener(v -> {
                // The click opens a page only when the welfare URL is complete; otherwise the tap
                // does nothing.
                if(StringUtil.isCompleteUrl(data.getUrl())) {
                    ARouter.getInstance()
                        .build("/Tft/Web")
                        .withString("web_view_url", data.getUrl())
                        .withString("web_view_title", data.getName())
                        .navigation();
                }
            });
        } else {
            mLlWelfare.setVisibility(View.GONE);
        }
    }

    /**
     * 跳转到订单中心
     */
    private void jumpOrderCenter(String title, String defaultTab) {
        // An empty tab key is ignored before the login check. The base URL already has a query
        // string, so "&defaultTab=" plus the key is appended, for example "&defaultTab=UNPAID" for
        // the to-be-paid button.
        if(StringUtil.isEmpty(defaultTab)) {
            return;
        }
        doAfterLogin(() -> {
            String url = String.format(
                    "%s&defaultTab=%s",
                    // 根据不同的环境切换
                    TFTUtils.isProductEnvironment()
                            ? "https://orders.example/prod/my-orders-h5/index.html?tftDefaultTitleBarMode=none"
                            : "https://orders-test.example/test/my-orders-h5/index.html?tftDefaultTitleBarMode=none",
                    defaultTab);

            ARouter.getInstance()
                    .build("/Tft/Web")
                    .withString("web_view_url", url)
                    .withString("web_view_title", title)
                    .navigation();
        });
    }

    /**
     * 显示顶部栏并设置其透明度
     */
    private void updateTopBarGroup(float alpha) {
        // Each call makes the four views visible again, so the scroll listener must hide them
        // after this call when the offset is 0.
        mIvBackgroundTopBar.setVisibility(View.VISIBLE);
        mIvHeaderTopBar.setVisibility(View.VISIBLE);
        mIvHeaderBorderTopBar.setVisibility(View.VISIBLE);
        mTvPhoneNumberTopBar.setVisibility(View.VISIBLE);
        mIvBackgroundTopBar.setAlpha(alpha);
        mIvHeaderTopBar.setAlpha(alpha);
        mIvHeaderBorderTopBar.setAlpha(alpha);
        mTvPhoneNumberTopBar.setAlpha(alpha);
    }

    private void updateMessageFloatDisplay(boolean show) {
        // Only a change of state starts an animation, so a stream of move events during one
        // gesture starts at most one hide.
        if (showFloat == show) {
            return;
        }
        showFloat = show;
        if (mShowAnimatorSet != null && mShowAnimatorSet.isRunning()) {
            mShowAnimatorSet.cancel();
        }
        if (mHideAnimatorSet != null && mHideAnimatorSet.isRunning()) {
            mHideAnimatorSet.cancel();
        }
        if (showFloat) {
            // 浮窗回到原位并恢复不透明
            mShowAnimatorSet = new AnimatorSet();
            // Showing waits 960ms and then, over 300ms, slides the float back to translationX 0
            // and full opacity, so it comes back about 1.26s after the finger lifts.
            ObjectAnimator translation = ObjectAnimator.ofFloat(mFloatLayout, "translationX", 0f).setDuration(300);
            ObjectAnimator alpha = ObjectAnimator.ofFloat(mFloatLayout, "alpha", 1f).setDuration(300);
            mShowAnimatorSet.playTogether(translation, alpha);
            mShowAnimatorSet.setStartDelay(960);
            mShowAnimatorSet.start();
        } else {
            // 浮窗向右收起并半透明
            mHideAnimatorSet = new AnimatorSet();
            // Hiding waits 300ms and then, over 300ms, slides the float 42dp to the right and
            // fades it to half opacity.
            ObjectAnimator translation = ObjectAnimator.ofFloat(mFloatLayout, "translationX", DensityUtil.dpToPx(42)).setDuration(300);
            ObjectAnimator alpha = ObjectAnimator.ofFloat(mFloatLayout, "alpha", 0.5f).setDuration(300);
            mHideAnimatorSet.playTogether(translation, alpha);
            mHideAnimatorSet.setStartDelay(300);
            mHideAnimatorSet.start();
        }
    }

    /**
     * Grid adapter whose items either carry their own click runnable (the built-in defaults) or go
     * through functionClick (server entries).
     */
    public class ServiceAdapter extends RecyclerView.Adapter<MineServiceViewHolder> {
        private List<WhiteListInfo> datas = new ArrayList<>();

        private ServiceAdapter() {
        }

        /**
         * The four service URLs known to WhiteFunctionManager jump straight to that manager's
         * function. Any other entry needs an androidAction, login when isCheckLogin is set, and
         * login plus real-name completion when isCheckAuth is set, before Router handles it.
         */
        private void functionClick(WhiteListInfo applyItem) {
            User user = UserCacheImpl.getInstance().getUser(requireContext());
            // 有事件id发送相关事件
            if (!TextUtils.isEmpty(applyItem.eventId)) {
                // The click statistic is sent only for entries with an event id.
                StatisticsUtils.onClickEvent(StatisticsEvent.MINE_SERVICE, applyItem.eventId);
            }

            // equals is called on the manager's URL, so an entry with a null url falls through to
            // the generic branch.
            if (WhiteFunctionManager.Function.HOME_SMART_SERVICE_URL
                    .getUrl()
                    .equals(applyItem.url)
            ) {
                WhiteFunctionManager.jump(
                        requireContext(),
                        WhiteFunctionManager.Function.HOME_SMART_SERVICE_URL,
                        null
                );
            } else if (WhiteFunctionManager.Function.MY_INVOICE
                    .getUrl()
                    .equals(applyItem.url)
            ) {
                WhiteFunctionManager.jump(
                        requireContext(),
                        WhiteFunctionManager.Function.MY_INVOICE,
                        null
                );
            } else if (WhiteFunctionManager.Function.MY_QUICKPAY
                    .getUrl()
                    .equals(applyItem.url)
            ) {
                WhiteFunctionManager.jump(
                        requireContext(),
                        WhiteFunctionManager.Function.MY_QUICKPAY,
                        null
                );
            } else if (WhiteFunctionManager.Function.HOME_DUES_PAY
                    .getUrl()
                    .equals(applyItem.url)
            ) {
                WhiteFunctionManager.jump(
                        requireContext(),
                        WhiteFunctionManager.Function.HOME_DUES_PAY,
                        null
                );
            } else {
                // Entries with an empty action do nothing after the statistic.
                if (TextUtils.isEmpty(applyItem.androidAction)) {
                    return;
                }
                // 需要登录, 并且未登录的情况下, 提示登录
                if (applyItem.isCheckLogin() && user == null) {
                    goNewLogin();
                    return;
                }

                // 应用依赖登录和实名认证
                if (applyItem.isCheckAuth()) {
                    if (user == null) {
                        goNewLogin();
                        return;
                    }
                    if (!user.hasRealNameComplected()) {
                        ARouter.getInstance()
                                .build("/Tft/GuideToRealname")
                                .navigation();
                        return;
                    }
                }

                Router.doAction(
                        MineFragment.this.getActivity(),
                        applyItem
                );
            }
        }

        @Override
        public int getItemCount() {
            // The count follows whichever list was last set, the built-in defaults or the
            // presenter's list.
            return datas.size();
        }

        /**
         * Rebuilds eleven built-in entries in a fixed order; each carries its own runnable with
         * its statistic, so functionClick is never used for them. Bank card, feedback, car and lab
         * check login through goAfterLogin; cooperation, share, about and settings open without
         * it.
         */
        public void setDefaultFunction() {
            datas.clear();
            datas.add(new WhiteListInfo(
                    R.string.mine_service_einvoice,
                    R.drawable.icon_mine_service_einvoice,
                    () -> {
                        StatisticsUtils.onClickEvent(StatisticsEvent.MINE_SERVICE_ELECTRONIC_INVOICE);
                        WhiteFunctionManager.jump(
                                requireContext(),
                                WhiteFunctionManager.Function.MY_INVOICE,
                                null
                        );
                    }
            ));
            datas.add(new WhiteListInfo(
                    R.string.mine_service_pay_setting,
                    R.drawable.icon_mine_service_pay_setting,
                    () -> {
                        StatisticsUtils.onClickEvent(StatisticsEvent.MINE_SERVICE_PAYMENT_SETTING);
                        WhiteFunctionManager.jump(
                                requireContext(),
                                WhiteFunctionManager.Function.MY_QUICKPAY,
                                null
                        );
                    }
            ));
            datas.add(new WhiteListInfo(
                    R.string.title_my_bank_card,
                    R.drawable.icon_mine_bankcard,
                    () -> {
                        StatisticsUtils.onClickEvent(StatisticsEvent.MINE_SERVICE_MY_BANK_CARDS);
                        goAfterLogin("/Tft/MyBankCard");
                    }
            ));

            datas.add(new WhiteListInfo(
                    R.string.mine_service_customer_service,
                    R.drawable.icon_mine_service_customer_service,
                    () -> {
                        StatisticsUtils.onClickEvent(StatisticsEvent.MINE_SERVICE_SMART_SERVICE);
                        WhiteFunctionManager.jump(
                                requireContext(),
                                WhiteFunctionManager.Function.HOME_SMART_SERVICE_URL,
                                null
                        );
                    }
            ));
            datas.add(new WhiteListInfo(
                    R.string.mine_service_feedback,
                    R.drawable.icon_mine_service_feedback,
                    () -> {
                        StatisticsUtils.onClickEvent(StatisticsEvent.MINE_SERVICE_FEEDBACK);
                        goAfterLogin("/Tft/FeedBack");
                    }
            ));
            datas.add(new WhiteListInfo(
                    R.string.mine_service_my_car,
                    R.drawable.icon_mine_service_car,
                    () -> {
                        StatisticsUtils.onClickEvent(StatisticsEvent.MINE_SERVICE_MY_CAR);
                        goAfterLogin("/Tft/myCar");
                    }
            ));
            datas.add(new WhiteListInfo(
                    R.string.mine_service_library,
                    R.drawable.icon_mine_service_library,
                    () -> {
                        StatisticsUtils.onClickEvent(StatisticsEvent.MINE_SERVICE_TFT_LABORATORY);
                        goAfterLogin("/Tft/library");
                    }
            ));
            datas.add(new WhiteListInfo(
                    R.string.mine_service_cooperation,
                    R.drawable.icon_mine_service_corperation,
                    () -> {
                        StatisticsUtils.onClickEvent(StatisticsEvent.MINE_SERVICE_BUSINESS_COOPERATION);
                        go("/Tft/cooperation");
                    }
            ));
            datas.add(new WhiteListInfo(
                    R.string.mine_service_share_app,
                    R.drawable.icon_mine_share_app,
                    () -> {
                        StatisticsUtils.onClickEvent(StatisticsEvent.MINE_SERVICE_SHARE_APP);
                        go("/Tft/getshareInfo");
                    }
            ));
            datas.add(new WhiteListInfo(
                    R.string.mine_service_about_us,
                    R.drawable.icon_mine_service_about,
                    () -> {
                        StatisticsUtils.onClickEvent(StatisticsEvent.MINE_SERVICE_ABOUT_US);
                        go("/Tft/aboutUs");
                    }
            ));
            datas.add(new WhiteListInfo(
                    R.string.mine_service_setting,
                    R.drawable.icon_mine_service_setting,
                    () -> {
                        StatisticsUtils.onClickEvent(StatisticsEvent.MINE_SERVICE_SETTINGS);
                        go("/Tft/settingMore");
                    }
            ));
            notifyDataSetChanged();
        }

        /**
         * Keeps the caller's list itself rather than a copy, so the caller must not change that
         * list afterwards without notifying the adapter.
         */
        public void updateFunction(List<WhiteListInfo> datas) {
            this.datas = datas;
            notifyDataSetChanged();
        }

        @Override
        public void onBindViewHolder(@NonNull MineServiceViewHolder holder, int position) {
            WhiteListInfo info = datas.get(position);
            // A non-empty icon string is loaded through Glide with a placeholder; otherwise the
            // entry's drawable resource id is used.
            if (StringUtil.isNotEmpty(info.icon)) {
                GlideImageLoader.loadImageOrLocalDrawable(
                        getContext(),
                        info.icon,
                        holder.mIvIcon,
                        R.drawable.shape_icon_placeholder,
                        R.drawable.shape_icon_placeholder
                );
            } else {
                holder.mIvIcon.setImageResource(info.iconResId);
            }
            holder.mTvTitle.setText(info.name);

            // 设定点击事件
            holder.itemView.setOnClickListener(v -> {
                if (info.onItemClickListener != null) {
                    info.onItemClickListener.run();
                } else {
                    functionClick(info);
                }
                holder.clickBadge();
            });

            // The dot is reset first because holders are recycled. An item whose name equals the
            // "about us" string shows the new-version dot and skips its normal badge; all other
            // items go through displayBadge.
            holder.mRedDot.setVisibility(View.GONE);
            // 有新版本时在“关于我们”上显示红点
            if (info.name.equals(getString(R.string.mine_service_about_us)) && MineFragment.this.haveNewVersion) {
                holder.mRedDot.setVisibility(View.VISIBLE);
            } else {
                holder.displayBadge(info);
            }
        }

        @NonNull
        @Override
        public MineServiceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Each cell is inflated from item_layout_mine_service into the holder that binds its
            // icon, title and dots.
            View view = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.item_layout_mine_service,
                    parent,
                    false
            );
            return new MineServiceViewHolder(view);
        }
    }
}

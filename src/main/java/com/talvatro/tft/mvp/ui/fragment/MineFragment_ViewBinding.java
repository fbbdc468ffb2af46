/*
 * Connects a MineFragment to the widgets of its already-inflated layout and later disconnects
 * them. The constructor looks up each widget by resource id in the given root view, checks its
 * type, and stores it in a field of the fragment. It also gives twenty clickable widgets a
 * debounced listener that forwards every click to the fragment's single onClick method. The
 * binding keeps its own references to those twenty widgets and the fragment until unbind runs.
 * unbind then clears the fragment's fields, detaches the listeners and drops those references, and
 * it may be called only once.
 */
package com.talvatro.tft.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvatro.tft.R;
import com.talvatro.tft.mvp.ui.widget.AdRatioBanner;
import com.talvatro.tft.mvp.ui.widget.CircleImageView;
import com.talvatro.tft.mvp.ui.widget.SelectableRoundImageView;
import com.talvatro.tft.mvp.ui.widget.TFTMarqueeView;

public class MineFragment_ViewBinding implements Unbinder {

    /**
     * Set by the constructor and cleared by unbind, so a null value means the bindings are already
     * cleared; unbind checks it to reject a second call.
     */
    private MineFragment target;

    /**
     * These twenty fields hold the widgets that received a click listener, so unbind can detach
     * each one. Four of them (btnTrip, btnTrade, btnBill, llElectricCard) have no field on the
     * fragment, so these fields are the only place their views are kept.
     */
    private View ivAvatarView;
    private View tvNickNameView;
    private View tvPhoneNumberView;
    private View btnRealNameView;
    private View tvMyWalletView;
    private View llTftWalletView;
    private View llNfcCardView;
    private View mCardMyCouponTicketsView;
    private View mIbtnUserTopBarView;
    private View mBtnMessageView;
    private View mBtnSkinView;
    private View mLayoutMyOrderTitleBarView;
    private View mBtnOrderToBePaidView;
    private View mBtnOrderToBeReceivedView;
    private View mBtnOrderToBeUsedView;
    private View mBtnOrderRefundAfterSalesView;
    private View btnTripView;
    private View btnTradeView;
    private View btnBillView;
    private View llElectricCardView;

    /**
     * Requires source to be the root of the fragment's inflated layout, containing every id used
     * below, and must run on the UI thread. Each lookup is required: a missing id or a widget of
     * the wrong class throws IllegalStateException partway through. Fields assigned before that
     * point stay set, listeners already attached stay attached, and the caller gets no binding
     * object on which to call unbind.
     */
    @UiThread
    public MineFragment_ViewBinding(final MineFragment target, View source) {
        this.target = target;

        // Reused by every lookup that also attaches a listener, so the found view can be cast into
        // the fragment field and kept in this binding's own field without a second search.
        View view;
        // The quoted description names the fragment field and the method this view feeds. It
        // appears only in the exception message when the id is absent from source.
        view = Utils.findRequiredView(source, R.id.iv_header, "field 'ivAvatar' and method 'onClick'");
        // castView checks the found view against ImageView before assigning it and throws
        // IllegalStateException naming the field if the layout holds another class.
        target.ivAvatar = Utils.castView(view, R.id.iv_header, "field 'ivAvatar'", ImageView.class);
        ivAvatarView = view;
        // DebouncingOnClickListener turns off a shared enabled flag on each click and posts a step
        // that turns it back on. A second tap on any debounced view before that step runs is
        // dropped, so a double tap opens a screen only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All twenty listeners call this same method with the tapped view, so onClick must
                // tell the sources apart, for example by v.getId().
                target.onClick(v);
            }
        });
        // findRequiredView performs no type check, so views stored this way are used only as plain
        // View.
        target.statusBarView = Utils.findRequiredView(source, R.id.fake_status_bar, "field 'statusBarView'");
        target.cvNewMessageDot = Utils.findRequiredView(source, R.id.cv_new_message_dot, "field 'cvNewMessageDot'");
        view = Utils.findRequiredView(source, R.id.tv_nick_name, "field 'tvNickName' and method 'onClick'");
        target.tvNickName = Utils.castView(view, R.id.tv_nick_name, "field 'tvNickName'", TextView.class);
        tvNickNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_phone_number, "field 'tvPhoneNumber' and method 'onClick'");
        target.tvPhoneNumber = Utils.castView(view, R.id.tv_phone_number, "field 'tvPhoneNumber'", TextView.class);
        tvPhoneNumberView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_realname, "field 'btnRealName' and method 'onClick'");
        target.btnRealName = Utils.castView(view, R.id.btn_realname, "field 'btnRealName'", TextView.class);
        btnRealNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // findRequiredViewAsType finds and casts in one call. It is used for widgets that get no
        // click listener and so need no entry in this binding's own fields.
        target.tvElectricCardBalance = Utils.findRequiredViewAsType(source, R.id.tv_electric_card_balance, "field 'tvElectricCardBalance'", TextView.class);
        target.tvNfcCardBalance = Utils.findRequiredViewAsType(source, R.id.tv_nfc_card_balance, "field 'tvNfcCardBalance'", TextView.class);
        target.tvWalletBalance = Utils.findRequiredViewAsType(source, R.id.tv_wallet_balance, "field 'tvWalletBalance'", TextView.class);
        target.adRatioBanner = Utils.findRequiredViewAsType(source, R.id.banner_ads, "field 'adRatioBanner'", AdRatioBanner.class);
        target.rvServices = Utils.findRequiredViewAsType(source, R.id.rv_services, "field 'rvServices'", RecyclerView.class);
        // Like the other untyped lookups, this one stores the plain view, so the fragment can only
        // change generic properties such as visibility on it.
        target.llAdvert = Utils.findRequiredView(source, R.id.ll_advert, "field 'llAdvert'");
        view = Utils.findRequiredView(source, R.id.tv_my_wallet, "field 'tvMyWallet' and method 'onClick'");
        target.tvMyWallet = Utils.castView(view, R.id.tv_my_wallet, "field 'tvMyWallet'", TextView.class);
        tvMyWalletView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_tft_wallet, "field 'llTftWallet' and method 'onClick'");
        // Assigned without a cast, so the fragment field is declared as View or a supertype, and
        // any widget class at this id is accepted.
        target.llTftWallet = view;
        llTftWalletView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_nfc_card, "field 'llNfcCard' and method 'onClick'");
        target.llNfcCard = view;
        llNfcCardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.vAnchorCoreGuide = Utils.findRequiredView(source, R.id.v_anchor_core_guide, "field 'vAnchorCoreGuide'");
        target.mTvWelfareLabel = Utils.findRequiredViewAsType(source, R.id.tv_welfare_label, "field 'mTvWelfareLabel'", TextView.class);
        target.mTvWelfareBalance = Utils.findRequiredViewAsType(source, R.id.tv_welfare_balance, "field 'mTvWelfareBalance'", TextView.class);
        // The coupon card must be a LinearLayout in the layout, because castView rejects any other
        // class even though a listener is attached to it as a plain view.
        view = Utils.findRequiredView(source, R.id.card_my_coupon_tickets, "field 'mCardMyCouponTickets' and method 'onClick'");
        target.mCardMyCouponTickets = Utils.castView(view, R.id.card_my_coupon_tickets, "field 'mCardMyCouponTickets'", LinearLayout.class);
        mCardMyCouponTicketsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mLlWelfare = Utils.findRequiredView(source, R.id.ll_welfare, "field 'mLlWelfare'");
        target.vAnchorServiceGuide = Utils.findRequiredView(source, R.id.v_anchor_service_guide, "field 'vAnchorServiceGuide'");
        target.nsvContent = Utils.findRequiredViewAsType(source, R.id.nsv_content, "field 'nsvContent'", NestedScrollView.class);
        target.clHeader = Utils.findRequiredView(source, R.id.cl_header, "field 'clHeader'");
        // The class passed here is checked at runtime, so changing the widget's element in the
        // layout XML to another class makes this lookup throw.
        target.mBtnCompanyUserBurble = Utils.findRequiredViewAsType(source, R.id.btn_company_user_burble, "field 'mBtnCompanyUserBurble'", AppCompatTextView.class);
        target.mIvVipMarker = Utils.findRequiredViewAsType(source, R.id.iv_vip_marker, "field 'mIvVipMarker'", ImageView.class);
        // The id iv_vip_name is bound to mTvVipName and checked as AppCompatTextView. The layout
        // element with that id must be of that class, whatever its id suggests.
        target.mTvVipName = Utils.findRequiredViewAsType(source, R.id.iv_vip_name, "field 'mTvVipName'", AppCompatTextView.class);
        target.mFloatLayout = Utils.findRequiredViewAsType(source, R.id.float_layout, "field 'mFloatLayout'", RelativeLayout.class);
        target.mIvFloatImage = Utils.findRequiredViewAsType(source, R.id.iv_float_image, "field 'mIvFloatImage'", ImageView.class);
        target.mLayoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'mLayoutContent'", ConstraintLayout.class);
        target.mIvHeaderSkin = Utils.findRequiredViewAsType(source, R.id.iv_header_skin, "field 'mIvHeaderSkin'", SelectableRoundImageView.class);
        target.mCvCore = Utils.findRequiredViewAsType(source, R.id.cv_core, "field 'mCvCore'", ConstraintLayout.class);
        target.mLLWallet = Utils.findRequiredViewAsType(source, R.id.ll_wallet, "field 'mLLWallet'", LinearLayout.class);
        target.mHeaderMask = Utils.findRequiredView(source, R.id.header_mask, "field 'mHeaderMask'");
        target.mHeaderPendant = Utils.findRequiredViewAsType(source, R.id.iv_header_pendant, "field 'mHeaderPendant'", AppCompatImageView.class);
        target.mHeaderBorder = Utils.findRequiredViewAsType(source, R.id.iv_default_header_border, "field 'mHeaderBorder'", AppCompatImageView.class);
        target.mIvBackgroundTopBar = Utils.findRequiredViewAsType(source, R.id.iv_background_top_bar, "field 'mIvBackgroundTopBar'", ImageView.class);
        // The header image in the top bar must be the app's CircleImageView widget; a plain
        // ImageView at this id fails the cast.
        target.mIvHeaderTopBar = Utils.findRequiredViewAsType(source, R.id.iv_header_top_bar, "field 'mIvHeaderTopBar'", CircleImageView.class);
        target.mIvHeaderBorderTopBar = Utils.findRequiredViewAsType(source, R.id.iv_header_border_top_bar, "field 'mIvHeaderBorderTopBar'", AppCompatImageView.class);
        target.mTvPhoneNumberTopBar = Utils.findRequiredViewAsType(source, R.id.tv_phone_number_top_bar, "field 'mTvPhoneNumberTopBar'", AppCompatTextView.class);
        // The top bar has its own fake status bar, separate from statusBarView bound above; each
        // id must exist in source.
        target.mFakeStatusBarTopBar = Utils.findRequiredView(source, R.id.fake_status_bar_top_bar, "field 'mFakeStatusBarTopBar'");
        // The clickable widgets in the top bar follow the same pattern as the header ones: find,
        // cast into the fragment field, keep in this binding, then attach the forwarding listener.
        view = Utils.findRequiredView(source, R.id.ibtn_user_top_bar, "field 'mIbtnUserTopBar' and method 'onClick'");
        target.mIbtnUserTopBar = Utils.castView(view, R.id.ibtn_user_top_bar, "field 'mIbtnUserTopBar'", ImageButton.class);
        mIbtnUserTopBarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_messages, "field 'mBtnMessage' and method 'onClick'");
        target.mBtnMessage = Utils.castView(view, R.id.btn_messages, "field 'mBtnMessage'", AppCompatImageView.class);
        mBtnMessageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_skin, "field 'mBtnSkin' and method 'onClick'");
        target.mBtnSkin = Utils.castView(view, R.id.btn_skin, "field 'mBtnSkin'", AppCompatImageView.class);
        mBtnSkinView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_my_order_title_bar, "field 'mLayoutMyOrderTitleBar' and method 'onClick'");
        target.mLayoutMyOrderTitleBar = Utils.castView(view, R.id.layout_my_order_title_bar, "field 'mLayoutMyOrderTitleBar'", LinearLayout.class);
        mLayoutMyOrderTitleBarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_order_to_be_paid, "field 'mBtnOrderToBePaid' and method 'onClick'");
        target.mBtnOrderToBePaid = Utils.castView(view, R.id.btn_order_to_be_paid, "field 'mBtnOrderToBePaid'", AppCompatTextView.class);
        mBtnOrderToBePaidView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Each order badge is looked up but gets no listener; taps on the order entry go through
        // the button bound just above it.
        target.mTvBadgeOrderToBePaid = Utils.findRequiredViewAsType(source, R.id.tv_badge_order_to_be_paid, "field 'mTvBadgeOrderToBePaid'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.btn_order_to_be_received, "field 'mBtnOrderToBeReceived' and method 'onClick'");
        target.mBtnOrderToBeReceived = Utils.castView(view, R.id.btn_order_to_be_received, "field 'mBtnOrderToBeReceived'", AppCompatTextView.class);
        mBtnOrderToBeReceivedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The resource id ends in "receive" while the field ends in "Received"; the lookup uses
        // the id as written, so renaming either side must keep them in step.
        target.mTvBadgeOrderToBeReceived = Utils.findRequiredViewAsType(source, R.id.tv_badge_order_to_be_receive, "field 'mTvBadgeOrderToBeReceived'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.btn_order_to_be_used, "field 'mBtnOrderToBeUsed' and method 'onClick'");
        target.mBtnOrderToBeUsed = Utils.castView(view, R.id.btn_order_to_be_used, "field 'mBtnOrderToBeUsed'", AppCompatTextView.class);
        mBtnOrderToBeUsedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mTvBadgeOrderToBeUsed = Utils.findRequiredViewAsType(source, R.id.tv_badge_order_to_be_used, "field 'mTvBadgeOrderToBeUsed'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.btn_order_refund_after_sales, "field 'mBtnOrderRefundAfterSales' and method 'onClick'");
        target.mBtnOrderRefundAfterSales = Utils.castView(view, R.id.btn_order_refund_after_sales, "field 'mBtnOrderRefundAfterSales'", AppCompatTextView.class);
        mBtnOrderRefundAfterSalesView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mTvBadgeOrderRefundAfterSales = Utils.findRequiredViewAsType(source, R.id.tv_badge_order_refund_after_sales, "field 'mTvBadgeOrderRefundAfterSales'", AppCompatTextView.class);
        target.mIvVipLogo = Utils.findRequiredViewAsType(source, R.id.iv_vip_logo, "field 'mIvVipLogo'", AppCompatImageView.class);
        // The marquee widget is bound by type only; any setup of its content is left to the
        // fragment.
        target.mMarqueeview = Utils.findRequiredViewAsType(source, R.id.marqueeView, "field 'mMarqueeview'", TFTMarqueeView.class);
        target.mLlVipTop = Utils.findRequiredViewAsType(source, R.id.ll_vip_top, "field 'mLlVipTop'", LinearLayout.class);
        target.mOpenVipMarketing = Utils.findRequiredViewAsType(source, R.id.open_vip_marketing, "field 'mOpenVipMarketing'", AppCompatTextView.class);
        target.mOpenVip = Utils.findRequiredViewAsType(source, R.id.open_vip, "field 'mOpenVip'", AppCompatImageView.class);
        target.mLlVipOpen = Utils.findRequiredViewAsType(source, R.id.ll_vip_open, "field 'mLlVipOpen'", LinearLayout.class);
        target.mVipMarketingTitleLeft = Utils.findRequiredViewAsType(source, R.id.vip_marketing_title_left, "field 'mVipMarketingTitleLeft'", AppCompatTextView.class);
        target.mVipMarketingSubtitleLeft = Utils.findRequiredViewAsType(source, R.id.vip_marketing_subtitle_left, "field 'mVipMarketingSubtitleLeft'", AppCompatTextView.class);
        target.mLlVipLeft = Utils.findRequiredViewAsType(source, R.id.ll_vip_left, "field 'mLlVipLeft'", LinearLayout.class);
        target.mVipMarketingTitleCenter = Utils.findRequiredViewAsType(source, R.id.vip_marketing_title_center, "field 'mVipMarketingTitleCenter'", AppCompatTextView.class);
        target.mVipMarketingSubtitleCenter = Utils.findRequiredViewAsType(source, R.id.vip_marketing_subtitle_center, "field 'mVipMarketingSubtitleCenter'", AppCompatTextView.class);
        target.mLlVipCenter = Utils.findRequiredViewAsType(source, R.id.ll_vip_center, "field 'mLlVipCenter'", LinearLayout.class);
        target.mVipMarketingTitleRight = Utils.findRequiredViewAsType(source, R.id.vip_marketing_title_right, "field 'mVipMarketingTitleRight'", AppCompatTextView.class);
        target.mVipMarketingSubtitleRight = Utils.findRequiredViewAsType(source, R.id.vip_marketing_subtitle_right, "field 'mVipMarketingSubtitleRight'", AppCompatTextView.class);
        target.mLlVipRight = Utils.findRequiredViewAsType(source, R.id.ll_vip_right, "field 'mLlVipRight'", LinearLayout.class);
        target.mLlVipMarketing = Utils.findRequiredViewAsType(source, R.id.ll_vip_marketing, "field 'mLlVipMarketing'", ConstraintLayout.class);
        target.mCvVip = Utils.findRequiredViewAsType(source, R.id.cv_vip, "field 'mCvVip'", ConstraintLayout.class);
        // The two border views are stored untyped, like the other plain View fields.
        target.mVVipCenterBorder = Utils.findRequiredView(source, R.id.v_vip_center_border, "field 'mVVipCenterBorder'");
        target.mVVipRightBorder = Utils.findRequiredView(source, R.id.v_vip_right_border, "field 'mVVipRightBorder'");
        // These four bindings are listener-only: the description names just the method, no
        // fragment field is assigned, and the view is kept only in btnTripView and its three
        // siblings.
        view = Utils.findRequiredView(source, R.id.btn_trip, "method 'onClick'");
        btnTripView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_trade, "method 'onClick'");
        btnTradeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_bill, "method 'onClick'");
        btnBillView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The last listener-only binding; the electric card row forwards to onClick like every
        // other clickable view here.
        view = Utils.findRequiredView(source, R.id.ll_electric_card, "method 'onClick'");
        llElectricCardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Must be called once, after the fragment is done with its views, to release the fragment's
     * references to the view hierarchy. A second call throws IllegalStateException.
     */
    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local before the field is cleared, so the rest of this method
        // can still reach the fragment. Clearing it first also makes any later call fail at the
        // null check.
        MineFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every fragment field assigned in the constructor is set to null here. Any fragment code
        // that touches these fields after unbind will hit a NullPointerException.
        target.ivAvatar = null;
        target.statusBarView = null;
        target.cvNewMessageDot = null;
        target.tvNickName = null;
        target.tvPhoneNumber = null;
        target.btnRealName = null;
        target.tvElectricCardBalance = null;
        target.tvNfcCardBalance = null;
        target.tvWalletBalance = null;
        target.adRatioBanner = null;
        target.rvServices = null;
        target.llAdvert = null;
        target.tvMyWallet = null;
        target.llTftWallet = null;
        target.llNfcCard = null;
        target.vAnchorCoreGuide = null;
        target.mTvWelfareLabel = null;
        target.mTvWelfareBalance = null;
        target.mCardMyCouponTickets = null;
        target.mLlWelfare = null;
        target.vAnchorServiceGuide = null;
        target.nsvContent = null;
        target.clHeader = null;
        target.mBtnCompanyUserBurble = null;
        target.mIvVipMarker = null;
        target.mTvVipName = null;
        target.mFloatLayout = null;
        target.mIvFloatImage = null;
        target.mLayoutContent = null;
        target.mIvHeaderSkin = null;
        target.mCvCore = null;
        target.mLLWallet = null;
        target.mHeaderMask = null;
        target.mHeaderPendant = null;
        target.mHeaderBorder = null;
        target.mIvBackgroundTopBar = null;
        target.mIvHeaderTopBar = null;
        target.mIvHeaderBorderTopBar = null;
        target.mTvPhoneNumberTopBar = null;
        target.mFakeStatusBarTopBar = null;
        target.mIbtnUserTopBar = null;
        target.mBtnMessage = null;
        target.mBtnSkin = null;
        target.mLayoutMyOrderTitleBar = null;
        target.mBtnOrderToBePaid = null;
        target.mTvBadgeOrderToBePaid = null;
        target.mBtnOrderToBeReceived = null;
        target.mTvBadgeOrderToBeReceived = null;
        target.mBtnOrderToBeUsed = null;
        target.mTvBadgeOrderToBeUsed = null;
        target.mBtnOrderRefundAfterSales = null;
        target.mTvBadgeOrderRefundAfterSales = null;
        target.mIvVipLogo = null;
        target.mMarqueeview = null;
        target.mLlVipTop = null;
        target.mOpenVipMarketing = null;
        target.mOpenVip = null;
        target.mLlVipOpen = null;
        target.mVipMarketingTitleLeft = null;
        target.mVipMarketingSubtitleLeft = null;
        target.mLlVipLeft = null;
        target.mVipMarketingTitleCenter = null;
        target.mVipMarketingSubtitleCenter = null;
        target.mLlVipCenter = null;
        target.mVipMarketingTitleRight = null;
        target.mVipMarketingSubtitleRight = null;
        target.mLlVipRight = null;
        target.mLlVipMarketing = null;
        target.mCvVip = null;
        target.mVVipCenterBorder = null;
        target.mVVipRightBorder = null;

        // Listeners are detached through this binding's own fields, not the fragment fields
        // cleared above. This is why the order of the two blocks does not matter, and why the four
        // listener-only views can be reached at all.
        ivAvatarView.setOnClickListener(null);
        // Each listener is removed before its field is cleared, so the view no longer holds an
        // anonymous listener that refers back to the fragment.
        ivAvatarView = null;
        tvNickNameView.setOnClickListener(null);
        tvNickNameView = null;
        tvPhoneNumberView.setOnClickListener(null);
        tvPhoneNumberView = null;
        btnRealNameView.setOnClickListener(null);
        btnRealNameView = null;
        tvMyWalletView.setOnClickListener(null);
        tvMyWalletView = null;
        llTftWalletView.setOnClickListener(null);
        llTftWalletView = null;
        llNfcCardView.setOnClickListener(null);
        llNfcCardView = null;
        mCardMyCouponTicketsView.setOnClickListener(null);
        mCardMyCouponTicketsView = null;
        mIbtnUserTopBarView.setOnClickListener(null);
        mIbtnUserTopBarView = null;
        mBtnMessageView.setOnClickListener(null);
        mBtnMessageView = null;
        mBtnSkinView.setOnClickListener(null);
        mBtnSkinView = null;
        mLayoutMyOrderTitleBarView.setOnClickListener(null);
        mLayoutMyOrderTitleBarView = null;
        mBtnOrderToBePaidView.setOnClickListener(null);
        mBtnOrderToBePaidView = null;
        mBtnOrderToBeReceivedView.setOnClickListener(null);
        mBtnOrderToBeReceivedView = null;
        mBtnOrderToBeUsedView.setOnClickListener(null);
        mBtnOrderToBeUsedView = null;
        mBtnOrderRefundAfterSalesView.setOnClickListener(null);
        mBtnOrderRefundAfterSalesView = null;
        // The four listener-only views are detached last. Without these fields they would keep
        // forwarding clicks to a fragment whose view fields are now null.
        btnTripView.setOnClickListener(null);
        btnTripView = null;
        btnTradeView.setOnClickListener(null);
        btnTradeView = null;
        btnBillView.setOnClickListener(null);
        btnBillView = null;
        // After this line the binding holds no views and no fragment, and only a new binding built
        // from a fresh root view can reconnect them.
        llElectricCardView.setOnClickListener(null);
        llElectricCardView = null;
    }
}

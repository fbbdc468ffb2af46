/*
 * Builds the wealth home screen. It shows a top card with masked asset amounts, an optional loan
 * and insurance row, a grid of functions, a list of columns with an ad entry inserted, and, for
 * logged-in users, a floating message button. initData wires the views and calls loadData, which
 * asks the presenter for data; results come back through the WealthContract.View methods.
 * showWealthHomeData fills the top card and rebuilds the shared infos list, then starts follow-up
 * requests whose replies update entries of that same list in place. The isShowMoney flag links the
 * eye toggle, the slide animations and the resets done on refresh and resume.
 */
package com.talvatro.tft.mvp.ui.fragment;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amalgam.collection.CollectionUtils;
import com.app.hubert.guide.util.ScreenUtils;
import com.talvatro.tft.R;
import com.talvatro.tft.app.constants.StatisticsEvent;
import com.talvatro.tft.app.support.ICustomBindLifecycle;
import com.talvatro.tft.app.utils.ContextUtils;
import com.talvatro.tft.app.utils.DensityUtil;
import com.talvatro.tft.app.utils.GlideImageLoader;
import com.talvatro.tft.app.utils.StatisticsUtils;
import com.talvatro.tft.app.utils.hepler.AdBannerHelper;
import com.talvatro.tft.app.utils.hepler.MessageCenterHelper;
import com.talvatro.tft.di.component.DaggerWealthComponent;
import com.talvatro.tft.mvp.contract.WealthContract;
import com.talvatro.tft.mvp.model.api.cache.impl.UserCacheImpl;
import com.talvatro.tft.mvp.model.entity.AdBanner;
import com.talvatro.tft.mvp.model.entity.AdData;
import com.talvatro.tft.mvp.model.entity.WealthAmount;
import com.talvatro.tft.mvp.model.entity.WealthHomeData;
import com.talvatro.tft.mvp.model.entity.WealthInfo;
import com.talvatro.tft.mvp.model.entity.WealthInformation;
import com.talvatro.tft.mvp.model.entity.WealthInformationType;
import com.talvatro.tft.mvp.model.entity.WealthUrl;
import com.talvatro.tft.mvp.model.entity.action.AutoAction;
import com.talvatro.tft.mvp.presenter.WealthPresenter;
import com.talvatro.tft.mvp.ui.activity.WealthWrapperActivity;
import com.talvatro.tft.mvp.ui.adapter.WealthAdapter;
import com.talvatro.tft.mvp.ui.adapter.WealthFunctionAdapter;
import com.talvatro.tft.mvp.ui.base.BaseAppFragment;
import com.talvatro.tft.mvp.ui.dynamicui.Router;
import com.talvatro.tft.mvp.ui.widget.AdRatioBanner;
import com.talvatro.tft.mvp.ui.widget.MultipleStatusView;
import com.talvatro.tft.mvp.ui.widget.refresh.HomeRefreshHeaderView;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.android.FragmentEvent;

import java.util.ArrayList;
import java.util.List;

public class WealthFragment extends BaseAppFragment<WealthPresenter> implements WealthContract.View, ICustomBindLifecycle {

    /**
     * Values of WealthInfo.functionCode that setTopAssetsData looks for in the top asset entries.
     */
    public static final String WEALTH_DATA_INSURANCE = "wealthData_insurance";// 保险
    public static final String WEALTH_DATA_MARKETING = "wealthData_marketing";// 营销（额度）
    public static final String WEALTH_DATA_LOAN = "wealthData_loan";// 贷款

    /**
     * Column codes that showWealthHomeData and the information callbacks match against entries of
     * infos to decide which follow-up request or update applies.
     */
    public static final String WEALTH_COLUMN_FINANCIAL_INFORMATION = "wealthColumn_financialInformation";//  区块 -- 大财经
    public static final String WEALTH_COLUMN_FINANCE_POPULARIZATION = "wealthColumn_financePopularization";//  区块 -- 理财科普
    public static final String WEALTH_COLUMN_SERVICE_RECOMMEND = "wealthColumn_serviceRecommend";//  区块 -- 服务推荐
    public static final String WEALTH_COLUMN_SECURITIES_FUND = "wealthColumn_securitiesFund";//  区块 -- 证券基金
    /**
     * functionCode of the extra WealthInfo that showWealthHomeData inserts into infos, so the
     * adapter has a slot for the ad.
     */
    public static final String WEALTH_AD = "wealth_ad";// 广告
    // 首页可配置广告位展示组件
    public AdRatioBanner mAdRatioBanner;
    @BindView(R.id.status_view)
    public MultipleStatusView statusView;
    @BindView(R.id.toolbar)
    public Toolbar mToolbar;
    @BindView(R.id.cv_top_assets)
    public CardView mTopAssetsLayout;
    @BindView(R.id.tv_total_assets)
    public AppCompatTextView mTvTotalAssets;
    @BindView(R.id.iv_eye_open)
    public ImageView mIvEyeOpen;

    @BindView(R.id.iv_top_background_mask)
    public ImageView mIvTopBackgroundMask;
    @BindView(R.id.layout_content)
    public ConstraintLayout mLayoutContent;

    @BindView(R.id.tl_assets_info)
    public TableLayout mAssetsLayout;

    @BindView(R.id.rv_functions)
    public RecyclerView mRvFunctions;
    @BindView(R.id.ll_insurance)
    public LinearLayout mLlInsurance;
    @BindView(R.id.tv_insurance_title)
    public TextView mTvInsuranceTitle;
    @BindView(R.id.tv_insurance_subtitle)
    public TextView mTvInsuranceSubTitle;
    @BindView(R.id.ll_loan)
    public LinearLayout mLlLoan;
    @BindView(R.id.tv_loan_title)
    public TextView mTvLoanTitle;
    @BindView(R.id.tv_loan_subtitle)
    public TextView mTvLoanSubTitle;
    @BindView(R.id.rl_assets_info)
    public RelativeLayout mRlAssetsLayout;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.ll_loose_change)
    public LinearLayout mLlLooseChange;
    @BindView(R.id.tv_loose_change)
    public TextView mTvLooseChange;
    @BindView(R.id.ll_tft_card)
    public LinearLayout mLlTftCard;
    @BindView(R.id.tv_tft_card)
    public TextView mTvTftCard;
    @BindView(R.id.fake_status_bar_n)
    public View statusBarView;
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.ll_back)
    public LinearLayoutCompat mLlBack;
    @BindView(R.id.tr_loan_insurance)
    public TableRow mTrLoanInsurance;
    @BindView(R.id.nsv_content)
    public NestedScrollView nsvContent;
    @BindView(R.id.tv_loan_name)
    public AppCompatTextView mLoanName;
    @BindView(R.id.tv_loan_limit)
    public AppCompatTextView mLoanLimit;
    @BindView(R.id.divide_line)
    public View mLoanDivide;
    @BindView(R.id.float_layout)
    public RelativeLayout mFloatLayout;
    @BindView(R.id.iv_float_image)
    public ImageView mIvFloatImage;
    /**
     * Created only in bindAdBannerHelper together with mAdRatioBanner, so it is non-null whenever
     * the banner is non-null.
     */
    private AdBannerHelper mAdBannerHelper;
    private WealthFunctionAdapter mWealthFunctionAdapter;

    /**
     * Last non-null home data. setTopAssetsData reads it, and so does showRecommendService, which
     * is reached only after showWealthHomeData has stored it.
     */
    @Nullable
    private WealthHomeData mWealthHomeData;
    /**
     * Kept so that a new show or hide request can cancel an animation still running before
     * starting the opposite one.
     */
    private AnimatorSet mShowAnimatorSet;
    private AnimatorSet mHideAnimatorSet;

    /**
     * Cached ad reply. While it is null, getAd asks the presenter again; loadData clears it so the
     * next getAd fetches fresh ads.
     */
    private AdData adData;
    private WealthAdapter wealthAdapter;
    private WealthUrl wealthUrl;// 财富点击地址
    // 金额隐藏显示
    private boolean isShowMoney = true;
    /**
     * Backing list handed to wealthAdapter. It is cleared and refilled in place, never replaced,
     * so the adapter keeps the same reference and positions are notified by index.
     */
    private List<WealthInfo> infos = new ArrayList<>();
    /**
     * Action strings taken from the top asset entries in setTopAssetsData; each click handler
     * ignores the click while its string is empty.
     */
    private String loanUrl, insuranceUrl, loanLimitUrl;// 点击URL
    /**
     * True when the top assets hold a loan or insurance entry. It selects the revealed top margin:
     * 60 dp instead of 20 dp.
     */
    private boolean isShowLoadInsurance = false;
    private MessageCenterHelper mMessageCenterHelper;

    /**
     * Empty or null routes are ignored, so callers need no check of their own.
     */
    private void go(String url) {
        if (!TextUtils.isEmpty(url)) {
            ARouter.getInstance().build(url).navigation();
        }
    }

    private void goNewLogin() {
        go("/Tft/newLogin");
    }

    /**
     * Counts the user as logged in whenever the user cache returns a user for this activity.
     */
    private boolean isLogin() {
        return UserCacheImpl.getInstance().getUser(getActivity()) != null;
    }

    /**
     * Home data and click URLs are always requested. Amounts are fetched only for a logged-in user
     * whose amounts are currently revealed (isShowMoney false). Otherwise the card stays masked
     * and needs no amounts.
     */
    private void loadData() {
        // 重置广告数据
        adData = null;
        mPresenter.getWealthHomeData();
        mPresenter.getWealthUrl();
        if (isLogin()) {
            if (!isShowMoney) {
                mPresenter.getWealthAmount();
            }
        }
    }

    public static WealthFragment newInstance() {
        return new WealthFragment();
    }

    /**
     * Called from outside the fragment with the banner view. Until this runs, showAdData stores
     * the reply but shows nothing.
     */
    public void bindAdBannerHelper(AdRatioBanner banner) {
        mAdBannerHelper = new AdBannerHelper(this, banner);
        mAdRatioBanner = banner;
    }

    @Override
    public <T> LifecycleTransformer<T> customBindToLifecycle() {
        // Streams bound through this end when the fragment's view is destroyed, not when the
        // fragment itself is, so they do not outlive the bound views.
        return bindUntilEvent(FragmentEvent.DESTROY_VIEW);
    }

    /**
     * Skips the request while a reply is cached, so repeated calls between loads cost one request.
     */
    public void getAd() {
        if (adData == null) {
            mPresenter.getAdData();
        }
    }

    /**
     * Starts true, so the first updateMessageFloatDisplay(true) after the float appears runs no
     * animation.
     */
    private boolean showFloat = true;

    /**
     * Acts only on a change of state. For example, a DOWN event hides the float, further MOVE
     * events return early, and UP shows it again. Any running set is cancelled first so the two
     * animations never fight over the same properties. Showing slides the float back to
     * translationX 0 and alpha 1 after 960 ms. Hiding moves it 42 dp to the right and to alpha 0.5
     * after 300 ms.
     */
    private void updateMessageFloatDisplay(boolean opened) {
        if (showFloat != opened) {
            showFloat = opened;
        } else {
            return;
        }
        if (mShowAnimatorSet != null && mShowAnimatorSet.isStarted()) {
            mShowAnimatorSet.cancel();
        }
        if (mHideAnimatorSet != null && mHideAnimatorSet.isStarted()) {
            mHideAnimatorSet.cancel();
        }
        if (showFloat) {
            mShowAnimatorSet = new AnimatorSet();
            ObjectAnimator floatShow = ObjectAnimator.ofFloat(mFloatLayout, "translationX", 0).setDuration(300);
            ObjectAnimator alphaShow = ObjectAnimator.ofFloat(mFloatLayout, "alpha", 1).setDuration(300);
            mShowAnimatorSet.playTogether(floatShow, alphaShow);
            mShowAnimatorSet.setStartDelay(960);
            mShowAnimatorSet.start();
        } else {
            mHideAnimatorSet = new AnimatorSet();
            ObjectAnimator floatHide = ObjectAnimator.ofFloat(mFloatLayout, "translationX",
                    DensityUtil.dpToPx(42)).setDuration(300);
            ObjectAnimator alphaHide = ObjectAnimator.ofFloat(mFloatLayout, "alpha", 0.5f).setDuration(300);
            mHideAnimatorSet.playTogether(floatHide, alphaHide);
            mHideAnimatorSet.setStartDelay(300);
            mHideAnimatorSet.start();
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private void scrollAnim(@NonNull View view) {
        // Returning false leaves the touch unconsumed, so the view still scrolls. DOWN and MOVE
        // count as "hide". UP and CANCEL bring the float back.
        view.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                updateMessageFloatDisplay(true);
            } else {
                updateMessageFloatDisplay(false);
            }
            return false;
        });
    }

    /**
     * Sets up the refresh header, the status bar spacer, the retry and empty handlers and both
     * lists. It shows the loading state before the first loadData, so the status view covers the
     * content until a callback changes it.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        HomeRefreshHeaderView headerView = new HomeRefreshHeaderView(getContext());
        headerView.setHeaderTextColor(Color.BLACK);
        mMessageCenterHelper = new MessageCenterHelper(this);
        mRefreshLayout.setRefreshHeader(headerView);
        // Gives the fake status bar view the real status bar height, so the content starts below
        // the system bar.
        int statusHeight = ScreenUtils.getStatusBarHeight(getActivity());
        LinearLayout.LayoutParams p =
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusHeight);
        statusBarView.setLayoutParams(p);
        // 异常页面点击事件
        statusView.setOnRetryClickListener(v -> onRetry(v));
        statusView.setOnEmptyClickListener(v -> onEmpty(v));
        // The function grid is laid out five items per row.
        mRvFunctions.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        wealthAdapter = new WealthAdapter(this, infos);
        recyclerView.setAdapter(wealthAdapter);

        statusView.showLoading();
        loadData();

        // 强制刷新
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // A pull-to-refresh while amounts are revealed first slides the card back and flags it
            // masked. loadData then does not fetch amounts.
            if (!isShowMoney) {
                moveToViewTop(true);
                isShowMoney = true;
            }
            loadData();
        });

        // 在WealthWrapperActivity中隐藏标题栏并显示返回按钮
        if (getActivity() instanceof WealthWrapperActivity) {
            // Inside the wrapper activity the toolbar is hidden and a back control is shown that
            // forwards to the activity's back handling.
            mToolbar.setVisibility(View.GONE);
            mLlBack.setVisibility(View.VISIBLE);
            mLlBack.setOnClickListener(v -> getActivity().onBackPressed());
        }
        nsvContent.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener)
                (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                    // Fades the top mask in over the first 100 px of scroll. For example, scrollY
                    // 40 gives alpha 0.4, and scrollY 100 or more keeps it fully opaque.
                    if (scrollY < 100) {
                        mIvTopBackgroundMask.setAlpha(scrollY * 1f / 100);
                    } else {
                        mIvTopBackgroundMask.setAlpha(1f);
                    }
                });
        // The four asset rows stay unclickable while amounts are masked; moveToViewBottom enables
        // them and moveToViewTop disables them again.
        mLlLooseChange.setClickable(false);
        mLlInsurance.setClickable(false);
        mLlLoan.setClickable(false);
        mLlTftCard.setClickable(false);
        if (isLogin()) {
            // Asks for a float message only for logged-in users. A null message leaves the float
            // hidden and no touch listeners attached.
            mMessageCenterHelper.fetchingMessageFloat("WEALTH", message -> {
                if (message == null) {
                    return;
                }
                GlideImageLoader.loadImage(getContext(), message.getImgUrl(), mIvFloatImage);
                mFloatLayout.setVisibility(View.VISIBLE);
                mFloatLayout.setOnClickListener(v -> {
                    Router.doAction(getContext(), new AutoAction(message.getJumpUrl()));
                    MessageCenterHelper.clickMessage(getContext(), message.getMessageId(), "FLOAT_WINDOW");
                });
                // Places the float vertically in mLayoutContent: bias 0.5 centres it, and 0.8 puts
                // it lower, as the message requests.
                if (message.isRightCenter()) {
                    ConstraintSet constraintSet = new ConstraintSet();
                    constraintSet.clone(mLayoutContent);
                    constraintSet.setVerticalBias(R.id.float_layout, 0.5f);
                    constraintSet.applyTo(mLayoutContent);
                } else {
                    ConstraintSet constraintSet = new ConstraintSet();
                    constraintSet.clone(mLayoutContent);
                    constraintSet.setVerticalBias(R.id.float_layout, 0.8f);
                    constraintSet.applyTo(mLayoutContent);
                }
                // Touch listeners go on the scroll view and both lists only once a message exists,
                // so touching them hides the float and releasing shows it.
                scrollAnim(nsvContent);
                scrollAnim(recyclerView);
                scrollAnim(mRvFunctions);
                updateMessageFloatDisplay(true);
            });
        }
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching to the container; the base fragment decides where the view
        // goes.
        return inflater.inflate(R.layout.fragment_wealth, container, false);
    }

    // 空页面点击事件
    private void onEmpty(View view) {
        // Only the home data is requested again, not the click URLs or amounts.
        statusView.showLoading();
        mPresenter.getWealthHomeData();
    }

    // 失败重试事件
    private void onRetry(View view) {
        // Same recovery as the empty state: show loading, then re-request the home data.
        statusView.showLoading();
        mPresenter.getWealthHomeData();
    }

    public void moveToViewBottom() {
        // Animates the top margin of mRlAssetsLayout over 500 ms from -20 dp to 60 dp when a loan
        // or insurance row exists, else to 20 dp. At density 3 that is -60 px to 180 px or 60 px.
        // The cast needs the layout's parent to be a FrameLayout.
        ValueAnimator animator = ValueAnimator.ofInt(-ScreenUtils.dp2px(requireContext(),
                        20),
                ScreenUtils.dp2px(requireContext(), isShowLoadInsurance ? 60 : 20));
        animator.setDuration(500);
        animator.addUpdateListener(animation -> {
            int currentValue = (int) animation.getAnimatedValue();
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mRlAssetsLayout.getLayoutParams();
            layoutParams.topMargin = currentValue;
            mRlAssetsLayout.setLayoutParams(layoutParams);
        });
        animator.start();
        mLlLooseChange.setClickable(true);
        mLlInsurance.setClickable(true);
        mLlLoan.setClickable(true);
        mLlTftCard.setClickable(true);
    }

    /**
     * Reverse of moveToViewBottom. With isAnim false the duration is 0, so the animator sets the
     * end margin of -20 dp at once. onResume uses this to reset without visible motion.
     */
    public void moveToViewTop(boolean isAnim) {
        ValueAnimator animator = ValueAnimator.ofInt(ScreenUtils.dp2px(requireContext(),
                isShowLoadInsurance ? 60 : 20), -ScreenUtils.dp2px(requireContext(), 20));
        animator.setDuration(isAnim ? 500 : 0);
        animator.addUpdateListener(animation -> {
            int currentValue = (int) animation.getAnimatedValue();
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mRlAssetsLayout.getLayoutParams();
            layoutParams.topMargin = currentValue;
            mRlAssetsLayout.setLayoutParams(layoutParams);
        });
        animator.start();
        mLlLooseChange.setClickable(false);
        mLlInsurance.setClickable(false);
        mLlLoan.setClickable(false);
        mLlTftCard.setClickable(false);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Reports the page to JPush under the class's canonical name, paired with the same call in
        // onResume.
        String statsName = this.getClass().getCanonicalName();
        JPushInterface.onFragmentPause(ContextUtils.obtainContext(), statsName);
        if (mAdBannerHelper != null) {
            // Tells the ad helper the banner is off screen while paused.
            mAdBannerHelper.setVisibleToUser(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // 还原
        if (!isShowMoney) {
            moveToViewTop(false);
            isShowMoney = true;
        }
        revertWealthAssets();
        // Refreshes the function grid if showWealthHomeData has already created its adapter.
        if (mWealthFunctionAdapter != null) {
            mWealthFunctionAdapter.notifyDataSetChanged();
        }
        String statsName = this.getClass().getCanonicalName();
        JPushInterface.onFragmentResume(ContextUtils.obtainContext(), statsName);
        if (isLogin()) {
            if (mMessageCenterHelper != null) {
                // Popup messages are fetched for logged-in users on every resume;
                // mMessageCenterHelper is null until initData has run.
                mMessageCenterHelper.fetchingAndShowMessagePopup("WEALTH");
            }
        }
        if (mAdBannerHelper != null) {
            mAdBannerHelper.setVisibleToUser(true);
        }
    }

    @OnClick({R.id.iv_eye_open, R.id.ll_loose_change, R.id.ll_insurance, R.id.ll_loan,
            R.id.ll_tft_card, R.id.tv_loan_limit})
    public void onViewClicked(View view) {
        // Every bound click, including the eye toggle, sends a user who is not logged in to the
        // login route instead.
        if (!isLogin()) {
            goNewLogin();
            return;
        }
        switch (view.getId()) {
            // 总资产显示/隐藏
            case R.id.iv_eye_open:
                StatisticsUtils.onClickEvent(StatisticsEvent.WEALTH_ASSET_INFORMATION);
                // When masked, reveal: request amounts (they arrive in updateWealthAmount), switch
                // the icon and slide the card down. When revealed, slide up and restore the
                // placeholders.
                if (isShowMoney) {
                    mPresenter.getWealthAmount();
                    mIvEyeOpen.setImageResource(R.drawable.ic_eye_open);
                    moveToViewBottom();
                    isShowMoney = false;
                } else {
                    moveToViewTop(true);
                    isShowMoney = true;
                    revertWealthAssets();
                }
                break;
            // 零钱
            case R.id.ll_loose_change:
                // wealthUrl stays null until setWealthClickUrl runs, so an early tap does nothing
                // and logs no statistic.
                if (wealthUrl == null) {
                    return;
                }
                StatisticsUtils.onClickEvent(StatisticsEvent.WEALTH_LOOSE_CHANGE);
                ARouter.getInstance().build("/Tft/Web")
                        .withString("web_view_url", wealthUrl.getMoneyUrl())
                        .navigation();
                break;

            // 电子钱包
            case R.id.ll_tft_card:
                StatisticsUtils.onClickEvent(StatisticsEvent.WEALTH_ELECTRONIC_TFT_CARD);
                go("/Tft/amazedAccount");
                break;

            // 贷款
            case R.id.ll_loan:
                // The loan row can carry the insurance action when no loan entry exists; see the
                // end of setTopAssetsData.
                if (TextUtils.isEmpty(loanUrl)) {
                    return;
                }
                StatisticsUtils.onClickEvent(StatisticsEvent.WEALTH_LOAN);
                Router.doAction(getActivity(), new AutoAction(loanUrl));
                break;
            // 保险
            case R.id.ll_insurance:
                if (TextUtils.isEmpty(insuranceUrl)) {
                    return;
                }
                StatisticsUtils.onClickEvent(StatisticsEvent.WEALTH_INSURANCE);
                Router.doAction(getActivity(), new AutoAction(insuranceUrl));
                break;
            // 额度
            case R.id.tv_loan_limit:
                if (TextUtils.isEmpty(loanLimitUrl)) {
                    return;
                }
                StatisticsUtils.onClickEvent(StatisticsEvent.WEALTH_CCED);
                Router.doAction(getActivity(), new AutoAction(loanLimitUrl));
                break;
            default:
                break;
        }
    }

    /**
     * Masks every amount with asterisks and shows the closed-eye icon. Each view is null-checked,
     * so the method can run when views are not bound.
     */
    public void revertWealthAssets() {
        if (mIvEyeOpen != null) {
            mIvEyeOpen.setImageResource(R.drawable.ic_eye_close);
        }
        if (mTvLooseChange != null) {
            mTvLooseChange.setText("****");
        }
        if (mTvTftCard != null) {
            mTvTftCard.setText("****");
        }
        if (mTvTotalAssets != null) {
            mTvTotalAssets.setText("****");
        }
    }

    /**
     * 点击URL地址
     */
    @Override
    public void setWealthClickUrl(WealthUrl wealthUrl) {
        // Ends a pull-to-refresh. This is one of several callbacks that call finishRefresh, and
        // whichever reply arrives ends the spinner.
        mRefreshLayout.finishRefresh();
        this.wealthUrl = wealthUrl;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this fragment as the view and injects it, which
        // supplies mPresenter.
        DaggerWealthComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * 首页广告
     */
    @Override
    public void showAdData(AdData adData) {
        // Caches the reply before the banner check, so getAd will not request again even when no
        // banner is bound.
        this.adData = adData;
        if (mAdRatioBanner == null) {
            return;
        }
        // The helper decides whether the reply has anything to show. The banner is clipped to its
        // background outline, so its content follows the background's shape.
        boolean showAd = mAdBannerHelper.showAdData(adData);
        if (showAd) {
            mAdRatioBanner.setVisibility(View.VISIBLE);
            mAdRatioBanner.setOutlineProvider(ViewOutlineProvider.BACKGROUND);
            mAdRatioBanner.setClipToOutline(true);
            mAdRatioBanner.start();
        } else {
            mAdRatioBanner.setVisibility(View.GONE);
        }
    }

    @Override
    public void showError() {
        // On failure the status view shows the error state and the top asset card is hidden.
        mRefreshLayout.finishRefresh();
        statusView.showError();
        mTopAssetsLayout.setVisibility(View.GONE);
    }

    @Override
    public void showNoInternet() {
        mRefreshLayout.finishRefresh();
        statusView.showNoNetwork();
        mTopAssetsLayout.setVisibility(View.GONE);
    }

    /**
     * 服务推荐数据
     */
    @Override
    public void showRecommendService(List<AdBanner> list) {
		// For each recommended tab, appends to that tab's bannerList every banner whose code
		// starts with the tab's functionCode. For example, tab code "X" collects banners "X1" and
		// "X2" but not "Y1". The local list is the home data's tab list, not the infos field.
		List<WealthInfo> infos = mWealthHomeData.getRecommendTabFunction();
		for (int j = 0; j < infos.size(); j++) {
			WealthInfo info = infos.get(j);
			for (AdBanner adBanner : list) {
				if (adBanner.getBannerCode().startsWith(info.functionCode)) {
					info.bannerList.add(adBanner);
				}
			}
		}
		wealthAdapter.setServiceTabData(infos);
    }

    /**
     * 证券基金数据
     */
    @Override
    public void showSecuritiesFund(AdData adData) {
        // An empty or missing banner list leaves the adapter's securities section unchanged.
        List<AdBanner> bannerList = adData.getBanner();
        if (!CollectionUtils.isEmpty(bannerList)) {
            wealthAdapter.setSecuritiesFund(bannerList);
        }
    }

    /**
     * 财富首页数据
     */
    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void showWealthHomeData(WealthHomeData wealthHomeData) {
        // Reset before setTopAssetsData recomputes it, so a reply without loan or insurance
        // entries falls back to the 20 dp margin.
        isShowLoadInsurance = false;
        mRefreshLayout.finishRefresh();
        // A null reply shows the empty state and hides the top card; earlier list contents stay in
        // infos.
        if (wealthHomeData == null) {
            statusView.showEmpty();
            mTopAssetsLayout.setVisibility(View.GONE);
            return;
        }
        mWealthHomeData = wealthHomeData;
        mTopAssetsLayout.setVisibility(View.VISIBLE);
        statusView.showContent();
        setTopAssetsData();
        mRvFunctions.setVisibility(CollectionUtils.isEmpty(wealthHomeData.getGridFunction())
                ? View.GONE : View.VISIBLE);
        // A fresh grid adapter is made for each reply, which is why onResume null-checks it.
        mWealthFunctionAdapter = new WealthFunctionAdapter(wealthHomeData.getGridFunction());
        mRvFunctions.setAdapter(mWealthFunctionAdapter);
        // 区块
        infos.clear();
        infos.addAll(wealthHomeData.getColumnFunction());
        WealthInfo info = new WealthInfo();
        info.functionCode = WEALTH_AD;
        // 添加广告数据
        int size = infos.size();
        // Inserts the ad entry at index 2 when there are at least two columns, else at index 0.
        // For example, three columns give positions column, column, ad, column; one column gives
        // ad, column.
        infos.add(size > 1 ? 2 : 0, info);
        wealthAdapter.notifyDataSetChanged();
        // 获取服务推荐
        List<WealthInfo> wealthInfos = wealthHomeData.getRecommendTabFunction();
        // Recommendation banners are requested with the codes of every recommended tab; the reply
        // is merged in showRecommendService.
        if (!CollectionUtils.isEmpty(wealthInfos)) {
            List<String> serviceCodes = new ArrayList<>();
            for (int i = 0; i < wealthInfos.size(); i++) {
                serviceCodes.add(wealthInfos.get(i).functionCode);
            }
            mPresenter.getWealthRecommendService(serviceCodes);
        }
        if (!CollectionUtils.isEmpty(infos)) {
            // Starts one follow-up request per matching column. The inserted ad entry matches none
            // of the codes. Replies update entries of infos in the callbacks below.
            for (WealthInfo wealthInfo : infos) {
                if (WEALTH_COLUMN_FINANCE_POPULARIZATION.equals(wealthInfo.functionCode)) {// 理财科普
                    mPresenter.getWealthPopularization();
                }
                if (WEALTH_COLUMN_FINANCIAL_INFORMATION.equals(wealthInfo.functionCode)) { // 大财经
                    mPresenter.requestWealthInformationType();
                }
                if (WEALTH_COLUMN_SECURITIES_FUND.equals(wealthInfo.functionCode)) { // 证券基金
                    mPresenter.getSecuritiesFund(wealthInfo.functionCode);
                }
            }
        }
    }

    @Override
    public void showWealthInformation(String moduleCode, List<WealthInformation> list) {
        // Finds each financial-information column and stores the list on the information type
        // whose id equals moduleCode. It depends on showWealthInformationType having filled the
        // types first; otherwise nothing matches. The row is still notified.
        for (int i = 0; i < infos.size(); i++) {
            WealthInfo wealthInfo = infos.get(i);
            if (WEALTH_COLUMN_FINANCIAL_INFORMATION.equals(wealthInfo.functionCode)) {
                for (int j = 0; j < wealthInfo.informationTypes.size(); j++) {
                    WealthInformationType type = wealthInfo.informationTypes.get(j);
                    if (moduleCode.equals(type.getId())) {
                        type.setInformations(list);
                    }
                }
                wealthAdapter.notifyItemChanged(i);
            }
        }
    }

    @Override
    public void showWealthInformationType(List<WealthInformationType> list) {
        // Replaces the information types of each financial-information column and redraws that row
        // by its position in infos.
        for (int i = 0; i < infos.size(); i++) {
            WealthInfo wealthInfo = infos.get(i);
            if (WEALTH_COLUMN_FINANCIAL_INFORMATION.equals(wealthInfo.functionCode)) {
                wealthInfo.informationTypes.clear();
                wealthInfo.informationTypes.addAll(list);
                wealthAdapter.notifyItemChanged(i);
            }
        }
    }

    /**
     * 理财科普
     */
    @Override
    public void showWealthPopularization(List<WealthInformation> list) {
        // Popularization data goes straight to the adapter, which keeps it separately from infos.
        wealthAdapter.setWealthPopularizationData(list);
    }

    // 设置顶部资产金额
    private void setTopAssetsData() {
        // Reads the top asset entries and stores their action strings for the click handlers.
        // Later entries with the same code overwrite earlier ones.
        if (mWealthHomeData == null) {
            return;
        }
        List<WealthInfo> infos = mWealthHomeData.getTopAssetFunction();
        if (CollectionUtils.isEmpty(infos)) {
            return;
        }
        WealthInfo loan = null, insurance = null;
        for (WealthInfo info : infos) {
            if (WEALTH_DATA_MARKETING.equals(info.functionCode)) {
                loanLimitUrl = info.androidAction;
                mLoanName.setText(info.name);
				mLoanLimit.setText(info.subtitle);
                // The loan-limit name, value and divider are made visible only when the marketing
                // entry has a subtitle; this method never hides them.
                if (!TextUtils.isEmpty(info.subtitle)) {
	                mLoanLimit.setVisibility(View.VISIBLE);
	                mLoanDivide.setVisibility(View.VISIBLE);
	                mLoanName.setVisibility(View.VISIBLE);
                }
            }
            if (WEALTH_DATA_LOAN.equals(info.functionCode)) {
                isShowLoadInsurance = true;
                loanUrl = info.androidAction;
                loan = info;
            }
            if (WEALTH_DATA_INSURANCE.equals(info.functionCode)) {
                isShowLoadInsurance = true;
                insuranceUrl = info.androidAction;
                insurance = info;
            }
        }

        // 保险和贷款是否显示
        mTrLoanInsurance.setVisibility(isShowLoadInsurance ? View.VISIBLE : View.GONE);

        // With both entries, each fills its own slot. With only insurance, it is shown in the loan
        // slot and loanUrl takes the insurance action, so tapping the loan row opens insurance.
        if (loan != null) {
            mTvLoanTitle.setText(loan.name);
            mTvLoanSubTitle.setText(loan.subtitle);
            if (insurance != null) {
                mTvInsuranceTitle.setText(insurance.name);
                mTvInsuranceSubTitle.setText(insurance.subtitle);
            }
        } else if (insurance != null) {
            loanUrl = insurance.androidAction;
            mTvLoanTitle.setText(insurance.name);
            mTvLoanSubTitle.setText(insurance.subtitle);
        }
    }

    /**
     * 财富资产隐藏和展示金额数据
     */
    @Override
    public void updateWealthAmount(WealthAmount wealthAmount) {
        // Fills the three amount texts from the presenter's reply; revertWealthAssets masks them
        // again.
        mTvLooseChange.setText(wealthAmount.looseChangeAmount);
        mTvTftCard.setText(wealthAmount.tftCardAmount);
        mTvTotalAssets.setText(wealthAmount.totalAmount);
    }
}

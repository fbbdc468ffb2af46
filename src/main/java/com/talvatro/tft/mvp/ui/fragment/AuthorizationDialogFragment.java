/*
 * Shows a bottom sheet that asks the user to confirm authorization of an app's listed resources,
 * optionally tied to a chosen bank card. Once the view exists it asks the presenter for the app
 * info; showAppInfo then puts an auth-info child fragment into the container, and the choose-card
 * path swaps in a bank-card list child fragment, with slide animations marking forward and back.
 * Child fragments call back through their ActionListener interfaces. Confirming sends the app id,
 * the selected card's order id and the app's resources to the presenter, whose result goes to the
 * OnAuthResultListener before the sheet closes. Lifecycle events are pushed into a BehaviorSubject
 * so RxLifecycle transformers can end streams with this fragment.
 */
package com.talvatro.tft.mvp.ui.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.amalgam.collection.CollectionUtils;
import com.talvatro.tft.R;
import com.talvatro.tft.app.EventBusTags;
import com.talvatro.tft.app.service.AuthResourceType;
import com.talvatro.tft.app.utils.StringUtil;
import com.talvatro.tft.di.component.DaggerAuthorizationDialogComponent;
import com.talvatro.tft.mvp.contract.AuthorizationDialogContract;
import com.talvatro.tft.mvp.model.entity.BankCardInfo;
import com.talvatro.tft.mvp.model.entity.ConnectAppInfo;
import com.talvatro.tft.mvp.presenter.AuthorizationDialogPresenter;
import com.talvatro.tft.mvp.ui.widget.dialog.CommonDialog;
import com.talvatro.tft.mvp.ui.widget.dialog.WaitDialog;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.jess.arms.base.delegate.IFragment;
import com.jess.arms.di.component.AppComponent;
import com.dranomex.commonsdk.utils.LogUtils;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class AuthorizationDialogFragment extends BottomSheetDialogFragment implements AuthorizationDialogContract.View, IFragment, LifecycleProvider<FragmentEvent>, AuthorizationAuthInfoFragment.ActionListener, AuthorizationSelectBankCardFragment.ActionListener {

  public static final String TAG = AuthorizationDialogFragment.class.getSimpleName();

  private Unbinder                        unbinder;
  private AuthorizationAuthInfoFragment   mAuthInfoFragment;
  private OnAuthResultListener            mAuthResultListener;
  @Inject
  public  AuthorizationDialogPresenter    mPresenter;
  /**
   * Set true in onCreate; setUserVisibleHint ignores visibility changes before then, so no
   * analytics page event is sent for a fragment that has not been created yet.
   */
  private boolean                         isCreated          = false;
  private WaitDialog                      mWaitDialog;
  /**
   * Emits the fragment lifecycle events used for RxLifecycle binding.
   */
  private final BehaviorSubject<FragmentEvent> lifecycleSubject = BehaviorSubject.create();
  private static final String ARG_APP_ID = "ARG_APP_ID";
  private String                        mAppId;
  /**
   * Card cache, created empty in onCreate, refilled by showBankCardInfo and handed to the card
   * picker; while it is empty, choosing a card triggers a fresh load instead of opening the
   * picker.
   */
  private ArrayList<BankCardInfo>       mBankCardInfoList;
  /**
   * Card picked in the list, or null if none; its order id goes into the authorize call and its
   * card number decides which list item is checked.
   */
  private BankCardInfo                  mBankCardInfo;
  /**
   * Last app info shown, kept so onAuthConfirm can send its resource list, already filtered by
   * showAppInfo where that applies.
   */
  private ConnectAppInfo                mAppInfo;

  @BindView(R.id.container)   public FrameLayout  mContainer;
  @BindView(R.id.progress_bar)public ProgressBar   mProgressBar;

  /**
   * The app id travels in the arguments bundle so it survives re-creation; onCreate reads it back
   * and closes the sheet when it is empty.
   */
  public static AuthorizationDialogFragment newInstance(String appId) {
    Bundle args = new Bundle();
    args.putString(ARG_APP_ID, appId);
    AuthorizationDialogFragment fragment = new AuthorizationDialogFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  @CheckResult
  @NonNull
  public final <T> LifecycleTransformer<T> bindToLifecycle() {
    // Streams bound here complete at the event that pairs with the one they were subscribed in,
    // e.g. subscribed after CREATE they end at DESTROY.
    return RxLifecycleAndroid.bindFragment(lifecycleSubject);
  }

  @Override
  @CheckResult
  @NonNull
  public final <T> LifecycleTransformer<T> bindUntilEvent(@NonNull FragmentEvent event) {
    // Ends the stream at the given event, whatever event it was subscribed in.
    return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
  }

  @Override
  public boolean useEventBus() {
    return true;
  }

  /**
   * Closes the sheet when the clear-user code arrives on this tag; other codes on the same tag are
   * ignored, and events reach it only between onStart and onStop while it is registered.
   */
  @Subscriber(mode = ThreadMode.MAIN,tag = "event_tag_final_final_home") public void clearUser(Message message) {
    if (EventBusTags.SETTING_EVENT_FINAL_FINAL_HOME_CLEAR_USER == message.what) {
      dismissAllowingStateLoss();
    }
  }

  @Override
  public void hideLoading() {
    if (mWaitDialog != null) {
      mWaitDialog.dismiss();
    }
  }

  @Override
  public View initView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_authorization_dialog, container, false);
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {}

  @Override
  public void launchActivity(Intent intent) {
    requireActivity().startActivity(intent);
  }

  @Override
  @CheckResult
  @NonNull
  public final Observable<FragmentEvent> lifecycle() {
    // hide() lets callers observe events without being able to push into the subject.
    return lifecycleSubject.hide();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    lifecycleSubject.onNext(FragmentEvent.ATTACH);
  }

  @Override public void onAuthConfirm() {
    // With no card picked the order id is an empty string, so authorization goes ahead without a
    // card.
    String orderId = mBankCardInfo != null ? mBankCardInfo.getOrderId() : "";
    mPresenter.performAuthrize(mAppId, orderId, mAppInfo.getResources());
  }

  @Override public void onAuthRecject() {
    dismissAllowingStateLoss();
  }

  /**
   * Returns to the auth-info fragment kept from showAppInfo, sliding in from the left to mirror
   * showChooseBankCardDialog; this switch is not put on the back stack.
   */
  @Override public void onBack() {
    getChildFragmentManager().beginTransaction()
                             .setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_right)
                             .replace(R.id.container, mAuthInfoFragment)
                             .commit();
  }
  @Override public void onChooseBankCard() {
    // An empty cache means cards were never loaded or none came back, so the presenter is asked
    // and showBankCardInfo opens the picker when they arrive.
    if (CollectionUtils.isEmpty(mBankCardInfoList)) {
      mPresenter.getBankCardList();
    } else {
      // Checks only the item whose card number equals the current pick, e.g. cards ending 1234 and
      // 5678 with 5678 picked leave just 5678 checked; with no pick the flags stay as they were.
      if (mBankCardInfo != null) {
        for (BankCardInfo info : mBankCardInfoList) {
          if (mBankCardInfo.getCreditCardNo().equals(info.getCreditCardNo())) {
            info.setChecked(true);
          } else {
            info.setChecked(false);
          }
        }
      }

      showChooseBankCardDialog();
    }
  }

  @Override public void onCloseDialog() {
    dismissAllowingStateLoss();
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    lifecycleSubject.onNext(FragmentEvent.CREATE);
    isCreated = true;

    if (getArguments() != null) {
      mAppId = getArguments().getString(ARG_APP_ID);
    }

    // Without an app id nothing can be loaded, so the sheet closes at once; the list is still
    // created so later callbacks find it non-null.
    if (StringUtil.isEmpty(mAppId)) {
      dismissAllowingStateLoss();
    }
    mBankCardInfoList = new ArrayList<>();
  }

  @NotNull
  @Override public Dialog onCreateDialog(Bundle savedInstanceState) {
    BottomSheetDialog dialog = (BottomSheetDialog)super.onCreateDialog(savedInstanceState);
    // Expands the sheet fully once it is shown, so the content is not cut off at the collapsed
    // peek height.
    dialog.setOnShowListener( dialogInterface -> {
      BottomSheetDialog d = (BottomSheetDialog) dialogInterface;
      FrameLayout sheet = d.findViewById(R.id.design_bottom_sheet);
      if (sheet != null) {
        BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from(sheet);
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
      }
    });
    return dialog;
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    lifecycleSubject.onNext(FragmentEvent.CREATE_VIEW);
    // Binding here sets mContainer and mProgressBar before onViewCreated runs; they are unbound in
    // onDestroyView.
    View view = initView(inflater, container, savedInstanceState);
    unbinder = ButterKnife.bind(this, view);
    return view;
  }

  @Override
  public void onDestroy() {
    // The presenter is destroyed and cleared so no later callback reaches it.
    lifecycleSubject.onNext(FragmentEvent.DESTROY);
    if (mPresenter != null) {
      mPresenter.onDestroy();
    }
    this.mPresenter = null;
    super.onDestroy();
  }

  @Override
  public void onDestroyView() {
    lifecycleSubject.onNext(FragmentEvent.DESTROY_VIEW);
    // DESTROY_VIEW is emitted first so streams bound to it stop before the views are released.
    unbinder.unbind();
    super.onDestroyView();
  }

  @Override
  public void onDetach() {
    lifecycleSubject.onNext(FragmentEvent.DETACH);
    super.onDetach();
  }

  @Override
  public void onPause() {
    lifecycleSubject.onNext(FragmentEvent.PAUSE);
    super.onPause();
  }

  @Override
  public void onResume() {
    super.onResume();
    lifecycleSubject.onNext(FragmentEvent.RESUME);
  }

  @Override
  public void onStart() {
    super.onStart();
    lifecycleSubject.onNext(FragmentEvent.START);
    // Registered here and unregistered in onStop, so bus events arrive only while the fragment is
    // started.
    EventBus.getDefault().register(this);
  }

  @Override
  public void onStop() {
    lifecycleSubject.onNext(FragmentEvent.STOP);
    EventBus.getDefault().unregister(this);
    super.onStop();
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // If injection has not run, the app info is never requested and the progress bar stays
    // visible.
    if (mPresenter != null) {
      LogUtils.logDebug("mPreseter is not null");
      mPresenter.getAppInfo(mAppId);
    } else {
      LogUtils.logError("mPreseter is null");
    }
  }

  @Override
  public void selectBankCard(BankCardInfo bankCardInfo) {
    // Stores the pick and then goes back to the auth-info page, which reads the card on confirm.
    this.mBankCardInfo = bankCardInfo;
    onBack();
  }

  @Override
  public int getTheme() {
    return R.style.SwitchRideCodeBottomSheetDialogTheme;
  }

  public AuthorizationDialogFragment setOnAuthResultListener(OnAuthResultListener authResultListener) {
    this.mAuthResultListener = authResultListener;
    return this;
  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    if (!isCreated) {
      return;
    }
    // Reports page start and end to analytics as the fragment's visibility changes.
    if (isVisibleToUser) {
      //统计某个fragment显示
      MobclickAgent.onPageStart(getClass().getName());
    } else {
      //统计某个fragment隐藏
      MobclickAgent.onPageEnd(getClass().getName());
    }
  }
  @Override
  public void setData(@Nullable Object data) {

  }

  @Override
  public void setupFragmentComponent(@NonNull AppComponent appComponent) {
    DaggerAuthorizationDialogComponent
      .builder()
      .appComponent(appComponent)
      .view(this)
      .build()
      .inject(this);
  }

  /**
   * Uses commitAllowingStateLoss, so showing after the host saved its state does not throw, though
   * the transaction can then be lost.
   */
  @Override
  public void show(FragmentManager manager, String tag) {
    FragmentTransaction transaction = manager.beginTransaction();
    transaction.add(this, tag);
    transaction.commitAllowingStateLoss();
  }

  @Override
  public void showAppInfo(ConnectAppInfo connectAppInfo) {
    if (connectAppInfo == null) {
      dismissAllowingStateLoss();
      return;
    }

    // For these two app ids the real-name and ID-card-number resources are dropped before display
    // and before the confirm call, e.g. [real name, X, ID card number] becomes [X].
    if ("20220808094634".equals(mAppId) || "20230412094634".equals(mAppId)) {
      List<String> authList = connectAppInfo.getResources();
      List<String> mAuthList = new ArrayList<>();
      for (String auth : authList) {
        if (!AuthResourceType.REAL_NAME.getKey().equals(auth) && !AuthResourceType.ID_CARD_NUMBER.getKey().equals(auth)) {
          mAuthList.add(auth);
        }
      }
      connectAppInfo.setResources(mAuthList);
    }

    mAppInfo = connectAppInfo;
    // Kept in a field so onBack can return to this same instance rather than a new one.
    mAuthInfoFragment = AuthorizationAuthInfoFragment.newInstance(connectAppInfo);
    // Unlike the card-picker switch, this page is added to the back stack.
    getChildFragmentManager().beginTransaction()
                             .replace(R.id.container, mAuthInfoFragment)
                             .addToBackStack("AuthInfoFragment")
                             .commit();
    // The progress bar is hidden only once app info has arrived; a null result closed the sheet
    // above instead.
    mProgressBar.setVisibility(View.GONE);
  }

  /**
   * The listener is optional; the sheet closes either way.
   */
  @Override public void showAuthResult(String result) {
    if (mAuthResultListener != null) {
      mAuthResultListener.authResult(result);
    }
    dismissAllowingStateLoss();
  }

  @Override public void showBankCardInfo(List<BankCardInfo> bankCards) {
    // An empty result leaves the cache and the current page unchanged.
    if (CollectionUtils.isEmpty(bankCards)) {
      return;
    }
    mBankCardInfoList.clear();
    mBankCardInfoList.addAll(bankCards);
    showChooseBankCardDialog();
  }
  /**
   * Builds a new picker from the cached list each time, so the checked flags set in
   * onChooseBankCard are shown.
   */
  public void showChooseBankCardDialog() {
    AuthorizationSelectBankCardFragment fragment = AuthorizationSelectBankCardFragment.newInstance(
      mBankCardInfoList
    );

    getChildFragmentManager().beginTransaction()
                             .setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left)
                             .replace(R.id.container, fragment)
                             .commit();
  }
  @Override
  public void showLoading() {
    // A single WaitDialog is created lazily and reused on later calls.
    if (mWaitDialog == null) {
      mWaitDialog = WaitDialog.newInstance(false);
    }
    mWaitDialog.showFix(getChildFragmentManager(), "waitDialog");
  }

  @Override
  public void showMessage(String message) {
    CommonDialog.getInstance()
            .setDefaultPositive()
            .setContentText(message)
            .show(getChildFragmentManager());
  }

  @Override
  public void killMyself() {}

  /**
   * Receives the presenter's authorization result just before the sheet closes.
   */
  public interface OnAuthResultListener {
    void authResult(String result);
  }
}

/*
 * Shows a payment code as both a barcode and a QR image and leads the user through confirming a
 * payment made with it. On every resume it checks that a pay password is set, then asks the
 * presenter for the ordered payment methods. showPaySort picks the first method and calls
 * loadPaymentCode, which opens a web socket connection; the resulting code arrives through
 * showPaymentCode. Confirmation data from the presenter opens an SMS step when required, then a
 * pay password dialog, and the outcome opens a result screen. Tapping either code animates it into
 * an enlarged state, tracked by two flags that back navigation and the tap handlers read.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.annotation.ColorRes;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.amalgam.collection.CollectionUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.talvatro.tft.R;
import com.talvatro.tft.app.interceptors.AccessInterceptor;
import com.talvatro.tft.app.interceptors.impl.PaymentCodeInterceptor;
import com.talvatro.tft.app.utils.GlideImageLoader;
import com.talvatro.tft.app.utils.Md5Util;
import com.talvatro.tft.app.utils.RegexUtils;
import com.talvatro.tft.app.utils.ScreenHelper;
import com.talvatro.tft.app.utils.StringUtil;
import com.talvatro.tft.app.utils.TftQrImage;
import com.talvatro.tft.di.component.DaggerPaymentCodeComponent;
import com.talvatro.tft.di.module.PaymentCodeModule;
import com.talvatro.tft.mvp.contract.PaymentCodeContract;
import com.talvatro.tft.mvp.model.api.cache.impl.UserCacheImpl;
import com.talvatro.tft.mvp.model.entity.PaymentMethod;
import com.talvatro.tft.mvp.model.entity.User;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.presenter.PaymentCodePresenter;
import com.talvatro.tft.mvp.ui.widget.BarcodeView;
import com.talvatro.tft.mvp.ui.widget.CommonToolbar;
import com.talvatro.tft.mvp.ui.widget.dialog.ChoosePaymentMethodBottomDialogFragment;
import com.talvatro.tft.mvp.ui.widget.dialog.CommonDialog;
import com.talvatro.tft.mvp.ui.widget.dialog.InputPayPasswordBottomDialogFragment;
import com.talvatro.tft.mvp.ui.widget.dialog.InputVerifyCodeBottomDialog;
import com.talvatro.tft.websocket.message.body.PayConfirmData;
import com.talvatro.tft.websocket.message.body.PayResultData;
import com.talvatro.tft.websocket.message.body.RespBody;
import com.jakewharton.rxbinding2.view.RxView;
import com.jess.arms.di.component.AppComponent;
import com.dranomex.commonsdk.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 支付码界面
 */
@Route(path = "/Tft/payment_code")
@AccessInterceptor(handler = PaymentCodeInterceptor.class)
public class PaymentCodeActivity extends TFTBaseActivity<PaymentCodePresenter>
  implements PaymentCodeContract.View, ChoosePaymentMethodBottomDialogFragment.OnPaymentMethodSelectListener {

  /**
   * Milliseconds used for every enlarge and restore animation, for the status bar fade, and for
   * the timers that apply final visibility changes once an animation has had time to finish.
   */
  public static final int ANIMATION_DURATION = 300;

  /**
   * Set by showPayConfirmData; the verify code and pay password dialogs return without showing
   * while it is null.
   */
  private PayConfirmData mPayConfirmData;
  @BindView(R.id.barcode_view)
  public BarcodeView mBarcodeView;
  @BindView(R.id.iv_qrcode)
  public AppCompatImageView mIvQrcode;
  @BindView(R.id.layout_barcode_tips)
  public LinearLayoutCompat mLayoutBarcodeTips;
  @BindView(R.id.layout_barcode_tips_mask)
  public View mLayoutBarcodeTipsMask;
  @BindView(R.id.btn_got_it)
  public AppCompatButton mBtnGotIt;
  @BindView(R.id.view_mask)
  public View mViewMask;
  @BindView(R.id.common_toolbar)
  public CommonToolbar mCommonToolbar;
  @BindView(R.id.llyt_loading_container)
  public LinearLayoutCompat mLlytLoadingContainer;
  @BindView(R.id.llyt_error_container)
  public LinearLayoutCompat mLlytErrorContainer;
  @BindView(R.id.btn_error_action)
  public AppCompatButton mBtnErrorAction;
  @BindView(R.id.iv_error_image)
  public AppCompatImageView mIvErrorImage;
  @BindView(R.id.tv_error_message)
  public AppCompatTextView mTvErrorMessage;

  @BindView(R.id.btn_wallet_pay_method)
  public LinearLayoutCompat mBtnWalletPayMethod;
  @BindView(R.id.tv_pay_method_name)
  public AppCompatTextView mTvPayMethodName;
  @BindView(R.id.iv_pay_method_logo)
  public AppCompatImageView mIvPayMethodLogo;

  /**
   * Kept so later presenter callbacks can show errors in, or dismiss, the dialog last created; the
   * field is not cleared when the dialog closes.
   */
  private InputVerifyCodeBottomDialog mInputVerifyCodeBottomDialog;

  /**
   * Both flags flip when an animation starts, not when it ends. onBackPressed checks the QR flag
   * first, so back restores the QR code before the barcode.
   */
  private boolean isBarcodeEnlarge = false;
  private boolean isQrcodeEnlarge = false;
  /**
   * Returned by getPaySort and handed to the chooser dialog; after initData only its contents are
   * replaced, never the reference.
   */
  private ArrayList<PaymentMethod> mPaymentMethods;

  /**
   * Null until showPaySort or a chooser selection sets it; updatePaymentMethod does nothing while
   * it is null.
   */
  private PaymentMethod mCurrentPaymentMethod;

  /**
   * The last enlarge animations, kept so a restore can reverse them; each enlarge builds a new
   * set.
   */
  private AnimatorSet mBarcodeSet;
  private AnimatorSet mQRcodeSet;
  private CompositeDisposable mCompositeDisposable;
  /**
   * Copy taken in showPaySort, separate from mPaymentMethods, so showSavePaySortFailed can put the
   * earlier list back.
   */
  private ArrayList<PaymentMethod> mOriginPaymentMethods;

  @Override
  public void onBackPressed() {
    if (isQrcodeEnlarge) {
      restoreQRcodeAnimation();
    } else if (isBarcodeEnlarge) {
      // Tips are hidden before the reverse starts so they do not stay over the shrinking barcode.
      hideBarcodeTips(View.GONE);
      restoreBarcodeAnimation();
    } else {
      super.onBackPressed();
    }
  }

  /**
   * Applies the given visibility to both the tips layout and its mask; passing VISIBLE shows them
   * once the barcode is enlarged.
   */
  public void hideBarcodeTips(int visibility) {
    mLayoutBarcodeTips.setVisibility(visibility);
    mLayoutBarcodeTipsMask.setVisibility(visibility);
  }

  @Override
  public void onDestroy() {
    // Disposing cancels pending animation timers and tap subscriptions, so none of their callbacks
    // touch views after the screen is gone.
    if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
      mCompositeDisposable.dispose();
    }
    super.onDestroy();
  }

  @Override
  public int initView(Bundle savedInstanceState) {
    return R.layout.activity_payment_code;
  }

  /**
   * Hides loading first. An empty code shows the error container and leaves both code views
   * disabled; otherwise both are enabled and draw the same code.
   */
  public void updatePaymentCode(String code) {
    mLlytLoadingContainer.setVisibility(View.GONE);
    if (StringUtil.isEmpty(code)) {
      mLlytErrorContainer.setVisibility(View.VISIBLE);
      return;
    }
    mBarcodeView.setEnabled(true);
    mIvQrcode.setEnabled(true);
    mLlytErrorContainer.setVisibility(View.GONE);
    mBarcodeView.setCode(code);

    Bitmap tftLogo = ImageUtils.getBitmap(R.drawable.ic_payment_code_qrcode_center_tft_logo);
    // The QR bitmap is sized from the image view's measured width, so that view must already be
    // measured; before measurement the width passed is 0.
    Bitmap qrImage = TftQrImage.createQRImage(code, mIvQrcode.getMeasuredWidth(), tftLogo);
    mIvQrcode.setImageBitmap(qrImage);
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    ScreenHelper.disallowScreenshot(this);
    ScreenHelper.keepWake(this);
    ScreenHelper.smoothIncreaseBrightness(this);
    // Created here and disposed in onDestroy; the tap subscriptions below and every animation
    // timer are added to it.
    mCompositeDisposable = new CompositeDisposable();
    mPaymentMethods = new ArrayList<>();
    mCurrentPaymentMethod = null;

    mBtnWalletPayMethod.setOnClickListener(v -> showChooseWalletPayMethodDialog());

    // throttleFirst drops taps arriving within 600 ms of one that passed, longer than the 300 ms
    // animation, so a second tap cannot toggle the barcode mid-animation.
    mCompositeDisposable
      .add(RxView.clicks(mBarcodeView)
        .throttleFirst(600, TimeUnit.MILLISECONDS)
        .subscribe(aVoid -> {
          if (isBarcodeEnlarge) {
            restoreBarcodeAnimation();
          } else {
            enlargeBarcodeAnimation();
          }
        })
      );

    // Same throttled toggle for the QR image, driven by isQrcodeEnlarge.
    mCompositeDisposable.
      add(RxView.clicks(mIvQrcode)
        .throttleFirst(600, TimeUnit.MILLISECONDS)
        .subscribe(aVoid -> {
          if (isQrcodeEnlarge) {
            restoreQRcodeAnimation();
          } else {
            enlargeQRcodeAnimation();
          }
        })
      );

    mBtnGotIt.setOnClickListener(v -> hideBarcodeTips(View.GONE));

    mCommonToolbar.setColor(getResources().getColor(R.color.colorPrimary), Color.WHITE, CommonToolbar.TintMode.TINT, false);
    // The toolbar's right text opens the web route with a fixed page address passed as
    // "web_view_url".
    mCommonToolbar.getTvRight().setOnClickListener(v -> ARouter.getInstance()
      .build("/Tft/Web")
      .withString("web_view_url", "https://agreements.example/apkp_new//viewModel/tftAgreement?agreementType=TFT_BANK_PAY_QRCODE")
      .navigation(this));
  }

  /**
   * Interpolates each channel linearly: ratio 0 gives from, 1 gives to. Example: red 200 to 100 at
   * ratio 0.25 gives 100*0.25 + 200*0.75 = 175. Results are truncated to int, and Color.rgb makes
   * the colour fully opaque.
   */
  private int blendColors(int from, int to, float ratio) {
    final float inverseRatio = 1f - ratio;
    final float r = Color.red(to) * ratio + Color.red(from) * inverseRatio;
    final float g = Color.green(to) * ratio + Color.green(from) * inverseRatio;
    final float b = Color.blue(to) * ratio + Color.blue(from) * inverseRatio;
    return Color.rgb((int) r, (int) g, (int) b);
  }

  /**
   * Takes colour resource ids, resolves them, and on each frame of a 0 to 1 animation sets the
   * status bar to the blend for the current fraction.
   */
  private void changeStatusBarColor(@ColorRes int fromColor, @ColorRes int toColor) {
    final int from = getResources().getColor(fromColor);
    final int to = getResources().getColor(toColor);

    ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, 1);
    valueAnimator.addUpdateListener(animation -> {
      int blendColor = blendColors(from, to, animation.getAnimatedFraction());
      Window window = getWindow();
      window.setStatusBarColor(blendColor);
    });
    valueAnimator.setDuration(ANIMATION_DURATION).start();
  }

  /**
   * Disables both code views so taps do not enlarge the previous code while a new one loads;
   * updatePaymentCode enables them again.
   */
  public void loadPaymentCode() {
    mPresenter.wsConnect();
    mLlytLoadingContainer.setVisibility(View.VISIBLE);
    mBarcodeView.setEnabled(false);
    mIvQrcode.setEnabled(false);
  }

  private void enlargeBarcodeAnimation() {
    mViewMask.setVisibility(View.VISIBLE);
    mIvQrcode.setClickable(false);
    // Centres the scaled barcode vertically: half the screen height minus half the 1.5x width.
    // Example: screen 1920 and width 600 give 960 - 450 = 510.
    int translateY = (int) ((ScreenUtils.getScreenHeight() / 2) - (mBarcodeView.getWidth() * 1.5 / 2));
    ObjectAnimator translationX = ObjectAnimator.ofFloat(mBarcodeView, "translationX", 40);
    ObjectAnimator translationY = ObjectAnimator.ofFloat(mBarcodeView, "translationY", translateY);
    ObjectAnimator scaleX = ObjectAnimator.ofFloat(mBarcodeView, "scaleX", 1f, 1.5f);
    ObjectAnimator scaleY = ObjectAnimator.ofFloat(mBarcodeView, "scaleY", 1f, 1.5f);
    // The 90 degree turn plus 1.5x scale lay the barcode along the screen height.
    ObjectAnimator rotation = ObjectAnimator.ofFloat(mBarcodeView, "rotation", 0f, 90f);

    ObjectAnimator maskAnim = ObjectAnimator.ofFloat(mViewMask, "alpha", 0, 1);
    ObjectAnimator qrcodeAnim = ObjectAnimator.ofFloat(mIvQrcode, "alpha", 1, 0);
    // Kept out of mBarcodeSet, so a later reverse of the set does not play this fade back.
    ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(mBarcodeView, "alpha", 0, 1);
    mBarcodeSet = new AnimatorSet();
    mBarcodeSet
      .play(translationX)
      .with(translationY)
      .with(scaleX)
      .with(scaleY)
      .with(rotation)
      .with(maskAnim)
      .with(qrcodeAnim);
    alphaAnim.setDuration(ANIMATION_DURATION).start();
    mBarcodeSet.setDuration(ANIMATION_DURATION).start();

    //change status bar color
    changeStatusBarColor(R.color.colorPrimary, R.color.white);
    // Set right away; the 600 ms tap throttle keeps a second tap from arriving before the
    // animation ends.
    isBarcodeEnlarge = true;

    // Timer runs on the io scheduler and delivers on the main thread after the animation, then
    // hides the QR image completely, shows the tips and calls setProtect(false).
    mCompositeDisposable.add(Observable.timer(ANIMATION_DURATION, TimeUnit.MILLISECONDS)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(aLong -> {
        mIvQrcode.setVisibility(View.GONE);
        hideBarcodeTips(View.VISIBLE);
        mBarcodeView.setProtect(false);
        mBarcodeView.requestLayout();
      })
    );
  }

  /**
   * The QR image is made visible before reversing so its alpha going back to 1 can be seen.
   */
  private void restoreBarcodeAnimation() {
    mIvQrcode.setVisibility(View.VISIBLE);
    if (mBarcodeSet != null) {
      // From API 26 the whole set is reversed at once; below that each child is reversed on its
      // own, which works because every child is an ObjectAnimator started together.
      if (Build.VERSION.SDK_INT >= 26) {
        mBarcodeSet.reverse();
      } else {
        ArrayList<Animator> childAnimations = mBarcodeSet.getChildAnimations();
        for (Animator animator : childAnimations) {
          ((ObjectAnimator) animator).reverse();
        }
      }
    }

    //change status bar color
    changeStatusBarColor(R.color.white, R.color.colorPrimary);

    isBarcodeEnlarge = false;
    // After the reverse finishes, the mask is hidden, the QR image becomes clickable again and
    // setProtect(true) is called.
    mCompositeDisposable.add(Observable.timer(ANIMATION_DURATION, TimeUnit.MILLISECONDS)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(aLong -> {
        mViewMask.setVisibility(View.GONE);
        mIvQrcode.setClickable(true);
        mBarcodeView.setProtect(true);
        mBarcodeView.requestLayout();
      })
    );
  }

  /**
   * Scales the QR image to 1.2x in place, fades the mask in and the barcode out; unlike the
   * barcode there is no move or rotation.
   */
  private void enlargeQRcodeAnimation() {
    mViewMask.setVisibility(View.VISIBLE);
    mBarcodeView.setClickable(false);
    ObjectAnimator scaleX = ObjectAnimator.ofFloat(mIvQrcode, "scaleX", 1f, 1.2f);
    ObjectAnimator scaleY = ObjectAnimator.ofFloat(mIvQrcode, "scaleY", 1f, 1.2f);
    ObjectAnimator maskAnim = ObjectAnimator.ofFloat(mViewMask, "alpha", 0, 1);
    ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(mBarcodeView, "alpha", 1, 0);

    mQRcodeSet = new AnimatorSet();
    mQRcodeSet
      .play(scaleX)
      .with(scaleY)
      .with(maskAnim)
      .with(alphaAnim);

    mQRcodeSet.setDuration(ANIMATION_DURATION).start();

    //change status bar color
    changeStatusBarColor(R.color.colorPrimary, R.color.white);
    isQrcodeEnlarge = true;
    mCompositeDisposable.add(Observable.timer(ANIMATION_DURATION, TimeUnit.MILLISECONDS)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(aLong -> {
        // INVISIBLE keeps the barcode's space, so the layout does not shift under the enlarged QR
        // image.
        mBarcodeView.setVisibility(View.INVISIBLE);
      })
    );
  }

  /**
   * The barcode is made visible first so its alpha reverse from 0 to 1 is shown.
   */
  private void restoreQRcodeAnimation() {
    mBarcodeView.setVisibility(View.VISIBLE);
    if (mQRcodeSet != null) {
      if (Build.VERSION.SDK_INT >= 26) {
        mQRcodeSet.reverse();
      } else {
        ArrayList<Animator> childAnimations = mQRcodeSet.getChildAnimations();
        for (Animator animator : childAnimations) {
          ((ObjectAnimator) animator).reverse();
        }
      }
    }
    //change status bar color
    changeStatusBarColor(R.color.white, R.color.colorPrimary);
    isQrcodeEnlarge = false;
    mCompositeDisposable.add(Observable.timer(ANIMATION_DURATION, TimeUnit.MILLISECONDS)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(aLong -> {
        // Mask removal and barcode clickability wait for the reverse to finish.
        mViewMask.setVisibility(View.GONE);
        mBarcodeView.setClickable(true);
      })
    );
  }

  @Override
  public void setupActivityComponent(AppComponent appComponent) {
    // Builds the screen's component from the app component and a module given this view, then
    // injects its fields, including mPresenter.
    DaggerPaymentCodeComponent.builder()
      .appComponent(appComponent)
      .paymentCodeModule(new PaymentCodeModule(this))
      .build().inject(this);
  }

  @Override
  public PaymentMethod getCurrentPaymentMethod() {
    return this.mCurrentPaymentMethod;
  }

  @Override
  public void showPaySort(List<PaymentMethod> paymentMethods) {
    // A null or empty list is ignored, leaving the current method and code unchanged.
    if (paymentMethods == null || CollectionUtils.isEmpty(paymentMethods)) {
      return;
    }
    mPaymentMethods.clear();
    mPaymentMethods.addAll(paymentMethods);
    // Snapshot for showSavePaySortFailed, taken before anything can change the list.
    mOriginPaymentMethods = new ArrayList<>(mPaymentMethods);
    mCurrentPaymentMethod = paymentMethods.get(0);
    updatePaymentMethod();
    // Every accepted list reloads the code, so a new list always means a new connection request.
    loadPaymentCode();
  }

  /**
   * 支付方式保存失败，这里还原至保存之前
   */
  @Override
  public void showSavePaySortFailed() {
    // Nothing happens if no list has been accepted yet, because showPaySort returns early on null.
    showPaySort(mOriginPaymentMethods);
  }

  private void updatePaymentMethod() {
    if (mCurrentPaymentMethod == null) {
      return;
    }
    mTvPayMethodName.setText(mCurrentPaymentMethod.getDisplayName());
    // Loads the method's logo from its address when present, otherwise shows the local currency
    // symbol drawable.
    if (StringUtil.isNotEmpty(mCurrentPaymentMethod.getBankLogo())) {
      GlideImageLoader.loadImage(this, mCurrentPaymentMethod.getBankLogo(), mIvPayMethodLogo);
    } else {
      mIvPayMethodLogo.setImageResource(R.drawable.ic_payment_code_rmb_symbol);
    }
  }

  @Override
  public List<PaymentMethod> getPaySort() {
    return this.mPaymentMethods;
  }

  @Override
  public void showPaymentCode(String code, long expireTime) {
    // expireTime is not used here; only the code is drawn.
    updatePaymentCode(code);
  }

  @Override
  public void getVerifyCodeFailure(BaseJson baseJson) {
    // If no verify code dialog has been created, the failure message is not shown anywhere.
    if (mInputVerifyCodeBottomDialog != null) {
      mInputVerifyCodeBottomDialog.showErrorMessage(baseJson.getMessage());
    }
  }

  @Override
  public void checkVerifyCodeFailure(BaseJson baseJson) {
    if (mInputVerifyCodeBottomDialog != null) {
      mInputVerifyCodeBottomDialog.showErrorMessage(baseJson.getMessage());
    }
  }

  /**
   * After the SMS step passes, the password dialog opens using the mPayConfirmData stored earlier.
   */
  @Override
  public void checkVerifyCodeSuccess() {
    if (mInputVerifyCodeBottomDialog != null) {
      mInputVerifyCodeBottomDialog.dismissAllowingStateLoss();
    }
    showInputPayPasswordDialog();
  }

  @Override
  public void showPayConfirmData(PayConfirmData data) {
    mPayConfirmData = data;
    // Either flag makes the presenter request an SMS code before the password; the password dialog
    // then opens from checkVerifyCodeSuccess.
    if (data.isCheckPasswordAndSms() || data.isTriggerTwoFactorsVerify()) {
      mPresenter.getVerifyCode();
    } else {
      showInputPayPasswordDialog();
    }
  }

  @Override
  public void showPayResultData(PayResultData data) {
    // The result travels to the result screen as a serializable extra under
    // "EXTRA_PAY_RESULT_DATA".
    ARouter.getInstance()
      .build("/Tft/payment_code_pay_result")
      .withSerializable("EXTRA_PAY_RESULT_DATA", data)
      .navigation();
  }

  private void showChooseWalletPayMethodDialog() {
    if (mPaymentMethods != null && !CollectionUtils.isEmpty(mPaymentMethods)) {
      ChoosePaymentMethodBottomDialogFragment chooseWalletPayMethod = ChoosePaymentMethodBottomDialogFragment.newInstance(mPaymentMethods);
      chooseWalletPayMethod.setOnPaymentMethodSelectListener(this);
      // Not cancelable, so back or an outside touch does not close the chooser; it closes through
      // its own controls.
      chooseWalletPayMethod.setCancelable(false);
      chooseWalletPayMethod.show(getSupportFragmentManager(), "dialog_choose_payment_method");
    }
  }

  @Override
  public void showInputVerifyCodeDialog() {
    if (mPayConfirmData == null) {
      return;
    }
    // A visible dialog blocks a second one, so a repeated request does not stack dialogs.
    if (mInputVerifyCodeBottomDialog != null && mInputVerifyCodeBottomDialog.isVisible()) {
      return;
    }
    String phoneNumber = UserCacheImpl.getInstance().getUser(this).getMsisdn();
    // With a valid phone number the SMS dialog is shown; otherwise a message dialog is shown and
    // code refresh resumes.
    if (RegexUtils.checkPhoneNumber(phoneNumber)) {
      mInputVerifyCodeBottomDialog = InputVerifyCodeBottomDialog.newInstance(mPayConfirmData);
      mInputVerifyCodeBottomDialog.show(getSupportFragmentManager(), "dialog_input_verify_code");
      mInputVerifyCodeBottomDialog.setOnFinishInput(verifyCode -> {
        // A finished code goes to the presenter and loading is shown; the result returns through
        // checkVerifyCodeSuccess or checkVerifyCodeFailure.
        mPresenter.checkVerifyCode(verifyCode);
        showLoading();
      });
      mInputVerifyCodeBottomDialog.setOnResendSmsListener(view -> {
        // Resend puts the dialog's button into its waiting state and requests a new code.
        mInputVerifyCodeBottomDialog.setButtonWait();
        mPresenter.getVerifyCode();
      });
      mInputVerifyCodeBottomDialog.setOnCancelListener(() -> mPresenter.autoRefreshPaymentCode());
    } else {
      CommonDialog
        .getInstance()
        .setContentText("您预留的手机号不正确，当前交易取消!")
        .setPostiveText(getString(R.string.dialog_action_ok), DialogFragment::dismiss)
        .setOutCancel(true)
        .show(getSupportFragmentManager(), "dialog_phone_error");
      mPresenter.autoRefreshPaymentCode();
    }
  }

  @Override
  public void onPaymentMethodSelected(PaymentMethod paymentMethod) {
    // The add-card entry only opens the web route; the current method stays unchanged.
    if (paymentMethod.isAddBankCard()) {
      ARouter.getInstance()
        .build("/Tft/Web")
        .withString("web_view_url", "https://accounts.example/prod/eAccount/index.html#/?goto=bindCard")
        .navigation();
    } else {
      this.mCurrentPaymentMethod = paymentMethod;
      updatePaymentMethod();
      loadPaymentCode();
    }
  }

  private void showInputPayPasswordDialog() {
    if (mPayConfirmData == null) {
      return;
    }
    // qrNo is read before the dialog opens, so the callback sends the number from that moment even
    // if mPayConfirmData is replaced later.
    String qrNo = mPayConfirmData.getQrNo();
    InputPayPasswordBottomDialogFragment inputPayPasswordBottomDialogFragment = InputPayPasswordBottomDialogFragment.newInstance(mPayConfirmData);
    inputPayPasswordBottomDialogFragment.show(getSupportFragmentManager(), "dialog_input_pay_password");
    inputPayPasswordBottomDialogFragment.setOnFinishInput(password -> {
      // The password is hashed with Md5Util before the presenter sends it; the dialog then closes
      // and loading shows until a result or error arrives.
      mPresenter.sendPayMessage(qrNo, Md5Util.encodeMd5(password));
      inputPayPasswordBottomDialogFragment.dismissAllowingStateLoss();
      showLoading();
    });

    /*用户手动取消支付，自动刷新*/
    inputPayPasswordBottomDialogFragment.setOnCancelListener(() -> mPresenter.autoRefreshPaymentCode());
  }

  @Override
  public void showMessage(String message) {
    super.showMessage(message);
  }

  @Override
  public void onResume() {
    super.onResume();
    // Runs on every resume, so returning from the set password screen checks again and, once a
    // password exists, fetches the methods again.
    checkPayPassword();
  }

  private void checkPayPassword() {
    //检查支付密码是否设置，未设置，跳过获取支付方式进行提示
    User user = UserCacheImpl.getInstance().getUser(this);
    // A null user is treated as set and goes on to getPaySort; only a user without a pay password
    // stops here.
    if (user != null && !user.hasSetTP()) {
      showUnSetPayPassword();
      showNotSetPayPasswordDialog();
      return;
    }
    mPresenter.getPaySort();
  }

  private void showNotSetPayPasswordDialog() {
    // Outside touches do not close this dialog; the positive action opens the set password flow
    // and the negative action finishes the screen.
    CommonDialog.getInstance()
      .setContentText(R.string.tips_payment_code_not_set_pay_password)
      .setPostiveText(getString(R.string.dialog_btn_text_set_password), dialog -> {
        dialog.dismissAllowingStateLoss();
        ARouter.getInstance()
          .build("/Tft/newSetTpGetCode")
          .withString("activity_from_type", "activity_from_set_tp")
          .navigation();
      })
      .setNegativeText(getString(R.string.dialog_btn_text_give_up_brutally), dialog -> {
        dialog.dismissAllowingStateLoss();
        finish();
      }).setOutCancel(false)
      .show(getSupportFragmentManager(), "dialog_not_set_pay_password");
  }

  @Override
  public void handleBussinessException(RespBody body) {
    // Auto refresh stops for every call, including a null body.
    mPresenter.stopAutoRefreshPaymentCode();

    if (body == null) {
      // A null body logs and returns before the retry check below.
      LogUtils.logDebug("handleBussinessException", "RespBody is null!");
      return;
    } else if (body.isFailure()) {
      showMessage(body.getMsg());
    } else if (body.isError()) {
      // Each listed code gets a plain dialog tagged with that code; codes not listed show nothing
      // here.
      switch (body.getCode()) {
        case "A0101":
        case "A0102":
        case "A0201":
        case "A0202":
        case "A0204":
        case "A0301":
        case "A0803":
        case "C0901":
        case "C0902":
        case "C0903":
          CommonDialog.getInstance()
            .setContentText(body.getMsg())
            .setPostiveText(getString(R.string.dialog_action_ok), DialogFragment::dismiss)
            .setOutCancel(true)
            .show(getSupportFragmentManager(), body.getCode());
          break;
        case "A0203":
          // This code offers the forget password flow, or a retry that reopens the password dialog
          // with the same mPayConfirmData.
          CommonDialog.getInstance()
            .setContentText(body.getMsg())
            .setPostiveText(getString(R.string.dialog_btn_text_forget_password), dialog -> {
              dialog.dismissAllowingStateLoss();
              ARouter.getInstance()
                .build("/Tft/newSetTpGetCode")
                .withString("activity_from_type", "activity_from_forget_tp")
                .navigation();
            })
            .setNegativeText(getString(R.string.dialog_btn_text_try_again), dialog -> {
              dialog.dismissAllowingStateLoss();
              showInputPayPasswordDialog();
            }).setOutCancel(false)
            .show(getSupportFragmentManager(), "dialog_not_set_pay_password");
          break;
        default:
          break;
      }
    } else {
      LogUtils.logDebug("handleBussinessException", "Other exceptions occured!");
    }

    // Checked after every non-null branch, so any body flagged for retry also shows the retry
    // view.
    if (body.isNeedShowRetry()) {
      showRetry();
    }
  }

  @Override
  public void handleWebSocketException(Throwable throwable) {
    // Any socket failure shows the retry view, and retrying reconnects.
    showRetry();
  }

  /**
   * The retry button runs loadPaymentCode, which shows loading again and asks the presenter to
   * reconnect.
   */
  private void showRetry() {
    mLlytLoadingContainer.setVisibility(View.GONE);
    mLlytErrorContainer.setVisibility(View.VISIBLE);
    mTvErrorMessage.setText("遇到错误,暂时不能出码");
    mBtnErrorAction.setText("重试");
    mBtnErrorAction.setOnClickListener(v -> loadPaymentCode());
  }

  /**
   * Reuses the error container's text and button for the missing password case, making the button
   * visible; this method leaves the container's visibility as it is.
   */
  private void showUnSetPayPassword() {
    mTvErrorMessage.setText(R.string.msg_payment_password_not_set);
    mBtnErrorAction.setText(R.string.dialog_retry);
    mBtnErrorAction.setVisibility(View.VISIBLE);
    // Retry repeats the password check rather than reloading the code, so the methods are fetched
    // only after a password is set.
    mBtnErrorAction.setOnClickListener(v -> checkPayPassword());
  }
}

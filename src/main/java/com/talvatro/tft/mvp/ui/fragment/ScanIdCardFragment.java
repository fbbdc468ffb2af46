/*
 * Runs an ID-card capture step: the user taps the front or back card image, and after camera
 * permission is granted a scan screen opens through ARouter. The scanned result comes back as an
 * EventBus message tagged "event_tag_scan_id_card_success", which fills the preview images and
 * enables the next button once both sides are held. In mode 1, next sends the card data to
 * FaceSDK, and onUpdateResult stores the returned ocr id and moves OpenFaceActivity on to face
 * recognition. In mode 2, next asks the presenter to save a student or elderly card, and the save
 * callback moves TftCardApplyActivity on to information input. initData registers with EventBus
 * and onDestroy unregisters it.
 */
package com.talvatro.tft.mvp.ui.fragment;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.talvatro.tft.R;
import com.talvatro.tft.app.constants.CardServiceMethod;
import com.talvatro.tft.app.constants.CardServiceStatus;
import com.talvatro.tft.app.constants.CardServiceType;
import com.talvatro.tft.app.constants.FaceCodeMsg;
import com.talvatro.tft.app.constants.OpenFaceStatus;
import com.talvatro.tft.app.constants.SPName;
import com.talvatro.tft.app.listener.ICardServiceFragment;
import com.talvatro.tft.app.utils.PreferencesManager;
import com.talvatro.tft.di.component.DaggerScanIdCardComponent;
import com.talvatro.tft.mvp.contract.ScanIdCardContract;
import com.talvatro.tft.mvp.model.entity.ElderlyCard;
import com.talvatro.tft.mvp.model.entity.StudentCard;
import com.talvatro.tft.mvp.presenter.ScanIdCardPresenter;
import com.talvatro.tft.mvp.ui.activity.OpenFaceActivity;
import com.talvatro.tft.mvp.ui.activity.TftCardApplyActivity;
import com.talvatro.tft.mvp.ui.base.BaseAppFragment;
import com.talvatro.tft.mvp.ui.widget.CardServiceContainerView;
import com.talvatro.tft.mvp.ui.widget.dialog.AlertDialog;
import com.talvatro.tft.mvp.ui.widget.dialog.CommonDialog;
import com.hjq.permissions.request.PermissionUtils;
import com.jakewharton.rxbinding2.view.RxView;
import com.jess.arms.di.component.AppComponent;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.dranomex.commonsdk.utils.LogUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import zyh.facesdk.FaceCode;
import zyh.facesdk.FaceSDK;
import zyh.facesdk.ocr.bean.IDCardInfo;
import zyh.facesdk.ocr.listener.OpenIdCardOCRListener;

public class ScanIdCardFragment extends BaseAppFragment<ScanIdCardPresenter> implements ScanIdCardContract.View, ICardServiceFragment, OpenIdCardOCRListener {

    @BindView(R.id.card_container)
    public CardServiceContainerView containerView;
    @BindView(R.id.btn_next)
    public Button next;
    @BindView(R.id.iv_idcard_1)
    public ImageView idCard1;
    @BindView(R.id.iv_idcard_2)
    public ImageView idCard2;
    /**
     * Holds the click and permission subscriptions so onDestroy can dispose them together; it is
     * created in setupClickEvents, and openScanIdCard relies on that having run first.
     */
    public CompositeDisposable mCompositeDisposable;
    public FaceSDK faceSDK;
    /**
     * Arrow target kept in a field because updateArrowTargetPosition may run before the views are
     * bound; initData then applies the stored value, or 0 if none was set.
     */
    public float targetScreenPositionX;
    public CardServiceMethod method;
    public CardServiceType type;//申请什么证件状态
    /**
     * Read from the arguments with a default of 1, but it stays 0 when the fragment has no
     * arguments at all; with 0, next does nothing and showMessage offers only the ensure button.
     */
    public int scanType;//是体验，还是申请的扫描状态 1：是体验、2：申请

    /**
     * The two scanned sides; next is enabled only while both are non-null, and the mode 1 retry in
     * showMessage clears both.
     */
    public IDCardInfo frontInfo;
    public IDCardInfo backInfo;

    /**
     * Built on the first showProgressBar call and reused after that; it stays null if no upload
     * was started.
     */
    public AlertDialog loading;



    /**
     * Does nothing if the dialog was never created.
     */
    private void hideProgressBar() {
        if (null != loading) {
            loading.dismiss();
        }
    }

    /**
     * Mode 1 instance; method and type stay null because only scan_type is put in the bundle.
     */
    public static ScanIdCardFragment newInstance() {
        ScanIdCardFragment fragment = new ScanIdCardFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("scan_type", 1);
        fragment.setArguments(bundle);
        return fragment;//体验
    }

    /**
     * Mode 2 instance; method and type are later passed to the presenter's save calls.
     */
    public static ScanIdCardFragment newInstance(CardServiceMethod method, CardServiceType type) {
        ScanIdCardFragment fragment = new ScanIdCardFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("card_service_method", method);
        bundle.putSerializable("card_service_type", type);
        bundle.putInt("scan_type", 2);
        fragment.setArguments(bundle);
        return fragment;//申请
    }

    @Override
    public void initData(Bundle bundle) {
        // Registers first, so scan results posted to the tag reach updateIDCardInfo; onDestroy
        // removes this registration.
        EventBus.getDefault().register(this);
        Bundle args = getArguments();
        if (null != args) {
            method = (CardServiceMethod) args.getSerializable("card_service_method");
            type = (CardServiceType) args.getSerializable("card_service_type");
            scanType = args.getInt("scan_type", 1);
        }
        containerView.setTarget(targetScreenPositionX);
        faceSDK = FaceSDK.INSTANCE;
        setupClickEvents();
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_scan_id_card, container, false);
    }

    @Override
    public void onDestroy() {
        if (null != mCompositeDisposable && !mCompositeDisposable.isDisposed()) {
            mCompositeDisposable.dispose();
        }
        if (null != loading) {
            loading.dismiss();
        }
        if (null != faceSDK) {
            // Frees any OCR data the SDK still holds for this scan session.
            faceSDK.releaseOCRCache();
        }
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerScanIdCardComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void setData(Object data) {

    }

    /**
     * In mode 1 the positive button reads as retry and resets the step: both sides are cleared,
     * next is disabled, the placeholder images return and the OCR cache is released. In other
     * modes it only closes the dialog.
     */
    @Override
    public void showMessage(String message) {
        CommonDialog.getInstance()
                .setContentText(message)
                .setPostiveText(getString(1 ==
                                scanType ?
                                R.string.dialog_retry :
                                R.string.ensure),
                        dialog -> {
                            dialog.dismiss();
                            if (1 == scanType) {
                                frontInfo = null;
                                backInfo = null;
                                setNextButtonEnabled(false);
                                idCard1.setImageResource(R.drawable.icon_scan_idcard1);
                                idCard2.setImageResource(R.drawable.icon_scan_idcard2);
                                faceSDK.releaseOCRCache();
                            }
                        }).show(getActivity());
    }

    @Override
    public void updateArrowTargetPosition(float pos) {
        targetScreenPositionX = pos;
        // Null check because this can be called before view binding has set the field.
        if (null != containerView) {
            containerView.setTarget(targetScreenPositionX);
        }
    }

    /**
     * A message may carry a front image, a back image or both; each non-empty Base64 image is
     * decoded into its preview, and the same IDCardInfo is kept as that side's info. Example: a
     * front-only event sets frontInfo and leaves next disabled; a later back-only event sets
     * backInfo and, with both now held, enables next. The info is recorded even if the bytes do
     * not decode into a bitmap.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "event_tag_scan_id_card_success")
    public void updateIDCardInfo(Message message) {
        IDCardInfo data = (IDCardInfo) message.obj;
        if (null != data) {
            if (!TextUtils.isEmpty(data.ocrFrontImage)) {
                frontInfo = data;
                byte[] decodedString = Base64.decode(data.ocrFrontImage, Base64.DEFAULT);
                Bitmap idBmp = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);

                idCard1.setImageBitmap(idBmp);
            }

            if (!TextUtils.isEmpty(data.ocrBackImage)) {
                backInfo = data;
                byte[] decodedString = Base64.decode(data.ocrBackImage, Base64.DEFAULT);
                Bitmap idBmp = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);

                idCard2.setImageBitmap(idBmp);
            }
        }

        // Recomputed on every event, including one with a null obj, so the button always reflects
        // both fields.
        setNextButtonEnabled(frontInfo != null && backInfo != null);
    }

    /**
     * Keeps the button background and its enabled state in step: blue when enabled, light blue
     * when disabled.
     */
    private void setNextButtonEnabled(boolean enabled) {
        if (enabled) {
            next.setBackgroundResource(R.drawable.btn_shape_tft_card_blue);
        } else {
            next.setBackgroundResource(R.drawable.btn_shape_tft_card_light_blue);
        }
        next.setEnabled(enabled);
    }

    @Override
    public void saveStudentCardSuccess(StudentCard data) {
        // A StudentCard is passed straight through, so it must be an ElderlyCard subtype for this
        // call to compile; both cards share the same navigation.
        saveElderlyCardSuccess(data);
    }

    @Override
    public void saveElderlyCardSuccess(ElderlyCard data) {
        // Navigates only when hosted by TftCardApplyActivity, passing the saved card's id to the
        // information-input step; under any other host, a successful save shows no change.
        if (getActivity() instanceof TftCardApplyActivity) {
            ((TftCardApplyActivity) getActivity()).gotoFragment(CardServiceStatus.INFORMATION_INPUT, data.getId());
        }
    }

    private void setupClickEvents() {
        if (null == mCompositeDisposable) {
            mCompositeDisposable = new CompositeDisposable();
        }
        // throttleFirst keeps only the first tap in each one-second window, so a quick double tap
        // does not start two uploads or two saves.
        mCompositeDisposable.add(RxView.clicks(next)
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    if (1 == scanType) {
                        showProgressBar();
                        // The result of this upload arrives in onUpdateResult, which hides the
                        // progress dialog shown just before.
                        faceSDK.updateIDCardInfo(true, this);
                    } else if (2 == scanType) {
                        // Any type other than STUDENT_CARD, null included, is saved as an elderly
                        // card.
                        if (CardServiceType.STUDENT_CARD == type) {
                            mPresenter.saveStudentCard(method, frontInfo, backInfo);
                        } else {
                            mPresenter.saveElderlyCard(method, frontInfo, backInfo);
                        }
                    }
                }));

        mCompositeDisposable.add(RxView.clicks(idCard1)
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    // Side 1 is the front image view and side 2 the back one, matching where
                    // updateIDCardInfo shows each image.
                    openScanIdCard(1);
                }));

        mCompositeDisposable.add(RxView.clicks(idCard2)
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    openScanIdCard(2);
                }));

    }

    private void showProgressBar() {
        // Not cancelable, so the user cannot dismiss it while the upload is running; only
        // hideProgressBar or onDestroy closes it.
        if (null == loading) {
            loading = AlertDialog.newBuilder(getActivity(), R.style.TransparentDialog)
                    .setView(LayoutInflater.from(getActivity()).inflate(R.layout.dialog_progress, null))
                    .setCancelable(false)
                    .create();
        }
        loading.show();
    }

    /**
     * On grant, opens the scan route with the side and a flag that is true only in mode 1. If the
     * user denies but may still be asked again, nothing happens. If the user has chosen never to
     * ask again, a dialog offers to open the app's permission settings.
     */
    private void openScanIdCard(int side) {
        mCompositeDisposable.add(new RxPermissions(getActivity())
                .requestEach(Manifest.permission.CAMERA)
                .subscribe(permission -> {
                    if (permission.granted) {
                        ARouter.getInstance().build("/Tft/scanIdCard")
                                .withInt("idcard_side", side)
                                .withBoolean("is_check_self", scanType == 1)
                                .navigation();
                    } else if (!permission.shouldShowRequestPermissionRationale) {
                        // The user refuses permission and will not pop up the permission application again.
                        //Never ask again open settings
                        CommonDialog.getInstance()
                                .setDefaultPositive()
                                .setContentText(getString
                                        (R.string.not_have_camera_permission))
                                .setDefaultNegative()
                                .setPostiveText(getString(R.string.ensure), dialog -> {
                                    dialog.dismiss();
                                    PermissionUtils.gotoPermissionSettings(getActivity());
                                }).show(getActivity()
                                .getSupportFragmentManager());
                    }
                }));
    }

    /***************************************************
     * OCR结果回调
     **********************************************************/
    @Override
    public void onSuccess(IDCardInfo info) {

    }

    @Override
    public void onError(FaceCode result) {

    }

    @Override
    public void onUpdateResult(FaceCode result, String extra, String ocrId, String msg) {
        LogUtils.logDebug("facesdk", "onUpdateResult:" + result + " ocrid:" + ocrId + " " + msg);
        // Hidden before checking the result so that success and failure both close the dialog.
        hideProgressBar();
        // Success needs both a matching code and a non-empty ocr id; a success code with an empty
        // id goes to the error branch.
        if (result.code == FaceCodeMsg.SUCCESS.getCode() && !TextUtils.isEmpty(ocrId)) {
            PreferencesManager preferencesManager = new PreferencesManager(SPName.Default);
            // Stored under "ocr_id" in the default preferences for later steps to read.
            preferencesManager.put("ocr_id", ocrId);
            if (scanType == 1 && getActivity() instanceof OpenFaceActivity) {
                ((OpenFaceActivity) getActivity()).gotoFragment(OpenFaceStatus.FACE_RECOGNITION);
            }
        } else {
            // The message mapped from the code takes priority, then the SDK's own text; if both
            // are empty, nothing is shown.
            String error = FaceCodeMsg.getMessage(result.code);
            if (!TextUtils.isEmpty(error)) {
                showMessage(error);
            } else if (!TextUtils.isEmpty(msg)) {
                showMessage(msg);
            }
        }
    }

    @Override
    public void onOneSideSuccess(IDCardInfo info) {
    }
}

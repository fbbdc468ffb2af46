/*
 * Collects the applicant's name, ID number, address, school, area and photos for a card service
 * request, and shows a different set of fields depending on the card type and method passed in its
 * arguments. Each text edit, area pick or finished photo compression runs checkParams. checkParams
 * sends the current values to the presenter, which answers through checkParamsPass or
 * checkParamsError to enable or disable Next. Next sends the cached values to a presenter save or
 * update call. A success callback then moves the host activity to the face authentication step
 * with the returned card id. photoIndex is set when a photo slot is tapped and read when
 * compression finishes, so it links those two steps.
 */
package com.talvatro.tft.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talvatro.tft.R;
import com.talvatro.tft.app.constants.CardServiceMethod;
import com.talvatro.tft.app.constants.CardServiceStatus;
import com.talvatro.tft.app.constants.CardServiceType;
import com.talvatro.tft.app.listener.ICardServiceFragment;
import com.talvatro.tft.app.utils.ChooseImageUtils;
import com.talvatro.tft.di.component.DaggerCardServiceInfoInputComponent;
import com.talvatro.tft.mvp.contract.CardServiceInfoInputContract;
import com.talvatro.tft.mvp.model.entity.ElderlyCard;
import com.talvatro.tft.mvp.model.entity.StudentCard;
import com.talvatro.tft.mvp.presenter.CardServiceInfoInputPresenter;
import com.talvatro.tft.mvp.ui.activity.TftCardApplyActivity;
import com.talvatro.tft.mvp.ui.base.BaseAppFragment;
import com.talvatro.tft.mvp.ui.widget.CardServiceContainerView;
import com.talvatro.tft.mvp.ui.widget.commonPopupWindow.CommonPopupWindow;
import com.jess.arms.di.component.AppComponent;
import com.dranomex.commonsdk.utils.LogUtils;

import java.io.File;

import unnamed.CompressListener;
import unnamed.ImageCompressBuilder;
import unnamed.SinglePicker;

import zyh.facesdk.FaceSDK;
import zyh.facesdk.ocr.bean.IDCardInfo;

public class CardServiceInfoInputFragment extends BaseAppFragment<CardServiceInfoInputPresenter>
        implements CardServiceInfoInputContract.View, ICardServiceFragment, TextWatcher, CompoundButton.OnCheckedChangeListener {


    public static final String CITY = "成都市";

    /**
     * Lower-case suffix that the compression filter checks so GIF files skip compression.
     */
    public static final String GIF = ".gif";
    /**
     * Options offered by the area picker; the picked item's string becomes area.
     */
    public final String[] AREA_ARRAY = new String[]{"锦江区", "武侯区", "青羊区", "金牛区", "成华区", "高新区"};
    /**
     * Values of photoIndex; they tell the compression callback which file field and preview
     * receive the result.
     */
    public static final int RESIDENCE_BOOKLET = 1;
    public static final int PROFILE_PICTURE = 2;
    public static final int RESIDENCE_PERMIT = 3;

    @BindView(R.id.card_container)
    public CardServiceContainerView containerView;
    @BindView(R.id.btn_next)
    public Button next;
    @BindView(R.id.et_name)
    public AppCompatEditText etName;
    @BindView(R.id.et_idcard)
    public AppCompatEditText etIDCard;
    @BindView(R.id.et_address)
    public AppCompatEditText etAddress;
    @BindView(R.id.et_school_name)
    public AppCompatEditText etSchoolName;
    @BindView(R.id.residence_booklet)
    public FrameLayout residenceBooklet;
    @BindView(R.id.profile_picture)
    public FrameLayout profilePicture;
    @BindView(R.id.residence_permit)
    public FrameLayout residencePermit;
    /**
     * Built in initPopup rather than bound from the layout; it shows the sample image.
     */
    public CommonPopupWindow popupWindow;
    @BindView(R.id.tv_the_instance)
    public AppCompatTextView tvTheInstance;
    @BindView(R.id.iv_profile_picture)
    public ImageView ivProfilePicture;
    @BindView(R.id.iv_residence_booklet)
    public ImageView ivResidenceBooklet;
    @BindView(R.id.iv_residence_permit)
    public ImageView ivResidencePermit;
    @BindView(R.id.tv_area)
    public AppCompatTextView tvArea;
    public ChooseImageUtils chooseImageUtils;
    /**
     * Compressed photo files, null until a photo of that slot has been compressed; they are passed
     * both to the validity check and to submission.
     */
    public File residenceBookletFile;
    public File profilePictureFile;
    public File residencePermitFile;
    public ImageView instanceImage;
    /**
     * Trimmed form values refreshed by checkParams; Next submits these cached copies, not the live
     * field text.
     */
    public String idCardNo;
    public String address;
    /**
     * Set only by the area picker, so it stays null until an item is picked.
     */
    public String area;
    public String schoolName;
    public String name;
    /**
     * Card id received through setData; the update calls send it as is, even if still null.
     */
    public String id;
    public CardServiceMethod method;
    public CardServiceType type;
    /**
     * Starts at RESIDENCE_BOOKLET; after that it holds whichever photo slot was tapped last.
     */
    public int photoIndex = 1;
    public SinglePicker singlePicker;
    /**
     * May arrive through updateArrowTargetPosition before the views exist, so it is kept here and
     * applied in initData.
     */
    public float targetScreenPositionX;

    /**
     * The argument keys must match the ones initData reads back.
     */
    public static CardServiceInfoInputFragment newInstance(CardServiceMethod method, CardServiceType type) {
        CardServiceInfoInputFragment fragment = new CardServiceInfoInputFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("card_service_method", method);
        bundle.putSerializable("card_service_type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_card_service_info_input, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        // With no arguments, method and type stay null: initViewStyle then changes nothing and
        // Next takes the elderly card branch.
        if (arguments != null) {
            method = (CardServiceMethod) arguments.getSerializable("card_service_method");
            type = (CardServiceType) arguments.getSerializable("card_service_type");
        }
        // Applies an arrow position that may have been stored before the views were bound.
        containerView.setTarget(targetScreenPositionX);

        // All four fields share this watcher, so an edit to any of them reruns checkParams.
        etName.addTextChangedListener(this);
        etSchoolName.addTextChangedListener(this);
        etAddress.addTextChangedListener(this);
        etIDCard.addTextChangedListener(this);
        choosePhoto();
        initViewStyle();
        initPopup();
        initAreaDialog();
        // Runs after the watchers are attached, so the prefilled OCR text fires afterTextChanged
        // and the Next button state matches it.
        initIDCardInfo();
    }

    private void initAreaDialog() {
        singlePicker = new SinglePicker(getActivity(), AREA_ARRAY);
        singlePicker.setTopLineColor(getResources().getColor(R.color.colorPrimary));
        singlePicker.setDividerColor(getResources().getColor(R.color.color_divider));
        singlePicker.setSubmitTextColor(getResources().getColor(R.color.colorPrimary));
        singlePicker.setCancelTextColor(getResources().getColor(R.color.text_black_2));
        singlePicker.setDividerRatio(0.6f);
        // Shows the picked name in place of the hint text and re-validates, because area is one of
        // the checked values.
        singlePicker.setOnItemPickListener((index, item) -> {
            area = item.toString();
            tvArea.setText(area);
            checkParams();
        });
    }

    private void initIDCardInfo() {
        // The OCR cache may be null; the presenter receives it either way, and the fields are
        // filled only when it exists.
        IDCardInfo idCardInfo = FaceSDK.INSTANCE.getOCRCache();
        mPresenter.setCardInfo(idCardInfo);
        if (idCardInfo != null) {
            etName.setText(idCardInfo.certName);
            etIDCard.setText(idCardInfo.certNo);
            etAddress.setText(idCardInfo.certAddress);
            // Puts the cursor after the prefilled name.
            etName.setSelection(etName.getText().length());
        }
    }

    private void initPopup() {
        popupWindow = new CommonPopupWindow.Builder(getActivity()).setView(R.layout.card_service_instance)
                .setWidthAndHeight(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setOutsideTouchable(true)
                .setAnimationStyle(R.style.pop_add_ainm)
                .setViewOnclickListener((view, layoutResId) -> {
                    // Limits the sample image to 80% of the screen width, for example 864 px on a
                    // 1080 px screen, and adjustViewBounds keeps its aspect ratio.
                    int width = getResources().getDisplayMetrics().widthPixels;
                    ImageView backImage = (ImageView) view.findViewById(R.id.iv_close);
                    // This is the only place instanceImage is assigned, and the sample-image click
                    // handler depends on it.
                    instanceImage = (ImageView) view.findViewById(R.id.iv_card_instance);
                    instanceImage.setMaxWidth((int) (width * 0.8));
                    instanceImage.setAdjustViewBounds(true);
                    backImage.setOnClickListener(view1 -> popupWindow.dismiss());
                }).create();
    }

    private void initViewStyle() {
        etName.requestFocus();
        // A student card adds the school name and the area picker with its hint. With the booklet
        // method it also shows the booklet photo slot and hides the address. An old-age card with
        // the residence permit method shows the permit slot and the area picker. Any other
        // combination keeps the layout defaults.
        if (type == CardServiceType.STUDENT_CARD) {
            etSchoolName.setVisibility(View.VISIBLE);
            tvArea.setText("学校所属区域");
            tvArea.setVisibility(View.VISIBLE);
            if (method == CardServiceMethod.PERMANENT_RESIDENCE_BOOKLET) {
                residenceBooklet.setVisibility(View.VISIBLE);
                etAddress.setVisibility(View.GONE);
                etIDCard.setEnabled(true);
            }
        } else if (type == CardServiceType.OLD_CARD) {
            if (method == CardServiceMethod.RESIDENCE_PERMIT) {
                residencePermit.setVisibility(View.VISIBLE);
                tvArea.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * Routes the dialog choice to the camera or the album; cancel does nothing, so photoIndex and
     * the stored files are unchanged.
     */
    public void choosePhoto() {
        //设置选择图片监听器
        chooseImageUtils = new ChooseImageUtils(getActivity(), new ChooseImageUtils.ChooseImageListener() {
            @Override
            public void fromCamera() {
                chooseImageUtils.selectFromCamera();
            }

            @Override
            public void fromAlbum() {
                chooseImageUtils.selectFromAlbum();
            }

            @Override
            public void cancel() {

            }
        });
    }

    @OnClick({R.id.btn_next, R.id.residence_booklet, R.id.profile_picture,
            R.id.residence_permit, R.id.tv_the_instance, R.id.tv_area})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_next:
                // A student card with the booklet method is saved with the booklet photo. Other
                // student methods update the card by id without it. Any other type updates an
                // elderly card with the method and the permit photo.
                if (type == CardServiceType.STUDENT_CARD) {
                    if (method == CardServiceMethod.PERMANENT_RESIDENCE_BOOKLET) {
                        mPresenter.saveStudentCard(name, idCardNo, address, schoolName, area, profilePictureFile, residenceBookletFile);
                    } else {
                        mPresenter.updateStudentCard(id, name, idCardNo, address, schoolName, area, profilePictureFile);
                    }
                } else {
                    mPresenter.updateElderlyCard(id, method, name, idCardNo, address, area, profilePictureFile, residencePermitFile);
                }
                break;
            case R.id.residence_booklet:
                // photoIndex must be set before the dialog so the compression result later lands
                // in this slot.
                photoIndex = RESIDENCE_BOOKLET;
                chooseImageUtils.showChooseDialog();
                break;
            case R.id.profile_picture:
                photoIndex = PROFILE_PICTURE;
                chooseImageUtils.showChooseDialog();
                break;
            case R.id.residence_permit:
                photoIndex = RESIDENCE_PERMIT;
                chooseImageUtils.showChooseDialog();
                break;
            case R.id.tv_area:
                singlePicker.show();
                break;
            case R.id.tv_the_instance:
                // The sample shown follows the method; any method other than the two named ones
                // shows the ID card sample.
                if (method == CardServiceMethod.RESIDENCE_PERMIT)
                    instanceImage.setImageResource(R.drawable.img_residence_permit);
                else if (method == CardServiceMethod.PERMANENT_RESIDENCE_BOOKLET)
                    instanceImage.setImageResource(R.drawable.img_residence_booklet);
                else
                    instanceImage.setImageResource(R.drawable.img_identification_card);
                popupWindow.setBackGround();
                popupWindow.showAtLocation(getView(), Gravity.CENTER, 0, 0);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick leaves the current photos untouched.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case ChooseImageUtils.REQUEST_TAKE_PHOTO://拍照完成回调
                LogUtils.logDebug("拍照完成");
                File file = chooseImageUtils.getCameraOutputFile();
                setImage(file);
                break;
            case ChooseImageUtils.REQUEST_CHOOSE_PHOTO://相册选择完成回调
                LogUtils.logDebug("相册选择完成");
                // The album path is resolved from the returned content Uri before compression.
                String imgPath = ChooseImageUtils.getImagePathFromUri(getActivity(), data.getData());
                setImage(new File(imgPath));
                break;
            default:
                break;
        }
    }

    /**
     * A null file is ignored. Otherwise the image is compressed into the app's external cache
     * directory, with empty or GIF paths excluded by the filter. Success stores the file and
     * preview and re-validates. An error is only logged, so the slot keeps its previous photo.
     */
    private void setImage(File imgFile) {
        if (imgFile == null) {
            return;
        }
        ImageCompressBuilder.with(getActivity())
                .load(imgFile)
                .ignoreBy(100)
                .setTargetDir(getActivity().getExternalCacheDir().getAbsolutePath())
                // GIF files are not compressed
                .filter(path -> !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(GIF))
                .setCompressListener(new CompressListener() {
                    @Override
                    public void onStart() {
                        // Integer division truncates, so a 250000-byte file logs as 244 kb.
                        LogUtils.logDebug("原图片大小：" + imgFile.length() / 1024 + "kb");
                    }

                    @Override
                    public void onSuccess(File compressFile) {
                        LogUtils.logDebug("压缩后的图片大小：" + compressFile.length() / 1024 + "kb");
                        Bitmap compress = BitmapFactory.decodeFile(compressFile.getAbsolutePath());
                        // photoIndex is read when compression finishes, so the result goes to
                        // whichever slot was tapped most recently.
                        switch (photoIndex) {
                            case RESIDENCE_BOOKLET:
                                residenceBookletFile = compressFile;
                                ivResidenceBooklet.setImageBitmap(compress);
                                break;
                            case PROFILE_PICTURE:
                                profilePictureFile = compressFile;
                                ivProfilePicture.setImageBitmap(compress);
                                break;
                            case RESIDENCE_PERMIT:
                                residencePermitFile = compressFile;
                                ivResidencePermit.setImageBitmap(compress);
                                break;
                        }
                        checkParams();
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.logDebug("压缩图片出错：" + e.getMessage());
                    }
                }).launch();
    }

    @Override
    public void setData(@Nullable Object data) {
        // A null value keeps the previous id; a non-null value must be a String or the cast
        // throws.
        if (data != null) {
            id = (String) data;
        }
    }


    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerCardServiceInfoInputComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void updateArrowTargetPosition(float arrowX) {
        // Stores the value for initData, and also applies it at once when the container is already
        // bound.
        this.targetScreenPositionX = arrowX;
        if (containerView != null)
            containerView.setTarget(targetScreenPositionX);
    }


    /**
     * Reads all four fields, hidden ones included, and passes every value and file to the
     * presenter. The presenter decides, using type and method, which values are required and
     * answers through checkParamsPass or checkParamsError.
     */
    private void checkParams() {
        name = etName.getText().toString().trim();
        idCardNo = etIDCard.getText().toString().trim();
        address = etAddress.getText().toString().trim();
        schoolName = etSchoolName.getText().toString().trim();
        mPresenter.checkParamsIsEmpty(type, method, name, idCardNo, address, area, schoolName, profilePictureFile, residencePermitFile, residenceBookletFile);
    }

    @Override
    public void afterTextChanged(Editable s) {
        checkParams();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void checkParamsPass() {
        next.setEnabled(true);
        next.setBackgroundResource(R.drawable.btn_shape_tft_card_blue);
    }

    @Override
    public void checkParamsError() {
        // Disables Next and gives it the light blue background.
        next.setEnabled(false);
        next.setBackgroundResource(R.drawable.btn_shape_tft_card_light_blue);
    }

    @Override
    public void elderlySuccess(ElderlyCard elderlyCard) {
        // Only a TftCardApplyActivity host is moved to face authentication, using the card id
        // returned by the server; any other host gets no navigation.
        if (getActivity() instanceof TftCardApplyActivity)
            ((TftCardApplyActivity) getActivity()).gotoFragment(CardServiceStatus.FACE_AUTH, elderlyCard.getId());
    }

    @Override
    public void studentSuccess(StudentCard studentCard) {
        if (getActivity() instanceof TftCardApplyActivity)
            ((TftCardApplyActivity) getActivity()).gotoFragment(CardServiceStatus.FACE_AUTH, studentCard.getId());
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        checkParams();
    }
}

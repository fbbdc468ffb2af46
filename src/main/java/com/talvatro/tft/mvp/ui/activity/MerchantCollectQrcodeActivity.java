/*
 * Shows the merchant's collection QR code, saves a snapshot of the QR card as a PNG, and opens the
 * merchant transaction list. On start it reuses a QR string cached in merchant data; with none
 * cached, it asks the presenter to apply for one using the merchant number. A code is displayed
 * through showQrcode, the view method the contract declares, which caches the string, keeps it in
 * mCollectQrcode and renders the bitmap. Saving first checks both storage permissions, then writes
 * the card image and offers to open it in a viewer. A refusal leads to a dialog that points to the
 * app's settings page.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.talvatro.tft.R;
import com.talvatro.tft.app.interceptors.NeedMerchantLogin;
import com.talvatro.tft.app.utils.ActivityGroupUtils;
import com.talvatro.tft.app.utils.MerchantDataUtils;
import com.talvatro.tft.app.utils.StringUtil;
import com.talvatro.tft.app.utils.TFTUtils;
import com.talvatro.tft.app.utils.TftQrImage;
import com.talvatro.tft.app.utils.ThemeUtils;
import com.talvatro.tft.di.component.DaggerMerchantCollectQrcodeComponent;
import com.talvatro.tft.mvp.contract.MerchantCollectQrcodeContract;
import com.talvatro.tft.mvp.model.pojo.request.MerchantData;
import com.talvatro.tft.mvp.presenter.MerchantCollectQrcodePresenter;
import com.talvatro.tft.mvp.ui.widget.CommonToolbar;
import com.talvatro.tft.mvp.ui.widget.dialog.CommonDialog;
import com.jess.arms.di.component.AppComponent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 商户收款二维码页面
 */
@NeedMerchantLogin
@Route(path = "/Tft/merchantCollectQrcode")
public class MerchantCollectQrcodeActivity extends TFTBaseActivity<MerchantCollectQrcodePresenter> implements MerchantCollectQrcodeContract.View {

    /**
     * Ties the storage permission request to its result in onRequestPermissionsResult. Results
     * with any other code are handled only by the superclass call.
     */
    private static final int PERMISSION_REQUEST_CODE = 1001;
    /**
     * Both permissions are requested together, and saving proceeds only when each of them is
     * granted.
     */
    private static final String[] EXTERNAL_STORAGE_PERMISSIONS = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    @BindView(R.id.common_toolbar)
    public CommonToolbar mCommonToolbar;

    @BindView(R.id.title_collect_qrcode)
    public LinearLayoutCompat mTitleCollectQrcode;

    @BindView(R.id.iv_qrcode)
    public AppCompatImageView mIvQrcode;

    @BindView(R.id.btn_save_collect_qrcode)
    public AppCompatButton mBtnSaveCollectQrcode;

    @BindView(R.id.btn_dcep_transaction_history)
    public LinearLayoutCompat mBtnDcepTransactionHistory;

    @BindView(R.id.card_container)
    public CardView mCardContainer;

    /**
     * Last QR string shown. It stays null until showQrcode runs, and save clicks are ignored while
     * it is empty.
     */
    private String mCollectQrcode;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_merchant_collect_qrcode;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ThemeUtils.setImmersiveFullscreen(this);
        ThemeUtils.setStatusBarColor(this, R.color.color_E95D21);

        // 保存收款二维码
        mBtnSaveCollectQrcode.setOnClickListener(view -> saveCollectQrcode(view));

        // DCEP 交易历史
        mBtnDcepTransactionHistory.setOnClickListener(view -> openDcepTransactionHistory(view));

        String qrcode = MerchantDataUtils.readCollectQrcode();

        // With nothing cached the QR image stays blank until the presenter answers. A non-empty
        // cached code is drawn immediately, with no request.
        if (StringUtil.isEmpty(qrcode)) {
            mPresenter.applyQrcode(MerchantDataUtils.readMerchantNumber());
        }

        // 显示收款码
        else {
            showQrcode(qrcode);
        }

        // 关闭商户登录页面
        ActivityGroupUtils.finishMerchantLoginGroup();

    }

    /**
     * 显示二维码
     */
    @Override
    public void showQrcode(String qrcode) {
        // Recorded before the bitmap is built, so the save button works as soon as a code has been
        // shown.
        mCollectQrcode = qrcode;
        // 保存收款码，下次进入直接显示
        MerchantData merchantData = MerchantDataUtils.read();
        // The cache is written only when merchant data exists and holds a different code, so
        // showing the cached code again on a later visit triggers no extra save. With no stored
        // merchant data the code is displayed but not cached, so the next visit asks the presenter
        // again.
        if (merchantData != null && !qrcode.equals(merchantData.getCollectQrcode())) {
            merchantData.setCollectQrcode(qrcode);
            MerchantDataUtils.save(merchantData);
        }
        mIvQrcode.setImageBitmap(createQrcodeBitmap(qrcode));
    }

    private Bitmap createQrcodeBitmap(String qrcode) {
        // The dimension resource is converted to whole pixels for the current display, and the QR
        // bitmap is created at that size.
        return TftQrImage.createQRImage(qrcode, getResources().getDimensionPixelSize(R.dimen.merchant_collect_qrcode_size), null);
    }

    /**
     * 保存收款码到本地
     */
    private void saveCollectQrcode(View view) {
        // Without a code there is nothing to save, so the click does nothing and no permission is
        // requested.
        if (StringUtil.isEmpty(mCollectQrcode)) {
            return;
        }
        requestSaveImagePermissions();
    }

    /**
     * Renders the whole card, not just the QR image, into an ARGB_8888 bitmap at the card's
     * current size. The bitmap is written to the app's external pictures directory. The file name
     * embeds the merchant number: with number 12345 the file is merchant_qrcode_12345.png, and a
     * later save for the same merchant overwrites it.
     */
    private void saveImage() {
        // 保存整张收款码卡片
        Bitmap bitmap = Bitmap.createBitmap(mCardContainer.getWidth(), mCardContainer.getHeight(), Bitmap.Config.ARGB_8888);
        mCardContainer.draw(new Canvas(bitmap));
        File file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                String.format("merchant_qrcode_%s.png", MerchantDataUtils.readMerchantNumber()));
        // try-with-resources closes the stream on both success and failure. PNG is lossless, so
        // compress ignores the quality value 100.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            // Returning here keeps the success dialog from appearing after a failed write.
            showMessage("保存失败");
            return;
        }
        showSaveImageSuccess(file);
    }

    private void showSaveImageSuccess(File savePath) {
        // The dialog shows the absolute path. Its positive button dismisses the dialog before
        // handing the file to the viewer.
        CommonDialog.getInstance()
                .setContentText(String.format("收款码已保存至\n%s", savePath.getAbsolutePath()))
                .setDefaultNegative()
                .setPostiveText("查看", dialog -> {
                    dialog.dismiss();
                    viewSavedImage(savePath, mIvQrcode);
                })
                .show(getSupportFragmentManager());
    }

    /**
     * 打开保存的图片
     */
    private void openSavedImage(File file, View sourceView) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        // Grants the app that handles the intent read access to the uri, so it can load the saved
        // image.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        Uri uri = TFTUtils.getFileUri(this, file);
        intent.setDataAndType(uri, "image/*");
        startActivity(intent);
    }

    /**
     * Public entry for opening a saved file. It only delegates to openSavedImage.
     */
    public void viewSavedImage(File file, View view) {
        openSavedImage(file, view);
    }

    /**
     * 打开 DCEP 交易查询页面
     */
    private void openDcepTransactionHistory(View view) {
        // The target screen is found by its ARouter route string rather than by class.
        ARouter.getInstance().build("/Tft/merchantTransactionList").navigation();
    }

    /**
     * 申请存储读写权限
     */
    private void requestSaveImagePermissions() {
        // Checks each permission in turn. The first missing one triggers a request for the whole
        // array and stops here; the save then continues in onRequestPermissionsResult. If both are
        // already granted, the image is saved at once.
        for (String permission : EXTERNAL_STORAGE_PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, EXTERNAL_STORAGE_PERMISSIONS, PERMISSION_REQUEST_CODE);
                return;
            }
        }
        saveImage();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Results for other request codes are left to the superclass call above.
        if (requestCode == PERMISSION_REQUEST_CODE) {
            boolean isAllGranted = true;

            // A single denial fails the whole request. For example, with results granted then
            // denied, the loop stops at the second entry and the settings dialog is shown.
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    isAllGranted = false;
                    break;
                }
            }

            if (isAllGranted) {

                // 全部授权成功, 则继续操作
                switch (requestCode) {
                    case PERMISSION_REQUEST_CODE:

                        // 保存图片
                        saveImage();
                        break;
                }
            }
            else {

                // After a refusal nothing is saved. The dialog offers the app details settings
                // page, where the permissions can be turned on; the merchant must then press save
                // again.
                CommonDialog.getInstance()
                        .setTitleText(getString(R.string.app_tip))
                        .setContentText("您已拒绝授权,请前往[应用信息]开启")
                        .setDefaultNegative()
                        .setPostiveText("去设置", this::openAppSettings)
                        .show(getSupportFragmentManager());
            }

        }
    }

    /**
     * 打开应用设置
     */
    private void openAppSettings(@NonNull CommonDialog commonDialog) {
        // Dismissed first, so the dialog is not still showing when the user returns from settings.
        commonDialog.dismiss();

        Intent intent = new Intent();

        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);

        // Builds a package: uri from this app's package name, which tells the details settings
        // action which app to open.
        Uri uri = Uri.fromParts("package", getApplicationContext().getPackageName(), null);
        intent.setData(uri);

        startActivity(intent);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Every message, including the save failure text, appears in a dialog with the default
        // positive button.
        CommonDialog.getInstance()
                .setContentText(message)
                .setDefaultPositive()
                .show(getSupportFragmentManager());
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component and this view. inject supplies
        // mPresenter, which initData calls when no QR code is cached.
        DaggerMerchantCollectQrcodeComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

}

/*
 * An activity shown as a dialog, opened through an ARouter route, that reads a CouponTrigger from
 * the "data" intent extra and builds one of two layouts from its trigger type. Type 2 shows a
 * single picture that opens a web page when tapped. Type 3 lists coupons, each with a receive
 * button. Any other type, or a type 2 trigger without an image, ends the activity at once. After
 * either layout is built, the window is made transparent and screen-wide, and confirm reports the
 * trigger's task id. Both network calls go through the injected repository manager, so injection
 * in onCreate must come before them.
 */
package com.talvatro.tft.mvp.ui.widget.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.ContextUtils;
import com.talvatro.tft.di.component.DaggerEmptyComponent;
import com.talvatro.tft.mvp.model.api.cache.impl.UserCacheImpl;
import com.talvatro.tft.mvp.model.api.service.CouponService;
import com.talvatro.tft.mvp.model.entity.CouponTrigger;
import com.talvatro.tft.mvp.model.entity.IWaitReceiveCouponItem;
import com.talvatro.tft.mvp.model.entity.User;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.request.CouponReceiveParams;
import com.talvatro.tft.mvp.model.pojo.request.CouponTriggerConfirmParams;
import com.talvatro.tft.mvp.ui.adapter.ReceiveCouponTicketAdapter;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.utils.ArmsUtils;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

@Route(path = "/Tft/receiveCouponsDialog")
public class ReceiveCouponActivityDialog extends RxAppCompatActivity {

    /**
     * Filled by the Dagger injection at the start of onCreate, and read by confirm and receive. It
     * is null until that injection has run.
     */
    @Inject
    public IRepositoryManager repositoryManager;
    /**
     * Created only for type 3 triggers, so getAdapter returns null for every other type.
     */
    private ReceiveCouponTicketAdapter adapter;

    /**
     * Taken from the intent in onCreate and read again later by the click handlers for its task id
     * and active URL.
     */
    private CouponTrigger trigger;

    /**
     * Sends the task id to the server and ignores the result. A failure is only printed.
     * bindToLifecycle ties the subscription to this activity's lifecycle.
     */
    private void confirm(String taskId) {
        repositoryManager.obtainRetrofitService(CouponService.class)
                .couponTriggerConfirm(
                        new CouponTriggerConfirmParams()
                                .setTaskId(taskId)
                ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new Observer<BaseJson>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseJson baseJson) {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Looks up the cached user first. With no user, the method returns without a request and
     * without running successCallback. The request runs on the io scheduler and the result arrives
     * on the main thread.
     */
    private void receive(String couponTempId, String taskId, Runnable successCallback) {
        User user = UserCacheImpl.getInstance().getUser(ContextUtils.obtainContext());
        if (user == null) {
            return;
        }
        repositoryManager.obtainRetrofitService(CouponService.class)
                .receiveCoupon(
                        new CouponReceiveParams()
                                .setCouponTempId(couponTempId)
                                .setUserMobileNumber(user.getMsisdn())
                                .setTaskId(taskId)
                ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new Observer<BaseJson>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseJson baseJson) {
                        // On a success response the caller's callback runs on the main thread. On
                        // any other response the server's message is shown in a dialog.
                        if (baseJson.isSuccess()) {
                            successCallback.run();
                        } else {
                            showMessage(baseJson.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // A transport or parsing error shows a fixed failure message instead of a
                        // server message.
                        showMessage("领取失败!");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Shows the text in a CommonDialog with its default positive button, through this activity's
     * support fragment manager.
     */
    private void showMessage(String message) {
        CommonDialog.getInstance().setDefaultPositive().setContentText(message).show(getSupportFragmentManager());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run before confirm or receive touch repositoryManager.
        DaggerEmptyComponent.builder().appComponent(ArmsUtils.obtainAppComponentFromContext(ContextUtils.obtainContext())).build().inject(this);
        this.setTitle("");
        this.trigger = (CouponTrigger) getIntent().getSerializableExtra("data");
        if (trigger == null) {
            return;
        }
        // Touches outside do not close the dialog, and onBackPressed is empty, so only the buttons
        // in the layouts call finish.
        setFinishOnTouchOutside(false);
        if (trigger.getTriggerType() == 2) {
            if (TextUtils.isEmpty(trigger.getImgUrl())) {
                finish();
                return;
            }
            setContentView(R.layout.dialog_simple_picture);
            ImageView ivDiscountCard = findViewById(R.id.iv_discount_card);
            ImageView ivClose = findViewById(R.id.iv_close);
            int screenWidth = getResources().getDisplayMetrics().widthPixels;
            ViewGroup.LayoutParams layoutParams = ivDiscountCard.getLayoutParams();
            // The picture is sized to 80% of the screen width, for example 1080 px gives 864 px.
            // setAdjustViewBounds then lets the height follow the image's aspect ratio.
            layoutParams.width = (int) ((float) screenWidth * 0.8F);
            ivDiscountCard.setLayoutParams(layoutParams);
            ivDiscountCard.setAdjustViewBounds(true);
            Glide.with(this)
                    .load(trigger.getImgUrl())
                    .into(ivDiscountCard);
            // Tapping the picture closes the dialog first, then opens the web route with the
            // trigger's active URL.
            ivDiscountCard.setOnClickListener(v -> {
                finish();
                String activeUrl = trigger.getActiveUrl();
                ARouter.getInstance()
                        .build("/Tft/Web")
                        .withString("web_view_url", activeUrl).navigation();
            });
            ivClose.setOnClickListener(v -> finish());
        } else if (trigger.getTriggerType() == 3) {
            setContentView(R.layout.dialog_new_user_coupon);
            TextView tvTitle = findViewById(R.id.tv_title);
            tvTitle.setText(trigger.getViewTitle());
            RecyclerView rvContent = findViewById(R.id.rv_content);
            rvContent.setLayoutManager(new LinearLayoutManager(this));
            findViewById(R.id.btn_cancel).setOnClickListener(v -> finish());
            this.adapter = new ReceiveCouponTicketAdapter();
            // A successful receive marks the item as received and redraws the whole list. A failed
            // one leaves the item unchanged.
            adapter.setOnReceiveClickListener((position, item, v) -> {
                receive(item.getId(), trigger.getTaskId(), () -> {
                    item.setReceived(true);
                    adapter.notifyDataSetChanged();
                });
            });
            // The list is copied, but the items are the same objects, so setReceived also changes
            // the trigger's own coupon items.
            adapter.setCouponItems(new ArrayList<>(trigger.getCouponList()));
            rvContent.setAdapter(adapter);
            TextView tvTips = findViewById(R.id.tv_tips);
            SpannableString spannableString = new SpannableString(getString(R.string.coupon_dialog_tips));
            // Applies the tips text style to the characters at indexes 14 and 15 only. The string
            // resource must be at least 16 characters long, or setSpan throws.
            spannableString.setSpan(new TextAppearanceSpan(this, R.style.CouponDialogTipsAppearance), 14, 16, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            tvTips.setText(spannableString);
        } else {
            // Unknown trigger types close the dialog without calling confirm.
            finish();
            return;
        }
        // A transparent background lets the layout's own shape show through. The window width is
        // then set to the full screen width.
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams windowParams = window.getAttributes();
            windowParams.width = getResources().getDisplayMetrics().widthPixels;
            window.setAttributes(windowParams);
        }
        // Only reached once a layout has been built, so confirm runs only for shown dialogs.
        confirm(trigger.getTaskId());
    }

    public ReceiveCouponTicketAdapter getAdapter() {
        return adapter;
    }

    /**
     * Left empty so the back key does not close the dialog.
     */
    @Override
    public void onBackPressed() {
    }
}

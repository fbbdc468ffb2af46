/*
 * Runs the main screen of assist mode: a two-page pager (home and mine) driven by a bottom bar, a
 * red dot on the mine tab driven by event bus messages, and a permission prompt at startup.
 * initData joins the assist activity group, registers with the event bus, builds the pages, links
 * the bar to the pager and then checks permissions. onDestroy unregisters from the bus and drops
 * the page list. Back presses move the task to the background instead of closing it. The flags
 * hasUnreadMessage and hasNewVersion together decide whether the red dot is visible.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.nfc.NfcAdapter;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chaychan.library.BottomBarItem;
import com.chaychan.library.BottomBarLayout;
import com.talvatro.tft.R;
import com.talvatro.tft.app.EventBusTags;
import com.talvatro.tft.app.listener.ModeUpdater;
import com.talvatro.tft.app.utils.ActivityGroupUtils;
import com.talvatro.tft.app.utils.assist.AssistModeUtils;
import com.talvatro.tft.mvp.presenter.EmptyPresenter;
import com.talvatro.tft.mvp.ui.fragment.AssistHomeFragment;
import com.talvatro.tft.mvp.ui.fragment.AssistMineFragment;
import com.talvatro.tft.mvp.ui.widget.NoScrollViewPager;
import com.talvatro.tft.mvp.ui.widget.dialog.CommonDialog;
import com.jess.arms.di.component.AppComponent;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

@Route(path = "/Tft/assistHome")
public class AssistMainActivity extends TFTBaseActivity<EmptyPresenter> implements ModeUpdater {

    /**
     * The request code passed to requestPermissions; onRequestPermissionsResult acts only on
     * results that carry this code.
     */
    private static final int REQUEST_CODE_FOR_PERMISSIONS = 1000;
    /**
     * Checked at startup; only the entries not yet granted are asked for.
     */
    private static final String[] REQUEST_PERMISSION = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
    };

    @BindView(R.id.bbi_home) public BottomBarItem mBbiHome;
    @BindView(R.id.bbi_mine) public BottomBarItem mBbiMine;
    @BindView(R.id.redcircle) public View redcircle;

    @BindView(R.id.bbl) public BottomBarLayout mBbl;
    @BindView(R.id.view_pager) public NoScrollViewPager mViewPager;

    /**
     * Pages in tab order, index 0 home and index 1 mine; the adapter reads this same list, and
     * onModuleTabClick uses the same indexes.
     */
    private List<Fragment> mFragmentList = new ArrayList<>();
    /**
     * If either this flag or hasNewVersion is true, the red dot is shown; only the event
     * subscribers change them.
     */
    private boolean hasUnreadMessage;
    private boolean hasNewVersion;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_assist_main;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // 切换回标准模式时整组关闭
        ActivityGroupUtils.addActivityModeAssistGroup(this);
        // Registers with the event bus so the @Subscriber methods below receive messages;
        // onDestroy undoes this.
        setupJPush();
        mFragmentList.add(AssistHomeFragment.newInstance());
        mFragmentList.add(AssistMineFragment.newInstance());
        // Both pages are added before the adapter is built, because the adapter reads the list for
        // its count and items.
        mViewPager.setAdapter(new FragmentAdapter(getSupportFragmentManager(), mFragmentList));
        mBbl.setViewPager(mViewPager);
        mBbl.setOnItemSelectedListener(this::onModuleTabClick);
        // The permission check runs last, after the pager is ready.
        requestAppPermissions(REQUEST_PERMISSION);
    }

    @Override public void onBackPressed() {
        // Sends the whole task to the background, so this activity stays alive rather than being
        // finished by the default back handling.
        moveTaskToBack(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops the bus from calling the subscriber methods on a destroyed activity.
        EventBus.getDefault().unregister(this);
        mFragmentList.clear();
        mFragmentList = null;
    }

    private void setupJPush() {
        EventBus.getDefault().register(this);
    }

    /**
     * Collects the permissions that are not yet granted. If none are missing, completion runs at
     * once. Otherwise, on API 23 and up, a dialog explains the request and its confirm button
     * starts the system request. Example: if only READ_PHONE_STATE is denied, the list holds one
     * entry and the dialog appears.
     */
    private void requestAppPermissions(String... permissions) {
        List<String> permissionList = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                permissionList.add(permission);
            }
        }
        if (permissionList.size() == 0) {
            onRequestPermissionCompleted();
        } else if (permissionList.size() > 0) {
            // Runtime permission requests exist only from API 23 (M); on older versions nothing is
            // shown.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                CommonDialog commonDialog = new CommonDialog(this);
                commonDialog.setTitle("提示");
                commonDialog.setMessage("有权限未授权, 请允许权限申请以正常使用该应用");
                commonDialog.setNegativeBtn("取消", Dialog::dismiss);
                commonDialog.setPositiveBtn("确定", dialog -> onPermissionDialogConfirmed(permissionList, dialog));
                // Not cancelable, so the dialog closes only through its two buttons.
                commonDialog.setCancelable(false);
                commonDialog.show();
            }
        }
    }

    @Override public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
            @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Any result carrying this request code counts as completion, whether the user granted or
        // denied; grantResults is not inspected.
        if (requestCode == REQUEST_CODE_FOR_PERMISSIONS) {
            onRequestPermissionCompleted();
        }
    }

    private void onRequestPermissionCompleted() {
    }

    /**
     * Runs on the main thread because it changes a view. Messages on this tag whose what is
     * anything other than NEW_VERSION_RED_DOT_PROMPT are ignored.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "event_new_version_red_dot_prompt")
    public void setRedDot(Message message) {
        if (message.what == EventBusTags.NEW_VERSION_RED_DOT_PROMPT) {
            hasNewVersion = true;
            setTabMyRedCircleVisibility();
        }
    }

    /**
     * Sets the unread flag on or off by message type; the red dot is then recomputed together with
     * hasNewVersion.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "event_tag_final_final_main")
    public void setUser(Message message) {
        switch (message.what) {
            case EventBusTags.EVENT_HAS_UNREAD_MESSAGE:
                hasUnreadMessage = true;
                setTabMyRedCircleVisibility();
                break;
            case EventBusTags.EVENT_NO_UNREAD_MESSAGE:
                hasUnreadMessage = false;
                setTabMyRedCircleVisibility();
                break;
            default:
                break;
        }
    }

    /**
     * The raw List is cast back to List<String>; it always comes from requestAppPermissions. The
     * dialog is dismissed before the system prompt opens.
     */
    private void onPermissionDialogConfirmed(List permissionList, CommonDialog commonDialog) {
        commonDialog.dismiss();
        requestPermissions(((List<String>) permissionList).toArray(new String[0]), REQUEST_CODE_FOR_PERMISSIONS);
    }

    private void setTabMyRedCircleVisibility() {
        // INVISIBLE rather than GONE keeps the dot's layout space. Example: hasUnreadMessage false
        // and hasNewVersion true gives VISIBLE.
        redcircle.setVisibility((hasUnreadMessage || hasNewVersion) ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Sends one analytics event per tab selection; an index other than 0 or 1 sends none.
     */
    public void onModuleTabClick(BottomBarItem bottomBarItem, int previousPosition, int index) {
        if(index == 0){
            MobclickAgent.onEvent(this, "click_module_home");
        }else if(index == 1){
            MobclickAgent.onEvent(this, "click_module_mine");
        }
    }

    @Override public void switchToStandardMode() {
        // Both mode switches delegate to AssistModeUtils with this activity.
        AssistModeUtils.switchToStandardMode(this);
    }

    @Override public void switchToAssistMode() {
        AssistModeUtils.switchToAssistMode(this);
    }

    private void goNfcFromSystemDesktop() {
    }

    @Override public void onResume() {
        super.onResume();
        // getDefaultAdapter returns null on devices without NFC hardware, so only devices with NFC
        // reach the call.
        if (NfcAdapter.getDefaultAdapter(this) != null) {
            goNfcFromSystemDesktop();
        }
    }

    /**
     * Serves pages from the given list by position; it keeps the caller's list reference rather
     * than a copy.
     */
    public static class FragmentAdapter extends FragmentPagerAdapter {
        public List<Fragment> fragmentList;

        public FragmentAdapter(FragmentManager fm, List<Fragment> fragmentList) {
            super(fm);
            this.fragmentList = fragmentList;
        }

        @Override
        public Fragment getItem(int i) {
            return fragmentList.get(i);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }

        @Override
        public void destroyItem(@NotNull ViewGroup container, int position, @NotNull Object object) {
            super.destroyItem(container, position, object);
        }
    }
}

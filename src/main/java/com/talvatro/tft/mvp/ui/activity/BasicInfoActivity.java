/*
 * Shows and edits the cached user's profile: avatar, nickname, gender, birthday and profession.
 * initData reads the User from UserCacheImpl and fills the screen. Edits go into pending state:
 * currentGender, professionIndex, mBirthday and the nickname text. The dialogs and the text field
 * change that state. When the toolbar action is pressed, hasInfoModified compares it with the
 * cached User, and any changes are sent to the presenter. modifySuccess then copies them into the
 * User and saves it back to the cache. Avatar changes go through a separate screen and are cached
 * as soon as its result returns.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.animation.ObjectAnimator;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.ChooseImageUtils;
import com.talvatro.tft.app.utils.GlideImageLoader;
import com.talvatro.tft.app.utils.TUtils;
import com.talvatro.tft.di.component.DaggerUserComponent;
import com.talvatro.tft.di.module.UserModule;
import com.talvatro.tft.mvp.contract.UserContract;
import com.talvatro.tft.mvp.model.api.cache.impl.UserCacheImpl;
import com.talvatro.tft.mvp.model.entity.User;
import com.talvatro.tft.mvp.model.pojo.request.PicInfo;
import com.talvatro.tft.mvp.presenter.BasicUserInfoPresenter;
import com.talvatro.tft.mvp.ui.base.BaseAppActivity;
import com.talvatro.tft.mvp.ui.widget.CircleImageView;
import com.talvatro.tft.mvp.ui.widget.dialog.ChooseDialog;
import com.jess.arms.di.component.AppComponent;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/****************************************
 * 功能说明：基本信息
 ****************************************/
@Route(path = "/Tft/BasicInfo")
public class BasicInfoActivity extends BaseAppActivity<BasicUserInfoPresenter> implements UserContract.BasicUserInfoView  {

    public static final int REQUEST_CHOOSE_PHOTO = 222;
    public static final int REQUEST_TAKE_PHOTO = 111;
    public static final int REQUEST_PICTURE_CUT = 333;
    /**
     * Request code passed when opening the avatar screen; onActivityResult matches it to pick up
     * the new picture.
     */
    public static final int REQUEST_CODE_SELECT_AVATAR = 444;

    /**
     * Bundle keys used by onSaveInstanceState and onRestoreInstanceState for the typed nickname
     * and the pending gender index.
     */
    public static final String NICKNAME = "nickname";
    public static final String NICKNAME_TEMP = "nickname_temp";
    public static final String GENDER = "currentGender";
    @BindView(R.id.et_nick_name)
    public EditText mEtNickName;
    @BindView(R.id.tv_gender)
    public TextView mTvGender;
    @BindView(R.id.civ_avatar)
    public CircleImageView mCivAvatar;
    @BindView(R.id.tv_birthday)
    public TextView mTvBirthday;
    @BindView(R.id.tv_profession)
    public TextView mTvProfession;
    @BindView(R.id.iv_arrow_gender)
    public ImageView mIvArrowGender;
    @BindView(R.id.iv_arrow_birthday)
    public ImageView mIvArrowBirthday;
    @BindView(R.id.iv_arrow_profession)
    public ImageView mIvArrowProfession;

    private String mNickName;
    /**
     * Pending gender as an index into genderArray. It is set from the cached user, the gender
     * dialog or a restored bundle, and sent on save.
     */
    private int currentGender = 0;

    /**
     * Pending profession index into professionArray, compared with the cached value in
     * hasInfoModified.
     */
    private int professionIndex = 0;

    /**
     * Set when the avatar screen returns a new picture and cleared by modifySuccess.
     * hasInfoModified reads it so that an avatar already cached still counts as an edit.
     */
    private boolean hasModifyAvatar = false;
    private String headPortraitBase64;

    /**
     * Pending birthday in the yyyy/MM/dd HH:mm:ss form, the same form the cached value is parsed
     * from, so TextUtils.equals against the cached string detects a change.
     */
    private String mBirthday;
    private User mUser;
    /**
     * One animator shared by all three arrows; each open or close call replaces it.
     */
    private ObjectAnimator rotateAnimator;//旋转动画
    private String qrData;

    public ChooseImageUtils chooseImageUtils  = new ChooseImageUtils(this, new ChooseImageUtils.ChooseImageListener() {
        @Override
        public void fromAlbum() {

        }

        @Override
        public void fromCamera() {

        }

        @Override
        public void cancel() {

        }
    });

    /**
     * Budget for the nickname. The filter halves it, so at most 20 characters fit.
     */
    private final int maxLengthName = 40;
    /**
     * Array positions are the stored codes. The dialogs report the clicked position as the new
     * value, and the init methods index these arrays with the cached code, so reordering entries
     * changes what a stored code means.
     */
    public String[] genderArray = new String[]{"", "男", "女", "保密"};
    public String[] professionArray = new String[]{"", "教师", "学生", "公务员", "程序员", "工程师", "设计师", "个体商户", "经营管理", "其他"};
    private InputFilter maxLengthNameFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

            //不允许输入空格
            String stopStr = " ";
            // Any space anywhere in the inserted text rejects the whole insertion; for example,
            // pasting "ab c" adds nothing.
            Pattern pattern = Pattern.compile(stopStr);
            Matcher matcher = pattern.matcher(source);
            if (matcher.find()) {
                return "";
            }
            int maxLength = maxLengthName / 2;
            //按照原先的规则，超出字符返回空
            if (TextUtils.isEmpty(dest)) {
                //表示目标字符串的原始内容为空，返回对source字符串的裁切内容
                if (source.length() <= maxLength) return source;
                // With an empty field, a 25-character paste keeps only its first 20 characters.
                return source.subSequence(0, maxLength);
            }
            //如果目标字符串的原始内容不为空，返回要追加的字符在剩余长度内的裁切内容
            if (dest.length() - (dend - dstart) < maxLength) {
                int remainLength = maxLength - (dest.length() - (dend - dstart));
                CharSequence sourceC = source.subSequence(0, source.length() > remainLength ? remainLength : source.length());
                if (!TextUtils.isEmpty(sourceC)) {
                    return sourceC;
                }
            }
            // Reached when the kept text is already 20 or more, so insertions are refused.
            return "";
        }
    };

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger user component around the app component, with a UserModule bound to
        // this view, then injects this activity's presenter.
        DaggerUserComponent
                .builder()
                .appComponent(appComponent)
                .userModule(new UserModule(this))
                .build()
                .inject(this);
    }

    /**
     * Runs on the main thread when an event with this tag is posted. It reloads the user from the
     * cache but refreshes only the avatar, leaving the other labels and pending values untouched.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "event_tag_basic_info")
    public void setUser(Message message) {
        mUser = UserCacheImpl.getInstance().getUser(this);
        GlideImageLoader.loadImage(this, mUser.getHeadPic(), mCivAvatar, R.drawable.icon_portrait, R.drawable.icon_portrait);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_basic_info;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mUser = UserCacheImpl.getInstance().getUser(this);
        // Must come after mUser is loaded, because every init step dereferences it.
        initBasicInfo();
    }

    private void initAvatar() {
        GlideImageLoader.loadImage(this, mUser.getHeadPic(), mCivAvatar, R.drawable.icon_portrait, R.drawable.icon_portrait);
    }

    private void initNickName() {
        // Installed before setText so the filter also applies to the cached nickname. A nickname
        // longer than 20 characters is cut, and one containing a space is dropped entirely.
        mEtNickName.setFilters(new InputFilter[]{maxLengthNameFilter});
        String nickName = mUser.getNickName();
        if (TextUtils.isEmpty(nickName)) {
            return;
        }
        mEtNickName.setText(nickName);
        // Selecting all lets the first keystroke replace the whole nickname.
        mEtNickName.selectAll();
    }

    private void initBirthday() {
        String birthday = mUser.getBirthday();
        if (TextUtils.isEmpty(birthday)) {
            return;
        }
        // Stored before parsing, so a string that fails to parse still counts as the unchanged
        // birthday while the label keeps its layout text.
        mBirthday = birthday;
        SimpleDateFormat parser = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.CHINA);
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA);
        try {
            // Example: "1990/05/03 00:00:00" is shown as 1990年05月03日.
            mTvBirthday.setText(format.format(parser.parse(birthday)));
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    private void updateBirthday(String year, String month, String day) {
        // The label uses the picker's unpadded numbers, such as 1990年5月3日, unlike the padded form
        // initBirthday shows.
        mTvBirthday.setText(year + "年" + month + "月" + day + "日");
        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.CHINA);
        Calendar cal = Calendar.getInstance();
        // Calendar months are zero-based, so the 1-based month is shifted back. Hours, minutes and
        // seconds are zeroed; example: 1990, 5, 3 gives "1990/05/03 00:00:00".
        cal.set(Integer.valueOf(year), Integer.valueOf(month) - 1, Integer.valueOf(day), 0, 0, 0);
        mBirthday = format.format(cal.getTime());
    }

    private void initGenderText() {
        int gender = mUser.getGender();
        // A code outside the array leaves currentGender at 0 and the label as laid out.
        if (gender >= 0 && gender < genderArray.length) {
            currentGender = gender;
            mTvGender.setText(genderArray[gender]);
        }
    }

    private void initProfession() {
        int profession = mUser.getProfession();
        // Same range guard as gender: an out-of-range code leaves professionIndex at 0 and the
        // label unchanged.
        if (profession >= 0 && profession < professionArray.length) {
            professionIndex = profession;
            mTvProfession.setText(professionArray[profession]);
        }
    }

    private void initBasicInfo() {
        //初始化头像
        initAvatar();

        //初始化昵称
        initNickName();

        //初始化生日
        initBirthday();

        //初始化性别
        initGenderText();

        //初始化职业
        initProfession();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE_SELECT_AVATAR:
                // A cancelled return or one without data leaves the avatar unchanged.
                if (RESULT_OK == resultCode && data != null) {
                    String headPic = data.getStringExtra("headPic");
                    GlideImageLoader.loadImage(this, headPic, mCivAvatar, R.drawable.icon_portrait, R.drawable.icon_portrait);
                    mUser.setHeadPic(headPic);
                    // The new picture URL is cached immediately rather than on save;
                    // hasModifyAvatar lets the save action still count it as an edit.
                    UserCacheImpl.getInstance().saveUser(this, mUser);
                    hasModifyAvatar = true;
                }
                break;
        }
    }

    @Override
    public void modifySuccess() {
        mUser.setNickName(mNickName);
        mUser.setBirthday(mBirthday);
        mUser.setGender(currentGender);
        mUser.setProfession(professionIndex);
        UserCacheImpl.getInstance().saveUser(this, mUser);
        hasModifyAvatar = false;
        TUtils.showShort("当前信息修改成功");
    }

    private boolean hasInfoModified() {
        // This local flag shadows the field of the same name, so the field is read explicitly
        // through this.
        boolean hasModifyAvatar = false;
        boolean hasModifyBasicInfo = false;
        //用户头像是默认头像，就从头像上传页面标记是否修改
        if (!TextUtils.isEmpty(mUser.getHeadPic()) && TextUtils.isEmpty(headPortraitBase64)) {
            hasModifyAvatar = this.hasModifyAvatar;
        } else {//否则就从basicInfo拼装的信息中判断是否修改
            hasModifyAvatar = !TextUtils.isEmpty(headPortraitBase64);
        }

        //检查昵称、性别、生日、职业是否修改
        String nickName = mEtNickName.getText().toString().trim();
        // A null cached nickname compares as empty, so an untouched blank field is not an edit.
        if (!TextUtils.equals(nickName, TextUtils.isEmpty(mUser.getNickName()) ? "" : mUser.getNickName())
                || mUser.getGender() != currentGender
                || !TextUtils.equals(mBirthday, mUser.getBirthday())
                || mUser.getProfession() != professionIndex) {
            hasModifyBasicInfo = true;
        }
        return hasModifyAvatar || hasModifyBasicInfo;
    }

    @OnClick({R.id.ll_gender, R.id.ll_birthday, R.id.ll_profession, R.id.toolbar_more, R.id.ll_my_qr_code, R.id.civ_avatar})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_gender:
                showChooseGenderDialog();
                break;
            case R.id.ll_birthday:
                showBirthdayDialog();
                break;
            case R.id.ll_profession:
                showProfessionDialog();
                break;
            case R.id.toolbar_more:
                // Order matters: stop when nothing differs, then build the optional picture list
                // and capture the trimmed nickname. Clearing a previously set nickname is refused
                // before anything is sent.
                if (!hasInfoModified()) {
                    TUtils.showShort("当前无任何信息修改");
                    return;
                }
                // Stays null when there is no Base64 avatar, so the presenter gets null rather
                // than an empty list.
                List<PicInfo> picInfos = null;
                if (!TextUtils.isEmpty(headPortraitBase64)) {
                    picInfos = new ArrayList<>();
                    picInfos.add(new PicInfo("headPic", headPortraitBase64));
                }
                // Assigned before the presenter call so modifySuccess can copy it into the user.
                mNickName = mEtNickName.getText().toString().trim();
                //如果之前用户有填写过用户名，现在用户清空的话，给出提示，如果之前用户没有填写过，这里允许用户为空
                if (!TextUtils.isEmpty(mUser.getNickName()) && TextUtils.isEmpty(mNickName)) {
                    TUtils.showShort("昵称不能为空");
                    return;
                }
                mPresenter.modifyUserInfo(mNickName, picInfos, mBirthday, currentGender, professionIndex);
                break;
            case R.id.ll_my_qr_code:
                showQrDialog();
                break;
            case R.id.civ_avatar:
                //点击头像跳转到头像修改页面
                ARouter.getInstance().build("/Tft/modifyAvatar").navigation(this, REQUEST_CODE_SELECT_AVATAR);
                break;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the nickname text and the gender index are saved; pending birthday and profession
        // are not written to the bundle.
        outState.putString(NICKNAME, mEtNickName.getText().toString());
        outState.putInt(GENDER, currentGender);
    }

    @Override
    public void onRestoreInstanceState(Bundle bundle) {
        super.onRestoreInstanceState(bundle);
        mEtNickName.setText(bundle.getString(NICKNAME));
        currentGender = bundle.getInt(GENDER);
        // The restored index is a value currentGender held before, and it selects the label from
        // genderArray.
        mTvGender.setText(genderArray[currentGender]);
    }

    /**
     * 显示二维码对话框
     */
    private void showQrDialog() {
        // The result arrives through getQrSuccess; no dialog is built here.
        mPresenter.getUserQrCode();
    }

    @Override
    public void getQrSuccess(String qrData) {
        // Stored even when empty; an empty result only adds a failure toast.
        this.qrData = qrData;
        if (TextUtils.isEmpty(qrData)){
            TUtils.showShort(getString(R.string.common_get_qr_fail));
        }
    }

    /**
     * 修改性别对话框
     */
    private void showChooseGenderDialog() {
        // The listener receives the dialog so it can dismiss it after a pick.
        ChooseDialog chooseGenderDialog = ChooseDialog.with(this,false);
        chooseGenderDialog
                .setTitle(getString(R.string.gender))
                .setItem(genderArray)
                .setClickListener(new GenderChooseListener(this, chooseGenderDialog))
                .show();
    }

    /**
     * 修改职业对话框
     */
    private void showProfessionDialog() {
        ChooseDialog chooseGenderDialog = ChooseDialog.with(this,false);
        chooseGenderDialog
                .setTitle(getString(R.string.choose_profession))
                .setItem(professionArray)
                .setClickListener(new ProfessionChooseListener(this, chooseGenderDialog))
                .show();
    }

    /**
     * 展示生日对话框
     */
    private void showBirthdayDialog() {
        Calendar c = Calendar.getInstance();//当前日期和时间
        // Opens on today's date. The callback converts the picker's zero-based month to 1-based
        // before updateBirthday.
        DatePickerDialog birthdayDialog = new DatePickerDialog(this,
                (picker, year, month, dayOfMonth) -> onBirthdayPicked(String.valueOf(year),
                        String.valueOf(month + 1), String.valueOf(dayOfMonth)),
                c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        // A dismiss listener runs whether a date was set or the dialog was cancelled, so the arrow
        // rotates back in both cases.
        birthdayDialog.setOnDismissListener(this::onBirthdayDialogDismissed);
        birthdayDialog.show();
        openRotateAnimation(mIvArrowBirthday);
    }

    /**
     * 性别选择器监听器
     */
    private static class GenderChooseListener implements ChooseDialog.OnItemClickListener {
        private final BasicInfoActivity activity;
        private final ChooseDialog chooseDialog;

        public GenderChooseListener(BasicInfoActivity activity, ChooseDialog chooseDialog) {
            this.activity = activity;
            this.chooseDialog = chooseDialog;
        }

        @Override
        public void onShow() {
            activity.openRotateAnimation(activity.mIvArrowGender);
        }

        @Override
        public void onChoose(int which, String gender) {
            activity.closeRotateAnimation(activity.mIvArrowGender);
            activity.mTvGender.setText(gender);
            activity.currentGender = which;
            chooseDialog.dismiss();
        }

        @Override
        public void onDismiss() {
            activity.closeRotateAnimation(activity.mIvArrowGender);
        }
    }

    /**
     * 职业选择器监听器
     */
    private static class ProfessionChooseListener implements ChooseDialog.OnItemClickListener {
        private final BasicInfoActivity activity;
        private final ChooseDialog chooseDialog;

        public ProfessionChooseListener(BasicInfoActivity activity, ChooseDialog chooseDialog) {
            this.activity = activity;
            this.chooseDialog = chooseDialog;
        }

        @Override
        public void onShow() {
            activity.openRotateAnimation(activity.mIvArrowProfession);
        }

        @Override
        public void onChoose(int which, String profession) {
            activity.closeRotateAnimation(activity.mIvArrowProfession);
            activity.mTvProfession.setText(profession);
            activity.professionIndex = which;
            chooseDialog.dismiss();
        }

        @Override
        public void onDismiss() {
            activity.closeRotateAnimation(activity.mIvArrowProfession);
        }
    }

    /**
     * 转动箭头
     */
    private void openRotateAnimation(ImageView ivArrow) {
        // end() snaps a running animation to its final angle before the new one starts, so the
        // shared field never drives two arrows at once.
        if (rotateAnimator != null && rotateAnimator.isRunning()) {
            rotateAnimator.end();
        }
        // Always animates from 0 to 180 degrees, whatever the arrow's current angle.
        rotateAnimator = ObjectAnimator.ofFloat(ivArrow, "rotation", 0f, 180f);
        rotateAnimator.start();
    }

    /**
     * 关闭箭头旋转动画
     */
    private void closeRotateAnimation(ImageView ivArrow) {
        if (rotateAnimator != null && rotateAnimator.isRunning()) {
            rotateAnimator.end();
        }
        // Mirror of openRotateAnimation: the arrow turns from 180 back to 0 degrees.
        rotateAnimator = ObjectAnimator.ofFloat(ivArrow, "rotation", 180f, 0f);
        rotateAnimator.start();
    }

    public void onBirthdayPicked(String year, String month, String day) {
        updateBirthday(year, month, day);
    }

    public void onBirthdayDialogDismissed(DialogInterface dialog) {
        closeBirthdayArrow(dialog);
    }

    private void closeBirthdayArrow(DialogInterface dialog) {
        closeRotateAnimation(mIvArrowBirthday);
    }

    /**
     * Opens the image-source dialog of chooseImageUtils.
     */
    public void choosePhoto() {
        chooseImageUtils.showChooseDialog();
    }

}

/*
 * Wraps the Unicorn customer-service SDK: initConfig registers the app key with notification and
 * title-bar options, and initSdk and logout pass straight through to the SDK. gotoSmartService
 * opens a chat for the cached user. Before that, it rebuilds the options with the user's head
 * picture as the right avatar and sends the user id plus name, phone, avatar, birthday and sex as
 * a JSON list of fields. If no user is cached, the call routes to the login page and no chat
 * opens. A shared instance is created lazily through the Holder class.
 */
package com.talvatro.tft.app.utils;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.talvatro.tft.R;
import com.talvatro.tft.app.constants.GenderConstants;
import com.talvatro.tft.mvp.model.api.cache.impl.UserCacheImpl;
import com.talvatro.tft.mvp.model.entity.UnicornUserInfo;
import com.talvatro.tft.mvp.model.entity.User;
import com.talvatro.tft.mvp.ui.activity.FinalFinalMainActivity;
import com.google.gson.Gson;
import com.qiyukf.nimlib.sdk.RequestCallback;
import com.qiyukf.nimlib.sdk.StatusBarNotificationConfig;
import com.qiyukf.nimlib.sdk.msg.constant.NotificationExtraTypeEnum;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.UICustomization;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.YSFOptions;
import com.qiyukf.unicorn.api.YSFUserInfo;
import com.dranomex.commonsdk.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class SmartServiceHelper {
	private final String APP_KEY = "YOUR_UNICORN_APP_KEY";
	public static final String UNICORN = "Unicorn";
	/**
	 * Field keys sent in the user-data JSON; the SDK receives these exact strings.
	 */
	private final String REAL_NAME = "real_name"; // 姓名
	private final String MOBILE_PHONE = "mobile_phone"; // 手机
	private final String AVATAR = "avatar"; // 头像
	private final String BIRTHDAY = "birthday"; // 生日
	private final String SEX = "sex"; // 性别

	public static class Holder {
		/**
		 * Created the first time Holder is touched, which is the first getInstance call; the
		 * public constructor still allows other instances to be made.
		 */
		private static final SmartServiceHelper INSTANCE = new SmartServiceHelper();

		private Holder() {
		}
	}

	public static SmartServiceHelper getInstance() {
		return Holder.INSTANCE;
	}

	public SmartServiceHelper() {
	}

	/**
	 * Builds a fresh options object on every call; rightAvatar is null at init and the user's head
	 * picture when a chat is opened.
	 */
	private YSFOptions options(String rightAvatar) {
		YSFOptions options = new YSFOptions();
		StatusBarNotificationConfig statusBarNotificationConfig = new StatusBarNotificationConfig();
		statusBarNotificationConfig.notificationSmallIconId = R.drawable.logo_tft_app;
		// Tapping a message notification opens FinalFinalMainActivity.
		statusBarNotificationConfig.notificationEntrance = FinalFinalMainActivity.class;
		statusBarNotificationConfig.notificationExtraType = NotificationExtraTypeEnum.MESSAGE;
		options.statusBarNotificationConfig = statusBarNotificationConfig;
		UICustomization uiCustomization = new UICustomization();
		uiCustomization.titleBarStyle = 0;
		uiCustomization.titleCenter = false;
		uiCustomization.titleBackBtnIconResId = R.drawable.ic_arrow_back;
		uiCustomization.hideKeyboardOnEnterConsult = true;
		uiCustomization.rightAvatar = rightAvatar;
		options.uiCustomization = uiCustomization;
		return options;
	}

	public void initConfig(Context context) {
		// Must run before the SDK is used; images in the chat are loaded through
		// UnicornGlideImageLoader.
		Unicorn.config(context, APP_KEY, options(null), new UnicornGlideImageLoader(context));
	}

	public void gotoSmartService(Context context) {
		User user =UserCacheImpl.getInstance().getUser(context);
		if(user == null){
			// With no cached user there is no identity to send, so the user is sent to login and
			// no chat opens.
			ARouter.getInstance().build("/Tft/newLogin").navigation();
			return;
		}
		// Replaces the options set in initConfig so the user's own messages show their head
		// picture.
		Unicorn.updateOptions(options(user.getHeadPic()));
		// 用户信息设置
		YSFUserInfo userInfo = new YSFUserInfo();
		userInfo.userId = user.getUserId();
		List<UnicornUserInfo> list = new ArrayList<>();
		list.add(new UnicornUserInfo(REAL_NAME,user.getRealName()));
		list.add(new UnicornUserInfo(MOBILE_PHONE,user.getMsisdn()));
		list.add(new UnicornUserInfo(AVATAR,user.getHeadPic()));
		// Birthday and sex use UnicornUserInfo's longer constructor, with a leading integer and a
		// label string; name, phone and avatar use the two-argument form.
		list.add(new UnicornUserInfo(0,BIRTHDAY, context.getString(R.string.birthday),user.getBirthday()));
		String sex;
		// Any gender other than the male and female constants is shown as secrecy.
		if(user.getGender() == GenderConstants.GENDER_MALE){
			sex = context.getString(R.string.male);
		}else if(user.getGender() == GenderConstants.GENDER_FEMALE){
			sex = context.getString(R.string.female);
		}else{
			sex = context.getString(R.string.secrecy);
		}
		list.add(new UnicornUserInfo(1,SEX, context.getString(R.string.sex),sex));
		userInfo.data = new Gson().toJson(list);
		// The callback only logs, and the call does not wait for it, so the chat opens next
		// whether or not this succeeds.
		Unicorn.setUserInfo(userInfo, new RequestCallback<Void>() {
			@Override
			public void onSuccess(Void param) {
				LogUtils.logDebug(UNICORN,"设置用户信息成功");
			}

			@Override
			public void onFailed(int code) {
				LogUtils.logDebug(UNICORN,"code:"+code);
			}

			@Override
			public void onException(Throwable exception) {
				LogUtils.logDebug(UNICORN,exception.getMessage());
			}
		});

		// The source URL and tag come from string resources, and the third argument is left null.
		ConsultSource source = new ConsultSource(context.getString(R.string.tft_web_url), context.getString(R.string.tft_app_tag), null);

		Unicorn.openServiceActivity(context, /*聊天窗口的标题*/context.getString(R.string.title_smart_service), /*会话发起来源*/source);
	}

	/**
	 * 初始化sdk
	 */
	public void initSdk() {
		Unicorn.initSdk();
	}

	/**
	 * 登出
	 */
	public void logout() {
		Unicorn.logout();
	}

}

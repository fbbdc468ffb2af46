/*
 * Runs the discount-card mall screen: it checks the user's account state and, unless the account
 * is blocked, redeems the code the user typed. It also loads ad data for the screen. The typed
 * code is trimmed and, if not empty, sent to the model. A successful reply with data goes to the
 * view together with the code. A failed reply goes to a tips dialog when DcException recognises
 * its status, and to a plain message otherwise.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import com.talvatro.tft.app.utils.RxUtils;
import com.talvatro.tft.app.utils.StringUtil;
import com.talvatro.tft.http.DcException;
import com.talvatro.tft.mvp.contract.AdContract;
import com.talvatro.tft.mvp.contract.TftDiscountCardMallContract;
import com.talvatro.tft.mvp.model.entity.AdData;
import com.talvatro.tft.mvp.model.entity.DcConvertDiscountCard;
import com.talvatro.tft.mvp.model.entity.UserState;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.BaseResult;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class TftDiscountCardMallPresenter extends BasePresenter<TftDiscountCardMallContract.Model, TftDiscountCardMallContract.View>
		implements AdContract.Presenter
{
	@Inject
	public RxErrorHandler  mErrorHandler;
	@Inject
	public Application     mApplication;
	@Inject
	public ImageLoader     mImageLoader;
	@Inject
	public AppManager      mAppManager;

	@Inject
	public TftDiscountCardMallPresenter(TftDiscountCardMallContract.Model model, TftDiscountCardMallContract.View rootView)
	{
		super(model, rootView);
	}

	/**
	 * 兑换折扣卡
	 */
	public void redeemDiscountCard()
	{
		// Trimming removes surrounding spaces, so a code of only spaces counts as empty, and a
		// padded code is sent without them.
		final String cdkey = mRootView.getRedeemCode().trim();
		if (StringUtil.isEmpty(cdkey))
		{
			mRootView.showMessage("输入的兑换码不能为空!");
			return;
		}

		// cdkey is final so onNext can hand the same trimmed code to the view along with the
		// result.
		mModel.redeemDiscountCard(cdkey).compose(RxUtils.applySchedulers(mRootView, true))
		      .subscribe(new ErrorHandleSubscriber<BaseJson<DcConvertDiscountCard>>(mErrorHandler)
		      {
			      @Override
			      public void onNext(BaseJson<DcConvertDiscountCard> dcBaseJson)
			      {
				      if (dcBaseJson.isSuccess())
				      {
					      if (dcBaseJson.hasData())
					      {
						      mRootView.showRedeemDiscountCardResult(dcBaseJson.getData(), cdkey);
					      }
					      else
					      {
						      mRootView.showMessage("折扣卡信息为空");
					      }
				      }
				      else
				      {
					      // The status alone chooses between showTips and showMessage; the server
					      // message text is shown in both cases.
					      if (DcException.isDcException(dcBaseJson.getStatus()))
					      {
						      mRootView.showTips(dcBaseJson.getMessage());
					      }
					      else
					      {
						      mRootView.showMessage(dcBaseJson.getMessage());
					      }
				      }
			      }
		      });
	}

	/**
	 * 查询用户状态
	 */
	public void checkUserAccountState()
	{
		// This is the path shown that redeems a code after a state check; redeemDiscountCard
		// itself checks nothing. If the request fails, the error goes to mErrorHandler and no code
		// is redeemed.
		mModel.checkUserState().compose(RxUtils.applySchedulers(mRootView, false)).subscribe(new ErrorHandleSubscriber<BaseJson<UserState>>(mErrorHandler)
		{
			@Override
			public void onNext(BaseJson<UserState> baseJson)
			{
				if (baseJson.isSuccess())
				{
					UserState userState = baseJson.getData();

					// A black status of 2 or 3 blocks redemption. Any other value, or no state,
					// goes on to redeemDiscountCard. A non-success response does neither.
					if (userState != null && (userState.getBlackStatus() == 2 || userState.getBlackStatus() == 3))
					{
						mRootView.showAccountLocked();
					}
					else
					{
						redeemDiscountCard();
					}
				}
			}
		});
	}

	@Override
	public void getAdData()
	{
		// Ads are requested with the fixed key "DCS". Only a successful result is shown; any other
		// result leaves the ad area as it was.
		mModel.getAdData("DCS").compose(RxUtils.applySchedulers(mRootView, false)).subscribe(new ErrorHandleSubscriber<BaseResult<AdData>>(mErrorHandler)
		{
			@Override
			public void onNext(BaseResult<AdData> baseResult)
			{
				if (baseResult.isSuccess())
				{
					mRootView.showAdData(baseResult.getData());
				}
			}

			// The empty override keeps ad failures away from both mErrorHandler and the view.
			@Override
			public void onError(Throwable t)
			{
			}
		});
	}

	@Override
	public void onDestroy()
	{
		super.onDestroy();
		// References are dropped after super.onDestroy, so the destroyed presenter holds none of
		// the injected objects.
		this.mErrorHandler = null;
		this.mAppManager = null;
		this.mImageLoader = null;
		this.mApplication = null;
	}
}

/*
 * Loads native ads from the third-party SDK and presents them as draw-style video items for the
 * AdViewDrawVideoAdapter base class. handle requests adCount ads through a NativeUnifiedAD.
 * onADLoaded keeps the returned batch in adDataList and wraps each ad in a YdNativePojo whose
 * getAdView builds a media container, adds a title, description and button overlay, and binds the
 * ad to it. biddingResult later reads adDataList to notify every loaded ad of a win or loss.
 * Exposure and click events reach reportDisplay and reportClick tagged with the ad's position in
 * the batch, and video events are forwarded to the pojo's video listener.
 */
package com.yd.saas.gdt;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.util.AdError;
import com.yd.saas.base.adapter.AdViewAdRegistry;
import com.yd.saas.base.adapter.AdViewDrawVideoAdapter;
import com.yd.saas.base.rest.ReportHelper;
import com.yd.saas.base.widget.ErrorInfo;
import com.yd.saas.common.pojo.YdNativePojo;
import com.yd.saas.config.exception.YdError;
import com.yd.saas.config.utils.DeviceUtil;
import com.yd.saas.config.utils.LogcatUtil;
import com.yd.saas.gdt.config.GDTManagerHolder;

import java.util.ArrayList;
import java.util.List;

public class GdtDrawVideoAdapter extends AdViewDrawVideoAdapter {
	private static final String logTag = "YdSDK-GDT-DrawVideo";
	private NativeUnifiedAD mAdManager;
	/**
	 * Holds the latest batch from onADLoaded, which is cleared and refilled on each load.
	 * biddingResult and reqBidResult notify every entry.
	 */
	private List<NativeUnifiedADData> adDataList = new ArrayList<>();
	private long reqTime;

    /**
     * Registers only when the SDK's native class can be loaded; otherwise the failure is just
     * logged.
     */
    public static void load(AdViewAdRegistry adViewAdRegistry) {

        try {
			Class.forName("com.qq.e.ads.nativ.NativeUnifiedAD");
            // The registry key is the fixed prefix followed by networkType(), so the prefix plus
            // 12.
            adViewAdRegistry.registerClass("广点通_" + networkType(), GdtDrawVideoAdapter.class);
        } catch (ClassNotFoundException e) {
			LogcatUtil.d(logTag, "注册失败：" + e.getMessage());
        }
    }


    private static int networkType() {
    	return 12;
    }

	@Override
	public void handle() {
		if (isConfigDataReady()) {
			// The request report carries adCount, the same count later passed to loadData.
			ReportHelper.getInstance().reportRequest(key, uuid, adSource, adCount);
			reqTime = DeviceUtil.getBootTime();
			GDTManagerHolder.init(activityRef.get(), adSource.app_id);
			// SDK-bid sources arm the base class's timeout handler and pass the bid token to the
			// manager constructor. Other sources use the plain constructor.
			if (adSource.isSDKBidAd) {
				isSdkBidAd = true;
				if (sdkBidTimeHandler != null) {
					sdkBidTimeHandler.sendEmptyMessageDelayed(0, adSource.timeout);
				}
				mAdManager = new NativeUnifiedAD(activityRef.get(), adSource.tagid, unifiedListener, adSource.token);
			} else {
				mAdManager = new NativeUnifiedAD(activityRef.get(), adSource.tagid, unifiedListener);
			}
			// The maximum video duration is set before loadData so that it applies to this
			// request.
			mAdManager.setMaxVideoDuration(15);
			mAdManager.loadData(adCount);
			LogcatUtil.d(logTag, "load");
		}
	}

	private NativeADUnifiedListener unifiedListener = new NativeADUnifiedListener() {

		@Override
		public void onADLoaded(List<NativeUnifiedADData> list) {
			LogcatUtil.d(logTag, "onADLoaded");
            // Latency is the current boot time minus the reqTime set in handle.
            adSource.responseTime = DeviceUtil.getBootTime() - reqTime;
            ReportHelper.getInstance().reportResponse(key, uuid, adSource);
			// A null or empty batch is reported as failure with code 110 instead of success.
			if (list == null || list.size() == 0) {
				disposeError(new YdError(110, "未能获取到广告信息"));
				return;
			}
			if (adDataList != null) {
				adDataList.clear();
				adDataList.addAll(list);
			}
			// The client-side-bid price is taken from the first ad in the batch only.
			if (adSource != null && adSource.isC2SBidAd) {
				adSource.price = adDataList.get(0).getECPM();
			}
			List<YdNativePojo> pojoList = new ArrayList<YdNativePojo>();
			for (final NativeUnifiedADData ad : list) {
				// The ad's position in the batch is captured here and later passed to
				// reportDisplay and reportClick through the event listener.
				final int index = list.indexOf(ad);
				if (isSdkBidAd) {
					ad.setBidECPM(adSource.bidfloor);
				}
				// The view is built lazily. Each getAdView call creates a new MediaView and
				// NativeAdContainer and binds the ad to them. The media view goes in at index 0,
				// so the overlay added later sits above it. render and the bind methods do nothing
				// here, because binding happens inside getAdView.
				final YdNativePojo ydNativePojo = new YdNativePojo() {
					@Override
					public View getAdView() {
						// New Media Container
						final MediaView mMediaView = new MediaView(getActivity());
						final NativeAdContainer mContainer = new NativeAdContainer(getActivity());
						mContainer.addView(mMediaView, 0, new FrameLayout.LayoutParams(
								ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
						initAdViewAndAction(ad, mContainer, index, mMediaView, this);
						return mContainer;
					}

					@Override
					public CustomizeVideo getCustomVideo() {
						return null;
					}

					@Override
					public void render() {

					}

					@Override
					public void bindViewGroup(ViewGroup viewGroup) {

					}

					@Override
					public void bindClickViews(List<View> clickableViews) {

					}
				};

				pojoList.add(ydNativePojo);
			}
			// The pojos are still built, but once isTimeout is set, success is not signalled.
			if(isTimeout){
				return;
			}
			onYdAdSuccess(pojoList);
		}

		@Override
		public void onNoAD(AdError error) {
			LogcatUtil.d(logTag, "onNoAD");
			disposeError(new YdError(error.getErrorCode(), error.getErrorMsg()));
		}
	};
    
    @Override
    public void disposeError(YdError error) {
        // Logs the error through a fresh YdError with the same code and message. It then fills an
        // ErrorInfo from the source and the error, with numbers turned into strings, and passes it
        // to onFailed.
        LogcatUtil.d(logTag, "disposeError: " + new YdError(error.getCode(), error.getMsg()));
        ErrorInfo errorInfo = new ErrorInfo();
        errorInfo.adv_id = adSource.adv_id + "";
        errorInfo.tagid = adSource.tagid;
        errorInfo.code = error.getCode() + "";
        errorInfo.msg = error.getMsg();
        onFailed(errorInfo);
    }

    @Override
    public void destroy() {
        super.destroy();
    }

    @Override
    public void resume() {

    }

	/**
	 * The early return comes first, so with no listener attached the click report is skipped as
	 * well as the callback.
	 */
	public void reportClick(int position) {
		if (listener == null) return;
		listener.onAdClick(position);
		ReportHelper.getInstance().reportClick(key, uuid, adSource);
	}

	/**
	 * Unlike reportClick, the display report is sent before the listener check, so it goes out
	 * even with no listener.
	 */
	public void reportDisplay(int position) {
		ReportHelper.getInstance().reportDisplay(key, uuid, adSource);
		if (listener == null) return;
		listener.onAdShow(position);
	}

	@Override
	public void biddingResult(boolean status, int ecpm, int type, int code) {
		// Acts only for client-side-bid sources with at least one loaded ad. A win sends the price
		// to every ad in the batch. A loss maps code to a reason string: 5 or 900 and above gives
		// "3", 2 gives "1", and any other code gives "2". For example, code 901 gives "3" and code
		// 0 gives "2".
		if (adSource != null && adSource.isC2SBidAd) {//竞胜上报
			if (adDataList != null && adDataList.size() > 0) {
				if (status) {
					for (NativeUnifiedADData adData : adDataList) {
						adData.sendWinNotification(ecpm);
					}

				} else {
					if (code == 5 || code >= 900) {
						reqBidResult(ecpm, "3");
					} else if (code == 2) {
						reqBidResult(ecpm, "1");
					} else {
						reqBidResult(ecpm, "2");
					}
				}
			}
		}
	}

	/**
	 * Sends the loss notification with the same price and reason to every ad in the batch. A null
	 * or empty list sends nothing.
	 */
	private void reqBidResult(int mPrice, String code) {
		if (adDataList == null || adDataList.size() == 0) {
			return;
		}
		for (NativeUnifiedADData adData : adDataList) {
			adData.sendLossNotification(mPrice, 1, code);
		}
	}

	/**
	 * Builds the overlay for one ad. It inflates the item layout, fills the title, description and
	 * button text, and adds the overlay to the container at the bottom-start corner. The ad is
	 * then bound to the container with the button as its only clickable view.
	 */
	private void initAdViewAndAction(final NativeUnifiedADData ad, NativeAdContainer mContainer, final int position, final MediaView mMediaView, final YdNativePojo ydNativePojo) {
		final View adReaterView = LayoutInflater.from(getActivity()).inflate(R.layout.yd_saas_draw_video_item, null,
				false);
		TextView title = adReaterView.findViewById(R.id.tv_title);
		title.setText(ad.getTitle());

        TextView desc = adReaterView.findViewById(R.id.tv_desc);
		desc.setText(ad.getDesc());

		Button btnCreative = adReaterView.findViewById(R.id.button_creative);
		btnCreative.setText(ad.getButtonText());

		// dip2px converts 10 dp into pixels for this device, which is used as both the left and
		// bottom margin of the overlay.
		int margin = DeviceUtil.dip2px(10);
		FrameLayout.LayoutParams fl = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
		fl.gravity = Gravity.START | Gravity.BOTTOM;
		fl.leftMargin = margin;
		fl.bottomMargin = margin;
        mContainer.addView(adReaterView, fl);

		List<View> textViews = new ArrayList<>();
		textViews.add(title);
		textViews.add(desc);

		//设置clickableViews（自定义的广告view中，广告中可点击的控件）
		final List<View> clickableViews = new ArrayList<>();
		clickableViews.add(btnCreative);

		//绑定数据
		ad.bindAdToView(getActivity(), mContainer, new FrameLayout.LayoutParams(0, 0), clickableViews);

        // Exposure and click callbacks pass the ad's batch position to reportDisplay and
        // reportClick. Errors and status changes are ignored.
        ad.setNativeAdEventListener(new NativeADEventListener() {

			private boolean isReportExposure = false;

			@Override
			public void onADExposed() {
				reportDisplay(position);
			}

			@Override
			public void onADClicked() {
				reportClick(position);
			}

			@Override
			public void onADError(AdError arg0) {

			}

			@Override
			public void onADStatusChanged() {

			}
		});
		// 2: video ad pattern
		if (ad.getAdPatternType() == 2 && mMediaView != null) {
			VideoOption.Builder builder = new VideoOption.Builder();
			//视频自动播放策略
			builder.setAutoPlayPolicy(1);
			//是否静音
			builder.setAutoPlayMuted(true);
			//是否需要封面
			builder.setNeedCoverImage(true);
			//是否需要显示进度条
			builder.setNeedProgressBar(true);
			//是否启用详情页
			builder.setEnableDetailPage(true);
			//是否启用用户操作
			builder.setEnableUserControl(false);
			VideoOption videoOption = builder.build();
            // The media view is bound only for pattern-2 ads that have a MediaView, so other ads
            // show just the text overlay in the container.
            ad.bindMediaView(mMediaView, videoOption, new NativeADMediaListener() {
            	@Override
                public void onVideoInit() { }

				@Override
                public void onVideoLoading() { }

				@Override
                public void onVideoError(AdError adError) {
                    LogcatUtil.d("onVideoError: code:" + adError.getErrorCode() + ",msg:" + adError.getErrorMsg());
                    // Each forwarded video event checks the pojo's video listener for null first,
                    // so events are dropped when none is set. Init, loading, ready, loaded, stop
                    // and click events are only logged or ignored.
                    if (ydNativePojo != null && ydNativePojo.getVideoEventListener() != null) {
                        ydNativePojo.getVideoEventListener().onVideoError(ydNativePojo);
                    }
                }
				@Override
				public void onVideoReady() { }
				@Override
				public void onVideoLoaded(int videoDuration) { }
				@Override
				public void onVideoStart() {
                    LogcatUtil.d("onVideoStart");
                    if (ydNativePojo != null && ydNativePojo.getVideoEventListener() != null) {
                        ydNativePojo.getVideoEventListener().onVideoStart(ydNativePojo);
                    }
                }
				@Override
				public void onVideoPause() {
                    LogcatUtil.d("onVideoPause");
                    if (ydNativePojo != null && ydNativePojo.getVideoEventListener() != null) {
                        ydNativePojo.getVideoEventListener().onVideoPaused(ydNativePojo);
                    }
                }
				@Override
				public void onVideoStop() {
					LogcatUtil.d("onVideoStop");
				}
				@Override
				public void onVideoCompleted() {
                    LogcatUtil.d("onVideoCompleted");
                    if (ydNativePojo != null && ydNativePojo.getVideoEventListener() != null) {
                        ydNativePojo.getVideoEventListener().onVideoComplete(ydNativePojo);
                    }
                }
				@Override
				public void onVideoResume() {
                    LogcatUtil.d("onVideoResume");
                    if (ydNativePojo != null && ydNativePojo.getVideoEventListener() != null) {
                        ydNativePojo.getVideoEventListener().onVideoResumed(ydNativePojo);
                    }
                }
				@Override
				public void onVideoClicked() {
                    LogcatUtil.d("onVideoClicked");
                }
			});
        }
    }
}

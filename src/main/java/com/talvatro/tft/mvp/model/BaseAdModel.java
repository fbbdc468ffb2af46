/*
 * Base model that requests ads for a position code and reshapes the reply for presenters. In
 * assist mode it returns a fixed failure result and makes no request. Otherwise it builds the
 * request parameters, calls AdService, turns the backup response shape into AdData with
 * convertAdData, and then filters the banner list. Only supported banners are kept, and Fnad
 * banners also need usable Fnad data.
 */
package com.talvatro.tft.mvp.model;

import com.amalgam.collection.CollectionUtils;
import com.talvatro.tft.app.utils.assist.AssistModeUtils;
import com.talvatro.tft.app.vendor.fnad.FnadParams;
import com.talvatro.tft.app.vendor.fnad.FnadParamsUtils;
import com.talvatro.tft.mvp.contract.AdContract;
import com.talvatro.tft.mvp.model.api.service.AdService;
import com.talvatro.tft.mvp.model.entity.AdBanner;
import com.talvatro.tft.mvp.model.entity.AdBannerBak;
import com.talvatro.tft.mvp.model.entity.AdData;
import com.talvatro.tft.mvp.model.entity.AdDataBak;
import com.talvatro.tft.mvp.model.pojo.BaseResult;
import com.talvatro.tft.mvp.model.pojo.request.AdGetByPositionCodeParams;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseAdModel extends BaseModel implements AdContract.Model {

    public BaseAdModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * 将转换后的数据转换成之前的数据类型
     */
    private BaseResult<AdData> convertAdData(BaseResult<AdDataBak> orginResult) {
        // On failure or when there is no data, the result keeps its data unset and carries only
        // the status and message.
        BaseResult<AdData> baseResult = new BaseResult<>();
        if (orginResult.isSuccess() && orginResult.hasData()) {
            AdData data = new AdData();
            data.setRealIp(orginResult.getData().getRealIp());
            List<AdBannerBak> bannerBaks = orginResult.getData().getBanner();
            List<AdBanner> banners = new ArrayList<>();
            // Each backup entry gives exactly one banner, its official advert, in the same order,
            // so three entries give three banners.
            for (AdBannerBak bannerBak : bannerBaks) {
                banners.add(bannerBak.getOfficialAdvertResultVo());
            }
            data.setBanner(banners);
            baseResult.setData(data);
        }
        // Status and message are copied in every case, so callers see the server's outcome even
        // when data is absent.
        baseResult.setStatus(orginResult.getStatus());
        baseResult.setMessage(orginResult.getMessage());
        return baseResult;
    }

    @Override
    public Observable<BaseResult<AdData>> getAdData(String positionCode) {
        return requestAdData(positionCode);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public Observable<BaseResult<AdData>> requestAdData(String positionCode) {
        if (AssistModeUtils.isAssistMode()) {
            // 辅助模式，无广告参数
            return Observable.just(new BaseResult<AdData>("B0001", "辅助模式无广告", null));
        }
        AdGetByPositionCodeParams adParams = new AdGetByPositionCodeParams(positionCode);
        FnadParams fnadParams = FnadParamsUtils.getFnadParams();
        // Only the START position overrides the size from FnadParamsUtils, with a fixed 1080 by
        // 1920.
        if ("START".equals(positionCode)) {
            fnadParams.setWidth(1080);
            fnadParams.setHeight(1920);
        }
        adParams.setFnadParams(fnadParams);
        // The pipeline runs the request, then convertAdData, then the banner filter below;
        // subscribers only ever see the filtered AdData.
        return mRepositoryManager.obtainRetrofitService(AdService.class)
                .getOfficialAndBakAdvByPositionCode(adParams)
                .map(this::convertAdData)
                .flatMap(result -> {
                    // Failed results pass through untouched. Successful ones with data get their
                    // banner list replaced by the filtered list.
                    if (result.isSuccess() && result.getData() != null) {
                        List<AdBanner> targets = result.getData().getBanner();
                        List<AdBanner> rightTargets = new ArrayList<>();
                        for (AdBanner data : targets) {
                            // The position code is set on every banner before filtering, including
                            // ones that are later dropped.
                            data.setPositionCode(positionCode);
                            // 只要处理支持的广告即可
                            if (data.isSupport()) {
                                if (data.isFnAd()) { // 如果是 Fnad 广告
                                    // Example: four banners, one unsupported, one Fnad with an
                                    // empty Fnad list, one Fnad whose first entry exists, and one
                                    // plain supported banner. Two are kept: the Fnad one, which
                                    // takes its image from the first entry's imgUrl, and the plain
                                    // one.
                                    if (!CollectionUtils.isEmpty(data.getFnadData()) && data.getFnadData().get(0) != null) {
                                        data.setBannerImage(data.getFnadData().get(0).getImgUrl());
                                        rightTargets.add(data);
                                    }
                                } else {
                                    rightTargets.add(data);
                                }

                            }
                        }
                        // The filtered list replaces the original, so an all-filtered reply still
                        // succeeds but has an empty banner list.
                        result.getData().setBanner(rightTargets);
                    }
                    // Wrapping in just makes this flatMap emit exactly one result per input, the
                    // same as a map would.
                    return Observable.just(result);
                });
    }
}

package unnamed;

import com.talvatro.tft.mvp.model.entity.AdBanner;
import com.talvatro.tft.mvp.model.entity.AdData;
import com.talvatro.tft.mvp.model.entity.TripConfigItem;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.BaseResult;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Function;

/**
 * Gives each trip config item the ads of its own position (its function code) out of one ad
 * result and returns the config list. An item gets no content when the ad request failed or no
 * ad is for its position.
 */
public class AdBannerMapper implements Function<BaseResult<AdData>, BaseJson<List<TripConfigItem>>> {

    private final BaseJson<List<TripConfigItem>> configJson;

    public AdBannerMapper(BaseJson<List<TripConfigItem>> configJson) {
        this.configJson = configJson;
    }

    @Override
    public BaseJson<List<TripConfigItem>> apply(BaseResult<AdData> adResult) {
        if (!adResult.isSuccess() || !adResult.hasData() || adResult.getData().getBanner() == null) {
            return configJson;
        }
        for (TripConfigItem item : configJson.getData()) {
            List<AdBanner> banners = new ArrayList<>();
            for (AdBanner banner : adResult.getData().getBanner()) {
                if (banner != null && item.functionCode != null && item.functionCode.equals(banner.getPositionCode())) {
                    banners.add(banner);
                }
            }
            if (!banners.isEmpty()) {
                AdData content = AdData.createEmpty();
                content.setRealIp(adResult.getData().getRealIp());
                content.setBanner(banners);
                item.setContent(content);
            }
        }
        return configJson;
    }
}

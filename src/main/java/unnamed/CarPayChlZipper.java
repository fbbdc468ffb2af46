/*
 * Combines a car list response with a pay channel response into one car list response, as an
 * RxJava BiFunction, by delegating to the presenter.
 */
package unnamed;

import com.talvatro.tft.mvp.model.entity.MyCarInfo;
import com.talvatro.tft.mvp.model.entity.PayChl;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.presenter.MyCarPresenter;

import java.util.List;

import io.reactivex.functions.BiFunction;

/**
 * Zips the car list with the pay channel list through the presenter's zipCarListAndPayChl.
 */
public class CarPayChlZipper implements BiFunction<BaseJson<List<MyCarInfo>>, BaseJson<List<PayChl>>, BaseJson<List<MyCarInfo>>> {

    private final MyCarPresenter presenter;

    public CarPayChlZipper(MyCarPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * All the merging happens in zipCarListAndPayChl; this method only adapts it to the BiFunction
     * signature, with the unchecked warning suppressed.
     */
    @SuppressWarnings("unchecked")
    @Override
    public BaseJson<List<MyCarInfo>> apply(BaseJson<List<MyCarInfo>> carList, BaseJson<List<PayChl>> payChlList) {
        return presenter.zipCarListAndPayChl(carList, payChlList);
    }
}

/*
 * Wraps the presenter's processSubmitResult as an RxJava Function, for use in a map step over
 * submit results.
 */
package unnamed;

import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.presenter.IssueInvoicePresenter;

import io.reactivex.functions.Function;

/**
 * Passes an invoice submit result through the presenter's processSubmitResult.
 */
public class SubmitResultFunction implements Function<BaseJson, BaseJson> {

    private final IssueInvoicePresenter presenter;

    public SubmitResultFunction(IssueInvoicePresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Returns whatever the presenter returns, and anything thrown there becomes an error in the
     * stream.
     */
    @Override
    public BaseJson apply(BaseJson baseJson) {
        return presenter.processSubmitResult(baseJson);
    }
}

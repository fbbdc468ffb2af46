/*
 * Reads a ProductDetail from the "data" extra, fills the card image and the name, cost, postage
 * and sales texts, and on select returns the same product under the same "data" key with
 * RESULT_OK. Without a product the screen closes before any view is filled, so the caller gets the
 * default canceled result.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.GlideImageLoader;
import com.talvatro.tft.mvp.model.entity.ProductDetail;
import com.talvatro.tft.mvp.ui.widget.CommonToolbar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import java.util.Locale;

/**
 * 卡面详情：展示所选卡面（卡面图、名称、工本费、邮寄费、销量），确认后把这个卡面作为结果交回
 * 申卡提交页（CardCoverListActivity 打开本页时转交了它的结果）。
 */
public class CardAttributesActivity extends BaseActivity {

    private ProductDetail mProduct;

    /**
     * Nothing is injected, because this screen has no presenter.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_card_attributes;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mProduct = (ProductDetail) getIntent().getSerializableExtra("data");
        CommonToolbar toolbar = findViewById(R.id.common_toolbar);
        // The title is set before the null check, so it is already in place even when the screen
        // closes at once.
        toolbar.setTitle(getString(R.string.card_attributes_title));
        if (mProduct == null) {
            finish();
            return;
        }
        // Labor cost and postage go through amount, and a null sales volume shows as "0".
        GlideImageLoader.loadImageByDefaultPlaceHolder(this, mProduct.getCardFront(), (ImageView) findViewById(R.id.iv_card_front));
        ((TextView) findViewById(R.id.tv_product_name)).setText(mProduct.getProductName());
        ((TextView) findViewById(R.id.tv_labor_cost)).setText(getString(R.string.card_attributes_labor_cost, amount(mProduct.getLaborCost())));
        ((TextView) findViewById(R.id.tv_postage)).setText(getString(R.string.card_attributes_postage, amount(mProduct.getPostage())));
        ((TextView) findViewById(R.id.tv_sales_volume)).setText(getString(R.string.card_attributes_sales_volume, mProduct.getSalesVolume() == null ? "0" : mProduct.getSalesVolume()));
        findViewById(R.id.btn_select).setOnClickListener(v -> {
            // The caller reads the chosen product back from the same "data" key this screen was
            // opened with.
            setResult(Activity.RESULT_OK, new Intent().putExtra("data", mProduct));
            finish();
        });
    }

    /** Costs come as yuan text ("20" or "20.00"); an empty or bad value shows as 0.00. */
    private static String amount(String yuan) {
        // Examples: "20" gives "20.00" and "19.5" gives "19.50". Null makes Double.valueOf throw
        // NullPointerException, and "" or "abc" makes it throw NumberFormatException; both give
        // "0.00". Locale.CHINA keeps '.' as the decimal point.
        try {
            return String.format(Locale.CHINA, "%.2f", Double.valueOf(yuan));
        } catch (NumberFormatException | NullPointerException e) {
            return "0.00";
        }
    }
}

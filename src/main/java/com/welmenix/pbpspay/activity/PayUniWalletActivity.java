/*
 * Bridges to an external wallet app in two directions, chosen by the launching intent's action.
 * When launched with ACTION_VIEW, as the wallet returns through a URI, it stores one query
 * parameter of that URI as the result code, broadcasts PayUniWalletReturn and closes. When
 * launched any other way, it opens the Url extra with ACTION_VIEW, sets result 111 and closes.
 */
package com.welmenix.pbpspay.activity;

import android.content.Intent;
import android.net.Uri;

import com.welmenix.pbpspay.R;
import com.welmenix.pbpspay.common.AppConfig;
import com.welmenix.pbpspay.core.presenter.BasePresenter2;
import com.welmenix.pbpspay.util.SpUtil;
import com.welmenix.pbpspay.util.StringUtils2;
import com.welmenix.pbpspay.log.Logger2;

public class PayUniWalletActivity extends BaseActivity{

    @Override
    public void initLayout() {
        setTitleLayout(R.layout.activity_pay_bocmoblie);
    }

    @Override
    public void initView() {
        getTitlebar().setTitleText("党费交纳");
        Intent mIntent=getIntent();
       if (mIntent!=null){
           String title = mIntent.getStringExtra("title");
           if (StringUtils2.isNotEmpty(title)){
               getTitlebar().setTitleText(title);
           }
          String action=mIntent.getAction();
           Logger2.error("X1 action==="+action);
           if (Intent.ACTION_VIEW.equals(action)) {
               String dataStr = mIntent.getDataString();
               Logger2.error("X1 success==="+dataStr);
               Uri data = Uri.parse(dataStr);
               // The parameter name depends on the configured version: procSts when it equals
               // "301", otherwise procCd.
               SpUtil.saveResultCode(this, AppConfig.getVersion().equals("301")?data.getQueryParameter("procSts"):data.getQueryParameter("procCd"));
               Intent intent = new Intent();
               intent.setAction("PayUniWalletReturn");
               // Listeners for this action can read the code saved just above.
               sendBroadcast(intent);
               finish();
           } else {
           if (mIntent.getStringExtra("Url") != null && !mIntent.getStringExtra("Url").isEmpty()) {
                   String mServerUrls=mIntent.getStringExtra("Url");
                   Logger2.error("X1 URL==="+mServerUrls);
                   Intent i = new Intent(Intent.ACTION_VIEW);
                   i.setData(Uri
                           .parse(mServerUrls));
                   startActivity(i);
                   setResult(111);
                   finish();
               }else {
                  // Without a Url extra it closes without setting a result.
                  this.finish();
               }
           }
       }
    }

    @Override
    public void initData() {

    }

    @Override
    public BasePresenter2 createPresenter() {
        return null;
    }
}

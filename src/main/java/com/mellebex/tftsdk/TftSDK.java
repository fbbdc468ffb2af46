/*
 * Exposes the SDK's public operations through one lazily created shared instance, and each
 * operation reports its outcome to a TftSDkCallBack as a single string. getCardId, openChannel and
 * transmit do their work on TaskExecutor, while the three check calls hand their requests straight
 * to ApiClient and answer from Retrofit's Callback. Every HTTP call maps a successful response to
 * its body as Gson JSON. An unsuccessful status and a network failure both map to a serialized
 * ErrorResq, so the caller parses one string whatever happens.
 */
package com.mellebex.tftsdk;

import com.mellebex.tftsdk.core.oma.CardResult;
import com.mellebex.tftsdk.http.bean.CardIdEncryptionResq;
import com.mellebex.tftsdk.http.bean.CheckAidResp;
import com.mellebex.tftsdk.http.bean.CheckCardTypeResp;
import com.mellebex.tftsdk.http.bean.CheckXiaoTianCardResp;
import com.mellebex.tftsdk.http.bean.ErrorResq;
import com.mellebex.tftsdk.http.bean.IccidErrorResq;
import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import unnamed.AppContext;
import unnamed.ApiClient;
import unnamed.CardChannel;
import unnamed.ChannelManager;
import unnamed.HexConverter;
import unnamed.IccidProvider;
import unnamed.ServerConfig;
import unnamed.TaskExecutor;

public class TftSDK {

    /**
     * Shared instance, written only inside the synchronized block in getInstance.
     */
    private static TftSDK tftSDK;

    public static TftSDK getInstance(){
        //单例，只支持在一个app进程中使用一个实例
        if (tftSDK == null) {
            // The second null check inside the lock stops two threads that both saw null from each
            // creating an instance.
            synchronized (TftSDK.class) {
                if (tftSDK == null) {
                    tftSDK = new TftSDK();
                }
            }
        }
        return tftSDK;
    }

    /**
     * 设置环境
     *
     * @param isRelease true ：生产环境  false：测试环境
     */
    public static void setBaseUrl(boolean isRelease){
        ServerConfig.setBaseUrl(isRelease);
    }

    /**
     * 获取加密后的卡号
     * @param platform
     * @param action
     * @param back
     */
    public void getCardId(String platform,String action,TftSDkCallBack back){
        // The ICCID read and the request run off the caller's thread, so back may be called on a
        // different thread from the one that called getCardId.
        TaskExecutor.getInstance().execute(()->{
            String iccid = IccidProvider.getIccid();
            // With no ICCID no request is sent: the caller gets a serialized IccidErrorResq, and
            // the return keeps the encryption call from running.
            if(AppContext.isEmpty(iccid)){
                back.onComplete(new Gson().toJson(new IccidErrorResq()));
                return ;
            }
            // The ICCID is sent as the card id together with platform and action, and the server's
            // reply body is passed on unchanged as JSON.
            ApiClient.getInstance().encryptCardId(platform,iccid,action,new Callback<CardIdEncryptionResq>() {
                @Override
                public void onResponse(Call<CardIdEncryptionResq> call, Response<CardIdEncryptionResq> response) {
                    // isSuccessful is true only for HTTP 2xx statuses, so a status such as 500
                    // yields ErrorResq rather than the server's own error body.
                    if(response.isSuccessful()){
                        back.onComplete(new Gson().toJson(response.body()));
                    }else{
                        back.onComplete(new Gson().toJson(new ErrorResq()));
                    }
                }

                @Override
                public void onFailure(Call<CardIdEncryptionResq> call, Throwable t) {
                    // Network and conversion failures are reported the same way as a bad status,
                    // so the callback cannot tell the two apart.
                    back.onComplete(new Gson().toJson(new ErrorResq()));
                }
            });
        });
    }

    /**
     * 检查Aid是否允许
     * @param action
     * @param platform
     * @param aid
     * @param back
     */
    public void CheckAid(String action, String platform,String aid, TftSDkCallBack back){
        // Unlike getCardId, this call is not wrapped in TaskExecutor and has no empty check; the
        // values go to ApiClient as given.
        ApiClient.getInstance().checkAid(action, platform, aid, new Callback<CheckAidResp>() {
            @Override
            public void onResponse(Call<CheckAidResp> call, Response<CheckAidResp> response) {
                if(response.isSuccessful()){
                    back.onComplete(new Gson().toJson(response.body()));
                }else{
                    back.onComplete(new Gson().toJson(new ErrorResq()));
                }
            }

            @Override
            public void onFailure(Call<CheckAidResp> call, Throwable t) {
                back.onComplete(new Gson().toJson(new ErrorResq()));
            }
        });
    }
    /**
     * 检查卡类型
     * @param action
     * @param platform
     * @param cardId
     * @param msisdn
     * @param back
     */
    public void CheckCardType(String action, String platform,String cardId, String msisdn, TftSDkCallBack back){
        // Same success and ErrorResq mapping as CheckAid; cardId and msisdn are forwarded without
        // checks.
        ApiClient.getInstance().checkCardType(action, platform, cardId, msisdn, new Callback<CheckCardTypeResp>() {
            @Override
            public void onResponse(Call<CheckCardTypeResp> call, Response<CheckCardTypeResp> response) {
                if(response.isSuccessful()){
                    back.onComplete(new Gson().toJson(response.body()));
                }else{
                    back.onComplete(new Gson().toJson(new ErrorResq()));
                }
            }

            @Override
            public void onFailure(Call<CheckCardTypeResp> call, Throwable t) {
                back.onComplete(new Gson().toJson(new ErrorResq()));
            }
        });
    }

    /**
     * 检查小天卡
     * @param action
     * @param platform
     * @param cardId
     * @param msisdn
     * @param back
     */
    public void CheckXiaoTianCard(String action, String platform,String cardId, String msisdn, TftSDkCallBack back){
        // Same mapping as CheckCardType, with the body typed as CheckXiaoTianCardResp.
        ApiClient.getInstance().checkXiaoTianCard(action, platform, cardId, msisdn, new Callback<CheckXiaoTianCardResp>() {
            @Override
            public void onResponse(Call<CheckXiaoTianCardResp> call, Response<CheckXiaoTianCardResp> response) {
                if(response.isSuccessful()){
                    back.onComplete(new Gson().toJson(response.body()));
                }else{
                    back.onComplete(new Gson().toJson(new ErrorResq()));
                }
            }

            @Override
            public void onFailure(Call<CheckXiaoTianCardResp> call, Throwable t) {
                back.onComplete(new Gson().toJson(new ErrorResq()));
            }
        });
    }
    /**
     * 打开与SE的通道
     * @param sockConntent
     * @param back
     */
     public void openChannel(String sockConntent, TftSDkCallBack back) {
         // The conversion, prepare and open steps run in this order on one worker task, and the
         // resulting CardResult is serialized whole with Gson.
         TaskExecutor.getInstance().execute(()->{
             String APDU = HexConverter.convert(sockConntent);
             CardChannel.prepare();
             CardResult res = CardChannel.open(APDU);
             back.onComplete(new Gson().toJson(res));
         });
     }

    /**
     * 传输数据
     * @param content
     * @param back
     */
    public void transmit(String content,TftSDkCallBack back){
        TaskExecutor.getInstance().execute(()->{
            String transData = ChannelManager.transmit(content);
            // Unlike the other operations, the string from ChannelManager reaches the callback as
            // it is, not wrapped in JSON.
            back.onComplete(transData);
        });
    }

    /**
     * 关闭传输通道
     */
    public void closeChannel() {
        // Runs on the caller's thread, unlike openChannel and transmit, and reports nothing back.
        ChannelManager.close();
    }


    /**
     * Callback used by every operation except closeChannel; its argument is the whole result as
     * one string.
     */
    public interface TftSDkCallBack{
        void onComplete(String response);
    }

}

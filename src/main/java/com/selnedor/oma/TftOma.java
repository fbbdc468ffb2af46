package com.selnedor.oma;

import com.selnedor.base.SmartCard;

public interface TftOma extends SmartCard {
    /**
     * 是否初始化
     *
     * @param initCallback
     */
    void init(OmaInitCallback initCallback);

    /**
     * Counterpart of init.
     */
    void release();

    /**
     * init reports success or failure here, with a message.
     */
    interface OmaInitCallback {
        /**
         * 初始化回调
         *
         * @param success
         * @param msg
         */
        void result(boolean success, String msg);
    }
}

/*
 * Groups the interfaces for payment-method entries: a base item with an icon and name, a method
 * that can be the default, a group with children, a current selection and an optional open action,
 * and a function item that runs an action.
 */
package com.talvatro.tft.mvp.ui.widget.dialog;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public interface QrcodePayMethod {
    interface IPayMethodItem {
        @DrawableRes
        int getIconResId();

        String getIconUrl();

        String getName();
    }

    interface IPayMethod extends IPayMethodItem {
        boolean isAsDefault();
    }

    interface IPayMethodGroup extends IPayMethodItem {
        @Nullable
        IPayMethod getCurrentSelected();

        @Nullable
        Runnable getOpenRunnable();

        @NonNull
        List<IPayMethodItem> getChildren();
    }

    interface IPayMethodFunction extends IPayMethodItem {
        boolean executeFunction();
    }

}

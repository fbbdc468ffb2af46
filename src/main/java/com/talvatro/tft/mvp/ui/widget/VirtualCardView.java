/*
 * Shows one transit card as a card face with a type label and background, balance, card number and
 * last-use date and time. initView inflates the layout into this FrameLayout and reads a card type
 * from XML attributes. That type then picks the label and background. setCardInfo fills the text
 * fields from a CardInfo, using only the first trade record. setCardType can switch the label and
 * background later.
 */
package com.talvatro.tft.mvp.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.TFTUtils;
import com.mellebex.card.bean.CardInfo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * 虚拟卡ui类
 */
public class VirtualCardView extends FrameLayout {

    /**
     * inflate with a non-null root attaches the layout and returns that root, so view is this
     * FrameLayout.
     */
    private View view;
    private TextView tvBalance;
    private TextView tvCardNumber;
    private TextView tvLastUsedDate;
    private TextView tvLastUsedTime;

    private final String TYPE_LABEL_HUAWEI =  "天府通-华为NFC卡";
    private final String TYPE_LABEL_TELECOM = "天府通-电信手机卡";
    private final String TYPE_LABEL_MOBILE =  "天府通-移动手机卡";
    private final String TYPE_LABEL_UNICOM =  "天府通-联通手机卡";

    private TextView tvTypeLabel;

    private int cardType;

    public VirtualCardView(@NonNull Context context) {
        super(context);
        initView(context, null);
    }

    public VirtualCardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        LayoutInflater inflater = LayoutInflater.from(context);
        view = inflater.inflate(R.layout.view_virtual_card,this);
        tvTypeLabel = view.findViewById(R.id.tv_type_label);
        tvBalance = view.findViewById(R.id.tv_balance);
        tvCardNumber = view.findViewById(R.id.tv_card_number);
        tvLastUsedDate = view.findViewById(R.id.tv_card_use_last_date);
        tvLastUsedTime = view.findViewById(R.id.tv_card_use_last_time);
        // Index 0 is the first attribute of the VirtualCardView styleable; the default of 1 lands
        // in the default branch of setDataWithType.
        TypedArray a  = context.obtainStyledAttributes(attrs,R.styleable.VirtualCardView);
        cardType = a.getInt(0,1);
        a.recycle();
        setDataWithType(cardType);
    }

    /**
     * Sets the label and background for a card type code; only the code passed in decides them.
     */
    private void setDataWithType(int type){
        String typeLabel;
        int bgResId = R.drawable.card_bg_telecom;
        // Codes 2, 3 and 9 share the telecom background and differ only in label; any other code,
        // including the default 1, gets the Huawei label and background.
        switch (type){
             case 2:
                typeLabel = TYPE_LABEL_TELECOM;
                bgResId = R.drawable.card_bg_telecom;
                break;
            case 3:
                typeLabel = TYPE_LABEL_MOBILE;
                bgResId = R.drawable.card_bg_telecom;
                break;
            case 9:
                typeLabel = TYPE_LABEL_UNICOM;
                bgResId = R.drawable.card_bg_telecom;
                break;
            default:
                typeLabel = TYPE_LABEL_HUAWEI;
                bgResId = R.drawable.card_bg_huaweipay;
                break;
        }
        tvTypeLabel.setText(typeLabel);
        // view is this container, so the card background replaces this view's own background.
        view.setBackground( getResources().getDrawable(bgResId));
    }


    public void setCardInfo(CardInfo cardInfo) {
        String tradeDate;
        String tradeTime;
        setTvBalance(cardInfo.getCardBalance());
        setCardNumber(cardInfo.getCardNum());

        // Only the first trade record is shown; an empty list falls through to the not-used text.
        if (cardInfo.getTradeInfo().size() >0) {
            tradeDate = cardInfo.getTradeInfo().get(0).getTradeDate();
            tradeTime = cardInfo.getTradeInfo().get(0).getTradeTime();

            // The formatters are created fresh on each call; the source patterns require compact
            // digit strings.
            SimpleDateFormat dateFormatSrc = new SimpleDateFormat("yyyyMMdd",
                    Locale.CHINA);
            SimpleDateFormat dateFormatTarget = new SimpleDateFormat("yyyy/MM/dd",
                    Locale.CHINA);
            SimpleDateFormat timeFormatSrc = new SimpleDateFormat("HHmmss",
                    Locale.CHINA);
            SimpleDateFormat timeFormatTarget = new SimpleDateFormat("HH:mm:ss",
                    Locale.CHINA);
            try {
                // A trade time of "093005" is parsed with HHmmss and shown as "09:30:05"; the date
                // is reformatted the same way into yyyy/MM/dd.
                setLastUsedDate(dateFormatTarget.format(dateFormatSrc.parse(tradeDate)));
                setLastUsedTime(timeFormatTarget.format(timeFormatSrc.parse(tradeTime)));
            } catch (ParseException e) {
                e.printStackTrace();
            }

        }else{
            // The date view shows the not-used label and the time view is cleared.
            setLastUsedDate("暂未使用");
            setLastUsedTime("");
        }
    }

    public void setCardNumber(String cardNumber) {
        tvCardNumber.setText(cardNumber);
    }

    public void setCardType(int type){
        setDataWithType(type);
    }

    public void setLastUsedDate(String lastUsedDate) {
        // The last-used prefix is added to every value, including the not-used text.
        tvLastUsedDate.setText("上次使用时间："+lastUsedDate);
    }

    public void setLastUsedTime(String lastUsedTime) {
        tvLastUsedTime.setText(lastUsedTime);
    }

    /**
     * 设置余额
     *
     * @param cardBalance 余额
     */
    public void setTvBalance(int cardBalance) {
        // The int balance is passed to TFTUtils.parseAmount and shown after a yuan sign and a
        // space.
        tvBalance.setText("¥ "+TFTUtils.parseAmount(cardBalance));
    }
}

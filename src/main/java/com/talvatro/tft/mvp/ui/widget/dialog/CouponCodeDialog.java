/*
 * Shows one coupon in a dialog fragment: its name, an expiry line, its code spaced out letter by
 * letter, a code image drawn at the image view's laid-out size, and a detail button routed through
 * ARouter to the "/Tft/Web" page with the coupon's detail URL. The coupon may be set before or
 * after the view exists. setCouponItem stores it and fills whichever views are already found, and
 * onViewCreated calls it again with the stored item. Tapping the code copies it, with spaces
 * removed, to the clipboard.
 */
package com.talvatro.tft.mvp.ui.widget.dialog;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.StringUtil;
import com.talvatro.tft.app.utils.TftQrImage;
import com.talvatro.tft.mvp.model.entity.ICouponItem;

public class CouponCodeDialog extends DialogFragment {
  public ICouponItem couponItem;
  private TextView tvTitle;
  private TextView tvVlidateDate;
  private TextView tvCode;
  private ImageView ivCode;
  private View btnViewDetail;

  /**
   * Puts one space between characters, e.g. "AB12" becomes "A B 1 2"; null or empty gives "".
   */
  private String paddingCode(String code) {
    if (StringUtil.isEmpty(code)) return "";
    StringBuilder pCode = new StringBuilder();
    for (int i = 0; i < code.length(); i++) {
      pCode.append(code.charAt(i));
      if (i != code.length() - 1) {
        pCode.append(" ");
      }
    }
    return pCode.toString();
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    return inflater.inflate(R.layout.dialog_coupon_qrcode, container, false);
  }

  @Override
  public void onResume() {
    super.onResume();
    final Window window = getDialog().getWindow();
    if (window != null) {
      // A transparent window background lets the layout draw its own shape. The width is 90% of
      // the screen, e.g. 1080px gives 972px.
      window.setBackgroundDrawable(new ColorDrawable(0x00000000));
      WindowManager.LayoutParams params = window.getAttributes();
      params.width = (int) (getResources().getDisplayMetrics().widthPixels * 0.9f);
      window.setAttributes(params);
    }
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    tvTitle = view.findViewById(R.id.tv_title);
    tvVlidateDate = view.findViewById(R.id.tv_validate_date);
    tvCode = view.findViewById(R.id.tv_code);
    ivCode = view.findViewById(R.id.iv_code);
    btnViewDetail = view.findViewById(R.id.btn_view_detail);
    // Applies the item that may have been set before the views existed.
    setCouponItem(couponItem);

  }

  public CouponCodeDialog setCouponItem(ICouponItem item) {
    this.couponItem = item;
    // Each field is only written when its view is found and its value is non-empty; otherwise the
    // layout's text stays.
    if (tvTitle != null && StringUtil.isNotEmpty(item.getName())) {
      tvTitle.setText(item.getName());
    }
    if (tvVlidateDate != null && StringUtil.isNotEmpty(item.getValidateDate())) {
      tvVlidateDate.setText(item.getValidateDate() + "到期");
    }
    if (tvCode != null && StringUtil.isNotEmpty(item.getCodeContent())) {
      tvCode.setText(paddingCode(item.getCodeContent()));
    }
    if (ivCode != null && StringUtil.isNotEmpty(item.getCodeContent())) {
      // Posted so getWidth and getHeight read the laid-out size rather than zero.
      ivCode.post(() -> {
        int w = ivCode.getWidth();
        int h = ivCode.getHeight();
        Bitmap bm = TftQrImage.createBarCodeImage(item.getCodeContent(), w, h, Color.BLACK, 0xf5f5f5);
        ivCode.setImageBitmap(bm);
      });
    }
    if (btnViewDetail != null && StringUtil.isNotEmpty(item.getDetailUrl())) {
      btnViewDetail.setOnClickListener(v -> {
        ARouter.getInstance().build("/Tft/Web")
            .withString("web_view_url", item.getDetailUrl())
            .navigation();
      });
    }
    if (tvCode != null) {
      tvCode.setOnClickListener(v -> {
        // Strips the spaces added by paddingCode, so the clipboard gets the bare code.
        String code = tvCode.getText().toString().replace(" ", "");
        try {
          ClipboardManager manager = (ClipboardManager) v.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
          // 将文本内容放到系统剪贴板里。
          manager.setPrimaryClip(ClipData.newPlainText("Code", code));
          Toast.makeText(v.getContext(), "已复制", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
          e.printStackTrace();
          Toast.makeText(v.getContext(), "复制失败", Toast.LENGTH_SHORT).show();
        }
      });
    }
    return this;
  }


}

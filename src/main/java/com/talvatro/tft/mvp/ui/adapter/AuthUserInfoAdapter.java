/*
 * Shows which pieces of the user's profile an authorization request will share, together with the
 * value to be shared. Each raw string is parsed into an AuthResourceType. onBindViewHolder pairs
 * the prefixed description with the matching User value, masked through SensitiveInfoUtils for
 * name, ID number and phone. ViewHolder.bind uses that value as the title and hides the
 * description line when it is empty. Unrecognised strings show a dash on both lines.
 */
package com.talvatro.tft.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talvatro.tft.R;
import com.talvatro.tft.app.service.AuthResourceType;
import com.talvatro.tft.app.utils.SensitiveInfoUtils;
import com.talvatro.tft.app.utils.StringUtil;
import com.talvatro.tft.mvp.model.entity.User;

import java.util.List;

public class AuthUserInfoAdapter extends RecyclerView.Adapter<AuthUserInfoAdapter.ViewHolder> {

    private List<String> mData;
    /**
     * Read on every bind of a recognised type, so it must be non-null whenever the list holds such
     * entries.
     */
    private User mUser;

    public AuthUserInfoAdapter(List<String> data, User user) {
        mData = data;
        mUser = user;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_auth_user_info, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AuthResourceType authResourceType = AuthResourceType.parse(mData.get(position));
        if (authResourceType == null) {
            holder.bind("-", "-");
        } else {
            String desc = addPrefix(authResourceType.getDesc());
            // A type not handled below keeps this empty title while its description is still
            // shown.
            String value = "";
            switch (authResourceType) {
                case REAL_NAME:
                    value = SensitiveInfoUtils.maskRealname(mUser.getRealName());
                    break;
                case ID_CARD_NUMBER:
                    value = SensitiveInfoUtils.maskIdCardNumber(mUser.getIdCardNO());
                    break;
                case PORTRAIT_NICKNAME:
                    value = mUser.getNickName();
                    break;
                case PHONE:
                    value = SensitiveInfoUtils.maskPhoneNumber(mUser.getMsisdn());
                    break;
                case SEX:
                    value = parseGender(mUser.getGender());
                    break;
                case PROFESSIONAL:
                    value = parseProfession(mUser.getProfession());
                    break;
                case BANK_CARD_NUMBER:
                case ID_CARD_IMAGE:
                case FACE_INFO:
                    // No value to show: the description becomes the title
                    value = desc;
                    desc = "";
                    break;
            }
            holder.bind(value, desc);
        }
    }

    /**
     * Valid codes run from 1 to 9 and map to array index code - 1. Code 4 gives the fourth entry,
     * while 0 or 10 give the unknown label.
     */
    private String parseProfession(int profession) {
        String[] array = {
                "教师",
                "学生",
                "公务员",
                "程序员",
                "工程师",
                "设计师",
                "个体商户",
                "经营管理",
                "其他",
        };
        if (profession > 9 || profession < 1) {
            return "未知";
        }
        return array[profession - 1];
    }

    /**
     * Codes 1, 2 and 3 map to fixed labels; any other code, including 0, gives the unknown label.
     */
    private String parseGender(int gender) {
        String value;
        switch (gender) {
            case 1:
                value = "男";
                break;
            case 2:
                value = "女";
                break;
            case 3:
                value = "保密";
                break;
            default:
                value = "未知";
                break;
        }
        return value;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView mTvTitle;
        public TextView mTvDesc;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mTvTitle = itemView.findViewById(R.id.tv_title);
            mTvDesc = itemView.findViewById(R.id.tv_desc);
        }

        /**
         * The title is always set, and desc is hidden when empty. This is how the bank card, ID
         * image and face rows end up as a single line.
         */
        public void bind(String title, String desc) {
            mTvTitle.setText(title);
            mTvDesc.setText(desc);
            mTvDesc.setVisibility(StringUtil.isEmpty(desc) ? View.GONE : View.VISIBLE);
        }
    }

    private String addPrefix(String desc) {
        return String.format("获取你的%s", desc);
    }
}

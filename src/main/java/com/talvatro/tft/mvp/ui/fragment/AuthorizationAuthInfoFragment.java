/*
 * Shows a consent screen for an external app that asks for the cached user's data. The app info
 * arrives in the arguments, and onViewCreated fills the icon, title, requested fields, avatar and
 * a protocol sentence with tappable links. The close, reject and confirm buttons are forwarded to
 * the parent fragment, which receives them only when it implements ActionListener. When the
 * arguments hold no app info, onCreate asks the parent to close and the view is left unfilled.
 */
package com.talvatro.tft.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.talvatro.tft.R;
import com.talvatro.tft.app.custom.TextLinkHelper;
import com.talvatro.tft.app.service.AuthResourceType;
import com.talvatro.tft.app.utils.GlideImageLoader;
import com.talvatro.tft.app.utils.StringUtil;
import com.talvatro.tft.mvp.model.api.cache.impl.UserCacheImpl;
import com.talvatro.tft.mvp.model.entity.BankCardInfo;
import com.talvatro.tft.mvp.model.entity.ConnectAppInfo;
import com.talvatro.tft.mvp.model.entity.ConnectProtocol;
import com.talvatro.tft.mvp.model.entity.User;
import com.talvatro.tft.mvp.model.entity.action.WebAction;
import com.talvatro.tft.mvp.ui.adapter.AuthUserInfoAdapter;
import com.talvatro.tft.mvp.ui.dynamicui.Router;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description: 授权确认Fragment
 */
public class AuthorizationAuthInfoFragment extends Fragment {

    /**
     * Bundle key for the ConnectAppInfo: newInstance writes it and onCreate reads it.
     */
    public static final String ARG_APP_INFO = "ARG_APP_INFO";

    @BindView(R.id.ibtn_close)
    public AppCompatImageButton mIbtnClose;
    @BindView(R.id.iv_app_icon)
    public ImageView mIvAppIcon;
    @BindView(R.id.tv_app_apply)
    public TextView mTvAppApply;
    @BindView(R.id.tv_request_info)
    public TextView mTvRequestInfo;
    @BindView(R.id.tv_request_info_desc)
    public TextView mTvRequestInfoDesc;
    @BindView(R.id.view_divider)
    public View mViewDivider;
    @BindView(R.id.iv_user_avatar)
    public ImageView mIvUserAvatar;
    @BindView(R.id.rv_user_info)
    public RecyclerView mRvUserInfo;
    @BindView(R.id.tv_protocols)
    public TextView mTvProtocols;
    @BindView(R.id.btn_confirm_auth)
    public Button mBtnConfirmAuth;
    @BindView(R.id.btn_reject)
    public Button mBtnReject;
    @BindView(R.id.layout_buttons)
    public LinearLayout mLayoutButtons;
    @BindView(R.id.cb_agree_protocols)
    public CheckBox mCbAgreeProtocols;

    private BankCardInfo mBankCardInfo;
    private ConnectAppInfo mAppInfo;
    public Unbinder unbinder;
    private Fragment mParentFragment;


    /**
     * Puts the app info into the arguments rather than a field, so it is restored along with them
     * when the system recreates the fragment.
     */
    public static AuthorizationAuthInfoFragment newInstance(ConnectAppInfo appInfo) {
        Bundle args = new Bundle();
        args.putSerializable(ARG_APP_INFO, appInfo);

        AuthorizationAuthInfoFragment fragment = new AuthorizationAuthInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Callbacks the parent fragment implements to react to this screen; the private helpers below
     * call them only after an instanceof check.
     */
    public interface ActionListener {
        void onCloseDialog();

        void onAuthConfirm();

        void onAuthRecject();

        void onChooseBankCard();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mAppInfo = null;
        if (getArguments() != null) {
            mAppInfo = (ConnectAppInfo) getArguments().getSerializable(ARG_APP_INFO);
        }

        // With no app info there is nothing to show. The parent is fetched here because
        // onCreateView has not run yet, and it is told to close at once.
        if (mAppInfo == null) {
            mParentFragment = getParentFragment();
            closeAuthorizationDialog();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The parent is captured here and is the only receiver of the
        // ActionListener callbacks.
        mParentFragment = getParentFragment();
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        View mContentView = inflater.inflate(R.layout.layout_dialog_auth, container, false);
        // The Unbinder is kept so onDestroyView can clear the bound fields.
        unbinder = ButterKnife.bind(this, mContentView);
        return mContentView;
    }

    @Override
    public void onDestroyView() {
        // Bindings are cleared together with the view hierarchy.
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Matches the early close in onCreate: no view is filled and no listener is set.
        if (mAppInfo == null) {
            return;
        }
        User mUser = UserCacheImpl.getInstance().getUser(getContext());
        List<String> requestInfo = mAppInfo.getResources();

        GlideImageLoader.loadImage(getContext(), mAppInfo.getAppLogo(), mIvAppIcon);
        mTvAppApply.setText(getString(R.string.auth_app_apply, mAppInfo.getAppName()));

        // The avatar shows only when the app requests the portrait and nickname resource. With an
        // empty head picture, the image view keeps whatever the layout gives it.
        if(requestInfo.contains(AuthResourceType.PORTRAIT_NICKNAME.getKey())) {
            mIvUserAvatar.setVisibility(View.VISIBLE);
            if(StringUtil.isNotEmpty(mUser.getHeadPic())) {
                GlideImageLoader.loadImage(getContext(), mUser.getHeadPic(), mIvUserAvatar);
            }
        }else {
            mIvUserAvatar.setVisibility(View.GONE);
        }

        String appDesc = mAppInfo.getAppRemark();
        // An empty remark leaves the layout's own text in place.
        if(StringUtil.isNotEmpty(appDesc)) {
            mTvRequestInfoDesc.setText(appDesc);
        }

        // The adapter receives every requested resource key together with the user and decides per
        // key what to display.
        mRvUserInfo.setAdapter(new AuthUserInfoAdapter(requestInfo, mUser));
        mRvUserInfo.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mRvUserInfo.setHasFixedSize(true);


        // The student partner app shows its own agreement prefix
        String appIdForStudentPartern = "20230412094634";
        // Only an exact match on this app id picks the student prefix; any other id, including
        // null, gets the default prefix.
        String protocolText = appIdForStudentPartern.equals(mAppInfo.getAppId()) ? getString(R.string.auth_protocol_agreement_student_prefix) : getString(R.string.auth_protocol_agreement_prefix);
        StringBuilder mStringBuilder = new StringBuilder();
        mStringBuilder.append(protocolText);

        List<String> protocolNameList = new ArrayList<>();
        Map<String, String> protocolMap = new HashMap<>();
        // Each formatted protocol name is used three ways: appended to the sentence with a
        // trailing space, listed as link text, and used as the key back to its id. For example,
        // prefix P with protocols A (id 7) and B (id 9) gives P+fmt(A)+" "+fmt(B)+" ", links
        // [fmt(A), fmt(B)] and fmt(A)->7. Two protocols whose names format identically share one
        // key, and the later id wins.
        for(ConnectProtocol item: mAppInfo.getProtocolList()) {
            String protocolFormatText = getString(R.string.partern_auth_protocol_format, item.getProtocolName());
            mStringBuilder.append(protocolFormatText).append(" ");
            protocolNameList.add(protocolFormatText);
            protocolMap.put(protocolFormatText, item.getId());
        }

        // The callback receives the tapped link text. It maps that text back to its protocol id,
        // appends the id to the protocol page address and opens the page through the router.
        TextLinkHelper.setupTextViewWithLinkText(mTvProtocols, mStringBuilder.toString(), protocolNameList, linkText -> {
            String protocolUrl = "https://app.transit.example//connect/app/protocol?id="+protocolMap.get(linkText);
            Router.doAction(getContext(), new WebAction(protocolUrl));
        });

        mIbtnClose.setOnClickListener(v -> closeAuthorizationDialog());
        mBtnReject.setOnClickListener(v -> authReject());
        mBtnConfirmAuth.setOnClickListener(v -> authConfirm());

        // Confirm is enabled only while the box is checked. This is applied only on a change, so
        // before the first tap the button keeps the state set by the layout.
        mCbAgreeProtocols.setOnCheckedChangeListener((buttonView, isChecked) -> {
            mBtnConfirmAuth.setEnabled(isChecked);
        });
    }

    /**
     * A null parent, or one that does not implement ActionListener, fails the instanceof check, so
     * the call is skipped without error.
     */
    private void closeAuthorizationDialog() {
        if(mParentFragment instanceof ActionListener) {
            ((ActionListener) mParentFragment).onCloseDialog();

        }
    }

    private void authReject() {
        if(mParentFragment instanceof ActionListener) {
            ((ActionListener) mParentFragment).onAuthRecject();
        }
    }

    private void authConfirm() {
        if(mParentFragment instanceof ActionListener) {
            ((ActionListener) mParentFragment).onAuthConfirm();
        }
    }

    @Deprecated
    private void chooseBankCard() {
        if(mParentFragment instanceof ActionListener) {
            ((ActionListener) mParentFragment).onChooseBankCard();
        }
    }

}

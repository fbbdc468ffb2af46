/*
 * Binds agreement notice text to a TextView so that the user-protocol and privacy-policy phrases
 * inside it become links, and opens the matching agreement page on tap. Each public tips method
 * picks a string resource, or takes caller text, and passes it to one of two private binders. The
 * binders differ only in whether the text is parsed as HTML. Both route taps through the same two
 * detail methods, which navigate to a web screen.
 */
package com.talvatro.tft.app.custom;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.talvatro.tft.R;

import java.util.Arrays;

public final class TermsProvider {

    private TermsProvider(){
    }

    private static void bindProtocolPolicy(@NonNull Context context, @NonNull TextView textView, @NonNull String fullText) {
        String userProtocol = context.getString(R.string.pattern_user_protocol);
        String privacyPolicy = context.getString(R.string.pattern_privacy_policy);

        // The listener receives the pattern string the span was built with, not the matched text.
        // Comparing with equals against these same resource strings therefore identifies the
        // tapped link. If the two strings were equal, the privacy-policy branch would be taken.
        TextLinkHelper.setupTextViewWithLinkText(textView, fullText, Arrays.asList(userProtocol, privacyPolicy), clickableText -> {
            if (privacyPolicy.equals(clickableText)) { // 隐私政策
                showPrivacyPolicyDetail();
            } else if (userProtocol.equals(clickableText)) { // 用户协议
                showUserProtocolDetail();
            }
        });
    }
        private static void bindProtocolPolicyParseHtml(@NonNull Context context, @NonNull TextView textView, @NonNull String fullText) {
        String userProtocol = context.getString(R.string.pattern_user_protocol);
        String privacyPolicy = context.getString(R.string.pattern_privacy_policy);

        TextLinkHelper.setupTextViewWithLinkTextParseHtml(textView, fullText, Arrays.asList(userProtocol, privacyPolicy), clickableText -> {
            if (privacyPolicy.equals(clickableText)) { // 隐私政策
                showPrivacyPolicyDetail();
            } else if (userProtocol.equals(clickableText)) { // 用户协议
                showUserProtocolDetail();
            }
        });
    }

    /**
     * Navigates through ARouter to the /Tft/Web route, passing the address as the web_view_url
     * string extra.
     */
    private static void openWebUrl(@NonNull String url) {
        ARouter.getInstance().build("/Tft/Web")
                .withString("web_view_url", url)
                .navigation();
    }

    public static void showDisagreePrivacyPolicyTips(@NonNull Context context, @NonNull TextView textView) {
        bindProtocolPolicy(context, textView, context.getString(R.string.privacy_policy_disagree_tips));
    }

    public static void showLoginProtocolPolicyTips(@NonNull Context context, @NonNull TextView textView) {
        bindProtocolPolicy(context, textView, context.getString(R.string.tips_use_app_protocol_and_policy));
    }

    public static void showPrivacyPolicyDetail() {
        openWebUrl("https://app.example/agreement?agreementType=10");
    }

    public static void showPrivacyPolicyTips(@NonNull Context context, @NonNull TextView textView) {
        bindProtocolPolicy(context, textView, context.getString(R.string.privacy_policy_tips));
    }

    /**
     * The only entry that takes caller text, and the only one that parses it as HTML before
     * linking.
     */
    public static void showPrivacyPolicyUpdateTips(@NonNull Context context, @NonNull TextView textView, @NonNull String fullText) {
        bindProtocolPolicyParseHtml(context, textView, fullText);
    }

    public static void showRegisterProtocolPolicyTips(@NonNull Context context, @NonNull TextView textView) {
        bindProtocolPolicy(context, textView, context.getString(R.string.tips_read_and_agree_protocol_and_policy));
    }

    public static void showUserProtocolDetail() {
        openWebUrl("https://app.example/agreement?agreementType=1");
    }
}

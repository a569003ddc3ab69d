/*
 * Stand-in for the template base library's com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity
 * (no registry serves that library): the user agreement or the privacy policy, picked by the
 * "type" extra (a PageType name), naming the company and app given in "replayCompanyName" and
 * "replayAppName". The texts are short placeholders.
 */
package com.viterbi.common.baseUi;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

public class UserPrivacyOrAgreementActivity extends AppCompatActivity {

    public enum PageType {
        agreement, privacy
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean privacy = PageType.privacy.name().equals(getIntent().getStringExtra("type"));
        String company = getIntent().getStringExtra("replayCompanyName");
        String app = getIntent().getStringExtra("replayAppName");
        LinearLayout body = Pages.setPage(this, privacy ? "隐私政策" : "用户协议");
        if (privacy) {
            body.addView(Pages.text(this, company + "重视您的隐私。" + app
                    + "只在提供功能所需时使用您的信息，不会出售给他人。您可以随时在设置中关闭个性化推荐。"));
        } else {
            body.addView(Pages.text(this, "欢迎使用" + app + "。本协议是您与" + company + "之间关于使用" + app
                    + "的约定，使用本应用即表示您同意本协议。"));
        }
    }
}

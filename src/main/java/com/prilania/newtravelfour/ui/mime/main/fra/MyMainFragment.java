/*
 * Profile and settings page that shows the cache size with an option to clear it, a switch for
 * personalized ads, and entries for the about, feedback, user agreement and privacy pages. Every
 * click from the layout binding arrives in onClickCallback, which dispatches on the view id. A
 * page ad is requested on every resume.
 */
package com.prilania.newtravelfour.ui.mime.main.fra;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import com.swmcqyf.mxnt.R;
import com.viterbi.basecore.AdManager;
import com.viterbi.basecore.PageKeys;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.ToastUtil;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.prilania.newtravelfour.common.App;
import com.prilania.newtravelfour.databinding.FraMainMyBinding;
import com.prilania.newtravelfour.utils.CacheUtils;

/**
 * My
 */
public class MyMainFragment extends BaseFragment<FraMainMyBinding, BasePresenter> {

    public static MyMainFragment newInstance() {
        return new MyMainFragment();
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        try {
            // Any failure while measuring the cache is only logged, and the label keeps whatever
            // text the layout gave it.
            binding.tvCache.setText(CacheUtils.getTotalCacheSize(mContext));
        } catch (Exception e) {
            e.printStackTrace();
        }
        boolean b = AdManager.getInstance().isPersonalizedEnabled(getActivity());
        // The stored state is applied before the listener is attached, so this initial setChecked
        // does not write the setting back.
        binding.stGxh.setChecked(b);
        binding.stGxh.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                AdManager.getInstance().setPersonalizedEnabled(getActivity(),isChecked);
            }
        });
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        // The agreement and privacy branches share this variable, and both build an explicit
        // intent in it; the other branches do not use it.
        Intent intent;
        if(id==R.id.ll_mine_about_us){
            skipAct(AboutActivity.class);
        }else  if(id==R.id.ll_mine_message){
            skipAct(FeedbackActivity.class);
        }else  if(id==R.id.ll_mine_clear){
            // The cache is cleared only after the user confirms, and cancel does nothing.
            DialogUtil.showConfirmDialog(mContext, "清理缓存", "是否清除缓存", new ConfirmDialog.OnConfirmListener() {
                @Override
                public void confirm() {
                    CacheUtils.clearAllCache(mContext);
                    ToastUtil.show("已清除缓存");
                    // The label is set to a fixed zero value instead of measuring the cache again.
                    binding.tvCache.setText("0KB");
                }

                @Override
                public void cancel() {

                }
            });
        }else  if(id==R.id.ll_mine_tiaokuan){
            intent = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
            // The page type is passed as the enum constant's name string, e.g. "agreement".
            intent.putExtra("type", UserPrivacyOrAgreementActivity.PageType.agreement.name());
            intent.putExtra("replayCompanyName", "Example Corp");
            intent.putExtra("replayAppName", "沙威玛传奇");
            startActivity(intent);
        }else  if(id==R.id.ll_mine_yinsi){
            intent = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
            intent.putExtra("type", UserPrivacyOrAgreementActivity.PageType.privacy.name());
            intent.putExtra("replayCompanyName", "Example Corp");
            intent.putExtra("replayAppName", "沙威玛传奇");
            // Only the privacy page also receives the channel and privacy values held in App.
            intent.putExtra("channelType", App.channel);
            intent.putExtra("app_privacy", App.appPrivacy);
            startActivity(intent);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        AdManager.getInstance().showPageAd(getActivity(),PageKeys.PAGE_MY);
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_my;
    }
}

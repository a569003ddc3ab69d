/*
 * Launch screen that gates startup on the user's consent, then shows a splash and opens the main
 * screen. On create it binds the layout, creates its presenter and checks the stored consent flag.
 * Without the flag it shows a consent dialog; with it, the presenter is told to proceed at once.
 * toMain, the LauncherView callback, initialises the core manager with the app channel and shows
 * the splash in the binding's container. When the splash finishes, it opens MainActivity and
 * finishes this activity. While the core manager reports it is showing, touches on the masker view
 * are consumed.
 */
package com.prilania.newtravelfour.ui.mime.launcher;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.swmcqyf.mxnt.R;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.VTBApplication;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.PermissionUtils;
import com.viterbi.common.widget.dialog.PermissionsDialog;
import com.prilania.newtravelfour.common.App;
import com.prilania.newtravelfour.databinding.ActivityLauncherBinding;
import com.prilania.newtravelfour.ui.mime.main.MainActivity;

/**
 * 描述：开屏页<p>
 */

public class LauncherActivity extends BaseActivity<ActivityLauncherBinding, LauncherPresenter> implements LauncherView {

     @Override
     protected void onCreate(Bundle savedInstanceState) {
          super.onCreate(savedInstanceState);

          setDataBindingLayout(R.layout.activity_launcher);
          // The presenter must exist before permissionsCheck runs, because that check may call
          // presenter.onPermissionsGranted right away.
          createPresenter(new LauncherPresenterImpl(this));
          permissionsCheck();
     }

     @Override
     public void initView() {

     }


     @Override
     public void bindEvent() {
          binding.masker.setOnTouchListener(new View.OnTouchListener() {
               @Override
               public boolean onTouch(View v, MotionEvent event) {
                    // Returning true consumes the touch, so views under the masker get nothing
                    // while the core manager is showing; returning false lets the event pass on.
                    if (com.viterbi.basecore.CoreManager.getInstance().isShowing()) {
                         return true;
                    }
                    return false;
               }
          });
     }

     @Override
     public void onClickCallback(View view) {

     }

     @Override
     public void hideLoading() {
          hideLoadingDialog();
     }

     @Override
     public void toMain() {
          // start is called only from onComplete, so the splash never begins before the core
          // manager's initialisation has finished.
          com.viterbi.basecore.CoreManager.getInstance().init(this, App.channel, new com.viterbi.basecore.CoreManager.InitCallback() {
               @Override
               public void onComplete() {
                    start();
               }
          });
     }

     private void start(){
          com.viterbi.basecore.CoreManager.getInstance().showSplash(
                  this,
                  binding.container,
                  new com.viterbi.basecore.CoreManager.SplashCallback() {
                       @Override
                       public void onFinish() {
                            // Finishing after starting MainActivity removes the launcher from the
                            // back stack, so Back from the main screen does not return here.
                            Intent intent = new Intent(mContext, MainActivity.class);
                            startActivity(intent);
                            finish();
                       }
                  }
          );
     }


     private void showPermissionsDialog() {
          Dialog dialog = new PermissionsDialog(this, new PermissionsDialog.Callback() {
               @Override
               public void onPrivacyClick() {
                    Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                    // The page kind is passed as the enum constant's name string; only the privacy
                    // intent also carries the channel and app_privacy extras.
                    intent.putExtra("type", UserPrivacyOrAgreementActivity.PageType.privacy.name());
                    intent.putExtra("replayCompanyName", "示例企业");
                    intent.putExtra("replayAppName", "沙威玛传奇");
                    intent.putExtra("channelType", App.channel);
                    intent.putExtra("app_privacy", App.appPrivacy);
                    startActivity(intent);
               }

               @Override
               public void onAgreementClick() {
                    Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                    intent.putExtra("type", UserPrivacyOrAgreementActivity.PageType.agreement.name());
                    intent.putExtra("replayCompanyName", "示例企业");
                    intent.putExtra("replayAppName", "沙威玛传奇");
                    startActivity(intent);
               }

               @Override
               public void onRefuse() {
                    // Refusing consent exits the whole application instead of continuing startup.
                    VTBApplication.getInstance().exitApp();
               }

               @Override
               public void onAgree() {
                    // The library is told of the agreement first, then the presenter proceeds,
                    // then the grant is stored so that permissionsCheck skips the dialog on later
                    // launches.
                    VTBApplication.getInstance().onPrivacyAgreed();
                    presenter.onPermissionsGranted();
                    PermissionUtils.setGranted(LauncherActivity.this, true);
               }
          });
          // The dialog is not shown if the activity is already finishing, because showing a dialog
          // on a finishing activity's window can fail.
          if (!mContext.isFinishing()) {
               dialog.show();
          }
     }

     private void permissionsCheck() {
          // isGranted reads the flag that onAgree stores with setGranted, so the dialog appears
          // only until the user agrees once.
          if (!PermissionUtils.isGranted(this)) {
               showPermissionsDialog();
          } else {
               presenter.onPermissionsGranted();
          }
     }

}

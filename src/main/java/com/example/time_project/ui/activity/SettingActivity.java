/*
 * Runs the settings screen: it shows and clears the cache size, saves the auto-play switch, opens
 * three agreement pages, logs out or deletes the account through SettingPresenter, and checks for,
 * downloads and installs a new APK. initView builds the shared popup and the logout button, and
 * initData runs init, which attaches the other handlers and then fills the agreement URLs.
 * Presenter results come back through the SettingContract.View callbacks, and download progress
 * comes back through the Observer callbacks because this activity is passed to DownloadManager as
 * the observer. The popup window is shared by all three dialogs, and progressBar and downloadInfo
 * link the update dialog to the download callbacks.
 */
package com.example.time_project.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import com.example.time_project.R;
import com.example.time_project.apps.ActivityManager;
import com.example.time_project.apps.AppConfig;
import com.example.time_project.apps.StartApp;
import com.example.time_project.base.BaseActivity2;
import com.example.time_project.base.BasePopWindow;
import com.example.time_project.base.setting.SettingContract;
import com.example.time_project.databinding.ActivitySettingBinding;
import com.example.time_project.presenter.SettingPresenter;
import com.example.time_project.ui.activity.account.AccountActivity;
import com.example.time_project.ui.activity.login.LoginActivity;
import com.example.time_project.ui.adapter.UpdataListAdapter;
import com.example.time_project.utils.CommonUtils;
import com.example.time_project.utils.DataCleanManager;
import com.example.time_project.utils.IntentUtil;
import com.example.time_project.utils.NoDoubleClickListener;
import com.example.time_project.utils.ToastUtil;
import com.example.time_project.utils.ToastUtils;
import com.example.time_project.utils.limit.Constant;
import com.example.time_project.utils.limit.DownloadInfo;
import com.example.time_project.utils.limit.DownloadManager;
import com.example.time_project.utils.sputils.SPUtil;
import com.hjq.shape.view.ShapeButton;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

public class SettingActivity extends BaseActivity2<ActivitySettingBinding, SettingPresenter> implements SettingContract.View, Observer<DownloadInfo> {
    private ShapeButton btn_update;
    private BasePopWindow basePopWindow;
    /**
     * Latest progress item from DownloadManager; null until the first onNext, and set back to null
     * when onComplete sees a cancelled download.
     */
    private DownloadInfo downloadInfo;
    /**
     * Inflated once in initView and reused by both the logout and the account-deletion dialogs, so
     * each dialog rewrites its title, button text and listeners every time it opens.
     */
    private View view;
    private String content;
    private String downLoad;
    private String version;
    /**
     * Assigned only in showCheckDialog, before the update button can start a download, so onNext
     * always has a bar to update.
     */
    private ContentLoadingProgressBar progressBar;
    /**
     * Set by initXieyi at the end of init; the agreement click handlers read these fields when
     * clicked, not when attached.
     */
    private String server_url, privacy_url, children_url;

    private void init() {
        String cacheSize = getCacheSize();
        // A size string of "0K" is shown as "0.00MB", the same text the clear handler sets, so the
        // label looks the same before and after clearing.
        if (cacheSize.equals("0K")) {
            mBinding.cacheMb.setText("0.00MB");
        } else {
            mBinding.cacheMb.setText(cacheSize);
        }
        // After clearing, the label is set to "0.00MB" directly instead of measuring the cache
        // again.
        mBinding.layoutSetting02.setOnClickListener(v -> {
            cleanCache();
            ToastUtil.makeText(SettingActivity.this, "清除成功");
            mBinding.cacheMb.setText("0.00MB");
        });
        // The stored value defaults to false when no "autoPlay" entry exists, and every switch
        // change writes the new state straight back.
        boolean autoPlay = (boolean) SPUtil.get("autoPlay", false);
        mBinding.settingSwitch.setChecked(autoPlay);
        mBinding.settingSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            SPUtil.put("autoPlay", isChecked);
        });
        mBinding.tvAppVersion.setText(CommonUtils.getVersion(this));
        //检测更新
        mBinding.layoutSetting03.setOnClickListener(v -> {
            //请求版本接口判断是否需要更新
            mPresenter.checkVersion(StartApp.getToken(), "3");
        });

        // Opens the account-deletion confirmation, which reuses the same popup and inflated layout
        // as the logout dialog.
        mBinding.layoutSetting04.setOnClickListener(v -> showLogoffDialog());
        mBinding.layoutSettingAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IntentUtil.startActivity(SettingActivity.this, AccountActivity.class);
            }
        });

        // The key and value arrays line up by position, so the page gets the title and the current
        // privacy_url.
        mBinding.layoutSetting05.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                String[] key = {"title", "url"};
                String[] value = new String[]{"隐私保护政策", privacy_url};
                gotoWeb(key, value);
            }
        });

        mBinding.layoutSetting06.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                String[] key = {"title", "url"};
                String[] value = new String[]{"用户服务协议", server_url};
                gotoWeb(key, value);
            }
        });

        mBinding.layoutSetting07.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                String[] key = {"title", "url"};
                String[] value = new String[]{"儿童隐私政策", children_url};
                gotoWeb(key, value);
            }
        });
        // Runs after the listeners are attached, which is fine because each handler reads its URL
        // field only when tapped.
        initXieyi();
    }

    /**
     * Any exception from measuring the cache is printed and the result stays "", which is not
     * "0K", so init then shows an empty label.
     */
    private String getCacheSize() {
        String cacheSize = "";
        try {
            cacheSize = DataCleanManager.getTotalCacheSize(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cacheSize;
    }

    private void cleanCache() {
        DataCleanManager.clearAllCache(SettingActivity.this);

    }

    @Override
    protected SettingPresenter createPresenter() {
        return new SettingPresenter();
    }

    @Override
    protected void initData() {
        init();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initView() {
        // One popup instance is created here and shared by the logout, account-deletion and update
        // dialogs.
        basePopWindow = new BasePopWindow(this);
        view = getLayoutInflater().inflate(R.layout.layout_exit, null);
        //退出登录
        mBinding.btnExit.setOnClickListener(v -> {
            showExitDialog();
        });
        mBinding.tvAppVersion.setText(CommonUtils.getVersion(this));

    }

    @Override
    protected View.OnClickListener leftOnClick() {
        return v -> finish();
    }

    @Override
    protected String setTitle() {
        return "设置";
    }

    @Override
    protected boolean showTitle() {
        return true;
    }

    @Override
    protected boolean enableBack() {
        return true;
    }

    @Override
    protected int statusBarColor() {
        return R.color.white;
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showDataError(String msg) {

    }

    @Override
    public void checkVersionSuccess(String url, String version, String content) {
        // The versions are compared as plain strings, so any difference opens the update dialog;
        // for example, a local "1.2.0" and a server "1.1.9" still trigger it.
        String oldVer = CommonUtils.getVersion(this);
        if (oldVer.equals(version)) {
            ToastUtils.showCenterToast("已是最新版本");
        } else {
            showCheckDialog(url, version, content);
        }
    }


    @Override
    public void filed(String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
    public void loginOutSuccess() {
        // Called after the showLoading started in the logout dialog; the failure path also calls
        // showError first.
        showError();
        ToastUtils.showToast("已退出登录");
        // Both saved credentials are removed before every open screen is finished and the login
        // screen is started, so the login screen starts with no saved credentials.
        SPUtil.remove("AUTH_SECRET");
        SPUtil.remove("ACCESS_TOKEN");
        ActivityManager.getInstance().finishAllActivity();
        IntentUtil.startActivity(this, LoginActivity.class);
        finish();
    }

    @Override
    public void loginOutFiled(String msg) {
        showError();
        ToastUtils.showToast(msg);
    }

    /**
     * 退出登录
     */
    private void showExitDialog() {
        // The shared layout keeps whatever the account-deletion dialog last set, so the title,
        // button text and confirm listener must all be set again here.
        TextView tv_exit_title = view.findViewById(R.id.tv_exit_title);
        tv_exit_title.setText("是否退出登录？");
        Button btn_exit_ok = view.findViewById(R.id.btn_exit_ok);
        btn_exit_ok.setText("确认退出");
        btn_exit_ok.setOnClickListener(v -> {
            // Shows the loading state before the request; loginOutSuccess or loginOutFiled clears
            // it.
            showLoading();
            basePopWindow.dismiss();
            mPresenter.loginOut(StartApp.getToken());
        });
        Button btn_exit_cancel = view.findViewById(R.id.btn_exit_cancel);
        btn_exit_cancel.setOnClickListener(v -> {
            basePopWindow.dismiss();
        });
        basePopWindow.setContentView(view);
        // Tapping outside closes this confirmation, unlike the update dialog.
        basePopWindow.setOutSideDismiss(true)
                .setOutSideTouchable(true)
                .setPopupGravity(Gravity.CENTER)
                .setShowAnimation(AnimationHelper.asAnimation()
                        .withTranslation(TranslationConfig.FROM_BOTTOM)
                        .toShow()
                )
                .setDismissAnimation(AnimationHelper.asAnimation()
                        .withTranslation(TranslationConfig.TO_BOTTOM)
                        .toDismiss())
                .showPopupWindow();
    }

    /**
     * 注销
     */
    private void showLogoffDialog() {
        TextView tv_exit_title = view.findViewById(R.id.tv_exit_title);
        tv_exit_title.setText("确定注销账号？");
        Button btn_exit_ok = view.findViewById(R.id.btn_exit_ok);
        btn_exit_ok.setText("注销账号");
        // Unlike logout, no loading state is shown here; the result arrives in loginOffSuccess.
        btn_exit_ok.setOnClickListener(v -> {
            basePopWindow.dismiss();
            mPresenter.loginOff(StartApp.getToken());
        });
        Button btn_exit_cancel = view.findViewById(R.id.btn_exit_cancel);
        btn_exit_cancel.setOnClickListener(v -> {
            basePopWindow.dismiss();
        });
        basePopWindow.setContentView(view);
        basePopWindow.setOutSideDismiss(true)
                .setOutSideTouchable(true)
                .setPopupGravity(Gravity.CENTER)
                .setShowAnimation(AnimationHelper.asAnimation()
                        .withTranslation(TranslationConfig.FROM_BOTTOM)
                        .toShow()
                )
                .setDismissAnimation(AnimationHelper.asAnimation()
                        .withTranslation(TranslationConfig.TO_BOTTOM)
                        .toDismiss())
                .showPopupWindow();
    }

    /**
     * 检测版本更新
     */
    private void showCheckDialog(String url, String version, String upContent) {
        String oldVer = CommonUtils.getVersion(this);

        // Inflates a new local layout that hides the view field, so the shared logout layout is
        // left untouched.
        View view = getLayoutInflater().inflate(R.layout.layout_checkversion, null);
        TextView tv_exit_title = view.findViewById(R.id.tv_exit_title);
        tv_exit_title.setText("有新版本，确定更新？");
        Button btn_exit_ok = view.findViewById(R.id.btn_exit_ok);
        btn_exit_ok.setText("立即更新");
        btn_exit_ok.setOnClickListener(v -> {
            // FILE_PATH must be set before the download starts, because installApk and
            // installNormal build the APK path from it.
            Constant.FILE_PATH = getExternalFilesDir(null).getPath();
            DownloadManager.getInstance().download(url, this);
            // The invisible button no longer takes taps, so the dialog cannot start a second
            // download; the progress bar takes its place.
            btn_exit_ok.setVisibility(View.INVISIBLE);
            progressBar.setVisibility(View.VISIBLE);
        });
        ImageView iv_close = view.findViewById(R.id.iv_close);
        iv_close.setOnClickListener(v -> {
            // Before the first onNext there is no downloadInfo, so closing then only dismisses the
            // dialog and cancels nothing.
            if (downloadInfo != null)
                DownloadManager.getInstance().cancelDownload(downloadInfo);
            basePopWindow.dismiss(true);
        });
        TextView tv_version = view.findViewById(R.id.tv_version);
        tv_version.setText(oldVer + "-" + version);
        progressBar = view.findViewById(R.id.list_up);
        progressBar.setProgress(0);
        basePopWindow.setContentView(view);
        // Outside taps and the back key are turned off, so the close icon is the only way out of
        // the update dialog.
        basePopWindow.setOutSideDismiss(false)
                .setOutSideTouchable(false)
                .setBackPressEnable(false)
                .setPopupGravity(Gravity.CENTER)
                .setShowAnimation(AnimationHelper.asAnimation()
                        .withTranslation(TranslationConfig.FROM_BOTTOM)
                        .toShow()
                )
                .setDismissAnimation(AnimationHelper.asAnimation()
                        .withTranslation(TranslationConfig.TO_BOTTOM)
                        .toDismiss())
                .showPopupWindow();

        // The notes are split on the Chinese enumeration comma into one row each; for example,
        // "修复问题、优化界面" becomes two rows, and text without that comma stays as a single row.
        List<String> content = new ArrayList<>();
        if (upContent.contains("、")) {
            content = Arrays.asList(upContent.split("、"));
        } else {
            content.add(upContent);
        }
        UpdataListAdapter adapter = new UpdataListAdapter(content);
        RecyclerView recyclerView = view.findViewById(R.id.update_list);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void loginOffSuccess() {
        // Follows the same path as logout (clear the token, finish all screens, open login) but
        // without a loading state to clear.
        ToastUtils.showToast("账号已注销");
        SPUtil.remove("ACCESS_TOKEN");
        ActivityManager.getInstance().finishAllActivity();
        IntentUtil.startActivity(this, LoginActivity.class);
        finish();
    }

    /********************下载安装新版本*********************/

    @Override
    public void onSubscribe(Disposable d) {
        ToastUtils.showToast("开始下载");
    }

    @Override
    public void onNext(DownloadInfo downloadInfo) {
        // The long total and progress are narrowed to int for the ProgressBar, and the maximum is
        // set again on every update.
        progressBar.setMax((int) downloadInfo.getTotal());
        // Stored so that the close icon, onError and onComplete act on the same download.
        this.downloadInfo = downloadInfo;
        this.downloadInfo.setDownloadStatus("download");
        progressBar.setProgress((int) downloadInfo.getProgress());
    }

    @Override
    public void onError(Throwable e) {
        ToastUtils.showToast("下载出错");
        // A download that fails before its first progress has no downloadInfo yet.
        if (downloadInfo == null) {
            return;
        }

        //更新下载状态,若此下载任务正在下载,则暂停
        if (DownloadManager.getInstance().isDownloading(downloadInfo.getUrl())) {
            DownloadManager.getInstance().pauseDownload(downloadInfo.getUrl());
            downloadInfo.setDownloadStatus("error");
        } else {
            downloadInfo.setDownloadStatus("pause");
        }
    }

    @Override
    public void onComplete() {
        // A status of "cancel" ends with a toast and clears downloadInfo, so the check below skips
        // the install; any other status is marked "over" and the file is installed.
        if ("cancel".equals(downloadInfo.getDownloadStatus())) {
            ToastUtils.showToast("取消更新");
            downloadInfo = null;
        }
        if (downloadInfo != null) {
            downloadInfo.setDownloadStatus("over");
            installApk(downloadInfo.getFileName());
        }
    }


    private void installApk(String name) {
        // Uses the same folder set in showCheckDialog plus the downloaded file name; if the file
        // is missing, nothing happens.
        File file = new File(Constant.FILE_PATH + "/" + name);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (file.exists()) {
            // From Android N on, the APK is shared through FileProvider with the authority
            // "<package>.installapkprovider" and a read grant; older versions get a plain file URI
            // with a new-task flag.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                Uri contentUri = FileProvider.getUriForFile(this, this.getPackageName() + ".installapkprovider", file);
                intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // From Android O on, installing needs the unknown-sources permission; without
                    // it the user is sent to settings, and onActivityResult tries the install
                    // again.
                    boolean hasInstallPermission = getPackageManager().canRequestPackageInstalls();
                    if (!hasInstallPermission) {
                        startInstallPermissionSettingActivity();
                        return;
                    }
                }
            } else {
                intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }

            // Starts the installer only if some activity can handle the intent, which avoids
            // ActivityNotFoundException.
            List<ResolveInfo> resolveInfoList = getPackageManager().queryIntentActivities(intent, 0);
            if (resolveInfoList.size() > 0) {
                startActivity(intent);
            }
        }

    }

    private void startInstallPermissionSettingActivity() {
        Uri packageURI = Uri.parse("package:" + getPackageName());
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
        // Request code 1004 is the one onActivityResult checks before trying the install again.
        startActivityForResult(intent, 1004);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The system's settings screen gives no result of its own: the permission itself tells.
        if (requestCode == 1004 && getPackageManager().canRequestPackageInstalls()) {
            Toast.makeText(this, "安装应用", Toast.LENGTH_SHORT).show();
            // Reinstalls from the stored downloadInfo file name, the same file that onComplete
            // tried to install.
            installApk(downloadInfo.getFileName());
        } else {
            Toast.makeText(this, "授权失败，无法安装应用", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Returns false for a null path or any exception while building or starting the intent, and
     * true once startActivity returns; authority is the prefix before ".installapkprovider", and
     * the new-task flag lets a non-activity Context start the installer.
     */
    protected static boolean installNormal(Context context, String filePath, String authority) {
        if (filePath == null) return false;
        try {
            Intent i = new Intent(Intent.ACTION_VIEW);
            File file = new File(Constant.FILE_PATH + "/" + filePath);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Uri uri = FileProvider.getUriForFile(context, authority + ".installapkprovider", file);
                i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                i.setDataAndType(uri, "application/vnd.android.package-archive");
            } else {
                i.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
            }
            context.startActivity(i);

        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

        return true;
    }

    private void initXieyi() {
        // Each agreement URL uses its AppConfig value when that value is not empty, and otherwise
        // falls back to a fixed address.
        if (!TextUtils.isEmpty(AppConfig.SERVICE_AGREEMENT_URL))
            this.server_url = AppConfig.SERVICE_AGREEMENT_URL;
        else
            this.server_url = "https://www.app.example/api/dict/getUserAgreement";

        if (!TextUtils.isEmpty(AppConfig.PRIVACY_AGREEMENT_URL))
            this.privacy_url = AppConfig.PRIVACY_AGREEMENT_URL;
        else
            this.privacy_url = "https://www.app.example/api/dict/getPrivacy";
        if (!TextUtils.isEmpty(AppConfig.CHILDREN_AGREEMENT_URL))
            this.children_url = AppConfig.CHILDREN_AGREEMENT_URL;
        else
            this.children_url = "https://www.app.example/api/dict/getChildrenPrivacy";
    }

    /**
     * Callers pass matching arrays, {"title", "url"} and their values, which IntentUtil hands to
     * WebAgreementActivity.
     */
    private void gotoWeb(String[] key, String[] value) {
        IntentUtil.startActivity(this, WebAgreementActivity.class, key, value);
    }

}

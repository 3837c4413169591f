/*
 * Welcome screen that gathers device details, asks for storage and phone-state permissions, and
 * serves as the view for WelcomePresenter. initView fills a DeviceInfoEntity with resolution, SDK
 * level and brand, then hands control to the presenter once the permissions are granted. The
 * presenter then calls back into the update dialogs, requestDeviceId, the connection methods and
 * the route-navigation methods. requestDeviceId adds the device id and returns the entity through
 * presenter.onDeviceInfo, so initView must have created deviceInfo before that stream completes.
 * Both toast overloads also copy their message into tvErrorHint.
 */
package com.tornefen.auth.ui.activity.welcome;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Point;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.tornefen.auth.R;
import com.tornefen.auth.base.BaseActivity;
import com.tornefen.auth.binding.AuthActivityWelcomeBinding;
import com.tornefen.basic.bean.DeviceInfoEntity;
import com.tornefen.core.CoreApplication;
import com.tornefen.core.component.CallBack;
import com.tornefen.core.service.FileDownloadService;
import com.jiahuaandroid.basetools.utils.ACache;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observable;
import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

import java.lang.reflect.Field;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

/**
 * 欢迎页面
 */
@Route(path = "/auth/welcome")
public class WelcomeActivity extends BaseActivity<WelcomePresenter> implements WelcomeContract.View {

    /**
     * Set in createContentView; both toast overloads write to its tvErrorHint, so a toast before
     * the content view exists would hit a null binding.
     */
    private AuthActivityWelcomeBinding binding;
    /**
     * Filled inside requestDeviceId's permission callback and read when that stream completes;
     * connectPush also passes it on.
     */
    private String deviceId;
    /**
     * Created in initView and handed to the presenter only from requestDeviceId's completion
     * handler, after the device id is set.
     */
    private DeviceInfoEntity deviceInfo;

    @Override
    protected View createContentView() {
        // The root returned here is the view handed back to the base class, so the layout is
        // inflated without attaching it to a parent.
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.auth_activity_welcome, null, false);
        return binding.getRoot();
    }

    @Override
    protected void injectDependencies() {
        // Runs WelcomeActivity_MembersInjector through the component, which supplies the presenter
        // that every later callback relies on.
        createComponent().inject(this);
    }

    @Override
    protected void initView() {
        super.initView();
        // Resolution, system version and brand are gathered up front; the device id is added later
        // in requestDeviceId before the presenter gets the entity.
        deviceInfo = new DeviceInfoEntity();
        deviceInfo.setResolution(getResolution());
        deviceInfo.setSysVersion(getSysVersion());
        deviceInfo.setSysName(getSysName());
        // Both permissions are requested in one call, which yields a single boolean; the filter
        // drops false, so onPermissionGranted fires only when all are granted and nothing happens
        // on denial.
        mRxPermissions
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE)
                .filter(Boolean::booleanValue)
                .subscribe(granted -> presenter.onPermissionGranted());
    }

    @Override
    public void showMustUpdateDialog() {

        TextView textView = new TextView(activity);
        // The update text is shown in a plain TextView set as the dialog's custom view.
        textView.setText(presenter.getAppVersion().getUpdateContent());

        new AlertDialog.Builder(this)
                .setTitle(R.string.auth_have_new)
                .setView(textView)
                .setPositiveButton(R.string.auth_confirm, (dialog, which) -> {
                    // The only button is confirm, which starts the download, and outside touches
                    // are ignored; the flow does not go on to requestDeviceId from this dialog.
                    isTopActivityShown();
                }).show().setCanceledOnTouchOutside(false);

    }

    @Override
    public void showUpdateDialog() {
        TextView textView = new TextView(activity);
        textView.setText(presenter.getAppVersion().getUpdateContent());
        // Confirm starts the download like the forced dialog; cancel skips the update and
        // continues startup by requesting the device id.
        new AlertDialog.Builder(this)
                .setTitle(R.string.auth_have_new)
                .setView(textView)
                .setPositiveButton(R.string.auth_confirm, (dialog, which) -> isTopActivityShown())
                .setNegativeButton(R.string.auth_cancel, (dialog, which) -> requestDeviceId()).show();
    }

    @Override
    public void connectYoumeng(String channel) {
        MobclickAgent.onProfileSignIn(channel);
    }

    @Override
    public void connectRongyun(String token, CallBack<String> callback) {
        // Connects only in the main process, where the current process name equals the package
        // name; in any other process the callback is never invoked.
        if (getApplicationInfo().packageName.equals(CoreApplication.getCurProcessName(getApplicationContext()))) {
            RongIM.connect(token, new RongIMClient.ConnectCallback() {
                @Override
                public void onSuccess(String s) {
                    callback.onSuccess(s);
                }

                @Override
                public void onTokenIncorrect() {
                    // A bad token and a general error are both reported as onError(null), so the
                    // caller cannot tell them apart.
                    callback.onError(null);
                }

                @Override
                public void onError(RongIMClient.ErrorCode e) {
                    callback.onError(null);
                }
            });
        }
    }

    /**
     * Starts FileDownloadService with the download URL and app name from the presenter's stored
     * version under the "download_url" and "title" extras, then shows the downloading message in
     * both the toast and the hint view.
     */
    private void isTopActivityShown() {
        String downloadUrl = presenter.getAppVersion().getDownloadUrl();
        String appName = presenter.getAppVersion().getAppName();
        Intent intent = new Intent(activity, FileDownloadService.class);
        intent.putExtra("download_url", downloadUrl);
        intent.putExtra("title", appName);
        activity.startService(intent);
        toast("正在下载,请稍后...");
    }

    @Override
    public void connectPush() {
        // Emits a tick every 2000 ms, takes at most 9, and stops on DESTROY; the first tick, at
        // about 2 s, already calls finishAfterPush and so finish, and the DESTROY binding then
        // ends the stream.
        Observable.interval(2000, TimeUnit.MILLISECONDS)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .take(9)
                .subscribe(tick -> finishAfterPush(deviceId), onError, this::finish);
    }

    private void finishAfterPush(String deviceId) {
        finish();
    }

    @Override
    public void pushConnectSuccessful() {
        finish();
    }

    @Override
    public void pushConnectFailed() {
        // Goes through the overridden toast, so the network-check text also lands in tvErrorHint.
        toast(R.string.auth_network_check);
    }

    @Override
    public void toast(String msg) {
        // Unlike the resource overload, this sets the hint directly without posting to the UI
        // thread, so it expects to be called on the main thread.
        super.toast(msg);
        binding.tvErrorHint.setText(msg);
    }

    @Override
    public void toast(int resId) {
        super.toast(resId);
        // Posted with runOnUiThread so the hint can still be updated when this overload is called
        // from a background thread.
        activity.runOnUiThread(() -> binding.tvErrorHint.setText(resId));
    }

    @Override
    public void action2clientMain() {
        // Each action2 method only opens its ARouter path; this activity is not finished here.
        ARouter.getInstance().build("/client/client").navigation();
    }

    @Override
    protected void initListener() {
        super.initListener();
    }

    @Override
    public void action2Login() {
        ARouter.getInstance().build("/auth/login").navigation();
    }

    @Override
    public void action2main() {
        ARouter.getInstance().build("/app/main").navigation();
    }

    @Override
    public void action2guide() {
        ARouter.getInstance().build("/auth/guide").navigation();
    }

    @Override
    public String getResolution() {
        WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        Point outSize = new Point();
        display.getSize(outSize);
        // Point.toString gives a form such as "Point(1080, 1920)", which is sent as is; getSize
        // reports the usable display size, which may leave out system bars.
        return outSize.toString();
    }

    @Override
    @SuppressLint("HardwareIds")
    public void requestDeviceId() {

        // Asks for READ_PHONE_STATE again; the subscriber sets deviceId for either result, and the
        // completion handler runs after that single emission, copies the id into the entity and
        // passes it to the presenter. If the stream errors, onError runs instead and the presenter
        // never gets the entity.
        mRxPermissions.request(Manifest.permission.READ_PHONE_STATE).subscribe(granted -> {
            if (granted) {
                try {
                    TelephonyManager tm = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
                    // Dashes are stripped to match the UUID fallback form; any failure, including
                    // a null device id making replaceAll throw, falls back to the cached UUID.
                    deviceId = tm.getDeviceId().replaceAll("-", "");
                } catch (Exception e) {
                    e.printStackTrace();
                    deviceId = getUUid();
                }
            } else {
                // Without the permission the cached UUID is used instead of the telephony id.
                deviceId = getUUid();
            }
        }, onError, () -> {
            deviceInfo.setDeviceId(deviceId);
            presenter.onDeviceInfo(deviceInfo);
        });

    }

    @Override
    public String getUUid() {
        // Reuses the value cached under "uuid" while the cache holds it; on first use or an empty
        // value it makes a new one, 36 UUID characters minus 4 dashes giving 32, and stores it.
        String uuid = ACache.get(activity).getAsString("uuid");
        if (TextUtils.isEmpty(uuid)) {
            uuid = UUID.randomUUID().toString().trim().replaceAll("-", "");
            ACache.get(activity).put("uuid", uuid);
        }
        return uuid;
    }

    /**
     * 获取系统版本号
     */
    @Override
    public String getSysVersion() {
        // The API level as text, for example "28" on Android 9.
        return String.valueOf(Build.VERSION.SDK_INT);
    }

    /**
     * 获取系统厂商
     */
    @Override
    public String getSysName() {
        // Reads Build's declared fields by reflection and takes the static value of the one named
        // BRAND via get(null); per-field exceptions are ignored, and an empty result becomes
        // "unknow".
        Field[] declaredFields = Build.class.getDeclaredFields();
        String sysName = "";
        for (Field field : declaredFields) {
            try {
                field.setAccessible(true);
                if ("BRAND".equals(field.getName())) {
                    sysName = field.get(null).toString();
                }
            } catch (Exception e) {
                //do nothing
            }
        }
        if (TextUtils.isEmpty(sysName)) {
            sysName = "unknow";
        }
        return sysName;
    }
}

/*
 * Shows an about screen with the app's version name and, after the device is shaken, the API base
 * address from UrlConfig. createContentView builds the binding that restoreState, onSensorChanged
 * and initListeners write into. initViews registers the activity as an accelerometer listener, and
 * onDestroy unregisters it through the same sensor manager.
 */
package com.tornefen.app.ui.activity.about;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.AppUtils;
import com.tornefen.app.R;
import com.tornefen.app.base.BaseActivity;
import com.tornefen.app.databinding.AppActivityAboutBinding;
import com.tornefen.core.util.UrlConfig;

/**
 * about 的activity
 */
@Route(path = "/app/about")
public class AboutActivity extends BaseActivity<AboutPresenter> implements SensorEventListener,AboutContract.View2{

    /**
     * Kept so onDestroy can unregister the listener that initViews registered; it is still null if
     * initViews never ran, which onDestroy checks for.
     */
    private SensorManager sensorManager;

    private AppActivityAboutBinding binding;

    @Override
    protected void initInjector() {
        buildActivityComponent().inject(this);
    }

    @Override
    protected View createContentView() {
        binding= DataBindingUtil.inflate(LayoutInflater.from(activity),R.layout.app_activity_about,null,false);
        return binding.getRoot();
    }

    @Override
    protected void restoreState(Bundle savedInstanceState) {
        super.restoreState(savedInstanceState);
        binding.titleBar.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        binding.titleBar.titleText.setText(R.string.app_setting_about);
        binding.versionText.setText(AppUtils.getAppVersionName());
    }

    @Override
    protected void initViews() {
        super.initViews();
        sensorManager= (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
        // Listens to the default accelerometer at normal delay; readings arrive in onSensorChanged
        // until onDestroy unregisters this activity.
        sensorManager.registerListener(this,sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),SensorManager.SENSOR_DELAY_NORMAL);
    }

    @Override
    protected void onDestroy() {
        if (sensorManager != null) {
            // Unregistering before the activity goes away stops callbacks into a binding that no
            // longer belongs to a live screen.
            sensorManager.unregisterListener(this);
        }
        super.onDestroy();
    }

    // 摇一摇显示当前接口地址
    @Override
    public void onSensorChanged(SensorEvent event) {
        int sensorType=event.sensor.getType();
        float[] values=event.values;
        if(sensorType==Sensor.TYPE_ACCELEROMETER){
            // One axis at or above 12 m/s² in magnitude counts as a shake. For example, {0.3, 9.8,
            // 13.1} trips on the z axis, while a phone at rest reads about 9.8 on one axis and
            // stays below the limit. Repeated shakes only write the same text again.
            if((Math.abs(values[0])>=12)||(Math.abs(values[1])>=12)||(Math.abs(values[2])>=12)){
                binding.addressText.setText(UrlConfig.getApiUrl());
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @Override
    protected void initListeners() {
        super.initListeners();
        // The toolbar's back arrow takes the same path as the system back action.
        binding.titleBar.toolbar.setNavigationOnClickListener(v->onBackPressedSupport());
    }


}

/*
 * Loads the url passed under "data" into a WebView and lets the user share or save a Bitmap of
 * that WebView through DiyDetailsPresenter. For the ADVERTISE type, the toolbar gets an edit menu
 * that opens a centred popup where the user types up to 50 characters. Confirming sends that text
 * to the page by calling its JavaScript function textCon. createContentView inflates both the page
 * and popup bindings, restoreState builds the popup, and initListeners attaches the popup
 * listeners, so popupBinding and popupWindow must exist before those listeners are bound.
 */
package com.tornefen.app.ui.activity.diydetails;

import android.Manifest;
import android.databinding.DataBindingUtil;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ImageUtils;
import com.tornefen.app.R;
import com.tornefen.app.base.BaseActivity;
import com.tornefen.app.databinding.AppDiyDetailsBinding;
import com.tornefen.app.databinding.AppPopDiyEditBinding;
import com.tornefen.basic.dto.DiyDTO;
import com.tornefen.core.util.DensityUtils;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jakewharton.rxbinding2.support.v7.widget.RxToolbar;
import com.jakewharton.rxbinding2.view.RxView;
import com.jiahuaandroid.basetools.utils.CUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

@Route(path = "/app/diydetails")
public class DiyDetailsActivity extends BaseActivity<DiyDetailsPresenter>
        implements DiyDetailsContract.DiyDetailsViewContract {
    private AppDiyDetailsBinding binding;

    /**
     * Public so that the ARouter injector can assign it straight from the Intent; it becomes the
     * toolbar title in restoreState.
     */
    @Autowired(name = "title")
    public String title;
    /**
     * Compared with DiyDTO.ADVERTISE in restoreState to decide whether the edit menu appears.
     */
    @Autowired(name = "type")
    public Integer type;

    /**
     * Filled from the "data" extra, not from "url"; initViews loads it into the WebView.
     */
    @Autowired(name = "data")
    public String url;
    /**
     * Built in createEditPopup and then used by the toolbar, cancel and confirm listeners.
     */
    private PopupWindow popupWindow;
    private AppPopDiyEditBinding popupBinding;

    @Override
    protected void initInjector() {
        buildActivityComponent().inject(this);
    }

    @Override
    protected View createContentView() {
        binding = (AppDiyDetailsBinding) DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.app_activity_diy_details, null, false);
        // The popup binding is inflated here next to the page binding because createEditPopup and
        // bindPopupListeners both need its views; only the page root is returned.
        popupBinding = (AppPopDiyEditBinding) DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.app_pop_diy_edit, null, false);
        return binding.getRoot();
    }

    @Override
    protected void restoreState(Bundle savedInstanceState) {
        super.restoreState(savedInstanceState);
        // bindPopupListeners sets a dismiss listener on popupWindow, so the popup must be created
        // before the listeners are bound.
        createEditPopup();
        binding.viewTitle.title.setText(title);
        binding.viewTitle.toolbar.setNavigationIcon(R.mipmap.core_ic_arrow_back_white_24dp);
        // Only the ADVERTISE type gets the edit menu, so edit item clicks, and the popup with
        // them, can only happen for that type.
        if (type == DiyDTO.ADVERTISE) {
            binding.viewTitle.toolbar.inflateMenu(R.menu.menu_edit);
        }
    }

    private void createEditPopup() {

        // The popup width is point.x minus 80dp and its height is a fixed 210dp; for example, x =
        // 1080 at density 3 gives 1080 − 240 = 840px wide and 630px high.
        Point point = CUtils.getPoint();
        popupWindow = new PopupWindow(popupBinding.getRoot(),
                point.x - DensityUtils.dp2px(activity, 80.0F),
                DensityUtils.dp2px(activity, 210.0F));
        //设置PopupWindow可获取焦点
        popupWindow.setFocusable(true);
        //设置PopupWindow的背景
        popupWindow.setBackgroundDrawable(new BitmapDrawable(null, ""));
        //设置PopupWindow是否能响应点击事件
        popupWindow.setTouchable(true);
        //设置点击窗口外边窗口是否消失
        popupWindow.setOutsideTouchable(false);
        //软键盘弹出时调整窗口大小
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

    }

    @Override
    protected void initViews() {
        super.initViews();
        // The initial scale is given as a percentage, so the page first appears at 25% zoom.
        binding.webView.setInitialScale(25);
        binding.webView.loadUrl(url);
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        bindPopupListeners();
        RxToolbar.navigationClicks(binding.viewTitle.toolbar)
                .compose(bindToLifecycle())
                .subscribe(
                        v -> onBackPressedSupport(),
                        onError
                );
        // Only the edit item opens the popup; any other menu item is filtered out.
        RxToolbar.itemClicks(binding.viewTitle.toolbar)
                .compose(bindToLifecycle())
                .filter(item -> item.getItemId() == R.id.edit)
                .subscribe(
                        v -> {
                            showPopup(popupWindow);
                        }
                );
        // Each click captures the WebView's current rendering as a Bitmap and hands it to the
        // presenter, which writes, uploads and announces it.
        RxView.clicks(binding.tvShare)
                .compose(bindToLifecycle())
                .subscribe(
                        v -> {
                            ((DiyDetailsPresenter) presenter).shareImage(ImageUtils.view2Bitmap(binding.webView));
                        },
                        onError
                );
        // The permission transformer turns each click into a granted flag; a denied click shows a
        // toast and is filtered out, so saveImage only runs when write permission is granted.
        RxView.clicks(binding.tvDownload)
                .compose(bindToLifecycle())
                .compose(mRxPermissions.ensure(Manifest.permission.WRITE_EXTERNAL_STORAGE))
                .filter(enable -> {
                    if (!enable) {
                        toast("请检查SD卡权限");
                    }
                    return enable;
                })
                .subscribe(
                        v -> {
                            ((DiyDetailsPresenter) this.presenter).saveImage(ImageUtils.view2Bitmap(binding.webView));
                        },
                        onError
                );
    }

    private void bindPopupListeners() {
        // Dismissal restores full window alpha and undoes the 0.4 dimming from showPopup, whether
        // the popup closes by cancel or by confirm.
        popupWindow.setOnDismissListener(() -> backgroundAlpha(1.0f));
        // The counter updates only after typing pauses for 500ms. debounce emits on a background
        // scheduler, so observeOn moves the update back to the main thread before views are
        // touched. map reads the field's current trimmed text rather than the event.
        RxTextView.afterTextChangeEvents(popupBinding.etInput)
                .debounce(500, TimeUnit.MILLISECONDS)
                .compose(bindToLifecycle())
                .map(textViewAfterTextChangeEvent -> popupBinding.etInput.getText().toString().trim())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        s -> updateTextCount(s),
                        onError
                );
        RxView.clicks(popupBinding.tvCancel)
                .compose(bindToLifecycle())
                .subscribe(
                        v -> popupWindow.dismiss(),
                        onError
                );
        // Text longer than 50 characters after trimming gets a toast and keeps the popup open;
        // otherwise the popup closes and the trimmed text is passed to the page.
        RxView.clicks(popupBinding.tvComfire)
                .compose(bindToLifecycle())
                .subscribe(
                        v -> {
                            if (popupBinding.etInput.getText().toString().trim().length() > 50) {
                                toast("请限制在50个字符以内");
                                return;
                            }
                            popupWindow.dismiss();
                            // JSONObject.quote wraps the text in double quotes and escapes quotes,
                            // backslashes and control characters, so input a"b becomes "a\"b" and
                            // reaches textCon as one JavaScript string argument.
                            binding.webView.loadUrl("javascript:textCon(" + JSONObject.quote(popupBinding.etInput.getText().toString().trim()) + ")");
                        },
                        onError
                );
    }

    /**
     * Colours the counter with question_normal when the trimmed length is 50 or less and with
     * question_abnormal above that; for example, 51 characters shows 51/50 in the abnormal colour.
     * The catch block repeats the same choice, and the finally block always sets the count text.
     */
    private void updateTextCount(String s) {
        try {
            if (s.length() <= 50) {
                popupBinding.tvSize.setTextColor(activity.getResources().getColor(R.color.question_normal));
            } else {
                popupBinding.tvSize.setTextColor(activity.getResources().getColor(R.color.question_abnormal));
            }
        } catch (Exception e) {
            if (s.length() <= 50) {
                popupBinding.tvSize.setTextColor(activity.getResources().getColor(R.color.question_normal));
            } else {
                popupBinding.tvSize.setTextColor(activity.getResources().getColor(R.color.question_abnormal));
            }
        } finally {
            // Shows the length against the limit, for example 12/50.
            popupBinding.tvSize.setText(s.length() + "/" + 50);
        }

    }

    /**
     * 显示popup
     */
    private void showPopup(PopupWindow popupWindow) {
        // Centred over the page root; the background dims to 0.4 until the dismiss listener sets
        // it back to 1.0.
        popupWindow.showAtLocation(binding.getRoot(), Gravity.CENTER, 0, 0);
        backgroundAlpha(0.4f);
    }

}

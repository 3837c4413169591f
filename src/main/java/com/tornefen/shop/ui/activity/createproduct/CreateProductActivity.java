/*
 * Screen for entering a new product: it inflates the form and a choice popup, filters four numeric
 * fields as the user types, and forwards selector clicks and the save menu item to
 * CreateProductPresenter. The presenter answers through showChoiceData, which loads the options
 * into the shared choiceList, records which of the three selectors is open and shows the popup. An
 * item click sends the chosen 1-based code back to the presenter and writes the label into the
 * matching field. On a successful save, addDataSuccesssful posts a refresh event on RxBus and
 * closes the screen.
 */
package com.tornefen.shop.ui.activity.createproduct;

import android.annotation.SuppressLint;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tornefen.basic.shop.event.OnProductManagerRefreshEvent;
import com.tornefen.core.component.RxBus;
import com.tornefen.core.util.DensityUtils;
import com.tornefen.core.util.StatusBarTextUtils;
import com.tornefen.shop.R;
import com.tornefen.shop.adapter.StringChoiceAdapter;
import com.tornefen.shop.base.BaseActivity;
import com.tornefen.shop.databinding.CreateProductBinding;
import com.tornefen.shop.databinding.ShopPopCustomerChoiceBinding;
import com.jakewharton.rxbinding2.support.v7.widget.RxToolbar;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jakewharton.rxbinding2.widget.TextViewAfterTextChangeEvent;
import com.jiahuaandroid.basetools.adapter.recyclerview.MultiItemTypeAdapter;
import com.jiahuaandroid.basetools.utils.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("CheckResult")
@Route(path = "/shop/createProduct")
public class CreateProductActivity extends BaseActivity<CreateProductPresenter> implements ProductContract.View2{


    /**
     * Form binding, set in createContentView and read by every later step.
     */
    private CreateProductBinding binding;
    /**
     * Popup binding; its root becomes the PopupWindow content in initPopupWindow.
     */
    private ShopPopCustomerChoiceBinding popupBinding;
    private StringChoiceAdapter choiceAdapter;
    private PopupWindow        popupWindow;
    @Override
    protected void injectDependencies() {
        createActivityComponent().inject(this);
    }

    @Override
    protected void setStatusBarColor() {
        StatusBarTextUtils.setDarkStatusBarIcons(getWindow());
        StatusBarUtils.setColor(this, Color.parseColor("#FFFFFF"));
    }

    @Override
    protected View createContentView() {
        // Both bindings inflate with no parent and no attach; only the form root becomes the
        // content view, and the popup root stays detached until the window shows it.
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.shop_activity_create_product,null,false);
        popupBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.shop_pop_customer_choice, null, false);
        return binding.getRoot();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        binding.toolbar.setNavigationIcon(R.mipmap.core_ic_arrow_back_grey_600_24dp);
        binding.title.setText("\u65b0\u589e\u4ea7\u54c1");
        // The toolbar item handler in initListener filters for R.id.submit from this menu.
        binding.toolbar.inflateMenu(R.menu.shop_save);
        // popupWindow must exist before initListeners attaches its dismiss listener.
        initPopupWindow();
    }

    private void initPopupWindow() {
        // Width is the screen width minus 30 dp converted through DensityUtils, and height wraps
        // the list content.
        popupWindow = new PopupWindow(popupBinding.getRoot(), ScreenUtils.getScreenWidth() - DensityUtils.dp2px(activity, 30.0F), WindowManager.LayoutParams.WRAP_CONTENT);
        setPopupWindowStyle(popupWindow);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popupWindow.setAnimationStyle(R.style.shop_style);
    }
    private void setPopupWindowStyle(PopupWindow popupWindow) {
        popupWindow.setBackgroundDrawable(new BitmapDrawable(null, ""));
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(false);
    }
    @Override
    protected void initView() {
        super.initView();
        initChoiceList();
    }
    /**
     * One list object shared by the adapter and showChoiceData; it is cleared and refilled in
     * place so the adapter keeps the same reference.
     */
    private List<String>                  choiceList;
    /**
     * Which selector opened the popup: 1 service target, 2 product type, 3 mortgage type, as
     * passed by the presenter; null until the first showChoiceData call.
     */
    private Integer choiceType;
    private void initChoiceList() {
        choiceList = new ArrayList<>();
        // The adapter wraps the still empty choiceList and must exist before initListeners
        // attaches its item click listener.
        choiceAdapter = new StringChoiceAdapter(activity, R.layout.shop_item_text,choiceList );
        popupBinding.contentList.setLayoutManager(new LinearLayoutManager(activity));
        popupBinding.contentList.setAdapter(choiceAdapter);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // initListeners uses choiceAdapter and popupWindow, so initChoiceList and initPopupWindow
        // must already have run.
        initListeners();
        // bindToLifecycle ties each subscription to the activity lifecycle; errors from every
        // stream go to the shared onError handler.
        RxToolbar.navigationClicks(binding.toolbar).compose(bindToLifecycle()).subscribe(ignored -> onBackPressedSupport(), onError);
        // The ten trimmed texts are passed by position: etLimitMin and etLimitMax fill the
        // loan-rate parameters, etTimeMin and etTimeMax the put-money-time ones, and etLoanTimeMin
        // and etLoanTimeMax the loan-term ones. Reordering either side changes what gets validated
        // as what.
        RxToolbar.itemClicks(binding.toolbar).compose(bindToLifecycle())
                .filter(menuItem -> menuItem.getItemId() == R.id.submit)
                .subscribe(menuItem -> presenter.submit(binding.etProductName.getText().toString().trim(),
                        binding.etMoneyMin.getText().toString().trim(),
                        binding.etMoneyMax.getText().toString().trim(),
                        binding.etLimitMin.getText().toString().trim(),
                binding.etLimitMax.getText().toString().trim(),
                        binding.etTimeMin.getText().toString().trim(),
                binding.etTimeMax.getText().toString().trim(),
                        binding.etLoanTimeMin.getText().toString().trim(),
                        binding.etLoanTimeMax.getText().toString().trim(),
                        binding.etShow.getText().toString().trim()), onError);

        // Numeric inputs: at most two decimal places and six integer digits, a leading dot becomes "0."
        RxTextView.afterTextChangeEvents(binding.etMoneyMax).compose(bindToLifecycle())
                .map(TextViewAfterTextChangeEvent::editable)
                .subscribe(editable -> {
                    // Worked case: for "12.345", posDot is 2 and 6 - 2 - 1 = 3 decimals, so
                    // delete(5, 6) drops the third decimal and leaves "12.34"; for "1234567" with
                    // no dot, delete(6, 7) drops the seventh character.
                    String temp = editable.toString();
                    int posDot = temp.indexOf(".");
                    // Changing the Editable inside afterTextChanged fires the event again, so the
                    // check reruns on the changed text; ".5" becomes "0.5" and is then seen as one
                    // decimal.
                    if (posDot == 0) editable.insert(0, "0");
                    else if (posDot > 0) {
                        // Each event removes one character, at posDot + 3, the first digit past
                        // two decimals.
                        if (temp.length() - posDot - 1 > 2) {
                            editable.delete(posDot + 3, posDot + 4);
                        }
                    } else {
                        if (temp.length() > 6) {
                            editable.delete(6, 7);
                        }
                    }
                }, onError);
        // Same filter as etMoneyMax; all four copies must change together if the rule changes.
        RxTextView.afterTextChangeEvents(binding.etMoneyMin).compose(bindToLifecycle())
                .map(TextViewAfterTextChangeEvent::editable)
                .subscribe(editable -> {
                    String temp = editable.toString();
                    int posDot = temp.indexOf(".");
                    if (posDot == 0) editable.insert(0, "0");
                    else if (posDot > 0) {
                        if (temp.length() - posDot - 1 > 2) {
                            editable.delete(posDot + 3, posDot + 4);
                        }
                    } else {
                        if (temp.length() > 6) {
                            editable.delete(6, 7);
                        }
                    }
                }, onError);
        // Same filter, on the field submitted as the maximum loan rate.
        RxTextView.afterTextChangeEvents(binding.etLimitMax).compose(bindToLifecycle())
                .map(TextViewAfterTextChangeEvent::editable)
                .subscribe(editable -> {
                    String temp = editable.toString();
                    int posDot = temp.indexOf(".");
                    if (posDot == 0) editable.insert(0, "0");
                    else if (posDot > 0) {
                        if (temp.length() - posDot - 1 > 2) {
                            editable.delete(posDot + 3, posDot + 4);
                        }
                    } else {
                        if (temp.length() > 6) {
                            editable.delete(6, 7);
                        }
                    }
                }, onError);
        // Last of the four filtered fields; the time and term inputs get no such handling.
        RxTextView.afterTextChangeEvents(binding.etLimitMin).compose(bindToLifecycle())
                .map(TextViewAfterTextChangeEvent::editable)
                .subscribe(editable -> {
                    String temp = editable.toString();
                    int posDot = temp.indexOf(".");
                    if (posDot == 0) editable.insert(0, "0");
                    else if (posDot > 0) {
                        if (temp.length() - posDot - 1 > 2) {
                            editable.delete(posDot + 3, posDot + 4);
                        }
                    } else {
                        if (temp.length() > 6) {
                            editable.delete(6, 7);
                        }
                    }
                }, onError);
        // Each selector click asks the presenter, which calls back showChoiceData with that
        // selector's option list and type code.
        RxView.clicks(binding.tvTarget).compose(bindToLifecycle()).subscribe(ignored-> presenter.onServiceTargetClick(),onError);
        RxView.clicks(binding.tvMortgageType).compose(bindToLifecycle()).subscribe(ignored-> presenter.onMortgageTypeClick(),onError);
        RxView.clicks(binding.tvProductType).compose(bindToLifecycle()).subscribe(ignored-> presenter.onProductTypeClick(),onError);
    }

    private void initListeners() {
        choiceAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // choiceType was set by showChoiceData before the popup was shown; position is
                // zero-based, so the third item, position 2, is stored as code 3.
                if(choiceType == 1){
                    presenter.setServiceTarget(position+1);
                    binding.tvTarget.setText(choiceList.get(position));
                }else if(choiceType == 2){
                    presenter.setProductType(position+1);
                    binding.tvProductType.setText(choiceList.get(position));

                }else if(choiceType == 3){
                    presenter.setMortgageType(position+1);
                    binding.tvMortgageType.setText(choiceList.get(position));
                }
                // Dismissing runs the dismiss listener below, which restores full background
                // alpha.
                popupWindow.dismiss();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        // Undoes the 0.4 dim applied in showPopupWindow.
        popupWindow.setOnDismissListener(() -> backgroundAlpha(1f));
    }

    private void showPopupWindow(PopupWindow popupWindow) {
        // Hides the soft keyboard, centers the popup over the form root, then dims the background
        // to 0.4.
        KeyboardUtils.hideSoftInput(activity);
        popupWindow.showAtLocation(binding.getRoot(), Gravity.CENTER, 0, 0);
        backgroundAlpha(0.4f);
    }
    @Override
    public void showChoiceData(List<String> choiceList,Integer type) {
        // The type is stored before the list is refilled, so the next item click routes to the
        // right selector.
        choiceType = type;
        // The presenter's list is copied into the adapter's own list instead of replacing the
        // field, so the adapter's reference stays valid.
        this.choiceList.clear();
        this.choiceList.addAll(choiceList);
        choiceAdapter.notifyDataSetChanged();
        showPopupWindow(popupWindow);
    }

    @Override
    public void addDataSuccesssful() {
        // Posts OnProductManagerRefreshEvent for RxBus subscribers, shows the success toast, then
        // leaves the screen.
        RxBus.getDefault().post(new OnProductManagerRefreshEvent());
        ToastUtils.showShort("\u65b0\u589e\u4ea7\u54c1\u6210\u529f");
        onBackPressedSupport();
    }


}

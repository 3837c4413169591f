/*
 * This screen either creates a new order or acts on an existing one, depending on whether the id
 * extra arrived. createContentView inflates the page and two popup layouts. initData builds the
 * popups from those layouts, and initListener then attaches listeners to the popups, so this order
 * of steps must hold. Taps, toolbar items and RxBus field events go to the presenter. The
 * presenter answers through the View2 methods, which update the shared verifyItems list, fill the
 * choice list or open one of the popups. Each popup dims the background when shown and restores it
 * on dismiss.
 */
package com.tornefen.shop.ui.activity.createorder;

import android.annotation.SuppressLint;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.Glide;
import com.tornefen.basic.crm.dto.CustomerListDTO;
import com.tornefen.basic.crm.dto.VerifyItemDTO;
import com.tornefen.basic.crm.event.OnAddressFieldEvent;
import com.tornefen.basic.crm.event.OnChoiceFieldEvent;
import com.tornefen.basic.crm.event.OnImageFieldEvent;
import com.tornefen.basic.crm.event.OnSelectCustomerFinishEvent;
import com.tornefen.basic.crm.event.OnShowImgEvent;
import com.tornefen.basic.crm.event.OnTimeHMEvent;
import com.tornefen.basic.crm.event.OnTimeYMDEvent;
import com.tornefen.basic.crm.event.OnTimeYMDHMEvent;
import com.tornefen.basic.crm.event.OnUpdateFieldEvent;
import com.tornefen.basic.dto.ListVerifyItemDtlDTO;
import com.tornefen.basic.shop.event.OnOrderManagerRefreshEvent;
import com.tornefen.core.component.RxBus;
import com.tornefen.core.util.DensityUtils;
import com.tornefen.core.util.PictureSelectorUtils;
import com.tornefen.core.util.StatusBarTextUtils;
import com.tornefen.core.view.AreaPickerView;
import com.tornefen.shop.R;
import com.tornefen.shop.databinding.CreateOrderBinding;
import com.tornefen.shop.databinding.ShopPopCustomerChoiceBinding;
import com.tornefen.shop.databinding.ShopPopImgShowBinding;
import com.tornefen.shop.adapter.ChoiceAdapter;
import com.tornefen.shop.adapter.createcustomer.CustomerCreateAdapter;
import com.tornefen.shop.base.BaseActivity;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.support.v7.widget.RxToolbar;
import com.jiahuaandroid.basetools.adapter.recyclerview.MultiItemTypeAdapter;
import com.jiahuaandroid.basetools.utils.CUtils;
import com.jiahuaandroid.basetools.utils.StatusBarUtils;
import com.luck.picture.lib.model.FunctionOptions;
import com.luck.picture.lib.model.PictureConfig;
import com.yalantis.ucrop.entity.LocalMedia;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@SuppressLint("CheckResult")
@Route(path = "/shop/createOrder")
public class CreateOrderActivity extends BaseActivity<CreateOrderPresenter> implements CreateOrderContract.View2 {
    private CreateOrderBinding binding;
    private CustomerCreateAdapter customerAdapter;
    /**
     * These are the form rows. After initView the list is only cleared and refilled, never
     * reassigned, so the field keeps pointing to the object given to customerAdapter and passed to
     * submitOrder.
     */
    private List<VerifyItemDTO> verifyItems;

    private ShopPopCustomerChoiceBinding customerChoiceBinding;
    private PopupWindow customerChoicePopup;
    private ChoiceAdapter choiceAdapter;
    /**
     * Like verifyItems, this list is refilled in place, so the object given to choiceAdapter in
     * initChoiceList stays the one being filled.
     */
    private List<ListVerifyItemDtlDTO> choiceItems;

    private AreaPickerView areaPopup;

    private PopupWindow timeHMPopup;
    private TimePickerView timeHMPicker;

    private PopupWindow timeYMDPopup;
    private TimePickerView timeYMDPicker;

    private PopupWindow timeYMDHMPopup;
    private TimePickerView timeYMDHMPicker;

    private PopupWindow imgPopup;
    private ShopPopImgShowBinding imgBinding;

    /**
     * Null means a new order. The title, the menu, every RxBus subscription, the customer picker
     * and the presenter's first load all switch on this value.
     */
    @Autowired(name = "id_biginteger")
    public BigInteger mBigInteger;
    @Autowired(name = "data")
    public String ids;
    @Autowired(name = "customer_details_name")
    public String userName;
    /**
     * This is read only when an id is present, where it decides whether tvConversation or tvAgain
     * is shown.
     */
    @Autowired(name = "boolean")
    public boolean startConversation;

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
        // All three bindings are inflated here because createPopups wraps the roots of the popup
        // layouts; calling getRoot on a null binding would throw.
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.shop_activity_create_order, null, false);
        customerChoiceBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.shop_pop_customer_choice, null, false);
        imgBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.shop_pop_img_show, null, false);
        return binding.getRoot();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        this.createPopups();
        // New mode gets its own title and the save menu. Existing mode shows exactly one of the
        // two action buttons, chosen by startConversation.
        if (mBigInteger == null) {
            binding.title.setText("新增甩单");
            binding.toolbar.inflateMenu(R.menu.shop_save);
        } else {
            binding.title.setText("我要甩单");
            if (startConversation) {
                binding.tvConversation.setVisibility(View.VISIBLE);
            } else {
                binding.tvAgain.setVisibility(View.VISIBLE);
            }
        }
        binding.toolbar.setNavigationIcon(R.mipmap.core_ic_arrow_back_grey_600_24dp);
    }

    private void createPopups() {
        // The choice and image popups are 30dp narrower than point.x. For example, if point.x is
        // 1080 and 30dp converts to 90px, they are 990px wide and wrap their content height.
        Point point = CUtils.getPoint();
        customerChoicePopup = new PopupWindow(customerChoiceBinding.getRoot(), point.x - DensityUtils.dp2px(activity, 30f), WindowManager.LayoutParams.WRAP_CONTENT);
        this.configurePopup(customerChoicePopup);
        // Together with INPUT_METHOD_NEEDED, this lets the keyboard open while the choice popup
        // has focus, resizing the window rather than covering it.
        customerChoicePopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        customerChoicePopup.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        customerChoicePopup.setAnimationStyle(R.style.shop_style);

        // The area picker is handled as a PopupWindow: it goes through showPopupBottom and
        // dismissPopups, but not through configurePopup.
        areaPopup = new AreaPickerView(activity);

        // The three time pickers differ only in PickerType. Each one's root view sits in a popup
        // that is point.x wide and 210dp tall.
        timeHMPicker = new TimePickerView(activity, com.bigkoo.pickerview.type.PickerType.HOURS_MINS);
        timeHMPopup = new PopupWindow(timeHMPicker.rootView, point.x, DensityUtils.dp2px(activity, 210f));
        this.configurePopup(timeHMPopup);

        timeYMDPicker = new TimePickerView(activity, com.bigkoo.pickerview.type.PickerType.YEAR_MONTH_DAY);
        timeYMDPopup = new PopupWindow(timeYMDPicker.rootView, point.x, DensityUtils.dp2px(activity, 210f));
        this.configurePopup(timeYMDPopup);

        timeYMDHMPicker = new TimePickerView(activity, com.bigkoo.pickerview.type.PickerType.ALL);
        timeYMDHMPopup = new PopupWindow(timeYMDHMPicker.rootView, point.x, DensityUtils.dp2px(activity, 210f));
        this.configurePopup(timeYMDHMPopup);

        imgPopup = new PopupWindow(imgBinding.getRoot(), point.x - DensityUtils.dp2px(activity, 30f), WindowManager.LayoutParams.WRAP_CONTENT);
        this.configurePopup(imgPopup);
        imgPopup.setAnimationStyle(R.style.shop_style);
    }

    /**
     * Every popup except areaPopup gets these settings: it takes focus, accepts touches and has
     * outside touches turned off.
     */
    private void configurePopup(PopupWindow popup) {
        popup.setBackgroundDrawable(new BitmapDrawable(null, ""));
        popup.setFocusable(true);
        popup.setTouchable(true);
        popup.setOutsideTouchable(false);
    }

    @Override
    protected void initView() {
        super.initView();

        this.initChoiceList();
        // The lookup by name runs in both modes. The id branch below then either starts a blank
        // new order or loads the existing one.
        presenter.loadCustomerByName(userName);

        verifyItems = new ArrayList<>();
        customerAdapter = new CustomerCreateAdapter(activity, verifyItems, false);

        binding.rvContent.setLayoutManager(new LinearLayoutManager(activity));
        binding.rvContent.setAdapter(customerAdapter);

        if (mBigInteger == null) {
            presenter.initNewOrder();
        } else {
            presenter.loadOrderDetails(mBigInteger);
        }
    }

    private void initChoiceList() {
        // The adapter is built around the same list that notifyChoiceAdapter later clears and
        // refills.
        choiceItems = new ArrayList<>();
        choiceAdapter = new ChoiceAdapter(activity, R.layout.shop_item_text, choiceItems);

        customerChoiceBinding.contentList.setLayoutManager(new LinearLayoutManager(activity));
        customerChoiceBinding.contentList.setAdapter(choiceAdapter);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Popup listeners are attached first; they need the popup objects that createPopups made
        // during initData.
        this.setPopupListeners();

        RxToolbar.navigationClicks(binding.toolbar).compose(bindToLifecycle())
                .subscribe(ignored -> this.onBackPressedSupport(), onError);

        RxToolbar.itemClicks(binding.toolbar).compose(bindToLifecycle())
                .subscribe(item -> {
                    int id = item.getItemId();
                    // Both menu ids submit the current rows together with the data extra.
                    if (id == R.id.send) {
                        presenter.submitOrder(verifyItems, ids);
                    } else if (id == R.id.submit) {
                        presenter.submitOrder(verifyItems, ids);
                    }
                }, onError);

        RxView.clicks(binding.tvInput).compose(bindToLifecycle())
                .filter(ignored -> mBigInteger == null)
                .subscribe(ignored -> this.openCustomerSelect(), onError);

        // In existing mode, tvAgain submits the current rows with the data extra.
        RxView.clicks(binding.tvAgain).compose(bindToLifecycle())
                .subscribe(ignored -> presenter.submitOrder(verifyItems, ids), onError);

        RxView.clicks(binding.tvConversation).compose(bindToLifecycle())
                .subscribe(ignored -> presenter.openCustomerChoice(activity), onError);

        // Every RxBus subscription below is filtered on mBigInteger == null, so field edits,
        // pickers, the image preview and customer selection react only in new mode.
        // bindToLifecycle ties each subscription to the activity's lifecycle.
        RxBus.getDefault().toObserverable(OnUpdateFieldEvent.class).compose(bindToLifecycle())
                .filter(ignored -> mBigInteger == null)
                .subscribe(event -> verifyItems.get(event.getPosition()).setRemark(event.getOutput()), onError);

        RxBus.getDefault().toObserverable(OnAddressFieldEvent.class).compose(bindToLifecycle())
                .filter(ignored -> mBigInteger == null)
                .subscribe(event -> presenter.onAddressFieldEvents(event), onError);

        RxBus.getDefault().toObserverable(OnChoiceFieldEvent.class).compose(bindToLifecycle())
                .filter(ignored -> mBigInteger == null)
                .subscribe(event -> presenter.onChoiceFieldEvent(event), onError);

        RxBus.getDefault().toObserverable(OnTimeHMEvent.class).compose(bindToLifecycle())
                .filter(ignored -> mBigInteger == null)
                .subscribe(event -> presenter.onTimeHMEvent(event), onError);

        RxBus.getDefault().toObserverable(OnTimeYMDEvent.class).compose(bindToLifecycle())
                .filter(ignored -> mBigInteger == null)
                .subscribe(event -> presenter.onTimeYMDEvent(event), onError);

        RxBus.getDefault().toObserverable(OnTimeYMDHMEvent.class).compose(bindToLifecycle())
                .filter(ignored -> mBigInteger == null)
                .subscribe(event -> presenter.onTimeYMDHMEvent(event), onError);

        RxBus.getDefault().toObserverable(OnImageFieldEvent.class).compose(bindToLifecycle())
                .filter(ignored -> mBigInteger == null)
                .subscribe(event -> presenter.onImageFieldEvent(event), onError);

        // A preview request shows the image in the centred popup through showImage.
        RxBus.getDefault().toObserverable(OnShowImgEvent.class).compose(bindToLifecycle())
                .filter(ignored -> mBigInteger == null)
                .subscribe(event -> this.showImage(event.getPath()), onError);

        // The chosen customer from the picker is handled by onCustomerSelected.
        RxBus.getDefault().toObserverable(OnSelectCustomerFinishEvent.class).compose(bindToLifecycle())
                .filter(ignored -> mBigInteger == null)
                .subscribe(event -> onCustomerSelected(event.getCustomerListDTO()), onError);
    }

    private void openCustomerSelect() {
        // This opens the customer picker route with select_customer_single set to 1; the
        // OnSelectCustomerFinishEvent subscription handles the chosen customer.
        ARouter.getInstance().build("/crm/selectcustomer")
                .withInt("select_customer_single", 1)
                .navigation();
    }

    /**
     * The chosen name is shown at once while the presenter loads the full customer by id.
     */
    private void onCustomerSelected(CustomerListDTO dto){
        presenter.loadCustomerById(dto.getCustomerId());
        this.setCustomerName(dto.getCustomerName());
    }

    /**
     * The image popup is opened only from onResourceReady, so it appears only after Glide has
     * delivered a drawable for the path.
     */
    private void showImage(String path) {
        Glide.with(activity).load(path)
                .into(new SimpleTarget<com.bumptech.glide.load.resource.drawable.GlideDrawable>() {
                    @Override
                    public void onResourceReady(com.bumptech.glide.load.resource.drawable.GlideDrawable drawable,
                            GlideAnimation<? super com.bumptech.glide.load.resource.drawable.GlideDrawable> animation) {
                        imgBinding.imageView.setImageDrawable(drawable);
                        showPopupCenter(imgPopup);
                    }
                });
    }

    /**
     * 设置popup里面控件的监听器
     */
    private void setPopupListeners() {
        // Selection callbacks leave their popup open. Cancel callbacks close it, and
        // notifyItemChanged closes it after a row is updated.
        areaPopup.setAddresskListener((province, city, area) -> presenter.onAreaSelected(province, city, area));
        // Each dismiss listener restores alpha 1f, undoing the 0.4f set when the popup was shown,
        // whether it closes through dismissPopups or by a back press.
        areaPopup.setOnDismissListener(() -> backgroundAlpha(1f));

        timeHMPopup.setOnDismissListener(() -> backgroundAlpha(1f));
        imgPopup.setOnDismissListener(() -> backgroundAlpha(1f));
        timeHMPicker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                presenter.onTimeHMSelected(date);
            }

            @Override
            public void onCancel() {
                // The presenter is told about the cancel first, and then every open popup is
                // closed.
                presenter.cancelTimeHMSelect();
                dismissPopups();
            }
        });

        timeYMDPopup.setOnDismissListener(() -> backgroundAlpha(1f));
        timeYMDPicker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                presenter.onTimeYMDSelected(date);
            }

            @Override
            public void onCancel() {
                presenter.cancelTimeYMDSelect();
                dismissPopups();
            }
        });

        timeYMDHMPopup.setOnDismissListener(() -> backgroundAlpha(1f));
        timeYMDHMPicker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                presenter.onTimeYMDHMSelected(date);
            }

            @Override
            public void onCancel() {
                presenter.cancelTimeYMDHMSelect();
                dismissPopups();
            }
        });

        // The position indexes choiceItems, which holds whatever the last notifyChoiceAdapter call
        // passed in.
        choiceAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                presenter.onChoiceItemClick(position, choiceItems.get(position));
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unconsumed.
                return false;
            }
        });

        customerChoicePopup.setOnDismissListener(() -> backgroundAlpha(1f));
    }

    @Override
    public void notifyAdapter(List<VerifyItemDTO> data) {
        verifyItems.clear();
        verifyItems.addAll(data);
        customerAdapter.notifyDataSetChanged();
    }

    @Override
    public void showAreaPop() {
        this.showPopupBottom(areaPopup);
    }

    @Override
    public void notifyItemChanged(int position, VerifyItemDTO dto) {
        verifyItems.set(position, dto);
        customerAdapter.notifyItemChanged(position);
        this.dismissPopups();
    }

    @Override
    public void replaceData(List<VerifyItemDTO> dtos) {
        List<VerifyItemDTO> items = new ArrayList<>();
        for (VerifyItemDTO item : verifyItems) {
            if (!item.isCopy()) {
                items.add(item);
            }
        }
        items.addAll(dtos);
        verifyItems.clear();
        verifyItems.addAll(items);
        customerAdapter.notifyDataSetChanged();
    }

    @Override
    public void setCustomerName(String customerName) {
        binding.tvInput.setText(customerName);
    }

    @Override
    public void notifyChoiceAdapter(List<ListVerifyItemDtlDTO> dataList) {
        choiceItems.clear();
        choiceItems.addAll(dataList);
        choiceAdapter.notifyDataSetChanged();
        this.showPopupCenter(customerChoicePopup);
    }

    @Override
    public void showTimeHMPop() {
        this.showPopupBottom(timeHMPopup);
    }

    @Override
    public void showTimeYMDPop() {
        this.showPopupBottom(timeYMDPopup);
    }

    @Override
    public void showTimeYMDHMEPop() {
        this.showPopupBottom(timeYMDHMPopup);
    }

    @Override
    public void openPhoto(int leftCount) {
        if (leftCount < 1) {
            this.toast("图片数量已到最大上限");
            return;
        }
        FunctionOptions functionOptions = PictureSelectorUtils.buildPictureOptions(leftCount);
        PictureConfig.getInstance().init(functionOptions);
        PictureConfig.getInstance().openPhoto(activity, new PictureConfig.OnSelectResultCallback() {
            // Both result callbacks pass a list to uploadImages; a single pick is wrapped in a
            // one-element list.
            @Override
            public void onSelectSuccess(List<LocalMedia> resultList) {
                presenter.uploadImages(resultList);
            }

            @Override
            public void onSelectSuccess(LocalMedia localMedia) {
                List<LocalMedia> resultList = new ArrayList<>();
                resultList.add(localMedia);
                presenter.uploadImages(resultList);
            }
        });
    }

    @Override
    public void editLoanSuccessful() {

    }

    @Override
    public void addLoanSuccessful(String loanId) {
        RxBus.getDefault().post(new OnOrderManagerRefreshEvent());
        ToastUtils.showShort("新增甩单成功");
        onBackPressedSupport();
    }

    @Override
    public void uploadImgFailed() {
        this.toast("上传图片失败");
    }

    /**
     * Checks each popup before dismissing it, so it is fine to call this when none or only some
     * popups are showing.
     */
    private void dismissPopups() {
        if (areaPopup.isShowing()) {
            areaPopup.dismiss();
        }
        if (customerChoicePopup.isShowing()) {
            customerChoicePopup.dismiss();
        }

        if (timeHMPopup.isShowing()) {
            timeHMPopup.dismiss();
        }

        if (timeYMDPopup.isShowing()) {
            timeYMDPopup.dismiss();
        }

        if (timeYMDHMPopup.isShowing()) {
            timeYMDHMPopup.dismiss();
        }

        if (imgPopup.isShowing()) {
            imgPopup.dismiss();
        }
    }

    /**
     * 设置window位置居中
     *
     * @param popup 要显示的popup
     */
    private void showPopupCenter(PopupWindow popup) {
        // The keyboard is hidden before showing the popup, which is anchored to the page root and
        // centred with no offset.
        KeyboardUtils.hideSoftInput(activity);
        popup.showAtLocation(binding.getRoot(), Gravity.CENTER, 0, 0);
        backgroundAlpha(0.4f);
    }

    /**
     * 设置window位置 底部
     *
     * @param popup 要显示的popup
     */
    private void showPopupBottom(PopupWindow popup) {
        KeyboardUtils.hideSoftInput(activity);
        // Same as showPopupCenter, except the popup is pinned to the bottom edge and centred
        // horizontally.
        popup.showAtLocation(binding.getRoot(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        backgroundAlpha(0.4f);
    }
}

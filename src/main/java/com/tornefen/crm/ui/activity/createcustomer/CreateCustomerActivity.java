/*
 * Screen that either creates a new customer or edits an existing one, depending on whether
 * customerId is null; the form is a RecyclerView of VerifyItemDTO fields held in verifyItems.
 * Field rows post RxBus events, the activity forwards them to the presenter, and the presenter
 * answers through the View2 callbacks to open a picker popup, replace, insert or remove rows, or
 * close the screen. The content view, the popup bindings and the popups are built once and reused.
 * bindListeners needs the popups built in initData and the choiceAdapter built in initView, so
 * both must run before initListener.
 */
package com.tornefen.crm.ui.activity.createcustomer;

import android.databinding.DataBindingUtil;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.tornefen.basic.crm.dto.CustomerDTO;
import com.tornefen.basic.crm.dto.VerifyItemDTO;
import com.tornefen.basic.crm.event.OnAddressFieldEvent;
import com.tornefen.basic.crm.event.OnChoiceFieldEvent;
import com.tornefen.basic.crm.event.OnCustomerListAddRefreshEvent;
import com.tornefen.basic.crm.event.OnImageFieldEvent;
import com.tornefen.basic.crm.event.OnModifyCustomerEvent;
import com.tornefen.basic.crm.event.OnShowImgEvent;
import com.tornefen.basic.crm.event.OnTimeHMEvent;
import com.tornefen.basic.crm.event.OnTimeYMDEvent;
import com.tornefen.basic.crm.event.OnTimeYMDHMEvent;
import com.tornefen.basic.crm.event.OnUpdateFieldEvent;
import com.tornefen.basic.dto.ListVerifyItemDtlDTO;
import com.tornefen.core.component.RxBus;
import com.tornefen.core.util.DensityUtils;
import com.tornefen.core.util.PictureSelectorUtils;
import com.tornefen.core.view.AreaPickerView;
import com.tornefen.crm.R;
import com.tornefen.crm.databinding.CreateCustomerBinding;
import com.tornefen.crm.databinding.CrmPopCustomerChoiceBinding;
import com.tornefen.crm.databinding.CrmPopImgShowBinding;
import com.tornefen.crm.adapter.ChoiceAdapter;
import com.tornefen.crm.adapter.createcustomer.CustomerCreateAdapter;
import com.tornefen.crm.base.BaseActivity;
import com.jiahuaandroid.basetools.adapter.recyclerview.MultiItemTypeAdapter;
import com.jiahuaandroid.basetools.utils.CUtils;
import com.luck.picture.lib.model.FunctionOptions;
import com.luck.picture.lib.model.PictureConfig;
import com.yalantis.ucrop.entity.LocalMedia;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 创建客户,修改客户
 */
@Route(path = "/crm/createcustomer")
public class CreateCustomerActivity extends BaseActivity<CreateCustomerPresenter> implements CreateCustomerContract.View2{
    /**
     * Filled by the injector from the "menu_to_create" extra, or 0 when the extra is absent.
     */
    @Autowired(name = "menu_to_create")
    public int createWay;//来源
    /**
     * Null selects create mode and non-null selects edit mode. Both the toolbar title and the
     * choice between createNewCustomer and loadCustomer depend on it.
     */
    @Autowired(name = "customer_id")
    public BigInteger customerId;//客户ID
    private CreateCustomerBinding binding;
    private CustomerCreateAdapter customerAdapter;
    /**
     * customerAdapter holds this same instance, so the list is always changed in place and then
     * the adapter is notified. Assigning a new list here would leave the adapter showing the old
     * one. The same list is passed as-is to submitCustomer.
     */
    private List<VerifyItemDTO> verifyItems;//字段列表
    /*--popup--*/
    private CrmPopCustomerChoiceBinding choiceBinding;
    private PopupWindow choicePopup;//选择项弹框
    private ChoiceAdapter choiceAdapter;
    /**
     * Shared with choiceAdapter the same way, so a clicked row position indexes straight into this
     * list.
     */
    private List<ListVerifyItemDtlDTO> choiceItems;
    /**
     * Passed to showBottom, so it is a PopupWindow. It is dismissed together with the other popups
     * in dismissAllPopups.
     */
    private AreaPickerView addressPicker;//地址选择器
    private PopupWindow timeHMPopup;//时间选择器
    private com.bigkoo.pickerview.view.TimePickerView timeHMPicker;
    private PopupWindow timeYMDPopup;//年月日
    private com.bigkoo.pickerview.view.TimePickerView timeYMDPicker;
    private PopupWindow timeYMDHMPopup;//时间选择器
    private com.bigkoo.pickerview.view.TimePickerView timeYMDHMPicker;
    private PopupWindow imagePopup;//图片展示
    private CrmPopImgShowBinding imageBinding;

    @Override
    protected void injectDependencies() {
        // Supplies the presenter through the activity's Dagger component before the view is built.
        getActivityComponent().injectCreateCustomerActivity(this);
    }

    @Override
    protected View createContentView() {
        // All three bindings are inflated here because initPopups later wraps the choice and image
        // binding roots in PopupWindows.
        initBinding();
        return binding.getRoot();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The popups must exist before initListener, because bindListeners attaches their dismiss
        // and select listeners.
        initPopups();
        if (customerId == null){
            binding.titleInclude.titleText.setText(R.string.crm_customer_create);
        } else {
            binding.titleInclude.titleText.setText(R.string.crm_customer_edit);
        }
        binding.titleInclude.toolbar.setNavigationIcon(R.mipmap.core_ic_arrow_back_white_24dp);
        binding.titleInclude.toolbar.inflateMenu(R.menu.crm_menu_submit);
    }

    private void initBinding() {
        // Inflated with no parent and not attached, so the root is returned as the content view.
        // The popup layouts are detached in the same way until a PopupWindow hosts them.
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.crm_activity_create_customer, null, false);
        choiceBinding = DataBindingUtil.inflate(LayoutInflater.from(activity),
                R.layout.crm_pop_customer_choice,
                null,
                false);
        imageBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.crm_pop_img_show, null, false);
    }

    private void initPopups(){
        Point point = CUtils.getPoint();
        // point.x is the full width given to the time popups, and the choice and image popups are
        // 30dp narrower. For example, with point.x = 1080 and 30dp = 90px, they are 990px wide.
        int distance = DensityUtils.dp2px(activity, 30.0F);
        choicePopup = new PopupWindow(choiceBinding.getRoot(), point.x - distance, ViewGroup.LayoutParams.WRAP_CONTENT);
        initPopupWindow(choicePopup);
        choicePopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        choicePopup.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        choicePopup.setAnimationStyle(R.style.shop_style);

        addressPicker = new AreaPickerView(activity);

        timeHMPicker = new com.bigkoo.pickerview.view.TimePickerView(activity, com.bigkoo.pickerview.type.PickerType.HOURS_MINS);
        // Each time picker sits in a full-width popup 210dp tall, and each is shown at the bottom
        // through showBottom.
        timeHMPopup = new PopupWindow(timeHMPicker.rootView, point.x, DensityUtils.dp2px(activity, 210.0F));
        initPopupWindow(timeHMPopup);

        timeYMDPicker = new com.bigkoo.pickerview.view.TimePickerView(activity, com.bigkoo.pickerview.type.PickerType.YEAR_MONTH_DAY);
        timeYMDPopup = new PopupWindow(timeYMDPicker.rootView, point.x, DensityUtils.dp2px(activity, 210.0F));
        initPopupWindow(timeYMDPopup);

        timeYMDHMPicker = new com.bigkoo.pickerview.view.TimePickerView(activity, com.bigkoo.pickerview.type.PickerType.ALL);
        timeYMDHMPopup = new PopupWindow(timeYMDHMPicker.rootView, point.x, DensityUtils.dp2px(activity, 210.0F));
        initPopupWindow(timeYMDHMPopup);

        imagePopup = new PopupWindow(imageBinding.getRoot(), point.x - distance, ViewGroup.LayoutParams.WRAP_CONTENT);
        initPopupWindow(imagePopup);
        imagePopup.setAnimationStyle(R.style.shop_style);
    }

    private void initPopupWindow(PopupWindow popup) {
        popup.setBackgroundDrawable(new BitmapDrawable(null,""));// 响应点击事件
        popup.setFocusable(true);
        popup.setTouchable(true);
        // Taps outside do not close the popup. Popups close through dismissAllPopups, which runs
        // after the presenter reports a changed row or the user cancels a picker.
        popup.setOutsideTouchable(false);
    }

    @Override
    protected void initView() {
        super.initView();
        // Must come before bindListeners, which registers a click listener on choiceAdapter.
        initChoiceList();
        verifyItems = new ArrayList<>();
        // The adapter starts with an empty list. Rows appear only when the presenter calls
        // notifyAdapter.
        customerAdapter = new CustomerCreateAdapter(activity, verifyItems, false);
        binding.contentList.setLayoutManager(new LinearLayoutManager(activity));
        binding.contentList.setAdapter(customerAdapter);

        // In create mode the presenter builds the blank form. In edit mode it loads the stored
        // customer by id.
        if (customerId == null){
            presenter.createNewCustomer();
        } else {
            presenter.loadCustomer(customerId);
        }
    }

    private void initChoiceList() {
        choiceItems = new ArrayList<>();
        choiceAdapter = new ChoiceAdapter(activity, R.layout.crm_item_text, choiceItems);
        choiceBinding.crvContent.setLayoutManager(new LinearLayoutManager(activity));
        choiceBinding.crvContent.setAdapter(choiceAdapter);
    }

    /**
     * Every RxBus subscription is tied to the activity lifecycle through bindToLifecycle. Text
     * edits write the output straight into verifyItems[position].remark without refreshing the
     * adapter, image-preview events are handled here, and every other field event goes to the
     * presenter.
     */
    @Override
    protected void initListener() {
        super.initListener();
        bindListeners();
        // Leaving through the back arrow finishes without submitting anything.
        binding.titleInclude.toolbar.setNavigationOnClickListener(v -> finish());
        //保存客户
        binding.titleInclude.toolbar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.submit){
               // The live list is sent, so it includes remarks typed into rows that were never
               // refreshed.
               presenter.submitCustomer(verifyItems);
            }
            // Every menu item counts as handled, including any that are not the submit item.
            return true;
        });
        /*--输入框变化--*/
        RxBus.getDefault().toObserverable(OnUpdateFieldEvent.class)
                .compose(bindToLifecycle())
                .subscribe(event -> verifyItems.get(event.getPosition()).setRemark(event.getOutput()), onError);

        //选择地址
        RxBus.getDefault()
                .toObserverable(OnAddressFieldEvent.class)
                .compose(bindToLifecycle())
                .subscribe(event -> presenter.onAddressFieldEvents(event), onError);
        //选择类型
        RxBus.getDefault()
                .toObserverable(OnChoiceFieldEvent.class)
                .compose(bindToLifecycle())
                .subscribe(event -> presenter.onChoiceFieldEvent(event), onError);
        //选择时分
        RxBus.getDefault()
                .toObserverable(OnTimeHMEvent.class)
                .compose(bindToLifecycle())
                .subscribe(event -> presenter.onTimeHMEvent(event), onError);
        //选择年月日
        RxBus.getDefault()
                .toObserverable(OnTimeYMDEvent.class)
                .compose(bindToLifecycle())
                .subscribe(event -> presenter.onTimeYMDEvent(event), onError);
        //选择年月日时分
        RxBus.getDefault()
                .toObserverable(OnTimeYMDHMEvent.class)
                .compose(bindToLifecycle())
                .subscribe(event -> presenter.onTimeYMDHMEvent(event), onError);
        //图片字段事件
        RxBus.getDefault()
                .toObserverable(OnImageFieldEvent.class)
                .compose(bindToLifecycle())
                .subscribe(event -> presenter.onImageFieldEvent(event), onError);
        //展示图片
        RxBus.getDefault()
                .toObserverable(OnShowImgEvent.class)
                .compose(bindToLifecycle())
                .subscribe(event -> showImage(event.getPath()), onError);
    }

    /**
     * Glide loads the image asynchronously, and the popup opens only in onResourceReady. If the
     * load fails, no preview appears.
     */
    private void showImage(String path) {
        Glide.with(activity).load(path)
                .into(new SimpleTarget<GlideDrawable>() {
                    @Override
                    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                        imageBinding.ivImage.setImageDrawable(resource);
                        showCenter(imagePopup);
                    }
                });
    }

    private void bindListeners() {
        // The chosen province, city and district go to the presenter. The picker is then closed by
        // notifyItemChanged, which calls dismissAllPopups.
        addressPicker.setAddresskListener((province, city, district) ->
                presenter.onAddressSelected(province, city, district));

        // Each dismiss listener sets the window alpha back to 1.0, undoing the 0.4 dimming applied
        // by showCenter and showBottom.
        addressPicker.setOnDismissListener(() -> backgroundAlpha(1.0f));

        timeHMPopup.setOnDismissListener(() -> backgroundAlpha(1.0f));
        imagePopup.setOnDismissListener(() -> backgroundAlpha(1.0f));
        timeHMPicker.setOnTimeSelectListener(new com.bigkoo.pickerview.view.TimePickerView.OnTimeSelectListener(){

            @Override
            public void onTimeSelect(Date date) {
                // A selection only informs the presenter. The popup stays open until the presenter
                // calls notifyItemChanged.
                presenter.onHourMinuteSelected(date);
            }

            @Override
            public void onCancel() {
                presenter.onHourMinuteCancel();
                // On cancel the presenter is told first, and then every open popup is closed.
                dismissAllPopups();
            }
        });

        timeYMDPopup.setOnDismissListener(() -> backgroundAlpha(1.0f));
        timeYMDPicker.setOnTimeSelectListener(new com.bigkoo.pickerview.view.TimePickerView.OnTimeSelectListener(){

            @Override
            public void onTimeSelect(Date date) {
                presenter.onYmdSelected(date);
            }

            @Override
            public void onCancel() {
                presenter.onYmdCancel();
                dismissAllPopups();
            }
        });


        timeYMDHMPopup.setOnDismissListener(() -> backgroundAlpha(1.0f));
        timeYMDHMPicker.setOnTimeSelectListener(new com.bigkoo.pickerview.view.TimePickerView.OnTimeSelectListener(){

            @Override
            public void onTimeSelect(Date date) {
                presenter.onYmdhmSelected(date);
            }

            @Override
            public void onCancel() {
                presenter.onYmdhmCancel();
                dismissAllPopups();
            }
        });

        //选择项列表监听
        choiceAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // position indexes choiceItems, which is the same list the adapter displays.
                presenter.onChoiceItemClick(position, choiceItems.get(position));
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        choicePopup.setOnDismissListener(() -> backgroundAlpha(1.0f));
    }

    /**
     * Only popups that are showing get dismissed, and each dismissal fires that popup's
     * alpha-reset listener.
     */
    private void dismissAllPopups() {
        if (addressPicker.isShowing()){
            addressPicker.dismiss();
        }
        if (choicePopup.isShowing()){
            choicePopup.dismiss();
        }

        if (timeHMPopup.isShowing()){
            timeHMPopup.dismiss();
        }
        if (timeYMDPopup.isShowing()){
            timeYMDPopup.dismiss();
        }

        if (timeYMDHMPopup.isShowing()){
            timeYMDHMPopup.dismiss();
        }
        if (imagePopup.isShowing()){
            imagePopup.dismiss();
        }
    }

    private void showCenter(PopupWindow popup){
        // Centered over the activity root, with the rest of the window dimmed to 0.4 until the
        // dismiss listener restores it.
        popup.showAtLocation(binding.getRoot(), Gravity.CENTER, 0, 0);
        backgroundAlpha(0.4f);
    }

    private void showBottom(PopupWindow popup){
        // Anchored to the bottom edge and centered horizontally, with the same 0.4 dimming.
        popup.showAtLocation(binding.getRoot(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        backgroundAlpha(0.4f);
    }

    @Override
    public void notifyAdapter(List<VerifyItemDTO> verifyItems) {
        // The contents are copied into the existing list instead of replacing the reference, so
        // the adapter keeps the instance it was given.
        this.verifyItems.clear();
        this.verifyItems.addAll(verifyItems);
        customerAdapter.notifyDataSetChanged();
    }

    @Override
    public void showAreaPop() {
        showBottom(addressPicker);
    }

    @Override
    public void notifyItemChanged(int position, VerifyItemDTO item) {
        // The row is replaced at position, which must already exist, and only that row is redrawn.
        // Any picker that produced the value is then closed.
        verifyItems.set(position, item);
        customerAdapter.notifyItemChanged(position);
        dismissAllPopups();
    }

    @Override
    public void notifyChoiceAdapter(List<ListVerifyItemDtlDTO> data) {
        // The choice popup opens only after its list is refilled, so it never shows the previous
        // field's options.
        choiceItems.clear();
        choiceItems.addAll(data);
        choiceAdapter.notifyDataSetChanged();
        showCenter(choicePopup);
    }

    @Override
    public void showTimeHMPop() {
        showBottom(timeHMPopup);

    }

    @Override
    public void showTimeYMDPop() {
        showBottom(timeYMDPopup);
    }

    @Override
    public void showTimeYMDHMEPop() {
        showBottom(timeYMDHMPopup);

    }

    /**打开相册选择图片*/
    @Override
    public void openPhoto(int maxSelectNum) {
        // A limit below 1 means no more images may be added, so a toast is shown instead of the
        // gallery. For example, a field that is already full passes 0.
        if (maxSelectNum < 1){
            toast(R.string.crm_image_cannot_more);
        } else {
            FunctionOptions option = PictureSelectorUtils.buildPictureOptions(maxSelectNum);
            // The options are built for each call and loaded into the shared PictureConfig
            // instance before openPhoto, so a previous call's limit does not carry over.
            PictureConfig.getInstance().init(option);
            PictureConfig.getInstance().openPhoto(activity, new PictureConfig.OnSelectResultCallback(){

                @Override
                public void onSelectSuccess(List<LocalMedia> resultList) {
                    presenter.onImagesSelected(resultList);
                }

                @Override
                public void onSelectSuccess(LocalMedia media) {
                    // A single selection is wrapped in a one-element list, so the presenter has
                    // one entry point for both callbacks.
                    List<LocalMedia> list = new ArrayList<>();
                    list.add(media);
                    presenter.onImagesSelected(list);
                }
            });
        }
    }

    @Override
    public void addCustomerSuccessful(CustomerDTO dto) {
        toast(R.string.crm_customer_create_successful);
        // The details screen is opened with the new id before this screen finishes. Listeners then
        // receive a list refresh ordered by createTime descending and a modify event.
        openCustomerDetails(dto.getCustomerId());
        OnCustomerListAddRefreshEvent event = new OnCustomerListAddRefreshEvent();
        event.setOrder("createTime");
        event.setSort("desc");
        RxBus.getDefault().post(event);
        RxBus.getDefault().post(new OnModifyCustomerEvent());
        finish();
    }
    private void openCustomerDetails(BigInteger customerId) {
        ARouter.getInstance()
                .build("/crm/customerdetails")
                .withObject("customer_details_id", customerId)
                .navigation();
    }

    /**进入我的客户列表*/
    private void openMyCustomer() {
        ARouter.getInstance().build("/crm/mycustomer").navigation();
    }

    @Override
    public void uploadImgFailed() {
        toast(R.string.crm_failed_upload_img);
    }

    @Override
    public void editCustomerSuccessful() {
        toast(R.string.crm_customer_edit_successful);
        RxBus.getDefault().post(new OnModifyCustomerEvent());
        finish();
    }

    @Override
    public void removeItemById(String itemId) {
        for (int i = 0; i < verifyItems.size(); i++) {
            // itemId is compared with the string form of each row's id. Only the first match is
            // removed and the loop stops there, and nothing changes if no row matches.
            if (itemId.equals(String.valueOf(verifyItems.get(i).getItemId()))){
                verifyItems.remove(i);
                customerAdapter.notifyDataSetChanged();
                break;
            }
        }
    }

    @Override
    public void addExpendItem(int position, VerifyItemDTO item) {
        // position must be between 0 and the current size, or the list throws
        // IndexOutOfBoundsException. The whole list is then redrawn.
        verifyItems.add(position, item);
        customerAdapter.notifyDataSetChanged();
    }
}

/*
 * Shows a loan form as a list of rows, in create or edit mode depending on the ids injected from
 * the launching intent, and hosts a customer picker, a choice list, an area picker, three time
 * pickers and an image viewer as popups. Field events arriving over RxBus and picker selections go
 * to the presenter, while the contract methods implemented here refill the row list, open the
 * matching popup, or report success and close the screen. Every popup dims the window to 0.4 alpha
 * when shown and restores full alpha through its dismiss listener. The popups from initPopups and
 * the adapter from initChoiceList must exist before setPopupListeners runs.
 */
package com.tornefen.crm.ui.activity.createloan;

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
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.Glide;
import com.tornefen.basic.crm.dto.CustomerListDTO;
import com.tornefen.basic.crm.dto.VerifyItemDTO;
import com.tornefen.basic.crm.event.OnAddressFieldEvent;
import com.tornefen.basic.crm.event.OnChoiceFieldEvent;
import com.tornefen.basic.crm.event.OnImageFieldEvent;
import com.tornefen.basic.crm.event.OnLoanListRefreshEvent;
import com.tornefen.basic.crm.event.OnSelectCustomerFinishEvent;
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
import com.tornefen.crm.adapter.ChoiceAdapter;
import com.tornefen.crm.adapter.createcustomer.CustomerCreateAdapter;
import com.tornefen.crm.base.BaseActivity;
import com.tornefen.crm.databinding.CreateLoanBinding;
import com.tornefen.crm.databinding.CrmPopCustomerChoiceBinding;
import com.tornefen.crm.databinding.CrmPopImgShowBinding;
import com.jakewharton.rxbinding2.view.RxView;
import com.jiahuaandroid.basetools.adapter.recyclerview.MultiItemTypeAdapter;
import com.jiahuaandroid.basetools.utils.CUtils;
import com.luck.picture.lib.model.FunctionOptions;
import com.luck.picture.lib.model.PictureConfig;
import com.yalantis.ucrop.entity.LocalMedia;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@Route(path = "/crm/loan")
public class CreateLoanActivity extends BaseActivity<CreateLoanPresenter> implements CreateLoanContract.View2 {

    /**
     * Filled by ARouter injection from the "id_biginteger" extra; null means the screen creates a
     * loan, non-null means it edits one, and this switches the title, the startup presenter call
     * and whether the customer field is clickable.
     */
    @Autowired(name = "id_biginteger")
    public BigInteger mBigInteger;
    /**
     * When set on a new loan, the customer is fixed up front and tapping the customer field does
     * nothing.
     */
    @Autowired(name = "customer_id")
    public BigInteger customerId;

    private CreateLoanBinding binding;

    private CustomerCreateAdapter customerAdapter;
    /**
     * Rows shown by customerAdapter; the same list object is refilled in place by notifyAdapter,
     * notifyItemChanged and replaceData, and is handed to the presenter on submit.
     */
    private List<VerifyItemDTO> verifyItems;
    private CrmPopCustomerChoiceBinding choiceBinding;
    private PopupWindow choicePopup;
    private ChoiceAdapter choiceAdapter;
    /**
     * Options shown in the choice popup, replaced in notifyChoiceAdapter and indexed by position
     * when an option is tapped.
     */
    private List<ListVerifyItemDtlDTO> choiceItems;
    private AreaPickerView areaPop;
    private PopupWindow timeHMPop;
    private TimePickerView timeHMPicker;
    private PopupWindow timeYMDPop;
    private TimePickerView timeYMDPicker;
    private PopupWindow timeYMDHMPop;
    private TimePickerView timeYMDHMPicker;

    private PopupWindow imgPop;
    private CrmPopImgShowBinding imgBinding;


    @Override
    protected void injectDependencies() {
        getActivityComponent().injectCreateLoanActivity(this);
    }

    @Override
    protected View createContentView() {
        // The choice and image bindings are inflated without a parent because their roots are
        // later hosted by popups in initPopups, so they must exist before that runs.
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.crm_activity_create_loan, null, false);
        choiceBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.crm_pop_customer_choice, null, false);
        imgBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.crm_pop_img_show, null, false);
        return binding.getRoot();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        initPopups();

        // A null loan id selects the "create" title, anything else the "edit" title.
        if (mBigInteger == null){
            binding.viewTitle.tvTitle.setText(R.string.crm_loan_create);
        }else {
            binding.viewTitle.tvTitle.setText(R.string.crm_loan_edit);
        }

        binding.viewTitle.toolbar.setNavigationIcon(R.mipmap.core_ic_arrow_back_white_24dp);
        binding.viewTitle.toolbar.inflateMenu(R.menu.crm_menu_submit);
    }

    private void initPopups(){
        Point point = CUtils.getPoint();
        // Centered popups are 30dp narrower than point.x, while the bottom pickers take the full
        // point.x at 210dp high; for example, with point.x at 1080px and a density of 3, this
        // popup is 1080 - 90 = 990px wide.
        choicePopup = new PopupWindow(choiceBinding.getRoot(), point.x - DensityUtils.dp2px(activity, 30.0F), ViewGroup.LayoutParams.WRAP_CONTENT);
        setupPopup(choicePopup);
        // Lets a soft keyboard open while the choice popup is showing and resizes the popup to
        // fit.
        choicePopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        choicePopup.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        choicePopup.setAnimationStyle(R.style.shop_style);

        areaPop = new AreaPickerView(activity);

        timeHMPicker = new TimePickerView(activity, com.bigkoo.pickerview.type.PickerType.HOURS_MINS);
        timeHMPop = new PopupWindow(timeHMPicker.rootView, point.x, DensityUtils.dp2px(activity, 210.0F));
        setupPopup(timeHMPop);

        timeYMDPicker = new TimePickerView(activity, com.bigkoo.pickerview.type.PickerType.YEAR_MONTH_DAY);
        timeYMDPop = new PopupWindow(timeYMDPicker.rootView, point.x, DensityUtils.dp2px(activity, 210.0F));
        setupPopup(timeYMDPop);

        timeYMDHMPicker = new TimePickerView(activity, com.bigkoo.pickerview.type.PickerType.ALL);
        timeYMDHMPop = new PopupWindow(timeYMDHMPicker.rootView, point.x, DensityUtils.dp2px(activity, 210.0F));
        setupPopup(timeYMDHMPop);

        imgPop = new PopupWindow(imgBinding.getRoot(), point.x - DensityUtils.dp2px(activity, 30.0F), ViewGroup.LayoutParams.WRAP_CONTENT);
        setupPopup(imgPop);
        imgPop.setAnimationStyle(R.style.shop_style);
    }

    /**
     * Gives each popup a background drawable and focus so it takes key input, and keeps touches
     * outside it from dismissing it.
     */
    private void setupPopup(PopupWindow pop){
        pop.setBackgroundDrawable(new BitmapDrawable(null, ""));
        pop.setFocusable(true);
        pop.setTouchable(true);
        pop.setOutsideTouchable(false);
    }

    @Override
    protected void initView() {
        super.initView();

        initChoiceList();

        // The adapter is built over this exact list instance, so later updates mutate it instead
        // of assigning a new list.
        verifyItems = new ArrayList<>();
        customerAdapter = new CustomerCreateAdapter(activity, verifyItems, false);
        binding.content.setLayoutManager(new LinearLayoutManager(activity));
        binding.content.setAdapter(customerAdapter);

        // The startup presenter call depends on which ids came in: with none it calls
        // cancelUpload, with only a customer id it calls setRate, and with a loan id it calls
        // setAmount, in which case any customer id is ignored.
        if (mBigInteger == null) {
            if (customerId == null) {
                presenter.cancelUpload();
            } else {
                presenter.setRate(customerId);
            }
        } else {
            presenter.setAmount(mBigInteger);
        }
    }

    private void initChoiceList(){
        choiceItems = new ArrayList<>();
        choiceAdapter = new ChoiceAdapter(activity, R.layout.crm_item_text, choiceItems);
        choiceBinding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        choiceBinding.recyclerView.setAdapter(choiceAdapter);
    }

    @Override
    protected void initListener() {
        super.initListener();

        setPopupListeners();

        binding.viewTitle.toolbar.setNavigationOnClickListener(v -> finish());
        // Only the submit item hands the current rows to the presenter, but every menu click is
        // reported as handled.
        binding.viewTitle.toolbar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.submit){
                presenter.setVerifyItems(verifyItems);
            }
            return true;
        });

        // the customer can only be picked for a new loan without a preset customer
        RxView.clicks(binding.inputField)
                .compose(bindToLifecycle())
                .filter(v -> mBigInteger == null)
                .filter(v -> customerId == null)
                .subscribe(v -> openCustomerSelect(), onError);

        // Writes the typed output into the remark of the row at the event's position, changing the
        // list object directly without going through the presenter.
        RxBus.getDefault().toObserverable(OnUpdateFieldEvent.class)
                .compose(bindToLifecycle())
                .subscribe(event -> verifyItems.get(event.getPosition()).setRemark(event.getOutput()), onError);
        // Each of these subscriptions forwards its field event unchanged to the presenter;
        // bindToLifecycle ends them with the activity, and onError handles stream errors.
        RxBus.getDefault().toObserverable(OnAddressFieldEvent.class)
                .compose(bindToLifecycle())
                .subscribe(event -> presenter.onAddressFieldEvents(event), onError);
        RxBus.getDefault().toObserverable(OnChoiceFieldEvent.class)
                .compose(bindToLifecycle())
                .subscribe(event -> presenter.onChoiceFieldEvent(event), onError);
        RxBus.getDefault().toObserverable(OnTimeHMEvent.class)
                .compose(bindToLifecycle())
                .subscribe(event -> presenter.onTimeHMEvent(event), onError);
        RxBus.getDefault().toObserverable(OnTimeYMDEvent.class)
                .compose(bindToLifecycle())
                .subscribe(event -> presenter.onTimeYMDEvent(event), onError);
        RxBus.getDefault().toObserverable(OnTimeYMDHMEvent.class)
                .compose(bindToLifecycle())
                .subscribe(event -> presenter.onTimeYMDHMEvent(event), onError);
        RxBus.getDefault().toObserverable(OnImageFieldEvent.class)
                .compose(bindToLifecycle())
                .subscribe(event -> presenter.onImageFieldEvent(event), onError);
        RxBus.getDefault().toObserverable(OnShowImgEvent.class)
                .compose(bindToLifecycle())
                .subscribe(event -> showImage(event.getPath()), onError);
        // Receives the result of the customer selection screen opened by openCustomerSelect.
        RxBus.getDefault().toObserverable(OnSelectCustomerFinishEvent.class)
                .compose(bindToLifecycle())
                .subscribe(event -> onCustomerSelected(event.getCustomerListDTO()), onError);
    }


    private void openCustomerSelect(){
        // Opens the customer selection screen with the single-selection flag set to 1.
        ARouter.getInstance().build("/crm/selectcustomer")
                .withInt("select_customer_single", 1)
                .navigation();
    }

    private void onCustomerSelected(CustomerListDTO customerListDTO){
        // The selected customer's id goes to the presenter and the name fills the customer field.
        presenter.setLimit(customerListDTO.getCustomerId());
        setCustomerName(customerListDTO.getCustomerName());
    }

    private void showImage(String path){
        // The popup is shown only once Glide delivers the drawable, so it opens with the new image
        // already set; if loading fails, no popup appears.
        Glide.with(activity).load(path).into(new SimpleTarget<com.bumptech.glide.load.resource.drawable.GlideDrawable>() {
            @Override
            public void onResourceReady(com.bumptech.glide.load.resource.drawable.GlideDrawable resource,
                    GlideAnimation<? super com.bumptech.glide.load.resource.drawable.GlideDrawable> transition) {
                imgBinding.ivImage.setImageDrawable(resource);
                showCenterPopup(imgPop);
            }
        });
    }

    private void setPopupListeners(){
        // A picked province, city and district go straight to the presenter.
        areaPop.setAddresskListener((province, city, district) ->
                presenter.setArea(province, city, district));
        areaPop.setOnDismissListener(() -> backgroundAlpha(1F));

        timeHMPop.setOnDismissListener(() -> backgroundAlpha(1F));
        imgPop.setOnDismissListener(() -> backgroundAlpha(1F));
        // A chosen time goes to the presenter, which handles the result of the pick.
        timeHMPicker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                presenter.setDate(date);
            }

            @Override
            public void onCancel() {
                presenter.submitLoan();
                dismissAllPopups();
            }
        });

        timeYMDPop.setOnDismissListener(() -> backgroundAlpha(1F));
        // Same pattern as the hour and minute picker, with a year, month and day value.
        timeYMDPicker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                presenter.setEndDate(date);
            }

            @Override
            public void onCancel() {
                presenter.refreshCustomer();
                dismissAllPopups();
            }
        });

        timeYMDHMPop.setOnDismissListener(() -> backgroundAlpha(1F));
        // Same pattern again, with a full date and time value.
        timeYMDHMPicker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                presenter.setStartDate(date);
            }

            @Override
            public void onCancel() {
                presenter.checkAreaData();
                dismissAllPopups();
            }
        });

        choiceAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Passes both the tapped index and its option so the presenter can tell which
                // entry was picked.
                presenter.setChoiceItem(position, choiceItems.get(position));
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        choicePopup.setOnDismissListener(() -> backgroundAlpha(1F));
    }

    @Override
    public void notifyAdapter(List<VerifyItemDTO> verifyItems) {
        // Clears and refills the existing list instead of replacing it, because customerAdapter
        // was built over this list object.
        this.verifyItems.clear();
        this.verifyItems.addAll(verifyItems);
        customerAdapter.notifyDataSetChanged();
    }

    @Override
    public void showAreaPop() {
        showBottomPopup(areaPop);
    }

    @Override
    public void notifyItemChanged(int position, VerifyItemDTO item) {
        // Replaces the row at position, which must already exist, refreshes only that row, and
        // then closes whichever picker produced the value.
        verifyItems.set(position, item);
        customerAdapter.notifyItemChanged(position);

        dismissAllPopups();
    }

    @Override
    public void replaceData(List<VerifyItemDTO> data) {
        // Drops every row marked as a copy, keeps the others in order, and appends the new rows
        // after them; for example, [A, B(copy), C] with data [D, E] becomes [A, C, D, E].
        List<VerifyItemDTO> newData = new ArrayList<>();
        for (VerifyItemDTO item : verifyItems) {
            if (!item.isCopy() ) {
                newData.add(item);
            }
        }
        newData.addAll(data);
        verifyItems.clear();
        verifyItems.addAll(newData);
    }

    @Override
    public void setCustomerName(String name) {
        binding.inputField.setText(name);
    }

    @Override
    public void notifyChoiceAdapter(List<ListVerifyItemDtlDTO> data) {
        // Replaces the options, then opens the choice popup centered over the form.
        choiceItems.clear();
        choiceItems.addAll(data);
        choiceAdapter.notifyDataSetChanged();
        showCenterPopup(choicePopup);
    }

    @Override
    public void showTimeHMPop() {
        showBottomPopup(timeHMPop);
    }

    @Override
    public void showTimeYMDPop() {
        showBottomPopup(timeYMDPop);
    }

    @Override
    public void showTimeYMDHMEPop() {
        showBottomPopup(timeYMDHMPop);
    }

    @Override
    public void openPhoto(int limited) {
        // limited is the number of images still allowed; anything below 1, such as 0, shows a
        // toast and opens no picker.
        if (limited<1){
            toast(R.string.crm_image_cannot_more);
            return;
        }
        // The picker options are built from limited and installed on the shared PictureConfig
        // instance before the picker opens.
        FunctionOptions functionOptions = PictureSelectorUtils.buildPictureOptions(limited);
        PictureConfig.getInstance().init(functionOptions);
        PictureConfig.getInstance().openPhoto(activity, new PictureConfig.OnSelectResultCallback() {
            @Override
            public void onSelectSuccess(List<LocalMedia> localMedias) {
                presenter.setImages(localMedias);
            }

            @Override
            public void onSelectSuccess(LocalMedia localMedias) {
                List<LocalMedia> list = new ArrayList<>();
                list.add(localMedias);
                presenter.setImages(list);
            }
        });
    }

    @Override
    public void addLoanSuccessful() {
        toast(R.string.crm_loan_create_successful);
        // Posts a refresh event so loan lists listening on RxBus reload before this screen closes.
        RxBus.getDefault().post(new OnLoanListRefreshEvent());
        finish();
    }

    @Override
    public void uploadImgFailed() {
        toast(R.string.crm_failed_upload_img);
    }

    @Override
    public void editLoanSuccessful() {
        toast(R.string.crm_loan_edit_successful);
        // Same sequence as after creating a loan, but with the edit success message.
        RxBus.getDefault().post(new OnLoanListRefreshEvent());

        finish();
    }

    private void dismissAllPopups(){
        // Only popups that are showing are dismissed, and each dismissal fires that popup's
        // listener, which restores the window alpha to 1.
        if (areaPop.isShowing()){
            areaPop.dismiss();
        }
        if (choicePopup.isShowing()){
            choicePopup.dismiss();
        }
        if (timeHMPop.isShowing()){
            timeHMPop.dismiss();
        }
        if (timeYMDPop.isShowing()){
            timeYMDPop.dismiss();
        }
        if (timeYMDHMPop.isShowing()){
            timeYMDHMPop.dismiss();
        }
        if (imgPop.isShowing()){
            imgPop.dismiss();
        }
    }

    private void showCenterPopup(PopupWindow pop){
        // Centered on the form root with no offset, then the window is dimmed until the dismiss
        // listener undoes it.
        pop.showAtLocation(binding.getRoot(), Gravity.CENTER, 0, 0);
        backgroundAlpha(0.4F);
    }

    private void showBottomPopup(PopupWindow pop){
        // Anchored to the bottom edge and centered horizontally, dimming the window the same way
        // as centered popups.
        pop.showAtLocation(binding.getRoot(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        backgroundAlpha(0.4F);
    }

}

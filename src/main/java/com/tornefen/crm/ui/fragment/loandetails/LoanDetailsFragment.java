/*
 * Shows and edits the verify items of one loan: it loads an existing loan, starts from a chosen
 * customer, or opens a blank new loan, depending on loanId and customerId. The fragment owns the
 * verify item list and six popups: a choice list, an area picker, three time pickers and an image
 * preview. It forwards each user pick to the presenter, which answers through the View2 callbacks.
 * Every show path dims the window to 0.4 alpha, and each popup's dismiss listener restores it to
 * 1. bindPickers attaches listeners to the popups built in initPopups and the adapter built in
 * initChoiceList, so both must exist before it runs.
 */
package com.tornefen.crm.ui.fragment.loandetails;

import android.app.Activity;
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
import com.tornefen.basic.event.BackEvent;
import com.tornefen.core.component.RxBus;
import com.tornefen.core.util.DensityUtils;
import com.tornefen.core.util.PictureSelectorUtils;
import com.tornefen.core.view.AreaPickerView;
import com.tornefen.crm.R;
import com.tornefen.crm.adapter.ChoiceAdapter;
import com.tornefen.crm.adapter.createcustomer.CustomerCreateAdapter;
import com.tornefen.crm.base.BaseFragment;
import com.tornefen.crm.databinding.CrmPopCustomerChoiceBinding;
import com.tornefen.crm.databinding.CrmPopImgShowBinding;
import com.tornefen.crm.databinding.LoanDetailsBinding;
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

/**
 * ================================================.
 * 贷款详情
 *
 * ================================================
 */
public class LoanDetailsFragment extends BaseFragment<LoanDetailsPresenter> implements LoanDetailsContract.View2 {

    /**
     * For an existing loan the bundle carries the loan id under "id_biginteger"; without it the
     * fragment opens in create mode.
     */
    public static LoanDetailsFragment newInstance(Bundle bundle){
        LoanDetailsFragment fragment = new LoanDetailsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private LoanDetailsBinding binding;
    /**
     * Rows shown by verifyItemAdapter. It is the same list object that initView handed to the
     * adapter, and it is only ever changed in place; submit sends it to the presenter as it
     * stands.
     */
    private List<VerifyItemDTO> verifyItems;
    private CustomerCreateAdapter verifyItemAdapter;

    private CrmPopCustomerChoiceBinding customerChoiceBinding;
    private PopupWindow customerChoicePopup;
    private ChoiceAdapter choiceAdapter;
    /**
     * Options shown in the choice popup; click positions from choiceAdapter index into this list.
     */
    private List<ListVerifyItemDtlDTO> choiceItems;

    private AreaPickerView addressPicker;

    private PopupWindow timeHmPopup;
    private TimePickerView timeHmPicker;
    private PopupWindow timeYmdPopup;
    private TimePickerView timeYmdPicker;
    private PopupWindow timeYmdhmPopup;
    private TimePickerView timeYmdhmPicker;

    private PopupWindow imgPopup;
    private CrmPopImgShowBinding imgShowBinding;

    /**
     * A null loanId means a new loan; it decides the title, the load path in loadData, and whether
     * the customer field reacts to clicks.
     */
    public BigInteger loanId;
    /**
     * Read only by loadData: when it is set and loanId is not, customer info is loaded instead of
     * a blank form.
     */
    public BigInteger customerId;

    @Override
    protected void injectDependencies() {
        getFragmentComponent().injectLoanDetailsFragment(this);
    }

    @Override
    protected void handleArguments(Bundle arguments) {
        super.handleArguments(arguments);
        try {
            // Stays null when the argument is absent, which selects create mode.
            loanId = (BigInteger)arguments.getSerializable("id_biginteger");
        }catch (Exception e){}
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // All three bindings are inflated without a parent because only the first becomes the
        // fragment's view; the other two become popup contents in initPopups.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.crm_fragment_loan_details, null, false);
        customerChoiceBinding = DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.crm_pop_customer_choice,null,false);
        imgShowBinding = DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.crm_pop_img_show,null,false);
        return binding.getRoot();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        initPopups();

        binding.titleInclude.toolbar.setVisibility(View.GONE);

        // With no loan id the title reads as creating a loan, otherwise as loan details.
        if (loanId==null){
            binding.titleInclude.tvTitle.setText(R.string.crm_loan_create);
        }else{
            binding.titleInclude.tvTitle.setText(R.string.crm_loan_details);
        }
        binding.titleInclude.toolbar.setNavigationIcon(R.mipmap.core_ic_arrow_back_white_24dp);
        binding.titleInclude.toolbar.inflateMenu(R.menu.crm_menu_submit);
    }

    private void initPopups() {
        // point.x is the width base: the choice and image popups use it minus 30dp, and the time
        // pickers use it in full with a fixed height of 210dp.
        Point point = CUtils.getPoint();

        customerChoicePopup = new PopupWindow(customerChoiceBinding.getRoot(),point.x-DensityUtils.dp2px(context,30f),ViewGroup.LayoutParams.WRAP_CONTENT);
        setupPopup(customerChoicePopup);
        // Lets a soft keyboard open while this popup has focus, resizing the content rather than
        // covering it.
        customerChoicePopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        customerChoicePopup.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        customerChoicePopup.setAnimationStyle(R.style.shop_style);

        // showAddressPicker passes this to showPopupBottom, so it is shown and dismissed like the
        // other PopupWindows.
        addressPicker = new AreaPickerView(context);

        timeHmPicker = new TimePickerView(context, com.bigkoo.pickerview.type.PickerType.HOURS_MINS);
        timeHmPopup = new PopupWindow(timeHmPicker.rootView,point.x, DensityUtils.dp2px(context,210f));
        setupPopup(timeHmPopup);
        timeYmdPicker = new TimePickerView(context, com.bigkoo.pickerview.type.PickerType.YEAR_MONTH_DAY);
        timeYmdPopup = new PopupWindow(timeYmdPicker.rootView,point.x, DensityUtils.dp2px(context,210f));
        setupPopup(timeYmdPopup);
        timeYmdhmPicker = new TimePickerView(context, com.bigkoo.pickerview.type.PickerType.ALL);
        timeYmdhmPopup = new PopupWindow(timeYmdhmPicker.rootView,point.x, DensityUtils.dp2px(context,210f));
        setupPopup(timeYmdhmPopup);

        imgPopup = new PopupWindow(imgShowBinding.getRoot(),point.x-DensityUtils.dp2px(context,30f),ViewGroup.LayoutParams.WRAP_CONTENT);
        setupPopup(imgPopup);
        imgPopup.setAnimationStyle(R.style.shop_style);
    }

    private void setupPopup(PopupWindow mPopupWindow) {
        //使popupwindow添加键盘监听可用
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable(null, ""));
        mPopupWindow.setFocusable(true);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setOutsideTouchable(false);
    }

    @Override
    protected void initView() {
        super.initView();
        // Must run before bindPickers, which sets the click listener on choiceAdapter.
        initChoiceList();
        // The list object created here is the one later mutated by showVerifyItems,
        // updateVerifyItem and appendVerifyItems.
        verifyItems = new ArrayList<>();
        verifyItemAdapter = new CustomerCreateAdapter(context,verifyItems,true);
        binding.contentList.setLayoutManager(new LinearLayoutManager(context));
        binding.contentList.setAdapter(verifyItemAdapter);

        // Starts the first load as soon as the list and its adapter exist.
        loadData();
    }

    /**
     * There are three cases. No loan and no customer creates a blank loan; no loan with a customer
     * loads that customer; a loan id loads the loan. For example, loanId null with customerId 7
     * calls loadCustomerInfo(7). It runs again on every OnLoanListRefreshEvent.
     */
    private void loadData(){
        if (loanId==null){
            if (customerId==null){
                presenter.createLoan();
            }else{
                // 有客户信息但是还没有贷款id
                presenter.loadCustomerInfo(customerId);
            }
        }else{
            presenter.loadLoanDetails(loanId);
        }
    }

    private void initChoiceList() {
        choiceItems = new ArrayList<>();
        choiceAdapter = new ChoiceAdapter(context,R.layout.crm_item_text,choiceItems);
        customerChoiceBinding.crvContent.setLayoutManager(new LinearLayoutManager(context));
        customerChoiceBinding.crvContent.setAdapter(choiceAdapter);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // bindPickers dereferences the popups and choiceAdapter, so calling it before initPopups
        // and initChoiceList would throw NullPointerException.
        bindPickers();
        // Leaving the screen is done by posting BackEvent on the bus rather than popping the
        // fragment here.
        binding.titleInclude.toolbar.setNavigationOnClickListener((view -> RxBus.getDefault().post(new BackEvent())));
        binding.titleInclude.toolbar.setOnMenuItemClickListener(item -> {
            switch (item.getItemId()){
                case R.id.submit:
                    // Submits the list the adapter shows, including any values already written
                    // into its items.
                    presenter.submitVerifyItems(verifyItems);
                    break;
            }
            return true;
        });

        // The customer field opens the customer picker only in create mode; once loanId is set,
        // clicks are filtered out.
        RxView.clicks(binding.inputText)
                .compose(bindToLifecycle())
                .filter(object -> loanId == null)
                .subscribe(object -> {
                            openCustomerSelect();
                        }
                        ,onError);

        RxBus.getDefault().toObserverable(OnUpdateFieldEvent.class)
                .compose(bindToLifecycle())
                .filter(event -> false)
                .subscribe(event -> {
                    verifyItems.get(event.getPosition()).setRemark(event.getOutput());
                }
                ,onError);

        RxBus.getDefault().toObserverable(OnAddressFieldEvent.class)
                .compose(bindToLifecycle())
                .filter(event -> false)
                .subscribe(event -> presenter.onAddressFieldEvents(event)
                        ,onError);

        RxBus.getDefault().toObserverable(OnChoiceFieldEvent.class)
                .compose(bindToLifecycle())
                .filter(event -> false)
                .subscribe(event -> presenter.onChoiceFieldEvent(event)
                        ,onError);

        RxBus.getDefault().toObserverable(OnTimeHMEvent.class)
                .compose(bindToLifecycle())
                .filter(event -> false)
                .subscribe(event -> presenter.onTimeHMEvent(event)
                        ,onError);

        RxBus.getDefault().toObserverable(OnTimeYMDEvent.class)
                .compose(bindToLifecycle())
                .filter(event -> false)
                .subscribe(event -> presenter.onTimeYMDEvent(event)
                        ,onError);

        RxBus.getDefault().toObserverable(OnTimeYMDHMEvent.class)
                .compose(bindToLifecycle())
                .filter(event -> false)
                .subscribe(event -> presenter.onTimeYMDHMEvent(event)
                        ,onError);

        RxBus.getDefault().toObserverable(OnImageFieldEvent.class)
                .compose(bindToLifecycle())
                .filter(event -> false)
                .subscribe(event -> presenter.onImageFieldEvent(event)
                        ,onError);

        RxBus.getDefault().toObserverable(OnShowImgEvent.class)
                .compose(bindToLifecycle())
                .filter(event -> false)
                .subscribe(event -> showImage(event.getPath())
                        ,onError);

        RxBus.getDefault().toObserverable(OnSelectCustomerFinishEvent.class)
                .compose(bindToLifecycle())
                .filter(event -> false)
                .subscribe(event ->
                    onCustomerSelected(event.getCustomerListDTO())
                ,onError);

        // Reloads on any OnLoanListRefreshEvent while the lifecycle binding is active, including
        // the events this fragment posts itself after creating or editing a loan.
        RxBus.getDefault().toObserverable(OnLoanListRefreshEvent.class)
                .compose(bindToLifecycle())
                .subscribe(event -> loadData(),onError);
    }

    private void openCustomerSelect() {
        // Opens the customer selection route with the single-select flag set to 1.
        com.alibaba.android.arouter.launcher.ARouter.getInstance()
                .build("/crm/selectcustomer")
                .withInt("select_customer_single",1)
                .navigation();
    }

    /**
     * Passes the customer id to the presenter and shows the name in the input field right away.
     */
    private void onCustomerSelected(CustomerListDTO selectedCustomer) {
        presenter.selectCustomer(selectedCustomer.getCustomerId());
        setCustomerName(selectedCustomer.getCustomerName());
    }

    private void showImage(String path) {
        // The preview popup is shown only after Glide delivers the drawable, so it opens with the
        // image already set.
        Glide.with(context).load(path)
                .into(new SimpleTarget<com.bumptech.glide.load.resource.drawable.GlideDrawable>() {
                    @Override
                    public void onResourceReady(com.bumptech.glide.load.resource.drawable.GlideDrawable resource, GlideAnimation<? super com.bumptech.glide.load.resource.drawable.GlideDrawable> transition) {
                        imgShowBinding.ivImage.setImageDrawable(resource);
                        showPopupCenter(imgPopup);
                    }
                });
    }

    private void bindPickers() {
        addressPicker.setAddresskListener((province,city,area)->
            presenter.selectAddress(province,city,area)
        );
        // Each show path sets alpha to 0.4, so each popup needs a dismiss listener like this one;
        // a popup without it would leave the screen dimmed after closing.
        addressPicker.setOnDismissListener(()->backgroundAlpha(1f));

        timeHmPopup.setOnDismissListener(()->backgroundAlpha(1f));
        imgPopup.setOnDismissListener(()->backgroundAlpha(1f));
        timeHmPicker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                // Selecting only informs the presenter and leaves the popup open; updateVerifyItem
                // is the View2 method that closes popups, while cancel closes them directly below.
                presenter.selectTimeHm(date);
            }

            @Override
            public void onCancel() {
                presenter.cancelTimeHm();
                dismissAllPopups();
            }
        });
        timeYmdPopup.setOnDismissListener(()->backgroundAlpha(1f));
        timeYmdPicker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                presenter.selectTimeYmd(date);
            }

            @Override
            public void onCancel() {
                presenter.cancelTimeYmd();
                dismissAllPopups();
            }
        });
        timeYmdhmPopup.setOnDismissListener(()->backgroundAlpha(1f));
        timeYmdhmPicker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                presenter.selectTimeYmdhm(date);
            }

            @Override
            public void onCancel() {
                presenter.cancelTimeYmdhm();
                dismissAllPopups();
            }
        });

        choiceAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The position indexes choiceItems, the list the adapter was built with.
                presenter.selectVerifyItem(position,choiceItems.get(position));
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        customerChoicePopup.setOnDismissListener(()->backgroundAlpha(1f));
    }

    @Override
    public void showVerifyItems(List<VerifyItemDTO> verifyItems) {
        // Replaces the contents in place so the list object given to the adapter stays the same.
        this.verifyItems.clear();
        this.verifyItems.addAll(verifyItems);
        verifyItemAdapter.notifyDataSetChanged();
    }

    @Override
    public void showAddressPicker(){
        showPopupBottom(addressPicker);
    }

    @Override
    public void updateVerifyItem(int dataPosition,VerifyItemDTO dto) {
        // dataPosition must be a valid index in verifyItems or set throws
        // IndexOutOfBoundsException; the dismiss then closes whichever picker produced the value.
        this.verifyItems.set(dataPosition,dto);
        verifyItemAdapter.notifyItemChanged(dataPosition);
        dismissAllPopups();
    }

    @Override
    public void appendVerifyItems(List<VerifyItemDTO> items) {
        // Keeps the original rows, drops the copy rows, then appends the new items, so repeated
        // appends replace earlier copies. For example, [A, B(copy), C] plus [D, E] gives [A, C, D,
        // E].
        List<VerifyItemDTO> dtos = new ArrayList<>();
        for (VerifyItemDTO dto : verifyItems) {
            if (!dto.isCopy()){
                dtos.add(dto);
            }
        }
        dtos.addAll(items);
        this.verifyItems.clear();
        this.verifyItems.addAll(dtos);
        verifyItemAdapter.notifyDataSetChanged();
    }

    @Override
    public void setCustomerName(String name) {
        binding.inputText.setText(name);
    }

    @Override
    public void showChoiceItems(List<ListVerifyItemDtlDTO> items) {
        choiceItems.clear();
        // Fills the list before showing, so the popup opens with the new options.
        choiceItems.addAll(items);
        choiceAdapter.notifyDataSetChanged();
        showPopupCenter(customerChoicePopup);
    }

    @Override
    public void showTimeHmPicker() {
        showPopupBottom(timeHmPopup);
    }

    @Override
    public void showTimeYmdPicker() {
        showPopupBottom(timeYmdPopup);
    }

    @Override
    public void showTimeYmdhmPicker() {
        showPopupBottom(timeYmdhmPopup);
    }

    @Override
    public void openImagePicker(int imgCount) {
        // For example, 0 shows the limit toast, while 3 builds the picker options from a count of
        // 3.
        if (imgCount<1){
            toast(R.string.crm_image_cannot_more);
        }else{
            FunctionOptions options = PictureSelectorUtils.buildPictureOptions(imgCount);
            PictureConfig.getInstance().init(options);
            // context must be an Activity here, or the cast throws ClassCastException.
            PictureConfig.getInstance().openPhoto((Activity)context, new PictureConfig.OnSelectResultCallback() {
                @Override
                public void onSelectSuccess(List<LocalMedia> resultList) {
                    presenter.uploadImages(resultList);
                }

                @Override
                public void onSelectSuccess(LocalMedia localMedia) {
                    // The single-item result is wrapped in a one-element list so uploadImages
                    // always receives a list.
                    List<LocalMedia> result = new ArrayList<>();
                    result.add(localMedia);
                    presenter.uploadImages(result);
                }
            });
        }
    }

    @Override
    public void onLoanCreated() {
        toast(R.string.crm_loan_create_successful);
        // BackEvent leaves the screen, and the refresh event reloads loan lists, this fragment
        // included while it is still bound.
        RxBus.getDefault().post(new BackEvent());
        RxBus.getDefault().post(new OnLoanListRefreshEvent());
    }

    @Override
    public void onImageUploadFailed() {
        toast(R.string.crm_failed_upload_img);
    }

    @Override
    public void onLoanEdited() {
        toast(R.string.crm_loan_edit_successful);
        RxBus.getDefault().post(new BackEvent());
        RxBus.getDefault().post(new OnLoanListRefreshEvent());
    }

    /**
     * Only popups that are showing are dismissed, and each dismiss fires that popup's
     * alpha-restoring listener.
     */
    private void dismissAllPopups() {
        if (addressPicker.isShowing()){
            addressPicker.dismiss();
        }
        if (customerChoicePopup.isShowing()){
            customerChoicePopup.dismiss();
        }
        if (timeHmPopup.isShowing()){
            timeHmPopup.dismiss();
        }
        if (timeYmdPopup.isShowing()){
            timeYmdPopup.dismiss();
        }
        if (timeYmdhmPopup.isShowing()){
            timeYmdhmPopup.dismiss();
        }
        if (imgPopup.isShowing()){
            imgPopup.dismiss();
        }
    }

    private void showPopupCenter(PopupWindow window){
        // Anchored to the fragment's root view, so that view must be attached to a window when
        // this is called.
        window.showAtLocation(binding.getRoot(), Gravity.CENTER,0,0);
        backgroundAlpha(0.4f);
    }

    private void showPopupBottom(PopupWindow window){
        window.showAtLocation(binding.getRoot(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL,0,0);
        backgroundAlpha(0.4f);
    }
}

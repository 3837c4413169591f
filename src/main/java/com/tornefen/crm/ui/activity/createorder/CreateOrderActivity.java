/*
 * Screen that creates a new order, or shows an existing one when an order id extra is present; it
 * is the view half of an MVP pair with CreateOrderPresenter. It lists VerifyItemDTO form fields in
 * a RecyclerView. In new-order mode it forwards user clicks and RxBus field events to the
 * presenter, which drives the popups (choice list, area picker, three time pickers, image preview)
 * and the photo picker through the CreateOrderView methods below. mBigInteger selects the mode:
 * null means an editable new order with a send menu, and non-null loads details and shows one of
 * two labels. The bindings made in createContentView must exist before initPopups, and the popups
 * and choice adapter must exist before bindListeners. Each success callback posts
 * OnLoanListRefreshEvent and closes the screen.
 */
package com.tornefen.crm.ui.activity.createorder;

import android.databinding.DataBindingUtil;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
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
import com.tornefen.crm.databinding.CreateOrderBinding;
import com.tornefen.crm.databinding.CrmPopCustomerChoiceBinding;
import com.tornefen.crm.databinding.CrmPopImgShowBinding;
import com.jakewharton.rxbinding2.support.v7.widget.RxToolbar;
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

@Route(path = "/crm/order")
public class CreateOrderActivity extends BaseActivity<CreateOrderPresenter> implements CreateOrderContract.CreateOrderView {
    /**
     * Its root is the content view and also the anchor that showPopupCenter and showPopupBottom
     * use for every popup.
     */
    private CreateOrderBinding activityBinding;
    /**
     * Holds the choice list from customerChoiceBinding; notifyChoiceAdapter fills it and shows it
     * centred.
     */
    private PopupWindow createPopup;
    private PopupWindow timeHMPopup;
    private PopupWindow timeYMDPopup;
    private PopupWindow timeYMDHMPopup;
    private PopupWindow imagePopup;
    private TimePickerView timeHMPicker;
    private TimePickerView timeYMDPicker;
    private TimePickerView timeYMDHMPicker;
    private CrmPopCustomerChoiceBinding customerChoiceBinding;
    private AreaPickerView areaPicker;
    /**
     * Backing list of choiceAdapter, refilled in place so the adapter keeps the same reference;
     * item clicks read from it by position.
     */
    private List<ListVerifyItemDtlDTO> choiceItems;
    /**
     * Backing list of customerAdapter and the same list handed to submitOrder. It is only mutated
     * in place (clear, addAll, set), so the adapter and the submit always see the same items.
     */
    private List<VerifyItemDTO> verifyItems;
    private CustomerCreateAdapter customerAdapter;
    private ChoiceAdapter choiceAdapter;
    private CrmPopImgShowBinding imageShowBinding;
    /**
     * Null selects new-order mode everywhere: the title, the send menu, the click filter and every
     * RxBus filter. A non-null value is the order id passed to loadOrderDetails.
     */
    @Autowired(name = "id_biginteger")
    public BigInteger mBigInteger;
    /**
     * Passed along with submitOrder; its comma-separated entries are counted in the success
     * messages.
     */
    @Autowired(name = "data")
    public String ids;
    @Autowired(name = "customer_details_name")
    public String userName;
    /**
     * Read only when mBigInteger is non-null: true shows conversationLabel, false shows
     * againLabel.
     */
    @Autowired(name = "boolean")
    public boolean startConversation;

    @Override
    protected void injectDependencies() {
        getActivityComponent().injectCreateOrderActivity(this);
    }

    @Override
    protected View createContentView() {
        // All three bindings are inflated with no parent; only the activity root becomes the
        // content view, and initPopups later wraps the other two roots in popups.
        activityBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.crm_activity_create_order,null,false);
        customerChoiceBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.crm_pop_customer_choice,null,false);
        imageShowBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.crm_pop_img_show,null,false);
        return activityBinding.getRoot();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Runs first because every popup and picker used later is created here from the bindings
        // made in createContentView.
        initPopups();
        if (mBigInteger==null) {
            activityBinding.viewTitle.tvTitle.setText(R.string.crm_order_create);
            // The send menu exists only in new-order mode, so the R.id.send click filter in
            // initListener can only fire there.
            activityBinding.viewTitle.toolbar.inflateMenu(R.menu.crm_menu_send_order);
        } else {
            activityBinding.viewTitle.tvTitle.setText(R.string.crm_order_create_details);
            if (startConversation) {
                activityBinding.conversationLabel.setVisibility(View.VISIBLE);
            } else {
                activityBinding.againLabel.setVisibility(View.VISIBLE);
            } // else
        } // else
        activityBinding.viewTitle.toolbar.setNavigationIcon(R.mipmap.core_ic_arrow_back_white_24dp);
    }

    private void initPopups(){
        // point.x sets every popup's width. For example, with point.x 1080 and dp2px(30) equal to
        // 90, the choice and image popups are 990 wide, and the time popups are the full 1080.
        Point point = CUtils.getPoint();

        //choice list
        createPopup = new PopupWindow(customerChoiceBinding.getRoot(),
                point.x - DensityUtils.dp2px(activity, 30.0F),
                LinearLayout.LayoutParams.WRAP_CONTENT);
        setupPopup(createPopup);
        // Together these settings let a soft keyboard open while the choice popup is up, and
        // resize the popup instead of covering it.
        createPopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        createPopup.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        createPopup.setAnimationStyle(R.style.shop_style);

        //area
        areaPicker = new AreaPickerView(activity);

        //time
        timeHMPicker = new TimePickerView(activity, com.bigkoo.pickerview.type.PickerType.HOURS_MINS);
        // Each time popup wraps its picker's rootView at full width and a fixed height of
        // dp2px(210).
        timeHMPopup = new PopupWindow(timeHMPicker.rootView, point.x, DensityUtils.dp2px(activity, 210.0F));
        setupPopup(timeHMPopup);
        timeYMDPicker = new TimePickerView(activity, com.bigkoo.pickerview.type.PickerType.YEAR_MONTH_DAY);
        timeYMDPopup = new PopupWindow(timeYMDPicker.rootView, point.x, DensityUtils.dp2px(activity, 210.0F));
        setupPopup(timeYMDPopup);
        timeYMDHMPicker = new TimePickerView(activity, com.bigkoo.pickerview.type.PickerType.ALL);
        timeYMDHMPopup = new PopupWindow(timeYMDHMPicker.rootView, point.x, DensityUtils.dp2px(activity, 210.0F));
        setupPopup(timeYMDHMPopup);

        //image show
        imagePopup = new PopupWindow(imageShowBinding.getRoot(),
                point.x - DensityUtils.dp2px(activity, 30.0F),
                LinearLayout.LayoutParams.WRAP_CONTENT);
        setupPopup(imagePopup);
        imagePopup.setAnimationStyle(R.style.shop_style);
    }

    /**
     * Shared popup settings.
     */
    private void setupPopup(PopupWindow popup) {
        popup.setBackgroundDrawable(new BitmapDrawable(null, ""));
        // Focusable so the popup takes key input ahead of the activity window.
        popup.setFocusable(true);
        popup.setTouchable(true);
        popup.setOutsideTouchable(false);
    }

    @Override
    protected void initView() {
        super.initView();
        initChoiceList();
        // Hands the name extra to the presenter before the list exists; it is null when the extra
        // was absent.
        presenter.onNameEntered(userName);
        // verifyItems is created here, so any event handler or view callback that touches it must
        // not run before initView.
        verifyItems = new ArrayList<>();
        customerAdapter = new CustomerCreateAdapter(activity,verifyItems,false);
        activityBinding.content.setLayoutManager(new LinearLayoutManager(activity));
        activityBinding.content.setAdapter(customerAdapter);
        // Same mode switch as initData: start a blank order or fetch the existing one by id.
        if (mBigInteger==null) {
            presenter.initNewOrder();
        } else {
            presenter.loadOrderDetails(mBigInteger);
        }
    }

    private void initChoiceList(){
        choiceItems = new ArrayList<>();
        choiceAdapter = new ChoiceAdapter(activity, R.layout.crm_item_text, choiceItems);
        customerChoiceBinding.crvContent.setLayoutManager(new LinearLayoutManager(activity));
        customerChoiceBinding.crvContent.setAdapter(choiceAdapter);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Needs the popups from initPopups and choiceAdapter from initChoiceList; if either is
        // missing, a NullPointerException is thrown.
        bindListeners();
        // bindToLifecycle ends each subscription with the activity's lifecycle. In RxJava 2, an
        // exception thrown inside a handler goes to onError and ends that subscription, so later
        // events of that kind are dropped.
        RxToolbar.navigationClicks(activityBinding.viewTitle.toolbar)
                .compose(bindToLifecycle())
                .subscribe(o -> onBackPressedSupport(), onError);
        // Submits the live verifyItems list together with ids.
        RxToolbar.itemClicks(activityBinding.viewTitle.toolbar)
                .compose(bindToLifecycle())
                .filter(menuItem -> menuItem.getItemId() == R.id.send)
                .subscribe(menuItem -> presenter.submitOrder(verifyItems, ids),onError);
        // In details mode the customer field ignores clicks, so the customer cannot be changed.
        RxView.clicks(activityBinding.inputField)
                .compose(bindToLifecycle())
                .filter(ob-> mBigInteger==null)
                .subscribe(obj -> openCustomerSelector(),onError);
        // Same submit as the send menu; this label is visible only in details mode when
        // startConversation is false.
        RxView.clicks(activityBinding.againLabel)
                .compose(bindToLifecycle())
                .subscribe(obj -> presenter.submitOrder(verifyItems, ids),onError);
        // Visible only in details mode when startConversation is true; the activity goes to the
        // presenter as its Context.
        RxView.clicks(activityBinding.conversationLabel)
                .compose(bindToLifecycle())
                .subscribe(obj -> presenter.onChoiceClick(activity),onError);
        // field edits are only handled while creating a new order
        RxBus.getDefault().toObserverable(OnUpdateFieldEvent.class)
                .compose(bindToLifecycle())
                .filter(event-> mBigInteger==null)
                .subscribe(event -> verifyItems.get(event.getPosition()).setRemark(event.getOutput()),onError);
        RxBus.getDefault().toObserverable(OnAddressFieldEvent.class)
                .compose(bindToLifecycle())
                .filter(event-> mBigInteger==null)
                .subscribe(event -> presenter.onAddressFieldEvents(event),onError);
        RxBus.getDefault().toObserverable(OnChoiceFieldEvent.class)
                .compose(bindToLifecycle())
                .filter(event-> mBigInteger==null)
                .subscribe(event -> presenter.onChoiceFieldEvent(event),onError);
        RxBus.getDefault().toObserverable(OnTimeHMEvent.class)
                .compose(bindToLifecycle())
                .filter(event-> mBigInteger==null)
                .subscribe(event -> presenter.onTimeHMEvent(event),onError);
        RxBus.getDefault().toObserverable(OnTimeYMDEvent.class)
                .compose(bindToLifecycle())
                .filter(event-> mBigInteger==null)
                .subscribe(event -> presenter.onTimeYMDEvent(event),onError);
        RxBus.getDefault().toObserverable(OnTimeYMDHMEvent.class)
                .compose(bindToLifecycle())
                .filter(event-> mBigInteger==null)
                .subscribe(event -> presenter.onTimeYMDHMEvent(event),onError);
        RxBus.getDefault().toObserverable(OnImageFieldEvent.class)
                .compose(bindToLifecycle())
                .filter(event-> mBigInteger==null)
                .subscribe(event -> presenter.onImageFieldEvent(event),onError);
        // Image previews open only in new-order mode.
        RxBus.getDefault().toObserverable(OnShowImgEvent.class)
                .compose(bindToLifecycle())
                .filter(event-> mBigInteger==null)
                .subscribe(event -> showImagePreview(event.getPath()),onError);
        RxBus.getDefault().toObserverable(OnSelectCustomerFinishEvent.class)
                .compose(bindToLifecycle())
                .filter(event-> mBigInteger==null)
                .subscribe(event -> onCustomerSelected(event.getCustomerListDTO()),onError);
    }

    /**
     * Opens the customer selector in single-select mode; a selection arriving as
     * OnSelectCustomerFinishEvent is handled by onCustomerSelected.
     */
    private void openCustomerSelector(){
        ARouter.getInstance().build("/crm/selectcustomer")
                .withInt("select_customer_single", 1)
                .navigation();
    }

    /**
     * The presenter receives the id, and the field shows the name.
     */
    private void onCustomerSelected(CustomerListDTO customerListDTO){
        presenter.onCustomerIdSelected(customerListDTO.getCustomerId());
        setCustomerName(customerListDTO.getCustomerName());
    }

    private void showImagePreview(String path){
        // The popup is shown inside onResourceReady, so it appears only once Glide has delivered
        // the image.
        Glide.with(activity).load(path).into(new SimpleTarget<GlideDrawable>() {
            @Override
            public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                imageShowBinding.ivImage.setImageDrawable(resource);
                showPopupCenter(imagePopup);
            }
        });
    }

    private void bindListeners(){
        // Passes the three chosen Area levels to the presenter as one call.
        areaPicker.setAddresskListener((province, city, district) -> presenter.onAreaSelected(province, city, district));
        // Every popup's dismiss listener restores alpha 1, undoing the 0.4 set by showPopupCenter
        // and showPopupBottom.
        areaPicker.setOnDismissListener(() -> backgroundAlpha(1f));
        timeHMPopup.setOnDismissListener(() -> backgroundAlpha(1f));
        imagePopup.setOnDismissListener(() -> backgroundAlpha(1f));
        // Select only forwards the date; cancel also tells the presenter and then closes every
        // open popup.
        timeHMPicker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                presenter.onTimeHMSelected(date);
            }

            @Override
            public void onCancel() {
                presenter.onTimeHMCancel();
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
                presenter.onTimeYMDCancel();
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
                presenter.onTimeYMDHMCancel();
                dismissPopups();
            }
        });
        choiceAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The position maps straight into choiceItems, which notifyChoiceAdapter keeps in
                // step with the adapter.
                presenter.onChoiceItemClick(position, choiceItems.get(position));
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Long clicks are not consumed.
                return false;
            }
        });
        createPopup.setOnDismissListener(() -> backgroundAlpha(1f));
    }

    @Override
    public void notifyAdapter(List<VerifyItemDTO> verifyItemDTOs) {
        // Clears and refills rather than replacing the list, so customerAdapter and later
        // submitOrder calls keep using the same object.
        verifyItems.clear();
        verifyItems.addAll(verifyItemDTOs);
        customerAdapter.notifyDataSetChanged();
    }

    @Override
    public void showAreaPop() {
        showPopupBottom(areaPicker);
    }

    @Override
    public void notifyItemChanged(int position, VerifyItemDTO verifyItemDTO) {
        // The position must already exist in the list. dismissPopups then closes whichever picker
        // produced the value.
        verifyItems.set(position,verifyItemDTO);
        customerAdapter.notifyItemChanged(position);
        dismissPopups();
    }

    @Override
    public void replaceData(List<VerifyItemDTO> verifyItemDTOs) {
        // Drops copied items and appends the new ones. For example, [A, B(copy), C] with [D, E]
        // becomes [A, C, D, E]. The work happens in a temporary list because verifyItems is
        // cleared before refilling.
        List<VerifyItemDTO> replacement = new ArrayList<>();
        for (VerifyItemDTO verifyItemDTO : verifyItems) {
            if (!verifyItemDTO.isCopy()) {
                replacement.add(verifyItemDTO);
            }
        }
        replacement.addAll(verifyItemDTOs);
        verifyItems.clear();
        verifyItems.addAll(replacement);
    }

    @Override
    public void setCustomerName(String name) {
        activityBinding.inputField.setText(name);
    }

    @Override
    public void notifyChoiceAdapter(List<ListVerifyItemDtlDTO> items) {
        // Each call refills the list and reopens the popup, centred and with the background
        // dimmed.
        choiceItems.clear();
        choiceItems.addAll(items);
        choiceAdapter.notifyDataSetChanged();
        showPopupCenter(createPopup);
    }

    @Override
    public void showTimeHMPop() {
        showPopupBottom(timeHMPopup);
    }

    @Override
    public void showTimeYMDPop() {
        showPopupBottom(timeYMDPopup);
    }

    @Override
    public void showTimeYMDHMEPop() {
        showPopupBottom(timeYMDHMPopup);
    }

    @Override
    public void openPhoto(int remain) {
        // For example, remain 0 only shows a toast, while remain 3 opens the picker with options
        // built for at most 3.
        if (remain<1) {
            toast(R.string.crm_image_cannot_more);
        } else {
            FunctionOptions functionOptions = PictureSelectorUtils.buildPictureOptions(remain);
            PictureConfig.getInstance().init(functionOptions);
            PictureConfig.getInstance().openPhoto(activity, new PictureConfig.OnSelectResultCallback() {
                @Override
                public void onSelectSuccess(List<LocalMedia> resultList) {
                    presenter.onPhotosSelected(resultList);
                }

                @Override
                public void onSelectSuccess(LocalMedia media) {
                    List<LocalMedia> resultList = new ArrayList<>();
                    resultList.add(media);
                    presenter.onPhotosSelected(resultList);
                }
            });
        } // else
    }

    @Override
    public void addLoanSuccessful(String message) {
        // With no ids, the message from the caller is shown. Otherwise a fixed message carries the
        // count of comma-separated ids, for example "11,12,13" gives 3.
        if (ids==null) {
            ToastUtils.showLong(message);
        } else {
            ToastUtils.showLong("您的甩单信息已经发出，附近同行" + String.valueOf(ids.split(",").length) + "位将收到您的甩单信息，请注意查收消息！");
        } // else
        // Lists listening for this event refresh before this screen closes.
        RxBus.getDefault().post(new OnLoanListRefreshEvent());
        finish();
    }

    @Override
    public void uploadImgFailed() {
        toast(R.string.crm_failed_upload_img);
    }

    @Override
    public void editLoanSuccessful() {
        // With no ids the count shown is zero.
        ToastUtils.showLong("您的甩单信息已经发出，附近同行"+String.valueOf(ids==null ? 0 : ids.split(",").length)+"位将收到您的甩单信息，请注意查收消息！");
        RxBus.getDefault().post(new OnLoanListRefreshEvent());
        finish();
    }

    /**
     * Each popup is checked before dismissing, so calling this with none open does nothing. Each
     * dismiss fires that popup's listener, which restores the alpha.
     */
    private void dismissPopups(){
        if (areaPicker.isShowing()) {
            areaPicker.dismiss();
        }
        if (createPopup.isShowing()) {
            createPopup.dismiss();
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
        if (imagePopup.isShowing()) {
            imagePopup.dismiss();
        }
    }

    private void showPopupCenter(PopupWindow popup){
        // Centred over the activity root with zero offset, then the background is dimmed to 0.4.
        popup.showAtLocation(activityBinding.getRoot(), Gravity.CENTER, 0, 0);
        backgroundAlpha(0.4f);
    }

    private void showPopupBottom(PopupWindow popup){
        // Anchored at the bottom, horizontally centred; the background is dimmed in the same way.
        popup.showAtLocation(activityBinding.getRoot(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        backgroundAlpha(0.4f);
    }
}

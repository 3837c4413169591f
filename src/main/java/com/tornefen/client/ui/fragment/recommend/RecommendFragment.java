/*
 * Hosts the loan form: a list of verify items whose inputs raise bus events, plus pop-ups for
 * choices, times, addresses and image previews. With no customer id argument it starts a new loan,
 * lets the user pick a customer and reacts to field events. With an id, it asks the presenter to
 * load that customer and ignores the customer picker and every field event, because each of those
 * streams filters on customerId being null. Input goes to RecommendPresenter, which answers
 * through the view methods here. Each pop-up dims the window to 0.4 alpha when shown and restores
 * full alpha when dismissed.
 */
package com.tornefen.client.ui.fragment.recommend;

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
import com.tornefen.basic.event.BackEvent;
import com.tornefen.client.R;
import com.tornefen.client.adapter.ChoiceAdapter;
import com.tornefen.client.adapter.createcustomer.CustomerCreateAdapter;
import com.tornefen.client.base.BaseFragment;
import com.tornefen.client.databinding.CustomerChoicePopBinding;
import com.tornefen.client.databinding.FragmentRecommendBinding;
import com.tornefen.client.databinding.ImgShowPopBinding;
import com.tornefen.core.component.RxBus;
import com.tornefen.core.util.DensityUtils;
import com.tornefen.core.util.PictureSelectorUtils;
import com.tornefen.core.view.AreaPickerView;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.support.v7.widget.RxToolbar;
import com.jiahuaandroid.basetools.adapter.recyclerview.MultiItemTypeAdapter;
import com.jiahuaandroid.basetools.utils.CUtils;
import com.luck.picture.lib.model.FunctionOptions;
import com.luck.picture.lib.model.PictureConfig;
import com.yalantis.ucrop.entity.LocalMedia;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class RecommendFragment extends BaseFragment<RecommendPresenter> implements RecommendContract.RecommendView{

    private FragmentRecommendBinding binding;
    private CustomerCreateAdapter customerAdapter;
    /**
     * Shared with customerAdapter and changed only in place (clear, addAll, set), so the adapter
     * keeps seeing the same list.
     */
    private List<VerifyItemDTO> verifyItems;
    private CustomerChoicePopBinding choiceBinding;
    private PopupWindow choicePopup;
    private ChoiceAdapter choiceAdapter;
    /**
     * Shared with choiceAdapter in the same way, and item clicks index into it by position.
     */
    private List<ListVerifyItemDtlDTO> choiceItems;
    private AreaPickerView addressPicker;
    private PopupWindow hmPopup;
    private TimePickerView hmPicker;
    private PopupWindow ymdPopup;
    private TimePickerView ymdPicker;
    private PopupWindow ymdhmPopup;
    private TimePickerView ymdhmPicker;
    private PopupWindow imagePopup;
    private ImgShowPopBinding imageBinding;
    /**
     * Null means a new loan; this value gates the customer picker and every bus-event handler.
     */
    private BigInteger customerId;
    /**
     * Comma-separated ids from the "data" argument; onSubmitSuccess counts them.
     */
    private String selectedIds;
    private String customerName;
    public static RecommendFragment newInstance(Bundle args) {
        RecommendFragment fragment = new RecommendFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    protected void setupComponent() {
        createComponent().inject(this);
    }

    @Override
    protected void parseArguments(Bundle savedInstanceState) {
        super.parseArguments(savedInstanceState);
        // Any exception while reading is printed and caught, leaving the fields not yet read as
        // null; a null customerId then means a new loan.
        try {
            customerId = (BigInteger) savedInstanceState.getSerializable("id_biginteger");
            selectedIds = savedInstanceState.getString("data");
            customerName = savedInstanceState.getString("customer_details_name");
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.client_fragment_recommend,container,false);
        // The pop-up contents are inflated without a parent, since they are shown in PopupWindows
        // rather than in the fragment's container.
        choiceBinding = DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.client_pop_customer_choice,null,false);
        imageBinding = DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.client_pop_img_show,null,false);
        return binding.getRoot();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        initPopups();
        binding.title.toolbar.setNavigationIcon(R.mipmap.core_ic_arrow_back_white_24dp);
        // The toolbar gets a back icon but stays hidden; its click streams are still subscribed in
        // bindListeners.
        binding.title.toolbar.setVisibility(View.GONE);
    }

    private   void initPopups() {
        Point p = CUtils.getPoint();
        // The choice and image pop-ups are p.x wide minus 30dp; if 30dp is 90px, a p.x of 1080
        // gives 990. The three time pickers use the full p.x and a fixed height of 210dp.
        choicePopup = new PopupWindow(choiceBinding.getRoot(),p.x- DensityUtils.dp2px(context,30),ViewGroup.LayoutParams.WRAP_CONTENT);
        setupPopup(choicePopup);
        // Lets the keyboard show while the choice pop-up is open, with the pop-up resized around
        // it.
        choicePopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        choicePopup.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        choicePopup.setAnimationStyle(R.style.shop_style);
        addressPicker = new AreaPickerView(context);
        // The three TimePickerView modes (hours and minutes, year-month-day, and all fields) each
        // get their own bottom pop-up built from the picker's rootView.
        hmPicker = new TimePickerView(context,com.bigkoo.pickerview.type.PickerType.HOURS_MINS);
        hmPopup = new PopupWindow(hmPicker.rootView, p.x, DensityUtils.dp2px(context,210));
        setupPopup(hmPopup);
        ymdPicker = new TimePickerView(context, com.bigkoo.pickerview.type.PickerType.YEAR_MONTH_DAY);
        ymdPopup = new PopupWindow(ymdPicker.rootView, p.x, DensityUtils.dp2px(context,210));
        setupPopup(ymdPopup);
        ymdhmPicker = new TimePickerView(context,com.bigkoo.pickerview.type.PickerType.ALL);
        ymdhmPopup = new PopupWindow(ymdhmPicker.rootView, p.x, DensityUtils.dp2px(context,210));
        setupPopup(ymdhmPopup);
        imagePopup = new PopupWindow(imageBinding.getRoot(),p.x- DensityUtils.dp2px(context,30),ViewGroup.LayoutParams.WRAP_CONTENT);
        setupPopup(imagePopup);
        imagePopup.setAnimationStyle(R.style.shop_style);
    }
    private  void setupPopup(PopupWindow window){
        // Shared setup for every pop-up: focusable and touchable, with touches outside it not
        // delivered to it.
        window.setBackgroundDrawable(new BitmapDrawable(null, ""));
        window.setFocusable(true);
        window.setTouchable(true);
        window.setOutsideTouchable(false);
    }

    @Override
    protected void loadData() {
        super.loadData();
        initChoiceList();
        // Runs whichever branch below is taken; customerName stays null when the argument was
        // missing or could not be read.
        presenter.loadCustomerByName(customerName);
        verifyItems = new ArrayList<>();
        customerAdapter = new CustomerCreateAdapter(context,verifyItems,false);
        binding.rvContent.setLayoutManager(new LinearLayoutManager(context));
        binding.rvContent.setAdapter(customerAdapter);
        // This choice also decides which handlers act, since the bus filters in bindListeners pass
        // only when customerId is null.
        if(customerId == null){
            presenter.initNewLoan();
        }else{
           presenter.loadCustomerById(customerId);
        }
    }

    /**
     * Runs first in loadData, before any presenter call, so choiceItems and its adapter already
     * exist when showChoiceItems fills them.
     */
    private void initChoiceList() {
        choiceItems = new ArrayList<>();
        choiceAdapter = new ChoiceAdapter(context,R.layout.client_item_text,choiceItems);
        choiceBinding.crvContent.setLayoutManager(new LinearLayoutManager(context));
        choiceBinding.crvContent.setAdapter(choiceAdapter);
    }

    @Override
    protected void bindListeners() {
        super.bindListeners();
        setPopupListeners();
        // Every stream here passes through bindToLifecycle() and sends its errors to onError.
        RxToolbar.navigationClicks(binding.title.toolbar).compose(bindToLifecycle()).subscribe(obj -> onBackPressedSupport(),onError);
        // Only the send menu item submits, passing the current items and the selected ids.
        RxToolbar.itemClicks(binding.title.toolbar).compose(bindToLifecycle()).filter(ev -> ev.getItemId() == R.id.send).subscribe(event -> {
            presenter.submitLoan(verifyItems,selectedIds);
        },onError);
        // Tapping the customer field opens the picker only for a new loan; the choice comes back
        // as the OnSelectCustomerFinishEvent handled below.
        RxView.clicks(binding.tvInput).compose(bindToLifecycle()).filter(ev -> customerId == null).subscribe(event -> {
            openCustomerSelector();
        },onError);
        RxView.clicks(binding.tvConversation).compose(bindToLifecycle()).subscribe(event -> {
            presenter.validateVerifyItems(verifyItems);
        },onError);
        RxBus.getDefault().toObserverable(OnUpdateFieldEvent.class).compose(bindToLifecycle()).filter(event -> customerId == null).subscribe(event -> {
            // Typed text is written straight into the item's remark, with no adapter notification.
            verifyItems.get(event.getPosition()).setRemark(event.getOutput());
        },onError);
        RxBus.getDefault().toObserverable(OnAddressFieldEvent.class).compose(bindToLifecycle()).filter(ev -> customerId == null).subscribe(event -> presenter.onAddressFieldEvents(event),onError);
        RxBus.getDefault().toObserverable(OnChoiceFieldEvent.class).compose(bindToLifecycle()).filter(ev -> {
            return customerId == null;
        }
        ).subscribe(event -> presenter.onChoiceFieldEvent(event),onError);
        RxBus.getDefault().toObserverable(OnTimeHMEvent.class).compose(bindToLifecycle()).filter(ev -> customerId == null).subscribe(event -> presenter.onTimeHMEvent(event),onError);
        RxBus.getDefault().toObserverable(OnTimeYMDEvent.class).compose(bindToLifecycle()).filter(ev -> customerId == null).subscribe(event -> presenter.onTimeYMDEvent(event),onError);
        RxBus.getDefault().toObserverable(OnTimeYMDHMEvent.class).compose(bindToLifecycle()).filter(ev -> customerId == null).subscribe(event -> presenter.onTimeYMDHMEvent(event),onError);
        RxBus.getDefault().toObserverable(OnImageFieldEvent.class).compose(bindToLifecycle()).filter(ev -> customerId == null).subscribe(event -> presenter.onImageFieldEvent(event),onError);
        // Preview requests open the image pop-up through showImage.
        RxBus.getDefault().toObserverable(OnShowImgEvent.class).compose(bindToLifecycle()).filter(ev -> customerId == null).subscribe(event -> showImage(event.getPath()),onError);
        // Result of the customer picker opened by openCustomerSelector.
        RxBus.getDefault().toObserverable(OnSelectCustomerFinishEvent.class).compose(bindToLifecycle()).filter(ev -> customerId == null).subscribe(event -> onCustomerSelected(event.getCustomerListDTO()),onError);
    }

    private void openCustomerSelector() {
        // Single-selection mode is requested by setting select_customer_single to 1.
        ARouter.getInstance().build("/crm/selectcustomer").withInt("select_customer_single", 1).navigation();
    }

    private void onCustomerSelected(CustomerListDTO dto) {
        // The name shows at once from the list entry, while the full details load through the
        // presenter.
        presenter.loadCustomerDetailsById(dto.getCustomerId());
        showCustomerName(dto.getCustomerName());
    }

    private void showImage(String path) {
        // The pop-up opens only once Glide delivers the drawable, so a load that never reaches
        // onResourceReady shows nothing.
        Glide.with(context).load(path).into(new SimpleTarget<GlideDrawable>() {
            @Override
            public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                setBitmap(resource,glideAnimation);
            }

            public void setBitmap(  GlideDrawable bitmap, GlideAnimation<? super GlideDrawable> anim){
                imageBinding.ivImage.setImageDrawable(bitmap);
                showCenterPopup(imagePopup);
            }
        });
    }

    private void setPopupListeners() {
        // The chosen address goes to the presenter; unlike the time pickers, this picker sets no
        // cancel callback here.
        addressPicker.setAddresskListener((province, city, county) ->  presenter.onAddressSelected(province,city,county));
        addressPicker.setOnDismissListener(()-> backgroundAlpha(1f) );
        hmPopup.setOnDismissListener(()-> backgroundAlpha(1f) );
        imagePopup.setOnDismissListener(()-> backgroundAlpha(1f) );
        // Each time picker sends its chosen date to the presenter; on cancel it tells the
        // presenter and then closes every open pop-up.
        hmPicker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                presenter.onHmSelected(date);
            }

            @Override
            public void onCancel() {
                presenter.onHmCancel();
                dismissPopups();
            }
        });
        ymdPopup.setOnDismissListener(()-> backgroundAlpha(1f) );
        ymdPicker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                presenter.onYmdSelected(date);
            }

            @Override
            public void onCancel() {
                presenter.onYmdCancel();
                dismissPopups();
            }
        });

        ymdhmPopup.setOnDismissListener(()-> backgroundAlpha(1f) );
        ymdhmPicker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                presenter.onYmdhmSelected(date);
            }

            @Override
            public void onCancel() {
                presenter.onYmdhmCancel();
                dismissPopups();
            }
        });
        choiceAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    // position indexes choiceItems, which matches the adapter because both share
                    // that list.
                    presenter.onChoiceItemClick(position,choiceItems.get(position));
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        choicePopup.setOnDismissListener(()-> backgroundAlpha(1f) );
    }

    @Override
    public void showVerifyItems(List<VerifyItemDTO> items) {
        // Cleared and refilled rather than replaced, so the adapter's reference stays valid.
        verifyItems.clear();
        verifyItems.addAll(items);
        customerAdapter.notifyDataSetChanged();
    }

    @Override
    public void showAddressPicker() {
        showBottomPopup(addressPicker);
    }

    @Override
    public void updateVerifyItem(int position ,VerifyItemDTO dto) {
        verifyItems.set(position,dto);
        customerAdapter.notifyItemChanged(position);
        // Closing the pop-ups here ends whichever picker produced the new value.
        dismissPopups();
    }

    /**
     * Keeps items whose isCopy() is false, in order, then appends the new items. Existing [a,
     * copy1, b] with new [c] gives [a, b, c]. The adapter is then notified of the change.
     */
    @Override
    public void mergeVerifyItems(List<VerifyItemDTO> items) {
        // keep the original (non-copied) items and append the new ones
        List<VerifyItemDTO> targets = new ArrayList<>();
        for (VerifyItemDTO target : verifyItems) {
            if(!target.isCopy()){
                targets.add(target);
            }
        }
        targets.addAll(items);
        verifyItems.clear();
        verifyItems.addAll(targets);
        customerAdapter.notifyDataSetChanged();
    }

    @Override
    public void showCustomerName(String name) {
        binding.tvInput.setText(name);
    }

    @Override
    public void showChoiceItems(List<ListVerifyItemDtlDTO> items) {
        choiceItems.clear();
        // The list is filled before the pop-up opens, so the pop-up shows the new choices.
        choiceItems.addAll(items);
        choiceAdapter.notifyDataSetChanged();
        showCenterPopup(choicePopup);
    }

    @Override
    public void showHmPicker() {
        showBottomPopup(hmPopup);
    }

    @Override
    public void showYmdPicker() {
        showBottomPopup(ymdPopup);
    }

    @Override
    public void showYmdhmPicker() {
        showBottomPopup(ymdhmPopup);
    }

    @Override
    public void openImagePicker(int num) {
        // A count below 1, such as 0, shows a toast and no picker.
        if(num < 1){
            toast(R.string.client_image_cannot_more);
        }else{
            FunctionOptions options = PictureSelectorUtils.buildPictureOptions(num);
            // The picker comes from a shared getInstance(), so its options are set again on each
            // opening.
            PictureConfig.getInstance().init(options);
            PictureConfig.getInstance().openPhoto((Activity) context, new PictureConfig.OnSelectResultCallback() {
                @Override
                public void onSelectSuccess(List<LocalMedia> resultList) {
                    presenter.uploadImages(resultList);
                }
                @Override
                public void onSelectSuccess(LocalMedia localMedia) {
                    List<LocalMedia> medias = new ArrayList<LocalMedia>();
                    medias.add(localMedia);
                    presenter.uploadImages(medias);
                }
            });

        }
    }

    @Override
    public void showAddSuccess(String data) {
        // This path shows a fixed message; onSubmitSuccess builds its message from the selected
        // ids.
        ToastUtils.showLong(R.string.client_loan_add_successful);
        // Both success paths post the same two events: a loan-list refresh, then a back event.
        RxBus.getDefault().post(new OnLoanListRefreshEvent());
        RxBus.getDefault().post(new BackEvent());
    }

    @Override
    public void onUploadFailed() {
        toast(R.string.client_failed_upload_img);
    }

    @Override
    public void onSubmitSuccess() {
        // The peer count is the number of comma-separated ids; for example, "3,7,9" gives 3.
        ToastUtils.showLong("您的甩单信息已经发出，附近同行" + String.valueOf(selectedIds.split(",").length) + "位将收到您的甩单信息，请注意查收消息！");
        RxBus.getDefault().post(new OnLoanListRefreshEvent());
        RxBus.getDefault().post(new BackEvent());
    }

    private  void dismissPopups(){
        // Each pop-up is dismissed only if it is showing, so this can be called whatever is open.
        if(addressPicker.isShowing()){
            addressPicker.dismiss();
        }
        if(choicePopup.isShowing()){
            choicePopup.dismiss();
        }
        if(hmPopup.isShowing()){
            hmPopup.dismiss();
        }
        if(ymdPopup.isShowing()){
            ymdPopup.dismiss();
        }
        if(ymdhmPopup.isShowing()){
            ymdhmPopup.dismiss();
        }
        if(imagePopup.isShowing()){
            imagePopup.dismiss();
        }

    }

    private  void showCenterPopup(PopupWindow popupWindow){
        // Anchored on the fragment's root view, centered with no offset.
        popupWindow.showAtLocation(binding.getRoot(), Gravity.CENTER, 0, 0);
        backgroundAlpha(0.4f);
    }

    private void showBottomPopup(PopupWindow popupWindow){
        popupWindow.showAtLocation(binding.getRoot(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        backgroundAlpha(0.4f);
    }
}

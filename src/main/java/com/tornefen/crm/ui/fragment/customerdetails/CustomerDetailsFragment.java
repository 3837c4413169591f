/*
 * Shows a customer form as a list of field rows followed by a footer with a progress bar. The form
 * is empty for creation or filled for editing, depending on whether a customer_id argument
 * arrived. The presenter pushes rows in through showVerifyItems and single-row results through
 * updateVerifyItem, and opens one of six popups: a choice list, an area picker, three time pickers
 * and an image preview. Picks from these popups go back to the presenter's select and cancel
 * methods. Each show dims the screen, and each popup's dismiss listener restores full opacity.
 */
package com.tornefen.crm.ui.fragment.customerdetails;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.tornefen.basic.crm.dto.VerifyItemDTO;
import com.tornefen.basic.crm.event.OnAddressFieldEvent;
import com.tornefen.basic.crm.event.OnChoiceFieldEvent;
import com.tornefen.basic.crm.event.OnImageFieldEvent;
import com.tornefen.basic.crm.event.OnModifyCustomerEvent;
import com.tornefen.basic.crm.event.OnShowImgEvent;
import com.tornefen.basic.crm.event.OnTimeHMEvent;
import com.tornefen.basic.crm.event.OnTimeYMDEvent;
import com.tornefen.basic.crm.event.OnTimeYMDHMEvent;
import com.tornefen.basic.crm.event.OnUpdateFieldEvent;
import com.tornefen.basic.dto.ListVerifyItemDtlDTO;
import com.tornefen.basic.event.BackEvent;
import com.tornefen.core.component.RxBus;
import com.tornefen.core.util.DensityUtils;
import com.tornefen.core.util.NumberFormatUtils;
import com.tornefen.core.util.PictureSelectorUtils;
import com.tornefen.core.view.AreaPickerView;
import com.tornefen.crm.R;
import com.tornefen.crm.databinding.CrmPopCustomerChoiceBinding;
import com.tornefen.crm.databinding.CrmPopImgShowBinding;
import com.tornefen.crm.databinding.CustomerDetailsBinding;
import com.tornefen.crm.databinding.CustomerDetailsFooterBinding;
import com.tornefen.crm.adapter.ChoiceAdapter;
import com.tornefen.crm.adapter.createcustomer.CustomerCreateAdapter;
import com.tornefen.crm.base.BaseFragment;
import com.jiahuaandroid.basetools.adapter.recyclerview.MultiItemTypeAdapter;
import com.jiahuaandroid.basetools.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.jiahuaandroid.basetools.utils.CUtils;
import com.luck.picture.lib.model.FunctionOptions;
import com.luck.picture.lib.model.PictureConfig;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.yalantis.ucrop.entity.LocalMedia;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CustomerDetailsFragment extends BaseFragment<CustomerDetailsPresenter> implements CustomerDetailsContract.View2 {
    private CrmPopCustomerChoiceBinding choiceBinding;
    private PopupWindow choicePopup;
    private ChoiceAdapter choiceAdapter;
    /**
     * The same list instance is given to choiceAdapter; showChoiceItems refills it in place so the
     * adapter keeps rendering it.
     */
    private List<ListVerifyItemDtlDTO> choiceItems;

    private CustomerDetailsBinding binding;
    private HeaderAndFooterWrapper wrapper;
    private CustomerDetailsFooterBinding footerBinding;
    private CustomerCreateAdapter customerAdapter;
    /**
     * Shared with customerAdapter and passed to submitCustomer. It is only mutated in place, never
     * reassigned, so the adapter and the submit always see the current rows.
     */
    private List<VerifyItemDTO> verifyItems;

    private AreaPickerView addressPicker;
    private PopupWindow hourMinutePopup;
    private TimePickerView hourMinutePicker;
    private PopupWindow datePopup;
    private TimePickerView datePicker;
    private PopupWindow dateTimePopup;
    private TimePickerView dateTimePicker;
    private PopupWindow imagePopup;

    private CrmPopImgShowBinding imageBinding;

    /**
     * Null means create mode, non-null means edit mode; both the title and loadCustomer branch on
     * it.
     */
    private BigInteger customerId;


    /**
     * The bundle may carry a BigInteger under "customer_id"; without one the fragment opens in
     * create mode.
     */
    public static CustomerDetailsFragment newInstance(Bundle bundle) {
        CustomerDetailsFragment fragment = new CustomerDetailsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void injectDependencies() {
        getFragmentComponent().injectCustomerDetailsFragment(this);
    }

    @Override
    protected void handleArguments(Bundle arguments) {
        super.handleArguments(arguments);
        // A missing key yields null. A null bundle or a value that is not a BigInteger throws, and
        // the exception is swallowed, so customerId stays null and the screen falls back to create
        // mode.
        try {
            customerId = (BigInteger) arguments.getSerializable("customer_id");
        } catch (Exception ignored) {
        }
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.crm_fragment_customer_details, container, false);
        // These layouts are inflated without a parent because they are hosted by PopupWindows and
        // by the wrapper's footer, not by the fragment's own view tree.
        choiceBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.crm_pop_customer_choice, null, false);
        imageBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.crm_pop_img_show, null, false);
        footerBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.crm_customer_details_footer, null, false);

        binding.viewTitle.toolbar.setVisibility(View.GONE);
        return binding.getRoot();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        initPopups();
        if (customerId == null) {
            binding.viewTitle.tvTitle.setText(R.string.crm_customer_create);
        } else {
            binding.viewTitle.tvTitle.setText(R.string.crm_customer_edit);
        }
        binding.viewTitle.toolbar.setNavigationIcon(R.mipmap.core_ic_arrow_back_white_24dp);
        binding.viewTitle.toolbar.inflateMenu(R.menu.crm_menu_submit);
    }

    private void initPopups() {
        // point.x is the full width given to the three time pickers. The choice and image popups
        // are 30 dp narrower: if dpToPx returns 90 for 30 dp, a 1080 px width gives 990 px.
        Point point = CUtils.getPoint();


        choicePopup = new PopupWindow(choiceBinding.getRoot(), point.x - DensityUtils.dpToPx(context, 30), ViewGroup.LayoutParams.WRAP_CONTENT);
        initPopup(choicePopup);
        // Lets the choice popup resize for the soft keyboard and always interact with the input
        // method.
        choicePopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        choicePopup.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        choicePopup.setAnimationStyle(R.style.shop_style);

        addressPicker = new AreaPickerView(context);

        hourMinutePicker = new TimePickerView(context, com.bigkoo.pickerview.type.PickerType.HOURS_MINS);
        // All three time pickers share the same full width and a fixed height of 210 dp.
        hourMinutePopup = new PopupWindow(hourMinutePicker.rootView, point.x, DensityUtils.dpToPx(context, 210));
        initPopup(hourMinutePopup);

        datePicker = new TimePickerView(context, com.bigkoo.pickerview.type.PickerType.YEAR_MONTH_DAY);
        datePopup = new PopupWindow(datePicker.rootView, point.x, DensityUtils.dpToPx(context, 210));
        initPopup(datePopup);

        dateTimePicker = new TimePickerView(context, com.bigkoo.pickerview.type.PickerType.ALL);
        dateTimePopup = new PopupWindow(dateTimePicker.rootView, point.x, DensityUtils.dpToPx(context, 210));
        initPopup(dateTimePopup);

        imagePopup = new PopupWindow(imageBinding.getRoot(), point.x - DensityUtils.dpToPx(context, 30), ViewGroup.LayoutParams.WRAP_CONTENT);
        initPopup(imagePopup);
        imagePopup.setAnimationStyle(R.style.shop_style);
    }


    /**
     * Applied to all five PopupWindows built in initPopups: each gets a non-null background and is
     * made focusable and touchable.
     */
    private void initPopup(PopupWindow popup) {
        popup.setBackgroundDrawable(new BitmapDrawable(null, ""));
        popup.setFocusable(true);
        popup.setTouchable(true);
        popup.setOutsideTouchable(false);
    }

    @Override
    protected void initView() {
        super.initView();
        initChoiceList();
        // Created before the adapter so that the adapter and this field refer to the same list.
        verifyItems = new ArrayList<>();
        customerAdapter = new CustomerCreateAdapter(context, verifyItems, true);
        // Only a footer is added, no header, so a row's position in the wrapper equals its
        // position in customerAdapter, which updateVerifyItem relies on.
        wrapper = new HeaderAndFooterWrapper<>(customerAdapter);
        wrapper.addFootView(footerBinding.getRoot());
        binding.rvContent.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        binding.rvContent.setAdapter(wrapper);
        // Runs last so that verifyItems, the adapter and the wrapper exist before the presenter
        // can fill them.
        loadCustomer();
    }

    private void loadCustomer() {
        // Also rerun whenever an OnModifyCustomerEvent arrives, which reloads the form in the same
        // mode.
        if (customerId == null) {
            presenter.onCreateRequested();
        } else {
            presenter.loadCustomer(customerId);
        }
    }

    private void initChoiceList() {
        choiceItems = new ArrayList<>();
        choiceAdapter = new ChoiceAdapter(context, R.layout.crm_item_text, choiceItems);
        choiceBinding.crvContent.setLayoutManager(new LinearLayoutManager(context));
        choiceBinding.crvContent.setAdapter(choiceAdapter);
    }

    @Override
    protected void initListener() {
        super.initListener();

        bindListeners();

        // Back navigation is posted on the bus instead of being handled here; the success
        // callbacks post the same event.
        binding.viewTitle.toolbar.setNavigationOnClickListener(v -> RxBus.getDefault().post(new BackEvent()));

        binding.viewTitle.toolbar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.submit) {
                // Passes the live row list, so rows replaced by earlier picks are submitted.
                presenter.submitCustomer(verifyItems);
            }
            return true;
        });

        RxBus.getDefault().toObserverable(OnUpdateFieldEvent.class)
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .filter(x -> false)
                .subscribe(x -> verifyItems.get(x.getPosition()).setRemark(x.getOutput()), onError);

        RxBus.getDefault().toObserverable(OnAddressFieldEvent.class)
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .filter(x -> false)
                .subscribe(x -> presenter.onAddressFieldEvents(x), onError);

        RxBus.getDefault().toObserverable(OnChoiceFieldEvent.class)
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .filter(x -> false)
                .subscribe(x -> presenter.onChoiceFieldEvent(x), onError);

        RxBus.getDefault().toObserverable(OnTimeHMEvent.class)
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .filter(x -> false)
                .subscribe(x -> presenter.onTimeHMEvent(x), onError);

        RxBus.getDefault().toObserverable(OnTimeYMDEvent.class)
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .filter(x -> false)
                .subscribe(x -> presenter.onTimeYMDEvent(x), onError);

        RxBus.getDefault().toObserverable(OnTimeYMDHMEvent.class)
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .filter(x -> false)
                .subscribe(x -> presenter.onTimeYMDHMEvent(x), onError);

        RxBus.getDefault().toObserverable(OnImageFieldEvent.class)
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .filter(x -> false)
                .subscribe(x -> presenter.onImageFieldEvent(x), onError);

        RxBus.getDefault().toObserverable(OnShowImgEvent.class)
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .filter(x -> false)
                .subscribe(x -> loadImage(x.getPath()), onError);

        // Reloads the form on request. Binding to DESTROY_VIEW ends the subscription before the
        // view and its bindings are gone.
        RxBus.getDefault().toObserverable(OnModifyCustomerEvent.class)
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(x -> loadCustomer(), onError);
    }

    /**
     * The preview popup opens only once Glide delivers the drawable; if loading fails,
     * onResourceReady never runs and no popup appears.
     */
    private void loadImage(String path) {
        Glide.with(context)
                .load(path)
                .into(new SimpleTarget<GlideDrawable>() {
                    @Override
                    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> transition) {
                        imageBinding.ivImage.setImageDrawable(resource);
                        showCenter(imagePopup);
                    }
                });

    }


    /**
     * Dereferences the popups, pickers and choiceAdapter, so initPopups and initChoiceList must
     * have run first.
     */
    private void bindListeners() {
        // Area picks go straight to the presenter and are not dismissed here; the popup closes
        // when updateVerifyItem calls dismissPopups.
        addressPicker.setAddresskListener((province, city, area) -> presenter.selectArea(province, city, area));
        addressPicker.setOnDismissListener(() -> backgroundAlpha(1));
        hourMinutePopup.setOnDismissListener(() -> backgroundAlpha(1));
        imagePopup.setOnDismissListener(() -> backgroundAlpha(1));
        hourMinutePicker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                // A pick only reports the date; the popup stays open until updateVerifyItem closes
                // it.
                presenter.selectHourMinute(date);
            }

            @Override
            public void onCancel() {
                // The presenter hears of the cancel first, then every open popup is closed.
                presenter.cancelHourMinute();
                dismissPopups();
            }
        });
        datePopup.setOnDismissListener(() -> backgroundAlpha(1));
        datePicker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                presenter.selectDate(date);
            }

            @Override
            public void onCancel() {
                presenter.cancelDate();
                dismissPopups();
            }
        });
        dateTimePopup.setOnDismissListener(() -> backgroundAlpha(1));
        dateTimePicker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                presenter.selectDateTime(date);
            }

            @Override
            public void onCancel() {
                presenter.cancelDateTime();
                dismissPopups();
            }
        });
        choiceAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // position indexes choiceItems, the very list the adapter renders, so the item
                // passed matches the tapped row.
                presenter.selectChoice(position, choiceItems.get(position));
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        choicePopup.setOnDismissListener(() -> backgroundAlpha(1));
    }

    @Override
    public void showVerifyItems(List<VerifyItemDTO> result) {
        // Contents are replaced in place, and the wrapper, the adapter attached to the
        // RecyclerView, is notified so the footer is rebound as well.
        verifyItems.clear();
        verifyItems.addAll(result);
        wrapper.notifyDataSetChanged();
    }

    @Override
    public void showAddressPicker() {
        showBottom(addressPicker);
    }

    @Override
    public void updateVerifyItem(int position, VerifyItemDTO verifyItem) {
        // set throws IndexOutOfBoundsException for a position outside the list. Only that row is
        // refreshed, then dismissPopups closes the picker that produced the value.
        verifyItems.set(position, verifyItem);
        customerAdapter.notifyItemChanged(position);
        dismissPopups();
    }

    @Override
    public void showChoiceItems(List<ListVerifyItemDtlDTO> result) {
        // Same in-place refill as the row list, after which the choice popup opens centred.
        choiceItems.clear();
        choiceItems.addAll(result);
        choiceAdapter.notifyDataSetChanged();
        showCenter(choicePopup);
    }

    @Override
    public void showHourMinutePicker() {
        showBottom(hourMinutePopup);
    }


    @Override
    public void showDatePicker() {
        showBottom(datePopup);
    }

    @Override
    public void showDateTimePicker() {
        showBottom(dateTimePopup);
    }

    @Override
    public void showImagePicker(int current) {
        // A count of 0 or less shows a toast. Otherwise the count builds the picker options. The
        // picker needs an Activity, so context is cast, and this fails if context is not one.
        if (current < 1) {
            toast(R.string.crm_image_cannot_more);
        } else {
            FunctionOptions pictureOptions = PictureSelectorUtils.buildPictureOptions(current);
            PictureConfig.getInstance().init(pictureOptions);
            PictureConfig.getInstance().openPhoto((Activity) context, new PictureConfig.OnSelectResultCallback() {

                @Override
                public void onSelectSuccess(List<LocalMedia> list) {
                    presenter.uploadImages(list);
                }

                // A single pick is wrapped in a one-element list so both callbacks reach the
                // presenter through uploadImages.
                @Override
                public void onSelectSuccess(LocalMedia resultLocalMedia) {
                    List<LocalMedia> result = new ArrayList<>();
                    result.add(resultLocalMedia);
                    presenter.uploadImages(result);
                }
            });
        }
    }

    @Override
    public void onCreateSuccess() {
        toast(R.string.crm_customer_create_successful);
        // After the toast, posting BackEvent leaves the screen the same way the navigation button
        // does.
        RxBus.getDefault().post(new BackEvent());
    }

    @Override
    public void onUploadFailed() {
        toast(R.string.crm_failed_upload_img);
    }

    @Override
    public void onEditSuccess() {
        toast(R.string.crm_customer_edit_successful);
        RxBus.getDefault().post(new BackEvent());
    }

    @Override
    public void showProgress(BigDecimal progress) {
        // Progress is a fraction: 0.5 becomes the BigDecimal 50.0, formatted by formatMoney, with
        // "%%" adding a literal percent sign. The bar gets (int)(0.5 * 100) = 50. A value of 0.257
        // gives a bar of 25, because the cast truncates.
        footerBinding.tvInfoProgress.setText(String.format("%s%%", NumberFormatUtils.formatMoney(progress.multiply(new BigDecimal("100")))));
        footerBinding.progressBar.setProgress((int) (progress.doubleValue() * 100));
    }

    /**
     * Closes every popup that is currently showing; each dismissal fires that popup's listener,
     * which restores the background alpha to 1.
     */
    private void dismissPopups() {
        if (addressPicker.isShowing()) {
            addressPicker.dismiss();
        }
        if (choicePopup.isShowing()) {
            choicePopup.dismiss();
        }
        if (hourMinutePopup.isShowing()) {
            hourMinutePopup.dismiss();
        }
        if (datePopup.isShowing()) {
            datePopup.dismiss();
        }
        if (dateTimePopup.isShowing()) {
            dateTimePopup.dismiss();
        }
        if (imagePopup.isShowing()) {
            imagePopup.dismiss();
        }
    }

    /**
     * Centred on the fragment's root view and dims the background to 0.4; used for the choice list
     * and the image preview.
     */
    private void showCenter(PopupWindow popup) {
        popup.showAtLocation(binding.getRoot(), Gravity.CENTER, 0, 0);
        backgroundAlpha(0.4f);
    }

    /**
     * Bottom-centred with the same dimming; used for the area picker and the three time pickers.
     */
    private void showBottom(PopupWindow popup) {
        popup.showAtLocation(binding.getRoot(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        backgroundAlpha(0.4f);
    }
}

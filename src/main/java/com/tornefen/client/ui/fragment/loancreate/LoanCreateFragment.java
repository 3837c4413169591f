/*
 * Hosts a two-step form for creating or editing a loan. The first step shows common fields in
 * rvContent, with a footer holding credit choices, free-text boxes and image previews. The second
 * step shows spec fields in rvSpec. User actions and RxBus events go to the injected presenter,
 * which calls back through the View2 methods to replace rows, open popups or report success. The
 * editing flag records the current step and decides what Next, Back and picker taps do, while
 * orderDTO being null or not decides create versus modify.
 */
package com.tornefen.client.ui.fragment.loancreate;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.tornefen.basic.dto.CommonLoanDTO;
import com.tornefen.basic.dto.ListLoanTypeDtlDTO;
import com.tornefen.basic.dto.OrderDTO;
import com.tornefen.basic.event.BackEvent;
import com.tornefen.basic.event.FieldEvent;
import com.tornefen.basic.event.OnChildBackEvent;
import com.tornefen.basic.event.OnLoanModifyEvent;
import com.tornefen.basic.event.OnMainRefreshEvent;
import com.tornefen.basic.event.OnNextEvent;
import com.tornefen.basic.event.OnSubmitEvent;
import com.tornefen.basic.event.SpecFieldEvent;
import com.tornefen.basic.event.UpdateFieldEvent;
import com.tornefen.client.R;
import com.tornefen.client.adapter.ArrayStringAdapter;
import com.tornefen.client.adapter.CommonLoanFiledAdapter;
import com.tornefen.client.adapter.SpecLoanFiledAdapter;
import com.tornefen.client.base.BaseFragment;
import com.tornefen.client.databinding.FragmentLoanCreateBinding;
import com.tornefen.client.databinding.ImgShowPopBinding;
import com.tornefen.client.databinding.LoanOrderCreateFooterBinding;
import com.tornefen.client.databinding.PopLoanCreateBinding;
import com.tornefen.client.databinding.PopLoanCreateFootBinding;
import com.tornefen.core.component.RxBus;
import com.tornefen.core.util.DensityUtils;
import com.tornefen.core.util.MediaPathResolver;
import com.tornefen.core.util.PictureSelectorUtils;
import com.tornefen.core.view.AreaPickerView;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jiahuaandroid.basetools.adapter.recyclerview.MultiItemTypeAdapter;
import com.jiahuaandroid.basetools.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.jiahuaandroid.basetools.utils.CUtils;
import com.luck.picture.lib.model.FunctionOptions;
import com.luck.picture.lib.model.PictureConfig;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.yalantis.ucrop.entity.LocalMedia;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The item lists are created once in loadData and the adapters keep those same list objects, so
 * every refresh below clears and refills them in place rather than assigning new lists.
 */
public class LoanCreateFragment extends BaseFragment<LoanCreatePresenter> implements LoanCreateContract.View2 {
    /**
     * Set by the caller before the view is built. Null means a new loan; otherwise the title,
     * bindOrder and submit all switch to modify mode using its order id.
     */
    public OrderDTO orderDTO;
    /**
     * Read from the target_id argument and passed to createLoan; it is null when the argument is
     * absent.
     */
    public BigInteger targetId;
    private FragmentLoanCreateBinding binding;
    private LoanOrderCreateFooterBinding footerBinding;
    private PopLoanCreateBinding typePopupBinding;
    private PopLoanCreateFootBinding footPopupBinding;
    private ImgShowPopBinding imagePopupBinding;

    /**
     * Shared popup for loan types and other field choices in both steps; bindPickerItems routes
     * its taps by the editing flag.
     */
    private PopupWindow typePopup;
    private ArrayStringAdapter typeAdapter;
    private List<String> typeItems;

    /**
     * Popup for the footer's credit status and credit counts lists; pickerMode tells which of the
     * two is open.
     */
    private PopupWindow optionPopup;
    private ArrayStringAdapter optionAdapter;
    private List<String> optionItems;
    private PopupWindow imagePopup;

    // true while the second (spec fields) step is shown
    private boolean editing;
    /**
     * Bottom-anchored region picker whose selection is passed to presenter.setAddress.
     */
    private AreaPickerView addressPicker;
    private CommonLoanFiledAdapter commonAdapter;
    private List<CommonLoanDTO> commonItems;
    /**
     * Wraps commonAdapter to append the footer. No header is added, so wrapper positions equal
     * indices into commonItems.
     */
    private HeaderAndFooterWrapper headerFooterWrapper;
    private SpecLoanFiledAdapter specAdapter;
    private List<ListLoanTypeDtlDTO> specItems;
    // 0: credit picker, 1: credit counts picker
    private int pickerMode;

    public static LoanCreateFragment newInstance(Bundle bundle) {
        LoanCreateFragment fragment = new LoanCreateFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void setupComponent() {
        createComponent().inject(this);
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The main layout is inflated without a parent because the returned root is attached by
        // the fragment. The popup and footer bindings are inflated here too, so initViews and
        // loadData can use them.
        binding = DataBindingUtil.inflate(inflater, R.layout.client_fragment_loan_create, null, false);
        typePopupBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.client_pop_loan_create, null, false);
        footPopupBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.client_pop_loan_create_foot, null, false);
        footerBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.client_loan_order_create_footer, null, false);
        imagePopupBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.client_pop_img_show, null, false);
        return binding.getRoot();
    }

    @Override
    protected void parseArguments(Bundle args) {
        super.parseArguments(args);
        try {
            // A missing key yields null. A value of another type throws, the exception is
            // swallowed, and targetId keeps its previous value.
            targetId = (BigInteger) args.getSerializable("target_id");
        } catch (Exception e) {
        }
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);

        binding.clientViewTitle.toolbar.setNavigationIcon(R.mipmap.client_clear_icon);
        binding.clientViewTitle.toolbar.inflateMenu(R.menu.client_menu_next);
        // The toolbar and footer start hidden; showFields reveals the footer once field data
        // arrives.
        binding.clientViewTitle.toolbar.setVisibility(View.GONE);
        footerBinding.rootLayout.setVisibility(View.GONE);

        // orderDTO must be assigned before this runs, because the title is chosen only once, here.
        if (orderDTO == null) {
            binding.clientViewTitle.tvTitle.setText(R.string.client_loan_create);
        } else {
            binding.clientViewTitle.tvTitle.setText(R.string.client_loan_modify);
        }

        binding.tvGuide.setText(buildRequiredHint());

        initPopups();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Closes the keyboard whenever the fragment is hidden or shown again.
        hideSoftInput();
    }

    /**
     * Colors two fixed character ranges of the required-input hint, index 1 and indices 5 to 7.
     * The resource text must therefore be at least 8 characters long, or setSpan throws.
     */
    private SpannableString buildRequiredHint() {
        SpannableString spannable = new SpannableString(getString(R.string.client_is_must_input));
        ForegroundColorSpan colorSpan1 = new ForegroundColorSpan(Color.parseColor("#FF6F2A"));
        ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(Color.parseColor("#FF6F2A"));
        spannable.setSpan(colorSpan1, 1, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(colorSpan2, 5, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    private void initPopups() {
        // Each popup is the screen width minus 30dp; for example, a 1080px screen at density 3
        // gives 1080 - 90 = 990px.
        Point point = CUtils.getPoint();

        typePopup = new PopupWindow(typePopupBinding.getRoot(), point.x - DensityUtils.dp2px(context, 30.0F), LinearLayout.LayoutParams.WRAP_CONTENT);
        setupPopup(typePopup);
        // The two list popups accept keyboard input and resize for it; the image popup does not.
        typePopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        typePopup.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        typePopup.setAnimationStyle(R.style.shop_style);

        optionPopup = new PopupWindow(footPopupBinding.getRoot(), point.x - DensityUtils.dp2px(context, 30.0F), LinearLayout.LayoutParams.WRAP_CONTENT);
        setupPopup(optionPopup);
        optionPopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        optionPopup.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        optionPopup.setAnimationStyle(R.style.shop_style);

        imagePopup = new PopupWindow(imagePopupBinding.getRoot(), point.x - DensityUtils.dp2px(context, 30.0F), LinearLayout.LayoutParams.WRAP_CONTENT);
        setupPopup(imagePopup);
        imagePopup.setAnimationStyle(R.style.shop_style);

        addressPicker = new AreaPickerView(context);
    }

    /**
     * Popups are focusable and touchable so they take input, and outside touches are not set to
     * dismiss them.
     */
    private void setupPopup(PopupWindow popupWindow) {
        popupWindow.setBackgroundDrawable(new BitmapDrawable(null, ""));
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(false);
    }

    @Override
    protected void loadData() {
        super.loadData();

        // Binds the order, possibly null, before loadInitialData is called.
        presenter.bindOrder(orderDTO);

        commonItems = new ArrayList<>();
        commonAdapter = new CommonLoanFiledAdapter(context, commonItems);
        headerFooterWrapper = new HeaderAndFooterWrapper(commonAdapter);
        // The footer holds the credit pickers, text boxes and image row, and scrolls after the
        // last common field.
        headerFooterWrapper.addFootView(footerBinding.getRoot());
        binding.rvContent.setLayoutManager(new LinearLayoutManager(context));
        binding.rvContent.setAdapter(headerFooterWrapper);

        specItems = new ArrayList<>();
        specAdapter = new SpecLoanFiledAdapter(context, specItems);
        binding.rvSpec.setLayoutManager(new LinearLayoutManager(context));
        binding.rvSpec.setAdapter(specAdapter);

        // Results come back through showFields and the other View2 methods, which use the lists
        // and adapters created above, so this call must stay after them.
        presenter.loadInitialData();
        // The type and option adapters are created here; bindPickerItems later attaches click
        // listeners to them.
        initTypeLists();
    }

    private void initTypeLists() {
        typeItems = new ArrayList<>();
        typeAdapter = new ArrayStringAdapter(context, R.layout.client_item_text, typeItems);
        typePopupBinding.crvContent.setLayoutManager(new LinearLayoutManager(context));
        typePopupBinding.crvContent.setAdapter(typeAdapter);

        optionItems = new ArrayList<>();
        optionAdapter = new ArrayStringAdapter(context, R.layout.client_item_text, optionItems);
        footPopupBinding.crvContent.setLayoutManager(new LinearLayoutManager(context));
        footPopupBinding.crvContent.setAdapter(optionAdapter);
    }

    @Override
    protected void bindListeners() {
        super.bindListeners();

        // In the second step the toolbar's navigation icon steps back; in the first it posts
        // BackEvent.
        binding.clientViewTitle.toolbar.setNavigationOnClickListener(v -> onBackPressed());
        binding.clientViewTitle.toolbar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.next) {
                onNextOrSubmit();
            }
            return true;
        });

        // Each of these subscriptions ends when the view is destroyed, so no listener outlives the
        // bindings it touches. onError is the shared error handler.
        RxView.clicks(binding.tvNext)
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(unused -> onNextOrSubmit(), onError);

        RxBus.getDefault().toObserverable(OnChildBackEvent.class)
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(event -> onBackPressed(), onError);

        // FieldEvent and SpecFieldEvent arriving on RxBus go straight to the presenter.
        RxBus.getDefault().toObserverable(FieldEvent.class)
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(event -> presenter.onFieldEvent(event), onError);

        RxBus.getDefault().toObserverable(SpecFieldEvent.class)
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(event -> presenter.onSpecFieldEvent(event), onError);

        RxBus.getDefault().toObserverable(UpdateFieldEvent.class)
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(event -> applyFieldUpdate(event), onError);

        // OnNextEvent and OnSubmitEvent trigger the same actions as the Next button. OnSubmitEvent
        // validates and submits even from the first step.
        RxBus.getDefault().toObserverable(OnNextEvent.class)
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(event -> collectInput(), onError);

        RxBus.getDefault().toObserverable(OnSubmitEvent.class)
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(event -> presenter.validateAndSubmit(commonItems, specItems), onError);

        RxView.clicks(footerBinding.tvChooseCredit)
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(unused -> {
                    pickerMode = 0;
                    presenter.loadOptions(pickerMode);
                }, onError);

        RxView.clicks(footerBinding.tvChooseCreditCounts)
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(unused -> {
                    pickerMode = 1;
                    presenter.loadOptions(pickerMode);
                }, onError);

        // throttleFirst ignores further taps for 2 seconds after one is handled, so the picker is
        // not opened twice in a row.
        RxView.clicks(footerBinding.tvCreditUpload)
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .throttleFirst(2000, TimeUnit.MILLISECONDS)
                .subscribe(unused -> pickImages(), onError);

        // debounce waits for a 500ms pause in typing and emits on RxJava's computation scheduler,
        // so observeOn moves the counter update back to the main thread. The text is read fresh
        // from the box and trimmed.
        RxTextView.afterTextChangeEvents(footerBinding.etOrderInfo)
                .debounce(500, TimeUnit.MILLISECONDS)
                .compose(bindToLifecycle())
                .map(charSequence -> footerBinding.etOrderInfo.getText().toString().trim())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(value -> updateFirstLengthCounter(value), onError);

        RxTextView.afterTextChangeEvents(footerBinding.etCreditCountsReason)
                .debounce(500, TimeUnit.MILLISECONDS)
                .compose(bindToLifecycle())
                .map(charSequence -> footerBinding.etCreditCountsReason.getText().toString().trim())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(value -> updateSecondLengthCounter(value), onError);

        RxTextView.afterTextChangeEvents(footerBinding.etOverdue)
                .debounce(500, TimeUnit.MILLISECONDS)
                .compose(bindToLifecycle())
                .map(charSequence -> footerBinding.etOverdue.getText().toString().trim())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(value -> updateThirdLengthCounter(value), onError);

        // Needs typeAdapter, optionAdapter and the popups to exist already, so initViews and
        // loadData must have run before bindListeners.
        bindPickerItems();
    }

    /**
     * In the first step Next collects the footer input and advances if the common fields pass. In
     * the second step it asks the presenter to validate and submit.
     */
    private void onNextOrSubmit() {
        if (editing) {
            presenter.validateAndSubmit(commonItems, specItems);
        } else {
            collectInput();
        }
    }

    /**
     * Back from the second step returns to the first; from the first step it leaves the screen via
     * BackEvent.
     */
    private void onBackPressed() {
        if (editing) {
            toggleStep();
        } else {
            RxBus.getDefault().post(new BackEvent());
        }
    }

    /**
     * Colors the counter by trimmed length: normal up to 500 characters, abnormal from 501. The
     * finally block always sets the text; for example, length 12 gives "12" followed by the length
     * suffix.
     */
    private void updateFirstLengthCounter(String value) {
        String suffix = getString(R.string.client_content_length);
        try {
            if (value.length() <= 500) {
                footerBinding.tvOrderInfoLength.setTextColor(context.getResources().getColor(R.color.question_normal));
            } else {
                footerBinding.tvOrderInfoLength.setTextColor(context.getResources().getColor(R.color.question_abnormal));
            }
        } catch (Exception e) {
            if (value.length() <= 500) {
                footerBinding.tvOrderInfoLength.setTextColor(context.getResources().getColor(R.color.question_normal));
            } else {
                footerBinding.tvOrderInfoLength.setTextColor(context.getResources().getColor(R.color.question_abnormal));
            }
        } finally {
            footerBinding.tvOrderInfoLength.setText(value.length() + suffix);
        }
    }

    /**
     * Same 500-character rule as the order info counter, applied to the credit counts reason box.
     */
    private void updateSecondLengthCounter(String value) {
        String suffix = getString(R.string.client_content_length);
        try {
            if (value.length() <= 500) {
                footerBinding.tvCreditCountsLength.setTextColor(context.getResources().getColor(R.color.question_normal));
            } else {
                footerBinding.tvCreditCountsLength.setTextColor(context.getResources().getColor(R.color.question_abnormal));
            }
        } catch (Exception e) {
            if (value.length() <= 500) {
                footerBinding.tvCreditCountsLength.setTextColor(context.getResources().getColor(R.color.question_normal));
            } else {
                footerBinding.tvCreditCountsLength.setTextColor(context.getResources().getColor(R.color.question_abnormal));
            }
        } finally {
            footerBinding.tvCreditCountsLength.setText(value.length() + suffix);
        }
    }

    /**
     * Same 500-character rule, applied to the overdue box.
     */
    private void updateThirdLengthCounter(String value) {
        String suffix = getString(R.string.client_content_length);
        try {
            if (value.length() <= 500) {
                footerBinding.tvOverdueLength.setTextColor(context.getResources().getColor(R.color.question_normal));
            } else {
                footerBinding.tvOverdueLength.setTextColor(context.getResources().getColor(R.color.question_abnormal));
            }
        } catch (Exception e) {
            if (value.length() <= 500) {
                footerBinding.tvOverdueLength.setTextColor(context.getResources().getColor(R.color.question_normal));
            } else {
                footerBinding.tvOverdueLength.setTextColor(context.getResources().getColor(R.color.question_abnormal));
            }
        } finally {
            footerBinding.tvOverdueLength.setText(value.length() + suffix);
        }
    }

    private void pickImages() {
        // The selector singleton is given fresh options on each tap before openPhoto is called.
        FunctionOptions options = PictureSelectorUtils.buildPictureOptions(3);
        PictureConfig.getInstance().init(options);
        PictureConfig.getInstance().openPhoto((Activity) context, new PictureConfig.OnSelectResultCallback() {
            @Override
            public void onSelectSuccess(List<LocalMedia> resultList) {
                // A new selection replaces the presenter's images and the previews shown.
                // Long-press delete removes the preview view and the image from the presenter
                // list.
                final List<LocalMedia> selected = new ArrayList<>(resultList);
                // The copy is what the delete handlers below mutate and resend; resultList itself
                // is left alone.
                presenter.setImages(selected);
                // Old previews are cleared so the row mirrors only the latest selection.
                footerBinding.llImgs.removeAllViews();
                for (final LocalMedia media : resultList) {
                    final ImageView imageView = new ImageView(context);
                    // Width 1 with weight 1 makes every preview share the row width equally at
                    // 100dp tall. The margins are 5 raw pixels, not dp.
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(1, DensityUtils.dp2px(context, 100.0F), 1.0F);
                    params.setMargins(5, 0, 5, 0);
                    // MediaPathResolver supplies the path used both for the thumbnail and for the
                    // full-size preview.
                    Glide.with(context).load(MediaPathResolver.resolvePath(media)).into(imageView);
                    imageView.setOnClickListener(v -> previewImage(MediaPathResolver.resolvePath(media)));
                    imageView.setLongClickable(true);
                    imageView.setOnLongClickListener(v -> {
                        new AlertDialog.Builder(context)
                                .setTitle("是否删除图片?")
                                .setPositiveButton("确定", (dialog1, which) -> {
                                    // Removes this preview's view and its media from the copy,
                                    // then resends the shortened list.
                                    footerBinding.llImgs.removeView(imageView);
                                    selected.remove(media);
                                    presenter.setImages(selected);
                                })
                                .setNegativeButton("取消", null).show();
                        return true;
                    });
                    footerBinding.llImgs.addView(imageView, params);
                }
            }

            @Override
            public void onSelectSuccess(LocalMedia media) {

            }
        });
    }

    /**
     * Loads the image into the shared popup's ImageView, then shows the popup centered with the
     * background dimmed.
     */
    private void previewImage(String url) {
        Glide.with(context).load(url).into(imagePopupBinding.ivImage);
        showPopup(imagePopup);
    }


    @Override
    public void submit() {
        // A null orderDTO means creating a loan for targetId; otherwise the existing order id is
        // modified. Both calls pass the live lists the user edited.
        if (orderDTO == null) {
            presenter.createLoan(commonItems, specItems, targetId);
        } else {
            presenter.modifyLoan(commonItems, specItems, orderDTO.getOrderId());
        }
    }

    @Override
    public void updateFieldItem(int position, CommonLoanDTO item) {
        // Replaces the row in place and refreshes only that row. Both choice popups are closed
        // because either may have produced the new value.
        commonItems.set(position, item);
        headerFooterWrapper.notifyItemChanged(position);

        if (typePopup.isShowing()) {
            typePopup.dismiss();
        }
        if (optionPopup.isShowing()) {
            optionPopup.dismiss();
        }
    }

    @Override
    public void onAddSuccess() {
        // After a create the screen is left via BackEvent. After a modify it stays and instead
        // posts refresh and modify events around the toast.
        toast(R.string.client_loan_add_successful);
        RxBus.getDefault().post(new BackEvent());
    }

    @Override
    public void onModifySuccess() {
        RxBus.getDefault().post(new OnMainRefreshEvent());
        toast(R.string.client_loan_modity_successful);
        RxBus.getDefault().post(new OnLoanModifyEvent());
    }

    @Override
    public void updateSpecItem(int position, ListLoanTypeDtlDTO item) {
        // Only typePopup is closed here, since second-step choices come from that popup.
        specItems.set(position, item);
        specAdapter.notifyItemChanged(position);
        if (typePopup.isShowing()) {
            typePopup.dismiss();
        }
    }

    @Override
    public void showOptions(List<String> options) {
        // Refills the shared list so the adapter, which holds it, shows the new options before the
        // popup opens.
        optionItems.clear();
        optionItems.addAll(options);
        optionAdapter.notifyDataSetChanged();
        showPopup(optionPopup);
    }

    @Override
    public void showLoanTypes(List<String> types) {
        typeItems.clear();
        typeItems.addAll(types);
        typeAdapter.notifyDataSetChanged();
        showPopup(typePopup);
    }

    @Override
    public void showAddressPicker() {
        // Dims the window first; the picker's dismiss listener restores full alpha.
        backgroundAlpha(0.4f);
        addressPicker.showAtLocation(binding.getRoot(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    @Override
    public void showFields(List<CommonLoanDTO> data) {
        // Replaces all common rows and makes the footer visible for the first time.
        commonItems.clear();
        commonItems.addAll(data);
        headerFooterWrapper.notifyDataSetChanged();
        footerBinding.rootLayout.setVisibility(View.VISIBLE);
    }

    private void applyFieldUpdate(UpdateFieldEvent event) {
        // Writes the new output into the existing item without notifying the adapter, so the row
        // is not rebound. event.getPosition() must be a valid index into commonItems.
        commonItems.get(event.getPosition()).setOutput(event.getOutput());
    }

    private void toggleStep() {
        // Both directions are blocked while the loan type is 0, so Back from the second step also
        // shows this toast in that case.
        if (presenter.getLoanType() == 0) {
            toast(getString(R.string.client_must_choose_loan_type));
            return;
        }

        if (editing) {
            // Leaving the second step: restores the Next titles and the close icon, and swaps the
            // lists back.
            binding.clientViewTitle.toolbar.getMenu().findItem(R.id.next).setTitle(R.string.client_next);
            binding.clientViewTitle.toolbar.setNavigationIcon(R.mipmap.client_clear_icon);
            binding.rvSpec.setVisibility(View.GONE);
            binding.rvContent.setVisibility(View.VISIBLE);
            binding.tvNext.setText(R.string.client_loan_create_next);
        } else {
            // Entering the second step: relabels the actions as Submit and shows a back arrow.
            binding.clientViewTitle.toolbar.getMenu().findItem(R.id.next).setTitle(R.string.client_submit);
            binding.clientViewTitle.toolbar.setNavigationIcon(R.mipmap.client_ic_arrow_back_white_24dp);
            binding.rvSpec.setVisibility(View.VISIBLE);
            binding.rvContent.setVisibility(View.GONE);
            binding.tvNext.setText(R.string.client_submit);
        }
        // The flag flips after the UI swap. The spec list is then reloaded from the presenter on
        // every switch, in both directions.
        editing = !editing;

        specItems.clear();
        specItems.addAll(presenter.getSpecFields());
        specAdapter.notifyDataSetChanged();
    }

    private void collectInput() {
        // Overdue is read from etOverdue, which the counter also watches. The two other texts
        // are sent untrimmed.
        presenter.setOverdue(footerBinding.etOverdue.getText().toString());
        presenter.setCreditCountsReason(footerBinding.etCreditCountsReason.getText().toString());
        presenter.setOrderInfo(footerBinding.etOrderInfo.getText().toString());

        // Advances to the second step only when the presenter accepts the common fields.
        if (presenter.checkFields(commonItems)) {
            toggleStep();
        }
    }

    private void bindPickerItems() {
        typeAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The same popup serves both steps: taps go to selectPicker in the second step and
                // to selectFieldOption in the first.
                if (editing) {
                    presenter.selectPicker(position);
                } else {
                    presenter.selectFieldOption(position);
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        optionAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // pickerMode was set by whichever footer button opened the popup.
                if (pickerMode == 0) {
                    if (optionPopup.isShowing()) {
                        optionPopup.dismiss();
                    }
                    // Option 0 hides the credit details, resets credit counts to -1 and puts the
                    // placeholder back on the counts button. Option 1 shows the details. Any other
                    // index only updates the label and the status.
                    if (position == 0) {
                        footerBinding.llCreditDetails.setVisibility(View.GONE);
                        presenter.setCreditCounts(-1L);
                        footerBinding.tvChooseCreditCounts.setText(context.getString(R.string.client_must_no_empty));
                    } else if (position == 1) {
                        footerBinding.llCreditDetails.setVisibility(View.VISIBLE);
                    }
                    footerBinding.tvChooseCredit.setText(optionItems.get(position));
                    // The status sent is the option's index; for example, tapping the second entry
                    // sends 1L.
                    presenter.setCreditStatus((long) position);
                } else if (pickerMode == 1) {
                    if (optionPopup.isShowing()) {
                        optionPopup.dismiss();
                    }
                    footerBinding.tvChooseCreditCounts.setText(optionItems.get(position));
                    // Credit counts is likewise the tapped index, sent as a long.
                    presenter.setCreditCounts((long) position);
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        // Every popup and the address picker restore full window alpha on dismiss, undoing the 0.4
        // dim applied when shown.
        typePopup.setOnDismissListener(() -> backgroundAlpha(1.0f));
        optionPopup.setOnDismissListener(() -> backgroundAlpha(1.0f));
        imagePopup.setOnDismissListener(() -> backgroundAlpha(1.0f));

        addressPicker.setAddresskListener((province, city, area) -> presenter.setAddress(province, city, area));
        addressPicker.setOnDismissListener(() -> backgroundAlpha(1.0f));
    }

    /**
     * Shows the popup centered over the root first, then dims the window behind it.
     */
    private void showPopup(PopupWindow popup) {
        popup.showAtLocation(binding.getRoot(), Gravity.CENTER, 0, 0);
        backgroundAlpha(0.4f);
    }

    /**
     * Opens the routed web page screen with the given URL and title, with the title bar shown.
     */
    public void openWebPage(String url, String title) {
        ARouter.getInstance().build("/core/web")
                .withString("web_home_url", url)
                .withString("web_title_name", title)
                .withBoolean("web_title_show", true)
                .navigation();
    }
}

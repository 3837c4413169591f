/*
 * Screen for creating a new loan order, or editing one when an order is passed in, built as the
 * view half of a presenter-driven form. It shows two RecyclerViews in turn: a common-field list
 * with a footer for credit status, query counts, free-text notes and image picks, and a
 * type-specific field list shown in submit mode. Form events arrive through RxBus and adapter
 * clicks, go to the presenter, and come back through the view callbacks, which refill lists and
 * open or close the popups. The popups, adapters and listeners must be created in order: bindings
 * in createContentView, popups in restoreState, adapters in initViews, then listeners.
 */
package com.tornefen.app.ui.activity.loancreate;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.tornefen.app.R;
import com.tornefen.app.adapter.ArrayStringAdapter;
import com.tornefen.app.adapter.CommonLoanFiledAdapter;
import com.tornefen.app.adapter.SpecLoanFiledAdapter;
import com.tornefen.app.databinding.ActivityLoanCreateBinding;
import com.tornefen.app.databinding.LoanOrderCreateFooterBinding;
import com.tornefen.app.databinding.PopImgShowBinding;
import com.tornefen.app.databinding.PopLoanCreateBinding;
import com.tornefen.app.databinding.PopLoanCreateFootBinding;
import com.tornefen.app.base.BaseActivity;
import com.tornefen.basic.dto.CommonLoanDTO;
import com.tornefen.basic.dto.ListLoanTypeDtlDTO;
import com.tornefen.basic.dto.OrderDTO;
import com.tornefen.basic.event.FieldEvent;
import com.tornefen.basic.event.OnLoanModifyEvent;
import com.tornefen.basic.event.OnMainRefreshEvent;
import com.tornefen.basic.event.OnNextEvent;
import com.tornefen.basic.event.OnSubmitEvent;
import com.tornefen.basic.event.SpecFieldEvent;
import com.tornefen.basic.event.UpdateFieldEvent;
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
import com.yalantis.ucrop.entity.LocalMedia;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@Route(path = "/app/loancreate")
public class LoanCreateActivity extends BaseActivity<LoanCreatePresenter> implements LoanCreateContract.LoanCreateView {

    /**
     * Parsed from the JSON in the "data" intent extra; null means a new order (create title,
     * createLoan), non-null means editing that order (modify title, modifyLoan with its order id).
     */
    @Autowired(name = "data")
    public OrderDTO mOrderDTO;

    // views
    private ActivityLoanCreateBinding activityBinding;
    /**
     * These popup bindings are inflated once in createContentView and then reused as the content
     * views of their PopupWindows.
     */
    private PopLoanCreateBinding popLoanCreateBinding;
    private PopLoanCreateFootBinding popLoanCreateFootBinding;
    private LoanOrderCreateFooterBinding footerBinding;
    private PopImgShowBinding popImgShowBinding;

    // recyclerview adapters
    private CommonLoanFiledAdapter commonFieldAdapter;
    private SpecLoanFiledAdapter specFieldAdapter;
    /**
     * This wrapper, not commonFieldAdapter, is the adapter set on rvContent; with only a footer
     * added, adapter positions equal indexes in commonFieldList.
     */
    private HeaderAndFooterWrapper headerFooterWrapper;

    // popup windows
    private PopupWindow arrayStringPopup;
    /**
     * Options popup for the footer pickers; its rows come from dataList and their meaning depends
     * on currentPickerType.
     */
    private PopupWindow dataPopup;
    private PopupWindow imagePopup;
    private AreaPickerView areaPicker;

    // recyclerview adapters
    private ArrayStringAdapter arrayStringAdapter;
    private ArrayStringAdapter dataAdapter;

    // data sources
    private List<String> arrayStringData;
    private List<String> dataList;
    private List<CommonLoanDTO> commonFieldList;
    private List<ListLoanTypeDtlDTO> specFieldList;

    // component initialization
    @Override
    protected void initInjector() {
        buildActivityComponent().inject(this);
    }

    // component layout
    @Override
    protected View createContentView() {
        // Every binding is inflated here, before restoreState builds the PopupWindows around their
        // roots, so none of them is null later.
        activityBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.activity_loan_create, null, false);

        popLoanCreateBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.pop_loan_create, null, false);
        popLoanCreateFootBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.pop_loan_create_foot, null, false);

        footerBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.loan_order_create_footer, null, false);

        popImgShowBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.pop_img_show, null, false);
        return activityBinding.getRoot();
    }

    @Override
    protected void restoreState(Bundle savedInstanceState) {
        super.restoreState(savedInstanceState);
        activityBinding.viewTitle.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        activityBinding.viewTitle.toolbar.inflateMenu(R.menu.menu_next);
        // The footer stays hidden until notifyAdapter fills the common list and shows it.
        footerBinding.root.setVisibility(View.GONE);

        if (mOrderDTO == null) {
            activityBinding.viewTitle.tvTitle.setText(R.string.loan_create);
        } else {
            activityBinding.viewTitle.tvTitle.setText(R.string.loan_modify);
        }
        // The hint text gets two colored ranges from buildRequiredHintText.
        activityBinding.tvGuide.setText(buildRequiredHintText());
        // Popups are built here so they already exist when initListeners attaches their dismiss
        // listeners.
        initPopupWindows();
    }

    // 必填提示文字构建
    private SpannableString buildRequiredHintText() {
        SpannableString ss = new SpannableString(getString(R.string.is_must_input));
        ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#FF6F2A"));
        ForegroundColorSpan span2 = new ForegroundColorSpan(Color.parseColor("#FF6F2A"));
        // A separate span object is used for each range because setting the same object again
        // would only move its single range; here the characters at index 1 and at indexes 5 to 7
        // get the color.
        ss.setSpan(span, 1, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(span2, 5, 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

    // 弹窗初始化
    private void initPopupWindows() {
        Point point = CUtils.getPoint();
        // 数组提示弹窗
        arrayStringPopup = new PopupWindow(popLoanCreateBinding.getRoot(), point.x - DensityUtils.dp2px(activity, 30), ViewGroup.LayoutParams.WRAP_CONTENT);
        configurePopup(arrayStringPopup);
        // Input is allowed and the window resizes for the keyboard, so text typed inside the popup
        // stays visible.
        arrayStringPopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        arrayStringPopup.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        arrayStringPopup.setAnimationStyle(R.style.shop_style);

        // 底部表单选项弹窗
        dataPopup = new PopupWindow(popLoanCreateFootBinding.getRoot(), point.x - DensityUtils.dp2px(activity, 30), ViewGroup.LayoutParams.WRAP_CONTENT);
        configurePopup(dataPopup);
        dataPopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        dataPopup.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        dataPopup.setAnimationStyle(R.style.shop_style);

        // 图片预览弹窗
        imagePopup = new PopupWindow(popImgShowBinding.getRoot(), point.x - DensityUtils.dp2px(activity, 30), ViewGroup.LayoutParams.WRAP_CONTENT);
        configurePopup(imagePopup);
        imagePopup.setAnimationStyle(R.style.shop_style);

        // 省市区选择器
        areaPicker = new AreaPickerView(activity);
    }

    // 弹窗基础配置
    private void configurePopup(PopupWindow popupWindow) {
        // Gives each popup a non-null background before it is shown; it is focusable and takes
        // touches, but taps outside it are not handled as outside touches.
        popupWindow.setBackgroundDrawable(new BitmapDrawable(null, ""));
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(false);
    }

    @Override
    protected void initViews() {
        super.initViews();
        // The injected order, null for a new loan, goes to the presenter before the lists and
        // adapters are set up.
        presenter.fillOrderData(mOrderDTO);

        // 常用信息列表
        commonFieldList = new ArrayList<>();
        commonFieldAdapter = new CommonLoanFiledAdapter(activity, commonFieldList);
        headerFooterWrapper = new HeaderAndFooterWrapper(commonFieldAdapter);
        // The footer with the credit pickers, text boxes and image row becomes the last row of
        // rvContent.
        headerFooterWrapper.addFootView(footerBinding.getRoot());
        activityBinding.rvContent.setLayoutManager(new LinearLayoutManager(activity));
        activityBinding.rvContent.setAdapter(headerFooterWrapper);

        // 专属信息列表
        specFieldList = new ArrayList<>();
        specFieldAdapter = new SpecLoanFiledAdapter(activity, specFieldList);
        activityBinding.rvSpec.setLayoutManager(new LinearLayoutManager(activity));
        activityBinding.rvSpec.setAdapter(specFieldAdapter);

        // Initial data is requested only after both lists and their adapters exist, so callbacks
        // such as notifyAdapter have somewhere to put results.
        presenter.loadInitialData();
        initPopupAdapters();
    }

    // 弹窗视图和数据初始化
    private void initPopupAdapters() {
        arrayStringData = new ArrayList<>();
        arrayStringAdapter = new ArrayStringAdapter(activity, R.layout.item_text, arrayStringData);
        popLoanCreateBinding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        popLoanCreateBinding.recyclerView.setAdapter(arrayStringAdapter);

        dataList = new ArrayList<>();
        dataAdapter = new ArrayStringAdapter(activity, R.layout.item_text, dataList);
        popLoanCreateFootBinding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        popLoanCreateFootBinding.recyclerView.setAdapter(dataAdapter);
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        // 返回键监听
        activityBinding.viewTitle.toolbar.setNavigationOnClickListener(v -> {
            // In submit mode the back arrow returns to the common-field list instead of closing
            // the screen.
            if (submitMode) {
                toggleSubmitMode();
            } else {
                finish();
            }
        });

        // 下一步提交监听
        activityBinding.viewTitle.toolbar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.next) {
                // The same menu item validates and submits in submit mode, but only saves footer
                // text and checks common fields in the first mode.
                if (submitMode) {
                    presenter.validateAndSubmit(commonFieldList, specFieldList);
                } else {
                    submitForm();
                }
            }
            return true;
        });

        // 常用和专属信息表单事件监听
        RxBus.getDefault().toObserverable(FieldEvent.class).compose(bindToLifecycle())
                .subscribe(event -> presenter.onFieldEvent(event), onError);

        RxBus.getDefault().toObserverable(SpecFieldEvent.class).compose(bindToLifecycle())
                .subscribe(event -> presenter.onSpecFieldEvent(event), onError);

        // Field updates change the output of the common item at the event's position directly,
        // with no presenter call; each subscription is composed with bindToLifecycle() so it ends
        // with the activity.
        RxBus.getDefault().toObserverable(UpdateFieldEvent.class).compose(bindToLifecycle())
                .subscribe(event -> applyFieldUpdate(event), onError);

        // 下一步按钮
        RxBus.getDefault().toObserverable(OnNextEvent.class).compose(bindToLifecycle())
                .subscribe(event -> submitForm(), onError);

        // 提交按钮
        RxBus.getDefault().toObserverable(OnSubmitEvent.class).compose(bindToLifecycle())
                .subscribe(event -> presenter.validateAndSubmit(commonFieldList, specFieldList), onError);

        // 底部表单交互
        RxView.clicks(footerBinding.tvChooseCredit).compose(bindToLifecycle())
                .subscribe(click -> {
                    // The picker type is stored before the options load, because the options
                    // popup's click handler reads it to decide what a chosen row means.
                    currentPickerType = 0;
                    presenter.loadOptions(currentPickerType);
                }, onError);

        RxView.clicks(footerBinding.tvChooseCreditCounts).compose(bindToLifecycle())
                .subscribe(click -> {
                    currentPickerType = 1;
                    presenter.loadOptions(currentPickerType);
                }, onError);

        // 图片上传交互
        RxView.clicks(footerBinding.tvCreditUpload).compose(bindToLifecycle())
                .throttleFirst(2000, TimeUnit.MILLISECONDS)
                .subscribe(click -> pickImages(), onError);

        // 文本输入监听
        RxTextView.afterTextChangeEvents(footerBinding.etOrderInfo).debounce(500, TimeUnit.MILLISECONDS).compose(bindToLifecycle())
                .map(textViewTextChangeEvent -> footerBinding.etOrderInfo.getText().toString().trim())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(content -> updateContentCounter(content), onError);

        // Each text box is debounced by 500 ms, so the counter updates only after typing pauses;
        // observeOn moves the result to the main thread because debounce emits on a background
        // scheduler.
        RxTextView.afterTextChangeEvents(footerBinding.etCreditCountsReason).debounce(500, TimeUnit.MILLISECONDS).compose(bindToLifecycle())
                .map(textViewTextChangeEvent -> footerBinding.etCreditCountsReason.getText().toString().trim())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(content -> updateDescriptionCounter(content), onError);

        RxTextView.afterTextChangeEvents(footerBinding.etOverdue).debounce(500, TimeUnit.MILLISECONDS).compose(bindToLifecycle())
                .map(textViewTextChangeEvent -> footerBinding.etOverdue.getText().toString().trim())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(content -> updateReasonCounter(content), onError);

        // Needs arrayStringAdapter and dataAdapter from initPopupAdapters and the popups and area
        // picker from initPopupWindows to exist already.
        bindPopupListeners();
    }

    /**
     * Shows the trimmed length of the order-info text followed by the content_length string,
     * coloring it as over the limit past 500 characters.
     */
    private void updateContentCounter(String content) {
        String msg = getString(R.string.content_length);
        try {
            // A length of 500 still counts as normal; 501 switches to the abnormal color.
            if (content.length() <= 500) {
                footerBinding.tvOrderInfoLength.setTextColor(activity.getResources().getColor(R.color.question_normal));
            } else {
                footerBinding.tvOrderInfoLength.setTextColor(activity.getResources().getColor(R.color.question_abnormal));
            }
        } catch (Exception e) {
            if (content.length() <= 500) {
                footerBinding.tvOrderInfoLength.setTextColor(activity.getResources().getColor(R.color.question_normal));
            } else {
                footerBinding.tvOrderInfoLength.setTextColor(activity.getResources().getColor(R.color.question_abnormal));
            }
        } finally {
            // The counter text is set in finally, so it is updated whichever branch sets the
            // color.
            footerBinding.tvOrderInfoLength.setText(content.length() + msg);
        }
    }

    /**
     * Same length counter as updateContentCounter, applied to the credit-counts reason box and its
     * label.
     */
    private void updateDescriptionCounter(String content) {
        String msg = getString(R.string.content_length);
        try {
            if (content.length() <= 500) {
                footerBinding.tvCreditCountsLength.setTextColor(activity.getResources().getColor(R.color.question_normal));
            } else {
                footerBinding.tvCreditCountsLength.setTextColor(activity.getResources().getColor(R.color.question_abnormal));
            }
        } catch (Exception e) {
            if (content.length() <= 500) {
                footerBinding.tvCreditCountsLength.setTextColor(activity.getResources().getColor(R.color.question_normal));
            } else {
                footerBinding.tvCreditCountsLength.setTextColor(activity.getResources().getColor(R.color.question_abnormal));
            }
        } finally {
            footerBinding.tvCreditCountsLength.setText(content.length() + msg);
        }
    }

    /**
     * Same length counter again, applied to the overdue box and its label.
     */
    private void updateReasonCounter(String content) {
        String msg = getString(R.string.content_length);
        try {
            if (content.length() <= 500) {
                footerBinding.tvOverdueLength.setTextColor(activity.getResources().getColor(R.color.question_normal));
            } else {
                footerBinding.tvOverdueLength.setTextColor(activity.getResources().getColor(R.color.question_abnormal));
            }
        } catch (Exception e) {
            if (content.length() <= 500) {
                footerBinding.tvOverdueLength.setTextColor(activity.getResources().getColor(R.color.question_normal));
            } else {
                footerBinding.tvOverdueLength.setTextColor(activity.getResources().getColor(R.color.question_abnormal));
            }
        } finally {
            footerBinding.tvOverdueLength.setText(content.length() + msg);
        }
    }

    /**
     * Opens the picture selector and rebuilds the footer's image row from the list it returns; the
     * list is also handed to the presenter for the later upload.
     */
    private void pickImages() {
        FunctionOptions options = PictureSelectorUtils.buildPictureOptions(3);
        PictureConfig.getInstance().init(options);
        PictureConfig.getInstance().openPhoto(activity, new PictureConfig.OnSelectResultCallback() {
            @Override
            public void onSelectSuccess(List<LocalMedia> resultList) {
                presenter.setImages(resultList);
                // Previous thumbnails are removed first, so the row always mirrors the latest
                // selection rather than adding to it.
                footerBinding.llImgs.removeAllViews();
                for (final LocalMedia localMedia : resultList) {
                    final ImageView img = new ImageView(LoanCreateActivity.this);
                    // Width 1 with weight 1 makes every thumbnail share the row width equally;
                    // height is fixed at 100 dp and margins are 5 px on each side.
                    final LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(1, DensityUtils.dp2px(LoanCreateActivity.this, 100), 1);
                    lp.setMargins(5, 0, 5, 0);
                    Glide.with(activity).load(MediaPathResolver.resolvePath(localMedia)).into(img);
                    // A tap opens the same image in the centered preview popup.
                    img.setOnClickListener(v -> showImagePreview(MediaPathResolver.resolvePath(localMedia)));
                    img.setLongClickable(true);
                    img.setOnLongClickListener(v -> {
                        new AlertDialog.Builder(activity)
                                .setTitle("是否删除该图片")
                                .setPositiveButton("确定", (dialog, which) -> {
                                    // Deleting removes the item from the selector's list, sends
                                    // the shortened list to the presenter again, and removes just
                                    // this thumbnail, so view and presenter stay in step.
                                    resultList.remove(localMedia);
                                    presenter.setImages(resultList);
                                    footerBinding.llImgs.removeView(img);
                                })
                                .setNegativeButton("取消", null)
                                .show();
                        return true;
                    });
                    footerBinding.llImgs.addView(img, lp);
                }
            }

            // The single-item callback is left empty, so only the list callback changes the
            // screen.
            @Override
            public void onSelectSuccess(LocalMedia media) {

            }
        });
    }

    /**
     * Loads the image into the preview popup's ImageView, then shows the popup centered with the
     * background dimmed.
     */
    private void showImagePreview(String imagePath) {
        Glide.with(activity).load(imagePath).into(popImgShowBinding.image);
        showPopupCentered(imagePopup);
    }

    /**
     * After the credit images upload, a new order goes through createLoan and an edit goes
     * through modifyLoan.
     */
    @Override
    public void upLoadCreditImgSuccessful() {
        if (mOrderDTO == null) {
            presenter.createLoan(commonFieldList, specFieldList);
        } else {
            presenter.modifyLoan(commonFieldList, specFieldList, mOrderDTO.getOrderId());
        }
    }

    /**
     * The event position must be a valid index in commonFieldList; only that item's output changes
     * and no adapter notify is made.
     */
    private void applyFieldUpdate(UpdateFieldEvent event) {
        commonFieldList.get(event.getPosition()).setOutput(event.getOutput());
    }

    /**
     * False while the common list is shown with a next title; true while the type-specific list is
     * shown with a submit title. Only toggleSubmitMode flips it.
     */
    private boolean submitMode;
    /**
     * 0 means the options popup is choosing credit status, 1 means choosing the credit query
     * count; set before each loadOptions call.
     */
    private int currentPickerType;

    // 表单模式切换
    private void toggleSubmitMode() {
        // Neither mode can be entered or left until a loan type is chosen; a type id of 0 shows a
        // toast and nothing changes.
        if (presenter.getLoanTypeId() == 0) {
            toast(getString(R.string.must_choose_loan_type));
        } else {
            if (submitMode) {
                // The branch checks the old value before the flip: leaving submit mode restores
                // next and the common list, entering it shows submit and the type-specific list.
                activityBinding.viewTitle.toolbar.getMenu().findItem(R.id.next).setTitle(R.string.next);
                activityBinding.rvSpec.setVisibility(View.GONE);
                activityBinding.rvContent.setVisibility(View.VISIBLE);
            } else {
                activityBinding.viewTitle.toolbar.getMenu().findItem(R.id.next).setTitle(R.string.submit);
                activityBinding.rvSpec.setVisibility(View.VISIBLE);
                activityBinding.rvContent.setVisibility(View.GONE);
            }
            // After each switch the type-specific list is refilled from the presenter's current
            // detail items, so a changed loan type is picked up when the mode changes.
            submitMode = !submitMode;
            specFieldList.clear();
            specFieldList.addAll(presenter.getDetailItems());
            specFieldAdapter.notifyDataSetChanged();
        }
    }

    // 表单提交逻辑
    private void submitForm() {
        // Untrimmed text from the three footer boxes goes to the presenter before validation, so
        // it is kept even when the check fails.
        presenter.setOverdue(footerBinding.etOverdue.getText().toString());
        presenter.setCreditCountsReason(footerBinding.etCreditCountsReason.getText().toString());
        presenter.setOrderInfo(footerBinding.etOrderInfo.getText().toString());
        // The mode only changes when the common fields pass the presenter's check.
        if (presenter.checkCommonLoans(commonFieldList)) {
            toggleSubmitMode();
        }
    }

    // 弹窗监听绑定
    private void bindPopupListeners() {
        // The same list popup serves both modes: in submit mode a row picks a credit type index,
        // otherwise it answers the field currently being edited.
        arrayStringAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                if (submitMode) {
                    presenter.setCreditTypeIndex(position);
                } else {
                    presenter.showFieldSelected(position);
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        dataAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Picker type 0 sets credit status and picker type 1 sets the query count; in both
                // cases the popup closes and the footer label shows the chosen row.
                if (currentPickerType == 0) {
                    if (dataPopup.isShowing()) {
                        dataPopup.dismiss();
                    }
                    // Row 0 hides the credit details block and resets the count label to
                    // please_choose; row 1 shows the block; other rows leave it unchanged.
                    if (position == 0) {
                        footerBinding.llCreditDetails.setVisibility(View.GONE);
                        footerBinding.tvChooseCreditCounts.setText(getString(R.string.please_choose));
                    } else if (position == 1) {
                        footerBinding.llCreditDetails.setVisibility(View.VISIBLE);
                    }
                    footerBinding.tvChooseCredit.setText(dataList.get(position));
                    presenter.setCreditStatus(position);
                } else if (currentPickerType == 1) {
                    if (dataPopup.isShowing()) {
                        dataPopup.dismiss();
                    }
                    footerBinding.tvChooseCreditCounts.setText(dataList.get(position));
                    presenter.setCreditCounts(position);
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        // 各种弹窗关闭监听（恢复背景透明度）
        arrayStringPopup.setOnDismissListener(() -> backgroundAlpha(1.0f));
        // Each popup and the area picker restores the background alpha to 1.0 on dismiss, undoing
        // the 0.4 set when it was shown.
        dataPopup.setOnDismissListener(() -> backgroundAlpha(1.0f));
        imagePopup.setOnDismissListener(() -> backgroundAlpha(1.0f));

        // 省市区选择监听
        areaPicker.setAddresskListener((province, city, town) -> presenter.setAreaSelected(province, city, town));

        // 地区选择器关闭监听
        areaPicker.setOnDismissListener(() -> backgroundAlpha(1.0f));
    }

    // 居中显示弹窗
    private void showPopupCentered(PopupWindow popup) {
        // Shows the popup in the middle of the root view and passes 0.4 to backgroundAlpha, which
        // the dismiss listener undoes.
        popup.showAtLocation(activityBinding.getRoot(), Gravity.CENTER, 0, 0);
        backgroundAlpha(0.4f);
    }


    // MVP交互方法实现

    // 常用字段更新
    @Override
    public void notifyItemChanged(int position, CommonLoanDTO commonLoanDTO) {
        // Replaces the item and notifies the same position on the wrapper, which is valid since
        // the wrapper has no header; both popups close because a choice from either one ends here.
        commonFieldList.set(position, commonLoanDTO);
        headerFooterWrapper.notifyItemChanged(position);
        if (arrayStringPopup.isShowing()) {
            arrayStringPopup.dismiss();
        }
        if (dataPopup.isShowing()) {
            dataPopup.dismiss();
        }
    }

    // 订单创建结果
    @Override
    public void addOrderSuccessful() {
        // The main screen is told to refresh before this screen closes.
        RxBus.getDefault().post(new OnMainRefreshEvent());
        toast(R.string.loan_create_successful);
        finish();
    }


    // 编辑订单结果
    @Override
    public void editOrderSuccessful() {
        RxBus.getDefault().post(new OnMainRefreshEvent());
        toast(R.string.loan_modity_successful);
        // An edit also posts OnLoanModifyEvent, which a create does not.
        RxBus.getDefault().post(new OnLoanModifyEvent());
        finish();
    }

    @Override
    public void showPopData(List<String> strings) {
        // Refills the list given to dataAdapter's constructor instead of replacing the field, then
        // shows the popup centered.
        dataList.clear();
        dataList.addAll(strings);
        dataAdapter.notifyDataSetChanged();
        showPopupCentered(dataPopup);
    }

    // 专属字段更新
    @Override
    public void notifySpecItemChanged(int position, ListLoanTypeDtlDTO listLoanTypeDtlDTO) {
        // Only the list popup closes here, since type-specific fields are edited through it alone.
        specFieldList.set(position, listLoanTypeDtlDTO);
        specFieldAdapter.notifyItemChanged(position);
        if (arrayStringPopup.isShowing()) {
            arrayStringPopup.dismiss();
        }
    }

    @Override
    public void showArrayStringPop(List<String> strings) {
        // Refills arrayStringData in place for the list popup before showing it.
        arrayStringData.clear();
        arrayStringData.addAll(strings);
        arrayStringAdapter.notifyDataSetChanged();
        showPopupCentered(arrayStringPopup);
    }

    // 地区选择器显示
    @Override
    public void showAreaPop() {
        // The background is dimmed first, then the area picker opens at the bottom, centered
        // across; its dismiss listener restores it.
        backgroundAlpha(0.4f);
        areaPicker.showAtLocation(activityBinding.getRoot(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    // 常用字段列表刷新
    @Override
    public void notifyAdapter(List<CommonLoanDTO> mList) {
        commonFieldList.clear();
        commonFieldList.addAll(mList);
        headerFooterWrapper.notifyDataSetChanged();
        // The footer hidden in restoreState becomes visible once the common list has data.
        footerBinding.root.setVisibility(View.VISIBLE);
    }
}

/*
 * Hosts the form for reporting a loan on an order. The routed order id goes to the presenter in
 * initViews. Tapping either option field records which one was tapped and asks the presenter for a
 * list, which returns through notifyAdapter and opens a shared list popup; the chosen row is
 * routed by the recorded id. The upload button opens a picture picker whose single result goes to
 * the presenter, and the submit menu item passes the three trimmed inputs on; loanSuccess posts
 * two events and closes the screen.
 */
package com.tornefen.app.ui.activity.loansuccessful;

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
import com.bumptech.glide.Glide;
import com.tornefen.app.R;
import com.tornefen.app.adapter.ArrayStringAdapter;
import com.tornefen.app.base.BaseActivity;
import com.tornefen.app.databinding.LoanSuccessfulBinding;
import com.tornefen.app.databinding.PopImgShowBinding;
import com.tornefen.app.databinding.PopLoanCreateBinding;
import com.tornefen.basic.event.OnLoanModifyEvent;
import com.tornefen.basic.event.OnMainRefreshEvent;
import com.tornefen.core.component.RxBus;
import com.tornefen.core.util.DensityUtils;
import com.tornefen.core.util.PictureSelectorUtils;
import com.jakewharton.rxbinding2.view.RxView;
import com.jiahuaandroid.basetools.adapter.recyclerview.MultiItemTypeAdapter;
import com.jiahuaandroid.basetools.utils.CUtils;
import com.luck.picture.lib.model.FunctionOptions;
import com.luck.picture.lib.model.PictureConfig;
import com.yalantis.ucrop.entity.LocalMedia;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * LoanSuccessfulActivity
 * 填写放款信息界面
 */

@Route(path = "/app/loansuccessful")
public class LoanSuccessfulActivity extends BaseActivity<LoanPresenterImpl> implements LoanContract.LoanView {

    private LoanSuccessfulBinding binding;
    private PopupWindow createLoanPopup;
    private PopupWindow imagePopup;
    private PopLoanCreateBinding createLoanBinding;
    private PopImgShowBinding imageBinding;

    /**
     * One adapter and one backing list serve both option lists; notifyAdapter replaces the list
     * contents in place so the adapter keeps its reference.
     */
    private ArrayStringAdapter itemAdapter;
    private List<String> itemList;

    /**
     * Id of the field whose tap last filled the list popup; the row click handler compares against
     * it to choose which presenter setter and which text field receive the pick.
     */
    private int clickedViewId;// 点击修改话列表的id

    /**
     * Filled by the ARouter autowired injector from the "order_id" extra and read once in
     * initViews.
     */
    @Autowired(name = "order_id")
    public BigInteger orderId;

    @Override
    protected void initInjector() {
        buildActivityComponent().inject(this);
    }

    @Override
    protected View createContentView() {
        // The two popup bindings are inflated here, before initViews and initListeners, because
        // setupItemList and initPopupListeners dereference them.
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.activity_loan_successful, null, false);
        createLoanBinding = DataBindingUtil.inflate(LayoutInflater.from(activity),R.layout.pop_loan_create,null,false);
        imageBinding = DataBindingUtil.inflate(LayoutInflater.from(activity),R.layout.pop_img_show,null,false);
        return binding.getRoot();
    }

    @Override
    protected void restoreState(Bundle savedInstanceState) {
        super.restoreState(savedInstanceState);
        hideKeyboard(binding.llContent);
        binding.viewTitle.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        binding.viewTitle.tvTitle.setText(R.string.feed_back);

        binding.viewTitle.toolbar.inflateMenu(R.menu.menu_submit);
        //点击图片，可查看大图
        initPopups();
    }

    @Override
    protected void initViews() {
        super.initViews();
        setupItemList();

        // Only stores the id on the presenter's query; no request is made until submit.
        presenter.setOrderId(orderId);
    }

    @Override
    public void notifyAdapter(List<String> list) {
        // Clearing and refilling this same list is needed because the adapter was built around
        // this instance; assigning a new list would leave the adapter showing the old rows.
        itemList.clear();
        itemList.addAll(list);
        itemAdapter.notifyDataSetChanged();
        // The popup opens here rather than in the click handler, so it always shows the rows just
        // loaded.
        showPopup(createLoanPopup);
    }

    @Override
    public void loanSuccess() {
        RxBus.getDefault().post(new OnLoanModifyEvent());
        RxBus.getDefault().post(new OnMainRefreshEvent());
        this.finish();
    }

    @Override
    public void loadLendingImage(String path) {
        // The same image goes into the inline thumbnail and into the enlarged-view popup, so that
        // popup needs no loading of its own when opened.
        Glide.with(activity).load(path).into(binding.ivLending);
        Glide.with(activity).load(path).into(imageBinding.image);
        binding.btnUpload.setText(R.string.upload_ok);
    }

    private void showPopup(PopupWindow popupWindow) {
        popupWindow.showAtLocation(binding.getRoot(), Gravity.CENTER, 0, 0);
        // Dims the window behind the popup to 0.4 alpha; each popup's dismiss listener restores
        // 1.0, so every popup shown here needs such a listener.
        backgroundAlpha(0.4F);
    }

    private void setupItemList() {
        itemList = new ArrayList<>();
        itemAdapter = new ArrayStringAdapter(activity, R.layout.item_text, itemList);
        createLoanBinding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        createLoanBinding.recyclerView.setAdapter(itemAdapter);
    }

    private void initPopups() {
        // Both popups are point.x minus 30 dp converted by DensityUtils; e.g. with point.x 1080
        // and a conversion of 90 pixels the width is 990, and the height wraps the content.
        Point point = CUtils.getPoint();
        createLoanPopup = new PopupWindow(createLoanBinding.getRoot(), point.x - DensityUtils.dp2px(activity, 30), ViewGroup.LayoutParams.WRAP_CONTENT);
        setupPopup(createLoanPopup);
        // Lets the soft keyboard resize the list popup instead of covering it while the popup
        // holds input focus.
        createLoanPopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        createLoanPopup.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        createLoanPopup.setAnimationStyle(R.style.shop_style);


        imagePopup = new PopupWindow(imageBinding.getRoot(), point.x - DensityUtils.dp2px(activity, 30), ViewGroup.LayoutParams.WRAP_CONTENT);
        setupPopup(imagePopup);
        imagePopup.setAnimationStyle(R.style.shop_style);

    }

    private void setupPopup(PopupWindow popupWindow) {
        popupWindow.setBackgroundDrawable(new BitmapDrawable(null, ""));
        // A focusable popup takes key focus, so the back key dismisses it and its dismiss listener
        // then restores the background.
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(false);
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        initPopupListeners();

        binding.viewTitle.toolbar.setNavigationOnClickListener(v -> finish());
        // Returning true marks every menu item click as handled, not only submit.
        binding.viewTitle.toolbar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.submit) {
                presenter.submitLoanInfo(
                        binding.etInputInterest.getText().toString().trim(),
                        binding.etInputLoanAmount.getText().toString().trim(),
                        binding.etInputLoanLimit.getText().toString().trim());
            }
            return true;
        });
        // Each field takes only the first click in any 2-second window. clickedViewId is set
        // before the presenter call because the presenter calls notifyAdapter synchronously, which
        // opens the popup at once.
        RxView.clicks(binding.tvInputLoanRefund)
                .compose(bindToLifecycle())
                .throttleFirst(2000, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    clickedViewId = binding.tvInputLoanRefund.getId();
                    presenter.loadRefundOptions();
                }, onError);

        RxView.clicks(binding.tvInputLoanRefundOk)
                .compose(bindToLifecycle())
                .throttleFirst(2000, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    clickedViewId = binding.tvInputLoanRefundOk.getId();
                    presenter.loadOkOptions();
                }, onError);

        RxView.clicks(binding.btnUpload)
                .compose(bindToLifecycle())
                .throttleFirst(2000, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> openPhotoSelector(), onError);

        RxView.clicks(binding.ivLending)
                .compose(bindToLifecycle())
                .throttleFirst(2000, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> showPopup(imagePopup), onError);

    }

    private void openPhotoSelector() {
        // Only the single-item callback below acts on a result; the list callback ignores its
        // input.
        FunctionOptions options = PictureSelectorUtils.buildPictureOptions(1);
        PictureConfig.getInstance().init(options);
        PictureConfig.getInstance().openPhoto(activity, new PictureConfig.OnSelectResultCallback() {
            @Override
            public void onSelectSuccess(List<LocalMedia> resultList) {

            }

            @Override
            public void onSelectSuccess(LocalMedia media) {
                // A null result is dropped, so a cancelled pick leaves any earlier image in place.
                if (media != null) {
                    presenter.uploadLendingImage(media);
                }
            }
        });
    }


    private void initPopupListeners() {
        //ImageView点击的监听
        RxView.clicks(imageBinding.image)
                .compose(bindToLifecycle())
                .subscribe(o -> imagePopup.dismiss(), onError);

        //pop关闭的监听
        imagePopup.setOnDismissListener(() -> backgroundAlpha(1.0F));

        //处理列表点击事件
        itemAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Sends the row index to the presenter and shows the row's text in the tapped
                // field. For example, picking row 2 after tapping the refund field stores "2" as
                // the confirm-repayment value and shows itemList.get(2). If clickedViewId matches
                // neither field, the popup is only dismissed.
                if (clickedViewId == binding.tvInputLoanRefund.getId()) {
                    presenter.setConfirmRepayment(position);
                    binding.tvInputLoanRefund.setText(itemList.get(position));
                } else if (clickedViewId == binding.tvInputLoanRefundOk.getId()) {
                    presenter.setCompleteFlag(position);
                    binding.tvInputLoanRefundOk.setText(itemList.get(position));

                }
                createLoanPopup.dismiss();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        //pop关闭的监听
        createLoanPopup.setOnDismissListener(() -> backgroundAlpha(1.0F));

    }
}

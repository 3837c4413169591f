/*
 * ARouter fills the three public fields from the route's extras before initView reads them. A type
 * of "edit" loads an existing record into the form; any other value, including none, takes the add
 * path. The theme field goes to the presenter on every change, while the content is read only when
 * the confirm menu item calls submit. Tapping the theme field asks the presenter for choices,
 * which come back through showPopData into a bottom popup. Success posts a list-refresh event and
 * closes the screen.
 */
package com.tornefen.crm.ui.activity.recorddetailsedit;

import android.databinding.DataBindingUtil;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.TimeUtils;
import com.tornefen.basic.crm.event.OnRecordListRefreshEvent;
import com.tornefen.core.component.RxBus;
import com.tornefen.crm.R;
import com.tornefen.crm.adapter.ArrayStringAdapter;
import com.tornefen.crm.base.BaseActivity;
import com.tornefen.crm.databinding.CrmPopCommonChooseBinding;
import com.tornefen.crm.databinding.RecordDetailsEditBinding;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jiahuaandroid.basetools.adapter.recyclerview.MultiItemTypeAdapter;

import java.math.BigInteger;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 添加/修改记录: the "type" extra picks adding a record to the customer "customer_id" ("add") or
 * editing the record "record_details_id" ("edit"). The theme is typed or picked from a list.
 */
@Route(path = "/crm/recorddetailsedit")
public class RecordDetailsEditActivity extends BaseActivity<RecordDetailsEditPresenterImpl>
        implements RecordDetailsEditContract.RecordDetailsEditView {

    /**
     * This is the denominator of the counter label: "0/500" at the start and "12/500" once twelve
     * characters are typed.
     */
    private static final int MAX_CONTENT_LENGTH = 500;

    private RecordDetailsEditBinding binding;
    private CrmPopCommonChooseBinding themePopBinding;
    private PopupWindow themePopup;
    private ArrayStringAdapter themeAdapter;
    /**
     * The list is refilled in place rather than reassigned, because themeAdapter was constructed
     * with this list object.
     */
    private final List<String> themes = new ArrayList<>();

    /**
     * These fields are public because ARouter's autowiring assigns them directly.
     */
    @Autowired(name = "type")
    public String type;
    @Autowired(name = "customer_id")
    public BigInteger mCustomerId;
    @Autowired(name = "record_details_id")
    public BigInteger mRecordId;

    @Override
    protected void injectDependencies() {
        getActivityComponent().injectRecordDetailsEditActivity(this);
    }

    @Override
    protected View createContentView() {
        // Both bindings are inflated here with no parent. initView uses them, so this must run
        // before it.
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.crm_activity_record_details_edit, null, false);
        themePopBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.crm_pop_common_choose, null, false);
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        super.initView();
        binding.includedTitle.toolbar.setNavigationIcon(R.mipmap.core_ic_arrow_back_white_24dp);
        binding.includedTitle.toolbar.inflateMenu(R.menu.crm_menu_confirm);
        binding.contentLength.setText("0/" + MAX_CONTENT_LENGTH);
        themeAdapter = new ArrayStringAdapter(activity, R.layout.crm_item_text, themes);
        themePopBinding.crvContent.setLayoutManager(new LinearLayoutManager(activity));
        themePopBinding.crvContent.setAdapter(themeAdapter);
        themePopup = new PopupWindow(themePopBinding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        themePopup.setBackgroundDrawable(new BitmapDrawable(null, ""));
        themePopup.setFocusable(true);
        themePopup.setTouchable(true);
        themePopup.setOutsideTouchable(false);
        // In edit mode the record id is both the id to load and the id the update is sent for.
        // loadDetails answers through setTitle and setContent.
        if ("edit".equals(type)) {
            binding.includedTitle.title.setText("修改记录");
            binding.createTime.setVisibility(View.GONE);
            presenter.setQueryRecordId(mRecordId);
            presenter.setCreateRecordId(mRecordId);
            presenter.loadDetails();
        } else {
            binding.includedTitle.title.setText("添加记录");
            // Add mode shows the current time, formatted yyyy-MM-dd HH:mm, and ties the new record
            // to the customer id.
            binding.createTime.setText(TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd HH:mm")));
            presenter.setCustomerId(mCustomerId);
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.includedTitle.toolbar.setNavigationOnClickListener(view -> finish());
        binding.includedTitle.toolbar.setOnMenuItemClickListener(item -> {
            submit();
            return true;
        });
        // Every keystroke, and every setText from setTitle or a popup pick, sends the full theme
        // text to the presenter, so the presenter's title matches the field.
        RxTextView.textChanges(binding.themeEdit).compose(bindToLifecycle())
                .subscribe(text -> presenter.setCreateTitle(text.toString()), onError);
        // Here the content only drives the counter; its text reaches the presenter at submit.
        RxTextView.textChanges(binding.contentEdit).compose(bindToLifecycle())
                .subscribe(text -> binding.contentLength.setText(text.length() + "/" + MAX_CONTENT_LENGTH), onError);
        // throttleFirst lets the first tap through and drops further taps for 2000 ms, so a quick
        // double tap loads the choices once.
        RxView.clicks(binding.themeEdit).compose(bindToLifecycle())
                .throttleFirst(2000, TimeUnit.MILLISECONDS)
                .subscribe(o -> presenter.loadPopData(), onError);
        themeAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Setting the text fires the textChanges stream above, and that is how a picked
                // theme reaches the presenter.
                binding.themeEdit.setText(themes.get(position));
                themePopup.dismiss();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        // This undoes the 0.4 backgroundAlpha that showPopData applies, however the popup closes.
        themePopup.setOnDismissListener(() -> backgroundAlpha(1f));
    }

    private void submit() {
        String content = binding.contentEdit.getText().toString();
        if ("edit".equals(type)) {
            presenter.submitEdit(content);
        } else {
            presenter.submitCreate(content);
        }
    }

    @Override
    public void showPopData(List<String> popData) {
        themes.clear();
        themes.addAll(popData);
        themeAdapter.notifyDataSetChanged();
        // The popup shows at the bottom of the root layout, full width as set in initView.
        themePopup.showAtLocation(binding.rootLayout, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        backgroundAlpha(0.4f);
    }

    @Override
    public void setTitle(String title) {
        binding.themeEdit.setText(title);
    }

    @Override
    public void setContent(String content) {
        binding.contentEdit.setText(content);
    }

    @Override
    public void vertifyFalied() {
        toast("必填项未填");
    }

    @Override
    public void createSuccess() {
        // Posts OnRecordListRefreshEvent on the default RxBus before closing; editSuccess does the
        // same with its own toast.
        RxBus.getDefault().post(new OnRecordListRefreshEvent());
        toast("添加记录成功");
        finish();
    }

    @Override
    public void editSuccess() {
        RxBus.getDefault().post(new OnRecordListRefreshEvent());
        toast("修改记录成功");
        finish();
    }
}

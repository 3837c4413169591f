/*
 * Shows the customer-service screen: a four-column grid of help themes, a list of hot questions,
 * and entry points for feedback, a phone hotline and online chat. initViews creates the two
 * backing lists and their adapters before calling presenter.loadData. showData later refills those
 * same lists in place and notifies the adapters. A tap on a theme reads themeList at the tapped
 * position to route to help details. The hotline path goes from a styled dialog, through a
 * CALL_PHONE permission request, to dialing.
 */
package com.tornefen.app.ui.activity.servicecenter;

import android.Manifest;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.PhoneUtils;
import com.tornefen.app.R;
import com.tornefen.app.adapter.HelpDetailsAdapter;
import com.tornefen.app.adapter.ServiceCenterAdapter;
import com.tornefen.app.base.BaseActivity;
import com.tornefen.app.databinding.ActivityServiceCenterBinding;
import com.tornefen.basic.dto.HelpThemeDTO;
import com.tornefen.basic.dto.HotHelpDTO;
import com.tornefen.core.constants.WebConstants;
import com.tornefen.core.im.ConversationManager;
import com.jakewharton.rxbinding2.view.RxView;
import com.jiahuaandroid.basetools.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/app/servicecerter")
public class ServiceCenterActivity extends BaseActivity<ServiceCenterPresenter> implements ServiceCenterContract.View2{
	/**
	 * Set in createContentView and read by the toolbar, list and click setup in the later
	 * lifecycle hooks, so createContentView must run before them.
	 */
	private ActivityServiceCenterBinding binding;
	private HelpDetailsAdapter helpDetailsAdapter;
	/**
	 * showData clears and refills this list in place and then notifies helpDetailsAdapter, so the
	 * list object handed to the adapter in initViews is the one that changes.
	 */
	private List<HotHelpDTO> helpList;
	private ServiceCenterAdapter serviceCenterAdapter;
	/**
	 * openHelpDetails also reads this list, so a click position indexes the same contents the grid
	 * is showing.
	 */
	private List<HelpThemeDTO> themeList;

	@Override
	protected void initInjector() {
		buildActivityComponent().inject(this);
	}

	@Override
	protected View createContentView() {
		binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.activity_service_center,null,false);
		return binding.getRoot();
	}

	@Override
	protected void restoreState(Bundle savedInstanceState) {
		super.restoreState(savedInstanceState);
		// The icon and menu set here are the ones initListeners later wires to finish and to the
		// feedback screen.
		binding.viewTitle.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
		binding.viewTitle.toolbar.inflateMenu(R.menu.menu_feed_back);
		binding.viewTitle.tvTitle.setText("客服中心");
	}

	@Override
	protected void initViews() {
		super.initViews();
		helpList = new ArrayList<>();
		helpDetailsAdapter = new HelpDetailsAdapter(activity, R.layout.item_help_details, helpList);
		binding.rvHotQuestions.setLayoutManager(new LinearLayoutManager(activity));

		binding.rvHotQuestions.setAdapter(helpDetailsAdapter);
		themeList = new ArrayList<>();
		serviceCenterAdapter = new ServiceCenterAdapter(activity, R.layout.item_service_center,
				themeList);
		// Four columns: for example, ten themes lay out as rows of 4, 4 and 2.
		binding.rvQuestionMenu.setLayoutManager(new GridLayoutManager(activity,4));

		binding.rvQuestionMenu.setAdapter(serviceCenterAdapter);
		// The request starts only after both adapters and their lists exist, because showData
		// writes the result into those lists.
		presenter.loadData();
	}

	@Override
	protected void initListeners() {
		super.initListeners();
		binding.viewTitle.toolbar.setNavigationOnClickListener(view -> finish());
		// Every menu item opens feedback without checking which item it was; returning true marks
		// the click as handled.
		binding.viewTitle.toolbar.setOnMenuItemClickListener(item ->{
			openFeedback();
			return true;
		});
		// bindToLifecycle drops the click stream when the activity ends.
		RxView.clicks(binding.tvDianhua).compose(bindToLifecycle()).subscribe(nil ->showHotlineDialog(),onError);

		// Online chat starts straight away with no confirmation; stream errors go to the shared
		// onError handler.
		RxView.clicks(binding.tvOnlineChat).compose(bindToLifecycle()).subscribe(nil -> ConversationManager.getInstance().startCustomerServiceChat(activity),onError);

		serviceCenterAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
				openHelpDetails(position);
			}

			@Override
			public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
				// Returning false leaves long presses unhandled.
				return false;
			}
		});
	}
	
	private void openFeedback() {
		ARouter.getInstance().build("/app/feedback").navigation();
	}
	/**
	 * Reads themeList at the clicked position twice, once for the id and once for the subject, so
	 * the position must still be valid in the current list.
	 */
	private void openHelpDetails(int position) {
		ARouter.getInstance().build("/app/helpdetails")
				.withObject("help_id", themeList.get(position).getHelpId())
				.withString("help_subject", themeList.get(position).getHelpSubject()).navigation();
	}

	private void showHotlineDialog() {
		// number large and highlighted, service hours small below it
		SpannableString span = new SpannableString(
				"400-555-0100" + WebConstants.LINE_SEPARATOR + WebConstants.LINE_SEPARATOR + "(" + "服务时间:工作日9:00-19:00"
						+ ")");
		// The first 12 characters (the length of the number string) get the orange color and a 20
		// dp size; the rest, from index 12 to the end, gets 12 dp.
		span.setSpan(new ForegroundColorSpan(Color.parseColor("#FF4800")), 0, "400-555-0100".length(),
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);	
		span.setSpan(new AbsoluteSizeSpan(20,true), 0, "400-555-0100".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		span.setSpan((new AbsoluteSizeSpan(12,true)), "400-555-0100".length(), span.length(),
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		// Only the positive button leads to callHotline; the negative button has no listener and
		// just closes the dialog.
		new AlertDialog.Builder(activity).setTitle("咨询热线").setMessage(span).
		setPositiveButton("确定", (v, i) -> callHotline()).
		setNegativeButton("取消", null).
		show();
	}


	/**
	 * Asks for CALL_PHONE and dials only if granted; a refusal shows a toast instead.
	 */
	private void callHotline() {
		mRxPermissions.request(Manifest.permission.CALL_PHONE).subscribe(b -> {
			if (b) {
				// The digits dialed here are written separately from the displayed string, so both
				// must be changed together.
				PhoneUtils.call("4005550100");
			} else {
				toast("未获得拨打电话权限");
			}
		},onError);
	}

	@Override
	public void showData(List<HelpThemeDTO> theme, List<HotHelpDTO> hot) {

		// Clearing before addAll replaces the contents, so repeated loads do not duplicate
		// entries; a null list passed to addAll would throw a NullPointerException.
		themeList.clear();
		themeList.addAll(theme);
		serviceCenterAdapter.notifyDataSetChanged();

		helpList.clear();
		helpList.addAll(hot);
		helpDetailsAdapter.notifyDataSetChanged();
	}

}

/*
 * Screen where the user types a reason for a failed loan and submits it for the order named by the
 * order_id route extra. The toolbar's submit item rejects trimmed input longer than 300 characters
 * and otherwise passes the text to the presenter. A debounced text watcher keeps a character
 * counter's text and colour current. On success the screen posts a main-refresh event and a
 * loan-modify event on RxBus, then closes.
 */
package com.tornefen.app.ui.activity.loanfailed;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.tornefen.app.R;
import com.tornefen.app.base.BaseActivity;
import com.tornefen.app.databinding.LoanFailedBinding;
import com.tornefen.app.ui.activity.loanfailed.LoanFailedContract.View2;
import com.tornefen.basic.event.OnLoanModifyEvent;
import com.tornefen.basic.event.OnMainRefreshEvent;
import com.tornefen.core.component.RxBus;
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.math.BigInteger;
import java.util.concurrent.TimeUnit;

@Route(path = "/app/loanfailed")
public class LoanFailedActivity extends BaseActivity<LoanFailedPresenter> implements View2 {

  private LoanFailedBinding binding;

  /**
   * Set from the route extra by the ARouter autowired injector; submitReason sends it unchanged
   * with the reason.
   */
  @Autowired(name = "order_id")
  public BigInteger orderId;

  @Override
  protected void initInjector() {
    buildActivityComponent().inject(this);
  }

  @Override
  protected View createContentView() {
    binding = DataBindingUtil
        .inflate(LayoutInflater.from(activity), R.layout.activity_loan_failed, null, false);
    return binding.getRoot();
  }

  @Override
  protected void restoreState(Bundle savedInstanceState) {
    super.restoreState(savedInstanceState);
    hideKeyboard(binding.mainLayout);
    binding.viewTitle.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
    binding.viewTitle.title.setText(R.string.failed_couple_back);
    binding.viewTitle.toolbar.inflateMenu(R.menu.menu_submit);
    // Shows the counter for zero characters before the first debounced text event arrives.
    updateQuestionCount("");
  }

  @Override
  protected void initViews() {
    super.initViews();


  }

  @Override
  protected void initListeners() {
    super.initListeners();
    binding.viewTitle.toolbar.setNavigationOnClickListener(view -> finish());
    binding.viewTitle.toolbar.setOnMenuItemClickListener(item -> {
      if (item.getItemId() == R.id.submit) {//提交
        String input = binding.etInput.getText().toString().trim();
        // Length is checked after trimming, so surrounding spaces don't count; empty input is
        // still passed on, and the presenter rejects it.
        if (input.length() > 300) {
          toast(R.string.error_input_lenth);
        } else {
          presenter.submitReason(input, orderId);
        }
      }
      // Returns true for every item, so a click counts as handled even when the item is not
      // submit.
      return true;
    });

    // Updates only after 500 ms without edits, re-reads and trims the field's current text, and is
    // bound to the lifecycle so updates stop with the screen.
    RxTextView.afterTextChangeEvents(binding.etInput)
        .debounce(500, TimeUnit.MILLISECONDS)
        .compose(bindToLifecycle())
        .map(input -> binding.etInput.getText().toString().trim())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe((input) -> updateQuestionCount(input), onError);
  }

  @Override
  public void submitSuccessful() {
    RxBus.getDefault().post(new OnMainRefreshEvent());
    RxBus.getDefault().post(new OnLoanModifyEvent());
    finish();
  }

  /**
   * Takes the question_length string's text after its first character as the limit; if that text
   * does not parse, 300 is used. For a string whose remaining text is 150, 12 characters get the
   * normal colour and 151 the abnormal one.
   */
  private void updateQuestionCount(String input) {
    String preContent = getString(R.string.question_length);
    String preLength = preContent.substring(1);
    try {
      if (input.length() <= Integer.parseInt(preLength)) {
        binding.tvQuestionLength
            .setTextColor(activity.getResources().getColor(R.color.question_normal));
      } else {
        binding.tvQuestionLength
            .setTextColor(activity.getResources().getColor(R.color.question_abnormal));
      }
    } catch (Exception e) {
      if (input.length() <= 300) {
        binding.tvQuestionLength
            .setTextColor(activity.getResources().getColor(R.color.question_normal));
      } else {
        binding.tvQuestionLength
            .setTextColor(activity.getResources().getColor(R.color.question_abnormal));
      }
    } finally {
      // Runs on both the parsed and the fallback path; it writes the input length followed by the
      // whole question_length string.
      binding.tvQuestionLength.setText(input.length() + preContent);
    }
  }
}

/*
 * Feedback screen that shows the keyboard on the content field and keeps a live character counter
 * under it. On submit it hands the trimmed text to the presenter, which validates and sends it.
 * The counter and the presenter read the same length-limit resource, so when that resource parses,
 * the counter turns to the abnormal color at the length the presenter rejects. On addSuccessful
 * the result text is toasted and the screen closes.
 */
package com.tornefen.auth.ui.activity.feedback;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tornefen.auth.R;
import com.tornefen.auth.binding.AuthActivityFeedbackBinding;
import com.tornefen.auth.base.BaseActivity;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

@Route(path = "/auth/feedback")
public class FeedbackActivity extends BaseActivity<FeedbackPresenter> implements FeedbackContract.FeedbackViewContract {

    /**
     * Loaded in initView. It must exist before initListener attaches the listener that hides the
     * error view and finishes the activity when the animation ends.
     */
    private Animation animation;
    private AuthActivityFeedbackBinding binding;
    @Override
    protected void injectDependencies() {
        createComponent().inject(this);
    }

    @Override
    protected View createContentView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.auth_activity_feedback, null, false);
        return binding.getRoot();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        initRootView();
        binding.toolbarLayout.toolbar.setNavigationIcon(R.mipmap.core_ic_arrow_back_white_24dp);
        binding.toolbarLayout.tvTitle.setText(R.string.auth_feed_back);
        // Primes the counter with empty text, so it shows 0 and the normal color before any
        // typing.
        updateWordCount("");
    }

    @Override
    protected void initView() {
        super.initView();
        animation = AnimationUtils.loadAnimation(activity, R.anim.auth_login_error_exit);
    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.toolbarLayout.toolbar.setNavigationOnClickListener(view -> finish());

        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                binding.errorView.setVisibility(View.GONE);
                FeedbackActivity.this.finish();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        RxView.clicks(binding.submitButton)
                .compose(bindToLifecycle())
                .throttleFirst(2000, TimeUnit.MILLISECONDS)
                .subscribe(o -> {
                    // Trimmed, so leading and trailing spaces count toward neither the presenter's
                    // minimum nor its maximum.
                    String content = binding.contentEdit.getText().toString().trim();
                    presenter.submit(content);
                }, onError);

        // debounce waits for a 500 ms pause in typing and then emits on RxJava's computation
        // scheduler. That is why observeOn moves back to the main thread before the views are
        // touched.
        RxTextView.afterTextChangeEvents(binding.contentEdit)
                .debounce(500, TimeUnit.MILLISECONDS)
                .compose(bindToLifecycle())
                .map(v -> binding.contentEdit.getText().toString().trim())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(text -> updateWordCount(text), onError);
    }
    private void updateWordCount(String text) {
        String suggestionMaxLength = getString(R.string.auth_question_length);

        // the resource starts with one separator character followed by the limit
        String noUnit = suggestionMaxLength.substring(1);
        try {
            // With a parsed limit of 300, a 300-character text keeps the normal color and a
            // 301-character text switches to the abnormal one.
            int maxLength = Integer.parseInt(noUnit);
            if (text.length() <= maxLength) {
                binding.wordCountText.setTextColor(activity.getResources().getColor(R.color.question_normal));
            } else {
                binding.wordCountText.setTextColor(activity.getResources().getColor(R.color.question_abnormal));
            }
        } catch (Exception e) {
            if (text.length() <= 300) {
                binding.wordCountText.setTextColor(activity.getResources().getColor(R.color.question_normal));
            } else {
                binding.wordCountText.setTextColor(activity.getResources().getColor(R.color.question_abnormal));
            }
        } finally {
            // Runs on both paths. The label is the character count followed by the whole resource
            // string, separator included.
            binding.wordCountText.setText(text.length() + suggestionMaxLength);
        }
    }
    @Override
    public void addSuccessful(String result) {
        toast(result);
        finish();
    }
    private void initRootView() {
        // Shows the keyboard for the content field as soon as the data is initialised.
        InputMethodManager inputMethodManager = (InputMethodManager) binding.contentEdit.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.showSoftInput(binding.contentEdit, 0);
    }
}

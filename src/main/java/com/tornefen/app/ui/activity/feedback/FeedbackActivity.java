/*
 * Runs the feedback form. The user types a suggestion, and a counter below the input shows its
 * length against a limit read from a string resource, switching to a warning color once the limit
 * is passed. The submit button passes the trimmed text to the presenter. Input and clicks arrive
 * as RxJava streams bound to the activity lifecycle. A successful submission comes back through
 * addSuccessful, which shows the message and closes the screen.
 */
package com.tornefen.app.ui.activity.feedback;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tornefen.app.R;
import com.tornefen.app.base.BaseActivity;
import com.tornefen.app.databinding.ActivityFeedBackBinding;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

@Route(path = "/app/feedback")
public class FeedbackActivity extends BaseActivity<FeedbackPresenter> implements FeedbackContract.View {

    private ActivityFeedBackBinding binding;

    private Animation animation;

    @Override
    protected void initInjector() {
        buildActivityComponent().inject(this);
    }

    @Override
    protected View createContentView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.activity_feed_back, null, false);
        return binding.getRoot();
    }

    @Override
    protected void restoreState(Bundle savedInstanceState) {
        super.restoreState(savedInstanceState);
        // Opens the soft keyboard on the input and resets the counter with empty text, so it reads
        // zero before any typing.
        showKeyboard();
        binding.viewTitle.toolbar.setNavigationIcon(R.mipmap.core_ic_arrow_back_white_24dp);
        binding.viewTitle.tvTitle.setText(R.string.feed_back);
        updateQuestionLength("");
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Loaded here because initListeners attaches a listener to it and would throw on a null
        // animation.
        animation = AnimationUtils.loadAnimation(activity, R.anim.login_error_exit);
    }


    @Override
    protected void initListeners() {
        super.initListeners();
        binding.viewTitle.toolbar.setNavigationOnClickListener(v ->
        {
            finish();
        });

        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // At the end of the exit animation the success overlay is hidden and the screen
                // closes.
                binding.rlSubmitSuccess.setVisibility(View.GONE);
                finish();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        // throttleFirst lets the first tap through and drops further taps for 2000 ms, so a quick
        // double tap submits only once.
        RxView.clicks(binding.btnSubmit)
          .compose(bindToLifecycle())
        .throttleFirst(2000, TimeUnit.MILLISECONDS)
        .subscribe(c -> {
            String content = binding.etInput.getText().toString().trim();
            presenter.submit(content);
        }, onError);


        // Waits for a 500 ms pause in typing before recounting. debounce emits on RxJava's
        // computation scheduler, so the result is moved back to the main thread before the views
        // are touched.
        RxTextView.afterTextChangeEvents(binding.etInput)
                .debounce(500, TimeUnit.MILLISECONDS)
                .compose(bindToLifecycle())
                .map(c -> binding.etInput.getText().toString().trim())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(content -> {
                    updateQuestionLength(content);
                },onError);


    }

    /**
     * Colors and labels the counter from the trimmed text. The resource text minus its first
     * character is parsed as the limit. With a resource text such as "/500", a 120-character input
     * is in range and the label reads "120/500".
     */
    private void updateQuestionLength(String content) {
        String stringFormat = getString(R.string.question_length);
        // the limit follows the first character of the resource text; 300 is used if it cannot be parsed
        String limitLength=stringFormat.substring(1);
        try {


            if (content.length() <= Integer.parseInt(limitLength)) {
                binding.tvQuestionLength.setTextColor(activity.getResources().getColor(R.color.question_normal));
            } else {
                binding.tvQuestionLength.setTextColor(activity.getResources().getColor(R.color.question_abnormal));
            }
        } catch (Exception e) {
            // Fallback for a resource remainder that is not a number: 300 characters becomes the
            // limit, and the label is still set in finally.
            if(content.length()<=300)
            {
                binding.tvQuestionLength.setTextColor(activity.getResources().getColor(R.color.question_normal));
            }else
            {
                binding.tvQuestionLength.setTextColor(activity.getResources().getColor(R.color.question_abnormal));
            }

        }finally {
            binding.tvQuestionLength.setText(content.length() + stringFormat);
        }
    }


    @Override
    public void addSuccessful(String string) {
        toast(string);
        finish();
    }


    private void showKeyboard() {
        InputMethodManager inputManager = (InputMethodManager) binding.etInput.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(binding.etInput, 0);
    }

}

/*
 * Feedback screen with a text box, a submit button and a live character-count label. initData
 * opens the keyboard, sets up the title bar and draws the count for empty text. initView loads the
 * exit animation that initEvents attaches a listener to, so initView must run before initEvents.
 * Edits are debounced and fed to updateQuestionCount, which colours the label against a limit read
 * from a string resource.
 */
package com.tornefen.client.ui.activity.feedback;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;

import com.tornefen.client.R;
import com.tornefen.client.base.BaseActivity;
import com.tornefen.client.databinding.FeedbackBinding;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

public class FeedbackActivity extends BaseActivity<FeedbackPresenter> implements FeedbackContract.View2 {
    private FeedbackBinding binding;
    private Animation animation;

    @Override
    protected void setupComponent() {

    }


    private void showKeyboard() {
        // Asks the input method service to show the soft keyboard for etInput; flag 0 requests no
        // extra show behaviour.
        InputMethodManager imm = (InputMethodManager) binding.etInput.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(binding.etInput, 0);
    }


    @Override
    protected View createContentView() {
        // Inflated without a parent, and the root is returned as the content view; binding stays
        // set for every later hook.
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.client_activity_feedback, null, false);
        return binding.getRoot();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        showKeyboard();
        binding.titleBar.toolbar.setNavigationIcon(R.mipmap.client_ic_arrow_back_white_24dp);
        binding.titleBar.tvTitle.setText(R.string.client_feenback);
        // Draws the label for zero characters so a count is visible before the user types.
        updateQuestionCount("");

    }


    @Override
    protected void initView() {
        super.initView();
        // Must exist before initEvents runs, because initEvents attaches its listener to this
        // object.
        animation = AnimationUtils.loadAnimation(activity, R.anim.client_login_error_exit);
    }

    @Override
    protected void initEvents() {
        super.initEvents();
        binding.titleBar.toolbar.setNavigationOnClickListener(view -> finish());

        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                binding.rlSubmitSuccess.setVisibility(View.GONE);
                finish();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        // Only the first tap in each 2000 ms window is handled; the trimmed input text is read on
        // that tap.
        RxView.clicks(binding.btnSubmit)
                .compose(bindToLifecycle())
                .throttleFirst(2000, TimeUnit.MILLISECONDS)
                .subscribe(click -> {
                    String message = binding.etInput.getText().toString().trim();
                }, onError);

        // debounce waits for 500 ms without an edit, so fast typing triggers one recount. debounce
        // emits on RxJava's computation scheduler, which is why observeOn moves back to the main
        // thread before views are touched.
        RxTextView.afterTextChangeEvents(binding.etInput)
                .debounce(500, TimeUnit.MILLISECONDS)
                .compose(bindToLifecycle())
                .map(charSequence -> binding.etInput.getText().toString().trim())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(text -> updateQuestionCount(text), onError);
    }

    /**
     * Example with a hypothetical resource text of the form "/300": the limit parses as 300, 5
     * characters is within it so the normal colour is picked, and the label reads "5/300".
     */
    private void updateQuestionCount(String text) {
        String questionLength = getString(R.string.client_question_length);
        // Everything after the resource text's first character is taken as the numeric limit; a
        // non-numeric remainder makes parseInt throw.
        String questionMaxLength = questionLength.substring(1);
        try {
            if (text.length()<=Integer.parseInt(questionMaxLength)){
                binding.tvQuestionLength.setTextColor(activity.getResources().getColor(R.color.question_normal));
            }else {
                binding.tvQuestionLength.setTextColor(activity.getResources().getColor(R.color.question_abnormal));
            }
        } catch (Exception e) {
            //上限解析失败时,默认的是300个字
            if (text.length()<=300){
                binding.tvQuestionLength.setTextColor(activity.getResources().getColor(R.color.question_normal));
            }else {
                binding.tvQuestionLength.setTextColor(activity.getResources().getColor(R.color.question_abnormal));
            }
            return;
        } finally {
            // Runs on both paths, including after the catch block's return, so the label text is
            // updated whether or not the limit parsed.
            binding.tvQuestionLength.setText(text.length() + questionLength);
        }
    }

}

package com.lorritor.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lorritor.R;
import com.lorritor.builder.AuthBuilder;
import com.lorritor.model.BaseResponse;
import com.lorritor.model.IdCardOcrResponse;

/**
 * Host screen of every flow that AuthBuilder starts: shows the flow's first step (ID card upload,
 * liveness or video proof), switches steps as the fragments ask, and hands the flow's result to
 * AuthBuilder.callback when it ends. Leaving with back reports USER_CANCEL.
 */
public class SuperActivity extends FragmentActivity {

    public interface RightButtonListener {
        void onRightButtonClick();
    }

    /** The order token the server handed out last; each step sends it with its request. */
    public String token;
    /** The face cut from the ID card's front, sent with the front upload. */
    public Bitmap bmAvatar;
    private TextView rightButton;
    private View loadingView;
    private TextView progressText;
    private boolean finished;

    /**
     * A context that is not an Activity has no task to start the screen in, so the intent needs
     * FLAG_ACTIVITY_NEW_TASK there.
     */
    public static Intent getIntent(Context context, String type) {
        Intent intent = new Intent(context, SuperActivity.class);
        intent.putExtra("type", type);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.super_activity_super);
        rightButton = (TextView) findViewById(R.id.tv_right);
        loadingView = findViewById(R.id.v_loading);
        progressText = (TextView) findViewById(R.id.tv_progress);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // After recreation the fragment manager restores the step that was showing. Adding the
        // first step again would replace it.
        if (savedInstanceState != null) {
            return;
        }
        // Video proof and the four live types each have their own first step. Every other type,
        // including a missing one, starts with the ID card upload.
        String type = getIntent().getStringExtra("type");
        if (AuthBuilder.TYPE_VIDEO_PROOF.equals(type)) {
            show(VideoProofFragment.newInstance(type), R.string.super_video_proof);
        } else if (AuthBuilder.TYPE_AUTH_SIMPLE.equals(type) || AuthBuilder.TYPE_AUTH_SEPARATE_SIMPLE.equals(type)
                || AuthBuilder.TYPE_IDENTIFY.equals(type) || AuthBuilder.TYPE_IDENTIFY_SPECIAL.equals(type)) {
            showLive(type);
        } else {
            showUpload(type);
        }
    }

    private void show(Fragment fragment, int title) {
        // Each step starts without a right button. A step that wants one sets it after show().
        cancelRightButon();
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        // Steps can be switched from callbacks that arrive after the state was saved. There,
        // commit() would throw IllegalStateException.
        getSupportFragmentManager().beginTransaction().replace(R.id.host, fragment).commitAllowingStateLoss();
    }

    /** The ID card step: the live camera scan, or the phone's camera app when useLocalCamera is set. */
    public void showUpload(String type) {
        if (AuthBuilder.useLocalCamera) {
            showCardManual(type);
        } else {
            show(CardAutoScanFragment.newInstance(type), R.string.super_id_card);
        }
    }

    public void showCardManual(String type) {
        show(CardManualFragment.newInstance(type), R.string.super_id_card);
    }

    public void showConfirm(IdCardOcrResponse result) {
        show(ConfirmFragment.newInstance(result), R.string.super_title_input);
    }

    public void showLive(String type) {
        show(LiveFragment.newInstance(type), R.string.super_tip_live);
    }

    /**
     * The listener must not be null; every click calls it.
     */
    public void setRightButton(String text, int iconRes, final RightButtonListener listener) {
        setRightButton(text, iconRes);
        rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onRightButtonClick();
            }
        });
    }

    public void setRightButton(String text, int iconRes) {
        rightButton.setVisibility(View.VISIBLE);
        rightButton.setText(text);
        rightButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, iconRes, 0);
    }

    public void cancelRightButon() {
        rightButton.setVisibility(View.GONE);
        // Dropping the listener keeps a hidden button from calling into the previous step.
        rightButton.setOnClickListener(null);
    }

    public void toggleLoading(boolean loading) {
        loadingView.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    public void setProgress(String text) {
        progressText.setText(text);
        // Null or empty text hides the progress line instead of showing a blank one.
        progressText.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    /** Ends the flow: the result goes to AuthBuilder.callback once, then the screen closes. */
    public void onFinish(String resultJson) {
        // The callback gets only the first result, even if onFinish runs again (e.g. back pressed
        // after a result). finish() still runs every time.
        if (!finished) {
            finished = true;
            if (AuthBuilder.callback != null) {
                AuthBuilder.callback.onResult(resultJson);
            }
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back after a result has been sent only closes the screen, because onFinish reports once.
        onFinish(new BaseResponse(BaseResponse.USER_CANCEL).toJson());
    }
}

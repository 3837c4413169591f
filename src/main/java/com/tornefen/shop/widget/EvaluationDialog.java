/*
 * Shows a rating dialog and, on submit, sends one comment to the server through
 * ShopApi.addComment. newInstance stores the caller's bundle, and onCreateView inflates the
 * layout, fills in its texts and wires the four label toggles, the close icon and the submit
 * button. submit reads the bundle, the stars, the selected labels and the text into an
 * EvaluationQuery and subscribes to the request on an IO thread. On success it broadcasts a trade
 * list update and closes. onDestroy disposes the held subscription so no result arrives after the
 * fragment is gone.
 */
package com.tornefen.shop.widget;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.tornefen.basic.shop.event.OnTradeListChangeEvent;
import com.tornefen.basic.shop.query.EvaluationQuery;
import com.tornefen.core.api.ShopApi;
import com.tornefen.core.component.HttpErrorConsumer;
import com.tornefen.core.component.RxBus;
import com.tornefen.core.util.RequestUtils;
import com.tornefen.core.util.UrlConfig;
import com.tornefen.http.ClientManager;
import com.tornefen.shop.R;
import com.tornefen.shop.databinding.DialogEvaluationBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.math.BigInteger;

/**
 * Rates the other side of a trade: "data" is the BigInteger user id being rated, "message" the
 * BigInteger loan demand id the comment is for. The stars, the picked labels and the text are
 * sent as one comment.
 */
public class EvaluationDialog extends DialogFragment {
    private DialogEvaluationBinding binding;
    /**
     * Holds the subscription from the latest submit, so onDestroy can cancel it.
     */
    private Disposable disposable;

    /**
     * The bundle must carry the "data" and "message" entries that submit casts to BigInteger. A
     * missing or differently typed entry fails only when the user submits.
     */
    public static EvaluationDialog newInstance(Bundle args) {
        EvaluationDialog fragment = new EvaluationDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent because the dialog window hosts the view once onCreateView
        // returns.
        binding = DataBindingUtil.inflate(inflater, R.layout.shop_dialog_evaluation, null, false);
        if (getDialog() != null && getDialog().getWindow() != null) {
            // A window feature has to be requested before content is added to the window, so this
            // runs here, before the view is returned.
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        binding.tvTitle.setText("评价");
        binding.ratingLabel.setText("评分");
        binding.tvDec1.setText("放款快");
        binding.tvDec2.setText("服务好");
        binding.tvDec3.setText("专业");
        binding.tvDec4.setText("守信用");
        binding.etShow.setHint("说说您的感受");
        binding.tvSubmit.setText("提交");
        // Each label flips its own selected state on tap. submit later reads that state to decide
        // which label texts are sent.
        for (TextView label : new TextView[]{binding.tvDec1, binding.tvDec2, binding.tvDec3, binding.tvDec4}) {
            label.setOnClickListener(view -> view.setSelected(!view.isSelected()));
        }
        binding.ivExit.setOnClickListener(view -> dismiss());
        binding.tvSubmit.setOnClickListener(view -> submit());
        return binding.getRoot();
    }

    private void submit() {
        StringBuilder labels = new StringBuilder();
        for (TextView label : new TextView[]{binding.tvDec1, binding.tvDec2, binding.tvDec3, binding.tvDec4}) {
            if (label.isSelected()) {
                // Joins the texts of the selected labels with commas in the fixed order tvDec1 to
                // tvDec4. For example, with the second and fourth selected, the result is their
                // two texts separated by a single comma. With none selected it is the empty
                // string.
                labels.append(labels.length() > 0 ? "," : "").append(label.getText());
            }
        }
        EvaluationQuery query = new EvaluationQuery();
        query.setUserId((BigInteger) getArguments().getSerializable("data"));
        query.setTargetOrderNumber((BigInteger) getArguments().getSerializable("message"));
        // getRating returns a float, and Math.round turns it into a whole star count, rounding
        // half up, so 3.5 stars becomes 4 and 0 stays 0.
        query.setStarLevel(Math.round(binding.ratingBar.getRating()));
        query.setEvaluateLabel(labels.toString());
        // Trimmed so leading or trailing spaces are not sent. An empty box is sent as an empty
        // string.
        query.setContent(binding.etShow.getText().toString().trim());
        // The request is built and runs off the main thread, while its result is observed on the
        // main thread so the toast and dismiss can touch the UI.
        disposable = ClientManager.getClient(UrlConfig.getApiUrl())
                .create(ShopApi.class)
                .addComment(RequestUtils.toMap(query))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonResponse -> {
                    ToastUtils.showShort("评价成功");
                    OnTradeListChangeEvent event = new OnTradeListChangeEvent();
                    event.setType(OnTradeListChangeEvent.UPDATE);
                    // Posting an UPDATE event on RxBus tells subscribers elsewhere that the trade
                    // list changed.
                    RxBus.getDefault().post(event);
                    dismiss();
                }, new HttpErrorConsumer());
    }

    @Override
    public void onDestroy() {
        if (disposable != null) {
            // Disposing stops a late success callback from calling dismiss on a destroyed
            // fragment.
            disposable.dispose();
        }
        super.onDestroy();
    }
}

/*
 * Provides a base dialog built from core_base_dialog, with a title, a message and positive and
 * negative buttons. It inflates the layout first. Once the activity exists, it creates the
 * disposable list and then calls initView, initData and bindListeners in that order, so subclasses
 * extend it by overriding those hooks. The button-click subscriptions are disposed in onDestroy.
 * Cancel dismisses by default, while confirm does nothing unless overridden.
 */
package com.tornefen.core.base;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.tornefen.core.R;
import com.tornefen.core.databinding.CoreBaseDialogBinding;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class BaseDialogFragment extends DialogFragment {
    protected CoreBaseDialogBinding binding;
    protected List<Disposable> disposables;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated with a null parent, so the root's layout_ attributes in XML are
        // ignored.
        binding = DataBindingUtil.inflate(inflater, R.layout.core_base_dialog, null, false);
        if (getDialog() != null && getDialog().getWindow() != null) {
            // The no-title feature has to be requested before content is set. DialogFragment only
            // sets content after this method returns, so requesting it here is early enough.
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
            getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }

        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The list exists only from this point on, so addDisposable must not be called earlier.
        disposables = new ArrayList<>();
        // Subclass overrides of bindListeners should call super so the two buttons keep their
        // handlers.
        initView();
        initData();
        bindListeners();
    }

    @Override
    public void onDestroy() {
        for (Disposable disposable : disposables) {
            disposable.dispose();
        }
        super.onDestroy();
    }

    protected void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    protected void initView() {
    }

    protected void initData() {
    }

    protected void bindListeners() {
        // Click errors are printed instead of crashing the app, and repeated clicks are not
        // throttled.
        addDisposable(RxView.clicks(binding.positive)
                .subscribe(o -> onConfirmClicked(), Throwable::printStackTrace));

        addDisposable(RxView.clicks(binding.negative)
                .subscribe(o -> onCancelClicked(), Throwable::printStackTrace));
    }

    protected void onConfirmClicked() {
    }

    protected void onCancelClicked() {
        dismiss();
    }

    protected void setTitle(String title) {
        binding.title.setText(title);
    }

    protected void setMessage(String message) {
        binding.message.setText(message);
    }

    protected void setConfirmText(String confirmText) {
        binding.positive.setText(confirmText);
    }

    protected void setCancelText(String cancelText) {
        binding.negative.setText(cancelText);
    }
}

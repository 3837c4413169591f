/*
 * Hosts the promote screen, reached by the route /app/promote. The routed "data" string lands in
 * index. On a fresh start, initRootLayout passes it to PromoteFragment under the key "index" and
 * loads that fragment into R.id.root. Back requests posted on RxBus as BackEvent are handled like
 * a back press while the activity is alive.
 */
package com.tornefen.app.ui.activity.promote;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.tornefen.app.R;
import com.tornefen.app.base.BaseActivity;
import com.tornefen.app.databinding.ActivityPromoteBinding;
import com.tornefen.app.ui.fragment.promote.PromoteFragment;
import com.tornefen.basic.event.BackEvent;
import com.tornefen.core.component.RxBus;

@Route(path = "/app/promote")
public class PromoteActivity extends BaseActivity<PromotePresenter> implements PromoteContract.PromoteView {

    private ActivityPromoteBinding binding;

    @Autowired(name = "data")
    public String index;

    @Override
    protected void initInjector() {
        buildActivityComponent().inject(this);
    }

    @Override
    protected View createContentView() {
         binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.activity_promote,null,false);
        return binding.getRoot();
    }

    @Override
    protected void restoreState(Bundle savedInstanceState) {
        super.restoreState(savedInstanceState);
            // The root fragment is loaded here, after the base state restore, so it always
            // receives the routed value. A restored activity keeps its restored fragment.
            if (savedInstanceState == null) {
                initRootLayout();
            }
    }


    private void initRootLayout() {
        Bundle args = new Bundle();
        // The key changes here: the activity reads "data" and the fragment receives "index". A
        // missing extra is passed on as null.
        args.putString("index",index);
        PromoteFragment fragment = PromoteFragment.newInstance(args);
        loadRootFragment(R.id.root, fragment);
    }
    @Override
    protected void initViews() {
        super.initViews();

    }

    @Override
    protected void initListeners() {

        super.initListeners();
        // bindToLifecycle stops this listener with the activity, so a BackEvent posted later is
        // not handled here. Errors go to the shared onError handler.
        RxBus.getDefault().toObserverable(BackEvent.class).compose(bindToLifecycle()).subscribe(backEvent -> {

            onBackPressedSupport();
        }, onError);
    }

}

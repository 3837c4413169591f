/*
 * Shows the events screen as a host for EventsFragment. The layout is inflated through data
 * binding and, on a fresh start only, the fragment is loaded into the root container. Back
 * requests posted on the RxBus as BackEvent go to the normal back handling while the activity is
 * alive.
 */
package com.tornefen.app.ui.activity.events;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tornefen.app.R;
import com.tornefen.app.base.BaseActivity;
import com.tornefen.app.databinding.ActivityEventsBinding;
import com.tornefen.app.ui.fragment.events.EventsFragment;
import com.tornefen.basic.event.BackEvent;
import com.tornefen.core.component.RxBus;

@Route(path = "/app/events")
public class EventsActivity extends BaseActivity<EventsPresenter> implements EventsContract.View {

    private ActivityEventsBinding binding;

    @Override
    protected void initInjector() {
        buildActivityComponent().inject(this);
    }

    @Override
    protected View createContentView() {
        // Inflated without a parent and not attached; the binding is kept so its root can serve as
        // the content view.
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.activity_events, null, false);
        return binding.getRoot();
    }

    @Override
    protected void restoreState(Bundle savedInstanceState) {
        super.restoreState(savedInstanceState);
        // The root fragment is loaded after the base class has restored state. A restored
        // activity keeps its restored fragment.
        if (savedInstanceState == null) {
            initRootLayout();
        }

    }

    private void initRootLayout() {
        EventsFragment eventsFragment = EventsFragment.newInstance();
        loadRootFragment(R.id.root, eventsFragment);
    }

    @Override
    protected void initViews() {
        super.initViews();
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        // Each BackEvent acts like a back press. bindToLifecycle ends the subscription along with
        // the activity, and errors go to the shared onError handler.
        RxBus.getDefault()
                .toObserverable(BackEvent.class)
                .compose(bindToLifecycle())
                .subscribe(backEvent ->
                {
                    onBackPressedSupport();
                }, onError);
    }
}

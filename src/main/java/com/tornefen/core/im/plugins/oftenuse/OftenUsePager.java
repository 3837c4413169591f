/*
 * Shows the user's saved phrases in a vertical list in the chat extension panel, loaded from the
 * IM API. initViews builds the list and adapter that initData's load later fills, so it has to run
 * before that load answers. Tapping a row posts the phrase as a TextMessageEvent on RxBus. A long
 * press asks for confirmation, deletes the phrase on the server, and removes it locally only after
 * success. The add button only posts an AddOftenUseEvent.
 */
package com.tornefen.core.im.plugins.oftenuse;

import android.app.AlertDialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.tornefen.basic.im.dto.OftenUseDTO;
import com.tornefen.basic.im.event.AddOftenUseEvent;
import com.tornefen.basic.im.event.TextMessageEvent;
import com.tornefen.basic.im.query.OftenUseQuery;
import com.tornefen.core.R;
import com.tornefen.core.api.ImApi;
import com.tornefen.core.component.BasePager;
import com.tornefen.core.component.EmptyDefaultObserver;
import com.tornefen.core.component.RxBus;
import com.tornefen.core.databinding.OftenUsePagerBinding;
import com.tornefen.core.util.RequestUtils;
import com.tornefen.core.util.ResponseTransformer;
import com.tornefen.core.util.UrlConfig;
import com.tornefen.http.ClientManager;
import com.tornefen.http.CommonResponse;
import com.jakewharton.rxbinding2.view.RxView;
import com.jiahuaandroid.basetools.adapter.recyclerview.MultiItemTypeAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class OftenUsePager extends BasePager {

    private OftenUsePagerBinding binding;
    private OftenUseAdapter adapter;
    private Consumer<Throwable> errorConsumer;
    /**
     * Backing list shared with the adapter. It is only assigned in initViews and is afterwards
     * mutated in place with notifyDataSetChanged, so the adapter keeps seeing the same instance.
     */
    private List<OftenUseDTO> items;

    public OftenUsePager(Context context) {
        super(context);
    }

    @Override
    public View loadContentView() {
        binding = DataBindingUtil.inflate(mInflater, R.layout.core_pager_often_use, null, false);
        return binding.getRoot();
    }

    @Override
    protected void initViews() {
        super.initViews();

        // Prints stack traces from the add-button click stream, which is the only place it is
        // passed.
        errorConsumer = Throwable::printStackTrace;

        items = new ArrayList<>();

        adapter = new OftenUseAdapter(mContext, R.layout.core_item_often_use, items);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        super.initData();
        loadOftenUses();
    }

    private void deleteOftenUse(OftenUseDTO dto) {
        OftenUseQuery query = new OftenUseQuery();
        query.setGroupId(dto.getGroupId());
        // Sends the phrase's group id encoded by RequestUtils and moves to the main thread before
        // touching the list. The returned string is ignored, and failures go to
        // EmptyDefaultObserver's default handling with the list unchanged.
        ClientManager.getClient(UrlConfig.getApiUrl()).create(ImApi.class).deleteOftenUse(RequestUtils.encodeParams(query)).compose(ResponseTransformer.defaultTransformer()).map(CommonResponse::getData).observeOn(AndroidSchedulers.mainThread()).subscribe(new EmptyDefaultObserver() {
            @Override
            public void onNext(Object object) {
                deleteSuccess((String) object);
            }

            public void deleteSuccess(String object) {
                // List.remove matches by equals, so this removes dto wherever it now sits in the
                // list; no index is involved.
                items.remove(dto);
                adapter.notifyDataSetChanged();
            }
        });

    }

    private void loadOftenUses() {
        // The response data arrives untyped and is cast to a raw List, so its elements are assumed
        // to be OftenUseDTO.
        ClientManager.getClient(UrlConfig.getApiUrl()).create(ImApi.class).listOftenUse().compose(ResponseTransformer.defaultTransformer()).map(CommonResponse::getData).observeOn(AndroidSchedulers.mainThread()).subscribe(new EmptyDefaultObserver() {
            @Override
            public void onNext(Object object) {
                renderItems((List) object);
            }

            public void renderItems(List<OftenUseDTO> object) {
                // Clears and refills the same list rather than swapping it, because the adapter
                // holds this instance. An empty response leaves an empty list.
                items.clear();
                items.addAll(object);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable e) {
                // Only defers to EmptyDefaultObserver, so a failed load keeps whatever rows were
                // already shown.
                super.onError(e);
            }
        });
    }

    @Override
    public void initEvent() {
        super.initEvent();

        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                TextMessageEvent event = new TextMessageEvent();
                // The adapter position indexes items directly, because the adapter was built over
                // this same list.
                event.setContent(items.get(position).getGroupContent());
                RxBus.getDefault().post(event);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                confirmDelete(position);
                // Returning true reports the long press as handled.
                return true;
            }
        });

        // The pager does not add phrases itself; it only announces the request on RxBus, and
        // click-stream errors go to errorConsumer.
        RxView.clicks(binding.addText).subscribe(o -> RxBus.getDefault().post(new AddOftenUseEvent()), errorConsumer);
    }

    private void confirmDelete(int position) {
        OftenUseDTO dto = items.get(position);
        // Cancel has no listener, so it only closes the dialog.
        new AlertDialog.Builder(mContext)
                .setTitle(R.string.core_confirm_delete_often_use)
                .setPositiveButton(R.string.core_confirm, (dialog, which) -> {
                    // The item is taken at the long press, so a list change while the dialog
                    // is open does not change which item is deleted.
                    deleteOftenUse(dto);
                })
                .setNegativeButton(R.string.core_cancel,null)
                .show();

    }
}

/*
 * Stand-in for the outside basetools library (not served by any registry): wraps an adapter and
 * adds the load-more view as its last row; when that row shows, the load-more listener is asked
 * for the next page.
 */
package com.jiahuaandroid.basetools.adapter.recyclerview.wrapper;

import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.jiahuaandroid.basetools.adapter.recyclerview.base.ViewHolder;

public class LoadMoreWrapper<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int ITEM_TYPE_LOAD_MORE = Integer.MAX_VALUE - 2;

    private final RecyclerView.Adapter innerAdapter;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private View loadMoreView;
    private OnLoadMoreListener onLoadMoreListener;

    public LoadMoreWrapper(RecyclerView.Adapter adapter) {
        innerAdapter = adapter;
        innerAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart, itemCount);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyDataSetChanged();
            }
        });
    }

    private boolean isLoadMore(int position) {
        return loadMoreView != null && position == innerAdapter.getItemCount();
    }

    public LoadMoreWrapper<T> setLoadMoreView(View view) {
        loadMoreView = view;
        return this;
    }

    public LoadMoreWrapper<T> setOnLoadMoreListener(OnLoadMoreListener listener) {
        onLoadMoreListener = listener;
        return this;
    }

    @Override
    public int getItemViewType(int position) {
        return isLoadMore(position) ? ITEM_TYPE_LOAD_MORE : innerAdapter.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType != ITEM_TYPE_LOAD_MORE) {
            return innerAdapter.onCreateViewHolder(parent, viewType);
        }
        if (loadMoreView.getParent() instanceof ViewGroup) {
            ((ViewGroup) loadMoreView.getParent()).removeView(loadMoreView);
        }
        return new ViewHolder(parent.getContext(), loadMoreView);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (!isLoadMore(position)) {
            innerAdapter.onBindViewHolder(holder, position);
        } else if (onLoadMoreListener != null) {
            // Asked after this layout pass, so the listener may change the data at once.
            handler.post(() -> onLoadMoreListener.onLoadMoreRequested());
        }
    }

    @Override
    public int getItemCount() {
        return innerAdapter.getItemCount() + (loadMoreView != null ? 1 : 0);
    }

    public interface OnLoadMoreListener {
        void onLoadMoreRequested();
    }
}

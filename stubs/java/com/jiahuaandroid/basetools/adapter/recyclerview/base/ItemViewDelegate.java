/*
 * Stand-in for the outside basetools library (not served by any registry): one kind of row of a
 * MultiItemTypeAdapter: its layout, which items it takes, and how it binds them.
 */
package com.jiahuaandroid.basetools.adapter.recyclerview.base;

public interface ItemViewDelegate<T> {
    int getItemViewLayoutId();

    boolean isForViewType(T item, int position);

    void convert(ViewHolder holder, T t, int position);
}

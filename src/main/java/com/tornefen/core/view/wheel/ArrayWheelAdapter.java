package com.tornefen.core.view.wheel;

import java.util.List;

/**
 * The items of a WheelView, shown by their toString().
 */
public class ArrayWheelAdapter<T> {

    private final List<T> items;

    public ArrayWheelAdapter(List<T> items) {
        // Keeps the given list itself. Changes to it appear at the wheel's next draw.
        this.items = items;
    }

    public int getItemsCount() {
        return items.size();
    }

    public T getItem(int index) {
        // An index outside 0..size-1 returns null instead of throwing.
        return index >= 0 && index < items.size() ? items.get(index) : null;
    }
}

package com.tornefen.core.util.helper;

import android.util.SparseBooleanArray;
import android.view.View;

import com.jiahuaandroid.basetools.adapter.recyclerview.base.ViewHolder;

/**
 * Remembers which help answers of a list are open: an answer opens or closes on a tap and keeps
 * its state when its row is bound again.
 */
public class HelpAnswerHelper {

    public static class AnswerState {
        /**
         * Keyed by adapter position; a position never set reads as false, so every answer starts
         * closed.
         */
        private final SparseBooleanArray open = new SparseBooleanArray();

        /** Shows or hides the answer view of the row as its position was left. */
        public void bindState(ViewHolder holder, int position, int answerViewId) {
            holder.getView(answerViewId).setVisibility(open.get(position) ? View.VISIBLE : View.GONE);
        }

        /** Opens the row's answer if closed, closes it if open. */
        public void toggle(ViewHolder holder, int answerViewId) {
            int position = holder.getAdapterPosition();
            open.put(position, !open.get(position));
            // Rebinds at once so the tapped row shows its new state without waiting for the
            // adapter.
            bindState(holder, position, answerViewId);
        }
    }
}

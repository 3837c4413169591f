package com.tornefen.core.util.toggle;

import com.jiahuaandroid.basetools.adapter.recyclerview.base.ViewHolder;
import com.tornefen.core.util.helper.HelpAnswerHelper;

/**
 * The open and closed help answers under the client list's name: the same state as
 * HelpAnswerHelper's, where toggle with a position binds the row.
 */
public class ToggleHelper {

    public static class Toggle extends HelpAnswerHelper.AnswerState {

        /**
         * An overload: it binds the row from the stored state without changing it; toggle(holder,
         * answerViewId) still flips the state.
         */
        public void toggle(ViewHolder holder, int position, int answerViewId) {
            bindState(holder, position, answerViewId);
        }
    }
}

/*
 * UI contract the presenters drive; those here call only showLoading(), hideLoading() and both
 * toast overloads.
 */
package com.tornefen.crm.base.mvp;

public interface BaseView {
     void showLoading();
     void hideLoading();
     void toast(String promptWord);
     void toast(int resId);
     void backgroundAlpha(float bgAlpha);
     void showLoading(String promptWord);
}

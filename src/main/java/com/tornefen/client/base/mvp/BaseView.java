/*
 * Operations a presenter may call on its screen: loading indicator, toasts and background alpha.
 */
package com.tornefen.client.base.mvp;

public interface BaseView {
    void showLoading();

    void hideLoading();

    void showLoading(String msg);

    void toast(int resId);

    void toast(String msg);

    void backgroundAlpha(float bgAlpha);
}

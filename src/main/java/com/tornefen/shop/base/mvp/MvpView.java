/*
 * UI calls that presenters make on a screen: toasts, background alpha and a loading indicator.
 */
package com.tornefen.shop.base.mvp;

public interface MvpView {
    void toast(String msg);

    void toast(int res);

    void backgroundAlpha( float bgAlpha);

    void showLoading();

    void showLoading(String msg);

    void hideLoading();

}

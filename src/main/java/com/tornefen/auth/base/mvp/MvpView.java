package com.tornefen.auth.base.mvp;

/**
 * mvp 框架中的mvpView层
 * 所有mvpView都需继承
 */

public interface MvpView {

    /**
     * Both toast forms are used by the presenters' error handling: a raw message and a string
     * resource id.
     */
    void toast(String message);

    void toast(int messageId);

    /**
     * Alpha is a float, typically between 0 and 1.
     */
    void backgroundAlpha(float alpha);

    /**
     * 显示各种形式的loading在各个实现类中
     */
    void showLoading();

    /**
     * 根据需求可显示有加载文字的loading
     * @param message 加载文字
     */
    void showLoading(String message);

    /**
     * hide loading
     */
    void hideLoading();
}

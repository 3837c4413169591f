package com.tornefen.core.component;

/**
 * 统一回调
 */

public interface CallBack<T> {

    /**
     * 请求数据成功时调用
     *
     * @param data 回调数据
     */
    void onSuccess(T data);

    /**
     * 请求数据失败时调用
     *
     * @param throwable error message
     */
    void onError(Throwable throwable);
}

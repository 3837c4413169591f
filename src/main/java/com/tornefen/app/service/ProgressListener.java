/*
 * Callback for download progress; the download service passes an Integer percentage.
 */
package com.tornefen.app.service;

/**
 * 用途：进度监听器
 */
public interface ProgressListener {

    void onProgress(Object progressData);
}

/*
 * Receives download progress; FileDownloadService passes the reported percentage, autoboxed.
 */
package com.tornefen.core.service;

public interface ProgressListener {
    void onProgress(Object result);
}

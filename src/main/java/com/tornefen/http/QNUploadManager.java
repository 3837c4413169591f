/*
 * Keeps one Qiniu UploadManager, created lazily through a holder class, and forwards file uploads
 * to it. The configuration splits files above 512 KB into 256 KB chunks and sets 10-second connect
 * and response timeouts. The zone is a fixed default unless the app.server system property is set,
 * in which case that URI's authority becomes its only host.
 */
package com.tornefen.http;

import com.qiniu.android.common.FixedZone;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;

import java.io.File;

public class QNUploadManager {
    private UploadManager mUploadManager;

    private QNUploadManager() {
        Configuration config = new Configuration.Builder()
                .chunkSize(256 * 1024)     //分片上传时，每片的大小
                .putThreshhold(512 * 1024)   // 启用分片上传阀值
                .connectTimeout(10)           // 链接超时
                .responseTimeout(10)         // 服务器响应超时
                .zone(System.getProperty("app.server") == null ? FixedZone.zone0 : new FixedZone(new String[]{java.net.URI.create(System.getProperty("app.server")).getAuthority()}))
                .build();
        mUploadManager = new UploadManager(config);
    }

    public static final QNUploadManager getInstance() {
        return QNUploadManager.SingletonHolder.INSTANCE;
    }

    public void put(File file, String key, UpCompletionHandler upCompletionHandler) {
        mUploadManager.put(file, null, key, upCompletionHandler, null);
    }

    private static class SingletonHolder {
        /**
         * Built when getInstance first touches this holder; JVM class initialisation guarantees it
         * runs once.
         */
        private static final QNUploadManager INSTANCE = new QNUploadManager();
    }
}

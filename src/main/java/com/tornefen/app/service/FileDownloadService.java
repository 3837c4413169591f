/*
 * Downloads a file in a background service and shows its progress in an ongoing notification. A
 * client binds with the URL and title extras, which onBind stores, and the returned DownloadBinder
 * starts the work. The work runs downloadTask on a worker thread that streams the response into a
 * file under the download directory. The worker posts progress messages to the handler, which
 * updates the notification's progress bar; at 100 it switches the notification to auto-cancel,
 * marks completion and stops the service. A follow-up message cancels the notification and opens
 * the file with the package-archive view action. The fields progress, downloadFinished and
 * completed are written by the worker or handler and read through the binder.
 */
package com.tornefen.app.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.widget.RemoteViews;

import com.tornefen.app.MainActivity;
import com.tornefen.app.R;
import com.tornefen.core.constants.AppConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 用途：文件下载后台服务
 */
public class FileDownloadService extends Service {

    /**
     * Intent extra keys read in onBind.
     */
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_DOWNLOAD_URL = "download_url";
    private final String downloadTag = "download";
    private DownloadBinder binder;
    private String downloadUrl;
    /**
     * onBind replaces %s once with the title extra, so afterwards this holds finished text, and
     * the handler appends "(rate%)" to it.
     */
    private String progressTextTemplate = "正在下载%s";
    private NotificationManager notificationManager;
    private Notification notification;
    /**
     * Handler codes: 1 is a progress update with the percentage in arg1, 0 is install, 2 cancels
     * notification id 0.
     */
    private static final int MSG_INSTALL = 0;
    /**
     * Starts as the download directory; onBind appends the URL's last path segment with its slash,
     * e.g. ".../x/app.apk" adds "/app.apk".
     */
    private String apkPath = AppConfig.DOWNLOAD_DIR;
    /**
     * Last reported percentage: 4, 8, 12 and so on during the transfer, then 100 once the stream
     * ends.
     */
    private int progress;
    private ProgressListener progressListener;
    /**
     * Set true on success, on failure or by cancelDownload, and reset to false when a new download
     * starts.
     */
    private boolean downloadFinished;
    /**
     * Assigned in startDownloadThread; the binder checks whether it is alive before starting
     * another worker.
     */
    private Thread downloadThread;
    /**
     * Set true only by the handler, when it processes the 100% message.
     */
    private boolean completed = false;
    private Context context = this;

    /**
     * Control surface handed to bound clients; its methods read or write the outer service's
     * fields.
     */
    public class DownloadBinder extends Binder {
        public void startDownload() {
            // Resets progress and posts the notification before spawning work, and does nothing
            // while a previous worker thread is still alive.
            if ((downloadThread == null) || (!downloadThread.isAlive())) {
                progress = 0;
                showNotification();
                // This thread calls the outer startDownload, which creates the actual worker
                // thread and stores it in downloadThread.
                new Thread() {
                    @Override
                    public void run() {
                        //启动下载
                        FileDownloadService.this.startDownload();
                    }
                }.start();

            }
        }

        /**
         * 用途：将下载标记为已结束(不会中断下载线程,也不取消通知)
         */
        public void cancelDownload() {
            downloadFinished = true;
        }

        public int getProgress() {
            return progress;
        }

        public boolean isDownloadFinished() {
            return downloadFinished;
        }

        public boolean isCompleted() {
            return completed;
        }

        public void cancelNotification() {
            handler.sendEmptyMessage(2);
        }

        public void setProgressListener(ProgressListener progressListener) {
            // The listener is called on the worker thread, not the main thread, and receives the
            // percentage boxed as an Integer.
            FileDownloadService.this.progressListener = progressListener;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        downloadUrl = intent.getStringExtra(EXTRA_DOWNLOAD_URL);
        // A null or empty URL yields an empty suffix, which leaves apkPath as the bare directory.
        apkPath += extractFileName(downloadUrl);
        progressTextTemplate = String.format(progressTextTemplate, intent.getStringExtra(EXTRA_TITLE));
        return binder;
    }

    private String extractFileName(String url) {
        if ((url == null) || (url.length() == 0))
            return "";
        return url.substring(url.lastIndexOf("/"));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // One binder per service instance, returned to every bind.
        binder = new DownloadBinder();
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        stopForeground(true);
    }

    private void startDownload() {
        // Cleared before the worker starts so that isDownloadFinished reads false during the
        // transfer.
        downloadFinished = false;
        startDownloadThread();
    }

    private void showNotification() {
        int icon = R.mipmap.ic_launcher;
        CharSequence tickerText = "准备下载";
        long when = System.currentTimeMillis();
        notification = new Notification(icon, tickerText, when);
        // The ongoing flag keeps the user from swiping the notification away while the download
        // runs.
        notification.flags = Notification.FLAG_ONGOING_EVENT;
        RemoteViews contentViews = new RemoteViews(getPackageName(), R.layout.download_notification_show);
        contentViews.setTextViewText(R.id.tv_download_state, progressTextTemplate);
        notification.contentView = contentViews;
        Intent intent = new Intent(this, MainActivity.class);
        PendingIntent contentIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        notification.contentIntent = contentIntent;
        // Id 0 is shared by every later notify and cancel call in this service.
        notificationManager.notify(0, notification);
    }

    /**
     * 用途：使用线程下载
     */
    private void startDownloadThread() {
        downloadThread = new Thread(downloadTask);
        downloadThread.start();
    }

    /**
     * 用途：下载任务
     */
    private Runnable downloadTask = new Runnable() {
        @Override
        public void run() {
            // Creates the directory first so that FileOutputStream can create the target file.
            File downloadDir = new File(AppConfig.DOWNLOAD_DIR);
            if (!downloadDir.exists()) {
                downloadDir.mkdirs();
            }
            String filePath = apkPath;
            File file = new File(filePath);
            try {
                // downloadFile catches its own transfer errors, so this catch only sees exceptions
                // thrown while closing streams in its finally block.
                downloadFile(downloadUrl, file);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };


    /**
     * 用途：处理消息更新UI
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    int rate = msg.arg1;
                    if (rate < 100) {
                        RemoteViews contentView = notification.contentView;
                        // The RemoteViews object is changed in place; the edits show only when
                        // notify below posts it again.
                        contentView.setTextViewText(R.id.tv_download_state, progressTextTemplate + "(" + rate + "%)");
                        contentView.setProgressBar(R.id.pb_download, 100, rate, false);
                    } else {
                        // 下载完毕后变换通知形式
                        notification.flags = Notification.FLAG_AUTO_CANCEL;
                        notification.contentView = null;
                        Intent intent = new Intent(context, MainActivity.class);
                        intent.putExtra("completed", "yes");
                        //生成的PendingIntent未被使用
                        PendingIntent contentIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                        completed = true;
                        // stopSelf does not destroy the service while clients remain bound, so the
                        // binder stays usable.
                        FileDownloadService.this.stopSelf();
                    }
                    notificationManager.notify(0, notification);
                    break;
                // Sent right after the 100% message, so it runs after completion has been
                // recorded.
                case MSG_INSTALL:
                    notificationManager.cancel(0);
                    installApk();
                    break;
                case 2:
                    notificationManager.cancel(0);
                    break;
            }
        }
    };


    /**
     * 用途：安装apk
     */
    private void installApk() {
        File updateFile = new File(apkPath);
        if (updateFile.exists()) {
            openFile(context, updateFile);
        }
    }

    /**
     * 用途：打开文件
     */
    private void openFile(Context context, File file) {
        if (file != null && file.exists()) {
            Intent intent = new Intent();
            // Required because the activity is started from a service context rather than from an
            // activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction(Intent.ACTION_VIEW);
            // A file URI with the package-archive MIME type lets the system choose an installer.
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
            context.startActivity(intent);
        }
    }

    /**
     * 用途：下载文件
     * 思路：每次更新一个进度4%
     */
    public long downloadFile(String strurl, File file) throws Exception {
        // All three start as null so that finally closes only what was actually opened.
        HttpURLConnection urlConnection = null;
        InputStream inputStream = null;
        FileOutputStream fileOutputStream = null;
        long downloadbytes = 0;
        try {
            URL url = new URL(strurl);
            urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.setRequestProperty("User-Agent", "PacificHttpClient");
            urlConnection.setConnectTimeout(10000);
            urlConnection.setReadTimeout(20000);
            int totalSize = urlConnection.getContentLength();

            // Only a 404 is turned into an exception here, and it lands in the catch below.
            if (urlConnection.getResponseCode() == 404) {
                throw new Exception("fail!");
            }
            inputStream = urlConnection.getInputStream();
            // false truncates any earlier file at the same path.
            fileOutputStream = new FileOutputStream(file, false);

            byte buffer[] = new byte[1024];
            downloadbytes = 0;

            int readsize = 0;
            int st = 0;
            // send message to notification

            while ((readsize = inputStream.read(buffer)) > 0) {
                fileOutputStream.write(buffer, 0, readsize);
                downloadbytes += readsize;

                // Example: totalSize 1,000,000. The first 1024-byte chunk sets st to 4. The next
                // report comes when the percentage reaches 9, setting st to 8, and then at 13,
                // setting st to 12. The reported value lags the real one and grows by 4 per
                // report.
                if (st == 0 || ((int) ((downloadbytes * 100) / totalSize) - 4 > st)) {
                    st = st + 4;
                    progress = st;
                    Message msg = handler.obtainMessage();
                    msg.what = 1;
                    msg.arg1 = st;
                    handler.sendMessage(msg);
                    if (progressListener != null)
                        progressListener.onProgress(progress);
                }
            }
            // After the loop ends, 100 is forced and install is queued, and the handler processes
            // them in that order.
            progress = 100;
            handler.obtainMessage(1, 100, 0).sendToTarget();
            handler.sendEmptyMessage(MSG_INSTALL);
            downloadFinished = true;
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure marks the download finished and removes the notification.
            downloadFinished = true;
            handler.sendEmptyMessage(2);
        } finally {
            // Exceptions from close propagate to downloadTask's catch.
            if (urlConnection != null)
                urlConnection.disconnect();
            if (inputStream != null)
                inputStream.close();
            if (fileOutputStream != null)
                fileOutputStream.close();
        }
        // Counts the bytes written, including the partial total when the transfer failed.
        return downloadbytes;
    }
}

/*
 * Downloads one file over HTTP into AppConfig.DOWNLOAD_DIR on a background thread, shows its
 * progress in an ongoing notification, and passes the finished file to AppUtils.installApp. A
 * start command, or a bind followed by LocalBinder.startDownload, sets the URL, save path and
 * status text, then starts a worker thread only if none is alive. The worker writes the file and
 * posts messages to a Handler on the service's creating thread: what 1 carries a percentage that
 * updates the notification, MSG_INSTALL removes it and installs, and 2 removes it after a failure.
 * The progress, finished and completed fields are shared between the worker, the handler and
 * LocalBinder callers.
 */
package com.tornefen.core.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.widget.RemoteViews;

import com.blankj.utilcode.util.AppUtils;
import com.tornefen.core.R;
import com.tornefen.core.constants.AppConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class FileDownloadService extends Service {

    /**
     * Set to the service itself in the constructor; the handler uses it when building a
     * PendingIntent.
     */
    private Context context;

    public static final String EXTRA_DOWNLOAD_URL = "download_url";
    public static final String EXTRA_TITLE = "title";

    private LocalBinder binder;
    private final String channelName = "download";
    /**
     * Last percentage reported by the worker, always a multiple of 4; reset to 0 before each new
     * download and read through LocalBinder.getProgress.
     */
    private int progress;
    private NotificationManager notificationManager;
    private Notification notification;
    private static final int MSG_INSTALL = 0;
    private String downloadUrl;
    /**
     * Keeps a %s placeholder for the title until onBind or onStartCommand formats it; the result
     * is the notification's status text.
     */
    private String statusTemplate = "正在下载%s";
    /**
     * True once downloadFile has ended, either after the last read or after an exception, or when
     * LocalBinder.markFinished is called.
     */
    private boolean finished;
    /**
     * Full path of the output file: DOWNLOAD_DIR followed by the URL's last segment, including its
     * leading slash.
     */
    private String savePath = AppConfig.DOWNLOAD_DIR;
    /**
     * Set only by the handler, when a progress message of 100 or more arrives.
     */
    private boolean completed = false;
    private ProgressListener progressListener;

    public FileDownloadService (){
        this.context = this;
    }

    @Override
    public IBinder onBind(Intent intent) {

        // Reads the same extras as onStartCommand, but appends the file name to the current
        // savePath and formats statusTemplate in place rather than from the literal pattern.
        downloadUrl = intent.getStringExtra(EXTRA_DOWNLOAD_URL);
        savePath += getFileName(downloadUrl);
        statusTemplate = String.format(statusTemplate,intent.getStringExtra(EXTRA_TITLE));
        return binder;
    }

    private String getFileName(String url) {
        if (url == null || url.length() == 0)
            return "";
        int pos = url.lastIndexOf("/");
        return url.substring(pos);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        binder = new LocalBinder();
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        stopForeground(true);
    }

    private void runDownload() {
        // Cleared before the new worker starts, so isFinished reports false while it runs.
        finished = false;
        startDownloadThread();
    }

    /**
     * Posts notification id 0, the same id the handler later updates and cancels, so every
     * download shares one notification entry. FLAG_ONGOING_EVENT keeps it from being swiped away
     * while the download runs.
     */
    private void showNotification() {
        int icon = R.mipmap.ic_launcher;
        CharSequence tickerText = "准备下载";
        long when = System.currentTimeMillis();
        notification = new Notification(icon, tickerText, when);
        notification.flags = Notification.FLAG_ONGOING_EVENT;
        // The handler edits this same RemoteViews object in place for each progress step and then
        // re-posts the notification.
        RemoteViews contentView = new RemoteViews(getPackageName(), R.layout.core_download_notification_show);
        contentView.setTextViewText(R.id.tv_download_state, statusTemplate);
        notification.contentView = contentView;
        Intent notificationIntent = new Intent();
        PendingIntent contentIntent = PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        notification.contentIntent = contentIntent;
        notificationManager.notify(0, notification);
    }

    /**
     * Built with no looper argument, so it runs on the thread that constructs the service;
     * notification updates and installation happen there rather than on the worker thread.
     */
    private Handler handler = new Handler() {
        @SuppressWarnings("deprecation")
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    int progress = msg.arg1;
                    // Below 100, the status text gets the percentage in parentheses and the bar is
                    // set to that value out of 100.
                    if (progress < 100) {
                        RemoteViews contentView = notification.contentView;
                        contentView.setTextViewText(R.id.tv_download_state, statusTemplate + "(" + progress + "%)");
                        contentView.setProgressBar(R.id.pb_download, 100, progress, false);
                    } else {
                        // At 100, the notification becomes dismissable and drops the custom view,
                        // completed is set and the service stops itself.
                        notification.flags = Notification.FLAG_AUTO_CANCEL;
                        notification.contentView = null;
                        Intent intent = new Intent();
                        intent.putExtra("completed", "yes");
                        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                        completed = true;
                        stopSelf();
                    }
                    // Re-posting under id 0 applies the edited view or flags to the visible
                    // notification.
                    notificationManager.notify(0, notification);
                    break;
                // Sent once the read loop ends without an exception; removes the notification
                // before installing.
                case MSG_INSTALL:
                    notificationManager.cancel(0);
                    FileDownloadService.this.installDownloadedApp();
                    break;
                // Sent after a download failure or from LocalBinder.cancelNotification.
                case 2:
                    notificationManager.cancel(0);
                    break;
                default:
                    break;
            }
        }
    };
    private Thread downloadThread;
    /**
     * Each call replaces downloadThread; both callers check isAlive first, so a new worker starts
     * only when none is running.
     */
    private void startDownloadThread() {
        downloadThread = new Thread(downloadTask);
        downloadThread.start();
    }

    private Runnable downloadTask = new Runnable() {

        @Override
        public void run() {

            // Creates the download directory, including parents, before the output stream is
            // opened inside it.
            File dir = new File(AppConfig.DOWNLOAD_DIR);
            if (!dir.exists()) {
                dir.mkdirs();
            }

            // Reads the path once at start, so later changes to the field do not redirect this
            // download.
            String savePath = FileDownloadService.this.savePath;
            File file = new File(savePath);
            try {
                // downloadFile catches its own request errors; only exceptions from closing the
                // streams in its finally block reach this catch.
                downloadFile(downloadUrl, file);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Installs only if a file exists at savePath; otherwise nothing happens.
     */
    private void installDownloadedApp() {
        String savePath = FileDownloadService.this.savePath;
        File file = new File(savePath);
        if (file.exists())
            installApk(file);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        try {
            // Each start command overwrites the URL, path and status text, even while a worker is
            // running.
            downloadUrl = intent.getStringExtra(EXTRA_DOWNLOAD_URL);
            savePath = AppConfig.DOWNLOAD_DIR + getFileName(downloadUrl);
            statusTemplate = String.format("正在下载%s", intent.getStringExtra(EXTRA_TITLE));
            tryStartDownload();
        } catch (Exception e) {
            e.printStackTrace();
            stopSelf();
        }

        return super.onStartCommand(intent, flags, startId);
    }

    private void tryStartDownload() {
        // Does nothing while a previous worker is still alive.
        if (downloadThread == null || !downloadThread.isAlive()) {
            progress = 0;
            showNotification();
            runDownload();
        }
    }

    private void installApk(File apkFile) {
        AppUtils.installApp(apkFile);
    }

    /**
     * Streams the response body into saveFile, overwriting it, and returns the number of bytes
     * written. Failures inside the request are caught, mark finished and send message 2; only
     * errors from closing the streams are thrown to the caller.
     */
    public long downloadFile(String fileUrl, File saveFile) throws Exception {
        long redBytesSum = 0;
        InputStream is = null;
        FileOutputStream fos = null;
        HttpURLConnection conn = null;
        {
            try {
                URL url = new URL(fileUrl);
                conn = (HttpURLConnection) url.openConnection();
                conn.setRequestProperty("User-Agent", "PacificHttpClient");
                // Connect timeout is 10 s and each read may block for up to 20 s.
                conn.setConnectTimeout(10 * 1000);
                conn.setReadTimeout(20 * 1000);
                // getContentLength is -1 when the server sends no length; the percentage below is
                // then negative, and only the first chunk triggers a progress message.
                int contentLength = conn.getContentLength();
                int code = conn.getResponseCode();
                // Only 404 is rejected here; for other error codes getInputStream itself throws an
                // IOException, which lands in the same catch.
                if (code == 404) {
                    throw new Exception("fail!");
                } else {
                    is = conn.getInputStream();
                }
                fos = new FileOutputStream(saveFile, false);

                int count = 0;
                byte buf[] = new byte[1024];
                do {
                    int numRead = is.read(buf);
                    // read returns -1 at end of stream, which ends the loop.
                    if (numRead <= 0) {
                        break;
                    }
                    fos.write(buf, 0, numRead);
                    redBytesSum += numRead;

                    // report progress in steps of 4 percent
                    if (count == 0 || (int) (redBytesSum * 100 / contentLength) - 4 >= count) {
                        // The first chunk always reports 4. After that, count rises by 4 only when
                        // the real percentage is at least count + 4. Example: a 100000-byte body
                        // read in 1024-byte chunks reports 4 after the first read, and 8 once 8192
                        // bytes are in.
                        count += 4;
                        progress = count;
                        // Message what 1 with arg1 = count is handled on the handler's thread; a
                        // count of 100 completes the download and stops the service.
                        Message msg = handler.obtainMessage();
                        msg.what = 1;
                        msg.arg1 = count;
                        handler.sendMessage(msg);

                        // The listener is called on the worker thread, not the handler's.
                        if (progressListener != null) {
                            progressListener.onProgress(progress);
                        }
                    }
                } while (true);
                // Reached only at end of stream without an exception; the handler then removes the
                // notification and installs the file.
                handler.sendEmptyMessage(MSG_INSTALL);
                finished = true;
            } catch (Exception e) {
                e.printStackTrace();
                finished = true;
                handler.sendEmptyMessage(2);
            } finally {
                // Runs whether or not the download succeeded; an exception from close propagates
                // out of this method.
                if (conn != null) {
                    conn.disconnect();
                }
                if (is != null) {
                    is.close();
                }
                if (fos != null) {
                    fos.close();
                }

            }
            return redBytesSum;
        }
    }

    /**
     * Returned by onBind, so a client in the same process can start the download and poll its
     * state on the live service.
     */
    public class LocalBinder extends Binder {

        /**
         * Same guard as tryStartDownload: a call while the worker is alive does nothing.
         */
        public void startDownload() {
            if (downloadThread == null || !downloadThread.isAlive()) {
                progress = 0;
                showNotification();
                runDownload();
            }
        }

        public void markFinished() {
            // Sets the flag without stopping the worker thread.
            finished = true;
        }

        public int getProgress() {
            return progress;
        }

        public boolean isFinished() {
            return finished;
        }

        /**
         * True only after the handler has processed a progress message of 100 or more; isFinished
         * can be true while this is false, for example after a failure.
         */
        public boolean isCompleted() {
            return completed;
        }

        public void cancelNotification() {
            // Sends the cancel through the handler so it runs on the handler's thread.
            handler.sendEmptyMessage(2);
        }

        public void setProgressListener(ProgressListener listener) {
            // Replaces any previous listener; null stops callbacks, because the worker checks for
            // null before calling.
            FileDownloadService.this.progressListener = listener;
        }
    }
}

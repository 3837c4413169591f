/*
 * Posts a JSON object to one URL and turns the reply into a JobResult for the callback. The
 * constructor fixes the target, body and callback, and doWork, run through BaseJob, sends them
 * once with 15-second connect and read limits. Only an HTTP 200 reply whose body parses as a JSON
 * object counts as success. Any other status, and any exception in the exchange, gives a failed
 * result with an empty data object.
 */
package com.android.snetjob;

import com.android.snetjob.job.BaseJob;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

/**
 * A job that posts its parameters as JSON to the SDK server and hands the answer to its callback,
 * if it has one.
 */
public class JobRequest extends BaseJob {
    private final String url;
    private final JSONObject params;
    private final JobCallback callback;

    public JobRequest(int jobId, String url, JSONObject params, JobCallback callback) {
        this.jobId = jobId;
        this.url = url;
        this.params = params;
        this.callback = callback;
    }

    @Override
    protected void doWork() throws Exception {
        JobResult result;
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            connection.setRequestProperty("Content-Type", "application/json");
            connection.setRequestProperty("User-Agent", USER_AGENT);
            OutputStream out = connection.getOutputStream();
            out.write(params.toString().getBytes("UTF-8"));
            out.close();
            int code = connection.getResponseCode();
            // A non-200 reply is read from the error stream, which can be null, hence the null
            // check in the loop below.
            InputStream in = code == HttpURLConnection.HTTP_OK ? connection.getInputStream() : connection.getErrorStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int count;
            while (in != null && (count = in.read(buffer)) != -1) {
                body.write(buffer, 0, count);
            }
            result = code == HttpURLConnection.HTTP_OK
                    ? new JobResult(true, new JSONObject(body.toString("UTF-8")))
                    : new JobResult(false, null);
        } catch (Exception e) {
            result = new JobResult(false, null);
        }
        // The result is dropped when no callback was given or when the inherited cancelled flag is
        // set once the request is done.
        if (callback != null && !cancelled) {
            callback.onPermissionResult(result);
        }
    }
}

package com.android.snetjob;

/**
 * Receives the server's answer to a permission job.
 */
public interface JobCallback {
    /**
     * JobRequest calls this at most once per job, on the thread that ran it, and not at all once
     * cancelled.
     */
    void onPermissionResult(JobResult result);
}

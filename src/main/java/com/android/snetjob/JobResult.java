package com.android.snetjob;

import org.json.JSONObject;

/**
 * Outcome of a job: whether the request succeeded and the JSON the server answered.
 */
public class JobResult {
    private final boolean success;
    private final JSONObject data;

    public JobResult(boolean success, JSONObject data) {
        this.success = success;
        // Data is never null. Failures carry an empty object, so callers can use the opt methods
        // without null checks.
        this.data = data == null ? new JSONObject() : data;
    }

    public boolean isSuccess() {
        return success;
    }

    public JSONObject getData() {
        return data;
    }
}

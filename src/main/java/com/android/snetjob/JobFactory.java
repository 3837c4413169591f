package com.android.snetjob;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds the liveness SDK's server jobs: the statistics report of a run and the permission query.
 */
public class JobFactory {
    public static final int JOB_STAT = 1;
    public static final int JOB_PERMISSION = 2;
    /**
     * Read once when the class loads, so setting "app.server" afterwards has no effect. The
     * trailing "/fvsdk/" lets job names be appended bare, e.g. "stat" gives ".../fvsdk/stat".
     */
    static String server = System.getProperty("app.server", "http://127.0.0.1:8091") + "/fvsdk/";

    /**
     * @param type   1 for a passed run, 2 for a failed one
     * @param action the action that ended the run, -1 when it passed
     * @param safe   the safe mode of the run
     */
    public static JobRequest createStatJob(int type, int action, int safe, JobCallback callback) {
        JSONObject params = new JSONObject();
        try {
            params.put("type", type).put("action", action).put("safe", safe);
        } catch (JSONException e) {
            // The keys are fixed literals and the values are ints. The exception is rethrown
            // unchecked so callers need no try block.
            throw new IllegalArgumentException(e);
        }
        return new JobRequest(JOB_STAT, server + "stat", params, callback);
    }

    public static JobRequest createPermissionJob(JobCallback callback) {
        return new JobRequest(JOB_PERMISSION, server + "permission", new JSONObject(), callback);
    }
}

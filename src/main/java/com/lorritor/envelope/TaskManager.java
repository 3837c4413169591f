/*
 * Keeps one process-wide list of AsyncTasks so that all of them can be cancelled at once. addTask
 * appends a task, and only cancelAll removes tasks: it cancels each one and then empties the list.
 */
package com.lorritor.envelope;

import android.os.AsyncTask;
import android.util.Log;

import java.util.ArrayList;

public class TaskManager {
    private static TaskManager instance = new TaskManager();
    private ArrayList<AsyncTask> tasks = new ArrayList<>();

    private TaskManager() {
    }

    public static TaskManager getInstance() {
        return instance;
    }

    public void addTask(AsyncTask task) {
        tasks.add(task);
        Log.d("addAsyncTask", task.toString());
    }

    public void cancelAll() {
        for (AsyncTask task : tasks) {
            Log.d("cancelAll", task.toString());
            // true lets a task that is already running be interrupted.
            task.cancel(true);
        }
        tasks.clear();
    }
}

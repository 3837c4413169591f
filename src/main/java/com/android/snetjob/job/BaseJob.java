/*
 * Base for jobs that run in one of two ways: queued on JobExecutor's core thread through run(),
 * which skips doWork once cancelled and then reports onJobFinished, or on its pool through
 * call()/execute(), which returns whether doWork threw.
 */
package com.android.snetjob.job;

import android.util.Log;

import java.util.concurrent.Callable;

/**
 * 任务实现基类 所有网系操作任务类都必须继承于此类
 */
public abstract class BaseJob implements Runnable, Callable {

    protected int jobId;
    protected static final String USER_AGENT = "Android samplesdk/1.0";


    /**
     * Volatile, so a cancel from another thread is seen by the core thread before it starts
     * doWork.
     */
    protected volatile boolean cancelled = false;

    @Override
    public Object call() throws Exception {
        return execute();
    }

    /**
     *  取消当前任务
     */
    public synchronized void cancel() {
        cancelled = true;
        JobExecutor.getInstance().removeJob(this);
    }

    /**
     * 子类实现该函数执行任务
     * @throws Exception  任务执行中抛出的异常
     */
    protected abstract void doWork() throws Exception;


    /**
     * Ignores the cancelled flag; an Exception from doWork is logged and returned as false, not
     * rethrown.
     */
    public Boolean execute() throws Exception {
        boolean success = true;

        try {
            doWork();
        } catch (Exception e) {
            Log.e("BaseJob", e.toString());
            success = false;
        }

        return success;
    }

    /**
     * 实现Runnable接口
     */
    @Override
    public void run() {
        try {
            if (!cancelled) {
                doWork();
            }
        } catch (Exception e) {
            Log.e("BaseJob", e.toString());
        }

        // Reached after doWork succeeds or throws an Exception, so the next queued job starts or
        // the slot is freed.
        JobExecutor.getInstance().onJobFinished();
    }
}

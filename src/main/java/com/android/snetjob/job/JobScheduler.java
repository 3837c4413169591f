package com.android.snetjob.job;

import java.util.concurrent.Future;

/**
 * Jobs posted with postFirst or postLast must end by calling onJobFinished, or later queued jobs
 * never start. submit uses a separate pool.
 */
public interface JobScheduler {

    /**
     * 发送普通任务请求
     * @param job 任务对象
     */
    void postLast(BaseJob job);

    /**
     * 发送优先请求
     * @param job 任务对象
     */
    void postFirst(BaseJob job);

    /**
     * 异步任务完成 处理下一个任务
     */
    void onJobFinished();

    /**
     * 同步执行任务
     * @param job 任务
     */
    Future<Boolean> submit(BaseJob job);
}

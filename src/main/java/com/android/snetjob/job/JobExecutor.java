/*
 * Schedules BaseJob instances. postFirst and postLast start a job on the single core thread while
 * fewer than maxConcurrent are running; otherwise they queue it at the head or the tail of
 * pendingJobs. A job run this way calls onJobFinished when it ends, which hands the next queued
 * job to the core thread or lowers runningCount. submit runs a job on a separate four-thread pool,
 * outside this counting, and the pendingJobs lock guards both the queue and runningCount.
 */
package com.android.snetjob.job;

import java.util.LinkedList;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadFactory;

/**
 * 核心任务调度 <br></>
 * 1.全局有且只有一个核心线程调度[executor] 用于处理请求, 核心线程同时只做一件事,意味着某个请求可能会阻塞 <br></>
 * 2.支持同时进行至高maxConcurrent个任务, 进行中(正在异步执行中/回调中)的任务不会被移除(除非主动调用了取消任务) <br></>
 * 3.提供了另外一个线程池[threadPool]给需要同步执行的任务处理
 */
public class JobExecutor implements JobScheduler{

    private static JobExecutor instance = null;
    /**
     * Number of slots in use on the core thread; it is changed only while holding the pendingJobs
     * lock.
     */
    private int runningCount = 0;
    private final LinkedList<BaseJob> pendingJobs = new LinkedList<BaseJob>();

    // 线程调度
    private ExecutorService executor = null;

    // 同步线程池 保证某个同步请求被阻塞时不影响异步任务调度
    private ExecutorService threadPool = null;

    // 固定同时有maxConcurrent个任务同时执行, 其他的放入待执行队列里(有优先,取消,排限制)
    private int maxConcurrent = 1;

    private JobExecutor() {

        // The core executor is single-threaded, so even with maxConcurrent raised, jobs handed to
        // it still run one at a time.
        executor = Executors.newSingleThreadScheduledExecutor(new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                Thread thread = new Thread(r);
                thread.setName("core-jobs-exc");
                return thread;
            }
        });

        threadPool = Executors.newFixedThreadPool(4, new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                Thread thread = new Thread(r);
                thread.setName("core-jobs-ftr");
                return thread;
            }
        });
    }

    public static JobExecutor getInstance() {
        if (instance == null) {
            instance = new JobExecutor();
        }
        return instance;
    }

    /**
     * Affects only a job still waiting in the queue; a job already given to the core thread keeps
     * running.
     */
    public void removeJob(BaseJob thread) {
        synchronized (pendingJobs) {
            pendingJobs.remove(thread);
        }
    }

    /**
     * Drops the first queued job with this jobId; a running or unknown id changes nothing.
     */
    public void cancelJob(int jobId) {
        synchronized (pendingJobs) {
            BaseJob job = findJobById(jobId);
            if (job != null) {
                pendingJobs.remove(job);
            }
        }
    }

    /**
     * 投递异步请求
     * @param job 任务对象
     */
    @Override
    public void postFirst(BaseJob job) {
        synchronized (pendingJobs) {
            // With maxConcurrent 1, a first post takes the slot (runningCount 1) and runs at once,
            // while a second waits in the queue.
            if (runningCount < maxConcurrent) {
                ++runningCount;
                executor.execute(job);
            } else {
                // Goes ahead of every job already waiting, so it is the next one polled.
                pendingJobs.addFirst(job);
            }
        }
    }

    /**
     * 投递异步请求
     * @param job 任务对象
     */
    @Override
    public void postLast(BaseJob job) {
        synchronized (pendingJobs) {
            if (runningCount < maxConcurrent) {
                ++runningCount;
                executor.execute(job);
            } else {
                pendingJobs.addLast(job);
            }
        }
    }

    /**
     * 当前异步任务结束, 执行下一个任务; 无待执行任务时减少进行中的任务数
     */
    @Override
    public void onJobFinished() {
        synchronized (pendingJobs) {
            // A waiting job inherits the finished job's slot, so runningCount stays the same; the
            // count drops only once the queue is empty.
            BaseJob job = pendingJobs.pollFirst();
            if (job != null) {
                executor.execute(job);
            } else {
                --runningCount;
            }
        }
    }

    @Override
    public Future<Boolean> submit(BaseJob job) {
        // Runs through BaseJob.call, so the future yields execute()'s result: true unless doWork
        // threw an Exception.
        return threadPool.submit((Callable) job);
    }

    /**
     * 查找当前队列里的任务
     * @param jobId 任务ID
     * @return 任务对象
     */
    private BaseJob findJobById(int jobId) {
        // Linear scan by jobId; the caller holds the pendingJobs lock, so the list cannot change
        // during it.
        for (int i = 0, len = pendingJobs.size(); i < len; ++i) {
            BaseJob job = pendingJobs.get(i);
            if (job.jobId == jobId) {
                return job;
            }
        }
        return null;
    }

}

/*
 * Runs the shared JobExecutor under Robolectric and checks two behaviours. First, submit returns a
 * future whose Boolean tells whether doWork threw. Second, posted jobs run one at a time in queue
 * order, with postFirst jumping ahead and cancelled jobs skipped. Two job factories build
 * anonymous BaseJobs: one that optionally throws, and one that sets jobId, waits on a latch and
 * records its id.
 */
package com.android.snetjob;

import android.app.Application;

import com.android.snetjob.job.BaseJob;
import com.android.snetjob.job.JobExecutor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class JobExecutorTest {

    /**
     * A failing job throws from doWork, which the executor turns into a false result.
     */
    private static BaseJob job(boolean fails) {
        return new BaseJob() {
            @Override
            protected void doWork() throws Exception {
                if (fails) {
                    throw new IllegalStateException("network down");
                }
            }
        };
    }

    @Test
    public void submittedJobReportsWhetherItsWorkSucceeded() throws Exception {
        // get waits at most 5 seconds and throws TimeoutException if the job has not finished.
        assertTrue(JobExecutor.getInstance().submit(job(false)).get(5, TimeUnit.SECONDS));
        assertFalse(JobExecutor.getInstance().submit(job(true)).get(5, TimeUnit.SECONDS));
    }

    private static BaseJob job(final int id, final List<Integer> ran, final CountDownLatch gate) {
        return new BaseJob() {
            {
                // The instance initializer sets jobId so that cancelJob(id) can find this job.
                jobId = id;
            }

            @Override
            protected void doWork() throws Exception {
                // The wait's timeout result is ignored, so after 5 seconds the job records its id
                // anyway.
                gate.await(5, TimeUnit.SECONDS);
                ran.add(id);
            }
        };
    }

    @Test
    public void postedJobsRunOneAtATimeInQueueOrder() throws Exception {
        JobExecutor executor = JobExecutor.getInstance();
        List<Integer> ran = Collections.synchronizedList(new ArrayList<Integer>());
        CountDownLatch gate = new CountDownLatch(1);
        // A latch with count 0 lets these jobs pass straight through.
        CountDownLatch open = new CountDownLatch(0);
        executor.postLast(job(1, ran, gate));
        executor.postLast(job(2, ran, open));
        executor.postLast(job(3, ran, open));
        // The queue behind job 1 is now 4, 2, 3 and, after the next line, 5.
        executor.postFirst(job(4, ran, open));
        executor.postLast(job(5, ran, open));
        executor.cancelJob(5);
        // Job 1 is cancelled while blocked on gate, yet the expected list starts with 1, so
        // cancelling does not stop it.
        executor.cancelJob(1);
        gate.countDown();
        // This sentinel, posted last, only counts down once every earlier job has finished,
        // because jobs run one at a time.
        CountDownLatch last = new CountDownLatch(1);
        executor.postLast(new BaseJob() {
            @Override
            protected void doWork() {
                last.countDown();
            }
        });
        assertTrue(last.await(5, TimeUnit.SECONDS));
        // 5 is absent because it was cancelled while queued, and 4 runs before 2 and 3 even though
        // it was posted after them.
        assertEquals(Arrays.asList(1, 4, 2, 3), ran);
    }
}

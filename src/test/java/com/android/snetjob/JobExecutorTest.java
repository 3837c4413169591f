package com.android.snetjob;

import android.app.Application;

import com.android.snetjob.job.BaseJob;
import com.android.snetjob.job.JobExecutor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class JobExecutorTest {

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
        assertTrue(JobExecutor.getInstance().submit(job(false)).get(5, TimeUnit.SECONDS));
        assertFalse(JobExecutor.getInstance().submit(job(true)).get(5, TimeUnit.SECONDS));
    }
}

/*
 * Checks, under Robolectric with a plain Application, that a freshly built AuthBuilder asked for
 * its auth id JSON before any order exists answers a reply whose ret_code is 900003.
 */
package com.lorritor;

import android.app.Application;

import com.lorritor.builder.AuthBuilder;
import com.lorritor.model.BaseResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;

/** authIdJson called by a host with no order pending answers an error reply. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AuthIdJsonTest {

    @Test
    public void withNoPendingOrderItAnswersOrderNull() {
        // The result callback ignores its JSON, because only authIdJson's return value is checked.
        AuthBuilder auth = new AuthBuilder("merchant-1", "auth-key", "sign-key", json -> { });
        assertEquals("900003", new BaseResponse(auth.authIdJson(RuntimeEnvironment.getApplication())).ret_code);
    }
}

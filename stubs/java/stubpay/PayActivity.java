/*
 * Stand-in for the payment screen (a payment service not to be had here) that the app's screens
 * start with the action self.intent.action.pay. It pays the order through the Alipay stand-in,
 * which answers unpaid unless a test's own call says otherwise, and answers its caller as the
 * callers read it: RESULT_OK with the boolean extra "result", and the payment's own failure text
 * (its memo) in the string extra "extra".
 */
package stubpay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

public class PayActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Map<String, String> payment = new PayTask(this).payV2(getIntent().getStringExtra("customer_pay_id"), false);
        setResult(RESULT_OK, new Intent().putExtra("result", "9000".equals(payment.get("resultStatus"))).putExtra("extra", payment.get("memo")));
        finish();
    }
}

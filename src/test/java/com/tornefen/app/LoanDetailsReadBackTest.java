package com.tornefen.app;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonArray;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.math.BigInteger;
import java.time.LocalDate;
import java.time.Period;
import java.time.ZoneId;

import static org.junit.Assert.assertTrue;

/** The loan details show the borrower's age and the working days the loan took, from what the server holds. */
@Config(qualifiers = "w400dp-h2000dp")
public class LoanDetailsReadBackTest extends AppModuleTest {

    /**
     * Ten o'clock in the default zone, not midnight, so the millis read back in that zone fall on
     * the given day.
     */
    private static long millis(LocalDate day) {
        return day.atTime(10, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    @Test
    public void theAgeComesFromTheIdCardAndTheWorkingDaysFromTheOrderToItsLoan() {
        signIn();
        // Placed on a Friday and lent the next Wednesday: Monday to Wednesday are three working days.
        add("order", "orderId", 31, "serialNumber", "D31", "orderStatus", 3, "userName", "张三", "idCard", "11010519900101002X",
                "sex", 1, "maritalStatus", 1, "loanTypeId", 1, "loanTypeName", "信用贷", "loanAmount", 20,
                "createTime", millis(LocalDate.of(2026, 12, 4)), "loanTime", millis(LocalDate.of(2026, 12, 9)))
                .add("listOrderVerify", new JsonArray());
        ARouter.getInstance().build("/app/loandetails").withInt("order_from", 1)
                .withObject("order_id", new BigInteger("31")).navigation();
        Activity details = next();
        // This is counted from today, so the expected age stays right whatever the day the test
        // runs.
        int age = Period.between(LocalDate.of(1990, 1, 1), LocalDate.now()).getYears();
        waitFor(() -> shown(details).contains("张三"));
        // The failure message is the whole screen text.
        assertTrue(shown(details), shown(details).contains(age + "岁") && shown(details).contains("3个工作日"));
    }
}

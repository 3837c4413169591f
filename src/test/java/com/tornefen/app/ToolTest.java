/*
 * Robolectric tests of the loan calculator route and of RepaymentCalculator, driving the screen
 * through the helpers inherited from AppModuleTest.
 */
package com.tornefen.app;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.tornefen.app.calculation.RepaymentCalculator;
import com.tornefen.basic.bean.FundCalculationVO;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** The loan calculator /app/tool and its repayment rules (RepaymentCalculator). */
public class ToolTest extends AppModuleTest {

    @Test
    public void equalInstallmentScheduleRepaysInEqualMonthlyPayments() {
        // Amount, term and rate are filled in but no repayment type is chosen, so submitting must
        // end in the error toast.
        Activity tool = open("/app/tool");
        type(tool, "et_num", "10000");
        type(tool, "et_mouth", "12");
        type(tool, "et_mouth_rate", "1");
        click(tool, "submit");
        assertEquals("no repayment type chosen", "出错了", ShadowToast.getTextOfLatestToast());

        // Opened again so that the failed attempt leaves nothing behind on the new form.
        tool = open("/app/tool");
        type(tool, "et_num", "10000");
        type(tool, "et_mouth", "12");
        type(tool, "et_mouth_rate", "1");
        click(tool, "rb_debx");
        click(tool, "submit");
        // 10000 at 1% a month over 12 months: 888.49 a month.
        RecyclerView schedule = (RecyclerView) view(tool, "rv_content");
        // Twelve monthly rows plus a totals row at index 12.
        assertEquals(12 + 1, schedule.getAdapter().getItemCount());
        View totals = row(schedule, 12);
        // 12 × 888.49 = 10661.88 repaid in all.
        assertEquals("10661.88元", ((TextView) totals.findViewById(id("tv_all_benjin_num"))).getText().toString());
        // 10661.88 less the 10000 borrowed leaves 661.88 of interest.
        assertEquals("661.88元", ((TextView) totals.findViewById(id("tv_all_lixi_num"))).getText().toString());
    }

    @Test
    public void principalAtMaturityScheduleFallsDueEveryThirtyDays() {
        Date start = new Date(0);
        List<FundCalculationVO> schedule = RepaymentCalculator.buildPrincipalAtMaturitySchedule(10000, 3, 12, start);
        Calendar due = Calendar.getInstance();
        due.setTime(start);
        for (FundCalculationVO period : schedule) {
            // Period k must fall due 30 × k days after the start, so the first falls on day 30 and
            // the third on day 90.
            due.add(Calendar.DATE, 30);
            assertEquals(due.getTime(), period.getYhrq());
        }
    }
}

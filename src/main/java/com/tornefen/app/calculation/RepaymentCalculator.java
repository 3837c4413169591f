/*
 * Builds expected repayment schedules as lists of FundCalculationVO rows for several repayment
 * methods, plus a single-payment item for day-based loans. Each builder copies the start date into
 * a Calendar and moves it forward per period. Each row gets the period amount, principal,
 * interest, remaining principal and due date, and most amounts are rounded HALF_UP to two decimals
 * through BigDecimal. The subtract and add helpers align decimal places by scaling and are used
 * only by the equal-principal and equal-installment builders. The methods are static and share no
 * state.
 */
package com.tornefen.app.calculation;

import com.tornefen.basic.bean.FundCalculationVO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 用途：各种还款方式的回款计划计算
 */
public class RepaymentCalculator {

    /**
     * 按两数中较多的小数位数对齐后相减,结果按该位数四舍五入
     */
    public static double subtract(Double d1, Double d2) {
        // The number of decimal places is the length of the text after the dot in Double.toString,
        // so a whole value such as 5.0 counts as one place. Any exception while reading it falls
        // back to zero places.
        int v1 = 0, v2 = 0;
        try {
            v1 = d1.toString().split("\\.")[1].length();
        } catch (Exception e) {
            v1 = 0;
        }
        try {
            v2 = d2.toString().split("\\.")[1].length();
        } catch (Exception e) {
            v2 = 0;
        }
        // Both operands are scaled by 10 to the larger place count before combining. For example,
        // 10.5 and 3.25 give a scale of 2, so (1050 - 325) / 100 = 7.25.
        double ten = Math.pow(10, Math.max(v1, v2));
        int ss = v1 >= v2 ? v1 : v2;
        // new BigDecimal(double) takes the exact binary value, so setScale with ss places removes
        // the floating-point tail left by the division.
        BigDecimal b = new BigDecimal((d1 * ten - d2 * ten) / ten);
        return b.setScale(ss, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * 按两数中较多的小数位数对齐后相加
     */
    public static double add(Double d1, Double d2) {
        int v1 = 0, v2 = 0;
        try {
            v1 = d1.toString().split("\\.")[1].length();
        } catch (Exception e) {
            v1 = 0;
        }
        try {
            v2 = d2.toString().split("\\.")[1].length();
        } catch (Exception e) {
            v2 = 0;
        }
        // Unlike subtract, the result is not rounded here. For example, 0.1 + 0.2 becomes (1.0 +
        // 2.0) / 10 = 0.3, and callers round afterwards where they need to.
        double ten = Math.pow(10, Math.max(v1, v2));
        return (d1 * ten + d2 * ten) / ten;

    }

    /**
     * 用途：等额本金还款
     * 功能：生成投资预期回款列表
     * 思路：
     *   等额本金还款法：
     *   已知条件：sum 每月还款本金,贷款额,贷款年利率,贷款月
     *   某个月的利息=某个月一次性还款额（贷款额-已还款额）× 月利率
     *   某个月的还款总额=（某个月的利息+每月还款本金）
     * 约束条件：
     *   计算的结果保留两位小数,四舍五入
     * @param principal         借款本金
     * @param repaymentNumber   还款期数
     * @param yearRate          年利率
     * @param startingDate      投资起始时间
     * @return 回款列表
     */
    public static List<FundCalculationVO> buildEqualPrincipalSchedule(double principal,
                                                                      double repaymentNumber,
                                                                      double yearRate,
                                                                      Date startingDate ) {

        // The first list collects rows in the loop. The second receives the same objects after the
        // totals are known.
        List<FundCalculationVO> mHasHuanMXQS = new ArrayList<>();
        List<FundCalculationVO> mHasHuanMXQS1 = new ArrayList<>();
        double hasPrincipal = 0.0;
        double hasInterests = 0.0;
        Calendar c = Calendar.getInstance();
        c.setTime(startingDate);
        // averagePrincipal stays unrounded. It is rounded only when written to a row or folded
        // into a total.
        double averagePrincipal = principal / repaymentNumber;
        // Because the loop compares an int with the double count, a fractional repaymentNumber is
        // effectively truncated.
        for (int i = 1; i <= repaymentNumber; i++) {
            // yearRate / 100 is applied per period to the outstanding principal. For example,
            // principal 1200 over 12 periods at yearRate 1 gives interest 12.00 and a payment of
            // 112.00 in period 1, then 11.00 and 111.00 in period 2.
            double interest = (principal - hasPrincipal) * (yearRate / 100);
            double pi = new BigDecimal(interest).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            hasPrincipal += averagePrincipal;
            // The cumulative principal is rounded after each step, so the next period's interest
            // base uses the rounded sum.
            hasPrincipal = new BigDecimal(hasPrincipal).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            double huanEachMonth = pi + averagePrincipal;//每期还款总额（本金+利息）
            huanEachMonth = new BigDecimal(huanEachMonth).setScale(2,BigDecimal.ROUND_HALF_UP).doubleValue();
            //剩余本金=借款本金-当前已还本期*投资月均本金
            double sybj = principal - i * averagePrincipal;
            sybj = new BigDecimal(sybj).setScale(2,BigDecimal.ROUND_HALF_UP).doubleValue();
            double ysbj = new BigDecimal(averagePrincipal).setScale(2,BigDecimal.ROUND_HALF_UP).doubleValue();
            // Dates accumulate, so period i falls 30 × i days after startingDate.
            c.add(Calendar.DATE, 30);
            FundCalculationVO vo = new FundCalculationVO();
            vo.setNew_ysbx(huanEachMonth);
            vo.setYsbj(ysbj);
            vo.setNew_yslx(pi);
            vo.setNew_sybj(sybj);
            vo.setYhrq(c.getTime());
            // The running interest through period i is stored on the row as yslx_he.
            hasInterests = add(hasInterests, pi);
            vo.setYslx_he(hasInterests);
            mHasHuanMXQS.add(vo);
        }
        double totalHuanEachMonth = hasInterests + principal;
        // The totals exist only after the loop, so this second pass writes the same total interest
        // and total repayment onto every row.
        for (FundCalculationVO ea : mHasHuanMXQS) {
            ea.setYslx_zonggong(hasInterests);
            ea.setYsbx_zonggong(totalHuanEachMonth);
            mHasHuanMXQS1.add(ea);
        }
        return mHasHuanMXQS1;
    }


    /**
     * 用途：等额本息还款
     * 功能：生成投资者投资预期回款列表
     * 思路：
     *  等额本息还款法：
     *  每月还款总额=固定值
     *  每月还款利息=未还款本金 * 月利率
     *  每月还款本金=每月还款总额 - 每月还款利息
     *  每月未还款额=上月未还款额-每月还款本金
     *  约束条件：
     *  1 精度为两位小数,四舍五入
     *  2 精度调整,最后一期还款本金为剩余本金,最后一期还款利息为每月还款总额与剩余本金的差值
     *  3 累计利息即为标的利息
     * @param principal         借款本金
     * @param repaymentNumber   还款期数
     * @param yearRate          年利率
     * @param startingDate      投资起始时间
     * @return 等额本息还款的投资回款列表
     */
    public static List<FundCalculationVO> buildEqualInstallmentSchedule(double principal,
                                                                        double repaymentNumber,
                                                                        double yearRate,
                                                                        Date startingDate ) {
        List<FundCalculationVO> mHasHuanMXQS = new ArrayList<>();//标的回款LIST
        List<FundCalculationVO> mHasHuanMXQS1=new ArrayList<>();//投资者回款LIST
        double rate = yearRate / 100;//月利率
        // Standard annuity payment P·r·(1+r)^n / ((1+r)^n − 1). For example, P = 1000, r = 0.01
        // and n = 12 give about 88.85. With yearRate 0 this becomes 0/0, and new BigDecimal throws
        // NumberFormatException on the resulting NaN.
        double huanEachMonth =(Math.pow(1 + rate,repaymentNumber) * rate * principal) /
                (Math.pow(1 + rate, repaymentNumber) - 1);//固定的每月还款总额
        huanEachMonth=new BigDecimal(huanEachMonth).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        double hasHuan_bj = 0.00;//累计已还本金
        double hasHuan_lx = 0.00;//累计已还利息
        Calendar c = Calendar.getInstance();
        c.setTime(startingDate);
        // Starts as the full principal, so with a single period the last-period branch repays all
        // of it.
        double laste_AmountFund = principal;
        for (int i = 1; i <= repaymentNumber; i++) {
            // Interest is charged on the principal not yet repaid. In the example above, period 1
            // has 10.00 interest and 78.85 principal.
            double con = subtract(principal, hasHuan_bj) * rate;
            double pi = new BigDecimal(con).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            double qi = subtract(huanEachMonth, pi);
            double com = new BigDecimal(qi).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            double qibj = com;
            hasHuan_bj = add(hasHuan_bj, com);

            hasHuan_bj = new BigDecimal(hasHuan_bj).setScale(2,BigDecimal.ROUND_HALF_UP).doubleValue();

            double pibj = subtract(principal, hasHuan_bj);
            pibj = new BigDecimal(pibj).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            // The remaining principal after the next-to-last period is saved so that the last
            // period can repay exactly that amount.
            if (i== repaymentNumber-1) {
                laste_AmountFund= pibj;
            }
            // In the last period the principal part is the saved remainder and the interest is the
            // fixed payment minus it, so rounding drift lands in the final interest figure.
            if (i== repaymentNumber) {
                pi=subtract(huanEachMonth,laste_AmountFund);//最后一期分配精度误差
                hasHuan_bj=add(hasHuan_bj,laste_AmountFund);//累计已还本金
                pibj=0.00;//剩余本金为0
                qibj=laste_AmountFund;//当期还本金额
            }
            c.add(Calendar.DATE, 30);
            FundCalculationVO vo = new FundCalculationVO();
            vo.setNew_ysbx(huanEachMonth);
            vo.setYsbj(qibj);
            vo.setNew_yslx(pi);
            vo.setNew_sybj(pibj);
            vo.setYhrq(c.getTime());
            //累计已还
            hasHuan_lx = add(hasHuan_lx, pi);
            System.out.println(hasHuan_lx);
            vo.setYslx_he(hasHuan_lx);
            mHasHuanMXQS.add(vo);
        }
        // As in the equal-principal builder, the totals are copied onto every row after the loop.
        double zonglilv=hasHuan_lx;//标的利息
        double zonghuanliang=hasHuan_lx+principal;//标的总额
        for (FundCalculationVO ea : mHasHuanMXQS) {
            ea.setYsbx_zonggong(zonghuanliang);
            ea.setYslx_zonggong(zonglilv);
            mHasHuanMXQS1.add(ea);
        }
        return mHasHuanMXQS1;
    }

    /**
     * 用途：先息后本 还款
     * 功能：生成投资者投资预期回款列表
     * 思路：
     *   先息后本还款法：
     *   每月还款利息=本金 * 月利率
     *   已知：设融资金额为p1,期限n,月利率r.
     *   第n个月的还款额为:F=p1*r+p1。　　前n-1个月的还款额为:f=p1*r。
     * 约束条件：
     *   1 精度为两位小数,四舍五入
     *   2 剩余利息 = 上期剩余利息 - 每月还息
     * @param principal          借款本金
     * @param startingDate      投资起始时间
     * @param yearRate          年利率
     * @param repaymentNumber   还款期数
     * @return 先息后本回款列表
     */
    public static List<FundCalculationVO> buildInterestOnlySchedule(double principal,
                                                                    double repaymentNumber,
                                                                    double yearRate,
                                                                    Date startingDate ) {
        List<FundCalculationVO> mHasHuanMXQS = new ArrayList<>();//先息后本回款
        double monthRate=yearRate/100;
        // Total interest is principal × rate × periods, unrounded. It is known up front, so the
        // totals are set inside the loop and no second pass is needed.
        double yslxTotal = principal * monthRate * repaymentNumber;
        double yxhlTotal = yslxTotal + principal;
        Calendar c = Calendar.getInstance();
        c.setTime(startingDate);
        // sylx drops by the unrounded interest each period and is then rounded, so each period
        // subtracts from the previous rounded value.
        double sylx = yslxTotal;//剩余利息
        for (int i = 1; i <= repaymentNumber; i++) {
            double interest = 0.000;//每月还息
            double huanEachMonth = 0.000;//每月还款
            double ysbj = 0.000;//每月还本

            double sybj = principal;//剩余本金
            // Only the last period repays principal. For example, 1000 at yearRate 1 over 3
            // periods pays 10.00, 10.00, then 1010.00, and remaining interest goes 20.00, 10.00,
            // 0.00.
            if(i==repaymentNumber){
                ysbj = principal;//每月还本
                interest = principal * monthRate;
                huanEachMonth =ysbj+interest ;
                sybj = 0.000;//剩余本金
            }else{
                ysbj = 0.00;//每月还本
                interest = principal * monthRate;
                huanEachMonth = interest;
            }
            sylx=sylx-interest;
            huanEachMonth= new BigDecimal(huanEachMonth).setScale(2,BigDecimal.ROUND_HALF_UP).doubleValue();
            ysbj= new BigDecimal(ysbj).setScale(2,BigDecimal.ROUND_HALF_UP).doubleValue();
            interest= new BigDecimal(interest).setScale(2,BigDecimal.ROUND_HALF_UP).doubleValue();
            sybj= new BigDecimal(sybj).setScale(2,BigDecimal.ROUND_HALF_UP).doubleValue();
            sylx= new BigDecimal(sylx).setScale(2,BigDecimal.ROUND_HALF_UP).doubleValue();

            c.add(Calendar.DATE, 30);
            FundCalculationVO vo = new FundCalculationVO();
            vo.setNew_ysbx(huanEachMonth);
            vo.setYsbj(ysbj);
            vo.setNew_yslx(interest);
            vo.setNew_sybj(sybj);
            vo.setYhrq(c.getTime());
            vo.setNew_sylx(sylx);
            vo.setYslx_zonggong(yslxTotal);
            vo.setYsbx_zonggong(yxhlTotal);
            mHasHuanMXQS.add(vo);
            System.out.println(vo.toString());
        }

        return mHasHuanMXQS;
    }


    /**
     * 用途：天标还款
     * 功能：生成投资者投资预期回款
     * 思路：
     *  一次性还本付息还款法：
     *  已知：融资额为Pa,年利率为Lnr,期限n天,日利率Lr.
     *  则在融资后第n天,用户的还款额为:Pa*日利率*n +Pa。
     * 约束条件：
     *  1 日利率=年利率 / 360
     *  2 利息精度为两位小数,四舍五入
     * @param principal         借款本金
     * @param noDay             天标借款天数
     * @param yearRate          年利率
     * @param startingDate      投资起始时间
     * @return 天标的投资回款项
     */
    public static FundCalculationVO buildSingleRepaymentItem( double principal,
                                                              int noDay,
                                                              double yearRate,
                                                              Date startingDate ) {
        Calendar c = Calendar.getInstance();
        c.setTime(startingDate);
        // The due date is noDay days after the start, and only one date is produced.
        c.add(Calendar.DATE, noDay);
        FundCalculationVO vo = new FundCalculationVO();
        // Dividing by 36000 combines the percent divisor 100 with a 360-day year. For example,
        // 10000 at yearRate 36 for 30 days gives 36 × 10000 × 30 / 36000 = 300.00.
        double interest = yearRate * principal * noDay / 36000;//计算的利息金额
        double yslx = new BigDecimal(interest).setScale(2,BigDecimal.ROUND_HALF_UP).doubleValue();
        vo.setNew_yslx(yslx);//计算利息
        // The row's total uses the rounded interest, while the schedule total below uses the
        // unrounded one.
        vo.setNew_ysbx(yslx + principal);//本金加利息
        vo.setNew_sybj(0);//剩余本金
        vo.setYsbj(principal);//应收本金
        vo.setYhrq(c.getTime());//设置应该回款的时间
        vo.setNew_sylx(0);//剩余利息
        vo.setYsbx_zonggong(interest + principal);//标的总还款额(未取整的利息加本金)
        return vo;
    }

    /**
     * 用途：按月付息,到期还本
     * 功能：生成投资者投资预期回款列表
     * 思路：
     *  每期利息 = 年利率 × 本金 / 100
     *  总回款 = 利息 + 本金
     *  在回款期之前的各期回款只有利息，最后一次回款同时包括利息和本金
     * 约束条件：
     *  1 精度为两位小数,四舍五入
     *  2 显示列表为投资者的回款LIST
     * @param principal          借款本金
     * @param repaymentNumber   还款期数
     * @param yearRate          年利率
     * @param startingDate      投资起始时间
     * @return 按月付息,到期还本,回款列表
     */
    public static List<FundCalculationVO> buildPrincipalAtMaturitySchedule(double principal,
                                                                           int repaymentNumber,
                                                                           double yearRate,
                                                                           Date startingDate ) {

        List<FundCalculationVO> mHasHuanMXQS = new ArrayList<>();//应该回款的情况

        Calendar c = Calendar.getInstance();
        c.setTime(startingDate);
        // Interest is the same every period because principal stays outstanding until the end.
        double interest = yearRate / 100 * principal;//月利息,需要进行进位
        double yslxTotal=yearRate * principal/100;
        // The schedule total written to each row is yslxTotal plus principal.
        double yxhlTotal=yslxTotal+principal;

        double totalinterest=0;//累计利息
        double hasHuan_bj = 0.00;//累计已还
        double sybj = principal;//剩余本金
        for (int i = 1; i <= repaymentNumber; i++) {

            double huanEachMonth=0.000;//每月的本息和
            // hasHuan_bj is zero before the last period, so earlier rows show interest only and
            // zero principal. For example, 1000 at yearRate 1 pays 10.00 each period and 1010.00
            // at the end.
            if(i==repaymentNumber){
                hasHuan_bj=principal;
                sybj=0;
            }

            huanEachMonth=interest+hasHuan_bj;

            double yslx= new BigDecimal(interest).setScale(2,BigDecimal.ROUND_HALF_UP).doubleValue();//应收利息
            huanEachMonth= new BigDecimal(huanEachMonth).setScale(2,BigDecimal.ROUND_HALF_UP).doubleValue();

            hasHuan_bj= new BigDecimal(hasHuan_bj).setScale(2,BigDecimal.ROUND_HALF_UP).doubleValue();
            sybj= new BigDecimal(sybj).setScale(2,BigDecimal.ROUND_HALF_UP).doubleValue();

            c.add(Calendar.DATE, 30);//每期回款日期比上期晚30天
            FundCalculationVO vo = new FundCalculationVO();
            vo.setNew_yslx(yslx);
            vo.setNew_ysbx(huanEachMonth);//每月的本息和
            vo.setNew_sybj(sybj);//剩余本金
            vo.setYsbj(hasHuan_bj);//累计本金
            vo.setYhrq(c.getTime());

            // Adds the rounded per-period interest, which is subtracted from yslxTotal to give the
            // row's remaining interest.
            totalinterest=totalinterest+yslx;//累计利息
            vo.setNew_sylx(yslxTotal-totalinterest);
            vo.setYsbx_zonggong(yxhlTotal);

            mHasHuanMXQS.add(vo);
            System.out.println(vo.toString());
        }


        return mHasHuanMXQS;
    }


    /**
     * 用途：到期还本付息
     * 功能：生成投资者投资预期回款列表
     * 思路：
     *  总利息 = 本金 × 利率 × 还款期数
     *  总回款 = 总利息 + 投资总额
     *  在最后一期之前回款为0，最后一次回款同时包括全部利息和本金。
     * 约束条件：
     *  显示列表为投资者的回款LIST
     * @param principal          借款本金
     * @param repaymentNumber   还款期数
     * @param yearRate          年利率
     * @param startingDate      投资起始时间
     * @return 到期还本还息投资回款列表
     */
    public static List<FundCalculationVO> buildBulletSchedule(double principal,
                                                              double repaymentNumber,
                                                              double yearRate,
                                                              Date startingDate ) {
        List<FundCalculationVO> mHasHuanMXQS = new ArrayList<>();//应该回款的情况
        double rate=yearRate/100;
        // For example, 1000 at yearRate 1 over 3 periods gives 30 in interest and 1030 in total.
        // None of these amounts are rounded in this method.
        double yslxTotal = principal * rate * repaymentNumber;//本金*利率*还款期数
        double yxhlTotal = yslxTotal + principal;//总回款=总利息+投资总额
        Calendar c = Calendar.getInstance();
        c.setTime(startingDate);

        for (int i = 1; i <= repaymentNumber; i++) {
            double interest = 0.000;//每月还息
            double huanEachMonth = 0.000;//每月还款
            double ysbj = 0.000;//每月还本
            // Rows before the last carry zero payment but still show the full remaining principal
            // and interest. The last row pays everything and shows both as zero.
            if(i==repaymentNumber){
                ysbj = principal;//每月还本
                interest = principal * rate * repaymentNumber;//合计利息
                huanEachMonth =ysbj+interest ;
            }
            c.add(Calendar.DATE, 30);
            FundCalculationVO vo = new FundCalculationVO();
            vo.setNew_ysbx(huanEachMonth);
            vo.setYsbj(ysbj);
            vo.setNew_yslx(interest);
            vo.setNew_sybj(i==repaymentNumber ? 0 : principal);//剩余本金
            vo.setYhrq(c.getTime());//设置应该回款的时间
            vo.setNew_sylx(i==repaymentNumber ? 0 : yslxTotal);//剩余利息
            vo.setYslx_zonggong(yslxTotal);//标的总利息
            vo.setYsbx_zonggong(yxhlTotal);

            mHasHuanMXQS.add(vo);
            System.out.println(vo.toString());
        }

        return mHasHuanMXQS;
    }

}

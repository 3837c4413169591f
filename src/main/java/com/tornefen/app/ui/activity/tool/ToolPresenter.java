/*
 * Runs four repayment calculations through RepaymentCalculator and pushes the resulting rows to
 * the attached view. Each method builds its schedule on the calling thread, passing the current
 * time as the last argument, and then calls notifyAdapter only if a view is still attached.
 */
package com.tornefen.app.ui.activity.tool;

import com.tornefen.app.base.mvp.ActivityPresenter;
import com.tornefen.app.calculation.RepaymentCalculator;
import com.tornefen.basic.bean.FundCalculationVO;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class ToolPresenter extends ActivityPresenter<ToolContract.ToolView,ToolModelImpl> implements ToolContract.ToolCalculator {

    @Inject
    public ToolPresenter() {
    }

    @Override
    public void calculateEqualPrincipal(double amount, double rate, double term) {
        // The arguments go out as amount, term, rate, which differs from this method's own
        // parameter order. The same order and the new Date() argument are used by all four
        // methods.
        List<FundCalculationVO> list = RepaymentCalculator.buildEqualPrincipalSchedule(amount, term, rate, new Date());
        // When no view is attached the computed list is simply dropped.
        if (isViewAttached()) getView().notifyAdapter(list);
    }

    @Override
    public void calculateEqualInstallment(double amount, double rate, double term) {
        List<FundCalculationVO> list = RepaymentCalculator.buildEqualInstallmentSchedule(amount, term, rate, new Date());
        if (isViewAttached()) getView().notifyAdapter(list);
    }

    @Override
    public void calculateInterestFirst(double amount, double rate, double term) {
        List<FundCalculationVO> list = RepaymentCalculator.buildInterestOnlySchedule(amount, term, rate, new Date());
        if (isViewAttached()) getView().notifyAdapter(list);
    }

    @Override
    public void calculateBulletRepayment(double amount, double rate, double term) {
        List<FundCalculationVO> list = RepaymentCalculator.buildBulletSchedule(amount, term, rate, new Date());
        if (isViewAttached()) getView().notifyAdapter(list);
    }
}

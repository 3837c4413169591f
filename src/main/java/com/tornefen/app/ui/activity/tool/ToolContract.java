/*
 * Groups the calculator screen's roles: an empty model, a view that receives computed rows, and
 * the four calculations the presenter offers.
 */
package com.tornefen.app.ui.activity.tool;

import com.tornefen.app.base.mvp.ActivityMvpView;
import com.tornefen.app.base.mvp.Model;
import com.tornefen.basic.bean.FundCalculationVO;

import java.util.List;

public interface ToolContract {
    interface ToolModel extends Model {
    }

    interface ToolView extends ActivityMvpView{
        /**
         * Receives the full list of schedule rows; ToolActivity replaces what it shows with this
         * list.
         */
        void notifyAdapter(List<FundCalculationVO> vos);
    }

    interface ToolCalculator{
        /**
         * Every method takes amount, rate and term in that order; ToolPresenter passes them on to
         * RepaymentCalculator as amount, term, rate.
         */
        void calculateEqualPrincipal(double amount, double rate, double term);

        void calculateEqualInstallment(double amount, double rate, double term);

        void calculateInterestFirst(double amount, double rate, double term);

        void calculateBulletRepayment(double amount, double rate, double term);

    }
}

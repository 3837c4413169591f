package com.tornefen.app.ui.activity.loandetails;

import com.tornefen.app.base.mvp.ActivityMvpView;
import com.tornefen.app.base.mvp.Model;
import com.tornefen.basic.dto.OrderDTO;
import com.tornefen.basic.dto.OrderVerifyDTO;
import com.tornefen.basic.query.OrderDetailsQuery;
import com.tornefen.core.db.entity.Area;
import com.tornefen.http.CommonResponse;

import io.reactivex.Observable;

import java.math.BigInteger;
import java.util.List;

/**
 * Contract for the loan details screen: the view shows header and footer fields, while the
 * presenter loads the order and grabs it.
 */
public interface LoanDetailsContract {

    /**
     * Every setter receives display-ready text. The activity hides or leaves blank any row whose
     * value is empty.
     */
    interface LoanDetailsView extends ActivityMvpView {
        void action2modifyLoan();

        void showEditLoan();

        void receivedOrderSuccessful();

        /**
         * 审核信息
         *
         * @param list
         */
        void notifyAdapter(List<OrderVerifyDTO> list);

        /**
         * 显示抢单
         */
        void showGrabSingle();

        /**
         * 显示回款
         */
        void showCoupleBack();

        /**
         * 查看回款
         */
        void showSeeCoupleBack();

        /**
         * 贷款金额
         * @param data
         */
        void setLoanAmountNum(String data);

        /**
         * 贷款利率
         * @param data
         */
        void setLoanInterestNum(String data);

        /**
         * 贷款类型img
         * @param data
         */
        void setLoanTypeImg(String data);

        /**
         * 性别
         * @param data
         */
        void setGender(String data);

        /**
         * 年龄
         * @param data
         */
        void setAge(String data);

        /**
         * 就业单位
         * @param data
         */
        void setWork(String data);

        /**
         * 婚姻
         * @param data
         */
        void setMarriage(String data);

        /**
         * 城市l区域地址
         * @param data
         */
        void setAddressDec(String data);

        /**
         * 贷款类型描述
         * @param data
         */
        void setLoanTypeDec(String data);

        /**
         * 宽限期、贷款最新期限,
         * @param data
         */
        void setLoanLimitAndTime(String data);

        /**
         * 流水号
         * @param data
         */
        void setSerialNumber(String data);

        /**
         * 姓名
         * @param data
         */
        void setUserName(String data);

        /**
         * 电话
         * @param data
         */
        void setMobile(String data);

        /**
         * 身份证
         * @param data
         */
        void setIDCard(String data);

        /**
         * 户口所在地
         * @param data
         */
        void setStreet(String data);

        /**
         * 还款方式
         * @param data
         */
        void setRepaymentMethod(String data);

        /**
         * 家属是否可知
         * @param data
         */
        void setFamilyIsKnown(String data);

        /**
         * 贷款用途
         * @param data
         */
        void setLoanUse(String data);

        /**
         * 征信情况
         * @param data
         */
        void setInformationQuerySituation(String data);

        /**
         * 负债情况
         * @param data
         */
        void setLiabilities(String data);

        /**
         * 车子
         * @param data
         */
        void setNameOfCar(String data);

        /**
         * 保单情况
         * @param data
         */
        void setNameOfPolicy(String data);

        /**
         * 房产情况
         * @param data
         */
        void setNameOfProperty(String data);

        /**
         * 逾期情况
         * @param data
         */
        void setOverdueSituation(String data);

        /**
         * 贷款详情
         * @param data
         */
        void setSingleDetails(String data);

        /**
         * 公积金基数
         * @param data
         */
        void setProvidentFundBase(String data);

        /**
         * 公积金缴纳方式
         * @param data
         */
        void setProvidentFundPaymentMethod(String data);

        /**
         * 公积金缴纳时间/个月
         * @param data
         */
        void setProvidentFundPaymentTime(String data);

        /**
         * 社保基数
         * @param data
         */
        void setSocialSecurityBase(String data);

        /**
         * 社保缴纳方式
         * @param data
         */
        void setSocialSecurityPaymentMethod(String data);

        /**
         * 社保缴纳时间/个月
         * @param data
         */
        void setSocialSecurityPaymentTime(String data);

        /**
         * 佣金结算-渠道费
         * @param data
         */
        void setPopWindowChannalFee(String data);

        /**
         * 佣金结算-平台管理费
         * @param data
         */
        void setPopWindowPlatformFee(String data);
    }

    /**
     * setPageStatus must be called before loadOrderDetails, because the page status decides which
     * bottom actions appear after loading.
     */
    interface LoanDetailsPresenter {
        void loadOrderDetails(BigInteger orderId);

        void setPageStatus(int form);

        /**
         * On success the view receives receivedOrderSuccessful, which refreshes the home page and
         * closes this screen.
         */
        void grabOrder(BigInteger orderId);
    }

    interface LoanDetailsModel extends Model {
        Observable<CommonResponse<OrderDTO>> getOrderDetails(OrderDetailsQuery query);

        Observable<CommonResponse<String>> grabOrder(OrderDetailsQuery query);

        /**
         * A local database lookup that returns synchronously, not an Observable.
         */
        Area getAreaById(Long districtId);

    }
}

/*
 * Presenter for a loan order's detail screen. It sends grab-order and order-detail requests
 * through the model, then updates the view once the data arrives. loadOrderDetails keeps the
 * returned OrderDTO, filters its verification items and formats the amounts. It turns coded fields
 * into fixed labels and builds the address from area names looked up through the model. The page
 * mode from setPageStatus is read inside the detail callback together with the order status to
 * pick at most one action for the view, so setPageStatus must be called before the details arrive.
 */
package com.tornefen.app.ui.activity.loandetails;

import android.text.TextUtils;

import com.tornefen.app.R;
import com.tornefen.app.base.mvp.ActivityPresenter;
import com.tornefen.app.constant.OrderStatus;
import com.tornefen.app.ui.activity.loandetails.LoanDetailsContract.LoanDetailsView;
import com.tornefen.basic.dto.OrderDTO;
import com.tornefen.basic.dto.OrderVerifyDTO;
import com.tornefen.basic.query.OrderDetailsQuery;
import com.tornefen.core.CoreApplication;
import com.tornefen.core.db.entity.Area;
import com.tornefen.core.di.ForApplication;
import com.tornefen.core.util.NumberFormatUtils;
import com.tornefen.http.CommonResponse;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class LoanDetailsPresenter extends
    ActivityPresenter<LoanDetailsView, LoanDetailsModelImpl>
    implements LoanDetailsContract.LoanDetailsPresenter {

  @Inject
  public LoanDetailsPresenter() {
  }

  @Inject
  @ForApplication(name = "Application")
  protected CoreApplication application;

  /**
   * Page mode compared with 1, 2 and 3 when details arrive; it stays 0 until setPageStatus runs,
   * and with 0 no action is shown.
   */
  int orderType;

  /**
   * Last OrderDTO from loadOrderDetails; getOrder returns null until the first detail response has
   * arrived.
   */
  OrderDTO order;

  @Override
  public void setPageStatus(int orderType) {
    this.orderType = orderType;
  }

  public OrderDTO getOrder() {
    return order;
  }

  @Override
  public void grabOrder(BigInteger orderId) {
    OrderDetailsQuery q = new OrderDetailsQuery();
    q.setOrderId(orderId);
    // The IO lifecycle transformer is applied before map and the main-scheduler transformer after
    // it, so onNext's view calls come after the scheduler switch; the response data string is not
    // used, and any onNext counts as a successful grab.
    model.grabOrder(q)
        .compose(applyIoSchedulerWithLifecycle())
        .map(CommonResponse::getData)
        .compose(applyMainSchedulers())
        .subscribe(new ActivityRequestObserver<String>() {
          @Override
          public void onNext(String s) {
            onOrderReceived(s);
          }

          public void onOrderReceived(String s) {
            getView().receivedOrderSuccessful();
          }
        });
  }

  @Override
  public void loadOrderDetails(BigInteger orderId) {
    OrderDetailsQuery q = new OrderDetailsQuery();
    q.setOrderId(orderId);
    model.getOrderDetails(q)
        .compose(applyIoSchedulerWithLifecycle())
        .map(CommonResponse::getData)
        .compose(applyMainSchedulers())
        .subscribe(new ActivityRequestObserver<OrderDTO>() {
          @Override
          public void onNext(OrderDTO orderDTO) {
            fillOrderDetails(orderDTO);
          }

          public void fillOrderDetails(OrderDTO orderDTO) {
            // Stored before any view update, so getOrder already returns this order even if a
            // later step in this callback throws.
            order = orderDTO;
            List<OrderVerifyDTO> sourceData = orderDTO.getListOrderVerify();
            List<OrderVerifyDTO> data = new ArrayList<>();
            // Keeps only items with a non-empty prompt or a non-empty value; for example, prompt
            // "" with value "x" is kept, and both empty is dropped. getListOrderVerify must return
            // a non-null list here.
            for (int i = 0; i < sourceData.size(); i++) {
              OrderVerifyDTO v = sourceData.get(i);
              if (!TextUtils.isEmpty(v.getDtlPrompt()) || !TextUtils.isEmpty(v.getItemVal())) {
                data.add(v);
              }
            }

            getView().notifyAdapter(data);

            getView().setLoanAmountNum(
                NumberFormatUtils.formatTwoDecimals(orderDTO.getLoanAmount()));

            getView().setLoanInterestNum(
                NumberFormatUtils.formatTwoDecimals(orderDTO.getQuotaInterest()));

            getView().setLoanTypeImg(orderDTO.getLoanTypeIconUrl());
            getView().setAge(orderDTO.getAgeGroup() + "岁");
            // Sex value 1 shows as male; every other value, including 0, shows as female.
            getView().setGender(orderDTO.getSex().longValue() == 1 ? "男" : "女");
            getView().setWork("");

            // Starts with the code-0 label, so a status outside 0 to 4 matches no case and still
            // shows that label.
            String marriage = "未婚";
            switch (orderDTO.getMaritalStatus()) {
              case 0:
                marriage = "未婚";
                break;
              case 1:
                marriage = "已婚";
                break;
              case 2:
                marriage = "离异";
                break;
              case 3:
                marriage = "再婚";
                break;
              case 4:
                marriage = "丧偶";
                break;
            }
            getView().setMarriage(marriage);

            String address = buildAddress(orderDTO);
            getView().setAddressDec(address);

            getView().setLoanTypeDec(orderDTO.getLoanTypeName());

            String loanTerm = "未知";
            // Any failure falls back to the preset text: a term that is not an integer, a null
            // term, or an index outside the loanTerm array. A term of "2" selects the array's
            // third entry.
            try {
              loanTerm = application.getResources().getStringArray(R.array.loanTerm)[Integer
                  .parseInt(orderDTO.getLoanTerm())];
            } catch (Exception e) {
            }


            // Combines the term label and the accept-loan working-day count into one parenthesised
            // line.
            String loanLimitAndTimeStr =
                "(贷款期限:" + loanTerm + "   放款时间:" + orderDTO.getAcceptLoanDays() + "个工作日)";
            getView().setLoanLimitAndTime(loanLimitAndTimeStr);

            getView().setSerialNumber(orderDTO.getSerialNumber());
            getView().setUserName(orderDTO.getUserName());
            getView().setMobile(orderDTO.getMobile());
            getView().setIDCard(orderDTO.getIdCard());
            getView().setStreet(orderDTO.getStreet());
            getView().setRepaymentMethod(orderDTO.getRepaymentStr());

            // A null value gives an empty string, a value of 1 gives the first label, and any
            // other value gives the second.
            String familyIsKnown =
                null == orderDTO.getFamilyIsKnown() ? "" : orderDTO
                    .getFamilyIsKnown().longValue() == 1 ? "可知" : "不知";
            getView().setFamilyIsKnown(familyIsKnown);

            getView().setLoanUse(orderDTO.getLoanUse());
            getView().setInformationQuerySituation(orderDTO.getInformationQuerySituation());
            getView().setLiabilities(orderDTO.getLiabilities());
            getView().setNameOfCar(orderDTO.getNameOfCar());
            getView().setNameOfPolicy(orderDTO.getNameOfPolicy());
            getView().setNameOfProperty(orderDTO.getNameOfProperty());
            getView().setOverdueSituation(orderDTO.getOverdueSituation());
            getView().setSingleDetails(orderDTO.getSingleDetails());

            getView().setProvidentFundBase(orderDTO.getProvidentFundBase());
            getView().setProvidentFundPaymentMethod(orderDTO.getProvidentFundPaymentMethod());
            getView().setProvidentFundPaymentTime(orderDTO.getProvidentFundPaymentTime());

            getView().setSocialSecurityBase(orderDTO.getSocialSecurityBase());
            getView().setSocialSecurityPaymentMethod(orderDTO.getSocialSecurityPaymentMethod());
            getView().setSocialSecurityPaymentTime(orderDTO.getSocialSecurityPaymentTime());

            // At most one branch runs. orderType 1 with an initial order shows grab. orderType 2
            // with a successful or failed order shows see-feedback. orderType 3 with a picked
            // order shows feedback. orderType 2 with an initial order shows edit. Any other
            // pairing shows none.
            int orderStatus = orderDTO.getOrderStatus();
            if (OrderStatus.ORDER_INIT.getStatus() == orderStatus && orderType == 1) {
              getView().showGrabSingle();
            } else if ((OrderStatus.ORDER_SUCCESSFUL.getStatus() == orderStatus
                || OrderStatus.ORDER_FAILED.getStatus() == orderStatus) && orderType == 2) {
              getView().showSeeCoupleBack();
            } else if (OrderStatus.ORDER_PICK.getStatus() == orderStatus && orderType == 3) {
              getView().showCoupleBack();
            } else if (OrderStatus.ORDER_INIT.getStatus() == orderStatus && orderType == 2) {
              getView().showEditLoan();
            }

            // Both fee ratios are formatted to two decimals for the pop-up window.
            getView().setPopWindowChannalFee(
                NumberFormatUtils.formatTwoDecimals(orderDTO.getChannelFeeRatio()));
            getView().setPopWindowPlatformFee(
                NumberFormatUtils.formatTwoDecimals(orderDTO.getPlatformFeeRatio()));


          }
        });
  }

  /**
   * Looks up the province, city and district areas, appends each one found with a trailing "-",
   * then drops the final "-". With only province A and district C found, the result is "A-C"; with
   * none found it is "".
   */
  private String buildAddress(OrderDTO order) {
    Area proArea = model.getAreaById(order.getProId());
    Area cityArea = model.getAreaById(order.getCityId());
    Area districtArea = model.getAreaById(order.getAreaId());
    String address = (proArea != null) ? proArea.getAreaName() + "-" : "";
    if (cityArea != null) {
      address += cityArea.getAreaName() + "-";
    }
    if (districtArea != null) {
      address += districtArea.getAreaName() + "-";
    }
    return address.length() > 0 ? address.substring(0, address.length() - 1) : address;
  }
}

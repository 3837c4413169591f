/*
 * DTO for one order: the loan request with its amount, term and use, the borrower's personal and
 * address data, the borrower's financial situation as text, two fee ratios and a list of
 * OrderVerifyDTO. The boxed numbers stay null when unset. BaseDTO.clone copies the fields
 * shallowly, so a clone shares the same listOrderVerify with the original.
 */
package com.tornefen.basic.dto;

import com.tornefen.basic.BaseDTO;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class OrderDTO extends BaseDTO {
    private BigInteger orderId;
    private String serialNumber;
    /**
     * The status and the other Integer codes are boxed; compare them with equals, not ==.
     */
    private Integer orderStatus;
    private String loanTypeName;
    private String loanTypeIconUrl;
    /**
     * Money amounts and the fee ratios are BigDecimal, so their decimal digits stay exact.
     */
    private BigDecimal loanAmount;
    private BigDecimal quotaInterest;
    private String loanTerm;
    private Integer acceptLoanDays;
    private String repaymentStr;
    private String loanUse;
    private String userName;
    private String mobile;
    private String idCard;
    private Integer sex;
    private String ageGroup;
    private Integer maritalStatus;
    /**
     * The province, city and area ids are boxed Longs and may be null.
     */
    private Long proId;
    private Long cityId;
    private Long areaId;
    private String street;
    private Integer familyIsKnown;
    private String informationQuerySituation;
    private String liabilities;
    private String nameOfCar;
    private String nameOfPolicy;
    private String nameOfProperty;
    private String overdueSituation;
    private String singleDetails;
    private String providentFundBase;
    private String providentFundPaymentMethod;
    private String providentFundPaymentTime;
    private String socialSecurityBase;
    private String socialSecurityPaymentMethod;
    private String socialSecurityPaymentTime;
    private BigDecimal channelFeeRatio;
    private BigDecimal platformFeeRatio;
    /**
     * A clone made through BaseDTO holds this same list object, so a change to its items shows in
     * both.
     */
    private List<OrderVerifyDTO> listOrderVerify;
}

/*
 * Holds a user's account figures as a mutable value object built on BaseDTO: fourteen fields
 * covering money amounts, a points count, a bound account with its type, and a flag with a
 * matching amount. No method here derives one amount from another or checks them against each
 * other, so a total such as total assets is whatever the caller stored. Equality, hashing and text
 * output all read the fields through the getters. Equality and hashing also consult BaseDTO first,
 * so two instances match only when the base part and all fourteen fields match.
 */
package com.tornefen.basic.dto;

import com.tornefen.basic.BaseDTO;

import java.math.BigDecimal;
import java.math.BigInteger;

/**
 * Only the implicit no-argument constructor exists, so a new instance has every field null until
 * its setter runs.
 */
public class UserWealthDTO extends BaseDTO{
	/** 用户id */
	private BigInteger userId;
	/** 绑定账号 */
	private String bindAccount;
	/** 绑定类型 */
	private Integer bindType;
	/** 佣金收入 */
	private BigDecimal commissionIncomeAmount;
	/** 冻结资产  */
	private BigDecimal freezeAssets;
	/** 现有积分 */
	private Integer integral;
	/** 推广返利金额 */
	private BigDecimal promotionRebateAmount;
	/** 返利金额 */
	private BigDecimal rebateAmount;
	/** 充值金额 */
	private BigDecimal rechargeAmount;
	/** 现有资产 */
	private BigDecimal surplusAssets;
	/** 总资产 */
	private BigDecimal totalAssets;
	/** 提现金额 */
	private BigDecimal withdrawAmount;
	/** 是否免费支付标识 */
	private Integer isFreePay;
	/** 免费金额 */
	private BigDecimal freeAmount;
	
	/**
	 * Each setter stores the argument as given, null included, with no range, sign or scale check.
	 */
	public void setBindAccount(String bindAccount) {
		this.bindAccount = bindAccount;
	}
	public void setBindType(Integer bindType) {
		this.bindType = bindType;
	}
	public void setCommissionIncomeAmount(BigDecimal commissionIncomeAmount) {
		this.commissionIncomeAmount = commissionIncomeAmount;
	}
	public void setFreeAmount(BigDecimal freeAmount) {
		this.freeAmount = freeAmount;
	}
	public void setFreezeAssets(BigDecimal freezeAssets) {
		this.freezeAssets = freezeAssets;
	}
	public void setIntegral(Integer integral) {
		this.integral = integral;
	}
	/**
	 * Any integer, or null, is accepted here; nothing in this class reads the flag to decide
	 * anything.
	 */
	public void setIsFreePay(Integer isFreePay) {
		this.isFreePay = isFreePay;
	}
	public void setPromotionRebateAmount(BigDecimal promotionRebateAmount) {
		this.promotionRebateAmount = promotionRebateAmount;
	}
	public void setRebateAmount(BigDecimal rebateAmount) {
		this.rebateAmount = rebateAmount;
	}
	public void setRechargeAmount(BigDecimal rechargeAmount) {
		this.rechargeAmount = rechargeAmount;
	}
	public void setSurplusAssets(BigDecimal surplusAssets) {
		this.surplusAssets = surplusAssets;
	}
	public void setTotalAssets(BigDecimal totalAssets) {
		this.totalAssets = totalAssets;
	}
	public void setUserId(BigInteger userId) {
		this.userId = userId;
	}
	public void setWithdrawAmount(BigDecimal withdrawAmount) {
		this.withdrawAmount = withdrawAmount;
	}
	/**
	 * Lists only the fields declared here and leaves out BaseDTO state, even though equals and
	 * hashCode do include it; a null field prints as the word null.
	 */
	@Override
	public String toString() {
		return "UserWealthDTO(userId=" + this.getUserId() + ", bindAccount=" + this.getBindAccount() + ", bindType=" + this.getBindType() + ", commissionIncomeAmount=" + this.getCommissionIncomeAmount() + ", freezeAssets=" + this.getFreezeAssets() + ", integral=" + this.getIntegral() + ", promotionRebateAmount=" + this.getPromotionRebateAmount() + ", rebateAmount=" + this.getRebateAmount() + ", rechargeAmount=" + this.getRechargeAmount() + ", surplusAssets=" + this.getSurplusAssets() + ", totalAssets=" + this.getTotalAssets() + ", withdrawAmount=" + this.getWithdrawAmount() + ", isFreePay=" + this.getIsFreePay() + ", freeAmount=" + this.getFreeAmount() + ")";
	}
	/**
	 * Subclasses can override this to refuse equality with a plain instance; equals calls it on
	 * the other object so the result stays symmetric.
	 */
	@Override 
	protected boolean canEqual(final Object other) {
		return other instanceof UserWealthDTO;
	}
	/**
	 * Compares field by field in declaration order and returns false at the first mismatch, so the
	 * later getters are not called once one field differs.
	 */
	@Override public boolean equals(final Object o) {
		if (o == this) return true;
		if (!(o instanceof UserWealthDTO)) return false;
		final UserWealthDTO other = (UserWealthDTO) o;
		// Asks the other object, not this one, so a subclass that narrows canEqual rejects a
		// comparison started from either side.
		if (!other.canEqual((Object) this)) return false;
		// The base part is compared before any field here, so instances whose BaseDTO parts differ
		// are unequal even when all fourteen fields match.
		if (!super.equals(o)) return false;
		final Object this$userId = this.getUserId();
		final Object other$userId = other.getUserId();
		// Two nulls count as equal, while null against a value does not; every field below repeats
		// this pattern.
		if (this$userId == null ? other$userId != null : !this$userId.equals(other$userId)) return false;
		final Object this$bindAccount = this.getBindAccount();
		final Object other$bindAccount = other.getBindAccount();
		if (this$bindAccount == null ? other$bindAccount != null : !this$bindAccount.equals(other$bindAccount)) return false;
		final Object this$bindType = this.getBindType();
		final Object other$bindType = other.getBindType();
		if (this$bindType == null ? other$bindType != null : !this$bindType.equals(other$bindType)) return false;
		final Object this$commissionIncomeAmount = this.getCommissionIncomeAmount();
		final Object other$commissionIncomeAmount = other.getCommissionIncomeAmount();
		// BigDecimal equality also compares scale, so 1.0 and 1.00 make two objects unequal
		// although the amounts have the same numeric value.
		if (this$commissionIncomeAmount == null ? other$commissionIncomeAmount != null : !this$commissionIncomeAmount.equals(other$commissionIncomeAmount)) return false;
		final Object this$freezeAssets = this.getFreezeAssets();
		final Object other$freezeAssets = other.getFreezeAssets();
		if (this$freezeAssets == null ? other$freezeAssets != null : !this$freezeAssets.equals(other$freezeAssets)) return false;
		final Object this$integral = this.getIntegral();
		final Object other$integral = other.getIntegral();
		// Integer values are compared by value with equals rather than by reference, so boxed
		// values from different sources still match.
		if (this$integral == null ? other$integral != null : !this$integral.equals(other$integral)) return false;
		final Object this$promotionRebateAmount = this.getPromotionRebateAmount();
		final Object other$promotionRebateAmount = other.getPromotionRebateAmount();
		if (this$promotionRebateAmount == null ? other$promotionRebateAmount != null : !this$promotionRebateAmount.equals(other$promotionRebateAmount)) return false;
		final Object this$rebateAmount = this.getRebateAmount();
		final Object other$rebateAmount = other.getRebateAmount();
		if (this$rebateAmount == null ? other$rebateAmount != null : !this$rebateAmount.equals(other$rebateAmount)) return false;
		final Object this$rechargeAmount = this.getRechargeAmount();
		final Object other$rechargeAmount = other.getRechargeAmount();
		if (this$rechargeAmount == null ? other$rechargeAmount != null : !this$rechargeAmount.equals(other$rechargeAmount)) return false;
		final Object this$surplusAssets = this.getSurplusAssets();
		final Object other$surplusAssets = other.getSurplusAssets();
		if (this$surplusAssets == null ? other$surplusAssets != null : !this$surplusAssets.equals(other$surplusAssets)) return false;
		final Object this$totalAssets = this.getTotalAssets();
		final Object other$totalAssets = other.getTotalAssets();
		if (this$totalAssets == null ? other$totalAssets != null : !this$totalAssets.equals(other$totalAssets)) return false;
		final Object this$withdrawAmount = this.getWithdrawAmount();
		final Object other$withdrawAmount = other.getWithdrawAmount();
		if (this$withdrawAmount == null ? other$withdrawAmount != null : !this$withdrawAmount.equals(other$withdrawAmount)) return false;
		final Object this$isFreePay = this.getIsFreePay();
		final Object other$isFreePay = other.getIsFreePay();
		if (this$isFreePay == null ? other$isFreePay != null : !this$isFreePay.equals(other$isFreePay)) return false;
		final Object this$freeAmount = this.getFreeAmount();
		final Object other$freeAmount = other.getFreeAmount();
		if (this$freeAmount == null ? other$freeAmount != null : !this$freeAmount.equals(other$freeAmount)) return false;
		return true;
	}
	/**
	 * Combines the base hash with each field in the same order equals uses, so objects that are
	 * equal under equals also get the same hash.
	 */
	@Override public int hashCode() {
		final int PRIME = 59;
		// Example: if super.hashCode() is 0, result starts at 59; a null userId then gives 59 * 59
		// + 43 = 3524.
		int result = PRIME + super.hashCode();
		final Object $userId = this.getUserId();
		// A null field adds the fixed value 43 instead of calling hashCode, so any mix of null
		// fields still hashes without an exception.
		result = result * PRIME + ($userId == null ? 43 : $userId.hashCode());
		final Object $bindAccount = this.getBindAccount();
		result = result * PRIME + ($bindAccount == null ? 43 : $bindAccount.hashCode());
		final Object $bindType = this.getBindType();
		result = result * PRIME + ($bindType == null ? 43 : $bindType.hashCode());
		final Object $commissionIncomeAmount = this.getCommissionIncomeAmount();
		// BigDecimal hashing also depends on scale, matching equals: 1.0 and 1.00 usually hash
		// differently.
		result = result * PRIME + ($commissionIncomeAmount == null ? 43 : $commissionIncomeAmount.hashCode());
		final Object $freezeAssets = this.getFreezeAssets();
		result = result * PRIME + ($freezeAssets == null ? 43 : $freezeAssets.hashCode());
		final Object $integral = this.getIntegral();
		result = result * PRIME + ($integral == null ? 43 : $integral.hashCode());
		final Object $promotionRebateAmount = this.getPromotionRebateAmount();
		result = result * PRIME + ($promotionRebateAmount == null ? 43 : $promotionRebateAmount.hashCode());
		final Object $rebateAmount = this.getRebateAmount();
		result = result * PRIME + ($rebateAmount == null ? 43 : $rebateAmount.hashCode());
		final Object $rechargeAmount = this.getRechargeAmount();
		result = result * PRIME + ($rechargeAmount == null ? 43 : $rechargeAmount.hashCode());
		final Object $surplusAssets = this.getSurplusAssets();
		result = result * PRIME + ($surplusAssets == null ? 43 : $surplusAssets.hashCode());
		final Object $totalAssets = this.getTotalAssets();
		result = result * PRIME + ($totalAssets == null ? 43 : $totalAssets.hashCode());
		final Object $withdrawAmount = this.getWithdrawAmount();
		result = result * PRIME + ($withdrawAmount == null ? 43 : $withdrawAmount.hashCode());
		final Object $isFreePay = this.getIsFreePay();
		result = result * PRIME + ($isFreePay == null ? 43 : $isFreePay.hashCode());
		final Object $freeAmount = this.getFreeAmount();
		result = result * PRIME + ($freeAmount == null ? 43 : $freeAmount.hashCode());
		// The repeated multiply and add can exceed the int range; Java int arithmetic wraps around
		// silently, and the value is still usable as a hash.
		return result;
	}
	/**
	 * Getters return the stored reference or null; BigInteger, BigDecimal, String and Integer are
	 * immutable, so callers cannot alter the stored value through it.
	 */
	public BigInteger getUserId() {
		return userId;
	}
	public String getBindAccount() {
		return bindAccount;
	}
	public Integer getBindType() {
		return bindType;
	}
	public BigDecimal getCommissionIncomeAmount() {
		return commissionIncomeAmount;
	}
	public BigDecimal getFreezeAssets() {
		return freezeAssets;
	}
	public Integer getIntegral() {
		return integral;
	}
	public BigDecimal getPromotionRebateAmount() {
		return promotionRebateAmount;
	}
	public BigDecimal getRebateAmount() {
		return rebateAmount;
	}
	public BigDecimal getRechargeAmount() {
		return rechargeAmount;
	}
	public BigDecimal getSurplusAssets() {
		return surplusAssets;
	}
	public BigDecimal getTotalAssets() {
		return totalAssets;
	}
	public BigDecimal getWithdrawAmount() {
		return withdrawAmount;
	}
	public Integer getIsFreePay() {
		return isFreePay;
	}
	public BigDecimal getFreeAmount() {
		return freeAmount;
	}
	
	
	
}

/*
 * Holds one product's settings as a mutable bean: audit state, identity and name, charges as
 * BigDecimal, a single quota and interest, min/max ranges for quota, interest and loan term, plus
 * an ordering value and creation data. Callers fill it through setters and read it through
 * getters. toString, equals and hashCode all read the same eighteen fields through those getters
 * rather than through the fields directly. Equality and hashing ask the parent class first, so the
 * parent's state counts too, and canEqual lets a subclass decline to equal a plain instance.
 */
package com.tornefen.basic.dto;

import com.tornefen.basic.BaseDTO;

import java.math.BigDecimal;
import java.math.BigInteger;

/**
 * 产品信息
 *
 */
public class ProductDTO extends BaseDTO {

	/**
	 * 失败
	 */
	public static final Integer FAILED = 0;

	/**
	 * 初始化
	 */
	public static final Integer INIT = 1;

	/**
	 * 成功
	 */
	public static final Integer SUCCESS = 2;

	/**
	 * 审核状态
	 */
	private Integer auditState;

	/**
	 * 产品ID
	 */
	private BigInteger productId;

	/**
	 * 产品名称
	 */
	private String productName;

	/**
	 * gps费用
	 */
	private BigDecimal gpsCharge;

	/**
	 * 上门费(元)
	 */
	private BigDecimal homeVisitCharge;

	/**
	 * 范围贷款最大值
	 */
	private Integer maxLoanTerm;

	/**
	 * 范围利率最大值
	 */
	private BigDecimal maxQuotaInterest;

	/**
	 * 范围贷款最小值
	 */
	private Integer minLoanTerm;

	/**
	 * 范围额度最小值
	 */
	private BigDecimal minQuota;

	/**
	 * 其它费用(元)
	 */
	private BigDecimal otherCharge;

	/**
	 * 单额度
	 */
	private BigDecimal quota;

	/**
	 * 单利率
	 */
	private BigDecimal quotaInterest;

	/**
	 * 服务费
	 */
	private BigDecimal serviceCharge;
	
	/**
	 * 范围额度最大值
	 */
	private BigDecimal maxQuota;

	/**
	 * 范围利率最小值
	 */
	private BigDecimal minQuotaInterest;
	
	/**
	 * 排序字段
	 */
	private BigInteger rowNum;
	
	/**
	 * 创建时间
	 */
	private Long createTime;
	
	
	/**
	 *创建人 
	 */
	private BigInteger creator;
	
	
	

	/**
	 * Setters store the given value as is, with no null or range check; each min/max pair (quota,
	 * interest, loan term) is set on its own, so nothing here keeps a minimum at or below its
	 * maximum.
	 */
	public void setAuditState(Integer auditState) {
		this.auditState = auditState;
	}

	public void setCreateTime(Long createTime) {
		this.createTime = createTime;
	}

	public void setCreator(BigInteger creator) {
		this.creator = creator;
	}

	public void setGpsCharge(BigDecimal gpsCharge) {
		this.gpsCharge = gpsCharge;
	}

	public void setHomeVisitCharge(BigDecimal homeVisitCharge) {
		this.homeVisitCharge = homeVisitCharge;
	}

	/**
	 * Loan term bounds are Integer while the quota and interest bounds are BigDecimal, so a term
	 * holds no fractional part.
	 */
	public void setMaxLoanTerm(Integer maxLoanTerm) {
		this.maxLoanTerm = maxLoanTerm;
	}

	public void setMaxQuota(BigDecimal maxQuota) {
		this.maxQuota = maxQuota;
	}

	public void setMaxQuotaInterest(BigDecimal maxQuotaInterest) {
		this.maxQuotaInterest = maxQuotaInterest;
	}

	public void setMinLoanTerm(Integer minLoanTerm) {
		this.minLoanTerm = minLoanTerm;
	}

	public void setMinQuota(BigDecimal minQuota) {
		this.minQuota = minQuota;
	}

	public void setMinQuotaInterest(BigDecimal minQuotaInterest) {
		this.minQuotaInterest = minQuotaInterest;
	}

	public void setOtherCharge(BigDecimal otherCharge) {
		this.otherCharge = otherCharge;
	}

	public void setProductId(BigInteger productId) {
		this.productId = productId;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public void setQuota(BigDecimal quota) {
		this.quota = quota;
	}

	public void setQuotaInterest(BigDecimal quotaInterest) {
		this.quotaInterest = quotaInterest;
	}

	public void setRowNum(BigInteger rowNum) {
		this.rowNum = rowNum;
	}

	public void setServiceCharge(BigDecimal serviceCharge) {
		this.serviceCharge = serviceCharge;
	}

	@Override
	public String toString() {
		// Lists the eighteen fields of this class in declaration order, read through the getters;
		// the parent class's state is not included, and an unset field prints as the text null.
		return "ProductDTO(auditState=" + this.getAuditState() + ", productId=" + this.getProductId() + ", productName="
				+ this.getProductName() + ", gpsCharge=" + this.getGpsCharge() + ", homeVisitCharge="
				+ this.getHomeVisitCharge() + ", maxLoanTerm=" + this.getMaxLoanTerm() + ", maxQuotaInterest="
				+ this.getMaxQuotaInterest() + ", minLoanTerm=" + this.getMinLoanTerm() + ", minQuota="
				+ this.getMinQuota() + ", otherCharge=" + this.getOtherCharge() + ", quota=" + this.getQuota()
				+ ", quotaInterest=" + this.getQuotaInterest() + ", serviceCharge=" + this.getServiceCharge()
				+ ", maxQuota=" + this.getMaxQuota() + ", minQuotaInterest=" + this.getMinQuotaInterest() + ", rowNum="
				+ this.getRowNum() + ", createTime=" + this.getCreateTime() + ", creator=" + this.getCreator() + ")";
	}


	
	/**
	 * Answers whether other may be equal to this; equals calls it on the other object, so a
	 * subclass that overrides it to accept only its own type makes ProductDTO.equals return false
	 * for that subclass.
	 */
	@Override
    protected boolean canEqual(Object other) {
		return other instanceof ProductDTO;
	}

	
	/**
	 * Two objects are equal only when both are ProductDTO, each accepts the other through
	 * canEqual, the parent's equals agrees, and every one of the eighteen fields matches, null
	 * matching null.
	 */
	@Override
	public boolean equals(Object o) {
		// The same reference returns true at once, before any field is read.
		if(o == this)
			return true;
		// Null and other types fail here, since instanceof is false for null.
		if(!(o instanceof ProductDTO))
			return false;
		ProductDTO other = (ProductDTO) o;
		// Asked of the other object, not this one, so a subclass that narrows canEqual can refuse
		// a comparison with a plain ProductDTO.
		if(!other.canEqual(this))
			return false;
		// Parent state is checked before the fields below; if it differs, no field of this class
		// is read.
		if(!super.equals(o))
			return false;
		Integer this$auditState = this.getAuditState();
		Integer other$auditState = other.getAuditState();
		// Each field follows this pattern: both null counts as a match, one null does not,
		// otherwise the value's own equals decides.
		if(this$auditState == null ? other$auditState != null : !this$auditState.equals(other$auditState))
			return false;
		BigInteger this$productId = this.getProductId();
		BigInteger other$productId = other.getProductId();
		if(this$productId == null ? other$productId != null : !this$productId.equals(other$productId))
			return false;
		String this$productName = this.getProductName();
		String other$productName = other.getProductName();
		if(this$productName == null ? other$productName != null : !this$productName.equals(other$productName))
			return false;
		BigDecimal this$gpsCharge = this.getGpsCharge();
		BigDecimal other$gpsCharge = other.getGpsCharge();
		// BigDecimal equals also compares scale, so a gpsCharge of 1.0 and one of 1.00 make the
		// objects unequal; the same holds for every BigDecimal field below.
		if(this$gpsCharge == null ? other$gpsCharge != null : !this$gpsCharge.equals(other$gpsCharge))
			return false;
		BigDecimal this$homeVisitCharge = this.getHomeVisitCharge();
		BigDecimal other$homeVisitCharge = other.getHomeVisitCharge();
		if(this$homeVisitCharge == null ? other$homeVisitCharge != null
				: !this$homeVisitCharge.equals(other$homeVisitCharge))
			return false;
		Integer this$maxLoanTerm = this.getMaxLoanTerm();
		Integer other$maxLoanTerm = other.getMaxLoanTerm();
		// Integer, Long and BigInteger compare by value here, so two separately boxed equal terms
		// still match.
		if(this$maxLoanTerm == null ? other$maxLoanTerm != null : !this$maxLoanTerm.equals(other$maxLoanTerm))
			return false;
		BigDecimal this$maxQuotaInterest = this.getMaxQuotaInterest();
		BigDecimal other$maxQuotaInterest = other.getMaxQuotaInterest();
		if(this$maxQuotaInterest == null ? other$maxQuotaInterest != null
				: !this$maxQuotaInterest.equals(other$maxQuotaInterest))
			return false;
		Integer this$minLoanTerm = this.getMinLoanTerm();
		Integer other$minLoanTerm = other.getMinLoanTerm();
		if(this$minLoanTerm == null ? other$minLoanTerm != null : !this$minLoanTerm.equals(other$minLoanTerm))
			return false;
		BigDecimal this$minQuota = this.getMinQuota();
		BigDecimal other$minQuota = other.getMinQuota();
		if(this$minQuota == null ? other$minQuota != null : !this$minQuota.equals(other$minQuota))
			return false;
		BigDecimal this$otherCharge = this.getOtherCharge();
		BigDecimal other$otherCharge = other.getOtherCharge();
		if(this$otherCharge == null ? other$otherCharge != null : !this$otherCharge.equals(other$otherCharge))
			return false;
		BigDecimal this$quota = this.getQuota();
		BigDecimal other$quota = other.getQuota();
		if(this$quota == null ? other$quota != null : !this$quota.equals(other$quota))
			return false;
		BigDecimal this$quotaInterest = this.getQuotaInterest();
		BigDecimal other$quotaInterest = other.getQuotaInterest();
		if(this$quotaInterest == null ? other$quotaInterest != null : !this$quotaInterest.equals(other$quotaInterest))
			return false;
		BigDecimal this$serviceCharge = this.getServiceCharge();
		BigDecimal other$serviceCharge = other.getServiceCharge();
		if(this$serviceCharge == null ? other$serviceCharge != null : !this$serviceCharge.equals(other$serviceCharge))
			return false;
		BigDecimal this$maxQuota = this.getMaxQuota();
		BigDecimal other$maxQuota = other.getMaxQuota();
		if(this$maxQuota == null ? other$maxQuota != null : !this$maxQuota.equals(other$maxQuota))
			return false;
		BigDecimal this$minQuotaInterest = this.getMinQuotaInterest();
		BigDecimal other$minQuotaInterest = other.getMinQuotaInterest();
		if(this$minQuotaInterest == null ? other$minQuotaInterest != null
				: !this$minQuotaInterest.equals(other$minQuotaInterest))
			return false;
		BigInteger this$rowNum = this.getRowNum();
		BigInteger other$rowNum = other.getRowNum();
		if(this$rowNum == null ? other$rowNum != null : !this$rowNum.equals(other$rowNum))
			return false;
		Long this$createTime = this.getCreateTime();
		Long other$createTime = other.getCreateTime();
		if(this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime))
			return false;
		BigInteger this$creator = this.getCreator();
		BigInteger other$creator = other.getCreator();
		if(this$creator == null ? other$creator != null : !this$creator.equals(other$creator))
			return false;
		return true;
	}

	/**
	 * Uses the same eighteen fields in the same order as equals, so objects equal by equals get
	 * the same hash as long as the parent's hashCode agrees with its own equals.
	 */
	@Override
	public int hashCode() {
		int PRIME = 59;
		// Starts from 59 plus the parent's hash; each field then multiplies the running total by
		// 59 and adds its own hash, or 43 when null. With a parent hash of 0 and auditState and
		// productId both null, result goes 59, then 59*59+43 = 3524, then 3524*59+43 = 207959.
		int result = PRIME + super.hashCode();
		Integer $auditState = this.getAuditState();
		// int arithmetic wraps on overflow without error, so a long chain of fields still yields a
		// fixed result for the same values.
		result = result * PRIME + ($auditState == null ? 43 : $auditState.hashCode());
		BigInteger $productId = this.getProductId();
		result = result * PRIME + ($productId == null ? 43 : $productId.hashCode());
		String $productName = this.getProductName();
		result = result * PRIME + ($productName == null ? 43 : $productName.hashCode());
		BigDecimal $gpsCharge = this.getGpsCharge();
		// A BigDecimal hash follows its scale-sensitive equals, so it stays consistent with the
		// check in equals.
		result = result * PRIME + ($gpsCharge == null ? 43 : $gpsCharge.hashCode());
		BigDecimal $homeVisitCharge = this.getHomeVisitCharge();
		result = result * PRIME + ($homeVisitCharge == null ? 43 : $homeVisitCharge.hashCode());
		Integer $maxLoanTerm = this.getMaxLoanTerm();
		result = result * PRIME + ($maxLoanTerm == null ? 43 : $maxLoanTerm.hashCode());
		BigDecimal $maxQuotaInterest = this.getMaxQuotaInterest();
		result = result * PRIME + ($maxQuotaInterest == null ? 43 : $maxQuotaInterest.hashCode());
		Integer $minLoanTerm = this.getMinLoanTerm();
		result = result * PRIME + ($minLoanTerm == null ? 43 : $minLoanTerm.hashCode());
		BigDecimal $minQuota = this.getMinQuota();
		result = result * PRIME + ($minQuota == null ? 43 : $minQuota.hashCode());
		BigDecimal $otherCharge = this.getOtherCharge();
		result = result * PRIME + ($otherCharge == null ? 43 : $otherCharge.hashCode());
		BigDecimal $quota = this.getQuota();
		result = result * PRIME + ($quota == null ? 43 : $quota.hashCode());
		BigDecimal $quotaInterest = this.getQuotaInterest();
		result = result * PRIME + ($quotaInterest == null ? 43 : $quotaInterest.hashCode());
		BigDecimal $serviceCharge = this.getServiceCharge();
		result = result * PRIME + ($serviceCharge == null ? 43 : $serviceCharge.hashCode());
		BigDecimal $maxQuota = this.getMaxQuota();
		result = result * PRIME + ($maxQuota == null ? 43 : $maxQuota.hashCode());
		BigDecimal $minQuotaInterest = this.getMinQuotaInterest();
		result = result * PRIME + ($minQuotaInterest == null ? 43 : $minQuotaInterest.hashCode());
		BigInteger $rowNum = this.getRowNum();
		result = result * PRIME + ($rowNum == null ? 43 : $rowNum.hashCode());
		Long $createTime = this.getCreateTime();
		result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
		BigInteger $creator = this.getCreator();
		result = result * PRIME + ($creator == null ? 43 : $creator.hashCode());
		return result;
	}

	/**
	 * Getters hand back the stored reference; since equals, hashCode and toString read through
	 * them, a subclass overriding one changes how all three see that field.
	 */
	public Integer getAuditState() {
		return this.auditState;
	}

	public BigInteger getProductId() {
		return this.productId;
	}

	public String getProductName() {
		return this.productName;
	}

	public BigDecimal getGpsCharge() {
		return this.gpsCharge;
	}

	public BigDecimal getHomeVisitCharge() {
		return this.homeVisitCharge;
	}

	public Integer getMaxLoanTerm() {
		return this.maxLoanTerm;
	}

	public BigDecimal getMaxQuotaInterest() {
		return this.maxQuotaInterest;
	}

	public Integer getMinLoanTerm() {
		return this.minLoanTerm;
	}

	public BigDecimal getMinQuota() {
		return this.minQuota;
	}

	public BigDecimal getOtherCharge() {
		return this.otherCharge;
	}

	public BigDecimal getQuota() {
		return this.quota;
	}

	public BigDecimal getQuotaInterest() {
		return this.quotaInterest;
	}

	public BigDecimal getServiceCharge() {
		return this.serviceCharge;
	}

	public BigDecimal getMaxQuota() {
		return this.maxQuota;
	}

	public BigDecimal getMinQuotaInterest() {
		return this.minQuotaInterest;
	}

	public BigInteger getRowNum() {
		return this.rowNum;
	}

	/**
	 * createTime is a boxed Long and stays null until set, so a caller unboxing it to long must
	 * check for null first.
	 */
	public Long getCreateTime() {
		return this.createTime;
	}

	public BigInteger getCreator() {
		return this.creator;
	}
}

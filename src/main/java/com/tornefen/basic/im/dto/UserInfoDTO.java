package com.tornefen.basic.im.dto;

import com.tornefen.basic.BaseDTO;
import java.math.BigInteger;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * DTO for a user row: ids, name, mobile, company and followStatus; the constants give followStatus
 * codes 1 and 2.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class UserInfoDTO extends BaseDTO {
    /**好友*/
    public static final Integer STATUS_FRIEND = 1;
    /**关注*/
    public static final Integer STATUS_FOUCS = 2;
    private BigInteger userId;
    private String userName;
    private String mobile;
    private String companyName;
    /**
     * Boxed Integer that may be null; compare it with STATUS_FRIEND or STATUS_FOUCS through
     * equals.
     */
    private Integer followStatus;
    private BigInteger rownum;
}

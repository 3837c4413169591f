/*
 * Holds a customerPublicId as a BigInteger. Accessors, equals, hashCode and toString come from the
 * Lombok annotations.
 */
package com.tornefen.basic.crm.event;

import java.math.BigInteger;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 公海捞取成功
 */
@Getter@Setter@ToString@EqualsAndHashCode
public class OnOpenSeaPickUpEvent {

	private BigInteger customerPublicId;
}

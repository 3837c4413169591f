/*
 * Holds one shared constant, the default mode, fixed at zero.
 */
package com.tornefen.im;

public class ImDefaults {

	/**
	 * 默认模式
	 */
	public static final int DEFAULT_MODE = 0;
	
}

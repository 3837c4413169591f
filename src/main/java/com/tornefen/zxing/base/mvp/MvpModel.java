/*
 * A marker interface with no methods, used as the bound for presenter model types.
 */
package com.tornefen.zxing.base.mvp;

public interface MvpModel {
}

/*
 * Marker interface with no methods; it bounds the presenters' M model type.
 */
package com.tornefen.crm.base.mvp;

public interface Model {

}

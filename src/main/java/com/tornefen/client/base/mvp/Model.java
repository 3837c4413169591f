/*
 * Marker interface with no methods that bounds the model type of presenters and their injectors.
 */
package com.tornefen.client.base.mvp;

public interface Model {
}

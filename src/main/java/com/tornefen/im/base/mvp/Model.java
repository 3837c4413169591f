/*
 * Marker interface bounding the model type parameter of presenters and injectors.
 */
package com.tornefen.im.base.mvp;

public interface Model {
}

package com.tornefen.app.base.mvp;

/**
 * Marker interface for the model layer in a model view presenter (MVP) pattern.
 */
public interface Model {

}

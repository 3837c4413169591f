/*
 * Marker interface bounding the model type that presenters have injected.
 */
package com.tornefen.shop.base.mvp;

public interface MvpModel {
    


    
}

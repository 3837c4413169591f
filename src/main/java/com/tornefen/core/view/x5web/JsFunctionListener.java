/*
 * Callback through which a function called from web page script is reported to Java by its name.
 */
package com.tornefen.core.view.x5web;

/**
 * 供WEB5调用
 * Js_转Java
 */
public interface JsFunctionListener {
    void onJsFunctionCalled(String functionName);
}

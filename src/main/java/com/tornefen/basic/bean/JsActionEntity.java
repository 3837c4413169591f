package com.tornefen.basic.bean;

import lombok.Data;

/**
 * T fixes what data holds for a given action; remark passes along as is.
 */
@Data
public class JsActionEntity<T> {
    /** The call a web page makes: the action's name, its data and a remark. */
    private String action;
    private T data;
    private String remark;
}

/*
 * Lombok data event carrying one ResponseCodeEnum, set through its constructor.
 */
package com.tornefen.core.component;

import com.tornefen.http.constant.ResponseCodeEnum;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class FromApiEvent {
    private ResponseCodeEnum codeEnum;
}

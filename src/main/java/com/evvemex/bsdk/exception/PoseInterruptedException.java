/*
 * Unchecked exception that carries only a message; RollAction and YawAction throw it when a frame
 * shows the side opposite to the target.
 */
package com.evvemex.bsdk.exception;

/**
 * 活体动作被中断时抛出的异常（例如检测到与目标相反的方向）。
 */
public class PoseInterruptedException extends RuntimeException {
    private static final long serialVersionUID = 6881608948372082871L;

    public PoseInterruptedException(String msg) {
        super(msg);
    }
}

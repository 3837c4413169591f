/*
 * An unchecked exception type with four constructors, each passing its message and cause straight
 * to RuntimeException.
 */
package com.tornefen.http.ex;

/**
 * <b>功能描述：</b>吐司异常<br>
 */
public class ToastException extends RuntimeException{

	public ToastException(String detailMessage) {
		super(detailMessage);
	}

	public ToastException() {
		super();
	}

	public ToastException(Throwable throwable) {
		super(throwable);
	}

	public ToastException(String detailMessage, Throwable throwable) {
		super(detailMessage, throwable);
	}
}

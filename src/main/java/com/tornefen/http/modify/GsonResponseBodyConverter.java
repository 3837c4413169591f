/*
 * Converts a Retrofit response body into T only after checking the result code it carries: the
 * text is parsed once as a ResultResponse to get that code, then again either into T or, for
 * failures, into an exception.
 */
package com.tornefen.http.modify;

import okhttp3.ResponseBody;

import com.google.gson.Gson;
import com.tornefen.core.component.FromApiEvent;
import com.tornefen.core.component.RxBus;
import com.tornefen.http.ErrResponse;
import com.tornefen.http.ResultResponse;
import com.tornefen.http.constant.ResponseCodeEnum;
import com.tornefen.http.ex.ApiException;
import com.tornefen.http.ex.ResultException;

import java.io.IOException;
import java.lang.reflect.Type;

import retrofit2.Converter;

public class GsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {

    private final Gson gson;
    private final Type type;

    public GsonResponseBodyConverter(Gson gson, Type type) {
        this.gson = gson;
        this.type = type;
    }
    
    @Override
    public T convert(ResponseBody value) throws IOException {
        // A body can be read only once, so its text is kept for both parses.
        String json = value.string();
        try {
        	ResultResponse response = gson.fromJson(json, ResultResponse.class);
        	
        	//如果没有声明返回码参数
        	if (response.getErrorCode() == -1) {
				return gson.fromJson(json, type);
			}
        	
        	if (response.getErrorCode() == ResponseCodeEnum.SUCCESS.getValue().intValue()) {
				return gson.fromJson(json, type);
			} else if (response.getErrorCode() == ResponseCodeEnum.AUTH_FAILURE.getValue().intValue()) {
				// Posting before the throw lets bus listeners react to the auth failure even
				// though this call ends in an exception.
				RxBus.getDefault().post(new FromApiEvent(ResponseCodeEnum.AUTH_FAILURE));
				throw new ApiException(ResponseCodeEnum.AUTH_FAILURE);
			} else {
				ErrResponse errResponse = gson.fromJson(json, ErrResponse.class);
				throw new ResultException(response.getErrorCode(),errResponse.getErrorMessage(),errResponse.getData());
			}
        } 
        finally {
            // Closes the body on every path out of the try, whether it returns or throws.
            value.close();
        }
    }
}

package com.tornefen.core.component;

import com.blankj.utilcode.util.ToastUtils;
import com.tornefen.core.R;
import com.tornefen.http.ex.ApiException;
import com.tornefen.http.ex.ResultException;

import java.io.IOException;

import io.reactivex.functions.Consumer;

/**
 * The error end of a request made outside a presenter: the server's own message is shown, a
 * session error (ApiException) shows nothing here (the converter has already told the main screen,
 * which opens the login), and a network or other failure shows the matching general message.
 */
public class HttpErrorConsumer implements Consumer<Throwable> {

    @Override
    public void accept(Throwable e) {
        if (e instanceof ResultException) {
            // The server's own message text is shown as is.
            ToastUtils.showShort(e.getMessage());
        } else if (e instanceof IOException) {
            // Any IOException, such as a timeout or a lost connection, gets the general network
            // message.
            ToastUtils.showShort(R.string.core_error_http);
        } else if (!(e instanceof ApiException)) {
            // Every other error except ApiException gets the general unknown-error message.
            ToastUtils.showShort(R.string.core_error_not_know);
        }
    }
}

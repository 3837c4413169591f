/*
 * Supplies the promote-code screen's two inputs: the user record fetched from the server, and a QR
 * image drawn for a given text. fetchUserInfo builds a MainApi service on the API URL's client for
 * each call and returns its Observable unsubscribed. createCode is synchronous and does no I/O.
 */
package com.tornefen.zxing.ui.activity.promotecode;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.tornefen.core.api.MainApi;
import com.tornefen.core.db.entity.User;
import com.tornefen.core.util.UrlConfig;
import com.tornefen.http.ClientManager;
import com.tornefen.http.CommonResponse;
import com.tornefen.zxing.base.mvp.MvpModel;

import io.reactivex.Observable;

import java.util.EnumMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Fetches the signed-in user from the server and draws the promote code as a QR image.
 */
public class PromoteCodeModel implements MvpModel {

    @Inject
    public PromoteCodeModel() {
    }

    /**
     * Nothing is sent until the caller subscribes. The presenter adds retry, lifecycle and
     * threading.
     */
    public Observable<CommonResponse<User>> fetchUserInfo() {
        return ClientManager.getClient(UrlConfig.getApiUrl())
                .create(MainApi.class)
                .getUserInfo();
    }

    /**
     * Encodes the content as a square QR code of the given side in pixels, black on white.
     */
    public Bitmap createCode(String content, int size) throws WriterException {
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        // UTF-8 keeps non-ASCII content readable by decoders that honour the charset.
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        // A one-module quiet zone keeps the code close to the bitmap edges.
        hints.put(EncodeHintType.MARGIN, 1);
        // ZXing throws IllegalArgumentException for empty content.
        BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size, hints);
        int[] pixels = new int[size * size];
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                // Pixels are row-major, so with size 200 the module at x 3, y 2 goes to index
                // 2*200+3 = 403.
                pixels[y * size + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        return Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888);
    }
}

/*
 * Sends requests to the verification server over HTTPS and turns the replies into BaseResponse
 * objects. Each endpoint method calls request(). request() builds an EncryptedRequest through
 * ParamsHelper and passes it to submit(). submit() signs and POSTs the body, and handleResponse
 * and dealResponseResult read the reply, decrypting it when it carries a payload field. sendFile
 * is a separate multipart upload whose reply is not decrypted. Every call blocks the calling
 * thread, and failures come back as BaseResponse error bodies, except that the public submit
 * methods throw IOException.
 */
package com.lorritor.envelope;

import android.content.Context;

import com.lorritor.crypto.PayloadDecryptor;
import com.lorritor.crypto.RequestSigner;
import com.lorritor.model.BaseResponse;
import com.lorritor.util.ApiConfig;
import com.lorritor.util.AppLogger;
import com.lorritor.util.ParamsHelper;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.UUID;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 与服务端网络相关的接口
 */
public enum HttpClient {
    /**
     * Single shared instance that all callers use.
     */
    INSTANCE;
    /**
     * 读取和连接超时时间
     */
    private final int TIME_OUT = 150000;

    private HttpClient() {
    }

    /**
     * Uploads content as a multipart form to the photoup address: one text part per params entry,
     * then the bytes as a file part named buf_photo. handleResponse receives a null request, so
     * the reply is parsed without decryption.
     */
    public BaseResponse sendFile(byte[] content, Map<String, String> params) {

        try {
            // A random UUID as the boundary makes a clash with part content very unlikely.
            String BOUNDARY = UUID.randomUUID().toString();
            URL url = new URL(ApiConfig.get("photoup"));
            AppLogger.log("url:" + url);
            SSLContext sslcontext = SSLContext.getInstance("TLS");
            sslcontext.init(null, null, null);
            // Replaces the process-wide default factory, which affects every later
            // HttpsURLConnection, not just this one.
            HttpsURLConnection.setDefaultSSLSocketFactory(new TlsSocketFactory(sslcontext.getSocketFactory()));

            HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
            // Streams the body in 65536-byte chunks, so the total length need not be known before
            // writing.
            urlConnection.setChunkedStreamingMode(64 * 1024);
            urlConnection.setReadTimeout(TIME_OUT);
            urlConnection.setConnectTimeout(TIME_OUT);
            urlConnection.setDoInput(true);
            urlConnection.setDoOutput(true);
            urlConnection.setUseCaches(false);
            urlConnection.setRequestMethod("POST");
            urlConnection.setRequestProperty("Charset", "utf-8");
            urlConnection.setRequestProperty("connection", "keep-alive");
            urlConnection.setRequestProperty("Content-Type", "multipart/form-data;boundary=" + BOUNDARY);

            StringBuilder sb = new StringBuilder();
            // Each part is a boundary line, headers, a blank line and then the value; the
            // multipart format requires CRLF line endings.
            for (Map.Entry<String, String> entry : params.entrySet()) {
                sb.append("--").append(BOUNDARY).append("\r\n");
                sb.append("Content-Disposition: form-data; name=\"").append(entry.getKey()).append("\"").append("\r\n");
                sb.append("Content-Type: text/plain; charset=").append("utf-8").append("\r\n");
                sb.append("Content-Transfer-Encoding: 8bit").append("\r\n");
                sb.append("\r\n");
                sb.append(entry.getValue()).append("\r\n");
            }

            DataOutputStream outputSteam = new DataOutputStream(urlConnection.getOutputStream());
            outputSteam.write(sb.toString().getBytes());

            OutputStream outputSteam1 = urlConnection.getOutputStream();
            DataOutputStream dos = new DataOutputStream(outputSteam1);
            StringBuilder sb1 = new StringBuilder();
            sb1.append("--").append(BOUNDARY).append("\r\n");
            sb1.append("Content-Disposition: form-data; name=\"").append("buf_photo").append("\"; ").append("filename=\"").append("buf_photo").append("\"").append("\r\n");
            sb1.append("Content-Type: application/octet-stream; charset=").append("utf-8").append("\r\n");
            sb1.append("\r\n");
            dos.write(sb1.toString().getBytes());
            dos.write(content, 0, content.length);
            dos.write("\r\n".getBytes());

            sb = new StringBuilder();
            // The final boundary carries a trailing "--", which closes the form.
            sb.append("--").append(BOUNDARY).append("--").append("\r\n");
            dos.write(sb.toString().getBytes());
            dos.flush();

            return handleResponse(urlConnection, null);
        } catch (IOException e) {
            AppLogger.log(e.toString());
            return new BaseResponse(BaseResponse.CONNECT_TIMEOUT);
        } catch (NoSuchAlgorithmException e) {
            AppLogger.log(e.toString());
            return new BaseResponse(BaseResponse.CONNECT_TIMEOUT);
        } catch (KeyManagementException e) {
            AppLogger.log(e.toString());
            return new BaseResponse(BaseResponse.CONNECT_TIMEOUT);
        }
    }

    /**
     * Only HTTP 200 reads the body. Any other status is logged and returns new BaseResponse(""),
     * which fails JSON parsing and so becomes the 900007 system-exception response.
     */
    private BaseResponse handleResponse(HttpURLConnection urlConnection, EncryptedRequest request) throws IOException {
        int statusCode = urlConnection.getResponseCode();
        if (statusCode == HttpURLConnection.HTTP_OK) {
            return dealResponseResult(urlConnection.getInputStream(), request);
        } else {
            AppLogger.log("http_code : " + statusCode + " -- " + urlConnection.getResponseMessage());
            return new BaseResponse("");
        }
    }

    /**
     * Posts request.body to request.url, signed when needSign is true, and returns the parsed
     * reply. If signing throws, the stack trace is printed and the unsigned body is sent.
     */
    public BaseResponse submit(EncryptedRequest request, boolean needSign) throws IOException {
        String query = request.body;
        AppLogger.log("reqBody:" + request.body);
        if (needSign) {
            try {
                query = RequestSigner.sign(request);
            } catch (Exception e) {
                e.printStackTrace();
            }
            AppLogger.log("signedBody:" + query);
        }

        AppLogger.log("url:" + request.url);
        URL url = new URL(request.url);
        try {
            SSLContext sslcontext = SSLContext.getInstance("TLS");
            sslcontext.init(null, null, null);
            HttpsURLConnection.setDefaultSSLSocketFactory(new TlsSocketFactory(sslcontext.getSocketFactory()));

            HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.setReadTimeout(TIME_OUT);
            urlConnection.setConnectTimeout(TIME_OUT);
            urlConnection.setDoInput(true);
            urlConnection.setDoOutput(true);
            urlConnection.setRequestMethod("POST");
            urlConnection.setUseCaches(false);
            byte[] body = query.getBytes();
            // The fixed length is the byte count of the encoded body, not the character count, so
            // the connection sends a Content-Length header instead of chunking.
            urlConnection.setFixedLengthStreamingMode(body.length);
            OutputStream outputStream = urlConnection.getOutputStream();
            outputStream.write(body);

            return handleResponse(urlConnection, request);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return BaseResponse.createResponse(BaseResponse.CONNECT_TIMEOUT, e.getMessage());
        } catch (KeyManagementException e) {
            e.printStackTrace();
            return BaseResponse.createResponse(BaseResponse.CONNECT_TIMEOUT, e.getMessage());
        }
    }

    /**
     * Signing is on by default.
     */
    public BaseResponse submit(EncryptedRequest request) throws IOException {
        return submit(request, true);
    }

    /**
     * Reads the whole stream in 1024-byte reads. If a request is given and the reply is a JSON
     * object with a payload field, the text is replaced by the payload decrypted with that
     * request's hmacKey, aesKey and nonce. A reply that isn't JSON becomes "", which BaseResponse
     * turns into 900007, and a read error keeps the bytes read so far.
     */
    public BaseResponse dealResponseResult(InputStream inputStream, EncryptedRequest request) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] data = new byte[1024];
        try {
            int count;
            while ((count = inputStream.read(data)) != -1) {
                out.write(data, 0, count);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // new String(byte[]) decodes with the platform default charset.
        String resultData = new String(out.toByteArray());
        AppLogger.log("resultData:" + resultData);
        // sendFile passes null, so its replies skip the payload check entirely.
        if (request == null)
            return new BaseResponse(resultData);
        try {
            JSONObject object = new JSONObject(resultData);
            if (object.has("payload")) {
                resultData = PayloadDecryptor.decrypt(object.optString("payload"), request.hmacKey, request.aesKey, request.nonce);
                AppLogger.log("decryptData:" + resultData);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            resultData = "";
        }
        return new BaseResponse(resultData);
    }

    /**
     * Builds the encrypted request from the order id, trade code and interface symbol, then
     * submits it signed. A JSONException becomes a 900006 body whose message fills the %s, e.g. a
     * message "x" gives a ret_msg ending in "[x]".
     */
    private BaseResponse request(Context ctx, String oid_authorder, String trade_code, String interface_symbol) {
        try {
            EncryptedRequest encryptedRequest = ParamsHelper.INSTANCE.createRequest(ctx, oid_authorder, trade_code, interface_symbol);
            return INSTANCE.submit(encryptedRequest);
        } catch (IOException e) {
            AppLogger.log("error : " + e.getMessage());
            String msg = e.getMessage();
            // CONNECT_TIMEOUT has no %s, so String.format drops the timeout text or message passed
            // here, and the result is always the constant 900002 body.
            return BaseResponse.createResponse(
                    BaseResponse.CONNECT_TIMEOUT,
                    e instanceof SocketTimeoutException ? BaseResponse.ERROR_SOCKET_TIMEOUT_EXCEPTION : msg);
        } catch (JSONException e) {
            AppLogger.log("error : " + e.getMessage());
            return BaseResponse.createResponse(BaseResponse.PARAM_INVALID, e.getMessage());
        }
    }

    /**
     * 上传银行卡正面
     */
    public BaseResponse uploadBankCardFront(Context ctx, String oid_authorder) {
        // Each endpoint differs only in its trade code and interface symbol.
        return request(ctx, oid_authorder, "3006", "bankcardinfoOcr");
    }

    /**
     * 上传身份证正面
     */
    public BaseResponse uploadFront(Context ctx, String oid_authorder) {
        return request(ctx, oid_authorder, "1009", "idcardinfopre");
    }

    /**
     * 上传身份证反面
     */
    public BaseResponse uploadBack(Context ctx, String oid_authorder) {
        return request(ctx, oid_authorder, "1010", "idcardinfoOcr");
    }

    /**
     * 上传joinGet图和活体检测结果
     */
    public BaseResponse superAuth(Context ctx, String oid_authorder) {
        return request(ctx, oid_authorder, "1008", "superrealauth");
    }


    /**
     * 简单认证
     */
    public BaseResponse simpleAuth(Context ctx, String oid_authorder) {
        return request(ctx, oid_authorder, "1012", "simplesuperrealauth");
    }

    /**
     * 简单认证人证对比
     */
    public BaseResponse simpleAuthUser(Context ctx, String oid_authorder) {
        return request(ctx, oid_authorder, "1016", "identityauthquery");
    }

    /**
     * 通过用户照片识别用户
     */
    public BaseResponse authUserByPhoto(Context ctx, String oid_authorder) {
        return request(ctx, oid_authorder, "1023", "video_faceauth");
    }

    /**
     * 上传用户视频
     */
    public BaseResponse uploadUserVideo(Context ctx, String oid_authorder) {
        return request(ctx, oid_authorder, "1024", "video_upload");
    }

    /**
     * 简单认证分段采集
     */
    public BaseResponse simpleAuthSeparate(Context ctx, String oid_authorder) {
        // Shares trade code 1012 with simpleAuth; only the interface symbol differs.
        return request(ctx, oid_authorder, "1012", "sectionalchargesimpleauth");
    }

    /**
     * 上传joinGet图、chainbox图和活体检测结果
     */
    public BaseResponse superIdentify(Context ctx, String oid_authorder) {
        return request(ctx, oid_authorder, "1011", "livingfacerealauth");
    }

    /**
     * 传入用户身份证号姓名进行人证对比
     */
    public BaseResponse superIdentifySpecial(Context ctx, String oid_authorder) {
        return request(ctx, oid_authorder, "1018", "simplefacecompare");
    }

    /**
     * 上传静默采集的图片
     */
    public BaseResponse superPhoto(Context ctx, String oid_authorder) {
        return request(ctx, oid_authorder, "1013", "simplesuperauthphoto");
    }

    /**
     * 静默上传照片认证
     */
    public BaseResponse authID(Context ctx, String oid_authorder) {
        return request(ctx, oid_authorder, "1022", "identityauthsdk");
    }

    /**
     * 单张照片身份证识别
     */
    public BaseResponse idSingleRecogntion(Context ctx, String oid_authorder) {
        return request(ctx, oid_authorder, "1021", "idcardsingleocr");
    }
}

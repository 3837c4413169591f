/*
 * Builds Retrofit service proxies on an OkHttp client that pins TLS to bundled asset files and
 * stamps every request with device, session and app headers. Both constructors load the SSL
 * material through getSSLParams, chain HeaderInterceptor ahead of a logging interceptor, and
 * register scalar, Gson and RxJava2 adapters. HeaderInterceptor reads deviceId, token and
 * deviceKey from ACache on each call, so values written there later reach subsequent requests
 * without rebuilding the client. Callers then obtain typed API interfaces through create.
 */
package com.tornefen.http;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.tls.OkHostnameVerifier;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.tornefen.http.https.HttpsUtils;
import com.tornefen.http.modify.GsonConverterFactory;
import com.jiahuaandroid.basetools.utils.ACache;
import com.jiahuaandroid.basetools.utils.CUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class AppClient {
    private Retrofit retrofit;

    /**
     * These factories are static, so every AppClient instance shares the same converter and call
     * adapter objects.
     */
    private static Converter.Factory scalarsconverterfactory = ScalarsConverterFactory.create();
    private static Converter.Factory gsonConverterFactory = GsonConverterFactory.create();
    private static CallAdapter.Factory rxJava2CallAdapterFactory = RxJava2CallAdapterFactory.create();

    /**
     * Read once when the class loads; the trailing slash is needed because Retrofit rejects base
     * URLs whose path does not end in one.
     */
    public static String baseUrl = System.getProperty("app.server", "http://203.0.113.10:8091") + "/";

    public AppClient(String baseUrl) {

        // Sets only connect and read timeouts of ten seconds each, and uses the given base URL
        // instead of the static one.
        HttpsUtils.SSLParams sslParams = getSSLParams();
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .addInterceptor(new HeaderInterceptor())
                .connectTimeout(10 * 1000L, TimeUnit.MILLISECONDS)
                .readTimeout(10 * 1000L, TimeUnit.MILLISECONDS)
                .sslSocketFactory(sslParams.sSLSocketFactory, sslParams.trustManager)
                .hostnameVerifier(OkHostnameVerifier.INSTANCE);

        // Added after HeaderInterceptor, so OkHttp hands the logger the request that already
        // carries the added headers.
        builder.addInterceptor(new LoggerInterceptor("http", true));
        OkHttpClient client = builder.build();

        retrofit = new Retrofit.Builder()
                .client(client)
                .addConverterFactory(scalarsconverterfactory)
                .addConverterFactory(gsonConverterFactory)
                .addCallAdapterFactory(rxJava2CallAdapterFactory)
                .baseUrl(baseUrl)
                .build();
    }

    /**
     * The keystore is opened first; if that throws, server.pem is never opened and both streams
     * reach HttpsUtils as null, because the exception is only printed.
     */
    private HttpsUtils.SSLParams getSSLParams() {
        InputStream ca = null;
        InputStream bksFile = null;
        String password = null;
        try {
            bksFile = CUtils.getApplication().getAssets().open("key.bks");
            ca = CUtils.getApplication().getAssets().open("server.pem");
            password = "";
        } catch (IOException e) {
            e.printStackTrace();
        }
        return HttpsUtils.getSslSocketFactory(new InputStream[]{ca}, bksFile, password);
    }

    /**
     * Same client as the other constructor, but it also sets a ten-second write timeout and
     * targets the static baseUrl.
     */
    public AppClient() {
        HttpsUtils.SSLParams sslParams = getSSLParams();
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .addInterceptor(new HeaderInterceptor())
                .connectTimeout(10 * 1000L, TimeUnit.MILLISECONDS)
                .writeTimeout(10 * 1000L, TimeUnit.MILLISECONDS)
                .readTimeout(10 * 1000L, TimeUnit.MILLISECONDS)
                .sslSocketFactory(sslParams.sSLSocketFactory, sslParams.trustManager)
                .hostnameVerifier(OkHostnameVerifier.INSTANCE);

        builder.addInterceptor(new LoggerInterceptor("http", true));
        OkHttpClient client = builder.build();
        retrofit = new Retrofit.Builder()
                .client(client)
                .addConverterFactory(scalarsconverterfactory)
                .addConverterFactory(gsonConverterFactory)
                .addCallAdapterFactory(rxJava2CallAdapterFactory)
                .baseUrl(baseUrl)
                .build();
    }

    /**
     * Each call returns a proxy whose methods run through the client and adapters built in the
     * constructor.
     */
    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }

    class HeaderInterceptor implements Interceptor {

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            request.url().encodedPath();
            Headers oldheaders = request.headers();
            // newBuilder already copies the headers, so this only resets them to the same set; the
            // addHeader calls below append, and a header of the same name already on the request
            // is kept alongside the new one.
            Request.Builder builder = chain.request().newBuilder()
                    .headers(oldheaders);
            // Read from the cache on every request; empty or missing values add no header.
            String deviceId = ACache.get(CUtils.getApplication()).getAsString("deviceId");
            if (!TextUtils.isEmpty(deviceId)){
                builder.addHeader("deviceId" ,deviceId);
            }
            String token = ACache.get(CUtils.getApplication()).getAsString("token");
            if (!TextUtils.isEmpty(token)) {
                builder.addHeader("token" ,token);
            }
            String deviceKey = ACache.get(CUtils.getApplication()).getAsString("deviceKey");
            if (!TextUtils.isEmpty(deviceKey)) {
                builder.addHeader("deviceKey" , deviceKey);
            }
            // Only NameNotFoundException is caught here, so the remaining headers are still added
            // when the package lookup fails.
            try {
                ApplicationInfo appInfo = CUtils.getApplication().getPackageManager()
                        .getApplicationInfo(CUtils.getApplication().getPackageName(),
                                PackageManager.GET_META_DATA);
                String channelName = appInfo.metaData.getString("UMENG_CHANNEL");
                if (!TextUtils.isEmpty(channelName)){
                    builder.addHeader("channel" ,channelName);
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            builder.addHeader("appName","csgx");
            builder.addHeader("platForm","Android");
            // Added unconditionally, with the value "-1" when the version cannot be read.
            builder.addHeader("appVersion",getVersion());

            return chain.proceed(builder.build());
        }


        /**
         * Returns the versionCode as text, for example versionCode 42 gives "42", or "-1" when
         * package info is unavailable.
         */
        public String  getVersion(){
            PackageManager manager = CUtils.getApplication().getPackageManager();
            PackageInfo info = null;
            try {
                info = manager.getPackageInfo(CUtils.getApplication().getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            if (info == null){
                return String.valueOf(-1);
            }
            return String.valueOf(info.versionCode);
        }
    }
}

/*
 * Supplies the recommend screen's data as RxJava Observables: the logged-in user from the local
 * user table keyed by a cached token, loan setup data parsed from a JSON file bundled in the
 * assets, and several CRM, map and payment remote calls built against UrlConfig.getApiUrl(). The
 * injected application and DAO fields must be set before use, because getCurrentUser,
 * queryLoanInit and findArea read them directly.
 */
package com.tornefen.client.ui.fragment.recommend;

import com.google.gson.reflect.TypeToken;
import com.tornefen.basic.client.dto.CustomerDetailsDTO;
import com.tornefen.basic.crm.dto.LoanInitDTO;
import com.tornefen.basic.crm.dto.OrderDetailsDTO;
import com.tornefen.basic.crm.query.CustomerDetailsQuery;
import com.tornefen.basic.crm.query.OrderDetailsQuery;
import com.tornefen.basic.dto.QiNiuDTO;
import com.tornefen.core.CoreApplication;
import com.tornefen.core.api.CrmApi;
import com.tornefen.core.api.MapApi;
import com.tornefen.core.api.PaymentApi;
import com.tornefen.core.db.entity.Area;
import com.tornefen.core.db.entity.User;
import com.tornefen.core.db.impl.AreaDaoImpl;
import com.tornefen.core.db.impl.UserDaoImpl;
import com.tornefen.core.di.ForApplication;
import com.tornefen.core.util.RequestUtils;
import com.tornefen.core.util.UrlConfig;
import com.tornefen.http.ClientManager;
import com.tornefen.http.CommonResponse;
import com.jiahuaandroid.basetools.utils.ACache;
import com.jiahuaandroid.basetools.utils.CUtils;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Map;

import javax.inject.Inject;

public class RecommendModel implements RecommendContract.RecommendModel {

    /**
     * Serves as the Android context for both the ACache token lookup and the asset reading.
     */
    @ForApplication(name = "Application")
    @Inject
    protected CoreApplication application;

    @Inject
    protected AreaDaoImpl areaDao;

    @Inject
    protected UserDaoImpl userDao;

    @Inject
    public RecommendModel() {
    }

    /**
     * 获取当前登录用户信息
     */
    @Override
    public Observable<User> getCurrentUser() {

        // The database read runs synchronously on the calling thread before Observable.just wraps
        // the result, so the user is looked up at call time rather than on subscription.
        User user = loadCachedUser();

        // Falls back to a blank User so the Observable emits an item even when nobody is stored;
        // RxJava 2's Observable.just would reject a null.
        if(user == null){
            user = new User();
        }

        return Observable.just(user);
    }

    private User loadCachedUser() {

        // The token is read from the app-wide ACache under the key "token" and passed to the DAO
        // as it is.
        String currentToken = ACache.get(application).getAsString("token");

        User user = userDao.loadUserByToken(currentToken);

        return user;
    }


    /**
     * 从assets中的json文件读取贷款初始化数据
     */
    @Override
    public Observable<CommonResponse<LoanInitDTO>> queryLoanInit() {
        // Despite the query-style name, the payload comes from a bundled asset file, not from a
        // remote API.
        return Observable.just("coreRecommend.json")
                .observeOn(Schedulers.io())
                .flatMap(fileName -> {
                    // Lines are appended without separators, which Gson accepts because JSON needs
                    // no newlines between tokens.
                    StringBuffer stringBuffer = new StringBuffer();
                    // An IOException from opening or reading the asset may propagate out of the
                    // lambda, and RxJava turns it into an onError for the subscriber.
                    InputStream open = application.getAssets().open(fileName);//assets文件夹下的json文件名
                    BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(open));
                    String data = null;
                    while ((data = bufferedReader.readLine()) != null) {
                        stringBuffer.append(data);
                    }
                    return Observable.just(stringBuffer.toString());
                })
                .flatMap(s -> Observable.just(CUtils.getGson().fromJson(s, new TypeToken<CommonResponse<LoanInitDTO>>() {}.getType())));
    }

    /**
     * 获取贷款详情信息
     *
     * @param orderDetailsQuery {@link OrderDetailsQuery}
     */
    @Override
    public Observable<CommonResponse<OrderDetailsDTO>> queryOrderDetails(OrderDetailsQuery orderDetailsQuery) {
        // The query object is flattened into a key-value map by RequestUtils.toMap and sent
        // through CrmApi.queryLoanDemandOrder.
        return ClientManager.getClient(UrlConfig.getApiUrl()).create(CrmApi.class).queryLoanDemandOrder(RequestUtils.toMap(orderDetailsQuery));
    }

    /**
     * 查询区域实体Id
     */
    @Override
    public Area findArea(String value) {
        // value must be a decimal integer string; Long.valueOf throws NumberFormatException
        // otherwise, and the lookup runs synchronously on the caller's thread.
        return areaDao.loadAreaById(Long.valueOf(value));
    }

    /**
     * 申请贷款
     */
    @Override
    public Observable<CommonResponse<String>> submitLoanOrder(Map<String, String> applyForLoanQuery) {
        return ClientManager.getClient(UrlConfig.getApiUrl()).create(MapApi.class).addLoanDemand(applyForLoanQuery);
    }


    @Override
    public Observable<CommonResponse<String>> createCustomer(Map<String, String> createCustomerByNoticeQuery) {
        // Customer creation goes through CrmApi.addNoticeTime, passing the caller's map without
        // changes.
        return ClientManager.getClient(UrlConfig.getApiUrl()).create(CrmApi.class).addNoticeTime(createCustomerByNoticeQuery);
    }

    /** 查询客户详情 */
    @Override
    public Observable<CommonResponse<CustomerDetailsDTO>> queryCustomerDetails(CustomerDetailsQuery query) {
        return ClientManager.getClient(UrlConfig.getApiUrl()).create(MapApi.class).getCustomerDetails(RequestUtils.toMap(query));
    }

    /**
     * 获取七牛Token
     */
    @Override
    public Observable<CommonResponse<QiNiuDTO>> getQiNiuToken() {
        return ClientManager.getClient(UrlConfig.getApiUrl()).create(PaymentApi.class).getQiniuToken();
    }
}

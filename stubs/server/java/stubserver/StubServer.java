/*
 * Stand-in for the app's own server and the outside services it calls, which can't be had here:
 * the API of core/api (MainApi, UserAccountApi, CrmApi, ShopApi, ImApi, MapApi, PaymentApi), the
 * share record and version check, the qiniu upload host, and a plain stand-in for lorritor's
 * identity-verification server, brivavia's device-fingerprint server and the liveness SDK's server.
 * One JDK HTTP server, data in memory. The app is pointed at it by the system property app.server.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

public final class StubServer {

    /** Envelope of every API answer, as http.CommonResponse / ResultResponse / ErrResponse read it. */
    public static final String CODE = "errorCode", MESSAGE = "errorMessage", DATA = "data";
    /** Values of http.constant.ResponseCodeEnum: SUCCESS, AUTH_FAILURE, and any other failure. */
    public static final int SUCCESS = 200, AUTH_FAILURE = 401, FAILURE = 500;
    public static final int PAGE_SIZE = 20;

    /**
     * Endpoint table: path, action, collection, id field. Actions: list (JSON array, a page of
     * PAGE_SIZE after the row number minId), rows (the same page as {rows,total,pageNo}), add
     * (answers the new id), add! (answers the new record), edit, edit! (answers the record),
     * delete, detail, detail[] (the record in an array), price, url (a field of the record), count,
     * unique (fails when a record holds the same value), one (the newest record), ok. Sign-in,
     * codes, tokens, uploads, counts, friendships, follows, notifications and payment are answered
     * in handle().
     */
    private static final String[] TABLE = {
        // crm
        "customer/getCustomerList.do list customer customerId",
        "customer/v2/add.do add! customer customerId",
        "customer/v2/edit.do edit customer customerId",
        "customer/v2/queryCustomerById.do detail customer customerId",
        "customer/delete.do delete customer customerId",
        "customer/checkrepeat.do unique customer mobile",
        "customer/publish.do add customerPublic customerPublicId",
        "customer/queryCustomerFromPublic.do rows customerPublic customerPublicId",
        "customer/public/model/v2/detail.do detail customerPublic customerPublicId",
        "customer/public/recovery/list.do list customerRecovery customerRecoveryId",
        "customer/public/fee.do one publicFee feeId",
        "customer/public/feedback.do add publicFeedback feedbackId",
        "customer/public/order/add.do add! publicOrder orderNumber",
        "customer/public/call/records list callRecord callRecordId",
        "call/axb.do add callRecord callRecordId",
        "customer/loanInfo/add.do add customerLoan customerLoanInfoId",
        "customer/loanInfo/edit.do edit customerLoan customerLoanInfoId",
        "customer/loanInfo/delete.do delete customerLoan customerLoanInfoId",
        "customer/loanInfo/list.do list customerLoan customerLoanInfoId",
        "customer/loanInfo/detail.do detail customerLoan customerLoanInfoId",
        "customer/module/init.do one customerModule moduleId",
        "loan/module/init.do one loanModule moduleId",
        "CustomerKeepupRecord/queryRecordList.do list keepupRecord customerKeepupRecordId",
        "CustomerKeepupRecord/getKeepUpRecord.do detail keepupRecord customerKeepupRecordId",
        "CustomerKeepupRecord/addRecord.do add keepupRecord customerKeepupRecordId",
        "CustomerKeepupRecord/editKeepUpRecord.do edit keepupRecord customerKeepupRecordId",
        "CustomerKeepupRecord/deletedKeepUpRecord.do delete keepupRecord customerKeepupRecordId",
        "schedule/v2/insertCustomerSchedule.do add schedule customerScheduleId",
        "schedule/v2/editSchedule.do edit schedule customerScheduleId",
        "schedule/deletedSchedule.do delete schedule customerScheduleId",
        "crm/loan/target/list.do list loanTarget loanTargetId",
        "crm/loan/target/add.do add loanTarget loanTargetId",
        "crm/loan/target/edit.do edit loanTarget loanTargetId",
        "crm/loan/target/detail.do detail loanTarget loanTargetId",
        "count/loan/target.do one loanTarget loanTargetId",
        "smsTemplate/getSmsTemplateList.do list smsTemplate smsTemplateId",
        "smsTemplate/generateOrder.do add! smsOrder orderNumber",
        "smeRecord/smsRecord.do list smsRecord smsRecordId",
        "loanDemand/addLoanDemandOrder.do add loanDemand loanDemandId",
        "loanDemand/addLoanDemand.do add loanDemand loanDemandId",
        "loanDemand/queryLoanDemandOrder.do detail loanDemand loanDemandId",
        "loanDemand/loanDemandOrderList.do list loanDemand loanDemandId",
        "loanDemand/shopOrderList.do list loanDemand loanDemandId",
        "loanDemand/deleteOrderFromShop.do delete loanDemand loanDemandId",
        "notice/addNoticeTime.do add notice noticeId",
        "notice/queryNoticeTimeList.do list notice noticeId",
        "notice/getNoticeTimeList.do list notice noticeId",
        "notice/getMapNoticeList.do list mapNotice noticeId",
        "massage/getRedDot.do edit notifyClass relationId",
        "massage/deletedRemind.do delete remind relationId",
        "massage/classify.do list notifyClass notifiId",
        "sysdict/getjson.do list sysdict dictId",
        "user/overmessage/crm.do one overMessage messageId",
        "businessOrder/platform/service/add.do add! payOrder orderNumber",
        // main
        "loanType/getAllLoanType.do rows loanType loanTypeId",
        "creditMessage/setIsReady.do edit creditMessage creditMessageId",
        "creditMessage/list.do list creditMessage creditMessageId",
        "platformActivity/homeShowActicity.do one homeShow activityId",
        "platformActivity/listPlatformActivity.do rows event activityId",
        "platformActivity/activityContentUrl.do url event activityId",
        "cachLoans/currencyShare.do one promoteShare shareId",
        "credit/currencyshare.do one promoteShare shareId",
        "cachLoans/getCachLoansList.do rows cashLoan cashLoanId",
        "cachLoans/getCachLoansListC.do rows cashLoan cashLoanId",
        "cachLoans/queryCachloanById.do detail cashLoan cashLoanId",
        "order/addOrder.do add order orderId",
        "order/getReceivedOrderMsg.do rows order orderId",
        "order/getReceivedOrder.do rows order orderId",
        "order/getSendOrder.do rows order orderId",
        "order/getOrderDtl.do detail order orderId",
        "order/editOrder.do edit order orderId",
        "orderSpread/loanFailed.do edit order orderId",
        "orderSpread/loanSuccess.do edit order orderId",
        "orderSpread/loanComplete.do edit order orderId",
        "orderSpread/loanConfirmMessage.do detail order orderId",
        "company/getCompanyList.do rows company companyId",
        "company/addCompany.do add! company companyId",
        "userShareRecord/addUserShareRecord.do add shareRecord shareRecordId",
        "userFeedback/add add feedback feedbackId",
        "userRuleRecord/footprint/list.do list footprint footprintId",
        "rule/list.do list rule ruleId",
        "product/queryProduct.do list product productId",
        "product/editProduct.do edit product productId",
        "product/editInit.do detail product productId",
        "product/addProduct.do add product productId",
        "userLocation/addUserLocation.do add location locationId",
        "help/helpList.do list help helpId",
        "helpQuestion/helpQuestionList.do list helpQuestion helpId",
        "promoteBusiness/listPromoteBusiness.do list promoteBusiness promoteId",
        // map
        "twitter/info.do one twitter twitterId",
        "chatMessageRecord/getGroupMessage.do list groupMessage groupId",
        "chatMessageRecord/getMapOftenuse.do list oftenUse oftenUseId",
        "userCashCoupon/getUserCashCoupon.do list cashCoupon userCashCouponId",
        // im
        "notifi/deleNotifi.do delete notification notifiId",
        "friendship/editFriendship.do edit friendship friendshipId",
        "chatMessageRecord/getOftenUse.do list oftenUse oftenUseId",
        "chatMessageRecord/deleteOftenuse.do delete oftenUse oftenUseId",
        "chatMessageRecord/addOftenuse.do add! oftenUse oftenUseId",
        "chatMessageRecord/editOftenuse.do edit! oftenUse oftenUseId",
        "comment/getCommentList.do list comment commentId",
        "comment/addComment.do add comment commentId",
        "im/rcMsg.do add! message messageId",
        // payment
        "redInformation/getRedInforMation.do detail redPacket redNumber",
        "userAppInfo/create add appInfo appInfoId",
        // shop
        "loanDemand/queryLoanDemandOrder.do detail loanDemand loanDemandId",
        "shop/shopLoanFailure.do edit trade loanDemandId",
        "shop/deleteLoan.do delete trade loanDemandId",
        "shop/closeLoan.do edit trade loanDemandId",
        "shop/failLoan.do edit trade loanDemandId",
        "shop/getShopInfo.do one shop shopId",
        "shop/addShopInfo.do add shop shopId",
        "shop/editShopInfo.do edit shop shopId",
        "shop/queryIntentList.do list loanDemand loanDemandId",
        "shop/queryBusinesManList.do list trade loanDemandId",
        "shop/queryBusinesManDetail.do detail trade loanDemandId",
        "shop/getSellList.do list trade loanDemandId",
        "shop/isRefundApply.do edit trade loanDemandId",
        "shop/confirmRefundApply.do edit trade loanDemandId",
        "shop/checkLoanVoucherImg.do detail trade loanDemandId",
        "shopProduct/deletedProduct.do delete shopProduct shopProductId",
        "shopProduct/shopProductDtl.do detail shopProduct shopProductId",
        "shopProduct/getProductList.do list shopProduct shopProductId",
        "shopProduct/addShopProduct.do add shopProduct shopProductId",
    };

    /**
     * The server's settings data: the customer and loan forms (the item ids that the customer
     * screens read: 1501 age, 1502 sex, 1504 marriage, 1505 household, 1506 id card), the loan
     * types, the dictionaries of sysdict/getjson.do, the release of the app's own version
     * (viewAddOrder 1 would show the audited screens), and the customer-service account (id 10000),
     * kept apart from the users so that no rank, nearby, search or friend list holds it.
     */
    private static final String SEED = "{"
        + "'customerModule':[{'modules':[{'moduleId':15,'moduleName':'基本信息','sn':1,'moduleDtls':["
        + "{'itemId':1500,'itemName':'姓名','itemKey':'customerName','isRequired':1,'sn':1,'hintText':'请输入姓名'},"
        + "{'itemId':1503,'itemName':'电话','itemKey':'customerPhone','isRequired':1,'isValidate':1,"
        + "'validateRegular':'^1\\\\d{10}$','sn':2,'hintText':'请输入手机号'},"
        + "{'itemId':1501,'itemName':'年龄','itemKey':'age','sn':3},"
        + "{'itemId':1502,'itemName':'性别','itemKey':'sex','itemCheckType':1,'sn':4,'listVerifyItemDtl':["
        + "{'itemId':1502,'dtlKey':'1','dtlPrompt':'男'},{'itemId':1502,'dtlKey':'2','dtlPrompt':'女'}]},"
        + "{'itemId':1504,'itemName':'婚姻状态','itemKey':'marry','itemCheckType':1,'sn':5,'listVerifyItemDtl':["
        + "{'itemId':1504,'dtlKey':'1','dtlPrompt':'未婚'},{'itemId':1504,'dtlKey':'2','dtlPrompt':'已婚'}]},"
        + "{'itemId':1505,'itemName':'户籍','itemKey':'family','itemCheckType':5,'sn':6},"
        + "{'itemId':1506,'itemName':'身份证号','itemKey':'idCard','sn':7}]}],'changefields':{}}],"
        + "'loanType':[{'loanTypeId':2,'loanTypeName':'抵押贷','listLoanTypeDtl':[]},{'loanTypeId':1,'loanTypeName':'信用贷',"
        + "'listLoanTypeDtl':[{'itemId':3001,'itemName':'月收入','itemCheckType':0,'isRequired':1,'keyboardType':1,'listVerifyItemDtl':[]}]}],"
        + "'loanModule':[{'loanModules':[{'moduleId':20,'moduleName':'贷款信息','sn':1,'moduleDtls':["
        + "{'itemId':2001,'itemName':'贷款金额','itemKey':'loanMoney','isRequired':1,'sn':1},"
        + "{'itemId':2002,'itemName':'贷款期限','itemKey':'loanTerm','sn':2},"
        + "{'itemId':1102,'itemName':'贷款类型','itemKey':'loanType','itemCheckType':1,'isRequired':1,'sn':3,'listVerifyItemDtl':["
        + "{'itemId':1102,'dtlKey':'1','dtlPrompt':'信用贷'},{'itemId':1102,'dtlKey':'2','dtlPrompt':'抵押贷'}]}]}],"
        + "'loanTypes':[{'loanTypeId':1,'loanTypeName':'信用贷'},{'loanTypeId':2,'loanTypeName':'抵押贷'}]}],"
        + "'sysdict':[{'key':'SCHEDULE_THEME','id':'3','name':'签约'},{'key':'SCHEDULE_THEME','id':'2','name':'面谈'},"
        + "{'key':'SCHEDULE_THEME','id':'1','name':'电话回访'},{'key':'C_CACH_LAON_TYPE','id':'2','name':'抵押贷'},"
        + "{'key':'C_CACH_LAON_TYPE','id':'1','name':'信用贷'},{'key':'C_CACH_lAON_SECTION','id':'2','name':'10万以上'},"
        + "{'key':'C_CACH_lAON_SECTION','id':'1','name':'10万以下'}],"
        + "'customerService':[{'userId':10000,'userName':'在线客服'}],"
        + "'release':[{'appVersion':47,'appName':'车贷','forciblyUpdate':0,'updateContent':'2.37.171113',"
        + "'downloadUrl':'/files/carloan-47.apk','viewAddOrder':0}]}";

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final Map<String, String[]> ROUTES = new HashMap<>();
    static {
        for (String line : TABLE) ROUTES.put(line.split(" ")[0], line.split(" "));
    }

    /** Collections of records, newest last, by name. */
    private static final Map<String, List<JsonObject>> STORE = new ConcurrentHashMap<>();
    /** Last verification code sent to each phone. */
    private static final Map<String, String> CODES = new ConcurrentHashMap<>();
    /** Uploaded files by key. */
    private static final Map<String, byte[]> FILES = new ConcurrentHashMap<>();
    /** AES keys handed to devices, by deviceKey. */
    private static final Map<String, String> DEVICE_KEYS = new ConcurrentHashMap<>();
    private static final AtomicLong IDS = new AtomicLong(1000);
    private static final SecureRandom RANDOM = new SecureRandom();
    private static HttpServer server;

    static {
        seed();
    }

    private StubServer() {
    }

    /** Empties the store and the codes sent, and puts the settings data back. */
    public static synchronized void seed() {
        STORE.clear();
        CODES.clear();
        JsonObject seed = JsonParser.parseString(SEED.replace('\'', '"')).getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : seed.entrySet())
            for (JsonElement r : e.getValue().getAsJsonArray()) collection(e.getKey()).add(r.getAsJsonObject());
    }

    public static synchronized int start(int port) throws IOException {
        if (server != null) return server.getAddress().getPort();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.setExecutor(Executors.newCachedThreadPool(task -> {
            Thread thread = new Thread(task, "stub-server");
            thread.setDaemon(true);
            return thread;
        }));
        server.createContext("/", StubServer::serve);
        server.start();
        return server.getAddress().getPort();
    }

    public static synchronized void stop() {
        if (server != null) server.stop(0);
        server = null;
    }

    public static void main(String[] args) throws IOException {
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : 8091);
        System.out.println("Server stand-in at http://127.0.0.1:" + port);
    }

    /** What the server holds: each collection's records, for tests to read. */
    public static Map<String, List<JsonObject>> store() {
        return STORE;
    }

    /** The last verification code sent to a phone, or null. */
    public static String lastCode(String phone) {
        return CODES.get(phone);
    }

    private static List<JsonObject> collection(String name) {
        return STORE.computeIfAbsent(name, k -> new ArrayList<>());
    }

    private static void serve(HttpExchange ex) throws IOException {
        try {
            byte[] body = ex.getRequestBody().readAllBytes();
            String path = ex.getRequestURI().getPath();
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (path.equals("/") && type.startsWith("multipart/")) {
                qiniuUpload(ex, multipart(body, type));
            } else if (path.startsWith("/files/")) {
                byte[] file = FILES.get(path.substring(7));
                send(ex, file == null ? 404 : 200, file == null ? new byte[0] : file, "application/octet-stream");
            } else if (path.contains("/authserver/sdk/")) {
                identityServer(ex, body, type);
            } else if (path.startsWith("/fvsdk/")) {
                livenessServer(ex, path, body);
            } else if (path.endsWith("/api/device-fingerprint")) {
                fingerprintServer(ex, body);
            } else {
                String endpoint = path.replaceFirst("^/(api/)?", "");
                Map<String, String> params = new LinkedHashMap<>(form(ex.getRequestURI().getRawQuery()));
                params.putAll(form(new String(body, StandardCharsets.UTF_8)));
                if (params.containsKey("params")) params.putAll(decryptParams(ex, params.get("params")));
                JsonObject answer = handle(endpoint, params, ex.getRequestHeaders().getFirst("token"), base(ex));
                send(ex, 200, GSON.toJson(answer).getBytes(StandardCharsets.UTF_8), "application/json;charset=utf-8");
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, String.valueOf(e).getBytes(StandardCharsets.UTF_8), "text/plain");
        }
    }

    private static String base(HttpExchange ex) {
        return "http://" + ex.getRequestHeaders().getFirst("Host");
    }

    static synchronized JsonObject handle(String endpoint, Map<String, String> p, String token, String base) {
        JsonObject user = token == null ? null : find(collection("user"), "token", token);
        switch (endpoint) {
            case "user/registerDeviceInfo.do": {
                String aesKey = hex(8), deviceKey = UUID.randomUUID().toString();
                DEVICE_KEYS.put(deviceKey, aesKey);
                JsonObject device = record("device", "deviceId");
                device.addProperty("deviceInfo", p.get("deviceInfo"));
                device.addProperty("deviceKey", deviceKey);
                JsonObject dto = new JsonObject();
                dto.addProperty("deviceId", device.get("deviceId").getAsString());
                dto.addProperty("deviceKey", deviceKey);
                dto.addProperty("aesKey", cipher("encrypt", appKey(), aesKey));
                return ok(dto);
            }
            case "appInit/checkAppVersion.do": {
                // The newest stored release: its version, update text, package and forced flag, and its viewAddOrder.
                JsonObject dto = new JsonObject();
                for (JsonObject release : collection("release"))
                    if (!dto.has("appVersion") || release.get("appVersion").getAsInt() > dto.get("appVersion").getAsInt()) dto = release.deepCopy();
                if (String.valueOf(str(dto, "downloadUrl")).startsWith("/")) dto.addProperty("downloadUrl", base + str(dto, "downloadUrl"));
                dto.addProperty("apiUrl", base + "/api/");
                dto.addProperty("csgxH5Url", base + "/h5/");
                dto.addProperty("twitterH5Url", base + "/h5/twitter/");
                return ok(dto);
            }
            case "user/v2/getVerificationCode.do": {
                String mobile = p.get("mobile");
                if (empty(mobile)) return fail("请输入手机号");
                String code = String.format("%06d", RANDOM.nextInt(1000000));
                CODES.put(mobile, code);
                System.out.println("SMS to " + mobile + ": " + code);
                return ok(new JsonPrimitive("验证码已发送"));
            }
            case "user/verifyCode.do":
                return codeMatches(p) ? ok(new JsonPrimitive("验证成功")) : fail("验证码错误");
            case "user/register.do": {
                if (!codeMatches(p)) return fail("验证码错误");
                if (find(collection("user"), "mobile", p.get("mobile")) != null) return fail("该手机号已注册");
                JsonObject account = record("user", "userId");
                put(account, p, "params", "registerCode", "code", "verifyCode", "deviceKey");
                companyName(account);
                account.addProperty("authStatus", "INIT");
                account.addProperty("vipStatus", 0);
                account.addProperty("isCautionMoney", 0);
                CODES.remove(p.get("mobile"));
                return ok(new JsonPrimitive("注册成功"));
            }
            case "user/login.do": {
                JsonObject account = find(collection("user"), "mobile", p.get("mobile"));
                if (account == null || !String.valueOf(p.get("password")).equals(str(account, "password")))
                    return fail("手机号或密码错误");
                account.addProperty("token", UUID.randomUUID().toString().replace("-", ""));
                // The IM token the chat stand-in connects with: "<userId>:<secret>".
                account.addProperty("rtoken", str(account, "userId") + ":" + hex(8));
                return ok(publicUser(account));
            }
            case "user/resetPassword.do": {
                JsonObject account = find(collection("user"), "mobile", p.get("mobile"));
                if (account == null) return fail("该手机号未注册");
                if (!codeMatches(p)) return fail("验证码错误");
                account.addProperty("password", p.get("password"));
                CODES.remove(p.get("mobile"));
                return ok(new JsonPrimitive("密码已重置"));
            }
            default:
        }
        if (endpoint.startsWith("user/") && !ROUTES.containsKey(endpoint)) {
            if (user == null) return response(AUTH_FAILURE, "登录已失效，请重新登录", JsonNull.INSTANCE);
            switch (endpoint) {
                case "user/logout.do":
                    user.remove("token");
                    return ok(new JsonPrimitive("已退出"));
                case "user/getUserInfo.do":
                    // The credit score (0 until one is given), and the credit screen's share of the
                    // other users whose credit score is lower.
                    user.addProperty("creditScore", score(user));
                    user.addProperty("excessRatio", beaten(user));
                case "user/personalPage.do":
                case "user/experiencevip/crm.do":
                    return ok(publicUser(user));
                case "user/updatePassword.do":
                    if (p.containsKey("oldPassword") && !p.get("oldPassword").equals(str(user, "password")))
                        return fail("原密码错误");
                    user.addProperty("password", p.get("password"));
                    return ok(new JsonPrimitive("密码已修改"));
                case "user/updatePayPassword.do":
                    if (!codeMatches(withMobile(p, user))) return fail("验证码错误");
                    user.addProperty("payPassword", p.get("payPassword"));
                    return ok(new JsonPrimitive("支付密码已设置"));
                case "user/certificUserInfo.do":
                    put(user, p, "params");
                    companyName(user);
                    user.addProperty("authStatus", "AUTHING");
                    return ok(publicUser(user));
                case "user/editUserInfo.do":
                    put(user, p, "params");
                    companyName(user);
                    return ok(publicUser(user));
                case "user/updateHeadImg.do":
                    put(user, p, "params");
                    return ok(new JsonPrimitive(String.valueOf(str(user, "headImgUrl"))));
                case "user/exchangeIdentity.do":
                    user.addProperty("userType", "B".equals(str(user, "userType")) ? "C" : "B");
                    return ok(new JsonPrimitive(str(user, "userType")));
                default:
            }
        }
        switch (endpoint) {
            case "appInit/getQnToken.do": {
                JsonObject dto = new JsonObject();
                dto.addProperty("privateToken", uploadToken("private"));
                dto.addProperty("privateUrl", base + "/files/");
                dto.addProperty("publicToken", uploadToken("public"));
                dto.addProperty("publicUrl", base + "/files/");
                return ok(dto);
            }
            case "businessOrder/platform/service/account/pay.do":
                // Payment answers unpaid: nothing is ever paid in, so the balance can't pay.
                return fail("余额不足");
            case "notifi/getNotifyList.do": {
                // The notifications of the asked type and audience, paged after rowNum.
                List<JsonObject> found = new ArrayList<>();
                for (JsonObject r : collection("notification"))
                    if (same(r, p, "notifiType") && same(r, p, "activityType")) found.add(r);
                return ok(page(found, p.get("rowNum"), "rowNum"));
            }
            case "friendship/user/info.do": {
                JsonObject other = find(collection("user"), "userId", p.get("friendId"));
                if (other == null) other = find(collection("customerService"), "userId", p.get("friendId"));
                return other == null ? fail("用户不存在") : ok(friendOf(user, other));
            }
            case "friendship/user/loanInfo.do": {
                // The friend's newest loan order, which the chat shows above its messages.
                List<JsonObject> orders = collection("order");
                for (int i = orders.size() - 1; i >= 0; i--)
                    if (String.valueOf(p.get("friendId")).equals(str(orders.get(i), "userId"))) return ok(orders.get(i));
                return fail("暂无贷款");
            }
            case "friendship/user/find.do":
            case "friendship/user/recommend.do":
            case "friendship/follow/search.do":
            case "friendship/follow/activelist.do":
            case "friendship/follow/passivelist.do":
            case "friendship/follow/eachlist.do": {
                // Users found by name or mobile; the follow lists: whom the caller follows, who
                // follows the caller, and both.
                List<JsonObject> found = new ArrayList<>();
                for (JsonObject other : collection("user")) {
                    if (other == user || !named(other, p)) continue;
                    int status = followStatus(user, other);
                    boolean keep = endpoint.contains("/user/") || (endpoint.contains("active") || endpoint.contains("search")
                            ? status == 1 || status == 2 : endpoint.contains("passive") ? status == 1 || status == 3 : status == 1);
                    if (keep) found.add(friendOf(user, other));
                }
                return ok(page(found, p.get("minId"), "rownum"));
            }
            case "friendship/numbers.do": {
                JsonArray numbers = new JsonArray();
                for (int status = 1; status <= 3; status++) {
                    int n = 0;
                    for (JsonObject other : collection("user")) {
                        int s = other == user ? 0 : followStatus(user, other);
                        if (s == 1 || s == status) n++;
                    }
                    JsonObject number = new JsonObject();
                    number.addProperty("status", status);
                    number.addProperty("friendNumbers", n);
                    numbers.add(number);
                }
                return ok(numbers);
            }
            case "friendship/follow/add.do": {
                if (user == null || follows(user, p.get("friendId"))) return fail("已关注");
                JsonObject follow = record("follow", "followId");
                follow.add("userId", user.get("userId"));
                follow.addProperty("friendId", p.get("friendId"));
                follow.addProperty("createTime", System.currentTimeMillis());
                return ok(new JsonPrimitive("关注成功"));
            }
            case "friendship/follow/remove.do":
                collection("follow").removeIf(f -> user != null && user.get("userId").equals(f.get("userId"))
                        && String.valueOf(p.get("friendId")).equals(str(f, "friendId")));
                return ok(new JsonPrimitive("已取消关注"));
            case "friendship/follow/unreadmessage.do": {
                // New followers since the caller last looked.
                long since = empty(p.get("lastDate")) ? 0 : Long.parseLong(p.get("lastDate"));
                int n = 0;
                for (JsonObject f : collection("follow"))
                    if (user != null && str(user, "userId").equals(str(f, "friendId")) && f.get("createTime").getAsLong() > since) n++;
                return ok(new JsonPrimitive(n));
            }
            case "help/helpNewList.do": {
                JsonObject dto = new JsonObject();
                dto.add("help", GSON.toJsonTree(collection("help")));
                dto.add("hot", GSON.toJsonTree(collection("helpQuestion")));
                return ok(dto);
            }
            case "credit/screenlist.do": {
                // The credit card filters: the banks, and the fee and theme dictionaries.
                JsonObject dto = new JsonObject();
                dto.add("creditCardBank", GSON.toJsonTree(collection("creditCardBank")));
                dto.add("feeList", GSON.toJsonTree(dictionary("CREDIT_FEE")));
                dto.add("themeList", GSON.toJsonTree(dictionary("CREDIT_THEME")));
                return ok(dto);
            }
            case "credit/cardlist.do": {
                // The cards of the chosen bank (0: all banks), fee and theme, a page after minId.
                List<JsonObject> found = new ArrayList<>();
                for (JsonObject r : collection("creditCard"))
                    if (("0".equals(p.get("creditCardBankId")) || same(r, p, "creditCardBankId")) && same(r, p, "annualFee") && same(r, p, "cardTheme")) found.add(r);
                JsonObject rows = new JsonObject();
                rows.add("creditCards", page(found, p.get("minId"), "rownum"));
                JsonObject dto = new JsonObject();
                dto.add("rows", rows);
                return ok(dto);
            }
            case "count/v2/crm/sale.do":
            case "count/v1/crm/counts.do":
                return ok(salesCounts());
            case "count/v2/crm/loan.do":
                return ok(loanCounts());
            case "massage/unreadCount.do":
                return ok(new JsonPrimitive(collection("remind").size()));
            case "massage/remindCount.do":
            case "notifi/getCountB.do":
            case "notifi/getCountC.do": {
                JsonObject dto = new JsonObject();
                dto.addProperty("count", collection(endpoint.startsWith("notifi") ? "notification" : "remind").size());
                return ok(dto);
            }
            case "user/rank.do": {
                // Users ranked by credit score; the caller is selfRank.
                List<JsonObject> users = new ArrayList<>(collection("user"));
                users.sort((a, b) -> Double.compare(score(b), score(a)));
                JsonArray top = new JsonArray();
                JsonObject self = new JsonObject();
                for (int i = 0; i < users.size(); i++) {
                    JsonObject rank = new JsonObject();
                    for (String k : new String[]{"userId", "userName", "headImgUrl"})
                        if (users.get(i).has(k)) rank.add(k, users.get(i).get(k));
                    rank.addProperty("creditScore", score(users.get(i)));
                    rank.addProperty("rownum", i + 1);
                    if (i < PAGE_SIZE) top.add(rank);
                    if (users.get(i) == user) self = rank;
                }
                JsonObject dto = new JsonObject();
                dto.add("selfRank", self);
                dto.add("topRank", top);
                return ok(dto);
            }
            case "userWealth/queryUserWealth.do": {
                // Nothing is ever paid in, so every balance is zero.
                JsonObject dto = new JsonObject();
                if (user != null) dto.add("userId", user.get("userId"));
                for (String k : new String[]{"commissionIncomeAmount", "freezeAssets", "promotionRebateAmount",
                        "rebateAmount", "rechargeAmount", "surplusAssets", "totalAssets"})
                    dto.addProperty(k, 0);
                dto.addProperty("integral", 0);
                dto.addProperty("isFreePay", 0);
                dto.addProperty("freeAmount", 0);
                return ok(dto);
            }
            case "payment/appPayment/appAlipay.do": {
                // The order string that the Alipay SDK is handed; the SDK's stand-in answers unpaid.
                JsonObject dto = new JsonObject();
                dto.addProperty("obj", "out_trade_no=" + p.get("orderNumber") + "&subject=" + p.get("orderNumber"));
                return ok(dto);
            }
            case "creditMessage/getNoreadyMessageStatus.do": {
                // isRead tells that some credit message is still unread, and size how many.
                int unread = 0;
                for (JsonObject r : collection("creditMessage")) if (!"1".equals(str(r, "isReady"))) unread++;
                JsonObject dto = new JsonObject();
                dto.addProperty("isRead", unread > 0);
                dto.addProperty("size", unread);
                return ok(dto);
            }
            case "userLocation/getNearByCreditManager.do": {
                // The users whose last reported place is known, nearest to the asked point first:
                // customers for userType 2, else managers; the caller aside; of the asked loan type.
                Map<String, JsonObject> places = new HashMap<>();
                for (JsonObject place : collection("location")) places.put(str(place, "userId"), place);
                double lat = Double.parseDouble(p.getOrDefault("lat", "0")), lon = Double.parseDouble(p.getOrDefault("lon", "0"));
                List<JsonObject> found = new ArrayList<>();
                for (JsonObject other : collection("user")) {
                    JsonObject place = places.get(str(other, "userId"));
                    if (other == user || place == null || "2".equals(p.get("userType")) != "C".equals(str(other, "userType"))
                            || !same(other, p, "loanTypeId")) continue;
                    JsonObject row = new JsonObject();
                    for (String k : new String[]{"userId", "userName", "userType", "mobile", "headImgUrl", "companyId", "companyName",
                            "selfIntroduction", "creditScore", "vipStatus", "isCautionMoney"})
                        if (other.has(k)) row.add(k, other.get(k));
                    row.add("lat", place.get("lat"));
                    row.add("lon", place.get("lon"));
                    row.addProperty("distance", distance(lat, lon, place.get("lat").getAsDouble(), place.get("lon").getAsDouble()));
                    found.add(row);
                }
                found.sort((a, b) -> Double.compare(a.get("distance").getAsDouble(), b.get("distance").getAsDouble()));
                JsonObject dto = new JsonObject();
                dto.add("rows", page(found, null, "rownum"));
                return ok(dto);
            }
            case "userLocation/clearUserLocation.do":
                if (user != null) collection("location").removeIf(r -> user.get("userId").equals(r.get("userId")));
                return ok(new JsonPrimitive("已清除"));
            case "creditBlackList/userInfo/list.do": {
                // The black list, kept to the names and mobiles that hold the searched text.
                List<JsonObject> found = new ArrayList<>();
                for (JsonObject r : collection("blackList"))
                    if (named(r, java.util.Collections.singletonMap("content", p.get("searchContent")))) found.add(r);
                return ok(page(found, p.get("minId"), "rownum"));
            }
            case "order/receivedOrder.do": {
                // A manager grabs an order that is still new (OrderStatus 0), which is then picked up (1).
                JsonObject order = find(collection("order"), "orderId", p.get("orderId"));
                if (order == null || user == null) return fail("订单不存在");
                if (!"0".equals(str(order, "orderStatus"))) return fail("该订单已被抢");
                order.addProperty("orderStatus", 1);
                order.add("receiveUserId", user.get("userId"));
                return ok(new JsonPrimitive("抢单成功"));
            }
            case "customer/public/add.do":
            case "customer/public/recovery/pickUp.do": {
                // Picking up a free open-sea customer, or one from the recycle pool, moves it to the
                // user's own customers (我的客户), with its details and how complete they are.
                String id = endpoint.contains("recovery") ? "customerRecoveryId" : "customerPublicId";
                List<JsonObject> pool = collection(endpoint.contains("recovery") ? "customerRecovery" : "customerPublic");
                JsonObject shared = find(pool, id, p.get(id));
                if (shared == null || user == null) return fail("客户不存在");
                pool.remove(shared);
                JsonObject customer = shared.deepCopy();
                customer.remove(id);
                // One back from the recycle pool keeps his customerId, and with it his records.
                if (!endpoint.contains("recovery") || !customer.has("customerId")) customer.addProperty("customerId", IDS.incrementAndGet());
                customer.add("userId", user.get("userId"));
                customer.addProperty("createTime", System.currentTimeMillis());
                // A customer taken from the open sea has its source type, 2 (公海免费).
                if (!endpoint.contains("recovery")) customer.addProperty("customerType", 2);
                fillCustomer(customer, p);
                collection("customer").add(customer);
                return ok(customer.get("customerId"));
            }
            case "customer/followOrNot.do": {
                // Follows the customer or stops following it; answers the new state (1 followed, 0 not).
                JsonObject customer = find(collection("customer"), "customerId", p.get("customerId"));
                if (customer == null) return fail("客户不存在");
                customer.addProperty("isFollow", "1".equals(str(customer, "isFollow")) ? 0 : 1);
                return ok(customer.get("isFollow"));
            }
            case "schedule/queryScheduleGroupList.do": {
                // The schedules, newest first; a search keeps those one of whose customers it finds.
                List<JsonObject> found = new ArrayList<>();
                List<JsonObject> all = collection("schedule");
                for (int i = all.size() - 1; i >= 0; i--) {
                    for (JsonObject row : scheduleRows(all.get(i))) {
                        if (matches(row, p)) {
                            found.add(all.get(i));
                            break;
                        }
                    }
                }
                return ok(page(found, p.get("minId"), "rownum"));
            }
            case "schedule/queryScheduleDetails.do": {
                // A row for each customer of the schedule, batch or customer asked for.
                JsonArray found = new JsonArray();
                for (JsonObject schedule : collection("schedule"))
                    for (JsonObject row : scheduleRows(schedule))
                        if (same(row, p, "customerScheduleId") && same(row, p, "batchNo") && same(row, p, "customerId")) found.add(row);
                return ok(found);
            }
            case "redReceive/redPay/receive.do": {
                // The app names the packet by its red number; it is received once (428), and not once lost (427).
                JsonObject red = find(collection("redPacket"), "redNumber", p.get("orderNumber"));
                if (red == null) return fail("记录不存在");
                int state = red.has("redState") ? red.get("redState").getAsInt() : 0;
                if (state != 0) return response(state == 1 ? 428 : 427, state == 1 ? "已领取" : "已过期", JsonNull.INSTANCE);
                red.addProperty("redState", 1);
                red.addProperty("receiveTime", System.currentTimeMillis());
                return ok(new JsonPrimitive("领取成功"));
            }
            case "customer/public/reprice.do": {
                // The reference price of the chosen modules of one of the user's customers: the
                // fee's money by the share of the module scores chosen.
                List<JsonObject> fees = collection("publicFee");
                if (find(collection("customer"), "customerId", p.get("customerId")) == null) return fail("客户不存在");
                if (fees.isEmpty()) return ok(new JsonPrimitive(0));
                JsonObject fee = fees.get(fees.size() - 1);
                List<String> chosen = java.util.Arrays.asList(String.valueOf(p.get("modules")).split(","));
                double all = 0, scores = 0;
                for (JsonElement e : fee.getAsJsonArray("modules")) {
                    double score = Double.parseDouble(str(e.getAsJsonObject(), "moduleScore"));
                    all += score;
                    if (chosen.contains(str(e.getAsJsonObject(), "moduleId"))) scores += score;
                }
                return ok(new JsonPrimitive(all == 0 ? 0 : fee.get("money").getAsDouble() * scores / all));
            }
            case "massage/queryRemindMassage.do": {
                JsonObject dto = new JsonObject();
                dto.add("shculdeList", remind(collection("schedule").size()));
                dto.add("orderList", remind(collection("loanDemand").size()));
                dto.add("seaList", remind(collection("customerPublic").size()));
                return ok(dto);
            }
            default:
        }
        switch (endpoint) {
            case "shop/getShopInfo.do":
                // A user without a shop is answered 412, which sends the app to the shop settings.
                if (user == null || find(collection("shop"), "userId", str(user, "userId")) == null)
                    return response(412, "请先设置店铺", JsonNull.INSTANCE);
                break;
            case "shop/closeLoan.do":
                p.put("demandState", "5");
                break;
            case "loanDemand/addLoanDemand.do": // a borrower's new loan demand is under review (demandState 2)
                p.putIfAbsent("demandState", "2");
                break;
            case "loanDemand/loanDemandOrderList.do": // the caller's own loan demands
                if (user != null) p.put("userId", str(user, "userId"));
                break;
            case "creditMessage/setIsReady.do":
                p.put("isReady", "1");
                break;
            case "massage/getRedDot.do":
                p.put("reminderStatus", "1");
                break;
            case "userCashCoupon/getUserCashCoupon.do":
                // The ticket list holds the signed-in user's coupons alone.
                p.put("userId", user == null ? "-" : str(user, "userId"));
                break;
            case "shop/isRefundApply.do": // the app reads isRefund as a whole number (TradeDTO.isRefund)
                if (!String.valueOf(p.get("isRefund")).matches("\\d+(\\.0*)?")) return fail("退差价金额须为整数");
                break;
            case "shop/confirmRefundApply.do":
            case "shop/failLoan.do": // a failed loan gives the credit money back
                p.put("refundStatus", "1");
                break;
            case "orderSpread/loanSuccess.do":
            case "orderSpread/loanFailed.do":
                // The lender's answer ends the order: lent (OrderStatus 3) or refused (4).
                p.put("orderStatus", endpoint.contains("Success") ? "3" : "4");
                p.put("spreadStatus", p.get("orderStatus"));
                if (endpoint.contains("Success")) p.put("loanTime", String.valueOf(System.currentTimeMillis()));
                break;
            case "notice/getNoticeTimeList.do":
                // A message sent from the map to the managers in groupBid is one of the user's mass texts.
                if (!empty(p.get("content"))) {
                    JsonObject text = new JsonObject();
                    text.addProperty("noticeId", IDS.incrementAndGet());
                    text.addProperty("noticeContent", p.get("content"));
                    text.addProperty("groupBid", p.get("groupBid"));
                    text.addProperty("createTime", System.currentTimeMillis());
                    collection("mapNotice").add(text);
                }
                break;
            case "notice/getMapNoticeList.do": {
                // The history (type 0) pages after the notice that ended the last page; type 1 asks for that one notice.
                if (!"0".equals(p.get("type"))) break;
                List<JsonObject> all = collection("mapNotice");
                JsonObject last = find(all, "noticeId", p.remove("noticeId"));
                if (last != null) p.put("minId", String.valueOf(all.size() - all.indexOf(last)));
                break;
            }
            default:
        }
        String[] route = ROUTES.get(endpoint);
        if (route == null) return response(FAILURE, "未知接口 " + endpoint, JsonNull.INSTANCE);
        JsonObject answer = generic(route, p, user);
        // The shop's customer list tells whether its user is verified (AuthEnum's values).
        if (endpoint.equals("shop/queryIntentList.do") && user != null)
            answer.addProperty("authStatus", user.has("authStatus") ? str(user, "authStatus") : "INIT");
        return answer;
    }

    private static JsonObject generic(String[] route, Map<String, String> p, JsonObject user) {
        String action = route[1];
        if (action.equals("ok")) return ok(new JsonPrimitive("成功"));
        List<JsonObject> all = collection(route[2]);
        String id = route[3];
        switch (action) {
            case "list":
            case "rows": {
                List<JsonObject> found = new ArrayList<>();
                for (int i = all.size() - 1; i >= 0; i--) {
                    JsonObject r = all.get(i);
                    if (matches(r, p) && r != user) found.add(r);
                }
                // sort names the field and order the direction (asc, desc), as the crm lists ask.
                String sort = p.get("sort");
                if (!empty(sort)) found.sort((a, b) -> String.valueOf(str(a, sort)).compareTo(String.valueOf(str(b, sort)))
                        * ("desc".equals(p.get("order")) ? -1 : 1));
                JsonArray page = new JsonArray();
                // The page after a row number: minId, rowNum or start, as each screen names it.
                String after = p.containsKey("minId") ? p.get("minId") : p.containsKey("rowNum") ? p.get("rowNum") : p.get("start");
                long minId = !empty(after) ? Long.parseLong(after) : 0;
                for (int i = 0; i < found.size() && page.size() < PAGE_SIZE; i++) {
                    if (i + 1 <= minId) continue;
                    JsonObject row = found.get(i).deepCopy();
                    row.addProperty("rownum", i + 1);
                    row.addProperty("rowNum", i + 1);
                    row.addProperty("pageNo", i + 1);
                    page.add(row);
                }
                if (!action.equals("rows")) return ok(page);
                JsonObject rows = new JsonObject();
                rows.add("rows", page);
                rows.addProperty("total", found.size());
                rows.addProperty("pageNo", minId / PAGE_SIZE + 1);
                return ok(rows);
            }
            case "add":
            case "add!": {
                // Filled before it is stored, so that no reader sees half a record.
                JsonObject r = new JsonObject();
                r.addProperty(id, IDS.incrementAndGet());
                put(r, p, "params");
                if (user != null && !r.has("userId")) r.add("userId", user.get("userId"));
                r.addProperty("createTime", System.currentTimeMillis());
                if (route[2].equals("customer")) fillCustomer(r, p);
                if (route[2].equals("order")) fillOrder(r, p);
                if (route[2].equals("schedule")) fillSchedule(r);
                if (route[2].equals("customerLoan")) fillLoan(r);
                // A loan demand names its loan type as loanTypeStr.
                JsonObject loanType = route[2].equals("loanDemand") ? find(collection("loanType"), "loanTypeId", p.get("loanType")) : null;
                if (loanType != null) r.add("loanTypeStr", loanType.get("loanTypeName"));
                // An order for a shared customer costs its price, answered as money.
                JsonObject shared = route[2].equals("publicOrder") ? find(collection("customerPublic"), "customerPublicId", p.get("customerPublicId")) : null;
                if (shared != null && shared.has("price")) r.add("money", shared.get("price"));
                // A target is for the month it was made for; a new loan is being applied for.
                if (route[2].equals("loanTarget")) r.addProperty("targetTime", String.valueOf(p.get("createTime")).replaceFirst("^(\\d{4}-\\d{2}).*", "$1"));
                if (route[2].equals("customerLoan") && !r.has("loanStatus")) r.addProperty("loanStatus", "申请中");
                // A mass text costs 0.10 元 for each customer it goes to.
                if (route[2].equals("smsOrder")) r.addProperty("money", String.format("%.2f", 0.1 * Integer.parseInt(p.get("count"))));
                // What is made for a customer names the customer, and a follow-up dates the customer's last one.
                JsonObject customer = find(collection("customer"), "customerId", p.get("customerId"));
                // A call to an open-sea customer names the shared customer.
                if (customer == null && route[2].equals("callRecord")) customer = find(collection("customerPublic"), "customerId", p.get("customerId"));
                if (customer != null && !route[2].equals("customer")) {
                    for (String k : new String[]{"customerName", "customerPhone"})
                        if (!r.has(k) && customer.has(k)) r.add(k, customer.get(k));
                    if (route[2].equals("keepupRecord")) customer.add("keepUpTime", r.get("createTime"));
                    // A customer shared to the open sea shows its answers of the chosen modules, at the asked price.
                    if (route[2].equals("customerPublic")) {
                        if (customer.has("details")) r.add("details", customer.get("details").deepCopy());
                        r.addProperty("visibleModules", p.get("models"));
                        r.addProperty("price", p.get("amout"));
                        if (customer.has("datePerfect")) r.addProperty("maxDataPerfect", Math.round(customer.get("datePerfect").getAsDouble() * 100) + "%");
                    }
                }
                all.add(r);
                return action.equals("add") ? ok(r.get(id)) : ok(r);
            }
            case "edit":
            case "edit!":
            case "detail":
            case "detail[]":
            case "delete":
            case "price":
            case "url": {
                List<JsonObject> hits = lookup(all, id, p);
                if (action.equals("delete")) {
                    all.removeAll(hits);
                    // A deleted customer goes whole to the recycle pool, recoverable (1), as deleted now by the user.
                    for (JsonObject hit : route[2].equals("customer") ? hits : new ArrayList<JsonObject>()) {
                        JsonObject recovery = hit.deepCopy();
                        recovery.addProperty("customerRecoveryId", IDS.incrementAndGet());
                        recovery.addProperty("recoveryUsableStatus", 1);
                        recovery.addProperty("createTime", System.currentTimeMillis());
                        if (user != null) recovery.add("userId", user.get("userId"));
                        collection("customerRecovery").add(recovery);
                    }
                    return ok(new JsonPrimitive("删除成功"));
                }
                if (hits.isEmpty() && route[2].equals("friendship") && action.startsWith("edit")) {
                    hits.add(record("friendship", id));
                    hits.get(0).addProperty(id, p.get(id));
                    if (user != null) hits.get(0).add("userId", user.get("userId"));
                }
                if (hits.isEmpty()) return fail("记录不存在");
                JsonObject r = hits.get(0);
                if (action.startsWith("edit")) {
                    for (JsonObject hit : hits) put(hit, p, "params", id);
                    if (route[2].equals("customer")) fillCustomer(r, p);
                    if (route[2].equals("schedule")) fillSchedule(r);
                    if (route[2].equals("customerLoan")) fillLoan(r);
                    return action.equals("edit") ? ok(new JsonPrimitive("修改成功")) : ok(r);
                }
                if (action.equals("price")) return ok(r.has("price") ? r.get("price") : new JsonPrimitive(0));
                if (action.equals("url")) return ok(new JsonPrimitive(String.valueOf(str(r, "contentUrl"))));
                if (action.equals("detail[]")) {
                    JsonArray found = new JsonArray();
                    for (JsonObject hit : hits) found.add(hit);
                    return ok(found);
                }
                if (route[2].equals("customer") || route[2].equals("customerPublic")) {
                    JsonObject dto = new JsonObject();
                    JsonObject customer = r.deepCopy();
                    customer.remove("details");
                    dto.add("customer", customer);
                    // The open sea's details screen reads the shared customer as publicInfo.
                    if (route[2].equals("customerPublic")) dto.add("publicInfo", customer);
                    dto.add("details", r.has("details") ? r.get("details") : new JsonArray());
                    return ok(dto);
                }
                if (route[2].equals("loanTarget")) {
                    // A sales target comes with the loans of its month.
                    JsonObject dto = new JsonObject();
                    dto.add("target", r);
                    dto.add("loanInfos", new JsonArray());
                    return ok(dto);
                }
                if (route[2].equals("order")) return ok(orderDetails(r));
                if (route[2].equals("customerLoan")) {
                    JsonObject dto = new JsonObject();
                    dto.add("loan", r);
                    dto.add("details", r.has("details") ? r.get("details") : new JsonArray());
                    return ok(dto);
                }
                return ok(r);
            }
            case "count": {
                int n = 0;
                for (JsonObject r : all) if (matches(r, p)) n++;
                return ok(new JsonPrimitive(n));
            }
            case "unique":
                return find(all, id, p.get(id)) == null ? ok(new JsonPrimitive("可以添加")) : fail("该客户已存在");
            case "one": {
                // The newest record, the caller's own where the records name their user.
                for (int i = all.size() - 1; i >= 0; i--) {
                    JsonObject r = all.get(i);
                    if (user == null || !r.has("userId") || r.get("userId").equals(user.get("userId"))) return ok(r);
                }
                return ok(new JsonObject());
            }
            default:
                return fail("未知接口");
        }
    }

    /** Records that the request names: by the id field, or by any other *Id / *Ids field it holds. */
    private static List<JsonObject> lookup(List<JsonObject> all, String id, Map<String, String> p) {
        List<JsonObject> hits = new ArrayList<>();
        for (Map.Entry<String, String> e : p.entrySet()) {
            String key = e.getKey().endsWith("Ids") ? e.getKey().substring(0, e.getKey().length() - 1) : e.getKey();
            if (!(key.equals(id) || key.endsWith("Id") || key.endsWith("Number") || key.endsWith("No")) || key.equals("userId")) continue;
            for (String value : e.getValue().split(",")) {
                for (JsonObject r : all) if (value.equals(str(r, key)) && !hits.contains(r)) hits.add(r);
            }
            if (!hits.isEmpty()) return hits;
        }
        return hits;
    }

    /**
     * A list keeps the records whose *Id fields, cash-loan type and category, remind type, and
     * demandState unless 0 (all), equal the request's (minId aside), and that hold the searched
     * text or company name.
     */
    private static boolean matches(JsonObject r, Map<String, String> p) {
        for (Map.Entry<String, String> e : p.entrySet()) {
            String k = e.getKey();
            // isFollow=1 asks for the followed customers alone; 0 asks for all.
            if ((k.endsWith("Id") || k.equals("key") || k.equals("promoteType") || k.equals("cLoanType") || k.equals("category") || k.equals("remindType")
                    || (k.equals("demandState") || k.equals("isFollow")) && !"0".equals(e.getValue())) && !k.equals("minId") && !empty(e.getValue()) && r.has(k)
                    && !e.getValue().equals(str(r, k))) return false;
            // A search text (searchStr, or customerName as the schedule search names it) keeps the records whose customer's name or phone holds it.
            if ((k.equals("searchStr") || k.equals("customerName")) && !empty(e.getValue())
                    && !(str(r, "customerName") + " " + str(r, "customerPhone")).contains(e.getValue())) return false;
            // The company chooser's search keeps the companies whose name holds the text.
            if (k.equals("companyName") && !empty(e.getValue()) && r.has(k) && !str(r, k).contains(e.getValue())) return false;
            // A rule list is one module's rules.
            if (k.equals("ruleModule") && r.has(k) && !e.getValue().equals(str(r, k))) return false;
        }
        return true;
    }

    /**
     * Turns a customer form's answers (item id -> value) into the customer's details, its name
     * and phone, and how complete it is (datePerfect, the share of the form's items answered); a
     * new customer is not followed.
     */
    private static void fillCustomer(JsonObject customer, Map<String, String> p) {
        JsonArray modules = collection("customerModule").get(0).getAsJsonArray("modules");
        JsonArray details = new JsonArray();
        int items = 0;
        for (JsonElement module : modules) {
            for (JsonElement e : module.getAsJsonObject().getAsJsonArray("moduleDtls")) {
                JsonObject item = e.getAsJsonObject();
                items++;
                String value = p.get(str(item, "itemId"));
                if (value == null && customer.has("details")) {
                    for (JsonElement old : customer.getAsJsonArray("details"))
                        if (str(item, "itemId").equals(str(old.getAsJsonObject(), "itemId"))) value = str(old.getAsJsonObject(), "itemVal");
                }
                if (empty(value)) continue;
                JsonObject detail = detail(item, value);
                if ("customerName".equals(str(item, "itemKey")) || "customerPhone".equals(str(item, "itemKey")))
                    customer.addProperty(str(item, "itemKey"), value);
                details.add(detail);
            }
        }
        customer.add("details", details);
        customer.addProperty("datePerfect", items == 0 ? 0 : (double) details.size() / items);
        if (!customer.has("customerType")) customer.addProperty("customerType", 1);
        if (!customer.has("isFollow")) customer.addProperty("isFollow", 0);
    }

    /** A form item's answer as the details screens read it: the item, its value and, for a choice, the chosen option's prompt. */
    private static JsonObject detail(JsonObject item, String value) {
        JsonObject detail = new JsonObject();
        for (String k : new String[]{"itemId", "itemKey", "itemName", "itemCheckType"})
            if (item.has(k)) detail.add(k, item.get(k));
        detail.addProperty("itemVal", value);
        if (item.has("listVerifyItemDtl")) {
            for (JsonElement option : item.getAsJsonArray("listVerifyItemDtl"))
                if (value.equals(str(option.getAsJsonObject(), "dtlKey"))) {
                    detail.addProperty("dtlKey", value);
                    detail.add("dtlPrompt", option.getAsJsonObject().get("dtlPrompt"));
                }
        }
        return detail;
    }

    /**
     * Turns a loan form's answers (item id -> value or option key), kept on the loan, into its
     * fields by item key (loanMoney, loanType, ...), its type's name, and its details: the answered
     * items of each module, as the loan screens read them.
     */
    private static void fillLoan(JsonObject loan) {
        JsonObject form = collection("loanModule").get(0);
        JsonArray details = new JsonArray();
        for (JsonElement m : form.getAsJsonArray("loanModules")) {
            JsonObject module = new JsonObject();
            JsonArray expand = new JsonArray();
            for (JsonElement e : m.getAsJsonObject().getAsJsonArray("moduleDtls")) {
                JsonObject item = e.getAsJsonObject();
                String value = str(loan, str(item, "itemId"));
                if (empty(value)) continue;
                JsonObject detail = detail(item, value);
                if (item.has("itemKey")) loan.addProperty(str(item, "itemKey"), value);
                expand.add(detail);
            }
            module.add("moduleId", m.getAsJsonObject().get("moduleId"));
            module.add("moduleName", m.getAsJsonObject().get("moduleName"));
            module.add("expand", expand);
            details.add(module);
        }
        JsonObject type = find(collection("loanType"), "loanTypeId", str(loan, "loanType"));
        if (type != null) loan.add("loanTypeName", type.get("loanTypeName"));
        loan.add("details", details);
    }

    /**
     * A new order starts at OrderStatus 0 and names its loan type; the answers to the type's items
     * (item id -> value or option key) become its verify rows.
     */
    private static void fillOrder(JsonObject order, Map<String, String> p) {
        order.addProperty("orderStatus", 0);
        order.addProperty("serialNumber", "D" + str(order, "orderId"));
        JsonArray verify = new JsonArray();
        JsonObject type = find(collection("loanType"), "loanTypeId", p.get("loanTypeId"));
        if (type != null && type.has("listLoanTypeDtl")) {
            for (JsonElement e : type.getAsJsonArray("listLoanTypeDtl")) {
                JsonObject item = e.getAsJsonObject();
                String value = p.get(str(item, "itemId"));
                if (empty(value)) continue;
                JsonObject row = new JsonObject();
                row.add("itemId", item.get("itemId"));
                row.add("itemName", item.get("itemName"));
                row.addProperty("itemVal", value);
                for (JsonElement option : item.getAsJsonArray("listVerifyItemDtl"))
                    if (value.equals(str(option.getAsJsonObject(), "dtlKey"))) row.add("dtlPrompt", option.getAsJsonObject().get("dtlPrompt"));
                verify.add(row);
            }
        }
        if (type != null) order.add("loanTypeName", type.get("loanTypeName"));
        order.add("listOrderVerify", verify);
    }

    /**
     * A schedule is one batch for the customers it names: it names its theme (the SCHEDULE_THEME
     * entry whose id, or name as its details give it back, is its title), its start and reminder
     * times as the screens read them, and its first customer.
     */
    private static void fillSchedule(JsonObject schedule) {
        String title = String.valueOf(str(schedule, "scheduleTitle"));
        for (JsonObject theme : dictionary("SCHEDULE_THEME")) {
            if (title.equals(str(theme, "id")) || title.equals(str(theme, "name"))) {
                schedule.add("scheduleTitle", theme.get("id"));
                schedule.add("titleName", theme.get("name"));
            }
        }
        if (schedule.has("startTime")) schedule.add("scheduleStartTime", schedule.get("startTime"));
        if (schedule.has("remindTime")) schedule.add("reminderDate", schedule.get("remindTime"));
        if (!schedule.has("batchNo")) schedule.addProperty("batchNo", "B" + str(schedule, "customerScheduleId"));
        String[] customers = String.valueOf(str(schedule, "customerIds")).split(",");
        schedule.addProperty("number", customers.length);
        JsonObject customer = find(collection("customer"), "customerId", customers[0]);
        if (customer != null) for (String k : new String[]{"customerId", "customerName", "customerPhone"}) schedule.add(k, customer.get(k));
    }

    /** A schedule as its details read it: a row for each of its customers, the theme by its name. */
    private static List<JsonObject> scheduleRows(JsonObject schedule) {
        List<JsonObject> rows = new ArrayList<>();
        for (String id : String.valueOf(str(schedule, "customerIds")).split(",")) {
            JsonObject row = schedule.deepCopy(), customer = find(collection("customer"), "customerId", id);
            row.addProperty("customerId", id);
            if (customer != null) for (String k : new String[]{"customerName", "customerPhone"}) row.add(k, customer.get(k));
            if (schedule.has("titleName")) row.add("scheduleTitle", schedule.get("titleName"));
            rows.add(row);
        }
        return rows;
    }

    /**
     * An order as its details read it: the borrower's age (ageGroup) as given, else from the birth
     * date in an 18-digit ID card number; and acceptLoanDays, the working days from the order to
     * its loan (loanTime), or to today while it is not lent.
     */
    private static JsonObject orderDetails(JsonObject order) {
        JsonObject dto = order.deepCopy();
        java.time.LocalDate today = java.time.LocalDate.now();
        String idCard = String.valueOf(str(order, "idCard"));
        if (!order.has("ageGroup") && idCard.matches("\\d{17}[\\dXx]")) dto.addProperty("ageGroup", java.time.Period.between(
                java.time.LocalDate.parse(idCard.substring(6, 14), java.time.format.DateTimeFormatter.BASIC_ISO_DATE), today).getYears());
        if (!order.has("createTime")) return dto;
        java.time.LocalDate day = date(order.get("createTime")), end = order.has("loanTime") ? date(order.get("loanTime")) : today;
        int days = 0;
        for (; day.isBefore(end); day = day.plusDays(1)) if (day.plusDays(1).getDayOfWeek().getValue() <= 5) days++;
        dto.addProperty("acceptLoanDays", days);
        return dto;
    }

    private static java.time.LocalDate date(JsonElement millis) {
        return java.time.Instant.ofEpochMilli(millis.getAsLong()).atZone(java.time.ZoneId.systemDefault()).toLocalDate();
    }

    private static List<JsonObject> dictionary(String key) {
        List<JsonObject> entries = new ArrayList<>();
        for (JsonObject r : collection("sysdict")) if (key.equals(str(r, "key"))) entries.add(r);
        return entries;
    }

    private static double score(JsonObject user) {
        return user.has("creditScore") ? user.get("creditScore").getAsDouble() : 0;
    }

    private static double beaten(JsonObject user) {
        int below = 0, others = collection("user").size() - 1;
        for (JsonObject other : collection("user")) if (score(other) < score(user)) below++;
        return others == 0 ? 0 : (double) below / others;
    }

    /** CRM counts: all customers, loans, follow-up records and schedules, and those of this week, month and quarter. */
    private static JsonObject salesCounts() {
        JsonObject dto = new JsonObject();
        dto.addProperty("customerNumbers", collection("customer").size());
        dto.addProperty("loanNumbers", collection("customerLoan").size());
        dto.addProperty("recordNumbers", collection("keepupRecord").size());
        dto.addProperty("scheduleNumbers", collection("schedule").size());
        long day = 24 * 3600 * 1000L, now = System.currentTimeMillis();
        String[] spans = {"week", "month", "quarter"};
        long[] lengths = {7 * day, 30 * day, 91 * day};
        for (int i = 0; i < spans.length; i++) {
            dto.addProperty(spans[i] + "customers", since(collection("customer"), now - lengths[i]));
            dto.addProperty(spans[i] + "schedules", since(collection("schedule"), now - lengths[i]));
        }
        return dto;
    }

    private static int since(List<JsonObject> all, long from) {
        int n = 0;
        for (JsonObject r : all) if (r.has("createTime") && r.get("createTime").getAsLong() >= from) n++;
        return n;
    }

    /** Loans by status: how many, and their sum in units of 10,000 (万元). */
    private static JsonObject loanCounts() {
        Map<String, JsonObject> byStatus = new LinkedHashMap<>();
        for (JsonObject loan : collection("customerLoan")) {
            String status = String.valueOf(str(loan, "loanStatus"));
            JsonObject kit = byStatus.computeIfAbsent(status, k -> {
                JsonObject o = new JsonObject();
                o.addProperty("statusName", k);
                o.addProperty("loanstatus", k.matches("\\d+") ? Integer.parseInt(k) : 0);
                o.addProperty("total", 0);
                o.addProperty("totalmoney", 0f);
                return o;
            });
            kit.addProperty("total", kit.get("total").getAsInt() + 1);
            double money = String.valueOf(str(loan, "loanMoney")).matches("[0-9.]+") ? Double.parseDouble(str(loan, "loanMoney")) : 0;
            kit.addProperty("totalmoney", kit.get("totalmoney").getAsDouble() + money / 10000);
        }
        JsonArray info = new JsonArray();
        byStatus.values().forEach(info::add);
        JsonObject dto = new JsonObject();
        dto.addProperty("time", new java.text.SimpleDateFormat("yyyy-MM").format(new java.util.Date()));
        dto.add("info", info);
        return dto;
    }

    /**
     * Another user as the caller sees them: the user type as a number (1 B, 2 C), the follow
     * status, and the caller's friendship record of them (remark name, mobile, picture, remark).
     */
    private static JsonObject friendOf(JsonObject user, JsonObject other) {
        JsonObject dto = publicUser(other);
        dto.addProperty("userType", "C".equals(str(other, "userType")) ? 2 : 1);
        dto.addProperty("headImage", str(other, "headImgUrl"));
        dto.addProperty("followStatus", user == null ? 0 : followStatus(user, other));
        if (user == null || user == other) return dto;
        JsonObject friendship = null;
        for (JsonObject f : collection("friendship"))
            if (user.get("userId").equals(f.get("userId")) && str(other, "userId").equals(str(f, "friendId"))) friendship = f;
        if (friendship == null) {
            friendship = record("friendship", "friendshipId");
            friendship.add("userId", user.get("userId"));
            friendship.addProperty("friendId", str(other, "userId"));
        }
        for (String k : new String[]{"friendshipId", "friendRemarkName", "friendMobile", "friendImgUrl", "remark"})
            if (friendship.has(k)) dto.add(k, friendship.get(k));
        return dto;
    }

    /** 0 strangers, 1 each follows the other, 2 the user follows the other, 3 the other follows the user. */
    private static int followStatus(JsonObject user, JsonObject other) {
        boolean mine = follows(user, str(other, "userId")), theirs = follows(other, str(user, "userId"));
        return mine && theirs ? 1 : mine ? 2 : theirs ? 3 : 0;
    }

    private static boolean follows(JsonObject user, String friendId) {
        for (JsonObject f : collection("follow"))
            if (user.get("userId").equals(f.get("userId")) && String.valueOf(friendId).equals(str(f, "friendId"))) return true;
        return false;
    }

    private static boolean same(JsonObject r, Map<String, String> p, String field) {
        return empty(p.get(field)) || !r.has(field) || p.get(field).equals(str(r, field));
    }

    /** A page of PAGE_SIZE records after the row number "after", each numbered in the field given. */
    private static JsonArray page(List<JsonObject> found, String after, String field) {
        long from = empty(after) ? 0 : Long.parseLong(after);
        JsonArray page = new JsonArray();
        for (int i = (int) from; i < found.size() && page.size() < PAGE_SIZE; i++) {
            JsonObject row = found.get(i).deepCopy();
            row.addProperty(field, i + 1);
            page.add(row);
        }
        return page;
    }

    /** A user search keeps the users whose mobile or name holds the searched text. */
    private static boolean named(JsonObject r, Map<String, String> p) {
        String text = p.getOrDefault("content", p.getOrDefault("mobile", p.getOrDefault("key", p.get("userName"))));
        return empty(text) || String.valueOf(str(r, "mobile")).contains(text) || String.valueOf(str(r, "userName")).contains(text);
    }

    private static JsonArray remind(int rows) {
        JsonObject item = new JsonObject();
        item.addProperty("rows", rows);
        item.addProperty("remindDate", System.currentTimeMillis());
        JsonArray list = new JsonArray();
        list.add(item);
        return list;
    }

    private static JsonObject record(String collection, String id) {
        JsonObject r = new JsonObject();
        r.addProperty(id, IDS.incrementAndGet());
        collection(collection).add(r);
        return r;
    }

    private static void put(JsonObject r, Map<String, String> p, String... skip) {
        outer:
        for (Map.Entry<String, String> e : p.entrySet()) {
            for (String s : skip) if (s.equals(e.getKey())) continue outer;
            // An emptied field is cleared, so that a number field is never read from "".
            if (empty(e.getValue())) r.remove(e.getKey());
            else r.addProperty(e.getKey(), e.getValue());
        }
    }

    private static JsonObject publicUser(JsonObject account) {
        JsonObject copy = account.deepCopy();
        copy.remove("password");
        copy.remove("payPassword");
        return copy;
    }

    /** A user's company is stored by its id; the company's name is read back with it. */
    private static void companyName(JsonObject user) {
        JsonObject company = find(collection("company"), "companyId", str(user, "companyId"));
        if (company != null) user.add("companyName", company.get("companyName"));
    }

    /** Metres between two points given in degrees, on a sphere of the earth's mean radius. */
    private static double distance(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(a));
    }

    private static Map<String, String> withMobile(Map<String, String> p, JsonObject user) {
        Map<String, String> copy = new HashMap<>(p);
        copy.putIfAbsent("mobile", str(user, "mobile"));
        return copy;
    }

    private static boolean codeMatches(Map<String, String> p) {
        String code = p.getOrDefault("registerCode", p.getOrDefault("code", p.get("verifyCode")));
        return code != null && code.equals(CODES.get(String.valueOf(p.get("mobile"))));
    }

    private static JsonObject find(List<JsonObject> all, String field, String value) {
        if (value == null) return null;
        for (JsonObject r : all) if (value.equals(str(r, field))) return r;
        return null;
    }

    private static String str(JsonObject r, String field) {
        JsonElement e = r.get(field);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static boolean empty(String s) {
        return s == null || s.isEmpty();
    }

    private static JsonObject ok(JsonElement data) {
        return response(SUCCESS, "成功", data);
    }

    private static JsonObject fail(String message) {
        return response(FAILURE, message, JsonNull.INSTANCE);
    }

    private static JsonObject response(int code, String message, JsonElement data) {
        JsonObject r = new JsonObject();
        r.addProperty(CODE, code);
        r.addProperty(MESSAGE, message);
        r.add(DATA, data);
        return r;
    }

    // ---- the app's encrypted "params" field ----

    /**
     * Decrypts a "params" field with the AES key handed to the device (the one its deviceKey
     * header names first); the plain text is JSON or a form string.
     */
    private static Map<String, String> decryptParams(HttpExchange ex, String value) {
        String key = DEVICE_KEYS.get(String.valueOf(ex.getRequestHeaders().getFirst("deviceKey")));
        List<String> keys = new ArrayList<>();
        if (key != null) keys.add(key);
        keys.addAll(DEVICE_KEYS.values());
        for (String k : keys) {
            String plain = cipher("decrypt", k, value);
            // Another device's key fails the padding or, now and then, decrypts to bytes that are no text.
            if (plain == null || plain.equals(value) || plain.indexOf('\uFFFD') >= 0) continue;
            plain = plain.trim();
            if (plain.startsWith("{")) {
                Map<String, String> map = new LinkedHashMap<>();
                for (Map.Entry<String, JsonElement> e : JsonParser.parseString(plain).getAsJsonObject().entrySet())
                    map.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
                return map;
            }
            return form(plain);
        }
        return new HashMap<>();
    }

    /**
     * The "params" encoding of the app's requests (core/util/CipherUtil): AES/ECB/PKCS5Padding,
     * the key being the first 16 bytes of the key text, zero-padded; Base64 on the wire.
     * Answers the text unchanged when it can't be decrypted.
     */
    private static String cipher(String method, String key, String text) {
        try {
            javax.crypto.Cipher c = javax.crypto.Cipher.getInstance("AES/ECB/PKCS5Padding");
            byte[] k = java.util.Arrays.copyOf(String.valueOf(key).getBytes(StandardCharsets.UTF_8), 16);
            boolean encrypt = method.equals("encrypt");
            c.init(encrypt ? javax.crypto.Cipher.ENCRYPT_MODE : javax.crypto.Cipher.DECRYPT_MODE,
                    new javax.crypto.spec.SecretKeySpec(k, "AES"));
            return encrypt ? Base64.getEncoder().encodeToString(c.doFinal(text.getBytes(StandardCharsets.UTF_8)))
                    : new String(c.doFinal(Base64.getMimeDecoder().decode(text)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return text;
        }
    }

    /** The app's built-in key (CryptoUtils.KEY), which the aesKey handed to a device is encrypted with. */
    private static String appKey() {
        try {
            return (String) Class.forName("com.tornefen.core.util.CryptoUtils").getField("KEY").get(null);
        } catch (Exception | LinkageError e) {
            return "";
        }
    }

    // ---- qiniu upload host ----

    private static String uploadToken(String bucket) {
        String policy = "{\"scope\":\"" + bucket + "\",\"deadline\":" + (System.currentTimeMillis() / 1000 + 3600) + "}";
        // The second part is random hex here, unlike a Qiniu token, whose second part is the
        // HMAC-SHA1 of the encoded policy under the secret key.
        return "stub:" + hex(10) + ":" + Base64.getUrlEncoder().encodeToString(policy.getBytes(StandardCharsets.UTF_8));
    }

    private static void qiniuUpload(HttpExchange ex, Map<String, byte[]> parts) throws Exception {
        byte[] file = parts.get("file");
        // Any upload token passes here, as long as one is sent; Qiniu checks the token's signature
        // and deadline and refuses the upload when either fails.
        if (file == null || parts.get("token") == null) {
            send(ex, 400, "{\"error\":\"file or token missing\"}".getBytes(StandardCharsets.UTF_8), "application/json");
            return;
        }
        // The hash answered is the file's SHA-1 in hex, unlike Qiniu, which answers its own etag
        // in URL-safe Base64.
        String hash = hex(MessageDigest.getInstance("SHA-1").digest(file));
        String key = parts.containsKey("key") ? new String(parts.get("key"), StandardCharsets.UTF_8) : hash;
        FILES.put(key, file);
        ex.getResponseHeaders().add("X-Reqid", hex(8));
        send(ex, 200, ("{\"key\":\"" + key + "\",\"hash\":\"" + hash + "\"}").getBytes(StandardCharsets.UTF_8), "application/json");
    }

    // ---- lorritor identity verification and brivavia device fingerprint: plain stand-ins ----

    private static void identityServer(HttpExchange ex, byte[] body, String type) throws Exception {
        JsonObject r = new JsonObject();
        r.addProperty("ret_code", "000000");
        r.addProperty("ret_msg", "交易成功");
        if (type.startsWith("multipart/")) {
            byte[] photo = multipart(body, type).get("buf_photo");
            String key = hex(8);
            if (photo != null) FILES.put(key, photo);
            r.addProperty("filename", key);
        } else {
            String text = openSigned(new String(body, StandardCharsets.UTF_8).trim());
            Map<String, String> p = text.startsWith("{") ? new HashMap<>() : form(text);
            if (text.startsWith("{")) {
                for (Map.Entry<String, JsonElement> e : JsonParser.parseString(text).getAsJsonObject().entrySet())
                    if (e.getValue().isJsonPrimitive()) p.put(e.getKey(), e.getValue().getAsString());
            }
            r.addProperty("trade_code", p.get("trade_code"));
            r.addProperty("oid_authorder", p.getOrDefault("oid_authorder", hex(12)));
            r.addProperty("token", hex(16));
            for (String side : new String[]{"front_card", "back_card"}) {
                byte[] card = p.get(side) == null ? null : FILES.get(p.get(side));
                if (card != null) form(cardText(card)).forEach(r::addProperty);
            }
            // The video face check: T when the living photo uploaded shows a face, F when it shows none.
            if ("1023".equals(p.get("trade_code")))
                r.addProperty("result_auth", showsFace(p.get("photo_living") == null ? null : FILES.get(p.get("photo_living"))) ? "T" : "F");
            // The video upload keeps the clip, served at its address, and answers its MD5.
            if ("1024".equals(p.get("trade_code"))) {
                byte[] video = Base64.getMimeDecoder().decode(p.getOrDefault("video", ""));
                String key = hex(8) + ".mp4";
                FILES.put(key, video);
                r.addProperty("url_video", base(ex) + "/files/" + key);
                r.addProperty("md5_video", hex(MessageDigest.getInstance("MD5").digest(video)));
            }
        }
        send(ex, 200, GSON.toJson(r).getBytes(StandardCharsets.UTF_8), "application/json;charset=utf-8");
    }

    /**
     * The OCR of an ID card photo. The stand-in reads no print: it reads the card's fields, in the
     * reply's names as a form (id_name=...&id_no=...), from a QR code on the photo; none when there is none.
     */
    private static String cardText(byte[] photo) {
        try {
            java.awt.image.BufferedImage image = javax.imageio.ImageIO.read(new java.io.ByteArrayInputStream(photo));
            int w = image.getWidth(), h = image.getHeight();
            return new com.google.zxing.qrcode.QRCodeReader().decode(new com.google.zxing.BinaryBitmap(new com.google.zxing.common.HybridBinarizer(
                    new com.google.zxing.RGBLuminanceSource(w, h, image.getRGB(0, 0, w, h, null, 0, w))))).getText();
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Whether a photo shows a face, as the face engine's stand-in (com.hotvision) tells it: a photo
     * with contrast (a luma spread of 10 or more) is taken to hold one.
     */
    private static boolean showsFace(byte[] photo) {
        try {
            java.awt.image.BufferedImage image = javax.imageio.ImageIO.read(new java.io.ByteArrayInputStream(photo));
            double sum = 0, squares = 0, n = image.getWidth() * image.getHeight();
            for (int x = 0; x < image.getWidth(); x++) {
                for (int y = 0; y < image.getHeight(); y++) {
                    int rgb = image.getRGB(x, y);
                    double luma = 0.299 * (rgb >> 16 & 0xff) + 0.587 * (rgb >> 8 & 0xff) + 0.114 * (rgb & 0xff);
                    sum += luma;
                    squares += luma * luma;
                }
            }
            return Math.sqrt(squares / n - (sum / n) * (sum / n)) >= 10;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Opens the SDK's signed body {auth_key, nonce, key, data, sign} (lorritor/crypto/RequestSigner):
     * key is aesKey + hmacKey under AES/CBC with the first 16 bytes of SHA-256(auth_key) and
     * iv = nonce, data the request under aesKey. Answers the text as it came when it isn't one.
     */
    private static String openSigned(String text) {
        try {
            JsonObject signed = JsonParser.parseString(text).getAsJsonObject();
            if (!signed.has("data")) return text;
            byte[] nonce = Base64.getDecoder().decode(signed.get("nonce").getAsString());
            byte[] wrap = java.util.Arrays.copyOf(MessageDigest.getInstance("SHA-256")
                    .digest(signed.get("auth_key").getAsString().getBytes(StandardCharsets.UTF_8)), 16);
            byte[] keys = aesCbc(wrap, nonce, Base64.getDecoder().decode(signed.get("key").getAsString()));
            byte[] data = aesCbc(java.util.Arrays.copyOf(keys, 16), nonce, Base64.getDecoder().decode(signed.get("data").getAsString()));
            return new String(data, StandardCharsets.UTF_8).trim();
        } catch (Exception e) {
            return text;
        }
    }

    private static byte[] aesCbc(byte[] key, byte[] iv, byte[] data) throws Exception {
        javax.crypto.Cipher c = javax.crypto.Cipher.getInstance("AES/CBC/PKCS5Padding");
        c.init(javax.crypto.Cipher.DECRYPT_MODE, new javax.crypto.spec.SecretKeySpec(key, "AES"),
                new javax.crypto.spec.IvParameterSpec(iv));
        return c.doFinal(data);
    }

    private static void fingerprintServer(HttpExchange ex, byte[] body) throws Exception {
        JsonObject r = new JsonObject();
        r.addProperty("fingerprint", hex(MessageDigest.getInstance("SHA-256").digest(body)));
        r.addProperty("token", UUID.randomUUID().toString());
        r.addProperty("interval", 24 * 3600 * 1000L);
        send(ex, 200, GSON.toJson(r).getBytes(StandardCharsets.UTF_8), "application/json;charset=utf-8");
    }

    /**
     * The liveness SDK's server: run statistics are kept; its permission query is the SDK's
     * licence check, and a licence server's stand-in always refuses.
     */
    private static void livenessServer(HttpExchange ex, String path, byte[] body) throws IOException {
        JsonObject r = new JsonObject();
        if (path.endsWith("/permission")) {
            r.addProperty("permission", 0);
        } else {
            JsonObject stat = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
            collection("livenessStat").add(stat);
        }
        send(ex, 200, GSON.toJson(r).getBytes(StandardCharsets.UTF_8), "application/json;charset=utf-8");
    }

    // ---- HTTP helpers ----

    private static Map<String, String> form(String text) {
        Map<String, String> map = new LinkedHashMap<>();
        if (text == null || text.isEmpty() || text.trim().startsWith("{")) return map;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq <= 0) continue;
            map.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return map;
    }

    private static Map<String, byte[]> multipart(byte[] body, String type) {
        Map<String, byte[]> parts = new HashMap<>();
        String boundary = "--" + type.replaceFirst(".*boundary=\"?([^\";]+)\"?.*", "$1");
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) continue;
            String headers = part.substring(0, head);
            String name = headers.replaceFirst("(?s).*?(?<![a-z])name=\"([^\"]*)\".*", "$1");
            String content = part.substring(head + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            parts.put(name, content.getBytes(StandardCharsets.ISO_8859_1));
        }
        return parts;
    }

    private static void send(HttpExchange ex, int status, byte[] bytes, String type) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String hex(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        return hex(b);
    }

    private static String hex(byte[] b) {
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }
}

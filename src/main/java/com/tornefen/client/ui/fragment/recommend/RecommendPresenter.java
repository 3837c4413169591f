/*
 * Drives the loan application form. It loads customer or order data into shared maps, builds the
 * form's item list from the loan-init response, and records picker and image choices in each
 * item's remark. Submitting validates the items and fetches an upload token. It then uploads image
 * paths one at a time through recursive calls and upload callbacks, collects the remarks into
 * params, and sends either a create or an edit request. The observer classes in this package read
 * and write its package-private fields, so the expected order is: load data, initNewLoan, user
 * edits, then submitLoan.
 */
package com.tornefen.client.ui.fragment.recommend;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.tornefen.basic.crm.dto.CustomerModuleDTO;
import com.tornefen.basic.crm.dto.LoanInitDTO;
import com.tornefen.basic.crm.dto.VerifyItemDTO;
import com.tornefen.basic.crm.event.OnAddressFieldEvent;
import com.tornefen.basic.crm.event.OnChoiceFieldEvent;
import com.tornefen.basic.crm.event.OnImageFieldEvent;
import com.tornefen.basic.crm.event.OnTimeHMEvent;
import com.tornefen.basic.crm.event.OnTimeYMDEvent;
import com.tornefen.basic.crm.event.OnTimeYMDHMEvent;
import com.tornefen.basic.crm.query.CustomerDetailsQuery;
import com.tornefen.basic.crm.query.OrderDetailsQuery;
import com.tornefen.basic.dto.ListLoanTypeDtlDTO;
import com.tornefen.basic.dto.ListVerifyItemDtlDTO;
import com.tornefen.basic.dto.QiNiuDTO;
import com.tornefen.basic.dto.SpecialFieldDTO;
import com.tornefen.client.R;
import com.tornefen.client.base.mvp.FragmentPresenter;
import com.tornefen.core.CoreApplication;
import com.tornefen.core.db.entity.Area;
import com.tornefen.core.db.entity.User;
import com.tornefen.core.di.ForApplication;
import com.tornefen.core.im.ConversationManager;
import com.tornefen.core.util.MediaPathResolver;
import com.tornefen.http.CommonResponse;
import com.tornefen.http.QNUploadManager;
import com.jiahuaandroid.basetools.utils.BitmapUtils;
import com.yalantis.ucrop.entity.LocalMedia;

import io.reactivex.Observable;

import java.io.File;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

/**
 * 类描述：贷款申请
 */
public class RecommendPresenter extends FragmentPresenter<RecommendContract.RecommendView, RecommendModel> implements RecommendContract.RecommendPresenter {
    /*参数集合*/
    public static final String KEY_CUSTOMER_ID = "customerId";
    /**
     * Whether this key is present in params decides, in submitToServer, between the edit request
     * and the create request; only loadCustomerById sets it.
     */
    public static final String KEY_LOAN_DEMAND_ID = "loanDemandId";
    public static final String KEY_USER_ID_STR = "userIdStr";
    /**
     * Items with either of these two ids are dropped from the loan-init list by isNotBasicItem.
     */
    private static final String ITEM_ID_EXCLUDED_FIRST = "1100";
    private static final String ITEM_ID_EXCLUDED_SECOND = "1101";
    /**
     * An option whose itemId equals this makes onChoiceItemClick merge the chosen loan type's
     * items, which are looked up in loanTypeItems by the option's dtlKey.
     */
    private static final String ITEM_ID_DEPENDENT = "1102";//贷款类型
    /**
     * When non-empty, VerifyItemsObserver appends the loanTypeItems list stored under this id to
     * the form.
     */
    String loanTypeId = "";
    String customerName = "";
    /*各 Event*/
    private OnAddressFieldEvent addressEvent;
    /**
     * Each event field holds the last event of its kind, so that the matching selected or cancel
     * callback can update that item at its position; each callback therefore needs its event to
     * have arrived first.
     */
    private OnChoiceFieldEvent choiceEvent;
    private OnTimeHMEvent timeHMEvent;
    private OnTimeYMDEvent timeYMDEvent;
    private OnTimeYMDHMEvent timeYMDHMEvent;
    private OnImageFieldEvent imageEvent;
    /*网络请求参数*/
    private Map<String, String> params = new HashMap<>();
    /*所有VerifyItem数据集合*/
    private List<VerifyItemDTO> allItems = new ArrayList<>();
    /*需要上传资料的VerifyItem数据集合*/
    List<VerifyItemDTO> uploadItems = new ArrayList<>();
    /**
     * Set by QiNiuTokenObserver before any upload starts; uploadFile reads its private token and
     * its URL prefix.
     */
    QiNiuDTO qiniuToken;
    /**
     * Index into uploadItems of the item being uploaded; advanceUpload moves it on.
     */
    int uploadItemIndex;
    /**
     * Index of the next path in the current item's comma-split remark; reset to 0 for each item.
     */
    int uploadImageIndex;
    List<ListVerifyItemDtlDTO> expandItems = new ArrayList<>();
    /*贷款类型的String和VerifyItem*/
    Map<String, List<VerifyItemDTO>> loanTypeItems = new HashMap<>();
    /**
     * Prefill source keyed by item key, holding order fields, the user's name and mobile, and the
     * realname from loadCustomerByName; fillItemValue copies matching entries into item remarks.
     */
    Map<String, String> values = new HashMap<>();
    @ForApplication(name = "Application")
    @Inject
    protected CoreApplication coreApplication;
    private User currentUser;
    /**
     * Set to true when order details arrive, after which filterByRemark drops every item without a
     * prefilled remark.
     */
    boolean orderLoaded;

    @Inject
    public RecommendPresenter() {
    }

    @Override
    public void loadCustomerById(BigInteger customerId) {
        // The id is stored as the loan demand id, so a later submit sends the edit request;
        // OrderDetailsObserver then fills values and rebuilds the form.
        OrderDetailsQuery orderDetailsQuery = new OrderDetailsQuery();
        orderDetailsQuery.setLoanDemandId(customerId);
        params.put(KEY_LOAN_DEMAND_ID, String.valueOf(customerId));

        model.queryOrderDetails(orderDetailsQuery)
                .compose(ioTransformer())
                .map(CommonResponse::getData)
                .compose(mainThreadTransformer())
                .subscribe(new OrderDetailsObserver(this));
    }

    @Override
    public void attachContext(Context context) {
        // Opens a private chat with the value stored under "creator" in values, which is null
        // until loaded data has put that key in the map.
        ConversationManager.getInstance().startPrivateChat(context, values.get("creator"));
    }

    @Override
    public void loadOrderById(BigInteger customerId) {
        // Stores the id as the customer id for the submit and loads customer details;
        // CustomerDetailsObserver then sets the name and expand entries and rebuilds the form.
        params.put(KEY_CUSTOMER_ID, String.valueOf(customerId));
        CustomerDetailsQuery customerDetailsQuery = new CustomerDetailsQuery();
        customerDetailsQuery.setCustomerId(customerId);
        model.queryCustomerDetails(customerDetailsQuery)
                .compose(ioTransformer())
                .map(CommonResponse::getData)
                .compose(mainThreadTransformer())
                .subscribe(new CustomerDetailsObserver(this));

    }

    @Override
    public void initNewLoan() {
        // The user's name and mobile go into values before the loan-init query, so fillItemValue
        // can prefill them. The response then becomes one flat item stream: loan types are cached,
        // each module becomes a header row followed by its items, and basic ids and empty choice
        // or image items are dropped. The remaining items are prefilled, and after an order load
        // only the prefilled ones survive.
        model.getCurrentUser()
                .flatMap(user -> {
                    values.put("realname", user.getUserName());
                    values.put("mobile", user.getMobile());
                    return model.queryLoanInit();
                })
                .compose(ioTransformer())
                .map(CommonResponse::getData)
                .map(this::extractLoanModules)
                .map(this::flattenModules)
                .flatMap(Observable::fromIterable)
                .filter(this::isNotBasicItem)
                .filter(this::hasContent)
                .map(this::fillItemValue)
                .filter(this::filterByRemark)
                .toList()
                .flatMapObservable(Observable::just)
                .compose(mainThreadTransformer())
                .subscribe(new VerifyItemsObserver(this));
    }

    /**
     * 获取全部填好的vertifyItem的列表 是否含有已填好的项目
     */
    private boolean filterByRemark(VerifyItemDTO dto) {
        // Before an order is loaded, every item passes. After that, items with an empty remark are
        // dropped, and this includes module headers, which are built without a remark.
        return !orderLoaded || !TextUtils.isEmpty(dto.getRemark());
    }

    private boolean isNotBasicItem(VerifyItemDTO dto) {
        return !ITEM_ID_EXCLUDED_FIRST.equals(String.valueOf(dto.getItemId())) && !ITEM_ID_EXCLUDED_SECOND.equals(String.valueOf(dto.getItemId()));
    }

    /**
     * 提取基础的贷款类型及Map
     */
    private List<CustomerModuleDTO> extractLoanModules(LoanInitDTO dto) {
        // Caches each loan type's item list under its id as a string, the key that
        // onChoiceItemClick and VerifyItemsObserver look up; the modules themselves are passed on
        // to flattenModules.
        for (SpecialFieldDTO specialFieldDTO : dto.getLoanTypes()) {
            loanTypeItems.put(String.valueOf(specialFieldDTO.getLoanTypeId()),
                    buildLoanTypeItems(specialFieldDTO.getLoanTypeName(), specialFieldDTO.getListLoanTypeDtl()));

        }
        return dto.getLoanModules();
    }

    /**
     * 构建贷款类型的VerifyItem并返回
     */
    private List<VerifyItemDTO> buildLoanTypeItems(String loanTypeName, List<ListLoanTypeDtlDTO> details) {
        List<VerifyItemDTO> verifyItemDTOS = new ArrayList<>();
        // A header row of type Integer.MAX_VALUE, named after the loan type, comes first only when
        // the type has details, and validateItems skips such rows; null details give an empty
        // list.
        if (details != null && !details.isEmpty()) {
            VerifyItemDTO placeholder = new VerifyItemDTO();
            placeholder.setItemCheckType(Integer.MAX_VALUE);
            placeholder.setItemName(loanTypeName);
            placeholder.setCopy(true);
            verifyItemDTOS.add(placeholder);
        }
        if (details != null) {
            for (ListLoanTypeDtlDTO listLoanTypeDtlDTO : details) {
                VerifyItemDTO child = toVerifyItem(listLoanTypeDtlDTO);
                verifyItemDTOS.add(child);
            }
        }
        return verifyItemDTOS;
    }

    /**
     * ListLoanTypeDtlDTO转换成VerifyItemDTO
     */
    private VerifyItemDTO toVerifyItem(ListLoanTypeDtlDTO srcDto) {
        VerifyItemDTO dto = new VerifyItemDTO();
        dto.setItemName(srcDto.getItemName());
        dto.setItemCheckType(srcDto.getItemCheckType());
        dto.setImageNumber(srcDto.getImageNumber());
        dto.setItemId(srcDto.getItemId());
        // The options are copied into a new list, so adding to or removing from this item's list
        // does not change the source DTO's list.
        dto.setListVerifyItemDtl(new ArrayList<>());
        dto.getListVerifyItemDtl().addAll(srcDto.getListVerifyItemDtl());
        dto.setIsRequired(srcDto.getIsRequired());
        dto.setKeyboardType(srcDto.getKeyboardType());
        dto.setItemKey(srcDto.getItemKey());
        dto.setCopy(true);
        // These items are prefilled here because they reach the form through loanTypeItems and
        // never pass the fillItemValue step of the initNewLoan stream.
        fillItemValue(dto);
        return dto;
    }

    /**
     * 填充dto的address、remark
     */
    private VerifyItemDTO fillItemValue(VerifyItemDTO dto) {
        // Stops at the first values key equal to the item's key. In the type 5 branch the stored
        // value is a comma-separated list of area codes. Each code is looked up with
        // model.findArea, and the names are joined into the address while the codes stay as the
        // remark. A lookup that throws only leaves that name out. Example: "p,c", where p and c
        // map to names P and C, gives the address "PC" and the remark "p,c".
        for (String key : values.keySet()) {
            if (dto.getItemCheckType() == 5 && key.equals(dto.getItemKey())) {
                String itemAddress = "";
                String itemKey = values.get(key);
                //服务器返回的地址是省 / 市 / 区-code,如果有区再加一级
                if (!TextUtils.isEmpty(itemKey)) {
                    String[] areaArr = itemKey.split(",");
                    for (String s : areaArr) {
                        try {
                            Area area = model.findArea(s);
                            itemAddress = itemAddress + area.getAreaName();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                dto.setAddress(itemAddress);
                dto.setRemark(values.get(key));
                break;
            }
            // For type 1 the stored value is an option key, shown as that option's prompt text;
            // collectImageParams maps the prompt back to the key on submit. If no option matches,
            // the remark stays as it was.
            if (dto.getItemCheckType() == 1 && key.equals(dto.getItemKey())) {
                for (ListVerifyItemDtlDTO listVerifyItemDtlDTO : dto.getListVerifyItemDtl()) {
                    if (listVerifyItemDtlDTO.getDtlKey().equals(values.get(key))) {
                        dto.setRemark(listVerifyItemDtlDTO.getDtlPrompt());
                        break;
                    }
                }
                break;
            }
            if (key.equals(dto.getItemKey())) {
                dto.setRemark(values.get(key));
                break;
            }
        }
        return dto;
    }

    /**
     * 判断ItemDTO中的内容
     */
    private boolean hasContent(VerifyItemDTO dto) {
        // Types 1 and 2 are dropped when they have no options, and type 6 when its image number is
        // 0; every other type is kept.
        boolean load = true;
        if (dto.getItemCheckType() == 1 || dto.getItemCheckType() == 2) {
            //判断option和checkbox选项是否为空的情况
            if (dto.getListVerifyItemDtl().isEmpty()) {
                load = false;
            }
        } else if (dto.getItemCheckType() == 6) {
            if (dto.getImageNumber() == 0) {
                load = false;
            }
        }
        return load;
    }

    private List<VerifyItemDTO> flattenModules(List<CustomerModuleDTO> modules) {
        List<VerifyItemDTO> itemDTOS = new ArrayList<>();
        for (CustomerModuleDTO m : modules) {
            // A module with null or empty details adds nothing, not even a header.
            if (m.getModuleDtls() == null || m.getModuleDtls().isEmpty()) {
                continue;
            }
            // Each non-empty module adds a header row just before its own items, which keeps the
            // grouping in the flat list.
            VerifyItemDTO dto = createModuleHeader(m.getModuleName());
            itemDTOS.add(dto);
            itemDTOS.addAll(m.getModuleDtls());
        }
        return itemDTOS;
    }

    /**
     * 创建module头的dto
     */
    private VerifyItemDTO createModuleHeader(String moduleName) {
        VerifyItemDTO headerDto = new VerifyItemDTO();
        headerDto.setItemCheckType(Integer.MAX_VALUE);
        if (!"资质信息".equals(moduleName)) {//moduleName是资质信息的是不用验证的
            headerDto.setIsValidate(1);
        }
        headerDto.setItemName(moduleName);
        return headerDto;
    }

    /**
     * 地址选择
     */
    @Override
    public void onAddressFieldEvents(OnAddressFieldEvent event) {
        // Kept so that onAddressSelected knows which item and position to update.
        addressEvent = event;
        if (isViewAttached()) {
            getView().showAddressPicker();
        }
    }

    /**
     * 单/多选事件
     */
    @Override
    public void onChoiceFieldEvent(OnChoiceFieldEvent event) {
        choiceEvent = event;
        if (isViewAttached()) {
            // The picker lists the clicked item's own options, and the chosen one comes back
            // through onChoiceItemClick.
            getView().showChoiceItems(event.getVerifyItemDTO().getListVerifyItemDtl());
        }
    }

    /**
     * 点击选择时间
     */
    @Override
    public void onTimeHMEvent(OnTimeHMEvent event) {
        timeHMEvent = event;
        if (isViewAttached()) {
            getView().showHmPicker();
        }
    }

    @Override
    public void onHmSelected(Date date) {
        // The chosen time is stored as epoch milliseconds in string form. The cancel callback
        // clears it to an empty string, which makes a required item fail validation.
        timeHMEvent.getVerifyItemDTO().setRemark(String.valueOf(TimeUtils.date2Millis(date)));
        if (isViewAttached()) {
            getView().updateVerifyItem(timeHMEvent.getPosition(), timeHMEvent.getVerifyItemDTO());
        }
    }

    @Override
    public void onHmCancel() {
        timeHMEvent.getVerifyItemDTO().setRemark("");
        if (isViewAttached()) {
            getView().updateVerifyItem(timeHMEvent.getPosition(), timeHMEvent.getVerifyItemDTO());
        }
    }

    @Override
    public void onTimeYMDEvent(OnTimeYMDEvent event) {
        timeYMDEvent = event;
        if (isViewAttached()) {
            getView().showYmdPicker();
        }
    }

    @Override
    public void onYmdSelected(Date date) {
        timeYMDEvent.getVerifyItemDTO().setRemark(String.valueOf(TimeUtils.date2Millis(date)));
        if (isViewAttached()) {
            getView().updateVerifyItem(timeYMDEvent.getPosition(), timeYMDEvent.getVerifyItemDTO());
        }
    }

    @Override
    public void onYmdCancel() {
        timeYMDEvent.getVerifyItemDTO().setRemark("");
        if (isViewAttached()) {
            getView().updateVerifyItem(timeYMDEvent.getPosition(), timeYMDEvent.getVerifyItemDTO());
        }
    }

    /**
     * 点击选择时间年月日小时分钟
     */
    @Override
    public void onTimeYMDHMEvent(OnTimeYMDHMEvent event) {
        timeYMDHMEvent = event;
        if (isViewAttached()) {
            getView().showYmdhmPicker();
        }
    }

    @Override
    public void onYmdhmSelected(Date date) {
        timeYMDHMEvent.getVerifyItemDTO().setRemark(String.valueOf(TimeUtils.date2Millis(date)));
        if (isViewAttached()) {
            getView().updateVerifyItem(timeYMDHMEvent.getPosition(), timeYMDHMEvent.getVerifyItemDTO());
        }
    }

    @Override
    public void onYmdhmCancel() {
        timeYMDHMEvent.getVerifyItemDTO().setRemark("");
        if (isViewAttached()) {
            getView().updateVerifyItem(timeYMDHMEvent.getPosition(), timeYMDHMEvent.getVerifyItemDTO());
        }
    }

    /**
     * 单/多选项选择
     */
    @Override
    public void onChoiceItemClick(int position, ListVerifyItemDtlDTO dtlDTO) {
        // The remark holds the option's prompt text, not its key; collectImageParams converts it
        // back on submit.
        choiceEvent.getVerifyItemDTO().setRemark(dtlDTO.getDtlPrompt());
        // Choosing an option of the loan type item merges that type's cached items into the form,
        // so the option's dtlKey must equal a loan type id cached by extractLoanModules.
        if (String.valueOf(dtlDTO.getItemId()).equals(ITEM_ID_DEPENDENT)) {
            List<VerifyItemDTO> mergeList = loanTypeItems.get(dtlDTO.getDtlKey());
            if (isViewAttached()) {
                getView().mergeVerifyItems(mergeList);
            }
        }
        if (isViewAttached()) {
            getView().updateVerifyItem(choiceEvent.getPosition(), choiceEvent.getVerifyItemDTO());
        }
    }

    /**
     * 地址枚举选择
     */
    @Override
    public void onAddressSelected(Area province, Area city, Area area) {
        // The remark gets two commas in every case, giving three slots of area ids, and the
        // address is the names joined. For example, ids 11, 1101 and 110101 give "11,1101,110101";
        // without an area the result is "11,1101,"; without a city or an area it is "11,,".
        String remark = province.getAreaId() + ",";
        String address = province.getAreaName();
        if (city != null) {
            address += city.getAreaName();
            remark += city.getAreaId() + ",";
        } else {
            remark += ",";
        }
        if (area != null) {
            address += area.getAreaName();
            if (area.getAreaId() != null)
                remark += area.getAreaId();
        }
        addressEvent.getVerifyItemDTO().setRemark(remark);
        addressEvent.getVerifyItemDTO().setAddress(address);
        if (isViewAttached()) {
            getView().updateVerifyItem(addressEvent.getPosition(), addressEvent.getVerifyItemDTO());
        }
    }

    /**
     * 图片上传点击事件
     */
    @Override
    public void onImageFieldEvent(OnImageFieldEvent event) {
        imageEvent = event;
        if (isViewAttached()) {
            // The picker is limited to the event's image number.
            getView().openImagePicker(event.getImageNum());
        }
    }

    /**
     * 追加选中的图片路径
     */
    @Override
    public void uploadImages(List<LocalMedia> images) {
        // New paths are appended after any existing remark, each followed by a comma. For example,
        // the remark "a," plus images b and c gives "a,b,c,", which uploadImageItem later splits.
        String remark = "";
        if (!TextUtils.isEmpty(imageEvent.getVerifyItemDTO().getRemark())) {
            remark = imageEvent.getVerifyItemDTO().getRemark();
        }
        for (LocalMedia localMedia : images) {
            remark = remark + MediaPathResolver.resolvePath(localMedia) + ",";
        }
        imageEvent.getVerifyItemDTO().setRemark(remark);
        if (isViewAttached()) {
            getView().updateVerifyItem(imageEvent.getPosition(), imageEvent.getVerifyItemDTO());
        }
    }

    /**
     * 传进来的是customerId
     */
    @Override
    public void loadCustomerDetailsById(BigInteger id) {
        //客户id
        params.put(KEY_CUSTOMER_ID, String.valueOf(id));
    }

    @Override
    public void submitLoan(List<VerifyItemDTO> verifyItems, String accountId) {
        //用户id
        params.put(KEY_USER_ID_STR, accountId);
        // The account id is stored before validation, and initItems keeps it when it resets
        // params.
        validateVerifyItems(verifyItems);
    }

    @Override
    public void validateVerifyItems(List<VerifyItemDTO> verifyItemDTOS) {
        // Only a fully valid list fetches an upload token; QiNiuTokenObserver then rebuilds state
        // in onStart and starts the uploads or the submit.
        if (validateItems(verifyItemDTOS)) {
            model.getQiNiuToken()
                    .compose(ioTransformer())
                    .map(CommonResponse::getData)
                    .compose(mainThreadTransformer())
                    .subscribe(new QiNiuTokenObserver(this, verifyItemDTOS));
        }
    }

    /**
     * 校验各项 VerifyItem
     */
    private boolean validateItems(List<VerifyItemDTO> verifyItemDTOS) {
        Matcher matcher;
        // Header rows are skipped. A required item with an empty remark fails. An item with
        // isValidate 1 and a non-empty remark must fully match its validateRegular pattern. While
        // a view is attached, the first failure shows a toast and returns false; otherwise the
        // loop stops at that failure and false is returned.
        boolean isValidate = true;
        for (VerifyItemDTO verifyItem : verifyItemDTOS) {
            if (verifyItem.getItemCheckType() == Integer.MAX_VALUE) {
                continue;
            }
            if (verifyItem.getIsRequired() == 1 && TextUtils.isEmpty(verifyItem.getRemark())) {
                isValidate = false;
                if (isViewAttached()) {
                    getView().toast("请完善您的" + verifyItem.getItemName() + "信息");
                    return false;
                }
            } else if (verifyItem.getIsValidate() == 1 &&
                    !TextUtils.isEmpty(verifyItem.getRemark())) {
                Pattern pattern = Pattern.compile(verifyItem.getValidateRegular());
                matcher = pattern.matcher(verifyItem.getRemark());
                isValidate = matcher.matches();
                if (!matcher.matches() && isViewAttached()) {
                    getView().toast(verifyItem.getItemKey() + coreApplication.getString(R.string.client_error_matches));
                    return false;
                }
            }
            if (!isValidate) {
                break;
            }

        }
        return isValidate;
    }

    void initItems(List<VerifyItemDTO> verifyItemDTOS) {
        // Resets params to just the customer id, loan demand id and user id. This drops image URLs
        // and field values from an earlier attempt, so a retried submit does not append to them.
        // It then snapshots the list into allItems and queues, in list order, each type 6 item
        // with a non-empty remark for upload.
        String customerId = params.get(KEY_CUSTOMER_ID);
        String loanDemandId = params.get(KEY_LOAN_DEMAND_ID);
        String userId = params.get(KEY_USER_ID_STR);
        params.clear();
        if (customerId != null) {
            params.put(KEY_CUSTOMER_ID, customerId);
        }
        if (loanDemandId != null) {
            params.put(KEY_LOAN_DEMAND_ID, loanDemandId);
        }
        if (userId != null) {
            params.put(KEY_USER_ID_STR, userId);
        }
        allItems.clear();
        allItems.addAll(verifyItemDTOS);
        uploadItems.clear();
        for (VerifyItemDTO dto : verifyItemDTOS) {
            if (dto.getItemCheckType() == 6 &&
                    !TextUtils.isEmpty(dto.getRemark())) {
                uploadItems.add(dto);
            }
        }
    }

    /**
     * Type -1 row that VerifyItemsObserver puts at the top of the list shown by the view.
     */
    final VerifyItemDTO createPlaceholderItem() {
        VerifyItemDTO placeholder = new VerifyItemDTO();
        placeholder.setItemCheckType(-1);
        return placeholder;
    }

    /**
     * 根据单个 VerifyItem 上传资料
     */
    final void uploadImageItem(VerifyItemDTO srcItem) {
        String remark = srcItem.getRemark();
        if (!TextUtils.isEmpty(remark)) {
            String[] remarkArr = remark.split(",");
            //上传完成,则递归下个对象
            if (remarkArr.length > uploadImageIndex) {
                String path = remarkArr[uploadImageIndex];
                uploadImageIndex++;
                if (isHttpUrl(path)) {
                    // Image results are keyed by the item id as a string, and each URL is appended
                    // with a trailing comma.
                    String value = params.get(String.valueOf(srcItem.getItemId()));
                    if (TextUtils.isEmpty(value)) {
                        value = "";
                    }
                    int urlEndIndex = path.indexOf("?");
                    String url = urlEndIndex < 0 ? path : path.substring(0, urlEndIndex);
                    params.put(String.valueOf(srcItem.getItemId()), value + url + ",");
                    uploadImageItem(srcItem);
                    return;
                } else {
                    //压缩
                    Bitmap bitmap = BitmapFactory.decodeFile(path);
                    if (bitmap == null) {
                        uploadImageItem(srcItem);
                        return;
                    }
                    File file = BitmapUtils.bitmapCompress2File(coreApplication, bitmap);
                    bitmap.recycle();
                    if (file != null && file.exists() && file.length() > 0) {
                        uploadFile(srcItem, file);
                    } else {
                        //对file进行判空，异常处理
                        uploadImageItem(srcItem);
                    }
                    return;
                }
            }
        }
        advanceUpload();
    }

    private boolean isHttpUrl(String path) {
        return path.startsWith("http") || path.startsWith("https");
    }

    /**
     * 上传文件
     */
    private void uploadFile(VerifyItemDTO srcItem, File file) {
        // Runs asynchronously. On success, the token's URL prefix plus the returned key is
        // appended to this item's entry and the chain continues. On failure only the view is told,
        // and no later path is uploaded and nothing is submitted.
        QNUploadManager.getInstance().put(file, qiniuToken.getPrivateToken(), (key, info, res) -> {

            if (info.isOK()) {
                String value = params.get(String.valueOf(srcItem.getItemId()));
                if (TextUtils.isEmpty(value)) {
                    value = "";
                }
                params.put(String.valueOf(srcItem.getItemId()), value + qiniuToken.getPrivateUrl() + res.optString("key") + ",");
                uploadImageItem(srcItem);
            } else {
                if (isViewAttached()) {
                    getView().onUploadFailed();
                }
            }
        });
    }

    private void advanceUpload() {
        // Moves to the next queued item with its path index reset to 0; past the last item it
        // submits.
        uploadItemIndex++;
        uploadImageIndex = 0;
        if (uploadItemIndex < uploadItems.size()) {
            uploadImageItem(uploadItems.get(uploadItemIndex));
        } else {
            submitAll();
        }
    }

    final void submitAll() {
        // collectImageParams writes the choice, text and address values into params next to the
        // image URLs already gathered, and only then is the request sent.
        collectImageParams();
        submitToServer();
    }

    private void collectImageParams() {
        for (VerifyItemDTO vodto : allItems) {
            // A type 1 remark holds prompt text, so the matching option's key is sent under the
            // item key.
            if (vodto.getItemCheckType() == 1 &&
                    !TextUtils.isEmpty(vodto.getRemark())) {
                for (ListVerifyItemDtlDTO vopdto : vodto.getListVerifyItemDtl()) {
                    if (!TextUtils.isEmpty(vodto.getRemark()) && vodto.getRemark().equals(vopdto.getDtlPrompt())) {
                        params.put(String.valueOf(vodto.getItemKey()), String.valueOf(vopdto.getDtlKey()));
                    }
                }
            } else if (vodto.getItemCheckType() == 4 ||
                    vodto.getItemCheckType() == 0 ||
                    vodto.getItemCheckType() == 7 ||
                    vodto.getItemCheckType() == 8 ||
                    vodto.getItemCheckType() == 9) {
                if (!TextUtils.isEmpty(vodto.getRemark())) {
                    params.put(String.valueOf(vodto.getItemKey()), vodto.getRemark());
                }
            } else if (vodto.getItemCheckType() == 5 && !TextUtils.isEmpty(vodto.getRemark())) {
                // The address remark is sent whole and is also split into proId, cityId and
                // areaId. Because split drops trailing empty strings, "11,1101," sets only proId
                // and cityId, and "11,," sets only proId.
                String[] addressArr = vodto.getRemark().split(",");
                params.put(String.valueOf(vodto.getItemKey()), vodto.getRemark());
                params.put("proId", addressArr[0]);
                if (addressArr.length > 1) {
                    params.put("cityId", addressArr[1]);
                }
                if (addressArr.length == 3) {
                    params.put("areaId", addressArr[2]);
                }
            }
        }
    }

    private void collectSimpleParams() {
        for (VerifyItemDTO vodto : allItems) {
            if (vodto.getItemCheckType() == 5 ||
                    vodto.getItemCheckType() == 4 ||
                    vodto.getItemCheckType() == 0 ||
                    vodto.getItemCheckType() == 7 ||
                    vodto.getItemCheckType() == 8 ||
                    vodto.getItemCheckType() == 9) {
                if (!TextUtils.isEmpty(vodto.getRemark())) {
                    params.put(String.valueOf(vodto.getItemKey()), vodto.getRemark());
                }
            }
        }
    }

    private void submitToServer() {
        if (TextUtils.isEmpty(params.get(RecommendPresenter.KEY_LOAN_DEMAND_ID))) {//创建贷款需求
            model.submitLoanOrder(params)
                    .compose(ioTransformer())
                    .map(CommonResponse::getData)
                    .compose(mainThreadTransformer())
                    .subscribe(new CreateLoanDemandObserver(this));
        } else {//对客户进行编辑
            model.createCustomer(params)
                    .compose(ioTransformer())
                    .map(CommonResponse::getData)
                    .compose(mainThreadTransformer())
                    .subscribe(new UpdateLoanDemandObserver(this));
        }
    }

    @Override
    public void loadCustomerByName(String name) {
        // A null name becomes an empty string before being stored as the realname prefill;
        // initNewLoan later overwrites this key with the current user's name.
        values.put("realname", StringUtils.null2Length0(name));
    }
}

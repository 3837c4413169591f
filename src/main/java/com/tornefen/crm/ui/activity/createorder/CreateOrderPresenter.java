/*
 * Drives a loan-order form that is used both to create and to edit an order: customer or order
 * details are fetched first, then the form definition is loaded, flattened into rows with module
 * header rows, prefilled from stored order values and handed to the view. Picker events are
 * remembered in fields so that the later selection or cancel callback can write its value into
 * that row's remark and refresh its position. Submitting validates the rows, fetches an upload
 * token, and uploads local photos one at a time using the itemIndex/imageIndex cursor. It then
 * copies choice keys and text values into requestParams and calls save or update. requestParams,
 * orderFieldValues and loanTypeItemsMap are shared across all these steps.
 */
package com.tornefen.crm.ui.activity.createorder;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.tornefen.basic.crm.dto.CustomerDetailsDTO;
import com.tornefen.basic.crm.dto.CustomerModuleDTO;
import com.tornefen.basic.crm.dto.LoanInitDTO;
import com.tornefen.basic.crm.dto.OrderDetailsDTO;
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
import com.tornefen.core.CoreApplication;
import com.tornefen.core.di.ForApplication;
import com.tornefen.core.db.entity.Area;
import com.tornefen.core.util.MediaPathResolver;
import com.tornefen.core.im.ConversationManager;
import com.tornefen.core.util.RequestUtils;
import com.tornefen.crm.R;
import com.tornefen.crm.base.mvp.ActivityPresenter;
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

public class CreateOrderPresenter extends ActivityPresenter<CreateOrderContract.CreateOrderView, CreateOrderRepository>  implements CreateOrderContract.Presenter {

    /**
     * requestParams key for the order id; whether it holds a value decides between update and save
     * in submitOrderRequest.
     */
    public static final String LOAN_DEMAND_ID_KEY = "loanDemandId";
    /**
     * When non-empty, showItems appends the rows stored under this id in loanTypeItemsMap, so it
     * must then be a key of that map, or addAll receives null.
     */
    String selectedLoanTypeId = "";
    public static final String CUSTOMER_ID_KEY = "customerId";
    /**
     * Set by showCustomerDetails and pushed to the view by showItems only when non-empty.
     */
    String customerName = "";
    /**
     * Compared with a chosen option's item id in onChoiceItemClick; a match swaps the list for
     * that loan type's rows.
     */
    private static final String LOAN_TYPE_ITEM_ID = "1102";//贷款类型item
    /**
     * Rows with this item id or ORDER_INFO_ITEM_ID are removed by isCommonItem and never reach the
     * form.
     */
    private static final String CUSTOMER_INFO_ITEM_ID = "1100";
    private static final String ORDER_INFO_ITEM_ID = "1101";
    /**
     * Like the customer and order id keys, this one survives the requestParams reset in
     * initSubmitData.
     */
    public static final String USER_ID_STR_KEY = "userIdStr";
    /**
     * 请求参数
     */
    private Map<String, String> requestParams = new HashMap<>();
    /**
     * 添加或者编辑数据
     */
    private List<VerifyItemDTO> verifyItems = new ArrayList<>();
    /**
     * Set once order details arrive; from then on shouldShowItem drops rows whose remark is empty.
     */
    boolean orderLoaded;
    /**
     * Photo rows (type 6) with a non-empty remark, rebuilt by initSubmitData and walked in order
     * through itemIndex during upload.
     */
    List<VerifyItemDTO> pendingImageItems = new ArrayList<>();
    /**
     * Replaced as a whole each time showCustomerDetails runs.
     */
    List<ListVerifyItemDtlDTO> customerDetails = new ArrayList<>();
    /**
     * Loan type id in string form, mapped to that type's rows (a header plus one row per detail),
     * filled by collectLoanModules; a repeated id overwrites its entry.
     */
    Map<String, List<VerifyItemDTO>> loanTypeItemsMap = new HashMap<>();
    /**
     * Field key to value, taken from loaded order details plus "realname" from onNameEntered;
     * fillItemValue reads it to prefill rows and onChoiceClick reads "creator".
     */
    Map<String, String> orderFieldValues = new HashMap<>();
    /**
     * Supplies string resources for validation messages and the context for bitmap compression.
     */
    @ForApplication(name = "Application")
    @Inject
    protected CoreApplication application;

    /**
     * Each event field keeps the latest event of its kind; the matching selected or cancel
     * callback writes into that event's row, so it must follow the event or it dereferences null.
     */
    private OnAddressFieldEvent addressFieldEvent;
    private OnChoiceFieldEvent choiceFieldEvent;

    /**
     * 时分
     */
    private OnTimeHMEvent timeHMEvent;

    /**
     * 年月日
     */
    private OnTimeYMDEvent timeYMDEvent;
    /**
     * 年月日时分
     */
    private OnTimeYMDHMEvent timeYMDHMEvent;

    /**
     * 图片事件
     */
    private OnImageFieldEvent imageFieldEvent;

    @Inject
    public CreateOrderPresenter() {
    }

    /**
     * A null name is stored as an empty string; a row whose item key is "realname" picks it up the
     * next time fillItemValue runs.
     */
    @Override
    public void onNameEntered(String name) {
        orderFieldValues.put("realname", StringUtils.null2Length0(name));
    }

    @Override
    public void onChoiceClick(Context activity) {
        // Uses the "creator" value, which exists only if loaded order details supplied it.
        ConversationManager.getInstance().startPrivateChat(activity, orderFieldValues.get("creator"));
    }

    /**
     * 加载项目明细
     */
    @Override
    public void loadCustomerDetails(final BigInteger customerId) {
        // Recorded so the submitted request carries the customer id.
        requestParams.put(CUSTOMER_ID_KEY, String.valueOf(customerId));
        CustomerDetailsQuery query = new CustomerDetailsQuery();
        query.setCustomerId(customerId);
        // Runs the query off the main thread, bound to the activity lifecycle, unwraps the
        // response data and delivers it on the main thread.
        model.queryCustomerDetails(query).compose(composeIoWithActivityLifecycle())
                .map(CommonResponse::getData)
                .compose(observeOnMainThread())
                .subscribe(new ActivityRequestObserver<CustomerDetailsDTO>() {
                    @Override
                    public void onNext(CustomerDetailsDTO dto) {
                        showCustomerDetails(dto);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * dto.getCustomer() must be non-null; after storing the name and details the whole form is
     * rebuilt through initNewOrder.
     */
    void showCustomerDetails(CustomerDetailsDTO dto) {
        customerName = dto.getCustomer().getCustomerName();
        customerDetails.clear();
        customerDetails.addAll(dto.getDetails());
        initNewOrder();
    }

    /**
     * 加载订单明细
     */
    @Override
    public void loadOrderDetails(final BigInteger loanDemandId) {
        OrderDetailsQuery query = new OrderDetailsQuery();
        query.setLoanDemandId(loanDemandId);
        // Storing the id here is what makes submitOrderRequest call update instead of save.
        requestParams.put(LOAN_DEMAND_ID_KEY, String.valueOf(loanDemandId));
        model.queryOrderDetails(query).compose(composeIoWithActivityLifecycle())
                .map(CommonResponse::getData)
                .compose(observeOnMainThread())
                .subscribe(new ActivityRequestObserver<OrderDetailsDTO>() {
                    @Override
                    public void onNext(OrderDetailsDTO dto) {
                        showOrderDetails(dto);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /** 初始化提单页面
     */
    @Override
    public void initNewOrder() {
        // Loan types are stored in loanTypeItemsMap as a side effect, modules are flattened into
        // header-plus-row order, and rows are emitted one by one. Customer and order info rows,
        // choice rows with no options and photo rows allowing zero images are dropped. Rows are
        // then prefilled, and empty rows are dropped once an order is loaded.
        // toList().flatMapObservable turns the single list back into an Observable, so the usual
        // observer type can receive it.
        model.loadLoanInit().compose(composeIoWithActivityLifecycle())
                .map(CommonResponse::getData)
                .map(loanInitDTO -> collectLoanModules(loanInitDTO))
                .map(customerModuleDTOS -> flattenModules(customerModuleDTOS))
                .flatMap(Observable::fromIterable)
                .filter(verifyItemDTO -> isCommonItem(verifyItemDTO))
                .filter(verifyItemDTO -> hasContent(verifyItemDTO))
                .map(verifyItemDTO -> fillItemValue(verifyItemDTO))
                .filter(dtl -> shouldShowItem(dtl))
                .toList().flatMapObservable(Observable::just)
                .compose(observeOnMainThread())
                .subscribe(
                        new ActivityRequestObserver<List<VerifyItemDTO>>() {
                            @Override
                            public void onNext(List<VerifyItemDTO> dtos) {
                                showItems(dtos);
                            }
                        });
    }

    /**
     * 初始化订单信息
     *
     * @param dto
     */
    void showOrderDetails(OrderDetailsDTO dto) {
        // Order fields are merged over any existing values, so a key already set, such as
        // "realname", is overwritten; orderLoaded must be set before initNewOrder so the emptiness
        // filter applies.
        orderFieldValues.putAll(RequestUtils.toMap(dto));
        orderLoaded = true;
        initNewOrder();
    }

    /**
     * A new order shows every row; while editing, only rows that got a value are kept.
     */
    private boolean shouldShowItem(VerifyItemDTO verifyItemDTO) {
        return (!orderLoaded) || (!TextUtils.isEmpty(verifyItemDTO.getRemark()));
    }

    /**
     * Compares the string form of the item id with the two excluded ids.
     */
    private boolean isCommonItem(VerifyItemDTO verifyItemDTO) {
        return !CUSTOMER_INFO_ITEM_ID.equals(String.valueOf(verifyItemDTO.getItemId()))
                && !ORDER_INFO_ITEM_ID.equals(String.valueOf(verifyItemDTO.getItemId()));
    }

    /**
     * Mutates the given list by appending the selected loan type's rows after the common rows.
     */
    void showItems(List<VerifyItemDTO> items) {
        if (!TextUtils.isEmpty(customerName)) {
            getView().setCustomerName(customerName);
        }
        if (!TextUtils.isEmpty(selectedLoanTypeId)) {
            items.addAll(loanTypeItemsMap.get(selectedLoanTypeId));
        }

        if (isViewAttached()) {
            getView().notifyAdapter(items);
        }
    }

    /**
     * Fills loanTypeItemsMap before returning the modules, so the map is ready by the time
     * showItems or onChoiceItemClick reads it; ids missing from a later response keep their old
     * entries.
     */
    private List<CustomerModuleDTO> collectLoanModules(LoanInitDTO loanInitDTO) {
        // 找出所有贷款类型及其内部item项，分别存放到map中
        for (SpecialFieldDTO loanTypeDTO : loanInitDTO.getLoanTypes()) {
            loanTypeItemsMap.put(String.valueOf(loanTypeDTO.getLoanTypeId()), buildLoanTypeItems(loanTypeDTO.getLoanTypeName(), loanTypeDTO.getListLoanTypeDtl()));
        }
        // 返回实际内容数据(已分组)
        return loanInitDTO.getLoanModules();
    }

    /**
     * A null or empty detail list yields an empty list with no header; otherwise three details
     * give four rows: a header (type Integer.MAX_VALUE, marked copy) and three item rows.
     */
    private List<VerifyItemDTO> buildLoanTypeItems(String loanTypeName,     List<ListLoanTypeDtlDTO> loanTypeDtl)  {
        List<VerifyItemDTO> items = new ArrayList<>();
        if (loanTypeDtl != null && !loanTypeDtl.isEmpty()) {
            VerifyItemDTO header = new VerifyItemDTO();
            header.setItemCheckType(Integer.MAX_VALUE);
            header.setItemName(loanTypeName);
            header.setCopy(true);
            items.add(header);
        }
        if (loanTypeDtl != null) {
            for (ListLoanTypeDtlDTO dtl : loanTypeDtl) {
                items.add(toVerifyItem(dtl));
            }
        }
        return items;
    }

    /**
     * The option list is a new list holding the same option objects, so adding or removing options
     * on this row leaves the source list as it is; the row is marked copy and prefilled right
     * away.
     */
    private VerifyItemDTO toVerifyItem(ListLoanTypeDtlDTO dtl) {
        VerifyItemDTO item = new VerifyItemDTO();
        item.setItemName(dtl.getItemName());
        item.setItemCheckType(dtl.getItemCheckType());
        item.setImageNumber(dtl.getImageNumber());
        item.setItemId(dtl.getItemId());
        item.setListVerifyItemDtl(new ArrayList<>());
        item.getListVerifyItemDtl().addAll(dtl.getListVerifyItemDtl());
        item.setIsRequired(dtl.getIsRequired());
        item.setKeyboardType(dtl.getKeyboardType());
        item.setItemKey(dtl.getItemKey());
        item.setCopy(true);
        fillItemValue(item);
        return item;
    }

    /**
     * Looks for an orderFieldValues key equal to the row's item key. For addresses (type 5) the
     * value is a comma list of area codes, each looked up and its name appended with no separator;
     * a lookup that throws is skipped. The remark keeps the raw codes, so "A,B," gives remark
     * "A,B," and address nameA+nameB. For single choice (type 1) the stored key becomes the
     * matching option's prompt; if nothing matches, the remark is left unchanged. Any other type
     * copies the value as is.
     */
    private VerifyItemDTO fillItemValue(VerifyItemDTO verifyItem) {
        for (String key : orderFieldValues.keySet()) {
            if (verifyItem.getItemCheckType() == 5 && key.equals(verifyItem.getItemKey())) {// 地址
                String areaName = "";
                String value = orderFieldValues.get(key);
                if (!TextUtils.isEmpty(value)) {
                    String[] val = value.split(",");
                    for (String s : val) {
                        try {
                            areaName += model.getAreaByCode(s).getAreaName();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                verifyItem.setAddress(areaName);
                verifyItem.setRemark(orderFieldValues.get(key));
                break;
            } else if (verifyItem.getItemCheckType() == 1 && key.equals(verifyItem.getItemKey())) {// 单选
                for (ListVerifyItemDtlDTO dtl : verifyItem.getListVerifyItemDtl()) {
                    if (dtl.getDtlKey().equals(orderFieldValues.get(key))) {
                        verifyItem.setRemark(dtl.getDtlPrompt());
                        return verifyItem;
                    }
                }
                return verifyItem;
            } else if (key.equals(verifyItem.getItemKey())) {
                verifyItem.setRemark(orderFieldValues.get(key));
                break;
            }
        }
        return verifyItem;
    }

    /**
     * Choice rows (types 1 and 2) need at least one option, photo rows (type 6) a nonzero image
     * count, and every other type passes.
     */
    private boolean hasContent(VerifyItemDTO i) {
        boolean exist = true;
        if (i.getItemCheckType() == 1 || i.getItemCheckType() == 2) {//Single choice  Multiple choice
            if (i.getListVerifyItemDtl().isEmpty()) {
                exist = false;
            }
        } else if (i.getItemCheckType() == 6) {// Photo
            if (i.getImageNumber() == 0) {
                exist = false;
            }
        }
        return exist;
    }

    /**
     * A module with a null or empty detail list is skipped entirely, header included; any other
     * module contributes its header and then its rows.
     */
    private List<VerifyItemDTO> flattenModules(List<CustomerModuleDTO> modules) {
        final List<VerifyItemDTO> items = new ArrayList<>();
        for (CustomerModuleDTO module : modules) {
            if (module.getModuleDtls() == null || module.getModuleDtls().isEmpty()) {
                continue;
            }
            items.add(createModuleHeader(module.getModuleName()));
            items.addAll(module.getModuleDtls());
        }
        return items;
    }

    /**
     * Integer.MAX_VALUE marks a header row, which validateItems skips; unlike loan-type headers,
     * this one is not marked copy.
     */
    private VerifyItemDTO createModuleHeader(String moduleName) {
        VerifyItemDTO header = new VerifyItemDTO();
        header.setItemCheckType(Integer.MAX_VALUE);
        header.setItemName(moduleName);
        return header;
    }

    @Override
    public void onAddressFieldEvents(OnAddressFieldEvent event) {
        this.addressFieldEvent = event;
        if (isViewAttached()) {
            getView().showAreaPop();
        }
    }

    @Override
    public void onChoiceFieldEvent(OnChoiceFieldEvent event) {
        this.choiceFieldEvent = event;
        if (isViewAttached()) {
            getView().notifyChoiceAdapter(event.getVerifyItemDTO().getListVerifyItemDtl());
        }
    }

    @Override
    public void onTimeHMEvent(OnTimeHMEvent event) {
        this.timeHMEvent = event;
        if (isViewAttached()) {
            getView().showTimeHMPop();
        }
    }

    @Override
    public void onTimeHMSelected(Date date) {
        // The remark holds epoch milliseconds as a decimal string, and the YMD and YMDHM callbacks
        // do the same; each cancel callback clears the remark to an empty string.
        timeHMEvent.getVerifyItemDTO().setRemark(String.valueOf(TimeUtils.date2Millis(date)));
        if (isViewAttached()) {
            getView().notifyItemChanged(timeHMEvent.getPosition(), timeHMEvent.getVerifyItemDTO());
        }
    }

    @Override
    public void onTimeHMCancel() {
        timeHMEvent.getVerifyItemDTO().setRemark("");
        if (isViewAttached()) {
            getView().notifyItemChanged(timeHMEvent.getPosition(), timeHMEvent.getVerifyItemDTO());
        }
    }

    @Override
    public void onTimeYMDEvent(OnTimeYMDEvent event) {
        this.timeYMDEvent = event;
        if (isViewAttached()) {
            getView().showTimeYMDPop();
        }
    }

    @Override
    public void onTimeYMDSelected(Date date) {
        timeYMDEvent.getVerifyItemDTO().setRemark(String.valueOf(TimeUtils.date2Millis(date)));
        if (isViewAttached()) {
            getView().notifyItemChanged(timeYMDEvent.getPosition(), timeYMDEvent.getVerifyItemDTO());
        }
    }

    @Override
    public void onTimeYMDCancel() {
        timeYMDEvent.getVerifyItemDTO().setRemark("");
        if (isViewAttached()) {
            getView().notifyItemChanged(timeYMDEvent.getPosition(), timeYMDEvent.getVerifyItemDTO());
        }
    }

    @Override
    public void onTimeYMDHMEvent(OnTimeYMDHMEvent event) {
        this.timeYMDHMEvent = event;
        if (isViewAttached()) {
            getView().showTimeYMDHMEPop();
        }
    }

    @Override
    public void onTimeYMDHMSelected(Date date) {
        timeYMDHMEvent.getVerifyItemDTO().setRemark(String.valueOf(TimeUtils.date2Millis(date)));
        if (isViewAttached()) {
            getView().notifyItemChanged(timeYMDHMEvent.getPosition(), timeYMDHMEvent.getVerifyItemDTO());
        }
    }

    @Override
    public void onTimeYMDHMCancel() {
        timeYMDHMEvent.getVerifyItemDTO().setRemark("");
        if (isViewAttached()) {
            getView().notifyItemChanged(timeYMDHMEvent.getPosition(), timeYMDHMEvent.getVerifyItemDTO());
        }
    }

    /**
     * The remark stores the option's prompt text, not its key; collectChoiceKeys maps it back at
     * submit time. For the loan type item, the list is replaced with the rows stored under the
     * option's key, which is null if no such loan type was loaded. The old position is refreshed
     * afterwards.
     */
    @Override
    public void onChoiceItemClick(final int position, final ListVerifyItemDtlDTO item) {
        //设置选择数据
        choiceFieldEvent.getVerifyItemDTO().setRemark(item.getDtlPrompt());
        if (String.valueOf(item.getItemId()).equals(LOAN_TYPE_ITEM_ID)) {// 如果选中的是贷款类型重新加载item数据
            // 重新添加数据
            final List<VerifyItemDTO> verifyItems = loanTypeItemsMap.get(item.getDtlKey());
            if (isViewAttached()) {
                getView().replaceData(verifyItems);
            }
        }
        if (isViewAttached()) {
            getView().notifyItemChanged(choiceFieldEvent.getPosition(), choiceFieldEvent.getVerifyItemDTO());
        }
    }

    @Override
    public void onAreaSelected(Area province, Area city, Area district) {
        // province must be non-null. The code string always keeps three slots: a missing city
        // gives "P,,D", a missing district (or one with a null id) gives "P,C,", and the name is
        // the names joined with no separator.
        String addressCode = province.getAreaId() + ",";
        String addressStr = province.getAreaName();
        if (city != null) {
            addressStr += city.getAreaName();
            addressCode += city.getAreaId() + ",";
        } else {
            addressCode += ",";
        }
        if (district != null) {
            addressStr += district.getAreaName();
            if (district.getAreaId() != null) {
                addressCode += district.getAreaId();
            }
        }
        addressFieldEvent.getVerifyItemDTO().setRemark(addressCode);
        addressFieldEvent.getVerifyItemDTO().setAddress(addressStr);
        if (isViewAttached()) {
            getView().notifyItemChanged(addressFieldEvent.getPosition(), addressFieldEvent.getVerifyItemDTO());
        }
    }

    @Override
    public void onImageFieldEvent(OnImageFieldEvent imageFieldEvent) {
        // The image count from the event limits how many photos the view lets the user pick.
        this.imageFieldEvent = imageFieldEvent;
        if (isViewAttached()) {
            getView().openPhoto(imageFieldEvent.getImageNum());
        }
    }

    @Override
    public void onPhotosSelected(List<LocalMedia> images) {
        // Paths are appended to any existing remark, each followed by a comma, so remark "U," plus
        // picked paths P1 and P2 becomes "U,P1,P2,", mixing remote URLs and local files.
        String imgUrl = TextUtils.isEmpty(this.imageFieldEvent.getVerifyItemDTO().getRemark()) ? "" : this.imageFieldEvent.getVerifyItemDTO().getRemark();
        for (LocalMedia image : images) {
            imgUrl += MediaPathResolver.resolvePath(image) + ",";
        }
        this.imageFieldEvent.getVerifyItemDTO().setRemark(imgUrl);
        if (isViewAttached()) {
            getView().notifyItemChanged(imageFieldEvent.getPosition(), imageFieldEvent.getVerifyItemDTO());
        }
    }

    @Override
    public void onCustomerIdSelected(BigInteger customerId) {
        // Only records the id; nothing is reloaded.
        requestParams.put(CUSTOMER_ID_KEY, String.valueOf(customerId));
    }

    @Override
    public void submitOrder(List<VerifyItemDTO> verifyItems, String userIdStr) {
        requestParams.put(USER_ID_STR_KEY, userIdStr);
        // The user id must be stored before removeCopiedItems, because initSubmitData keeps it
        // across its reset.
        removeCopiedItems(verifyItems);
    }

    /**
     * A validation failure returns before any request. Otherwise an upload token is fetched, and
     * initSubmitData runs in onStart so the row snapshot and pendingImageItems are ready before
     * onTokenLoaded reads them.
     */
    @Override
    public void removeCopiedItems(List<VerifyItemDTO> verifyItems) {
        if (!validateItems(verifyItems)) {
            return;
        }
        model.fetchQiniuToken().compose(composeIoWithActivityLifecycle())
                .map(CommonResponse::getData)
                .compose(observeOnMainThread())
                .subscribe(new ActivityRequestObserver<QiNiuDTO>() {
                    @Override
                    public void onNext(QiNiuDTO
                                               token) {
                        onTokenLoaded(token);
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        initSubmitData(verifyItems);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Upload cursor shared by the recursive calls and upload callbacks: itemIndex points into
     * pendingImageItems, and imageIndex into the current row's comma-split remark.
     */
    QiNiuDTO qiNiuToken;
    int itemIndex;
    int imageIndex;

    /**
     * Resets the cursor to the first photo row; with no photo rows the order is submitted right
     * away.
     */
    void onTokenLoaded(QiNiuDTO token) {
        qiNiuToken = token;
        if (!pendingImageItems.isEmpty()) {
            itemIndex = 0;
            imageIndex = 0;
            uploadNextImage(pendingImageItems.get(0));
        } else {
            collectAndSubmit();
        }
    }

    /**
     * Header rows are skipped and the first failing row stops the check. A required row with an
     * empty remark gets a generic toast; a row flagged for validation whose non-empty remark fails
     * a full-string regex match gets the item key plus an error message. With no view attached it
     * returns false silently.
     */
    private boolean validateItems(List<VerifyItemDTO> verifyItems) {
        for (VerifyItemDTO verifyItem : verifyItems) {
            if (verifyItem.getItemCheckType() == Integer.MAX_VALUE) {
                continue;
            }
            if (verifyItem.getIsRequired() == 1 && TextUtils.isEmpty(verifyItem.getRemark())) {
                if (!isViewAttached()) {
                    return false;
                }
                getView().toast("请完善您的甩单信息");
                return false;
            } else if (verifyItem.getIsValidate() == 1 && !TextUtils.isEmpty(verifyItem.getRemark())) {
                Matcher matcher = Pattern.compile(verifyItem.getValidateRegular()).matcher(verifyItem.getRemark());
                if (!matcher.matches()) {
                    if (!isViewAttached()) {
                        return false;
                    }
                    getView().toast(verifyItem.getItemKey() + application.getString(R.string.crm_error_matches));
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * 清默认数据
     */
    private void initSubmitData(List<VerifyItemDTO> verifyItems) {
        final String customerId = requestParams.get(CUSTOMER_ID_KEY);
        final String loanDemandId = requestParams.get(LOAN_DEMAND_ID_KEY);
        final String userIdStr = requestParams.get(USER_ID_STR_KEY);
        requestParams.clear();
        if (customerId != null) {
            requestParams.put(CUSTOMER_ID_KEY, customerId);
        }
        if (loanDemandId != null) {
            requestParams.put(LOAN_DEMAND_ID_KEY, loanDemandId);
        }
        if (userIdStr != null) {
            requestParams.put(USER_ID_STR_KEY, userIdStr);
        }
        this.verifyItems.clear();
        this.verifyItems.addAll(verifyItems);
        this.pendingImageItems.clear();
        for (VerifyItemDTO item : verifyItems) {
            if (item.getItemCheckType() == 6 && !TextUtils.isEmpty(item.getRemark())) {
                pendingImageItems.add(item);
            }

        }
    }

    /**
     * Handles the segment at imageIndex and moves on. A segment starting with http is stored
     * without its query and the method recurses at once; a local file is decoded, compressed and
     * uploaded, and the upload callback continues. An unreadable or failed-to-compress file is
     * skipped. For example, remark "U?t=1,P1," splits into two segments: "U," is stored, P1 is
     * uploaded, and index 2 then moves to the next row. Values are keyed by item id, not item key.
     */
    final void uploadNextImage(VerifyItemDTO dto) {
        String images = dto.getRemark();
        if (TextUtils.isEmpty(images)) {
            advanceToNextItem();
            return;
        }

        String[] urls = images.split(",");
        if (urls.length > imageIndex) {
            String url = urls[imageIndex];
            imageIndex++;
            if (isUrl(url)) {
                String previousValue = requestParams.get(String.valueOf(dto.getItemId()));
                if (TextUtils.isEmpty(previousValue)) {
                    previousValue = "";
                }
                // A URL counts as already uploaded and is stored without its query string, if it
                // has one.
                int queryStart = url.indexOf("?");
                if (queryStart >= 0) {
                    url = url.substring(0, queryStart);
                }
                requestParams.put(String.valueOf(dto.getItemId()), previousValue + url + ",");
                uploadNextImage(dto);
            } else {
                Bitmap bitmap = BitmapFactory.decodeFile(url);
                if (bitmap == null) {
                    uploadNextImage(dto);
                    return;
                }
                File file = BitmapUtils.bitmapCompress2File(application, bitmap);
                bitmap.recycle();
                if (file == null || !file.exists() || file.length() <= 0) {
                    uploadNextImage(dto);
                    return;
                }
                uploadImageFile(dto, file);
            }
        } else {
            advanceToNextItem();
        }
    }

    private boolean isUrl(String url) {
        // Any segment that begins with http, which includes https, counts as already remote.
        return url.startsWith("http") || url.startsWith("https");
    }

    private void uploadImageFile(VerifyItemDTO dto, File file) {
        // On success, appends the private base URL plus the returned key and a comma, then
        // continues the chain. On failure the view is told and the chain stops, so nothing is
        // submitted until the user submits again.
        QNUploadManager.getInstance().put(file, qiNiuToken.getPrivateToken(), (key, info, res) -> {
            if (info.isOK()) {
                String previousValue = requestParams.get(String.valueOf(dto.getItemId()));
                if (TextUtils.isEmpty(previousValue)) {
                    previousValue = "";
                }
                requestParams.put(String.valueOf(dto.getItemId()), previousValue + qiNiuToken.getPrivateUrl() + res.optString("key") + ",");
                uploadNextImage(dto);
            } else if (isViewAttached()) {
                getView().uploadImgFailed();
            }
        });
    }

    /**
     * Moves to the next photo row starting from its first image; after the last one, the gathered
     * values are submitted.
     */
    private void advanceToNextItem() {
        itemIndex++;
        imageIndex = 0;
        if (itemIndex < pendingImageItems.size()) {
            uploadNextImage(pendingImageItems.get(itemIndex));
        } else {
            collectAndSubmit();
        }
    }

    /**
     * Runs only after every pending photo row has been processed, so the image entries are already
     * in requestParams when the other fields are added.
     */
    final void collectAndSubmit() {
        collectChoiceKeys();
        collectTextValues();
        submitOrderRequest();
    }

    /**
     * Turns each single-choice prompt back into its option key under the row's item key. If
     * several options share the prompt, the last one's key wins; with no match, nothing is sent
     * for that row.
     */
    private void collectChoiceKeys() {
        for (VerifyItemDTO verifyItem : verifyItems) {
            if (verifyItem.getItemCheckType() != 1 || TextUtils.isEmpty(verifyItem.getRemark())) {
                continue;
            }

            for (ListVerifyItemDtlDTO dtl : verifyItem.getListVerifyItemDtl()) {
                if (TextUtils.isEmpty(verifyItem.getRemark())) {
                    continue;
                }
                if (verifyItem.getRemark().equals(dtl.getDtlPrompt())) {
                    requestParams.put(String.valueOf(verifyItem.getItemKey()), String.valueOf(dtl.getDtlKey()));
                }
            }
        }
    }

    /**
     * Types 5, 4, 0, 7, 8 and 9 send the remark as is, such as address codes or millisecond
     * timestamps; types not listed here, including 2, add nothing in this step.
     */
    private void collectTextValues() {
        for (VerifyItemDTO i : verifyItems) {
            if (i.getItemCheckType() == 5 || i.getItemCheckType() == 4 || i.getItemCheckType() == 0 || i.getItemCheckType() == 7
                    || i.getItemCheckType() == 8 || i.getItemCheckType() == 9) {
                if (TextUtils.isEmpty(i.getRemark())) {
                    continue;
                }
                requestParams.put(String.valueOf(i.getItemKey()), i.getRemark());
            }
        }
    }

    private void submitOrderRequest() {
        // An absent or empty order id means a new order is saved and its id returned; otherwise
        // the existing order is updated.
        if (TextUtils.isEmpty(requestParams.get(LOAN_DEMAND_ID_KEY))) {
            model.saveOrder(requestParams)
                    .compose(composeIoWithActivityLifecycle())
                    .map(CommonResponse::getData)
                    .compose(observeOnMainThread())
                    .subscribe(new ActivityRequestObserver<String>() {
                        @Override
                        public void onNext(String loanId) {
                            onSaved(loanId);
                        }
                    });
        } else {
            model.updateOrder(requestParams).compose(composeIoWithActivityLifecycle())
                    .map(CommonResponse::getData)
                    .compose(observeOnMainThread())
                    .subscribe(new ActivityRequestObserver<String>() {
                        @Override
                        public void onNext(String loanId) {
                            onUpdated(loanId);
                        }
                    });
        }
    }

    /**
     * Passes the id returned by the save to the view.
     */
    void onSaved(String loanId) {
        if (isViewAttached()) {
            getView().addLoanSuccessful(loanId);
        }
    }

    /**
     * The returned id is not passed on; the view is only told that the edit succeeded.
     */
    void onUpdated(String loanId) {
        if (isViewAttached()) {
            getView().editLoanSuccessful();
        }
    }

}

/*
 * Drives an order form: it builds the list of form items from the loan-init response, pre-fills
 * them from customer or order details, records the user's picks, and finally submits the form to
 * create or update an order. Loading starts from loadCustomerDetails or loadOrderDetails, which
 * both end in initNewOrder, and the merged list goes to the view through notifyAdapter. Picker
 * flows store the triggering event in a field so that the later callback writes into the same
 * item. Submission validates the items, fetches an upload token, uploads local images one at a
 * time through uploadNextImage, nextItem and uploadFile, then copies the values into submitParams
 * and sends them.
 */
package com.tornefen.shop.ui.activity.createorder;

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
import com.tornefen.core.db.entity.Area;
import com.tornefen.core.di.ForApplication;
import com.tornefen.core.im.ConversationManager;
import com.tornefen.core.util.MediaPathResolver;
import com.tornefen.core.util.RequestUtils;
import com.tornefen.http.CommonResponse;
import com.tornefen.http.QNUploadManager;
import com.tornefen.shop.base.mvp.ActivityBasePresenter;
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

public class CreateOrderPresenter extends ActivityBasePresenter<CreateOrderContract.View2, CreateOrderModel> implements CreateOrderContract.Presenter {
    public static final String KEY_CUSTOMER_ID = "customerId";
    public static final String KEY_LOAN_DEMAND_ID = "loanDemandId";
    public static final String KEY_USER_ID_STR = "userIdStr";
    public static final String KEY_ENTER_WAY = "enterWay";
    /**
     * The item id whose choice swaps the list for the items of the chosen loan type; 1100 and 1101
     * are dropped from the form in isNotExcludedItem.
     */
    private static final String LOAN_TYPE_ITEM_ID = "1102";
    private static final String EXCLUDED_ITEM_ID_1100 = "1100";
    private static final String EXCLUDED_ITEM_ID_1101 = "1101";
    protected @ForApplication(name = "Application") @Inject CoreApplication application;
    /**
     * Key into loanTypeItems; when non-empty, that loan type's items are appended after the loaded
     * form items.
     */
    String selectedLoanTypeId = "";
    /**
     * Set once order details are in orderDetailValues; from then on passesOrderFilter keeps only
     * items that got a value.
     */
    boolean orderDetailsLoaded;
    String customerName = "";
    /**
     * Cursor over imageItems and over the comma-separated entries of the current item, used by the
     * sequential upload chain.
     */
    int currentItemIndex;
    int currentImageIndex;
    QiNiuDTO qiNiuToken;
    /**
     * Request body built during submission; the customer id, loan demand id and user id survive
     * prepareItems, and every other entry is rebuilt on each submit.
     */
    private Map<String, String> submitParams = new HashMap<>();
    /**
     * Snapshot of the items being submitted, taken in prepareItems and read by fillChoiceValues
     * and fillRemarkValues.
     */
    private List<VerifyItemDTO> verifyItems = new ArrayList<>();
    /**
     * Each picker event field holds the last event of its kind, so the selection callback knows
     * which item and list position to update; those callbacks need their event to have arrived
     * first.
     */
    private OnAddressFieldEvent addressFieldEvent;
    private OnChoiceFieldEvent choiceFieldEvent;
    private OnTimeHMEvent timeHMEvent;
    private OnTimeYMDEvent timeYMDEvent;
    private OnTimeYMDHMEvent timeYMDHMEvent;
    private OnImageFieldEvent imageFieldEvent;
    /**
     * Items of check type 6 that have a value, which are the ones the upload chain walks.
     */
    List<VerifyItemDTO> imageItems = new ArrayList<>();
    List<ListVerifyItemDtlDTO> loanTypeDtlItems = new ArrayList<>();
    /**
     * Items for each loan type, keyed by the loan type id as a string; each non-empty list starts
     * with a header item.
     */
    Map<String, List<VerifyItemDTO>> loanTypeItems = new HashMap<>();
    /**
     * Known field values keyed by item key, used by fillItemValue to pre-fill items.
     */
    Map<String, String> orderDetailValues = new HashMap<>();

    @Inject
    public CreateOrderPresenter() {
    }

    @Override
    public void loadCustomerByName(String key) {
        // A null key is stored as an empty string.
        orderDetailValues.put("realname", StringUtils.null2Length0(key));
    }

    @Override
    public void openCustomerChoice(Context context) {
        // Opens a chat with whatever orderDetailValues holds under "creator", which is only filled
        // once order details have been loaded.
        ConversationManager.getInstance().startPrivateChat(context, orderDetailValues.get("creator"));
    }

    @Override
    public void loadCustomerDetails(BigInteger customerId) {
        // Stored before the request so that the id is in submitParams even if the details call
        // fails.
        submitParams.put(KEY_CUSTOMER_ID, customerId + "");
        CustomerDetailsQuery customerDetailsQuery = new CustomerDetailsQuery();
        customerDetailsQuery.setCustomerId(customerId);
        model.queryCustomerDetails(customerDetailsQuery).compose(composeIoWithLifecycle()).map(CommonResponse::getData).compose(composeMainThread()).subscribe(new ActivityErrorObserver<CustomerDetailsDTO>(){
            @Override
            public void onNext(CustomerDetailsDTO dto) {
                onCustomerLoaded(dto);
            }

            void onCustomerLoaded(CustomerDetailsDTO dto) {
                // The name is kept in a field and shown in the view only when initNewOrder's
                // result arrives.
                customerName = dto.getCustomer().getCustomerName();
                loanTypeDtlItems.clear();
                initNewOrder();
            }

            @Override
            public void onComplete() {
            }
        });
    }

    @Override
    public void loadOrderDetails(BigInteger loanDemandId) {
        OrderDetailsQuery orderDetailsQuery = new OrderDetailsQuery();
        orderDetailsQuery.setLoanDemandId(loanDemandId);
        submitParams.put(KEY_LOAN_DEMAND_ID, loanDemandId + "");
        model.queryOrderDetails(orderDetailsQuery).compose(composeIoWithLifecycle()).map(CommonResponse::getData).compose(composeMainThread()).subscribe(new ActivityErrorObserver<OrderDetailsDTO>(){
            @Override
            public void onNext(OrderDetailsDTO dto) {
                onOrderLoaded(dto);
            }

            void onOrderLoaded(OrderDetailsDTO dto) {
                // The details DTO is flattened into key/value pairs by RequestUtils.toMap and
                // merged over existing values, so fillItemValue can match them against item keys.
                Map<String, String> map = RequestUtils.toMap(dto);
                orderDetailValues.putAll(map);
                orderDetailsLoaded = true;
                initNewOrder();
            }

            @Override
            public void onComplete() {
            }
        });
    }

    @Override
    public void initNewOrder() {
        // Pipeline: record the loan types, flatten the modules into one list with a header before
        // each, drop items 1100 and 1101, drop choice and image items that have nothing to show,
        // pre-fill values, apply the order filter, and deliver the whole list at once on the main
        // thread.
        model.queryLoanInit().compose(this.composeIoWithLifecycle()).map(CommonResponse::getData).map(this::collectLoanTypes).map(this::flattenModules).flatMap(Observable::fromIterable).filter(this::isNotExcludedItem).filter(this::hasValidContent).map(this::fillItemValue).filter(this::passesOrderFilter).toList().flatMapObservable(Observable::just).compose(this.composeMainThread()).subscribe(new ActivityErrorObserver<List<VerifyItemDTO>>() {
            @Override
            public void onNext(List<VerifyItemDTO> dto) {
                onVerifyItemsLoaded(dto);
            }

            void onVerifyItemsLoaded(List<VerifyItemDTO> dtoList) {
                if (! TextUtils.isEmpty(customerName)) getView().setCustomerName(customerName);
                // Uses loanTypeItems as filled by collectLoanTypes earlier in this same pipeline.
                if (! TextUtils.isEmpty(selectedLoanTypeId)) dtoList.addAll(loanTypeItems.get(selectedLoanTypeId));
                if (isViewAttached()) getView().notifyAdapter(dtoList);
            }
        });
    }

    private boolean passesOrderFilter(VerifyItemDTO dto) {
        // Without order details every item passes. With them, an item with an empty remark is
        // dropped, and that includes header items, whose remark stays empty.
        return !orderDetailsLoaded || ! TextUtils.isEmpty(dto.getRemark());
    }

    private boolean isNotExcludedItem(VerifyItemDTO dto) {
        return !EXCLUDED_ITEM_ID_1100.equals(String.valueOf(dto.getItemId())) &&
                !EXCLUDED_ITEM_ID_1101.equals(String.valueOf(dto.getItemId()));
    }

    /**
     * Runs as a side step inside the pipeline: it fills loanTypeItems and then passes only the
     * modules on.
     */
    private List<CustomerModuleDTO> collectLoanTypes(LoanInitDTO dto) {
        for (SpecialFieldDTO fieldDTO : dto.getLoanTypes()) {
            loanTypeItems.put(String.valueOf(fieldDTO.getLoanTypeId()), buildLoanTypeItems(fieldDTO.getLoanTypeName(), fieldDTO.getListLoanTypeDtl()));
        }
        return dto.getLoanModules();
    }

    /**
     * A null detail list gives an empty list, and a non-empty one gets a header item named after
     * the loan type in front. Every item built here is marked as a copy.
     */
    private List<VerifyItemDTO> buildLoanTypeItems(String name, List<ListLoanTypeDtlDTO> dtls) {
        List<VerifyItemDTO> items = new ArrayList<>();
        if (dtls != null && !dtls.isEmpty()) {
            VerifyItemDTO containerItem = new VerifyItemDTO();
            containerItem.setItemCheckType(Integer.MAX_VALUE);
            containerItem.setItemName(name);
            containerItem.setCopy(true);
            items.add(containerItem);
        }
        if (dtls != null) {
            for (ListLoanTypeDtlDTO dtl : dtls) {
                items.add(toVerifyItem(dtl));
            }
        }
        return items;
    }

    /**
     * The detail list is copied into a new list rather than shared with the source DTO, and the
     * item is pre-filled from orderDetailValues.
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
     * Stops at the first key that equals the item key. Type 5 turns the stored area ids into
     * concatenated area names, for example ids "1,2,3" become name1+name2+name3, and an id that
     * fails to resolve is skipped. Type 1 maps the stored key to its prompt. Any other type copies
     * the raw value.
     */
    private VerifyItemDTO fillItemValue(VerifyItemDTO item) {
        for (String s : orderDetailValues.keySet()) {
            if (item.getItemCheckType() == 5 && s.equals(item.getItemKey())) {
                // the stored value is a comma separated list of area ids
                String address = "";
                String v = orderDetailValues.get(s);
                if (! TextUtils.isEmpty(v)) {
                    String[] split = v.split(",");
                    for (String id : split) {
                        try {
                            Area area = model.queryArea(id);
                            address += area.getAreaName();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                item.setAddress(address);
                item.setRemark(orderDetailValues.get(s));
                break;
            } else if (item.getItemCheckType() == 1 && s.equals(item.getItemKey())) {
                for (ListVerifyItemDtlDTO itemDtlDTO : item.getListVerifyItemDtl()) {
                    // Keeps the remark empty when no detail key matches the stored value.
                    if (itemDtlDTO.getDtlKey().equals(orderDetailValues.get(s))) {
                        item.setRemark(itemDtlDTO.getDtlPrompt());
                        break;
                    }
                }
                break;
            } else if (s.equals(item.getItemKey())) {
                item.setRemark(orderDetailValues.get(s));
                break;
            }
        }
        return item;
    }

    /**
     * Types 1 and 2 need at least one option, and type 6 needs a non-zero image count. All other
     * types pass.
     */
    private boolean hasValidContent(VerifyItemDTO dto) {
        boolean flag = true;
        if (dto.getItemCheckType() == 1 || dto.getItemCheckType() == 2) {
            if (dto.getListVerifyItemDtl().isEmpty()) flag = false;
        } else if (dto.getItemCheckType() == 6) {
            if (dto.getImageNumber() == 0) flag = false;
        }
        return flag;
    }

    /**
     * Modules with a null or empty detail list contribute nothing, not even a header.
     */
    private List<VerifyItemDTO> flattenModules(List<CustomerModuleDTO> moduleDTOS) {
        List<VerifyItemDTO> verifyItemDTOS = new ArrayList<>();
        for (CustomerModuleDTO module : moduleDTOS) {
            if (module.getModuleDtls() == null || module.getModuleDtls().isEmpty()) {
                continue;
            }
            verifyItemDTOS.add(newHeaderItem(module.getModuleName()));
            verifyItemDTOS.addAll(module.getModuleDtls());
        }
        return verifyItemDTOS;
    }

    private VerifyItemDTO newHeaderItem(String moduleName) {
        VerifyItemDTO verifyItemDTO = new VerifyItemDTO();
        // Integer.MAX_VALUE marks a header row, which validateItems skips and which carries no
        // value.
        verifyItemDTO.setItemCheckType(Integer.MAX_VALUE);
        verifyItemDTO.setItemName(moduleName);
        return verifyItemDTO;
    }

    @Override
    public void onAddressFieldEvents(OnAddressFieldEvent event) {
        addressFieldEvent = event;
        if (isViewAttached()) {
            getView().showAreaPop();
        }
    }

    @Override
    public void onChoiceFieldEvent(OnChoiceFieldEvent event) {
        choiceFieldEvent = event;
        if (isViewAttached()) {
            getView().notifyChoiceAdapter(event.getVerifyItemDTO().getListVerifyItemDtl());
        }
    }

    @Override
    public void onTimeHMEvent(OnTimeHMEvent event) {
        timeHMEvent = event;
        if (isViewAttached()) {
            getView().showTimeHMPop();
        }
    }

    @Override
    public void onTimeHMSelected(Date date) {
        // The picked time is stored as epoch milliseconds in string form. The cancel variant
        // stores an empty string, which clears the value.
        timeHMEvent.getVerifyItemDTO().setRemark(String.valueOf(TimeUtils.date2Millis(date)));
        if (isViewAttached()) {
            getView().notifyItemChanged(timeHMEvent.getPosition(), timeHMEvent.getVerifyItemDTO());
        }
    }

    @Override
    public void cancelTimeHMSelect() {
        timeHMEvent.getVerifyItemDTO().setRemark("");
        if (isViewAttached()) {
            getView().notifyItemChanged(timeHMEvent.getPosition(), timeHMEvent.getVerifyItemDTO());
        }
    }

    @Override
    public void onTimeYMDEvent(OnTimeYMDEvent event) {
        timeYMDEvent = event;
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
    public void cancelTimeYMDSelect() {
        timeYMDEvent.getVerifyItemDTO().setRemark("");
        if (isViewAttached()) {
            getView().notifyItemChanged(timeYMDEvent.getPosition(), timeYMDEvent.getVerifyItemDTO());
        }
    }

    @Override
    public void onTimeYMDHMEvent(OnTimeYMDHMEvent event) {
        timeYMDHMEvent = event;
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
    public void cancelTimeYMDHMSelect() {
        timeYMDHMEvent.getVerifyItemDTO().setRemark("");
        if (isViewAttached()) {
            getView().notifyItemChanged(timeYMDHMEvent.getPosition(), timeYMDHMEvent.getVerifyItemDTO());
        }
    }

    @Override
    public void onChoiceItemClick(int position, ListVerifyItemDtlDTO listVerifyItemDtlDTO) {
        choiceFieldEvent.getVerifyItemDTO().setRemark(listVerifyItemDtlDTO.getDtlPrompt());
        // Choosing an option of item 1102 replaces the view's data with the items stored under the
        // option's key in loanTypeItems. The chosen prompt is still written to the event's item
        // first.
        if (String.valueOf(listVerifyItemDtlDTO.getItemId()).equals(LOAN_TYPE_ITEM_ID)) {
            List<VerifyItemDTO> items = loanTypeItems.get(listVerifyItemDtlDTO.getDtlKey());
            if (isViewAttached()) {
                getView().replaceData(items);
            }
        }
        if (isViewAttached()) {
            getView().notifyItemChanged(choiceFieldEvent.getPosition(), choiceFieldEvent.getVerifyItemDTO());
        }
    }

    @Override
    public void onAreaSelected(Area province, Area city, Area district) {
        // The remark always holds three comma-separated slots for province, city and district ids.
        // For example, ids 1, 2 and 3 give "1,2,3", and a null city with district 3 gives "1,,3".
        // The names are joined with no separator.
        String remark = "";
        String address = province.getAreaName();
        remark += province.getAreaId() + ",";
        if (city != null) {
            remark += city.getAreaId() + ",";
            address += city.getAreaName();
        } else {
            remark += ",";
        }
        if (district != null) {
            address += district.getAreaName();
            if (district.getAreaId() != null) {
                remark += district.getAreaId();
            }
        }
        addressFieldEvent.getVerifyItemDTO().setRemark(remark);
        addressFieldEvent.getVerifyItemDTO().setAddress(address);
        if (isViewAttached()) {
            getView().notifyItemChanged(addressFieldEvent.getPosition(), addressFieldEvent.getVerifyItemDTO());
        }
    }

    @Override
    public void onImageFieldEvent(OnImageFieldEvent event) {
        imageFieldEvent = event;
        if (isViewAttached()) {
            // Passes the item's image limit to the photo picker; the result arrives in
            // uploadImages.
            getView().openPhoto(event.getImageNum());
        }
    }

    @Override
    public void uploadImages(List<LocalMedia> result) {
        // New paths are added after any existing entries, each followed by a comma, so a remark
        // with two photos looks like "p1,p2,".
        String img = TextUtils.isEmpty(imageFieldEvent.getVerifyItemDTO().getRemark()) ? "" : imageFieldEvent.getVerifyItemDTO().getRemark();
        for (LocalMedia localMedia : result) {
            img += MediaPathResolver.resolvePath(localMedia) + ",";
        }
        imageFieldEvent.getVerifyItemDTO().setRemark(img);
        if (isViewAttached()) {
            getView().notifyItemChanged(imageFieldEvent.getPosition(), imageFieldEvent.getVerifyItemDTO());
        }
    }

    @Override
    public void loadCustomerById(BigInteger customerId) {
        // Records only the id; no request is made.
        submitParams.put(KEY_CUSTOMER_ID, String.valueOf(customerId));
    }

    @Override
    public void submitOrder(List<VerifyItemDTO> verifyItems, String userIdStr) {
        submitParams.put(KEY_USER_ID_STR, userIdStr);
        mergeVerifyItems(verifyItems);
    }

    @Override
    public void mergeVerifyItems(List<VerifyItemDTO> dtos) {
        // Nothing is sent when validation fails; validateItems has already shown the reason.
        if (validateItems(dtos)) {
            model.queryQiniuToken().compose(composeIoWithLifecycle()).map(CommonResponse::getData).compose(composeMainThread()).subscribe(new ActivityErrorObserver<QiNiuDTO>(){
                @Override
                public void onNext(QiNiuDTO dto) {
                    onTokenLoaded(dto);
                }

                @Override
                public void onStart() {
                    // prepareItems runs when the subscription starts, before the token arrives, so
                    // imageItems and verifyItems are ready when onTokenLoaded reads them.
                    super.onStart();
                    prepareItems(dtos);
                }

                void onTokenLoaded(QiNiuDTO dto) {
                    qiNiuToken = dto;
                    // With no images to handle, the form is collected and sent directly.
                    if (!imageItems.isEmpty()) {
                        currentItemIndex = 0;
                        currentImageIndex = 0;
                        uploadNextImage(imageItems.get(0));
                    } else {
                        collectFormValues();
                    }
                }

                @Override
                public void onComplete() {
                }
            });
        }
    }

    /**
     * Header rows are skipped. A required item with an empty value fails. Otherwise, an item with
     * a value that asks for validation must match its regular expression in full. The first
     * failure shows a toast and returns false; if no view is attached, the loop still stops and
     * returns false.
     */
    private boolean validateItems(List<VerifyItemDTO> items) {
        boolean flag = true;
        Pattern pattern;
        for (VerifyItemDTO dto : items) {
            if (dto.getItemCheckType() == Integer.MAX_VALUE) continue;
            if (dto.getIsRequired() == 1 && TextUtils.isEmpty(dto.getRemark())) {
                if (isViewAttached()) {
                    getView().toast("请完善您的" + dto.getItemName() + "信息");
                    return false;
                }
            } else {
                if (dto.getIsValidate() != 1 || TextUtils.isEmpty(dto.getRemark())) continue;
                pattern = Pattern.compile(dto.getValidateRegular());
                Matcher matcher = pattern.matcher(dto.getRemark());
                flag = matcher.matches();
                if (matcher.matches()) continue;
                if (isViewAttached()) {
                    getView().toast(dto.getItemKey() + "格式不正确");
                    return false;
                }
            }
            flag = false;
            break;
        }
        return flag;
    }

    /**
     * The three ids are kept and everything else is cleared, so image URLs and field values from
     * an earlier submit are not appended to again.
     */
    private void prepareItems(List<VerifyItemDTO> items) {
        String v1 = submitParams.get(KEY_CUSTOMER_ID);
        String v2 = submitParams.get(KEY_LOAN_DEMAND_ID);
        String v3 = submitParams.get(KEY_USER_ID_STR);
        submitParams.clear();
        if (v1 != null) submitParams.put(KEY_CUSTOMER_ID, v1);
        if (v2 != null) submitParams.put(KEY_LOAN_DEMAND_ID, v2);
        if (v3 != null) submitParams.put(KEY_USER_ID_STR, v3);
        verifyItems.clear();
        verifyItems.addAll(items);
        imageItems.clear();
        for (VerifyItemDTO item : items) {
            // Only image items with a value are queued; an image item without one sends nothing.
            if (item.getItemCheckType() == 6 && ! TextUtils.isEmpty(item.getRemark())) {
                imageItems.add(item);
            }
        }
    }

    // Handles the item's images one at a time; remote URLs are kept without their query part.
    void uploadNextImage(VerifyItemDTO dto) {
        // Each call handles one entry of the remark. String.split drops the trailing empty entry,
        // so "a,b," gives two entries. When the index reaches the entry count, control passes to
        // nextItem. A chain walks one image item's entries until that point, and nextItem moves to
        // the following item.
        String remark = dto.getRemark();
        if (!TextUtils.isEmpty(remark)) {
            String[] split = remark.split(",");
            if (split.length > currentImageIndex) {
                remark = split[currentImageIndex];
                currentImageIndex++;
                if (checkRemark(remark)) {
                    // Results build up under the item id as a comma-terminated list, in the same
                    // order as the remark entries.
                    String v = submitParams.get(String.valueOf(dto.getItemId()));
                    v = TextUtils.isEmpty(v) ? "" : v;
                    // A remote URL is kept up to its "?", or whole when it has none.
                    v += (remark.contains("?") ? remark.substring(0, remark.indexOf("?")) : remark) + ",";
                    submitParams.put(String.valueOf(dto.getItemId()), v);
                    uploadNextImage(dto);
                } else {
                    // A local path is decoded and compressed into a file. If decoding fails or the
                    // file is missing or empty, that entry is skipped and the chain goes on.
                    Bitmap bitmap = BitmapFactory.decodeFile(remark);
                    File file = bitmap == null ? null : BitmapUtils.bitmapCompress2File(application, bitmap);
                    if (bitmap != null) bitmap.recycle();
                    if (file == null || !file.exists() || file.length() <= 0) {
                        uploadNextImage(dto);
                    } else {
                        uploadFile(dto, file);
                    }
                }
            } else {
                nextItem();
            }
        } else {
            nextItem();
        }
    }

    private boolean checkRemark(String remark) {
        // Any entry that begins with "http" counts as remote, which already covers "https".
        return remark.startsWith("http") || remark.startsWith("https");
    }

    private void uploadFile(VerifyItemDTO item, File file) {
        // On success the URL is the token's private base URL followed by the stored key, and the
        // chain continues from inside the upload callback. On failure the view is told, and the
        // chain ends without submitting.
        QNUploadManager.getInstance().put(file, qiNiuToken.getPrivateToken(), (key, info, response) -> {
            if (info.isOK()) {
                String v = submitParams.get(String.valueOf(item.getItemId()));
                v = TextUtils.isEmpty(v) ? "" : v;
                v += qiNiuToken.getPrivateUrl() + response.optString("key") + ",";
                submitParams.put(String.valueOf(item.getItemId()), v);
                uploadNextImage(item);
            } else {
                if (isViewAttached()) {
                    getView().uploadImgFailed();
                }
            }
        });
    }

    private void nextItem() {
        // Moves to the next queued image item from its first entry; after the last one the form is
        // collected and sent.
        currentItemIndex++;
        currentImageIndex = 0;
        if (currentItemIndex < imageItems.size()) {
            this.uploadNextImage(imageItems.get(currentItemIndex));
        } else {
            collectFormValues();
        }
    }

    void collectFormValues() {
        // Image URLs are already in submitParams by this point; these two steps add the choice and
        // plain values before the request.
        fillChoiceValues();
        fillRemarkValues();
        submitLoanForm();
    }

    private void fillChoiceValues() {
        for (VerifyItemDTO item : verifyItems) {
            // Maps the shown prompt back to its option key and stores it under the item key. Items
            // of type 2 are not written by either fill step.
            if (item.getItemCheckType() == 1 && !TextUtils.isEmpty(item.getRemark())) {
                for (ListVerifyItemDtlDTO dto : item.getListVerifyItemDtl()) {
                    if (!TextUtils.isEmpty(item.getRemark()) && item.getRemark().equals(dto.getDtlPrompt())) {
                        submitParams.put(String.valueOf(item.getItemKey()), String.valueOf(dto.getDtlKey()));
                    }
                }
            }
        }
    }

    private void fillRemarkValues() {
        for (VerifyItemDTO dto : verifyItems) {
            // Types 0, 4, 5, 7, 8 and 9 are sent as their raw value under the item key. For type 5
            // this is the comma-separated id string, not the address text.
            if (dto.getItemCheckType() == 5 || dto.getItemCheckType() == 4 || dto.getItemCheckType() == 0 || dto.getItemCheckType() == 7 || dto.getItemCheckType() == 8 || dto.getItemCheckType() == 9) {
                if (!TextUtils.isEmpty(dto.getRemark())) {
                    submitParams.put(String.valueOf(dto.getItemKey()), dto.getRemark());
                }
            }
        }
    }

    private void submitLoanForm() {
        submitParams.put(KEY_ENTER_WAY, "3");
        // With no loan demand id the form creates an order, and with one it updates that order.
        // This decides which success callback the view gets.
        if (TextUtils.isEmpty(submitParams.get(KEY_LOAN_DEMAND_ID))) {
            model.createOrder(submitParams).compose(this.composeIoWithLifecycle()).map(CommonResponse::getData).compose(this.composeMainThread()).subscribe(new ActivityErrorObserver<String>() {
                @Override
                public void onNext(String dto) {
                    onLoanAdded(dto);
                }

                void onLoanAdded(String loanDemandId) {
                    if (isViewAttached()) getView().addLoanSuccessful(loanDemandId);
                }
            });
        } else {
            model.updateOrder(submitParams).compose(this.composeIoWithLifecycle()).map(CommonResponse::getData).compose(this.composeMainThread()).subscribe(new ActivityErrorObserver<String>() {
                @Override
                public void onNext(String dto) {
                    onLoanEdited(dto);
                }

                void onLoanEdited(String loanDemandId) {
                    if (isViewAttached()) getView().editLoanSuccessful();
                }
            });
        }
    }
}

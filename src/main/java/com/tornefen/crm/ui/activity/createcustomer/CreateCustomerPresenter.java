/*
 * Drives a customer form for both creating and editing a customer. When editing, loadCustomer
 * first stores the customer id and saved values; createNewCustomer then loads the form layout,
 * flattens it into rows with module headers, fills each row from the saved values and hands the
 * list to the view. Field taps arrive as events that are stored, so the matching picker callback
 * later knows which row and position to update. submitCustomer validates the rows, fetches an
 * upload token, uploads local images one at a time through a recursive chain, then copies the
 * remaining values into the shared params map and saves or updates.
 */
package com.tornefen.crm.ui.activity.createcustomer;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.blankj.utilcode.util.TimeUtils;
import com.tornefen.basic.crm.dto.CustomerDTO;
import com.tornefen.basic.crm.dto.CustomerDetailsDTO;
import com.tornefen.basic.crm.dto.CustomerModuleDTO;
import com.tornefen.basic.crm.dto.VerifyItemDTO;
import com.tornefen.basic.crm.event.OnAddressFieldEvent;
import com.tornefen.basic.crm.event.OnChoiceFieldEvent;
import com.tornefen.basic.crm.event.OnImageFieldEvent;
import com.tornefen.basic.crm.event.OnTimeHMEvent;
import com.tornefen.basic.crm.event.OnTimeYMDEvent;
import com.tornefen.basic.crm.event.OnTimeYMDHMEvent;
import com.tornefen.basic.crm.query.CustomerDetailsQuery;
import com.tornefen.basic.dto.ListVerifyItemDtlDTO;
import com.tornefen.basic.dto.QiNiuDTO;
import com.tornefen.core.CoreApplication;
import com.tornefen.core.db.entity.Area;
import com.tornefen.core.di.ForApplication;
import com.tornefen.core.util.MediaPathResolver;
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

/**
 * Row items are VerifyItemDTO objects whose remark holds the user-facing value. Check type 1 is a
 * single choice, 5 an address, 6 images, and Integer.MAX_VALUE marks a module header made by
 * createModuleHeader.
 */
public class CreateCustomerPresenter extends ActivityPresenter<CreateCustomerContract.View2, CustomerCreateModel> implements CreateCustomerContract.Presenter{
    /**
     * Its value in params decides between saving a new customer and updating an existing one.
     */
    private static final String customerIdKey = "customerId";
    @ForApplication(name = "Application")
    @Inject
    protected CoreApplication application;
    /**
     * Keys are item ids as strings, plus customerId and rows. prepareSubmitData rebuilds the map,
     * keeping only the customer id.
     */
    private Map<String,String> params = new HashMap<>();//上传参数
    /**
     * Snapshot of the rows passed to submitCustomer; fillChoiceKeys and fillTextRemarks read it
     * after the image uploads finish.
     */
    private List<VerifyItemDTO> verifyItems = new ArrayList<>();//提交的名单项

    /**
     * Each event field keeps the latest event of its kind. The matching selected, cancel or click
     * callback reads it, so that callback must come after the event.
     */
    private OnAddressFieldEvent addressFieldEvent;
    private OnChoiceFieldEvent choiceFieldEvent;
    private OnTimeHMEvent timeHMEvent;
    private OnTimeYMDEvent timeYMDEvent;
    private OnTimeYMDHMEvent timeYMDHMEvent;
    private OnImageFieldEvent imageFieldEvent;
    /**
     * Count of modules from the last layout load; prepareSubmitData subtracts it from the row
     * count to get rows.
     */
    private int moduleCount;
    /**
     * Set when the token request returns; uploadImage reads its token and URL prefix.
     */
    QiNiuDTO qiNiuDTO;

    /**
     * Image rows that have a non-empty remark. uploadIndex points into this list, and imageIndex
     * points into the comma-separated paths of the current row.
     */
    List<VerifyItemDTO> imageItems = new ArrayList<>();
    int uploadIndex;
    int imageIndex;

    /**
     * Saved values of the customer being edited. It stays empty when creating, so fillItemRemark
     * then leaves rows unchanged.
     */
    List<ListVerifyItemDtlDTO> customerDetails = new ArrayList<>();
    /**
     * Child rows keyed by id, taken from the layout's changefields. A choice option's
     * childrenItemId list refers to them.
     */
    Map<String,VerifyItemDTO> itemsById = new HashMap<>();

    @Inject
    public CreateCustomerPresenter(){

    }

    @Override
    public void loadCustomer(BigInteger customerId) {
        CustomerDetailsQuery detailsQuery = new CustomerDetailsQuery();
        detailsQuery.setCustomerId(customerId);
        // Storing the id before anything loads makes saveCustomer call updateCustomer later
        // instead of saveCustomer.
        params.put(customerIdKey,String.valueOf(customerId));
        model.loadCustomerDetails(detailsQuery)
                .compose(composeIoWithActivityLifecycle())
                .map(CommonResponse::getData)
                .compose(observeOnMainThread())
                .subscribe(new ActivityRequestObserver<CustomerDetailsDTO>() {
                    @Override
                    public void onNext(CustomerDetailsDTO data) {
                        // Clearing first keeps a repeated load from mixing in values from an
                        // earlier customer.
                        customerDetails.clear();
                        customerDetails.addAll(data.getDetails());
                        // The layout loads only after the details arrive, so fillItemRemark can
                        // already see the saved values.
                        createNewCustomer();
                    }
                });
    }

    @Override
    public void createNewCustomer() {
        // itemsById is replaced before the modules are flattened. Each row is then filtered and
        // filled, and toList gathers them into one list; flatMapObservable turns that Single back
        // into an Observable for the observer.
        model.loadCustomerInit()
                .compose(composeIoWithActivityLifecycle())
                .map(CommonResponse::getData)
                .map(customerInit -> {
                    itemsById.clear();
                    itemsById.putAll(customerInit.getChangefields());
                    return customerInit.getModules();
                })
                .map(customerModules -> buildItemList(customerModules))
                .flatMap(Observable::fromIterable)
                .filter(item -> isItemVisible(item))
                .map(item -> fillItemRemark(item))
                .toList()
                .flatMapObservable(Observable::just)
                .compose(observeOnMainThread())
                .subscribe(new ActivityRequestObserver<List<VerifyItemDTO>>() {
                    @Override
                    public void onNext(List<VerifyItemDTO> data) {
                        // For each single choice with a saved answer, clones of the chosen
                        // option's child rows are inserted right after it, each filled with saved
                        // values. Example: answer "Yes" whose option lists "12,15" gives choice,
                        // 12, 15; ids not in itemsById are skipped.
                        List<VerifyItemDTO> itemDTOs = new ArrayList<>();
                        for (int i = 0; i < data.size(); i++) {
                            VerifyItemDTO item = data.get(i);
                            itemDTOs.add(item);
                            if (item.getItemCheckType() == 1) {
                                String remark = item.getRemark();
                                if (TextUtils.isEmpty(remark)) {
                                    continue;
                                }
                                for (ListVerifyItemDtlDTO itemDtl : item.getListVerifyItemDtl()) {
                                    if (itemDtl.getDtlPrompt().equals(remark)) {
                                        String[] itemIds = itemDtl.getChildrenItemId().split(",");
                                        for (int j = 0, size = itemIds.length; j < size; j++) {
                                            String id = itemIds[j];
                                            VerifyItemDTO changeItem = itemsById.get(id);
                                            if (changeItem != null) {
                                                // Setting the remark on a clone leaves the entry in
                                                // itemsById unchanged for later lookups.
                                                itemDTOs.add(fillItemRemark((VerifyItemDTO) changeItem.clone()));
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // The view may detach while the request is still running.
                        if (isViewAttached()) {
                            getView().notifyAdapter(itemDTOs);
                        }
                    }
                });
    }


    /**
     * Uses the first saved detail with the same item id and returns the same instance. An address
     * keeps its raw area ids in the remark and shows their names concatenated. A choice stores the
     * option prompt, and other types store the raw value.
     */
    private VerifyItemDTO fillItemRemark(VerifyItemDTO item) {
        for (ListVerifyItemDtlDTO itemDtl : customerDetails) {
            if (itemDtl.getItemCheckType() == 5 && item.getItemId() == itemDtl.getItemId()) {//地址
                String strAddress = "";
                String remark = itemDtl.getItemVal();
                if (!TextUtils.isEmpty(remark)) {
                    // Example: "11,1101,110101" runs three findArea lookups and joins the names
                    // with no separator. A lookup that throws is skipped.
                    String[] ids = remark.split(",");
                    for (String id : ids) {
                        try {
                            Area area = model.findArea(id);
                            strAddress += area.getAreaName();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                item.setAddress(strAddress);
                item.setRemark(itemDtl.getItemVal());
                break;
            } else if (itemDtl.getItemCheckType() == 1 && item.getItemId() == itemDtl.getItemId()) {//单选
                item.setRemark(itemDtl.getDtlPrompt());
                break;
            } else if (item.getItemId() == itemDtl.getItemId()) {//其余
                item.setRemark(itemDtl.getItemVal());
                break;
            }
        }
        return item;
    }

    /**
     * 检查是否展示字段,图片字段有无照片
     *
     * @return 是否展示该字段
     */
    private boolean isItemVisible(VerifyItemDTO item) {
        boolean visible = true;
        // Choice types 1 and 2 are hidden when they have no options, and type 6 is hidden when it
        // allows zero images. All other rows, headers included, are shown.
        if (item.getItemCheckType() == 1 || item.getItemCheckType() == 2) {
            if (item.getListVerifyItemDtl().isEmpty()) {
                visible = false;
            }
        } else if (item.getItemCheckType() == 6 && item.getImageNumber() == 0) {
            visible = false;
        }
        return visible;
    }

    /**
     * Modules with a null or empty detail list get no header. Every other header directly precedes
     * its module's rows.
     */
    private List<VerifyItemDTO> buildItemList(List<CustomerModuleDTO> customerModules) {
        moduleCount = customerModules.size();
        List<VerifyItemDTO> itemDTOs = new ArrayList<>();
        for (CustomerModuleDTO module : customerModules) {
            List<VerifyItemDTO> moduleItems = module.getModuleDtls();
            if (moduleItems == null || moduleItems.isEmpty()) {
                continue;
            }
            itemDTOs.add(createModuleHeader(module.getModuleName()));
            itemDTOs.addAll(moduleItems);
        }
        return itemDTOs;
    }

    private VerifyItemDTO createModuleHeader(String moduleName) {
        VerifyItemDTO item = new VerifyItemDTO();
        // validateItems skips rows of this type, and no real check type in this code equals it.
        item.setItemCheckType(Integer.MAX_VALUE);
        item.setItemName(moduleName);
        return item;
    }

    @Override
    public void onAddressFieldEvents(OnAddressFieldEvent event) {
        // Storing the event before the picker opens lets onAddressSelected find the target row.
        this.addressFieldEvent = event;
        if (isViewAttached()){
            getView().showAreaPop();
        }
    }

    @Override
    public void onChoiceFieldEvent(OnChoiceFieldEvent event) {
        this.choiceFieldEvent = event;
        if (isViewAttached()){
            getView().notifyChoiceAdapter(event.getVerifyItemDTO().getListVerifyItemDtl());
        }
    }

    @Override
    public void onTimeHMEvent(OnTimeHMEvent event) {
        this.timeHMEvent = event;
        if (isViewAttached()){
            getView().showTimeHMPop();
        }
    }

    @Override
    public void onHourMinuteSelected(Date date) {
        // The remark becomes epoch milliseconds as a string, and fillTextRemarks copies it into
        // params unchanged.
        timeHMEvent.getVerifyItemDTO().setRemark(String.valueOf(TimeUtils.date2Millis(date)));
        if (isViewAttached()){
            getView().notifyItemChanged(timeHMEvent.getPosition(),timeHMEvent.getVerifyItemDTO());
        }
    }

    @Override
    public void onHourMinuteCancel() {
        // An empty remark fails the required check and is left out of params.
        timeHMEvent.getVerifyItemDTO().setRemark("");
        if (isViewAttached()){
            getView().notifyItemChanged(timeHMEvent.getPosition(),timeHMEvent.getVerifyItemDTO());
        }
    }

    @Override
    public void onTimeYMDEvent(OnTimeYMDEvent event) {
        this.timeYMDEvent = event;
        if (isViewAttached()){
            getView().showTimeYMDPop();
        }
    }

    @Override
    public void onYmdSelected(Date date) {
        // Uses the same millisecond-string format as onHourMinuteSelected.
        timeYMDEvent.getVerifyItemDTO().setRemark(String.valueOf(TimeUtils.date2Millis(date)));
        if (isViewAttached()){
            getView().notifyItemChanged(timeYMDEvent.getPosition(),timeYMDEvent.getVerifyItemDTO());
        }
    }

    @Override
    public void onYmdCancel() {
        timeYMDEvent.getVerifyItemDTO().setRemark("");
        if (isViewAttached()){
            getView().notifyItemChanged(timeYMDEvent.getPosition(),timeYMDEvent.getVerifyItemDTO());
        }
    }

    @Override
    public void onTimeYMDHMEvent(OnTimeYMDHMEvent event) {
        this.timeYMDHMEvent = event;
        if (isViewAttached()){
            getView().showTimeYMDHMEPop();
        }
    }

    @Override
    public void onYmdhmSelected(Date date) {
        // Uses the same millisecond-string format as the other time pickers.
        timeYMDHMEvent.getVerifyItemDTO().setRemark(String.valueOf(TimeUtils.date2Millis(date)));
        if (isViewAttached()){
            getView().notifyItemChanged(timeYMDHMEvent.getPosition(),timeYMDHMEvent.getVerifyItemDTO());
        }
    }

    @Override
    public void onYmdhmCancel() {
        timeYMDHMEvent.getVerifyItemDTO().setRemark("");
        if (isViewAttached()){
            getView().notifyItemChanged(timeYMDHMEvent.getPosition(),timeYMDHMEvent.getVerifyItemDTO());
        }
    }
    @Override
    public void onChoiceItemClick(int position, ListVerifyItemDtlDTO itemDtl) {
        // Children of all options are removed before the new option's children are inserted, so
        // children from an earlier answer disappear. The choice row is refreshed last.
        choiceFieldEvent.getVerifyItemDTO().setRemark(itemDtl.getDtlPrompt());
        removeChildItems(choiceFieldEvent.getVerifyItemDTO());
        addChildItems(choiceFieldEvent.getPosition(),itemDtl);
        if (isViewAttached()){
            getView().notifyItemChanged(choiceFieldEvent.getPosition(),choiceFieldEvent.getVerifyItemDTO());
        }
    }

    /**
     * Children go just below the choice. Example: a choice at 4 with children "7,9" adds rows at 5
     * and 6. The offset comes from the index in the id list, so an unknown id still advances it.
     */
    private void addChildItems(int position, ListVerifyItemDtlDTO item) {
        String[] itemIds = item.getChildrenItemId().split(",");
        for (int i = 0,size = itemIds.length; i < size; i++) {
            String id = itemIds[i];
            VerifyItemDTO changeItem = itemsById.get(id);
            if (isViewAttached() && changeItem != null) {
                getView().addExpendItem(position + i + 1, changeItem);
            }
        }
    }

    /**
     * Removes children of every option of the item by id, whether or not that option was chosen.
     */
    private void removeChildItems(VerifyItemDTO item) {
        for (ListVerifyItemDtlDTO itemDtl : item.getListVerifyItemDtl()) {
            String ids = itemDtl.getChildrenItemId();
            String[] itemIds = ids.split(",");
            for (String id : itemIds) {
                if (isViewAttached()) {
                    getView().removeItemById(id);
                }
            }
        }
    }

    @Override
    public void onAddressSelected(Area province, Area city, Area district) {
        // The remark holds the ids as "province,city,district" and the address holds the joined
        // names. Example: no city gives "P,,", and a district with no id gives "P,C,". province
        // must not be null.
        String address = province.getAreaId()+",";
        String subAddress = province.getAreaName();
        if (city != null) {
            subAddress += city.getAreaName();
            address += city.getAreaId()+",";
        } else {
            address += ",";
        }
        if (district != null) {
            subAddress += district.getAreaName();
            if (district.getAreaId() != null) {
                address += district.getAreaId();
            }
        }
        addressFieldEvent.getVerifyItemDTO().setRemark(address);
        addressFieldEvent.getVerifyItemDTO().setAddress(subAddress);
        if (isViewAttached()){
            getView().notifyItemChanged(addressFieldEvent.getPosition(),addressFieldEvent.getVerifyItemDTO());
        }
    }

    @Override
    public void onImageFieldEvent(OnImageFieldEvent event) {
        this.imageFieldEvent = event;
        if (isViewAttached()){
            getView().openPhoto(event.getImageNum());
        }
    }


    @Override
    public void onImagesSelected(List<LocalMedia> localMedias) {
        // New local paths are appended to the existing remark, each followed by a comma. Example:
        // "" plus a and b gives "a,b,", and a later pick appends more. split drops the trailing
        // empty entry.
        String remark = TextUtils.isEmpty(imageFieldEvent.getVerifyItemDTO().getRemark())?"":imageFieldEvent.getVerifyItemDTO().getRemark();
        for (LocalMedia localMedia : localMedias) {
            remark += MediaPathResolver.resolvePath(localMedia) + ",";
        }
        imageFieldEvent.getVerifyItemDTO().setRemark(remark);
        if (isViewAttached()){
            getView().notifyItemChanged(imageFieldEvent.getPosition(),imageFieldEvent.getVerifyItemDTO());
        }
    }

    @Override
    public void submitCustomer(List<VerifyItemDTO> items) {
        // Nothing is requested when validation fails; validateItems has already shown the reason.
        if (validateItems(items)) {//验证失败时不执行
            model.loadQiNiuToken()
                    .compose(composeIoWithActivityLifecycle())
                    .map(CommonResponse::getData)
                    .compose(observeOnMainThread())
                    .subscribe(new ActivityRequestObserver<QiNiuDTO>() {
                        @Override
                        public void onNext(QiNiuDTO data) {
                            qiNiuDTO = data;
                            if (!imageItems.isEmpty()){
                                uploadIndex = 0;
                                imageIndex = 0;
                                // Starts the upload chain; nextImageItem calls submitParams after
                                // the last image row.
                                uploadImages(imageItems.get(0));
                            }else{
                                submitParams();
                            }
                        }

                        @Override
                        public void onStart() {
                            super.onStart();
                            // Runs on subscription, before the token arrives, so params,
                            // verifyItems and imageItems are ready when onNext runs.
                            prepareSubmitData(items);
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        }
    }

    /**
     * Stops at the first failing row and shows one toast. A required row fails when empty. A row
     * with the validate flag checks its whole non-empty remark against its regex with matches(),
     * and an empty optional value skips the regex.
     */
    private boolean validateItems(List<VerifyItemDTO> items) {
        boolean isOK = true;
        for (VerifyItemDTO item : items) {
            if (item.getItemCheckType() == Integer.MAX_VALUE){
                continue;
            }
            if (item.getIsRequired() == 1 && TextUtils.isEmpty(item.getRemark())) {// 必填
                isOK = false;
                if (isViewAttached()) {
                    getView().toast(R.string.crm_failed_must_no);
                }
                break;
            }else if (item.getIsValidate() == 1){
                if (TextUtils.isEmpty(item.getRemark())){
                    continue;
                }
                Pattern pattern = Pattern.compile(item.getValidateRegular());
                Matcher matcher = pattern.matcher(item.getRemark());
                isOK = matcher.matches();
                if (!isOK) {// 验证正则表达式
                    if (isViewAttached()) {
                        getView().toast(item.getItemName()+application.getString(R.string.crm_error_matches));
                    }
                    break;
                }
            }
        }
        return isOK;
    }

    private void prepareSubmitData(List<VerifyItemDTO> items) {
        String customerId = params.get(customerIdKey);
        params.clear();
        params.put(customerIdKey,customerId);
        // Headers are counted out of the rows. Example: 14 rows with 3 modules gives "11".
        params.put("rows",String.valueOf(items.size() - moduleCount));
        verifyItems.clear();
        verifyItems.addAll(items);
        imageItems.clear();
        for (VerifyItemDTO item : items) {
            if (item.getItemCheckType() == 6 && !TextUtils.isEmpty(item.getRemark())){
                imageItems.add(item);
            }
        }
    }

    /**
     * Takes the path at imageIndex and increments it, then recurses until the row's paths run out
     * and moves on to the next row. Remote paths are copied into params; local files are decoded,
     * compressed and uploaded. Files that fail to decode or compress are skipped.
     */
    private void uploadImages(VerifyItemDTO item) {
        String remark = item.getRemark();
        if (!TextUtils.isEmpty(remark)) {
            String[] images = remark.split(",");
            if (images.length > imageIndex) {
                String path = images[imageIndex++];
                if (isRemoteUrl(path)){
                    String old = params.get(String.valueOf(item.getItemId()));
                    old = TextUtils.isEmpty(old)?"":old;
                    String store = path.indexOf("?") < 0 ? path : path.substring(0,path.indexOf("?"));
                    params.put(String.valueOf(item.getItemId()),old+store+",");
                    uploadImages(item);
                }else{
                    Bitmap bitmap = BitmapFactory.decodeFile(path);
                    File file = bitmap == null ? null : BitmapUtils.bitmapCompress2File(application, bitmap);
                    // The bitmap is recycled once it is compressed to a file, since only the file
                    // is uploaded.
                    if (bitmap != null) bitmap.recycle();
                    if (file == null || !file.exists() || file.length() <= 0) {
                        uploadImages(item);
                    } else {
                        uploadImage(item, file);
                    }
                }
            } else {
                nextImageItem();
            }
        } else {
            nextImageItem();
        }
    }

    private boolean isRemoteUrl(String path){
        return path.startsWith("http") || path.startsWith("https");
    }

    private void uploadImage(VerifyItemDTO item, File file) {
        // The callback continues the chain with the same row. On failure the chain stops, so no
        // save or update is sent and the view is told.
        QNUploadManager.getInstance().put(file, qiNiuDTO.getPrivateToken(), (key, info, response) -> {
            if (info.isOK()) {
                String old = params.get(String.valueOf(item.getItemId()));
                old = TextUtils.isEmpty(old)?"":old;
                // The stored value is the private URL prefix, the returned key and a trailing
                // comma, appended to the row's earlier images.
                params.put(String.valueOf(item.getItemId()), old + qiNiuDTO.getPrivateUrl() + response.optString("key") + ",");
                uploadImages(item);
            } else {
                if (isViewAttached()){
                    getView().uploadImgFailed();
                }
            }
        }

        );
    }

    /**
     * Resets imageIndex so the next row starts from its first path. Submits once every image row
     * is done.
     */
    private void nextImageItem() {
        uploadIndex ++;
        imageIndex = 0;
        if (uploadIndex < imageItems.size()){
            uploadImages(imageItems.get(uploadIndex));
        }else {
            submitParams();
        }
    }

    /**
     * Image values are already in params from the uploads; these steps add choices and text, then
     * send the request.
     */
    final void submitParams() {
        fillChoiceKeys();
        fillTextRemarks();
        saveCustomer();
    }

    /**
     * Sends the matching option's dtlKey instead of its displayed prompt. Example: remark "Yes" on
     * an option with key 3 stores "3".
     */
    private void fillChoiceKeys() {
        for (VerifyItemDTO item : verifyItems) {
            if (item.getItemCheckType() == 1 && !TextUtils.isEmpty(item.getRemark())) {
                for (ListVerifyItemDtlDTO itemDtl : item.getListVerifyItemDtl()) {
                    if (!TextUtils.isEmpty(item.getRemark()) && item.getRemark().equals(itemDtl.getDtlPrompt())) {
                        params.put(String.valueOf(item.getItemId()), String.valueOf(itemDtl.getDtlKey()));
                    }
                }
            }
        }
    }

    private void fillTextRemarks() {
        for (VerifyItemDTO item : verifyItems) {
            // Rows of these types send their remark as is, such as address ids or time
            // milliseconds. Empty remarks are left out.
            if (item.getItemCheckType() == 5 ||
                    item.getItemCheckType() == 4 ||
                    item.getItemCheckType() == 0 ||
                    item.getItemCheckType() == 7 ||
                    item.getItemCheckType() == 8 ||
                    item.getItemCheckType() == 9) {
                if (TextUtils.isEmpty(item.getRemark())) {
                    continue;
                }
                params.put(String.valueOf(item.getItemId()), item.getRemark());
            }
        }
    }

    private void saveCustomer() {
        String customerId = params.get(customerIdKey);
        // A missing or empty id saves a new customer; otherwise the existing one is updated.
        if (TextUtils.isEmpty(customerId)){
            model.saveCustomer(params)
                    .compose(composeIoWithActivityLifecycle())
                    .map(CommonResponse::getData)
                    .compose(observeOnMainThread())
                    .subscribe(new ActivityRequestObserver<CustomerDTO>() {
                        @Override
                        public void onNext(CustomerDTO data) {
                            if (isViewAttached()) {
                                getView().addCustomerSuccessful(data);
                            }
                        }

                    });
        }else{
            model.updateCustomer(params)
                    .compose(composeIoWithActivityLifecycle())
                    .map(CommonResponse::getData)
                    .compose(observeOnMainThread())
                    .subscribe(new ActivityRequestObserver<String>() {

                        @Override
                        public void onNext(String data) {
                            if (isViewAttached()){
                                getView().editCustomerSuccessful();
                            }
                        }
                    });
        }
    }
}

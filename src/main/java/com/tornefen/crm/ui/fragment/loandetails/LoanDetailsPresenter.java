/*
 * Drives a loan form by loading stored values, building the item list from loan init data,
 * recording picker results and submitting. Loading runs in a fixed order: a details observer fills
 * detailItems (and, for a loan, loanTypeId) and then calls createLoan, whose pipeline reads them.
 * Each picker event is kept until its select or cancel writes the item's remark and refreshes that
 * list position. Submitting validates, fetches an upload token, uploads image items one file at a
 * time through a callback chain, then fills requestParams and sends a create or update request.
 */
package com.tornefen.crm.ui.fragment.loandetails;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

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
import com.tornefen.basic.crm.query.LoanDetailsQuery;
import com.tornefen.basic.dto.ListLoanTypeDtlDTO;
import com.tornefen.basic.dto.ListVerifyItemDtlDTO;
import com.tornefen.basic.dto.QiNiuDTO;
import com.tornefen.basic.dto.SpecialFieldDTO;
import com.tornefen.core.CoreApplication;
import com.tornefen.core.di.ForApplication;
import com.tornefen.core.db.entity.Area;
import com.tornefen.core.util.MediaPathResolver;
import com.tornefen.crm.R;
import com.tornefen.crm.base.mvp.FragmentPresenter;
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
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

/**
 * requestParams, detailItems, imageItems and the upload cursors are shared with the observer
 * classes in this package, which read and write them directly.
 */
public class LoanDetailsPresenter extends FragmentPresenter<LoanDetailsContract.View2, LoanDetailsModel> implements LoanDetailsContract.Presenter {

    //常量-key-customerId，客户id
    public static final String KEY_CUSTOMER_ID = "customerId";
    //常量-key-customerLoanInfoId，客户借款信息id
    public static final String KEY_CUSTOMER_LOAN_INFO_ID = "customerLoanInfoId";
    /**
     *  选择该itemId的字典项时，追加对应贷款类型的字段
     */
    private static final String ITEM_ID_LOAN_TYPE = "1102";
    /**
     * 1100：不需要填写
     */
    private static final String ITEM_ID_SKIP_1100 = "1100";

    /**
     * 1101：不需要填写
     */
    private static final String ITEM_ID_SKIP_1101 = "1101";

    @ForApplication(name = "Application")
    @Inject protected CoreApplication application;
    //贷款类型对应的字典项Id
    private String loanTypeId = "";

    /**
     * 当前客户姓名
     */
    String customerName = "";
    /**
     * 提交参数
     *
     */
    private Map<String,String> requestParams = new HashMap<>();
    /**
     * 字典项节点
     */
    private List<VerifyItemDTO> allItems = new ArrayList<>();
    /**
     * 图片节点
     */
    List<VerifyItemDTO> imageItems = new ArrayList<>();
    /**
     * 额外添加节点
     */
    List<ListVerifyItemDtlDTO> detailItems = new ArrayList<>();
    /**
     * 贷款新增字段
     */
    private Map<String,List<VerifyItemDTO>> loanTypeItems = new HashMap<>();
    /**
     * 地址选择事件
     */
    private OnAddressFieldEvent addressFieldEvent;
    /**
     * Each event field keeps the last event of its kind, so the matching select or cancel method
     * knows which item and list position to update. Those methods depend on that event having been
     * received first.
     */
    private OnChoiceFieldEvent choiceFieldEvent;
    private OnTimeHMEvent timeHMEvent;
    private OnTimeYMDEvent timeYMDEvent;
    private OnTimeYMDHMEvent timeYMDHMEvent;
    private OnImageFieldEvent imageFieldEvent;
    /**
     * Set by QiNiuTokenObserver before any upload starts. It supplies the private token for each
     * put and the URL prefix stored with each returned key.
     */
    QiNiuDTO qiNiuDto;
    /**
     * Index into imageItems of the item whose images are being uploaded. It is reset to 0 by
     * QiNiuTokenObserver and advanced by nextUploadItem.
     */
    int uploadItemIndex;
    /**
     * Index into the comma-split remark of the current image item. It is reset to 0 whenever the
     * chain moves to a new item.
     */
    int imageIndex;
    @Inject
    public LoanDetailsPresenter(){}

    @Override
    public void loadCustomerInfo(BigInteger customerId) {
        // Stored now so that prepareSubmit can carry the customer id into the submit parameters.
        requestParams.put(KEY_CUSTOMER_ID,String.valueOf(customerId));
        CustomerDetailsQuery query = new CustomerDetailsQuery();
        query.setCustomerId(customerId);
        // Runs the request under the fragment lifecycle on the io side, unwraps the data and
        // returns to the main thread. CustomerDetailsObserver then fills detailItems and calls
        // createLoan.
        model.fetchCustomerDetails(query)
                .compose(composeIoWithFragmentLifecycle())
                .map(CommonResponse::getData)
                .compose(observeOnMainThread())
                .subscribe(new CustomerDetailsObserver(this));
    }

    @Override
    public void loadLoanDetails(BigInteger customerLoanInfoId) {
        LoanDetailsQuery query = new LoanDetailsQuery();
        query.setCustomerLoanInfoId(customerLoanInfoId);
        // Having this key set later makes sendSaveRequest take the update path instead of the
        // create path.
        requestParams.put(KEY_CUSTOMER_LOAN_INFO_ID,String.valueOf(customerLoanInfoId));
        model.fetchLoanDetails(query)
                .compose(composeIoWithFragmentLifecycle())
                .map(CommonResponse::getData)
                .flatMap(dto -> {
                    // loanTypeId and customerName are set here, before ExpandListObserver calls
                    // createLoan, so that flattenModules appends the loan type's items and
                    // VerifyItemsObserver can show the name.
                    loanTypeId = String.valueOf(dto.getLoan().getLoanType());
                    customerName = dto.getLoan().getCustomerName();
                    return Observable.just(dto.getDetails());
                })
                .compose(observeOnMainThread())
                .subscribe(new ExpandListObserver(this));
    }

    @Override
    public void createLoan() {
        // Steps in order: fetch init data, record loan-type items and take the modules, then
        // flatten them with headers. Next it emits the items one by one, drops skipped ids and
        // incomplete choice or image items, and prefills each remark from detailItems. It then
        // clears isRequired, maps check types 0 and 4 to 1, and drops items with an empty remark.
        // Finally it collects everything into one list for VerifyItemsObserver.
        model.loadLoanInit()
                .compose(composeIoWithFragmentLifecycle())
                .map(CommonResponse::getData)
                .map(this::extractLoanModules)
                .map(this::flattenModules)
                .flatMap(Observable::fromIterable)
                .filter(this::isNotSkippedItem)
                .filter(this::isDetailComplete)
                .map(this::fillRemarkFromDetails)
                .map(this::setNotRequired)
                .map(this::normalizeCheckType)
                .filter(this::hasRemark)
                .toList()
                .flatMapObservable(Observable::just)
                .compose(observeOnMainThread())
                .subscribe(new VerifyItemsObserver(this));
    }

    private VerifyItemDTO normalizeCheckType(VerifyItemDTO itemDTO) {
        // This runs after isDetailComplete, so an item converted from 0 or 4 to 1 is never checked
        // for an empty option list.
        if (itemDTO.getItemCheckType() == 0 || itemDTO.getItemCheckType() == 4) {
            itemDTO.setItemCheckType(1);
        }
        return itemDTO;
    }

    private boolean hasRemark(VerifyItemDTO verifyItemDTO) {
        // TextUtils.isEmpty treats both null and "" as empty, so items with either remark are
        // removed from the form.
        return !TextUtils.isEmpty(verifyItemDTO.getRemark());
    }

    private VerifyItemDTO setNotRequired(VerifyItemDTO itemDTO) {
        // Every item coming through createLoan ends up not required. Loan-type items appended
        // later through selectVerifyItem skip this step and keep their own isRequired.
        itemDTO.setIsRequired(0);
        return itemDTO;
    }

    private boolean isNotSkippedItem(VerifyItemDTO verifyItemDTO) {
        // Item ids are compared as strings, so an item with id 1100 or 1101 is dropped.
        return !ITEM_ID_SKIP_1100.equals(String.valueOf(verifyItemDTO.getItemId())) && !ITEM_ID_SKIP_1101.equals(String.valueOf(verifyItemDTO.getItemId()));
    }

    private List<CustomerModuleDTO> extractLoanModules(LoanInitDTO initDTO) {
        // loanTypeItems is refilled on each createLoan, keyed by the loan type id as a string. A
        // repeated id replaces the earlier entry.
        for (SpecialFieldDTO fieldDTO : initDTO.getLoanTypes()) {
            loanTypeItems.put(String.valueOf(fieldDTO.getLoanTypeId()), buildLoanTypeItems(fieldDTO.getLoanTypeName(),fieldDTO.getListLoanTypeDtl()));
        }
        return initDTO.getLoanModules();
    }

    /**
     * 将贷款类型下的字典项转化为VerifyItemDTO
     */
    private List<VerifyItemDTO> buildLoanTypeItems(String loanTypeName,List<ListLoanTypeDtlDTO> dtlDTOList) {
        List<VerifyItemDTO> items = new ArrayList<>();
        // The header, marked with check type Integer.MAX_VALUE and copy set to true, is added only
        // when the type has at least one field. A null list yields an empty result.
        if (dtlDTOList != null && !dtlDTOList.isEmpty()) {
            VerifyItemDTO pureHeader = new VerifyItemDTO();
            pureHeader.setItemCheckType(Integer.MAX_VALUE);
            pureHeader.setItemName(loanTypeName);
            //用于标识
            pureHeader.setCopy(true);
            items.add(pureHeader);
        }
        if (dtlDTOList != null) {
            for (ListLoanTypeDtlDTO dtlDTO : dtlDTOList) {
                items.add(toVerifyItem(dtlDTO));
            }
        }
        return items;
    }

    private VerifyItemDTO toVerifyItem(ListLoanTypeDtlDTO dtlDTO) {
        // Builds a fresh item from the loan-type field. The option list is copied into a new
        // ArrayList, so the item does not share the field's list.
        VerifyItemDTO itemDTO = new VerifyItemDTO();
        itemDTO.setItemName(dtlDTO.getItemName());
        itemDTO.setItemCheckType(dtlDTO.getItemCheckType());
        itemDTO.setImageNumber(dtlDTO.getImageNumber());
        itemDTO.setItemId(dtlDTO.getItemId());
        //下拉选项
        itemDTO.setListVerifyItemDtl(new ArrayList<>());
        itemDTO.getListVerifyItemDtl().addAll(dtlDTO.getListVerifyItemDtl());
        itemDTO.setIsRequired(dtlDTO.getIsRequired());
        //输入框数字
        itemDTO.setKeyboardType(dtlDTO.getKeyboardType());
        itemDTO.setItemKey(dtlDTO.getItemKey());
        itemDTO.setCopy(true);
        // Prefills the remark from detailItems, which therefore must already be loaded when
        // createLoan runs.
        fillRemarkFromDetails(itemDTO);
        return itemDTO;
    }

    /**
     * 如果有，填写额外字典数据到VerifyItemDTO
     *
     */
    private VerifyItemDTO fillRemarkFromDetails(VerifyItemDTO vItemDTO) {
        // Uses only the first detail whose item id matches, and the detail's own check type
        // decides what is copied into the item.
        for (ListVerifyItemDtlDTO item : detailItems) {
            if (item.getItemCheckType() == 5 && vItemDTO.getItemId() == item.getItemId()) {
                // For type 5, each comma-separated id is looked up as an area and the names are
                // joined with no separator; an id whose lookup throws is skipped. For example,
                // "a,b" becomes nameA + nameB in address, while remark keeps "a,b".
                String remark = "";
                String itemVal = item.getItemVal();
                if (!TextUtils.isEmpty(itemVal)) {
                    for (String s : itemVal.split(",")) {
                        try {
                            remark += model.getAreaById(s).getAreaName();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                vItemDTO.setAddress(remark);
                vItemDTO.setRemark(item.getItemVal());
                break;
            } else {
                // A matching detail of type 1 puts its prompt text into the remark, since the
                // remark holds the prompt text that fillSelectedKeys later maps back to a key.
                if (item.getItemCheckType() == 1 && vItemDTO.getItemId() == item.getItemId()) {
                    vItemDTO.setRemark(item.getDtlPrompt());
                    break;
                }
                if (vItemDTO.getItemId() == item.getItemId()) {
                    vItemDTO.setRemark(item.getItemVal());
                    break;
                }
            }
        }
        return vItemDTO;
    }

    /**
     * 如果需要添加字典项的类型，但是没有字典项，则去掉，类型分别为 1、2、6
     */
    private boolean isDetailComplete(VerifyItemDTO moduleDtl) {
        //如果需要添加字典项的类型，但是没有字典项，则去掉，类型分别为 1、2、6
        boolean needRemove = false;
        // Types 1 and 2 need at least one option, and type 6 needs an image count above 0. For
        // example, a type 6 item with imageNumber 0 is filtered out, while a header with
        // Integer.MAX_VALUE falls through and is kept.
        switch (moduleDtl.getItemCheckType()) {
            case 1:
            case 2:
                if (moduleDtl.getListVerifyItemDtl().isEmpty()) {
                    needRemove = true;
                }
                break;
            case 6:
                if (moduleDtl.getImageNumber() == 0) {
                    needRemove = true;
                }
                break;
        }
        return !needRemove;
    }

    /**
     *  抽取模块title
     */
    private List<VerifyItemDTO> flattenModules(List<CustomerModuleDTO> moduleDTOList) {
        // Each module with at least one detail contributes a header followed by its details;
        // modules with null or no details add nothing. For example, A with two details and B with
        // none give [header A, a1, a2].
        List<VerifyItemDTO> flattened = new ArrayList<>();
        for (CustomerModuleDTO moduleDTO : moduleDTOList) {
            if (moduleDTO.getModuleDtls() != null && !moduleDTO.getModuleDtls().isEmpty()) {
                flattened.add(createHeaderItem(moduleDTO.getModuleName()));
                flattened.addAll(moduleDTO.getModuleDtls());
            }
        }
        // loanTypeId is only set by loadLoanDetails, so a new-customer form gets no loan-type
        // items at the end.
        if (!TextUtils.isEmpty(loanTypeId)) {
            flattened.addAll(loanTypeItems.get(loanTypeId));
        }
        return flattened;
    }

    /**
     *  抽取模块标题
     */
    private VerifyItemDTO createHeaderItem(String moduleName) {
        VerifyItemDTO header = new VerifyItemDTO();
        // Integer.MAX_VALUE marks a header; validateItems skips items with this check type.
        header.setItemCheckType(Integer.MAX_VALUE);
        header.setItemName(moduleName);
        return header;
    }

    /**
     * 地址选择
     */
    @Override
    public void onAddressFieldEvents(OnAddressFieldEvent addressFieldEvent) {
        // The event is kept so that selectAddress knows which item and position to fill.
        this.addressFieldEvent = addressFieldEvent;
        if (isViewAttached()) {
            getView().showAddressPicker();
        }
    }

    @Override
    public void onChoiceFieldEvent(OnChoiceFieldEvent choiceFieldEvent) {
        this.choiceFieldEvent = choiceFieldEvent;
        if (isViewAttached()) {
            // Shows the event item's own options, and selectVerifyItem then receives the chosen
            // one.
            getView().showChoiceItems(choiceFieldEvent.getVerifyItemDTO().getListVerifyItemDtl());
        }
    }
    @Override
    public void onTimeHMEvent(OnTimeHMEvent timeHMEvent) {
        this.timeHMEvent = timeHMEvent;
        if (isViewAttached()) {
            getView().showTimeHmPicker();
        }
    }

    @Override
    public void selectTimeHm(Date date) {
        // The remark stores the chosen time as epoch milliseconds in string form.
        timeHMEvent.getVerifyItemDTO().setRemark(String.valueOf(TimeUtils.date2Millis(date)));
        if (isViewAttached()){
            getView().updateVerifyItem(timeHMEvent.getPosition(),timeHMEvent.getVerifyItemDTO());
        }
    }

    @Override
    public void cancelTimeHm() {
        // Cancelling clears the remark to "", so an item not set by other means ends up with an
        // empty value for the required check.
        timeHMEvent.getVerifyItemDTO().setRemark("");
        if (isViewAttached()){
            getView().updateVerifyItem(timeHMEvent.getPosition(),timeHMEvent.getVerifyItemDTO());
        }
    }

    @Override
    public void onTimeYMDEvent(OnTimeYMDEvent timeYMDEvent) {
        this.timeYMDEvent = timeYMDEvent;
        if (isViewAttached()) {
            getView().showTimeYmdPicker();
        }
    }

    @Override
    public void selectTimeYmd(Date date) {
        timeYMDEvent.getVerifyItemDTO().setRemark(String.valueOf(TimeUtils.date2Millis(date)));
        if (isViewAttached()) {
            getView().updateVerifyItem(timeYMDEvent.getPosition(),timeYMDEvent.getVerifyItemDTO());
        }
    }

    @Override
    public void cancelTimeYmd() {
        timeYMDEvent.getVerifyItemDTO().setRemark("");
        if (isViewAttached()) {
            getView().updateVerifyItem(timeYMDEvent.getPosition(),timeYMDEvent.getVerifyItemDTO());
        }
    }
    @Override
    public void onTimeYMDHMEvent(OnTimeYMDHMEvent timeYMDHMEvent) {
        this.timeYMDHMEvent = timeYMDHMEvent;
        if (isViewAttached()) {
            getView().showTimeYmdhmPicker();
        }
    }

    @Override
    public void selectTimeYmdhm(Date date) {
        timeYMDHMEvent.getVerifyItemDTO().setRemark(String.valueOf(TimeUtils.date2Millis(date)));
        if (isViewAttached()){
            getView().updateVerifyItem(timeYMDHMEvent.getPosition(),timeYMDHMEvent.getVerifyItemDTO());
        }
    }

    @Override
    public void cancelTimeYmdhm() {
        timeYMDHMEvent.getVerifyItemDTO().setRemark("");
        if (isViewAttached()){
            getView().updateVerifyItem(timeYMDHMEvent.getPosition(),timeYMDHMEvent.getVerifyItemDTO());
        }
    }

    @Override
    public void selectVerifyItem(int index, ListVerifyItemDtlDTO dtlDTO) {
        // The remark holds the option's prompt text, which fillSelectedKeys converts to the option
        // key at submit time.
        choiceFieldEvent.getVerifyItemDTO().setRemark(dtlDTO.getDtlPrompt());
        // Choosing an option under item id 1102 appends the fields of the loan type that the
        // option's key names.
        if (String.valueOf(dtlDTO.getItemId()).equals(ITEM_ID_LOAN_TYPE)) {
            //点击添加节点
            List<VerifyItemDTO> newItems = loanTypeItems.get(dtlDTO.getDtlKey());
                if (isViewAttached()) {
                    getView().appendVerifyItems(newItems);
                }
        }
        if (isViewAttached()) {
            getView().updateVerifyItem(choiceFieldEvent.getPosition(),choiceFieldEvent.getVerifyItemDTO());
        }
    }
    @Override
    public void selectAddress(Area province, Area city, Area area) {
        // remark becomes "provinceId,cityId,areaId" and address becomes the concatenated names.
        // For example, with no city or area the remark is "1,," and the address is the province
        // name alone.
        String userAddress = province.getAreaId() + ",";
        String address = province.getAreaName();
        if (city != null) {
            address += city.getAreaName();
            userAddress = userAddress + city.getAreaId() + ",";
        } else {
            userAddress = userAddress + ",";
        }
        if (area != null) {
            address =  address + area.getAreaName();
            if (area.getAreaId() != null) {
                userAddress = userAddress +  area.getAreaId();
            }
        }
        addressFieldEvent.getVerifyItemDTO().setRemark(userAddress);
        addressFieldEvent.getVerifyItemDTO().setAddress(address);
        if (isViewAttached()) {
            getView().updateVerifyItem(addressFieldEvent.getPosition(),addressFieldEvent.getVerifyItemDTO());
        }
    }

    /**
     * 打开图片选择器
     */
    @Override
    public void onImageFieldEvent(OnImageFieldEvent imageFieldEvent) {
        this.imageFieldEvent = imageFieldEvent;
        if (isViewAttached()) {
            getView().openImagePicker(imageFieldEvent.getImageNum());
        }
    }

    /**
     * 将所选图片路径追加到当前图片字段
     */
    @Override
    public void uploadImages(List<LocalMedia> list) {
        // Appends each picked file's resolved path with a trailing comma. For example, a remark
        // "p0," plus two picks gives "p0,p1,p2,".
        String remark = TextUtils.isEmpty(imageFieldEvent.getVerifyItemDTO().getRemark()) ? "" : imageFieldEvent.getVerifyItemDTO().getRemark();
        for (LocalMedia media : list){
            remark = remark + MediaPathResolver.resolvePath(media) + ",";
        }
        imageFieldEvent.getVerifyItemDTO().setRemark(remark);
        if (isViewAttached()) {
            getView().updateVerifyItem(imageFieldEvent.getPosition(),imageFieldEvent.getVerifyItemDTO());
        }
    }

    @Override
    public void selectCustomer(BigInteger customerId) {
        // Replaces the customer id that prepareSubmit will carry into the submit parameters.
        requestParams.put(KEY_CUSTOMER_ID,String.valueOf(customerId));
    }

    @Override
    public void submitVerifyItems(List<VerifyItemDTO> itemDTOS) {
        // The token request is made only after validation passes. Its observer prepares the submit
        // and then starts the uploads.
        if (validateItems(itemDTOS)) {
            //上传图片
            model.fetchQiNiuToken()
                    .compose(composeIoWithFragmentLifecycle())
                    .map(CommonResponse::getData)
                    .compose(observeOnMainThread())
                    .subscribe(new QiNiuTokenObserver(this, itemDTOS));
        }
    }

    /**
     * 校验必填项和正则，遇到第一个不通过的字段即停止
     */
    private boolean validateItems(List<VerifyItemDTO> itemDTOS) {
        // Headers are skipped. The first required item with an empty remark, or the first
        // non-empty remark failing its regex, shows a toast and stops the scan with false.
        boolean allValid = true;
        Iterator<VerifyItemDTO> iterator = itemDTOS.iterator();
        while (iterator.hasNext()) {
            VerifyItemDTO itemDTO = iterator.next();
            if (itemDTO.getItemCheckType() == Integer.MAX_VALUE) {
                continue;
            }
            if (itemDTO.getIsRequired()== 1 && TextUtils.isEmpty(itemDTO.getRemark())) {
                allValid = false;
                if (isViewAttached()){
                    getView().toast(R.string.crm_failed_must_no);
                }
                break;
            } else if (itemDTO.getIsValidate() == 1 && !TextUtils.isEmpty(itemDTO.getRemark())) {
                // matches() needs the whole remark to fit the pattern. For example, "\\d{3}" fails
                // on "1234".
                Matcher matcher = Pattern.compile(itemDTO.getValidateRegular()).matcher(itemDTO.getRemark());
                allValid = matcher.matches();
                if (!matcher.matches()) {
                    if (isViewAttached()) {
                        getView().toast(itemDTO.getItemKey() + application.getString(R.string.crm_error_matches));
                    }
                    break;
                }
            }
        }
        return allValid;
    }

    // Resets the request params and collects the image items to upload
    final void prepareSubmit(List<VerifyItemDTO> itemDTOS) {
        // Keeps only the two id entries and drops values from any earlier submit. A missing loan
        // info id is stored as null, which sendSaveRequest then treats as the create case.
        String customerId = requestParams.get(KEY_CUSTOMER_ID);
        String customerLoanInfoId = requestParams.get(KEY_CUSTOMER_LOAN_INFO_ID);
        requestParams.clear();
        requestParams.put(KEY_CUSTOMER_ID,customerId);
        requestParams.put(KEY_CUSTOMER_LOAN_INFO_ID,customerLoanInfoId);

        allItems.clear();
        allItems.addAll(itemDTOS);

        // Only type 6 items with a non-empty remark take part in the upload chain.
        imageItems.clear();
        Iterator<VerifyItemDTO> iterator = itemDTOS.iterator();
        while (iterator.hasNext()) {
            VerifyItemDTO itemDTO = iterator.next();
            if (itemDTO.getItemCheckType() == 6 && !TextUtils.isEmpty(itemDTO.getRemark())) {
                imageItems.add(itemDTO);
            }
        }
    }

    final void uploadItemImages(VerifyItemDTO itemDTO) {
        // Handles one image per call and continues itself, through recursion or the upload
        // callback, until the split remark runs out. It then moves to the next item through
        // nextUploadItem. Trailing empty parts are dropped by split, so "a,b," gives two images.
        String remark = itemDTO.getRemark();
        if (!TextUtils.isEmpty(remark)) {
            String[] images = remark.split(",");
            if (images.length > imageIndex) {
                String image = images[imageIndex];
                ++imageIndex;
                // Images that are already remote are re-sent as-is, without the query string if
                // the URL has one.
                if (isHttpUrl(image)) {
                    String existedImages = requestParams.get(String.valueOf(itemDTO.getItemId()));
                    if (TextUtils.isEmpty(existedImages)) {
                        existedImages = "";
                    }
                    // The query string is removed, so "img.jpg?t=1" is stored as "img.jpg".
                    image = image.indexOf("?") >= 0 ? image.substring(0, image.indexOf("?")) : image;
                    requestParams.put(String.valueOf(itemDTO.getItemId()), existedImages + image + ",");
                    uploadItemImages(itemDTO);
                } else {
                    Bitmap bitmap = BitmapFactory.decodeFile(image);
                    // The bitmap is recycled once compression has produced the file, so it is not
                    // held after this step.
                    File path = bitmap == null ? null : BitmapUtils.bitmapCompress2File(application, bitmap);
                    if (bitmap != null) {
                        bitmap.recycle();
                    }
                    // If decoding or compression gives no usable file, that image is skipped and the chain
                    // moves on to the next one.
                    if (path != null && path.exists() && path.length() > 0) {
                        uploadFile(itemDTO, path);
                    } else {
                        uploadItemImages(itemDTO);
                    }
                }
            } else {
                nextUploadItem();
            }
        } else {
            nextUploadItem();
        }
    }

    private boolean isHttpUrl(String path) {
        return path.startsWith("http") || path.startsWith("https");
    }

    private void uploadFile(VerifyItemDTO itemDTO, File path) {
        QNUploadManager.getInstance().put(
                path,
                qiNiuDto.getPrivateToken(),
                (key, info, res) -> {
                    // On success, the private URL prefix plus the returned key is added to this
                    // item's comma list, and the chain goes on to the next image.
                    if (info.isOK()) {
                        String existedImages = requestParams.get(String.valueOf(itemDTO.getItemId()));
                        if (TextUtils.isEmpty(existedImages)) {
                            existedImages = "";
                        }
                        requestParams.put(String.valueOf(itemDTO.getItemId()), existedImages + qiNiuDto.getPrivateUrl() + res.optString("key") + ",");
                        uploadItemImages(itemDTO);
                    } else {
                        // A failed upload ends the chain here, so the form is not submitted.
                        if (isViewAttached()) {
                            getView().onImageUploadFailed();
                        }
                    }
                }
        );
    }

    private void nextUploadItem() {
        // Moves to the next image item starting at its first image. After the last item, the
        // collected values are submitted.
        ++uploadItemIndex;
        imageIndex = 0;
        if (uploadItemIndex < imageItems.size()) {
            uploadItemImages(imageItems.get(uploadItemIndex));
        } else {
            submitForm();
        }
    }

    final void submitForm() {
        // Image values are already in requestParams by now, and these two steps add the choice and
        // text values before the request is sent.
        fillSelectedKeys();
        fillTextRemarks();
        sendSaveRequest();
    }

    private void fillSelectedKeys() {
        for (VerifyItemDTO itemDTO : allItems) {
            // The stored prompt text is mapped back to the option key. For example, a remark "Yes"
            // whose option has key 2 is sent as "2".
            if (itemDTO.getItemCheckType() == 1 && !TextUtils.isEmpty(itemDTO.getRemark())) {
                for (ListVerifyItemDtlDTO dtlDTO : itemDTO.getListVerifyItemDtl()) {
                    if (!TextUtils.isEmpty(itemDTO.getRemark()) && itemDTO.getRemark().equals(dtlDTO.getDtlPrompt())) {
                        requestParams.put(String.valueOf(itemDTO.getItemId()), String.valueOf(dtlDTO.getDtlKey()));
                    }
                }
            }
        }
    }


    private void fillTextRemarks() {
        for (VerifyItemDTO itemDTO : allItems) {
            // Remarks of these check types are sent unchanged under the item id.
            if ((itemDTO.getItemCheckType() == 5
                    || itemDTO.getItemCheckType() == 4
                    || itemDTO.getItemCheckType() == 0
                    || itemDTO.getItemCheckType() == 7
                    || itemDTO.getItemCheckType() == 8
                    || itemDTO.getItemCheckType() == 9
            ) && !TextUtils.isEmpty(itemDTO.getRemark())) {
                requestParams.put(String.valueOf(itemDTO.getItemId()), itemDTO.getRemark());
            }
        }
    }

    private void sendSaveRequest() {
        // No loan info id means a new record is created, and the result goes to
        // SaveSuccessObserver. Otherwise the loan is updated and the result goes to
        // UpdateSuccessObserver.
        if (TextUtils.isEmpty(requestParams.get(KEY_CUSTOMER_LOAN_INFO_ID))) {
            model.uploadCustomerInfo(requestParams)
                    .compose(composeIoWithFragmentLifecycle())
                    .map(CommonResponse::getData)
                    .compose(observeOnMainThread())
                    .subscribe(new SaveSuccessObserver(this));
        } else {
            model.uploadLoanInfo(requestParams)
                    .compose(composeIoWithFragmentLifecycle())
                    .map(CommonResponse::getData)
                    .compose(observeOnMainThread())
                    .subscribe(new UpdateSuccessObserver(this));
        }
    }
}

/*
 * Drives the customer details form. loadCustomer fetches the stored values into details and then
 * calls onCreateRequested. That method fetches the form layout, flattens its modules into one list
 * with header rows and nested child items, fills each item's remark from details, and sends the
 * list to the view. Each on...Event method stores its event so that the matching select or cancel
 * callback can write the chosen value into the same item and refresh its row, so the event must
 * arrive before the callback or the stored field is null. submitCustomer validates the items, gets
 * an upload token, uploads local images one at a time through callbacks tracked by imageItemIndex
 * and uploadPartIndex, then gathers all values into customerParams and either updates or creates
 * the customer.
 */
package com.tornefen.crm.ui.fragment.customerdetails;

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
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

public class CustomerDetailsPresenter extends FragmentPresenter<CustomerDetailsContract.View2, CustomerDetailsModel> implements CustomerDetailsContract.Presenter {



    @Inject
    public CustomerDetailsPresenter() {

	}

    /**
     * Key for the customer id in customerParams. storeItems keeps only this entry between
     * submissions, and saveCustomer checks it to choose between update and create.
     */
    private static final String CUSTOMER_ID = "customerId";

    @Inject
    @ForApplication(name = "Application")
    protected CoreApplication coreApplication;
    /**
     * Each event field holds the item and list position of the picker opened last; the select and
     * cancel methods read it without a null check.
     */
    private OnAddressFieldEvent addressFieldEvent;
    private OnChoiceFieldEvent choiceFieldEvent;
    private OnTimeHMEvent timeHMEvent;
    private OnTimeYMDEvent timeYMDEvent;
    private OnTimeYMDHMEvent timeYMDHMEvent;

    private OnImageFieldEvent imageFieldEvent;

    /**
     * Request map for saving: CUSTOMER_ID plus item ids as strings, mapped to option keys, raw
     * remarks, or comma-terminated image URLs.
     */
    private Map<String, String> customerParams = new HashMap<>();
    private List<VerifyItemDTO> verifyItems = new ArrayList<>();

    /**
     * Stores the id first so that a later save updates this customer instead of creating one.
     * details is replaced before onCreateRequested runs, because fillDetailValues reads it while
     * building the list.
     */
    @Override
    public void loadCustomer(BigInteger customerId) {
        CustomerDetailsQuery query = new CustomerDetailsQuery();
        query.setCustomerId(customerId);
        customerParams.put(CUSTOMER_ID, String.valueOf(customerId));
		model.fetchDetails(query)
			.compose(composeIoWithFragmentLifecycle())
			.map(CommonResponse::getData)
			.compose(observeOnMainThread())
			.subscribe(new FragmentRequestObserver<CustomerDetailsDTO>() {

				@Override
				public void onNext(CustomerDetailsDTO data) {
                    if (isViewAttached()) {
                        // The completion value is rounded to two decimals half-up, e.g. 0.455
                        // becomes 0.46 and 0.454 becomes 0.45.
                        getView().showProgress(data.getCustomer().getDatePerfect().setScale(2, RoundingMode.HALF_UP));
                        details.clear();
                        details.addAll(data.getDetails());
                        onCreateRequested();
                    }
				}
			});
    }

    /**
     * Set by submitCustomer; uploadImageFile takes the upload token and the URL prefix for stored
     * keys from it.
     */
    QiNiuDTO qiNiuDto;
    @Override
    public void onCreateRequested() {
		model.loadInitData()
			.compose(composeIoWithFragmentLifecycle())
			.map(CommonResponse::getData)
            .map(item -> {
                // The change fields must be in verifyItemsById before flattenModules runs, because
                // expandChildren looks children up in that map.
                verifyItemsById.putAll(item.getChangefields());
                return item.getModules();
            })
            .map(this::flattenModules)
            .flatMap(Observable::fromIterable)
            .filter(this::isDisplayable)
            .map(this::fillDetailValues)
            .map(this::clearRequired)
            .map(this::normalizeCheckType)
            .filter(this::hasRemark)
            .toList()
            .flatMapObservable(Observable::just)
			.compose(observeOnMainThread())
			.subscribe(new FragmentRequestObserver<List<VerifyItemDTO>>() {

				@Override
				public void onNext(List<VerifyItemDTO> items) {
                    getView().showVerifyItems(items);
				}
			});
    }




    /**
     * Check types 0 and 4 are rewritten to 1; every other type passes through unchanged.
     */
    private VerifyItemDTO normalizeCheckType(VerifyItemDTO item) {
        if (item.getItemCheckType() == 0 || item.getItemCheckType() == 4) {
            item.setItemCheckType(1);
        }
        return item;
    }

    /**
     * TextUtils.isEmpty treats null as empty, so items whose remark is null or "" are both
     * removed.
     */
    private boolean hasRemark(VerifyItemDTO item) {
        return !TextUtils.isEmpty(item.getRemark());
    }

    /**
     * Every item in the displayed list gets isRequired 0, so validateItems only rejects it for a
     * missing value if the view sets the flag again.
     */
    private VerifyItemDTO clearRequired(VerifyItemDTO item) {
        item.setIsRequired(0);
        return item;
    }

    /**
     * The first detail with a matching itemId sets the remark, and the branch is picked by the
     * detail's check type. For type 5 the remark keeps the raw comma-separated area ids and the
     * address gets the area names joined with no separator, e.g. "11,1101" gives
     * name(11)+name(1101). Type 1 uses the option prompt, and any other type uses itemVal. With no
     * matching detail the item is returned unchanged.
     */
    private VerifyItemDTO fillDetailValues(VerifyItemDTO item) {
        for (ListVerifyItemDtlDTO detail : details) {
            if (detail.getItemCheckType() == 5 && item.getItemId() == detail.getItemId()) {
                String addressNameStr = "";
                String addressIdStr = detail.getItemVal();
                if (!TextUtils.isEmpty(addressIdStr)) {
                    String[] addressIds = addressIdStr.split(",");
                    for (String addressId : addressIds) {
                        try {
                            // If an id has no area, getAreaName throws; that exception is caught
                            // here, so the name is left out and the loop moves on to the next id.
                            Area area = model.findArea(addressId);
                            addressNameStr += area.getAreaName();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                item.setAddress(addressNameStr);
                item.setRemark(detail.getItemVal());
                break;
            } else if (detail.getItemCheckType() == 1 && item.getItemId() == detail.getItemId()) {
                item.setRemark(detail.getDtlPrompt());
                break;
            } else if (item.getItemId() == detail.getItemId()) {
                item.setRemark(detail.getItemVal());
                break;
            }
        }
        return item;
    }


    /**
     * Types 1 and 2 need at least one option, type 6 needs a nonzero imageNumber, and every other
     * type is shown.
     */
    private boolean isDisplayable(VerifyItemDTO dto) {
        if (dto.getItemCheckType() == 1 || dto.getItemCheckType() == 2) {
            return !dto.getListVerifyItemDtl().isEmpty();
        } else if (dto.getItemCheckType() == 6) {
            return dto.getImageNumber() != 0;
        }

        return true;
    }

    /**
     * Removes the first module from the caller's list, skips modules with no items, and puts a
     * header row before each remaining module's items. Each item is then expanded into itself
     * followed by its children. Example: modules [A, B(x, y)] give [header B, x, children of x, y,
     * children of y].
     */
    private List<VerifyItemDTO> flattenModules(List<CustomerModuleDTO> modules) {
        if (!modules.isEmpty()) {
            modules.remove(0);
        }

        List<VerifyItemDTO> verifyItemDtos = new ArrayList<>();
        for (CustomerModuleDTO module : modules) {
            if (module.getModuleDtls() == null || module.getModuleDtls().isEmpty()) {
                continue;
            }
            verifyItemDtos.add(createModuleItem(module.getModuleName()));
            verifyItemDtos.addAll(module.getModuleDtls());
        }

        List<VerifyItemDTO> retList = new ArrayList<>();
        for (VerifyItemDTO verifyItemDTO : verifyItemDtos) {
            retList.addAll(expandChildren(verifyItemDTO));
        }
        verifyItemDtos.clear();
        verifyItemDtos.addAll(retList);

        return verifyItemDtos;
    }

    /**
     * Only a type-1 item whose first option has a non-empty childrenItemId gets children. Those
     * ids are split on commas and looked up in verifyItemsById; ids not in the map are skipped,
     * and each child found is expanded recursively, so its own children follow it in place.
     */
    private List<VerifyItemDTO> expandChildren(VerifyItemDTO item) {
        List<VerifyItemDTO> items = new ArrayList<>();
        items.add(item);

        if (item.getItemCheckType() == 1) {
            if (!item.getListVerifyItemDtl().isEmpty()) {
                if (!TextUtils.isEmpty(item.getListVerifyItemDtl().get(0).getChildrenItemId())) {
                    if (item.getItemCheckType() == 1) {
                        List<ListVerifyItemDtlDTO> list = item.getListVerifyItemDtl();
                        if (!list.isEmpty()) {
                            ListVerifyItemDtlDTO dtlDto = list.get(0);
                            String childrenIdsStr = dtlDto.getChildrenItemId();
                            for (String childrenId : childrenIdsStr.split(",")) {
                                VerifyItemDTO childItem = verifyItemsById.get(childrenId);
                                if (childItem != null) {
                                    items.addAll(expandChildren(childItem));
                                }
                            }
                        }
                    }
                }
            }
        }

        return items;
    }

    // Module headers are marked with Integer.MAX_VALUE as check type
    private VerifyItemDTO createModuleItem(String name) {
        VerifyItemDTO moduleDto = new VerifyItemDTO();
        moduleDto.setItemCheckType(Integer.MAX_VALUE);
        moduleDto.setItemName(name);
        return moduleDto;
    }

    @Override
    public void onAddressFieldEvents(OnAddressFieldEvent event) {
        addressFieldEvent = event;
        if (isViewAttached()) {
            getView().showAddressPicker();
        }
    }

    @Override
    public void onChoiceFieldEvent(OnChoiceFieldEvent event) {
        choiceFieldEvent = event;
        if (isViewAttached()) {
            getView().showChoiceItems(event.getVerifyItemDTO().getListVerifyItemDtl());
        }
    }

    @Override
    public void onTimeHMEvent(OnTimeHMEvent event) {
        this.timeHMEvent = event;
        if (isViewAttached()) {
            getView().showHourMinutePicker();
        }
    }

    @Override
    public void selectHourMinute(Date date) {
        timeHMEvent.getVerifyItemDTO().setRemark(String.valueOf(TimeUtils.date2Millis(date)));
        if (isViewAttached()) {
            getView().updateVerifyItem(timeHMEvent.getPosition(), timeHMEvent.getVerifyItemDTO());
        }
    }

    @Override
    public void cancelHourMinute() {
        timeHMEvent.getVerifyItemDTO().setRemark("");
        if (isViewAttached()) {
            getView().updateVerifyItem(timeHMEvent.getPosition(), timeHMEvent.getVerifyItemDTO());
        }
    }

    @Override
    public void onTimeYMDEvent(OnTimeYMDEvent event) {
        this.timeYMDEvent = event;
        if (isViewAttached()) {
            getView().showDatePicker();
        }
    }

    @Override
    public void selectDate(Date date) {
        timeYMDEvent.getVerifyItemDTO().setRemark(String.valueOf(TimeUtils.date2Millis(date)));
        if (isViewAttached()) {
            getView().updateVerifyItem(timeYMDEvent.getPosition(), timeYMDEvent.getVerifyItemDTO());
        }
    }

    @Override
    public void cancelDate() {
        timeYMDEvent.getVerifyItemDTO().setRemark("");
        if (isViewAttached()) {
            getView().updateVerifyItem(timeYMDEvent.getPosition(), timeYMDEvent.getVerifyItemDTO());
        }
    }

    @Override
    public void onTimeYMDHMEvent(OnTimeYMDHMEvent event) {
        this.timeYMDHMEvent = event;
        if (isViewAttached()) {
            getView().showDateTimePicker();
        }
    }

    @Override
    public void selectDateTime(Date date) {
        timeYMDHMEvent.getVerifyItemDTO().setRemark(String.valueOf(TimeUtils.date2Millis(date)));
        if (isViewAttached()) {
            getView().updateVerifyItem(timeYMDHMEvent.getPosition(), timeYMDHMEvent.getVerifyItemDTO());
        }
    }

    @Override
    public void cancelDateTime() {
        timeYMDHMEvent.getVerifyItemDTO().setRemark("");
        if (isViewAttached()) {
            getView().updateVerifyItem(timeYMDHMEvent.getPosition(), timeYMDHMEvent.getVerifyItemDTO());
        }
    }

    @Override
    public void selectChoice(int realPos, ListVerifyItemDtlDTO dtlDTO) {
        choiceFieldEvent.getVerifyItemDTO().setRemark(dtlDTO.getDtlPrompt());
        if (isViewAttached()) {
            getView().updateVerifyItem(choiceFieldEvent.getPosition(), choiceFieldEvent.getVerifyItemDTO());
        }
    }

    @Override
    public void selectArea(Area provinceArea, Area cityArea, Area districtArea) {
        String addressId = "";
        String addressNameStr;

        addressId += provinceArea.getAreaId() + ",";
        addressNameStr = provinceArea.getAreaName();
        if (cityArea != null) {
            addressNameStr += cityArea.getAreaName();
            addressId += cityArea.getAreaId() + ",";
        } else {
            addressId += "" + ",";
        }
        if (districtArea != null) {
            addressNameStr += districtArea.getAreaName();
            if (null != districtArea.getAreaId()) {
                addressId += districtArea.getAreaId();
            }
        }

        addressFieldEvent.getVerifyItemDTO().setRemark(addressId);
        addressFieldEvent.getVerifyItemDTO().setAddress(addressNameStr);
        if (isViewAttached()) {
            getView().updateVerifyItem(addressFieldEvent.getPosition(), addressFieldEvent.getVerifyItemDTO());
        }
    }

    @Override
    public void onImageFieldEvent(OnImageFieldEvent event) {
        imageFieldEvent = event;
        if (isViewAttached()) {
            // The event's image count is passed to the picker as its selection limit.
            getView().showImagePicker(event.getImageNum());
        }
    }

    @Override
    public void uploadImages(List<LocalMedia> localMediaList) {
        String remark = "";
        if (!TextUtils.isEmpty(imageFieldEvent.getVerifyItemDTO().getRemark())) {
            remark = imageFieldEvent.getVerifyItemDTO().getRemark();
        }

        for (LocalMedia localMedia : localMediaList) {
            String path = MediaPathResolver.resolvePath(localMedia);
            remark += path + ",";
        }

        imageFieldEvent.getVerifyItemDTO().setRemark(remark);
        if (isViewAttached()) {
            getView().updateVerifyItem(imageFieldEvent.getPosition(), imageFieldEvent.getVerifyItemDTO());
        }
    }

    @Override
    public void submitCustomer(final List<VerifyItemDTO> items) {
        if (!validateItems(items)) {
            return;
        }

        model.fetchQiniuToken()
                .compose(composeIoWithFragmentLifecycle())
                .map(CommonResponse::getData)
                .compose(observeOnMainThread())
                .subscribe(new FragmentRequestObserver<QiNiuDTO>() {
                    @Override
                    public void onNext(QiNiuDTO data) {
                        qiNiuDto = data;
                        if (!imageItems.isEmpty()) {
                            imageItemIndex = 0;
                            uploadPartIndex = 0;
                            uploadImagesFor(imageItems.get(0));
                        } else {
                            submitAll();
                        }
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        storeItems(items);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Header rows are skipped, and the first failing item shows a toast and stops the check. A
     * required item fails if its remark is empty. A validated item with a value must match its
     * regex over the whole string, e.g. "\d+" rejects "12a".
     */
    private boolean validateItems(List<VerifyItemDTO> items) {
        for (VerifyItemDTO verifyItemDTO : items) {
            if (verifyItemDTO.getItemCheckType() == Integer.MAX_VALUE) {
                continue;
            }
            if (verifyItemDTO.getIsRequired() == 1 && TextUtils.isEmpty(verifyItemDTO.getRemark())) {
                if (isViewAttached()) {
                    getView().toast(R.string.crm_failed_must_no);
                }
                return false;
            } else if (verifyItemDTO.getIsValidate() == 1 && !TextUtils.isEmpty(verifyItemDTO.getRemark())) {
                Pattern pattern = Pattern.compile(verifyItemDTO.getValidateRegular());
                Matcher matcher = pattern.matcher(verifyItemDTO.getRemark());
                boolean valid = matcher.matches();
                if (!matcher.matches()) {
                    if (isViewAttached()) {
                        getView().toast(verifyItemDTO.getItemKey() + coreApplication.getString(R.string.crm_error_matches));
                    }
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * Resets customerParams to hold only the customer id; if none was stored, the key maps to null
     * and saveCustomer treats it as empty. It then copies the items and picks out the type-6 items
     * with a non-empty remark as the upload queue.
     */
    private void storeItems(List<VerifyItemDTO> items) {
        String customerId = customerParams.get(CUSTOMER_ID);
        customerParams.clear();
        customerParams.put(CUSTOMER_ID, customerId);

        verifyItems.clear();
        verifyItems.addAll(items);
        imageItems.clear();
        for (VerifyItemDTO verifyItemDTO : items) {
            if (verifyItemDTO.getItemCheckType() == 6 && !TextUtils.isEmpty(verifyItemDTO.getRemark())) {
                imageItems.add(verifyItemDTO);
            }
        }
    }

    /**
     * imageItemIndex points into imageItems, and uploadPartIndex points to the comma-separated
     * part of the current item's remark.
     */
    int imageItemIndex;
    int uploadPartIndex;

    // Uploads the item's images one by one; remote URLs are kept without their query part
    void uploadImagesFor(VerifyItemDTO item) {
        String images = item.getRemark();
        if (!TextUtils.isEmpty(images)) {
            String[] imageArray = images.split(",");
            if (imageArray.length > uploadPartIndex) {
                String fileName = imageArray[uploadPartIndex];
                uploadPartIndex++;

                if (isHttpUrl(fileName)) {
                    String remark = customerParams.get(String.valueOf(item.getItemId()));
                    if (TextUtils.isEmpty(remark)) {
                        remark = "";
                    }
                    // Remote URLs are cut at "?", if they have one.
                    String key = fileName.indexOf("?") >= 0 ? fileName.substring(0, fileName.indexOf("?")) : fileName;
                    customerParams.put(String.valueOf(item.getItemId()), remark + key + ",");
                    uploadImagesFor(item);
                } else {
                    Bitmap bitmap = BitmapFactory.decodeFile(fileName);
                    // A file that can't be decoded, or whose compressed file is missing or empty,
                    // is skipped without an error. The bitmap is recycled as soon as the
                    // compressed file exists, because only that file is uploaded.
                    File file = bitmap != null ? BitmapUtils.bitmapCompress2File(coreApplication, bitmap) : null;
                    if (bitmap != null) {
                        bitmap.recycle();
                    }
                    if (file != null && file.exists() && file.length() > 0) {
                        uploadImageFile(item, file);
                    } else {
                        uploadImagesFor(item);
                    }
                }
            } else {
                advanceImageIndex();
            }
        } else {
            advanceImageIndex();
        }
    }

    /**
     * Any part starting with "http" counts as remote and is stored as given rather than uploaded.
     */
    private boolean isHttpUrl(String fileName) {
        return fileName.startsWith("http") || fileName.startsWith("https");
    }

    /**
     * On success the private URL prefix plus the returned key and a comma are added to the item's
     * entry, and the next part is processed. On failure the view is told and the chain stops, so
     * submitAll is never reached.
     */
    private void uploadImageFile(VerifyItemDTO item, File file) {
        QNUploadManager.getInstance().put(file, qiNiuDto.getPrivateToken(), (key, info, jsonObject) -> {
            if (info.isOK()) {

                String remark = customerParams.get(String.valueOf(item.getItemId()));
                if (TextUtils.isEmpty(remark)) {
                    remark = "";
                }
                customerParams.put(String.valueOf(item.getItemId()), remark + qiNiuDto.getPrivateUrl() + jsonObject.optString("key") + ",");
                uploadImagesFor(item);
            } else {
                if (isViewAttached()) {
                    getView().onUploadFailed();
                }
            }
        });
    }

    /**
     * Moves to the next image item from its first part, or submits once every queued item has been
     * handled.
     */
    private void advanceImageIndex() {
        imageItemIndex++;
        uploadPartIndex = 0;

        if (imageItemIndex < imageItems.size()) {
			uploadImagesFor(imageItems.get(imageItemIndex));
        } else {
            submitAll();
        }
    }

    /**
     * Image URLs are already in customerParams by now; these steps add option keys and raw text
     * values, and then send the request.
     */
    final void submitAll() {
        collectCheckedValues();
        collectTextValues();
        saveCustomer();
    }

    /**
     * For type-1 items, the stored prompt is matched against the options and the matching dtlKey
     * is saved. If several options share that prompt, the last one wins; if none matches, nothing
     * is put.
     */
    private void collectCheckedValues() {
        for (VerifyItemDTO item : verifyItems) {
            if (item.getItemCheckType() == 1 && !TextUtils.isEmpty(item.getRemark())) {
                for (ListVerifyItemDtlDTO detail : item.getListVerifyItemDtl()) {
                    if (!TextUtils.isEmpty(item.getRemark()) && item.getRemark().equals(detail.getDtlPrompt())) {
                        customerParams.put(String.valueOf(item.getItemId()), String.valueOf(detail.getDtlKey()));
                    }
                }
            }
        }
    }

    /**
     * For types 0, 4, 5, 7, 8 and 9 the remark is sent as-is, which for a type-5 item is the
     * comma-separated area id string; empty remarks are left out.
     */
    private void collectTextValues() {
        for (VerifyItemDTO item : verifyItems) {
            if (item.getItemCheckType() == 5 || item.getItemCheckType() == 4 || item.getItemCheckType() == 0
                    || item.getItemCheckType() == 7 || item.getItemCheckType() == 8 || item.getItemCheckType() == 9) {
                if (!TextUtils.isEmpty(item.getRemark())) {
                    customerParams.put(String.valueOf(item.getItemId()), item.getRemark());
                }
            }
        }
    }

    /**
     * A non-empty stored id sends an update and reports onEditSuccess; otherwise a create is sent
     * and onCreateSuccess is reported.
     */
    private void saveCustomer() {
        String customerId = customerParams.get(CUSTOMER_ID);
        if (!TextUtils.isEmpty(customerId)) {
            model.updateCustomer(customerParams)
                    .compose(composeIoWithFragmentLifecycle())
                    .map(CommonResponse::getData)
                    .compose(observeOnMainThread())
                    .subscribe(new FragmentRequestObserver<String>() {
                        @Override
                        public void onNext(String data) {
                            getView().onEditSuccess();
                        }
                    });
        } else {
			model.createCustomer(customerParams)
                    .compose(composeIoWithFragmentLifecycle())
                    .map(CommonResponse::getData)
                    .compose(observeOnMainThread())
                    .subscribe(new FragmentRequestObserver<CustomerDTO>() {

                        @Override
                        public void onNext(CustomerDTO data) {
							getView().onCreateSuccess();
                        }
                    });
        }
    }

    /**
     * Filled from the change fields on each layout load and never cleared here; putAll replaces
     * entries with the same id.
     */
    private Map<String, VerifyItemDTO> verifyItemsById = new HashMap<>();

    List<VerifyItemDTO> imageItems = new ArrayList<>();

    /**
     * Stored item values from loadCustomer, read by fillDetailValues.
     */
    List<ListVerifyItemDtlDTO> details = new ArrayList<>();

}

/*
 * Drives a loan-order form: it loads the loan types with their detail items and the common fields,
 * prefills them from an existing order, and writes popup choices back into rows. It also checks
 * required and formatted fields and either submits a new order or edits one. The view edits
 * commonItems and detailItems by position, and fieldEvent or specFieldEvent records which row was
 * tapped, so each selection callback must follow its event call. Credit information is kept in
 * loanCreateEntity and merged into the request parameters. validateAndSubmit uploads the chosen
 * credit images one at a time with an upload token before it signals the view.
 */
package com.tornefen.app.ui.activity.loancreate;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.tornefen.app.R;
import com.tornefen.app.base.mvp.ActivityPresenter;
import com.tornefen.basic.bean.LoanCreateEntity;
import com.tornefen.basic.dto.CommonLoanDTO;
import com.tornefen.basic.dto.ListLoanTypeDtlDTO;
import com.tornefen.basic.dto.ListVerifyItemDtlDTO;
import com.tornefen.basic.dto.LoanTypeDTO;
import com.tornefen.basic.dto.OrderDTO;
import com.tornefen.basic.dto.QiNiuDTO;
import com.tornefen.basic.dto.SpecialFieldDTO;
import com.tornefen.basic.event.FieldEvent;
import com.tornefen.basic.event.SpecFieldEvent;
import com.tornefen.core.CoreApplication;
import com.tornefen.core.component.EmptyDefaultObserver;
import com.tornefen.core.db.entity.Area;
import com.tornefen.core.di.ForApplication;
import com.tornefen.core.util.IdCardUtils;
import com.tornefen.core.util.MediaPathResolver;
import com.tornefen.core.util.NullSafeUtils;
import com.tornefen.core.util.RequestUtils;
import com.tornefen.http.CommonResponse;
import com.tornefen.http.QNUploadManager;
import com.jiahuaandroid.basetools.utils.BitmapUtils;
import com.jiahuaandroid.basetools.utils.CUtils;
import com.orhanobut.logger.Logger;
import com.yalantis.ucrop.entity.LocalMedia;

import io.reactivex.Observable;

import java.io.File;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class LoanCreatePresenter extends ActivityPresenter<LoanCreateContract.LoanCreateView, LoanCreateModel>
        implements LoanCreateContract.LoanCreatePresenter {
    @ForApplication(name = "Application")
    @Inject
    protected CoreApplication application;
    //贷款信息
    private List<SpecialFieldDTO> specialFields = new ArrayList<>();
    /**
     * Detail items keyed by loan type id; if two loan types share an id, toMap keeps the later
     * one.
     */
    private Map<Integer, List<ListLoanTypeDtlDTO>> loanTypeDetails = new HashMap<>();
    /**
     * Common rows shown by the view; FieldEvent positions index into this list.
     */
    private List<CommonLoanDTO> commonItems = new ArrayList<>();
    /**
     * Options of the popup now shown; selection callbacks read the chosen index from it, so it
     * must not be refilled between showing and choosing.
     */
    private List<String> popupOptions = new ArrayList<>();
    /**
     * Detail rows for the selected loan type, refilled in place by getDetailItems; SpecFieldEvent
     * positions index into it.
     */
    private List<ListLoanTypeDtlDTO> detailItems = new ArrayList<>();
    /**
     * String form of the order being edited, used to prefill row output by property name; stays
     * empty for a new order.
     */
    private Map<String, String> valueMap = new HashMap<>();
    /**
     * Set by onFieldEvent; setAreaSelected and showFieldSelected read its position, so calling
     * them before any event throws NullPointerException.
     */
    private FieldEvent fieldEvent;
    private SpecFieldEvent specFieldEvent;
    /**
     * Chosen loan type id, 0 when the name matches no loan type; buildDetailItems uses it as the
     * key for detail items.
     */
    private int selectedLoanTypeId;
    private OrderDTO order = new OrderDTO();
    //征信信息
    private List<LocalMedia> selectedImages = new ArrayList<>();
    /**
     * Set by buildItemParams when a required detail item is empty; each caller checks it, toasts
     * and clears it after building params.
     */
    private boolean pendingEmptyWarning;
    /**
     * True when the area picker was opened for a detail item rather than a common item.
     */
    private boolean areaPickForDetail;
    private QiNiuDTO qiNiuToken;
    /**
     * Images still to upload; it counts down and also indexes selectedImages, so uploads run from
     * the last image to the first.
     */
    private int remainingImageCount;
    /**
     * Uploaded image URLs joined with commas, reset before each upload run.
     */
    private StringBuilder creditImageUrls = new StringBuilder();
    private LoanCreateEntity loanCreateEntity = new LoanCreateEntity();

    @Inject
    public LoanCreatePresenter() {
        // -1 marks credit status and query count as unset; checkCommonLoans rejects these values.
        loanCreateEntity.setIsCredit(-1L);
        loanCreateEntity.setCreditQueries(-1L);
    }

    /**
     * Rounds amount and interest to two decimals half up (1234.565 becomes 1234.57) before copying
     * the order into valueMap, so prefilled text shows the rounded values; both must be non-null,
     * and a null order keeps the empty default.
     */
    @Override
    public void fillOrderData(OrderDTO order) {
        if (order != null) {
            this.order = order;
            this.order.setLoanAmount(this.order.getLoanAmount().setScale(2, BigDecimal.ROUND_HALF_UP));
            this.order.setQuotaInterest(this.order.getQuotaInterest().setScale(2, BigDecimal.ROUND_HALF_UP));
            valueMap.putAll(RequestUtils.beanToMap(order));
        }
    }

    public int getLoanTypeId() {
        return selectedLoanTypeId;
    }

    /**
     * Fetches loan types on IO, stores them and indexes their detail items, then fetches the
     * common fields, prefills each, collects them into one list and hands it to the view on the
     * main thread. The common fields are requested only after specialFields is filled, because
     * fillItemOutput needs it for the loan-type row.
     */
    @Override
    public void loadInitialData() {
        model.getFieldRows()
                .compose(applyIoSchedulerWithLifecycle())
                .map(CommonResponse::getData)
                .flatMap(fields -> {
                    // Clearing first keeps a reload from doubling the list.
                    specialFields.clear();
                    specialFields.addAll(fields.getRows());
                    return Observable.fromIterable(specialFields);
                })
                .toMap(SpecialFieldDTO::getLoanTypeId, SpecialFieldDTO::getListLoanTypeDtl)
                .flatMapObservable(map -> {
                    loanTypeDetails.clear();
                    loanTypeDetails.putAll(map);
                    return model.getCommonLoans();
                })
                .flatMap(Observable::fromIterable)
                .map(this::fillItemOutput)
                .toList()
                .flatMapObservable(Observable::just)
                .compose(applyMainSchedulers())
                .subscribe(new EmptyDefaultObserver() {
                    @SuppressWarnings("unchecked")
                    @Override
                    public void onNext(Object model) {
                        // toList emits the whole list as one item, so this runs once per
                        // successful load.
                        updateCommonItems((List<CommonLoanDTO>) model);
                    }

                    public void updateCommonItems(List<CommonLoanDTO> items) {
                        commonItems.clear();
                        commonItems.addAll(items);
                        getView().notifyAdapter(commonItems);
                    }
                });
    }

    /**
     * Prefills one common row from the order: area rows (type 3) get ids from the order and joined
     * area names; option rows (type 1) turn a stored index into text, and the loan-type row gets
     * the names of all loan types plus the resolved id.
     */
    private CommonLoanDTO fillItemOutput(CommonLoanDTO item) {
        item.setOutput(valueMap.get(item.getProperty()));
        if (item.getType() == 3) {
            item.setProId(order.getProId());
            item.setCityId(order.getCityId());
            item.setAreaId(order.getAreaId());
            item.setOutput(formatAreaName(order.getProId(), order.getCityId(), order.getAreaId()));
        } else if (item.getType() == 1 && !"loanTypeId".equals(item.getProperty())) {
            // Example: values "A,B,C" with stored "1" gives output "B" and pos 1; a missing or
            // non-numeric value leaves selected at -1, and the loop then leaves the output "".
            String[] options = item.getValues().split(",");
            int selected = -1;
            try {
                selected = Integer.parseInt(valueMap.get(item.getProperty()));
            } catch (Exception ignored) {
            }
            for (int position = 0; position < options.length; position++) {
                item.setOutput("");
                if (selected == position) {
                    item.setPos(position);
                    item.setOutput(options[position]);
                    break;
                }
            }
        }
        if ("loanTypeId".equals(item.getProperty())) {
            if (item.getTypeList() == null) {
                item.setTypeList(new ArrayList<>());
            }
            String loanTypeNames = "";
            for (SpecialFieldDTO loanTypeDTO : specialFields) {
                LoanTypeDTO loanType = new LoanTypeDTO();
                loanType.setLoanTypeId(loanTypeDTO.getLoanTypeId());
                loanType.setLoanTypeName(loanTypeDTO.getLoanTypeName());
                loanTypeNames += loanTypeDTO.getLoanTypeName() + ",";
            }
            loanTypeNames.substring(0, loanTypeNames.length() - 1);
            item.setValues(loanTypeNames);
            // The stored order gives the loan type by name, so the id is looked up from
            // specialFields.
            item.setOutput(valueMap.get("loanTypeName"));
            if (!TextUtils.isEmpty(item.getOutput())) {
                selectedLoanTypeId = findLoanTypeId(item.getOutput());
                item.setLoanTypeId(selectedLoanTypeId);
            }
        }
        return item;
    }

    /**
     * Joins the names of the areas found with "-" and trims the last dash: province P, no city and
     * district D give "P-D"; none found gives "".
     */
    private String formatAreaName(Long provinceId, Long cityId, Long districtId) {
        Area province = model.getAreaById(provinceId);
        Area city = model.getAreaById(cityId);
        Area district = model.getAreaById(districtId);
        String name = "";
        if (province != null) name += province.getAreaName() + "-";
        if (city != null) name += city.getAreaName() + "-";
        if (district != null) name += district.getAreaName() + "-";
        if (name.length() > 0) {
            name = name.substring(0, name.length() - 1);
        }
        return name;
    }

    /**
     * Writes the picked area to the row recorded by the last tap: a detail row stores only the
     * names, while a common row also stores the ids. Names are concatenated with no separator,
     * unlike formatAreaName; province must be non-null, and a null city or district leaves that
     * row's earlier id unchanged.
     */
    @Override
    public void setAreaSelected(Area province, Area city, Area district) {
        String address = province.getAreaName();
        if (areaPickForDetail) {
            if (city != null) address += city.getAreaName();
            if (district != null) address += district.getAreaName();
            ListLoanTypeDtlDTO bean = detailItems.get(specFieldEvent.getPosition());
            bean.setOutput(address);
            if (isViewAttached()) {
                getView().notifySpecItemChanged(specFieldEvent.getPosition(), bean);
            }
            return;
        }
        commonItems.get(fieldEvent.getPosition()).setProId(province.getAreaId());
        if (city != null) {
            address += city.getAreaName();
            commonItems.get(fieldEvent.getPosition()).setCityId(city.getAreaId());
        }
        if (district != null) {
            address += district.getAreaName();
            commonItems.get(fieldEvent.getPosition()).setAreaId(district.getAreaId());
        }
        commonItems.get(fieldEvent.getPosition()).setOutput(address);
        if (isViewAttached()) {
            getView().notifyItemChanged(fieldEvent.getPosition(), commonItems.get(fieldEvent.getPosition()));
        }
    }

    /**
     * Detail rows with check type 3 open the area picker; other rows list each verify item's
     * prompt as the popup options. areaPickForDetail tells setAreaSelected which list to update.
     */
    @Override
    public void onSpecFieldEvent(SpecFieldEvent specFieldEvent) {
        this.specFieldEvent = specFieldEvent;
        ListLoanTypeDtlDTO bean = detailItems.get(this.specFieldEvent.getPosition());
        if (bean.getItemCheckType() == 3) {
            areaPickForDetail = true;
            if (isViewAttached()) {
                getView().showAreaPop();
            }
        } else {
            popupOptions.clear();
            for (ListVerifyItemDtlDTO verifyItem : bean.getListVerifyItemDtl()) {
                popupOptions.add(verifyItem.getDtlPrompt());
            }
            if (isViewAttached()) {
                getView().showArrayStringPop(popupOptions);
            }
        }
    }

    /**
     * Common rows of type 3 open the area picker; others split their comma-separated values into
     * popup options, and the clear flag sends the area result to commonItems.
     */
    @Override
    public void onFieldEvent(FieldEvent fieldEvent) {
        this.fieldEvent = fieldEvent;
        CommonLoanDTO bean = commonItems.get(this.fieldEvent.getPosition());
        if (bean.getType() == 3) {
            areaPickForDetail = false;
            if (isViewAttached()) {
                getView().showAreaPop();
            }
        } else {
            String[] optionsArray = bean.getValues().split(",");
            popupOptions.clear();
            popupOptions.addAll(Arrays.asList(optionsArray));
            if (isViewAttached()) {
                getView().showArrayStringPop(popupOptions);
            }
        }
    }

    /**
     * position indexes popupOptions filled by onFieldEvent; pos is kept because buildParams sends
     * the index, not the text, and the loan-type row also resolves its id by name.
     */
    @Override
    public void showFieldSelected(int position) {
        String option = popupOptions.get(position);
        CommonLoanDTO commonLoanDTO = commonItems.get(fieldEvent.getPosition());
        if ("loanTypeId".equals(commonLoanDTO.getProperty())) {
            selectedLoanTypeId = findLoanTypeId(option);
            commonLoanDTO.setLoanTypeId(selectedLoanTypeId);
        }
        commonLoanDTO.setPos(position);
        commonLoanDTO.setOutput(option);
        if (isViewAttached()) {
            getView().notifyItemChanged(fieldEvent.getPosition(), commonLoanDTO);
        }
    }

    /**
     * Linear search by name; no match returns 0, which gives no detail items unless a loan type
     * has id 0.
     */
    private int findLoanTypeId(String loanTypeName) {
        for (SpecialFieldDTO loanTypeDTO : specialFields) {
            if (loanTypeName.equals(loanTypeDTO.getLoanTypeName())) {
                return loanTypeDTO.getLoanTypeId();
            }
        }
        return 0;
    }

    /**
     * Stores the chosen prompt text as the detail row's output; buildItemParams later maps it back
     * to that option's key.
     */
    @Override
    public void setCreditTypeIndex(int optionIndex) {
        String data = popupOptions.get(optionIndex);
        ListLoanTypeDtlDTO bean = detailItems.get(specFieldEvent.getPosition());
        bean.setOutput(data);
        if (isViewAttached()) {
            getView().notifySpecItemChanged(specFieldEvent.getPosition(), bean);
        }
    }

    /**
     * Refills the same list object rather than replacing it, so the list the view holds and later
     * SpecFieldEvent positions stay in step.
     */
    public List<ListLoanTypeDtlDTO> getDetailItems() {
        detailItems.clear();
        detailItems.addAll(buildDetailItems());
        return detailItems;
    }

    /**
     * Removes detail items and verify options whose isDeleted is 1 from the lists stored in
     * loanTypeDetails themselves, stepping the index back after each removal so the next element
     * is not skipped.
     */
    private List<ListLoanTypeDtlDTO> buildDetailItems() {
        List<ListLoanTypeDtlDTO> detailItems = new ArrayList<>();
        List<ListLoanTypeDtlDTO> specItems = loanTypeDetails.get(selectedLoanTypeId);
        if (specItems != null) {
            for (int index = 0; index < specItems.size(); index++) {
                ListLoanTypeDtlDTO dtlDTO = specItems.get(index);
                if (dtlDTO.getIsDeleted() == 1) {
                    specItems.remove(index);
                    index--;
                } else {
                    List<ListVerifyItemDtlDTO> list = dtlDTO.getListVerifyItemDtl();
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).getIsDeleted() == 1) {
                            dtlDTO.getListVerifyItemDtl().remove(i);
                            i--;
                        }
                    }
                }
            }
            detailItems.addAll(specItems);
        }
        return detailItems;
    }

    /**
     * Stops at the first failing row with one toast: a required row is empty, the phone or id card
     * is malformed, or the age is outside 18 to 100 (17 and 101 fail). Credit data must then
     * include a status and order details, plus a query count when the status is 1.
     */
    @Override
    public boolean checkCommonLoans(List<CommonLoanDTO> commonItems) {
        boolean matches = true;
        for (CommonLoanDTO item : commonItems) {
            if (item.getMust() == 1) {
                if (TextUtils.isEmpty(item.getOutput())) {
                    matches = false;
                    if (isViewAttached()) getView().toast(R.string.must_empty);
                    break;
                }
            }
            if ("mobile".equals(item.getProperty())) {
                if (!TextUtils.isEmpty(item.getOutput()) && !CUtils.isPhoneNum(item.getOutput()) && isViewAttached()) {
                    matches = false;
                    getView().toast(R.string.error_phone_number);
                    break;
                }
            }
            if ("idCard".equals(item.getProperty())) {
                if (!TextUtils.isEmpty(item.getOutput()) && !IdCardUtils.isValid(item.getOutput()) && isViewAttached()) {
                    matches = false;
                    getView().toast(R.string.error_id_card);
                    break;
                }
            }
            if ("ageGroup".equals(item.getProperty())) {
                if (!TextUtils.isEmpty(item.getOutput())) {
                    int age = Integer.parseInt(item.getOutput());
                    if ((age < 18 || age > 100) && isViewAttached()) {
                        matches = false;
                        getView().toast(R.string.error_age);
                        break;
                    }
                }
            }
        }
        //征信信息
        if (loanCreateEntity.getIsCredit() == -1 || TextUtils.isEmpty(loanCreateEntity.getSingleDetails())) {
            // This runs even after the row loop broke, so a second must_empty toast can follow the
            // first.
            matches = false;
            if (isViewAttached()) getView().toast(R.string.must_empty);
        } else if (loanCreateEntity.getIsCredit() == 1 && loanCreateEntity.getCreditQueries() == -1) {
            matches = false;
            if (isViewAttached()) getView().toast(R.string.must_empty);
        }
        return matches;
    }

    /**
     * Merges the row params with the credit entity's fields, and the entity wins on equal keys. It
     * submits unless a required detail item was empty; any exception while building or subscribing
     * is printed and swallowed.
     */
    @Override
    public void createLoan(List<CommonLoanDTO> commonItems, List<ListLoanTypeDtlDTO> specItems) {
        try {
            Map<String, String> params = buildParams(commonItems, specItems);
            //征信信息添加
            Map<String, String> loanCreateParmas = RequestUtils.beanToMap(loanCreateEntity);
            params.putAll(loanCreateParmas);
            // The flag was set by buildParams just above; clearing it lets the next attempt start
            // fresh.
            if (pendingEmptyWarning) {
                pendingEmptyWarning = false;
                if (isViewAttached()) getView().toast(R.string.must_empty);
            } else {
                model.submitOrder(params)
                        .compose(this.applyIoSchedulerWithLifecycle())
                        .map(CommonResponse::getData)
                        .compose(this.applyMainSchedulers())
                        .subscribe(new AddOrderObserver(this));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same flow as createLoan plus the orderId param, so 42 is sent as "42"; unlike createLoan,
     * exceptions here reach the caller.
     */
    @Override
    public void modifyLoan(List<CommonLoanDTO> commonItems, List<ListLoanTypeDtlDTO> specItems, BigInteger orderId) {
        Map<String, String> params = buildParams(commonItems, specItems);
        //征信信息添加
        Map<String, String> loanCreateParmas = RequestUtils.beanToMap(loanCreateEntity);
        params.putAll(loanCreateParmas);
        if (pendingEmptyWarning) {
            pendingEmptyWarning = false;
            if (isViewAttached()) getView().toast(R.string.must_empty);
        } else {
            params.put("orderId", String.valueOf(orderId));
            model.editOrder(params)
                    .compose(this.applyIoSchedulerWithLifecycle())
                    .map(CommonResponse::getData)
                    .compose(this.applyMainSchedulers())
                    .subscribe(new EditOrderObserver(this));
        }
    }

    @Override
    public void loadOptions(int type) {
        // Options come from the model synchronously on the calling thread.
        List<String> dropdownOptions = model.getDropdownOptions(type);
        getView().showPopData(dropdownOptions);
    }

    @Override
    public void fillLoanData(LoanCreateEntity loanCreateEntity) {
        // Replaces the entity as a whole, including the -1 unset markers set by the constructor.
        this.loanCreateEntity = loanCreateEntity;
    }

    @Override
    public void setImages(List<LocalMedia> images) {
        // Copies into the presenter's own list, so later changes to the caller's list do not
        // affect uploads.
        selectedImages.clear();
        selectedImages.addAll(images);
    }

    @Override
    public void setCreditStatus(long isCredit) {
        loanCreateEntity.setIsCredit(isCredit);
    }

    @Override
    public void setCreditCounts(long creditQueries) {
        loanCreateEntity.setCreditQueries(creditQueries);
    }

    @Override
    public void setCreditCountsReason(String informationQuerySituation) {
        // Empty text is ignored and the earlier value kept; the same holds for the two setters
        // below.
        if (!TextUtils.isEmpty(informationQuerySituation))
            loanCreateEntity.setInformationQuerySituation(informationQuerySituation);
    }

    @Override
    public void setOverdue(String overdueSituation) {
        if (!TextUtils.isEmpty(overdueSituation))
            loanCreateEntity.setOverdueSituation(overdueSituation);
    }

    @Override
    public void setOrderInfo(String singleDetails) {
        if (!TextUtils.isEmpty(singleDetails))
            loanCreateEntity.setSingleDetails(singleDetails);
    }

    @Override
    public void validateAndSubmit(List<CommonLoanDTO> commonItems, List<ListLoanTypeDtlDTO> specItems) {
        // The returned map is discarded; this call is made only for the required-detail check,
        // which sets pendingEmptyWarning.
        buildParams(commonItems, specItems);
        if (pendingEmptyWarning) {
            pendingEmptyWarning = false;
            if (isViewAttached()) getView().toast(R.string.must_empty);
        } else {
            model.getQiniuToken().compose(this.applyIoSchedulerWithLifecycle())
                    .map(CommonResponse::getData)
                    .compose(this.applyMainSchedulers())
                    .subscribe(new EmptyDefaultObserver() {

                        @Override
                        public void onNext(Object model) {
                            onQiNiuToken((QiNiuDTO) model);
                        }

                        @Override
                        public void onStart() {
                            super.onStart();
                            getView().showLoading();
                        }

                        public void onQiNiuToken(QiNiuDTO dto) {
                            qiNiuToken = dto;
                            // With zero images, uploadNextImage signals success at once without
                            // setting creditImgs.
                            remainingImageCount = selectedImages.size();
                            creditImageUrls.setLength(0);
                            uploadNextImage();
                        }
                    });
        }
    }

    /**
     * Uploads one image per call and recurses from the upload callback, so uploads run one at a
     * time. With 2 images the counter goes 2→1, uploads index 1, appends "url," and recurses; then
     * 1→0 uploads index 0, appends the URL with no comma, stores the joined string in the entity
     * and signals success.
     */
    private void uploadNextImage() {
        if (remainingImageCount <= 0) {
            if (isViewAttached()) getView().upLoadCreditImgSuccessful();
        } else {
            remainingImageCount--;
            Logger.e("uploadWorkImg", remainingImageCount);
            Bitmap bm = BitmapFactory.decodeFile(MediaPathResolver.resolvePath(selectedImages.get(remainingImageCount)));
            // A file that cannot be decoded ends the run, and the view only hides its loading
            // indicator.
            if (bm == null) {
                if (isViewAttached()) getView().hideLoading();
                return;
            }
            File file = BitmapUtils.bitmapCompress2File(application, bm);
            // The bitmap is no longer needed once it is compressed to a file, so its pixel memory
            // is released before the upload.
            bm.recycle();
            QNUploadManager.getInstance().put(file, qiNiuToken.getPublicToken(), (key, info, response) -> {
                if (info.isOK()) {
                    if (remainingImageCount == 0) {
                        creditImageUrls.append(qiNiuToken.getPublicUrl() + response.optString("key"));
                        if (isViewAttached()) {
                            loanCreateEntity.setCreditImgs(creditImageUrls.toString());
                            getView().upLoadCreditImgSuccessful();
                        }
                    } else {
                        creditImageUrls.append(qiNiuToken.getPublicUrl() + response.optString("key")).append(",");
                        uploadNextImage();
                    }
                } else {
                    // A failed upload ends the run without trying the remaining images.
                    if (isViewAttached()) getView().hideLoading();
                }
            });
        }
    }

    /**
     * Rows with empty output are skipped. Area rows send province, city and district ids, with "0"
     * for null; option rows send the chosen index, or the loan type id for the loan-type row.
     * Other rows send their text unless their type is Integer.MAX_VALUE; the detail items go as
     * one string under "params".
     */
    private Map<String, String> buildParams(List<CommonLoanDTO> commonItems, List<ListLoanTypeDtlDTO> specItems) {
        Map<String, String> params = new HashMap<>();
        for (CommonLoanDTO item : commonItems) {
            if (TextUtils.isEmpty(item.getOutput())) {
                continue;
            }
            if (item.getType() == 3) {// 地区id
                params.put("proId", NullSafeUtils.isNull(item.getProId()) ? "0" : String.valueOf(item.getProId()));
                params.put("cityId", NullSafeUtils.isNull(item.getCityId()) ? "0" : String.valueOf(item.getCityId()));
                params.put("areaId", NullSafeUtils.isNull(item.getAreaId()) ? "0" : String.valueOf(item.getAreaId()));
            } else if (item.getType() == 1) {
                if ("loanTypeId".equals(item.getProperty())) {
                    params.put("loanTypeId", String.valueOf(item.getLoanTypeId()));
                } else {
                    params.put(item.getProperty(), String.valueOf(item.getPos()));
                }
            } else if (item.getType() != Integer.MAX_VALUE) {
                params.put(item.getProperty(), item.getOutput());
            }
        }
        String itemString = buildItemParams(specItems);

        params.put("params", itemString);
        return params;
    }

    /**
     * Builds "itemId=value" pairs joined by "&": item 5 with chosen key 2 and item 7 with text
     * "abc" give "5=2&7=abc". A required item with empty output sets pendingEmptyWarning and
     * returns "" at once.
     */
    private String buildItemParams(List<ListLoanTypeDtlDTO> specItems) {
        String params = "";
        for (ListLoanTypeDtlDTO item : specItems) {
            if (item.getItemCheckType() == Integer.MAX_VALUE) {
                continue;
            }
            if (item.getIsRequired() == 1 && TextUtils.isEmpty(item.getOutput())) {
                pendingEmptyWarning = true;
                return "";
            }
            String key = String.valueOf(item.getItemId());
            String value = "";
            if (item.getListVerifyItemDtl() != null) {
                if (item.getItemCheckType() == 1) {// 选择项数据
                    if (TextUtils.isEmpty(item.getOutput())) {
                        continue;
                    }
                    for (int position = 0; position < item.getListVerifyItemDtl().size(); position++) {
                        // There is no break, so the last prompt that matches supplies the key;
                        // with no match the value stays "".
                        if (item.getOutput().equals(item.getListVerifyItemDtl().get(position).getDtlPrompt())) {
                            value = String.valueOf(item.getListVerifyItemDtl().get(position).getDtlKey());
                        }
                    }
                } else {// 输入框数据
                    value = TextUtils.isEmpty(item.getOutput()) ? "" : item.getOutput();
                }
            }
            params += key + "=" + value + "&";
        }
        if (params.length() > 0) {
            params = params.substring(0, params.length() - 1);
        }
        return params;
    }

}

/*
 * Drives a loan-order form that is used both to create and to edit an order. loadInitialData
 * fetches the loan-type rows and indexes their detail lists by loan type id, then loads the base
 * fields and pre-fills each one from the bound order before handing the list to the view. Tap
 * events store the tapped position and fill selectOptions, and selectFieldOption, selectPicker and
 * setAddress write the chosen value back through that stored position. validateAndSubmit checks
 * required details, gets an upload token, uploads the images one by one and then calls the view's
 * submit. createLoan and modifyLoan turn the fields and loanCreate into request parameters.
 * bindOrder has to run before loadInitialData for an existing order's values to appear.
 */
package com.tornefen.client.ui.fragment.loancreate;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.tornefen.basic.bean.LoanCreateEntity;
import com.tornefen.basic.dto.CommonLoanDTO;
import com.tornefen.basic.dto.FieldRowsDTO;
import com.tornefen.basic.dto.ListLoanTypeDtlDTO;
import com.tornefen.basic.dto.ListVerifyItemDtlDTO;
import com.tornefen.basic.dto.LoanTypeDTO;
import com.tornefen.basic.dto.OrderDTO;
import com.tornefen.basic.dto.QiNiuDTO;
import com.tornefen.basic.dto.SpecialFieldDTO;
import com.tornefen.basic.event.FieldEvent;
import com.tornefen.basic.event.SpecFieldEvent;
import com.tornefen.client.R;
import com.tornefen.client.base.mvp.FragmentPresenter;
import com.tornefen.core.CoreApplication;
import com.tornefen.core.di.ForApplication;
import com.tornefen.core.component.EmptyDefaultObserver;
import com.tornefen.core.db.entity.Area;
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

/**
 * 创建/修改单子
 **/
public class LoanCreatePresenter extends FragmentPresenter<LoanCreateContract.View2, LoanCreateModel> implements LoanCreateContract.Presenter {

    @Inject
    public LoanCreatePresenter() {
        // -1 marks "not chosen yet"; checkFields rejects a form whose isCredit is still -1, and
        // creditQueries must leave -1 when isCredit is 1.
        loanCreate.setIsCredit(-1L);
        loanCreate.setCreditQueries(-1L);
    }

    /**
     * 业务字段
     */
    private List<SpecialFieldDTO> specialFields = new ArrayList<>();

    /**
     * 贷款类型详情
     */
    private Map<Integer, List<ListLoanTypeDtlDTO>> typeDtlsByLoanType = new HashMap<>();

    /**
     * 基础字段
     */
    private List<CommonLoanDTO> commonFields = new ArrayList<>();

    /**
     * 选择器内容
     */
    private List<String> selectOptions = new ArrayList<>();

    /**
     * 每种贷款都不同的字段
     */
    private List<ListLoanTypeDtlDTO> dtlFields = new ArrayList<>();

    /**
     * Flattened name-to-string values of the bound order, which fillField reads to pre-fill base
     * fields. It stays empty when no order is bound.
     */
    private Map<String, String> propertyValues = new HashMap<>();


    /**
     * 存储所有"订单"类型的字段
     */
    private OrderDTO order = new OrderDTO();
    /**
     * Set by buildDtlParams when a required detail has no value. Every caller of buildParams
     * checks this flag and resets it before returning.
     */
    private boolean requiredMissing;

    /**
     * 绑定订单,创建接口可传null
     *
     * @param order 订单实体类
     */
    @Override
    public void bindOrder(OrderDTO order) {
        // A null order (create mode) keeps the empty default OrderDTO and leaves propertyValues
        // empty.
        if (order != null) {
            this.order = order;
            // Both amounts are rounded half-up to two decimals before being copied into
            // propertyValues, e.g. 1234.565 becomes 1234.57.
            this.order.setLoanAmount(this.order.getLoanAmount().setScale(2, BigDecimal.ROUND_HALF_UP));
            this.order.setQuotaInterest(this.order.getQuotaInterest().setScale(2, BigDecimal.ROUND_HALF_UP));
            propertyValues.putAll(RequestUtils.toParamMap(order));
        }
    }

    /**
     * 存储所有"单条"类型的字段
     */
    private LoanCreateEntity loanCreate = new LoanCreateEntity();
    /**
     * Last base-field event. Its position is the row that setAddress and selectFieldOption write
     * to.
     */
    private FieldEvent fieldEvent;
    /**
     * Last detail-field event. Its position is the dtlFields row that selectPicker writes to.
     */
    private SpecFieldEvent specFieldEvent;

    @Override
    public void setEntity(LoanCreateEntity entity) {
        // Replaces the holder of credit and detail values, so the constructor's -1 defaults apply
        // only to the default entity.
        this.loanCreate = entity;
    }

    private List<LocalMedia> mediaList = new ArrayList<>();

    @Override
    public void setImages(List<LocalMedia> images) {
        // The caller's items are copied into this presenter's own list, so later changes to the
        // caller's list do not change what gets uploaded.
        mediaList.clear();
        mediaList.addAll(images);
    }

    @Override
    public void setCreditStatus(long isCredit) {
        loanCreate.setIsCredit(isCredit);
    }

    @Override
    public void setCreditCounts(long creditQueries) {
        loanCreate.setCreditQueries(creditQueries);
    }

    @Override
    public void setCreditCountsReason(String informationQuerySituation) {
        // An empty argument is ignored and the earlier value stays, so these setters cannot clear
        // a value. The same applies to the next two setters.
        if (!TextUtils.isEmpty(informationQuerySituation)) {
            loanCreate.setInformationQuerySituation(informationQuerySituation);
        }
    }

    @Override
    public void setOverdue(String overdueSituation) {
        if (!TextUtils.isEmpty(overdueSituation)) {
            loanCreate.setOverdueSituation(overdueSituation);
        }
    }

    @Override
    public void setOrderInfo(String singleDetails) {
        if (!TextUtils.isEmpty(singleDetails)) {
            loanCreate.setSingleDetails(singleDetails);
        }
    }


    /**
     * Used for string resources in checkFields and as the context for compressing bitmaps into
     * files.
     */
    @ForApplication("Application")
    @Inject
    protected CoreApplication application;
    /**
     * Currently chosen loan type id, 0 when none. It selects which detail list loadFieldsForType
     * returns.
     */
    private int loanTypeId;
    /**
     * Token and public URL base from the latest token request. The upload callbacks read it.
     */
    private QiNiuDTO qiNiuInfo;
    /**
     * Number of images still to upload. After each decrement it is also the index of the image
     * being uploaded.
     */
    private int uploadRemaining;
    /**
     * Comma-separated image URLs collected across the upload chain.
     */
    private StringBuilder uploadedImgs = new StringBuilder();

    /**
     * 加载字段
     */
    @Override
    public void loadInitialData() {
        /*** 加载业务字段*/
        model.requestFieldRows()
                .compose(this.<CommonResponse<FieldRowsDTO>>ioTransformer())
                .map(CommonResponse::getData)
                .flatMap(dto -> {
                    // Rows are kept for findLoanTypeId and for building the loan-type option text
                    // in fillField.
                    specialFields.clear();
                    specialFields.addAll(dto.getRows());
                    return Observable.fromIterable(specialFields);
                })
                .toMap(SpecialFieldDTO::getLoanTypeId, SpecialFieldDTO::getListLoanTypeDtl)
                .flatMapObservable(stringListMap -> {
                    // Details are keyed by loan type id. With a duplicate id, the later row's list
                    // is kept by toMap. The base field list from loadFields is then flattened,
                    // filled item by item and collected back into one list.
                    typeDtlsByLoanType.clear();
                    typeDtlsByLoanType.putAll(stringListMap);
                    return model.loadFields();
                })
                .flatMap(Observable::fromIterable)
                .map(this::fillField)
                .toList()
                .flatMapObservable(Observable::just)
                .compose(this.<List<CommonLoanDTO>>mainThreadTransformer())
                .subscribe(new EmptyDefaultObserver<List<CommonLoanDTO>>() {
                    @Override
                    public void onNext(List<CommonLoanDTO> fields) {
                        onFieldsLoaded(fields);
                    }

                    private void onFieldsLoaded(List<CommonLoanDTO> fields) {
                        commonFields.clear();
                        commonFields.addAll(fields);
                        // The same list instance is shown, so later setOutput calls on its items
                        // are visible to the view's list.
                        getView().showFields(commonFields);
                    }
                });
    }

    /**
     * 遍历基础字段,对其中的字段进行填充
     *
     * @param dto:
     */
    private CommonLoanDTO fillField(CommonLoanDTO dto) {

        //对单选列表填充默认值
        dto.setOutput(propertyValues.get(dto.getProperty()));
        // Type 3 is an address field. Its three ids come from the order, and its text is the
        // joined area names.
        if (dto.getType() == 3) {
            dto.setProId(order.getProId());
            dto.setCityId(order.getCityId());
            dto.setAreaId(order.getAreaId());
            dto.setOutput(buildAreaName(order.getProId(), order.getCityId(), order.getAreaId()));
        } else if (dto.getType() == 1 && !"loanTypeId".equals(dto.getProperty())) {
            // Type 1 is a single-choice list whose stored value is the option index. For example,
            // values "A,B,C" with a stored "1" give pos 1 and output "B". A missing, non-numeric
            // or out-of-range value ends with output "".
            String[] values = dto.getValues().split(",");
            int index = -1;
            try {
                index = Integer.parseInt(propertyValues.get(dto.getProperty()));
            } catch (Exception ignored) {
            }
            for (int i = 0; i < values.length; i++) {
                dto.setOutput("");
                if (index == i) {
                    dto.setPos(i);
                    dto.setOutput(values[i]);
                    break;
                }
            }
        }

        //遍历到业务类型,专门处理一下子
        if ("loanTypeId".equals(dto.getProperty())) {
            // The loan-type field gets its options from the loaded rows, joined by commas. For
            // example, names Car and House give "Car,House".
            if (dto.getTypeList() == null) {
                dto.setTypeList(new ArrayList<>());
            }
            String names = "";
            for (SpecialFieldDTO specialField : specialFields) {
                LoanTypeDTO bean = new LoanTypeDTO();
                bean.setLoanTypeId(specialField.getLoanTypeId());
                bean.setLoanTypeName(specialField.getLoanTypeName());
                names += specialField.getLoanTypeName() + ",";
            }
            if (names.length() > 0) {
                names = names.substring(0, names.length() - 1);
            }
            dto.setValues(names);
            //指定默认值
            dto.setOutput(propertyValues.get("loanTypeName"));
            if (!TextUtils.isEmpty(dto.getOutput())) {
                loanTypeId = findLoanTypeId(dto.getOutput());
                dto.setLoanTypeId(loanTypeId);
            } else {
                loanTypeId = 0;
            }
        }
        return dto;
    }


    /**
     * 构建选中的省市区拼接字符串
     *
     * @param proId  省id
     * @param cityId 市id
     * @param areaId 区id
     */
    private String buildAreaName(Long proId, Long cityId, Long areaId) {
        // Each level that is found adds its name plus "-", and the last "-" is then removed. For
        // example, province A, city B and a missing area give "A-B". If nothing is found the
        // result is "".
        Area proArea = model.findArea(proId);
        Area cityArea = model.findArea(cityId);
        Area areaArea = model.findArea(areaId);
        String output = "";
        if (proArea != null) {
            output += proArea.getAreaName() + "-";
        }
        if (cityArea != null) {
            output += cityArea.getAreaName() + "-";
        }
        if (areaArea != null) {
            output += areaArea.getAreaName() + "-";
        }
        if (output.length() > 0) {
            output = output.substring(0, output.length() - 1);
        }
        return output;
    }

    //选中某个区域,更新区域选择
    @Override
    public void setAddress(Area province, Area city, Area area) {
        // Names are joined without a separator, e.g. province A and city B give "AB". A null city
        // or area leaves that id unchanged.
        String name = province.getAreaName();
        // Writes to the base field last opened by onFieldEvent, so that method must run first.
        commonFields.get(fieldEvent.getPosition()).setProId(province.getAreaId());
        if (city != null) {
            name += city.getAreaName();
            commonFields.get(fieldEvent.getPosition()).setCityId(city.getAreaId());
        }
        if (area != null) {
            name += area.getAreaName();
            commonFields.get(fieldEvent.getPosition()).setAreaId(area.getAreaId());
        }

        commonFields.get(fieldEvent.getPosition()).setOutput(name);
        if (isViewAttached()) {
            //更新基础字段item项
            getView().updateFieldItem(fieldEvent.getPosition(), commonFields.get(fieldEvent.getPosition()));
        }
    }

    @Override
    public void onSpecFieldEvent(SpecFieldEvent event) {
        specFieldEvent = event;
        // Position indexes dtlFields, which includes the leading placeholder added by
        // getSpecFields.
        ListLoanTypeDtlDTO listLoanTypeDtl = dtlFields.get(specFieldEvent.getPosition());
        // Check type 3 opens the address picker. Any other type offers the prompts of its verify
        // items as options.
        if (listLoanTypeDtl.getItemCheckType() == 3) {
            if (isViewAttached()) {
                getView().showAddressPicker();
            }
        } else {
            selectOptions.clear();
            for (ListVerifyItemDtlDTO listVerifyItemDtl : listLoanTypeDtl.getListVerifyItemDtl()) {
                selectOptions.add(listVerifyItemDtl.getDtlPrompt());
            }
            if (isViewAttached()) {
                getView().showLoanTypes(selectOptions);
            }
        }
    }

    @Override
    public void onFieldEvent(FieldEvent event) {
        fieldEvent = event;
        CommonLoanDTO dto = commonFields.get(fieldEvent.getPosition());
        // For a non-address field the options are the comma-separated values. The index chosen
        // later therefore lines up with the index that fillField stores and buildParams sends.
        if (dto.getType() == 3) {
            if (isViewAttached()) {
                getView().showAddressPicker();
            }
        } else {
            String[] split = dto.getValues().split(",");
            selectOptions.clear();
            selectOptions.addAll(Arrays.asList(split));
            if (isViewAttached()) {
                getView().showLoanTypes(selectOptions);
            }
        }
    }

    @Override
    public int getLoanType() {
        // Returns 0 until a loan type is pre-filled or chosen.
        return loanTypeId;
    }

    @Override
    public void selectFieldOption(int index) {
        // index refers to selectOptions as filled by the last onFieldEvent.
        String selected = selectOptions.get(index);
        CommonLoanDTO dto = commonFields.get(fieldEvent.getPosition());
        // For the loan-type field the id is looked up from the chosen name. For every field, pos
        // is stored so buildParams can send the index.
        if ("loanTypeId".equals(dto.getProperty())) {
            loanTypeId = findLoanTypeId(selected);
            dto.setLoanTypeId(loanTypeId);
        }
        dto.setPos(index);
        dto.setOutput(selected);
        if (isViewAttached()) {
            getView().updateFieldItem(fieldEvent.getPosition(), dto);
        }
    }

    /**
     * 根据业务类型名查找业务类型id
     *
     * @param name 业务类型名
     */
    private int findLoanTypeId(String name) {
        // Returns the id of the first row whose name matches. It returns 0 when no name matches.
        for (SpecialFieldDTO typeDTO : specialFields) {
            if (name.equals(typeDTO.getLoanTypeName())) {
                return typeDTO.getLoanTypeId();
            }
        }
        return 0;
    }

    @Override
    public void selectPicker(int position) {
        // Position refers to selectOptions as filled by the last onSpecFieldEvent. The prompt text
        // is stored here, and buildDtlParams later turns it into its dtlKey.
        String selected = selectOptions.get(position);
        ListLoanTypeDtlDTO dto = dtlFields.get(specFieldEvent.getPosition());
        dto.setOutput(selected);
        if (isViewAttached()) {
            //更新专有字段item项
            getView().updateSpecItem(specFieldEvent.getPosition(), dto);
        }
    }

    /**
     * 获取某种贷款中不同的字段,并在第0个插入一个类型为10的项
     *
     * @return list
     */
    public List<ListLoanTypeDtlDTO> getSpecFields() {
        // Rebuilds the list for the current loanTypeId. The check-type-10 placeholder at index 0
        // keeps view positions equal to dtlFields indices, and buildDtlParams skips it.
        dtlFields.clear();
        dtlFields.addAll(loadFieldsForType());
        ListLoanTypeDtlDTO dto = new ListLoanTypeDtlDTO();
        dto.setItemCheckType(0x0A);
        dtlFields.add(0, dto);
        return dtlFields;
    }

    /**
     * 获取某种贷款中不同的字段
     *
     * @return list
     */
    private List<ListLoanTypeDtlDTO> loadFieldsForType() {
        // The cached details for the current type. A type with no entry gives an empty list.
        List<ListLoanTypeDtlDTO> fields = new ArrayList<>();
        List<ListLoanTypeDtlDTO> temp = typeDtlsByLoanType.get(loanTypeId);
        if (temp != null) {
            for (int i = 0; i < temp.size(); i++) {
                ListLoanTypeDtlDTO dtlField = temp.get(i);
                // Deleted items are removed from the cached list itself, and the index steps back
                // so the next item is not skipped. For example, with [a, deleted b, c], b is
                // removed at i=1, i drops to 0, and c is then checked at i=1.
                if (dtlField.getIsDeleted() == 1) {
                    temp.remove(i);
                    i--;
                } else {
                    List<ListVerifyItemDtlDTO> verifyItemDtls = dtlField.getListVerifyItemDtl();
                    // Deleted verify items are dropped the same way, inside the cached item.
                    for (int j = 0; j < verifyItemDtls.size(); j++) {
                        if (verifyItemDtls.get(j).getIsDeleted() == 1) {
                            dtlField.getListVerifyItemDtl().remove(j);
                            j--;
                        }
                    }
                }
            }
            // The returned list is new, but its items are the cached objects. Outputs written
            // through dtlFields therefore land in the cache.
            fields.addAll(temp);
        }
        return fields;
    }

    @Override
    public boolean checkFields(List<CommonLoanDTO> dtos) {
        // The loop stops at the first failing field, with one toast.
        boolean fieldsValid = true;
        for (CommonLoanDTO dto : dtos) {
            if (dto.getMust() == 1 && TextUtils.isEmpty(dto.getOutput())) {
                if (isViewAttached()) {
                    getView().toast(R.string.client_must_empty);
                }
                fieldsValid = false;
                break;
            } else if ("mobile".equals(dto.getProperty()) && !TextUtils.isEmpty(dto.getOutput()) && !CUtils.isPhoneNum(dto.getOutput()) && isViewAttached()) {
                getView().toast(R.string.client_error_phone_number);
                fieldsValid = false;
                break;
            } else if ("idCard".equals(dto.getProperty()) && !TextUtils.isEmpty(dto.getOutput()) && !IdCardUtils.isValid(dto.getOutput()) && isViewAttached()) {
                getView().toast(R.string.client_error_id_card);
                fieldsValid = false;
                break;
            } else if ("ageGroup".equals(dto.getProperty())) {
                if (!TextUtils.isEmpty(dto.getOutput())) {
                    int ageGroup = Integer.parseInt(dto.getOutput());
                    if ((ageGroup < 18 || ageGroup > 100) && isViewAttached()) {
                        getView().toast(R.string.client_error_age);
                        fieldsValid = false;
                        break;
                    }
                }
            }
        }

        // Credit status and order details are required whatever the fields hold. These checks run
        // after the field loop.
        if (loanCreate.getIsCredit() == -1 || TextUtils.isEmpty(loanCreate.getSingleDetails())) {
            if (isViewAttached()) {
                getView().toast(application.getString(R.string.client_must_no_empty));
            }
            return false;
        }

        // A query count is needed only when isCredit is 1.
        if (loanCreate.getIsCredit() == 1 && loanCreate.getCreditQueries() == -1) {
            if (isViewAttached()) {
                getView().toast(application.getString(R.string.client_must_no_empty));
            }
            return false;
        }

        return fieldsValid;
    }

    /**
     * 添加单子
     *
     * @param dtos:    基础字段
     * @param dtlDTOs: 专有字段
     */
    @Override
    public void createLoan(List<CommonLoanDTO> dtos, List<ListLoanTypeDtlDTO> dtlDTOs, BigInteger appointUserId) {
        try {
            // buildParams sets requiredMissing as a side effect. loanCreate's values are added
            // afterwards, so they overwrite any key that both sources share.
            Map<String, String> params = buildParams(dtos, dtlDTOs);
            params.putAll(RequestUtils.toParamMap(loanCreate));
            if (requiredMissing) {
                requiredMissing = false;
                if (isViewAttached()) {
                    getView().toast(R.string.client_must_empty);
                }
                // A missing required detail always stops the request.
                return;
            }
            // appointUserId is sent only when it is present.
            if (!NullSafeUtils.isNull(appointUserId)) {
                params.put("appointUserId", appointUserId.toString());
            }
            // On success, SubmitObserver calls the view's onAddSuccess.
            model.createLoanRequest(params)
                    .compose(this.<CommonResponse<String>>ioTransformer())
                    .map(CommonResponse::getData)
                    .compose(this.<String>mainThreadTransformer())
                    .subscribe(new SubmitObserver(this));
        } catch (Exception e) {
            // Any exception while building params or subscribing is printed and the request is
            // dropped.
            e.printStackTrace();
        }
    }

    /**
     * 修改单子
     *
     * @param dtos:    基础字段
     * @param dtlDTOs: 专有字段
     */
    @Override
    public void modifyLoan(List<CommonLoanDTO> dtos, List<ListLoanTypeDtlDTO> dtlDTOs, BigInteger orderId) {
        // Follows the same steps as createLoan but without the catch.
        Map<String, String> params = buildParams(dtos, dtlDTOs);
        params.putAll(RequestUtils.toParamMap(loanCreate));
        if (requiredMissing) {
            requiredMissing = false;
            if (isViewAttached()) {
                getView().toast(R.string.client_must_empty);
            }
            return;
        }
        // String.valueOf turns a null orderId into the text "null".
        params.put("orderId", String.valueOf(orderId));
        model.updateLoanRequest(params)
                .compose(this.<CommonResponse<String>>ioTransformer())
                .map(CommonResponse::getData)
                .compose(this.<String>mainThreadTransformer())
                .subscribe(new UpdateObserver(this));
    }

    /**
     * 获取选项数组,显示选择器
     *
     * @param type:
     */
    @Override
    public void loadOptions(int type) {
        // Options come straight from the model, without a request.
        List<String> options = model.getOptions(type);
        getView().showOptions(options);
    }

    @Override
    public String getSummary() {
        return model.getUploadBaseUrl();
    }

    @Override
    public void validateAndSubmit(List<CommonLoanDTO> dtos, List<ListLoanTypeDtlDTO> dtlDTOs) {
        // The map is built only to run the required-detail check, and then it is discarded.
        buildParams(dtos, dtlDTOs);
        if (requiredMissing) {
            requiredMissing = false;
            if (isViewAttached()) {
                getView().toast(R.string.client_must_empty);
            }
            return;
        }
        model.requestUploadToken()
                .compose(this.<CommonResponse<QiNiuDTO>>ioTransformer())
                .map(CommonResponse::getData)
                .compose(this.<QiNiuDTO>mainThreadTransformer())
                .subscribe(new EmptyDefaultObserver<QiNiuDTO>() {
                    @Override
                    public void onNext(QiNiuDTO qiNiuDTO) {
                        onTokenReceived(qiNiuDTO);
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        // The loading view is shown when the token request starts.
                        getView().showLoading();
                    }

                    private void onTokenReceived(QiNiuDTO qiNiuDTO) {
                        qiNiuInfo = qiNiuDTO;
                        // The counter and collected URLs are reset for every submit before the
                        // chain starts.
                        uploadedImgs.setLength(0);
                        uploadRemaining = mediaList.size();
                        uploadNextImg();
                    }
                });
    }

    /**
     * 使用递归,上传多张图片
     */
    private void uploadNextImg() {
        // With no images, submit runs at once and creditImgs is left as it was.
        if (uploadRemaining <= 0) {
            if (isViewAttached()) {
                getView().submit();
            }
            return;
        }
        // Decrementing first makes the upload order run from the last image to the first, e.g.
        // indices 2, 1, 0 for three images.
        uploadRemaining--;
        Logger.e("uploadWorkImg", uploadRemaining);
        Bitmap bitmap = BitmapFactory.decodeFile(MediaPathResolver.resolvePath(mediaList.get(uploadRemaining)));
        if (bitmap == null) {
            // A picture that cannot be decoded stops the chain, as a failed upload does.
            if (isViewAttached()) {
                getView().hideLoading();
            }
            return;
        }
        // The compressed file is made first so the decoded bitmap can be recycled before the
        // network call.
        File file = BitmapUtils.bitmapCompress2File(application, bitmap);
        bitmap.recycle();
        QNUploadManager.getInstance().put(file, qiNiuInfo.getPublicToken(), (key, info, response) -> {
            if (info.isOK()) {
                // The upload that brings the count to 0 appends without a comma and stores the
                // whole list before submit. For example, two images give "url1,url0".
                if (uploadRemaining == 0) {
                    // Each URL is the public base plus the key from the upload response JSON.
                    uploadedImgs.append(qiNiuInfo.getPublicUrl() + response.optString("key"));
                    if (isViewAttached()) {
                        loanCreate.setCreditImgs(uploadedImgs.toString());
                        getView().submit();
                    }
                } else {
                    uploadedImgs.append(qiNiuInfo.getPublicUrl() + response.optString("key")).append(",");
                    uploadNextImg();
                }
            } else {
                // A failed upload stops the chain; uploadedImgs is cleared when the next submit
                // receives its token.
                if (isViewAttached()) {
                    getView().hideLoading();
                }
            }
        });
    }

    /**
     * 拼接所有字段
     *
     * @param dtos:
     * @param dtlDTOs:
     */
    private Map<String, String> buildParams(List<CommonLoanDTO> dtos, List<ListLoanTypeDtlDTO> dtlDTOs) {
        /** 基础字段 */
        Map<String, String> map = new HashMap<>();
        for (CommonLoanDTO dto : dtos) {
            // Fields with empty output are left out entirely.
            if (TextUtils.isEmpty(dto.getOutput())) {
                continue;
            }
            if (dto.getType() == 3) {
                //地址
                map.put("proId", NullSafeUtils.isNull(dto.getProId()) ? "0" : String.valueOf(dto.getProId()));
                map.put("cityId", NullSafeUtils.isNull(dto.getCityId()) ? "0" : String.valueOf(dto.getCityId()));
                map.put("areaId", NullSafeUtils.isNull(dto.getAreaId()) ? "0" : String.valueOf(dto.getAreaId()));
            } else if (dto.getType() == 1) {
                // The loan-type field sends its id. Other single-choice fields send the chosen
                // index, not the text.
                if ("loanTypeId".equals(dto.getProperty())) {
                    //业务类型
                    map.put("loanTypeId", String.valueOf(dto.getLoanTypeId()));
                } else {
                    //对于单选列表
                    map.put(dto.getProperty(), String.valueOf(dto.getPos()));
                }
            } else if (dto.getType() != Integer.MAX_VALUE) {
                map.put(dto.getProperty(), dto.getOutput());
            }
        }
        /**专有字段*/
        map.put("params", buildDtlParams(dtlDTOs));
        return map;
    }

    /**
     * 拼接专有字段
     *
     * @return string
     */
    private String buildDtlParams(List<ListLoanTypeDtlDTO> dtlDTOs) {
        // Builds "itemId=value" pairs joined by "&". For example, item 5 with dtlKey 2 and item 7
        // with text "abc" give "5=2&7=abc".
        String params = "";
        for (ListLoanTypeDtlDTO dto : dtlDTOs) {
            // Items of check type Integer.MAX_VALUE and the check-type-10 placeholder are skipped.
            if (dto.getItemCheckType() == Integer.MAX_VALUE || dto.getItemCheckType() == 0x0A) {
                continue;
            }
            if (dto.getIsRequired() == 1 && TextUtils.isEmpty(dto.getOutput())) {
                //必填字段没有填
                requiredMissing = true;
                // Returns "" at once and leaves requiredMissing set for the caller.
                return params = "";
            }
            String value;
            String itemId = String.valueOf(dto.getItemId());
            if (dto.getListVerifyItemDtl() != null) {
                //单选列表
                if (dto.getItemCheckType() == 1) {
                    if (TextUtils.isEmpty(dto.getOutput())) {
                        // An optional choice with no selection is left out.
                        continue;
                    }
                    value = "";
                    for (int i = 0; i < dto.getListVerifyItemDtl().size(); i++) {
                        if (dto.getOutput().equals(dto.getListVerifyItemDtl().get(i).getDtlPrompt())) {
                            value = String.valueOf(dto.getListVerifyItemDtl().get(i).getDtlKey());
                        }
                    }
                } else {
                    //输入框
                    value = (TextUtils.isEmpty(dto.getOutput())) ? "" : dto.getOutput();
                }
            } else {
                // An item without a verify list is sent with an empty value.
                value = "";
            }
            params += itemId + "=" + value + "&";
        }
        // Removes the trailing "&".
        if (params.length() > 0) {
            params = params.substring(0, params.length() - 1);
        }
        return params;
    }

    class SubmitObserver extends FragmentPresenter<LoanCreateContract.View2, LoanCreateModel>.FragmentRequestObserver<String> {
        SubmitObserver(LoanCreatePresenter presenter) {
            // FragmentRequestObserver is an inner class of FragmentPresenter, so its constructor
            // needs the enclosing presenter passed this way.
            presenter.super();
        }

        @Override
        public void onNext(String s) {
            onSubmitSuccess(s);
        }

        private void onSubmitSuccess(String s) {
            getView().onAddSuccess();
        }
    }

    class UpdateObserver extends FragmentPresenter<LoanCreateContract.View2, LoanCreateModel>.FragmentRequestObserver<String> {
        UpdateObserver(LoanCreatePresenter presenter) {
            // Passes the enclosing presenter, as SubmitObserver does.
            presenter.super();
        }

        @Override
        public void onNext(String s) {
            onUpdateSuccess(s);
        }

        private void onUpdateSuccess(String s) {

            getView().onModifySuccess();
        }
    }
}

/*
 * Drives a loan form screen. It loads saved values for a customer or an existing loan, builds the
 * form items from the loan init data, gives each item its saved value and hands the list to the
 * view. setRate or setAmount first fill detailItems, customerName and loanType, then call
 * cancelUpload, which relies on that state. Field events from the view are stored, and the
 * matching setter later writes the picked value into that item's remark and refreshes its row. On
 * submit, setVerifyItems validates the items, fetches an upload token, uploads image paths one at
 * a time, then turns every remark into requestParams and saves or updates the loan.
 */
package com.tornefen.crm.ui.activity.createloan;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.blankj.utilcode.util.TimeUtils;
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
import com.tornefen.basic.crm.query.LoanDetailsQuery;
import com.tornefen.basic.dto.ListLoanTypeDtlDTO;
import com.tornefen.basic.dto.ListVerifyItemDtlDTO;
import com.tornefen.basic.dto.QiNiuDTO;
import com.tornefen.basic.dto.SpecialFieldDTO;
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

public class CreateLoanPresenter extends ActivityPresenter<CreateLoanContract.View2, CreateLoanModel> implements CreateLoanContract.Presenter {
    /**
     * Upload config from loadQiNiuConfig. Its private token and URL prefix are used for every
     * image upload, so handleQiNiuToken sets it before the first uploadImages call.
     */
    QiNiuDTO qiNiuInfo;
    @Inject
    @ForApplication(name = "Application")
    protected CoreApplication application;

    /**
     * Keys for the customer and loan ids in requestParams. Every other key there is an item id as
     * a string.
     */
    public static final String CUSTOMER_ID_KEY = "customerId";
    public static final String CUSTOMER_LOAN_INFO_ID_KEY = "customerLoanInfoId";
    /**
     * Items whose id, as a string, equals either of these two are dropped from the form by
     * isSelectableItem.
     */
    private static final String ITEM_ID_RESERVED_A = "1100";
    private static final String ITEM_ID_RESERVED_B = "1101";
    /**
     * A choice on the item with this id swaps the form data for the cascade list of the chosen
     * option; see setChoiceItem.
     */
    private static final String ITEM_ID_CASCADE  = "1102";

    /**
     * The last event of each kind. Each setter below reads its stored event to find the item and
     * row, so it must run after that event has arrived.
     */
    private OnAddressFieldEvent addressFieldEvent;
    private OnChoiceFieldEvent choiceFieldEvent;
    private OnTimeHMEvent timeHMEvent;
    private OnTimeYMDEvent timeYMDEvent;
    private OnTimeYMDHMEvent timeYMDHMEvent;
    private OnImageFieldEvent imageFieldEvent;

    @Inject
    public CreateLoanPresenter() {}
    /**
     * Set only by setAmount when an existing loan is loaded. For a new loan it stays empty, so
     * applyItems appends no cascade items.
     */
    String loanType = "";
    String customerName = "";

  @Override
  public void setRate(BigInteger customerId) {
    // Kept for the submit request, which sends it along with the item values.
    requestParams.put(CUSTOMER_ID_KEY,String.valueOf(customerId));
    CustomerDetailsQuery query = new CustomerDetailsQuery();
    query.setCustomerId(customerId);
    // The details replace detailItems, and only then does cancelUpload build the form, so saved
    // values are ready for fillDisplayValue.
    model.loadCustomerDetails(query).compose(composeIoWithActivityLifecycle()).map(CommonResponse::getData)
        .compose(observeOnMainThread()).subscribe(new ActivityRequestObserver<CustomerDetailsDTO>() {

          @Override
          public void onNext(CustomerDetailsDTO t) {
            handleCustomerDetails(t);
          }

          public void handleCustomerDetails(CustomerDetailsDTO details) {
            customerName = details.getCustomer().getCustomerName();
            detailItems.clear();
            detailItems.addAll(details.getDetails());
            cancelUpload();
          }

          @Override
          public void onComplete() {
          }

        });
  }

  @Override
  public void setAmount(BigInteger loanId) {
    LoanDetailsQuery query = new LoanDetailsQuery();
    query.setCustomerLoanInfoId(loanId);
    requestParams.put(CUSTOMER_LOAN_INFO_ID_KEY,String.valueOf(loanId));
    // This flatMap runs before the switch to the main thread, so loanType and customerName are set
    // before handleModules triggers cancelUpload.
    model.loadLoanDetails(query).compose(composeIoWithActivityLifecycle()).map(CommonResponse::getData).flatMap((dto) -> {
      loanType = String.valueOf(dto.getLoan().getLoanType());
      customerName = dto.getLoan().getCustomerName();
      return Observable.just(dto.getDetails());
    }).compose(observeOnMainThread()).subscribe(new ActivityRequestObserver<List<CustomerModuleDTO>>() {

      @Override
      public void onNext(List<CustomerModuleDTO> t) {
        handleModules(t);
      }

      public void handleModules(List<CustomerModuleDTO> details) {
        detailItems.clear();
        // Saved values from every module are merged into one flat list for fillDisplayValue to
        // search.
        for (CustomerModuleDTO module : details) {
          detailItems.addAll(module.getExpand());
        }

        cancelUpload();
      }

      @Override
      public void onComplete() {

      }

    });
  }

    /**
     * Body of the save or update call: the two id keys plus one entry per item id, built during
     * image upload and buildRequestParams.
     */
    private Map<String,String> requestParams = new HashMap<>();
    /**
     * Copy of the items passed to setVerifyItems. fillChoiceKeys and fillTextValues read their
     * values from it.
     */
    private List<VerifyItemDTO> verifyItems = new ArrayList<>();
    /**
     * Check type 6 items with a non-empty remark. uploadImages walks them using imageItemIndex.
     */
    List<VerifyItemDTO> photoItems = new ArrayList<>();

  /**
   * 已保存的字段值,用于回填显示
   */
  List<ListVerifyItemDtlDTO> detailItems = new ArrayList<>();
  /**
   * Cascade item lists keyed by loan type id as a string. cancelUpload fills it; applyItems and
   * setChoiceItem read it. A repeated type id overwrites the earlier list.
   */
  Map<String, List<VerifyItemDTO>> cascadeItemsByKey = new HashMap<>();

  @Override
  public void cancelUpload() {
    // Loan types become cascade lists, modules are flattened with a header before each one, then
    // each item is filtered and given its saved value before the list is collected for the view.
    model.loadLoanInit().compose(composeIoWithActivityLifecycle()).map(CommonResponse::getData)
        .map((initInfo) -> {

          for (SpecialFieldDTO mLoanType : initInfo.getLoanTypes()) {
            cascadeItemsByKey.put(String.valueOf(mLoanType.getLoanTypeId()),
                buildCascadeItems(mLoanType.getLoanTypeName(), mLoanType.getListLoanTypeDtl()));
          }
          return initInfo.getLoanModules();
        }).map((List<CustomerModuleDTO> modules) -> {
          return flattenModules(modules);
        }).flatMap(Observable::fromIterable).filter((dto) -> {
          return isSelectableItem(dto);
        }).filter((dto) -> {
          return isValidItem(dto);
        }).map((dto) -> {
          return fillDisplayValue(dto);
        }).toList().flatMapObservable(Observable::just).compose(observeOnMainThread())
        .subscribe(new ActivityRequestObserver<List<VerifyItemDTO>>() {

          @Override
          public void onNext(List<VerifyItemDTO> objectAll) {
            applyItems(objectAll);
          }

          public void applyItems(List<VerifyItemDTO> objectAll) {
            if (!TextUtils.isEmpty(customerName)) {
              getView().setCustomerName(customerName);
            }

            if (!TextUtils.isEmpty(loanType) && cascadeItemsByKey.get(loanType) != null) {
              // When editing, the cascade items for the loan's type are appended after the module
              // fields. An unknown type adds nothing.
              objectAll.addAll(cascadeItemsByKey.get(loanType));
            }

            // The request can finish after the screen has gone, so the list is handed over only
            // while a view is attached.
            if (isViewAttached()) {
              getView().notifyAdapter(objectAll);
            }
          }
        });
  }

  private boolean isSelectableItem(VerifyItemDTO dto) {
    return  !ITEM_ID_RESERVED_A.equals(String.valueOf(dto.getItemId()))
        && !ITEM_ID_RESERVED_B.equals(String.valueOf(dto.getItemId()));
  }

  /**
   * A null list gives an empty result. An empty list also gives an empty result, with no header.
   * Otherwise the result is a header row followed by one item per entry.
   */
  private List<VerifyItemDTO> buildCascadeItems(String name, List<ListLoanTypeDtlDTO> dtls) {
    List<VerifyItemDTO> items = new ArrayList<>();
    if (dtls != null && !dtls.isEmpty()) {
      VerifyItemDTO item = new VerifyItemDTO();
      // Integer.MAX_VALUE marks a header row, which validateItems skips.
      item.setItemCheckType(Integer.MAX_VALUE);
      item.setItemName(name);
      item.setCopy(true);
      items.add(item);
    }
    if (dtls != null) {
      for (ListLoanTypeDtlDTO dtl : dtls) {
        items.add(toVerifyItem(dtl));
      }
    }
    return items;
  }

  /**
   * The options list is a new ArrayList holding the same option objects. The saved value comes
   * from detailItems as they stand at this call.
   */
  private VerifyItemDTO toVerifyItem(ListLoanTypeDtlDTO toBeWrap) {
    VerifyItemDTO verifyItem = new VerifyItemDTO();
    verifyItem.setItemName(toBeWrap.getItemName());
    verifyItem.setItemCheckType(toBeWrap.getItemCheckType());
    verifyItem.setImageNumber(toBeWrap.getImageNumber());
    verifyItem.setItemId(toBeWrap.getItemId());
    verifyItem.setListVerifyItemDtl(new ArrayList<>());
    verifyItem.getListVerifyItemDtl().addAll(toBeWrap.getListVerifyItemDtl());
    verifyItem.setIsRequired(toBeWrap.getIsRequired());
    verifyItem.setKeyboardType(toBeWrap.getKeyboardType());
    verifyItem.setItemKey(toBeWrap.getItemKey());
    verifyItem.setCopy(true);
    return fillDisplayValue(verifyItem);
  }

  /**
   * Only the first detail entry with a matching item id counts, and that entry's check type picks
   * the branch. Type 5 keeps the raw ids in remark and joins the area names into address with no
   * separator: "11,1101" gives the name of area 11 followed by that of 1101, and an id whose
   * lookup throws is left out. Type 1 shows the option prompt, and any other type shows itemVal.
   * With no match the item is returned unchanged.
   */
  private VerifyItemDTO fillDisplayValue(VerifyItemDTO dto) {

    for (ListVerifyItemDtlDTO d : detailItems) {
      if (d.getItemCheckType() == 5 && dto.getItemId() == d.getItemId()) {
        String address = "";
        String itemVal = d.getItemVal();
        if (!TextUtils.isEmpty(itemVal)) {
          String[] areaIds = itemVal.split(",");
          for (String areaId : areaIds) {
            try {
              address += model.getAreaById(areaId).getAreaName();
            } catch (Exception e) {
              e.printStackTrace();
            }
          }
        }
        dto.setAddress(address);
        dto.setRemark(d.getItemVal());
        break;
      } else if (d.getItemCheckType() == 1 && dto.getItemId() == d.getItemId()) {
        dto.setRemark(d.getDtlPrompt());
        break;
      } else if (dto.getItemId() == d.getItemId()) {
        dto.setRemark(d.getItemVal());
        break;
      }
    }
    return dto;
  }

  /**
   * Choice types 1 and 2 are dropped when they have no options, and type 6 when imageNumber is 0.
   * Every other type is kept.
   */
  private boolean isValidItem(VerifyItemDTO dto) {
    if (dto.getItemCheckType() == 1 || dto.getItemCheckType() == 2) {
      return !dto.getListVerifyItemDtl().isEmpty();
    } else if (dto.getItemCheckType() == 6) {
      return dto.getImageNumber() != 0;
    }
    return true;
  }

  /**
   * Modules with null or empty details are skipped, so no header stands alone.
   */
  private List<VerifyItemDTO> flattenModules(List<CustomerModuleDTO> modules) {
    List<VerifyItemDTO> models = new ArrayList<>();
    for (CustomerModuleDTO module : modules) {
      if (module.getModuleDtls() == null || module.getModuleDtls().isEmpty()) {
        continue;
      }
      models.add(createHeaderItem(module.getModuleName()));
      models.addAll(module.getModuleDtls());
    }
    return models;
  }

  /**
   * A header row carries only a name and the MAX_VALUE check type.
   */
  private VerifyItemDTO createHeaderItem(String moduleName) {
    VerifyItemDTO dto = new VerifyItemDTO();
    dto.setItemCheckType(Integer.MAX_VALUE);
    dto.setItemName(moduleName);
    return dto;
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

  /**
   * Stores the picked time as epoch milliseconds in the item's remark and refreshes its row.
   */
  @Override
  public void setDate(Date date) {
    timeHMEvent.getVerifyItemDTO().setRemark(String.valueOf(TimeUtils.date2Millis(date)));
    if (isViewAttached()) {
      getView().notifyItemChanged(timeHMEvent.getPosition(), timeHMEvent.getVerifyItemDTO());
    }
  }

  /**
   * Clears the value of the item from the last onTimeHMEvent and refreshes its row.
   */
  @Override
  public void submitLoan() {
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
  public void setEndDate(Date date) {
    // Stores the picked date as epoch milliseconds in the remark of the item from the last
    // onTimeYMDEvent.
    timeYMDEvent.getVerifyItemDTO().setRemark(String.valueOf(TimeUtils.date2Millis(date)));
    if (isViewAttached()) {
      getView().notifyItemChanged(timeYMDEvent.getPosition(), timeYMDEvent.getVerifyItemDTO());
    }
  }

  @Override
  public void refreshCustomer() {
    // Clears the value of the item from the last onTimeYMDEvent.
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
  public void setStartDate(Date date) {
    // Stores the picked date and time as epoch milliseconds in the remark of the item from the
    // last onTimeYMDHMEvent.
    timeYMDHMEvent.getVerifyItemDTO().setRemark(String.valueOf(TimeUtils.date2Millis(date)));
    if (isViewAttached()) {
      getView().notifyItemChanged(timeYMDHMEvent.getPosition(), timeYMDHMEvent.getVerifyItemDTO());
    }
  }

  @Override
  public void checkAreaData() {
    // Clears the value of the item from the last onTimeYMDHMEvent.
    timeYMDHMEvent.getVerifyItemDTO().setRemark("");
    if (isViewAttached()) {
      getView().notifyItemChanged(timeYMDHMEvent.getPosition(), timeYMDHMEvent.getVerifyItemDTO());
    }

  }

  /**
   * The remark holds the option prompt, which fillChoiceKeys later maps back to the option's key.
   * For the cascade item, the form data is replaced with the list stored under the option's dtlKey
   * before the row is refreshed.
   */
  @Override
  public void setChoiceItem(int position, ListVerifyItemDtlDTO event) {
    choiceFieldEvent.getVerifyItemDTO().setRemark(event.getDtlPrompt());
    if (String.valueOf(event.getItemId()).equals(ITEM_ID_CASCADE)) {
      List<VerifyItemDTO> items = cascadeItemsByKey.get(event.getDtlKey());
      if (isViewAttached()) {
        getView().replaceData(items);
      }
    }
    if (isViewAttached()) {
      getView().notifyItemChanged(choiceFieldEvent.getPosition(),
          choiceFieldEvent.getVerifyItemDTO());
    }
  }

  /**
   * The remark always has three comma-separated id slots: ids 11, 1101 and 110101 give
   * "11,1101,110101", and with no second or third level it is "11,,". The area names are joined
   * into address with no separator. oneLevel must not be null.
   */
  @Override
  public void setArea(Area oneLevel, Area twoLevel, Area threeLevel) {
    String text = oneLevel.getAreaId() + ",";
    StringBuilder address = new StringBuilder();
    address.append(oneLevel.getAreaName());
    if (twoLevel != null) {
      address.append(twoLevel.getAreaName());
      text += twoLevel.getAreaId() + ",";
    } else {
      text += ",";
    }
    if (threeLevel != null) {
      address.append(threeLevel.getAreaName());
      if (threeLevel.getAreaId() != null) {
        text += threeLevel.getAreaId();
      }
    }
    addressFieldEvent.getVerifyItemDTO().setRemark(text);
    addressFieldEvent.getVerifyItemDTO()
        .setAddress(address.toString());
    if (isViewAttached()) {
      getView().notifyItemChanged(addressFieldEvent.getPosition(),
          addressFieldEvent.getVerifyItemDTO());
    }
  }

  @Override
  public void onImageFieldEvent(OnImageFieldEvent event) {
    imageFieldEvent = event;
    if (isViewAttached()) {
      getView().openPhoto(event.getImageNum());
    }
  }

  /**
   * Appends each picked path and a comma to the existing remark, so picking p1 and then p2 on an
   * empty field gives "p1,p2,". uploadImages later splits these on the commas.
   */
  @Override
  public void setImages(List<LocalMedia> medias) {
    String remark =
        TextUtils.isEmpty(imageFieldEvent.getVerifyItemDTO().getRemark()) ? ""
            : imageFieldEvent.getVerifyItemDTO().getRemark();
    for (LocalMedia resultLocalMedia : medias) {
      remark += MediaPathResolver.resolvePath(resultLocalMedia) + ",";
    }

    imageFieldEvent.getVerifyItemDTO().setRemark(remark);
    if (isViewAttached()) {
      getView().notifyItemChanged(imageFieldEvent.getPosition(),
          imageFieldEvent.getVerifyItemDTO());
    }
  }

  /**
   * Only records the customer id; no request is made.
   */
  @Override
  public void setLimit(BigInteger customerId) {
    requestParams.put(CUSTOMER_ID_KEY,String.valueOf(customerId));
  }

  @Override
  public void setVerifyItems(List<VerifyItemDTO> items) {
    // If validation fails, nothing is sent. onStart runs prepareItems before the token request
    // goes out, so photoItems is ready when handleQiNiuToken walks it.
    if(!validateItems(items)){
      return ;
    }
    model.loadQiNiuConfig().compose(composeIoWithActivityLifecycle()).map(CommonResponse::getData)
        .compose(observeOnMainThread()).subscribe(new ActivityRequestObserver<QiNiuDTO>() {

          @Override
          public void onNext(QiNiuDTO t) {
            handleQiNiuToken(t);
          }

          @Override
          public void onStart() {
            super.onStart();
            prepareItems(items);
          }

          public void handleQiNiuToken(QiNiuDTO qiNiuDTO) {
            qiNiuInfo = qiNiuDTO;
            if (!photoItems.isEmpty()) {
              // Both cursors restart, so the walk begins at the first path of the first photo
              // item.
              imageItemIndex = 0;
              imagePathIndex = 0;
              uploadImages(photoItems.get(imageItemIndex));
            } else {
              buildRequestParams();
            }
          }

          @Override
          public void onComplete() {}

        });
  }

  /**
   * Stops at the first failing item after one toast and returns false. Header rows are skipped. A
   * required item needs a non-empty remark. An item with validation on must fully match its regex,
   * and an empty remark skips the regex check.
   */
  private boolean validateItems(List<VerifyItemDTO> items) {
    boolean isSuccess=true;
    for(VerifyItemDTO vd:items){
      if(vd.getItemCheckType()==Integer.MAX_VALUE){
        continue;
      }
      if(vd.getIsRequired()==1){
        if(TextUtils.isEmpty(vd.getRemark())){
          if(isViewAttached()){
            getView().toast(R.string.crm_failed_must_no);
          }
          isSuccess=false;
          break;
        }
      }
      if(vd.getIsValidate()==1){
        if(!TextUtils.isEmpty(vd.getRemark())){
          Pattern p = Pattern.compile(vd.getValidateRegular());

          Matcher m = p.matcher(vd.getRemark());
          isSuccess=m.matches();
          if(!m.matches()){
            if(isViewAttached()){
              getView().toast(vd.getItemKey()+application.getString(R.string.crm_error_matches) );
            }
            isSuccess=false;
            break;
          }
        }
      }
    }
    return isSuccess;
  }

  /**
   * Resets requestParams to just the two id keys, so values from an earlier submit don't carry
   * over. An id never set is kept as null, which submitLoanRequest treats as empty, so the loan is
   * saved rather than updated.
   */
  private void prepareItems(List<VerifyItemDTO> items) {
    String customerId = requestParams.get(CUSTOMER_ID_KEY);
    String loanInfoId = requestParams.get(CUSTOMER_LOAN_INFO_ID_KEY);
    requestParams.clear();
    requestParams.put(CUSTOMER_ID_KEY,customerId);
    requestParams.put(CUSTOMER_LOAN_INFO_ID_KEY,loanInfoId);
    verifyItems.clear();
    verifyItems.addAll(items);
    photoItems.clear();
    for (VerifyItemDTO item : verifyItems) {
      if (item.getItemCheckType() == 6 && !TextUtils.isEmpty(item.getRemark())) {
        photoItems.add(item);
      }
    }

  }

    /**
     * imageItemIndex points into photoItems; imagePathIndex points into the comma-split remark of
     * that item.
     */
    int imageItemIndex;
    int imagePathIndex;

  final void uploadImages(VerifyItemDTO item) {
    String imgs = item.getRemark();
    if (!TextUtils.isEmpty(imgs)) {
      // split drops the trailing empty piece, so "a,b," yields two paths.
      String[] paths = imgs.split(",");
      if (paths.length > imagePathIndex) {
        String path = paths[imagePathIndex];
        imagePathIndex++;
        if (isRemoteUrl(path)) {
          String params = requestParams.get(String.valueOf(item.getItemId()));
          params = TextUtils.isEmpty(params) ? "" : params;
          // Remote URLs are cut at the first "?" before being stored. A URL with no "?" is
          // stored as it is.
          path = path.indexOf("?") >= 0 ? path.substring(0, path.indexOf("?")) : path;
          requestParams.put(String.valueOf(item.getItemId()), params + path + ",");
          uploadImages(item);
        } else {
          // A local path is decoded, compressed to a file and the bitmap recycled. If decoding or
          // compression yields no usable file, that path is skipped and the walk continues.
          Bitmap bitmap = BitmapFactory.decodeFile(path);
          File file = bitmap == null ? null : BitmapUtils.bitmapCompress2File(application, bitmap);
          if (bitmap != null) {
            bitmap.recycle();
          }
          if (file == null || !file.exists() || file.length() <= 0) {
            uploadImages(item);
          } else {
            uploadImageFile(item, file);
          }
        }
      } else {
        nextImageItem();
      }
    } else {
      nextImageItem();
    }
  }

  private boolean isRemoteUrl(String url) {
    return url.startsWith("http") || url.startsWith("https");
  }

  /**
   * On success, the private URL prefix plus the returned key is appended to the item's entry and
   * the walk continues. On failure the view is told and the walk ends there, so no save or update
   * is sent.
   */
  private void uploadImageFile(final VerifyItemDTO item, File file) {
    QNUploadManager.getInstance().put(file, qiNiuInfo.getPrivateToken(),
        (key, info, res) -> {
          if (info.isOK()) {
            String params = requestParams.get(String.valueOf(item.getItemId()));
            params = TextUtils.isEmpty(params) ? "" : params;
            requestParams.put(String.valueOf(item.getItemId()),
                params + qiNiuInfo.getPrivateUrl() + res.optString("key") + ",");
            uploadImages(item);
          } else if (isViewAttached()) {
            getView().uploadImgFailed();
          }
        });
  }

  /**
   * After the last photo item, the params are built and the loan is sent.
   */
  private void nextImageItem() {
    imageItemIndex++;
    imagePathIndex = 0;
    if (imageItemIndex < photoItems.size()) {
      uploadImages(photoItems.get(imageItemIndex));
    } else {
      buildRequestParams();
    }
  }

  /**
   * Runs after every image URL has been stored. Choice keys and text values are added under their
   * item ids.
   */
  final void buildRequestParams() {
    fillChoiceKeys();
    fillTextValues();
    submitLoanRequest();
  }

  /**
   * For type 1 items, the remark holds the option prompt, which is mapped back to that option's
   * dtlKey. If several options share the prompt, the last one wins; a remark that matches no
   * option adds no entry.
   */
  private void fillChoiceKeys() {
    // 选择参数
    for (VerifyItemDTO item : verifyItems) {
      if (item.getItemCheckType() == 1 && !TextUtils.isEmpty(item.getRemark())) {
        for (ListVerifyItemDtlDTO dtl : item.getListVerifyItemDtl()) {
          if (!TextUtils.isEmpty(item.getRemark()) && item.getRemark().equals(dtl.getDtlPrompt())) {
            requestParams.put(String.valueOf(item.getItemId()), String.valueOf(dtl.getDtlKey()));
          }
        }
      }
    }
  }

  /**
   * Types 5, 4, 0, 7, 8 and 9 send their remark as it is. Empty remarks add no entry.
   */
  private void fillTextValues() {
    // 文本参数
    for (VerifyItemDTO item : verifyItems) {
      if (item.getItemCheckType() == 5 // 地址
          || item.getItemCheckType() == 4
          || item.getItemCheckType() == 0
          || item.getItemCheckType() == 7
          || item.getItemCheckType() == 8
          || item.getItemCheckType() == 9
      ) {
        if (!TextUtils.isEmpty(item.getRemark())) {
          requestParams.put(String.valueOf(item.getItemId()), item.getRemark());
        }
      }
    }
  }

  /**
   * 提交用户保存,编辑与编辑
   */
  private void submitLoanRequest() {
    // An empty loan info id means a new loan, so the loan is saved. Otherwise the existing loan is
    // updated.
    if (TextUtils.isEmpty(requestParams.get(CUSTOMER_LOAN_INFO_ID_KEY))) {
      model.saveLoanInfo(requestParams).compose(composeIoWithActivityLifecycle())
          .map(CommonResponse::getData).compose(observeOnMainThread())
          .subscribe(new ActivityRequestObserver<String>() {

            @Override
            public void onNext(String t) {
              handleLoanSaved(t);
            }

            public void handleLoanSaved(String loanId) {
              if (isViewAttached()) {
                getView().addLoanSuccessful();
              }
            }

          });
    } else {
      model.updateLoanInfo(requestParams).compose(composeIoWithActivityLifecycle())
          .map(CommonResponse::getData).compose(observeOnMainThread())
          .subscribe(new ActivityRequestObserver<String>() {

            @Override
            public void onNext(String t) {
              handleLoanUpdated(t);
            }

            public void handleLoanUpdated(String loanId) {
              if (isViewAttached()) {
                getView().editLoanSuccessful();
              }
            }
          });
    }
  }
}

/*
 * Loads and filters the rows of the customer info screen and runs the order and call flow.
 * loadInfoDetails first reads the init data to fill changeFieldMap and modules, then fetches the
 * details and keeps the price and customer id. It narrows modules and visibleItems to the listed
 * visible modules with their child fields. Only rows that have a value and a visible item id reach
 * the view, in one list, with area ids turned into names. addOrder stores the order number and buy
 * id, which requestVirtualNumber and the view read later; requestVirtualNumber needs the
 * customerId from a finished load.
 */
package com.tornefen.crm.ui.activity.infodetails;

import android.text.TextUtils;

import com.tornefen.basic.client.dto.CustomerInitDTO;
import com.tornefen.basic.crm.dto.CustomerModuleDTO;
import com.tornefen.basic.crm.dto.InfoDetailsDTO;
import com.tornefen.basic.crm.dto.InfoPublicDTO;
import com.tornefen.basic.crm.dto.OpenSeaOrderDTO;
import com.tornefen.basic.crm.dto.VerifyItemDTO;
import com.tornefen.basic.crm.query.CustomerDetailsQuery;
import com.tornefen.basic.crm.query.InfoDetailsQuery;
import com.tornefen.basic.dto.ListVerifyItemDtlDTO;
import com.tornefen.core.db.entity.Area;
import com.tornefen.crm.base.mvp.ActivityPresenter;
import com.tornefen.http.CommonResponse;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class InfoDetailsPresenterImpl extends ActivityPresenter<InfoDetailsContract.InfoDetailsView, InfoDetailsModelImpl> implements InfoDetailsContract.InfoDetailsPresenter {
    /**
     * Shared by loadInfoDetails and addOrder, and both set the public id on it.
     */
    private InfoDetailsQuery infoDetailsQuery = new InfoDetailsQuery();
    /**
     * Carries the customer id and, after an order, the buy id that requestVirtualNumber sends.
     */
    CustomerDetailsQuery customerDetailsQuery = new CustomerDetailsQuery();
    private List<ListVerifyItemDtlDTO> verifyItems = new ArrayList<>();
    /**
     * Field definitions from the init data, keyed by item id string; expandChildren looks child
     * ids up here.
     */
    private Map<String, VerifyItemDTO> changeFieldMap = new HashMap<>();
    private List<CustomerModuleDTO> modules = new ArrayList<>();
    /**
     * Item definitions of the visible modules plus their children, against which isVisible matches
     * detail rows.
     */
    private List<VerifyItemDTO> visibleItems = new ArrayList<>();
    /**
     * Both stay null until a details response is mapped, and the activity's price checks and
     * requestVirtualNumber read them.
     */
    private BigDecimal price;
    private BigInteger customerId;
    String orderNumber;

    @Inject
    public InfoDetailsPresenterImpl() {
    }

    @Override
    public void loadInfoDetails() {
        // Runs as one chain: init data, then details, then per-row filtering, with the rows
        // collected back into a single list.
        model.getCustomerInitData()
                .compose(composeIoWithActivityLifecycle())
                .map(CommonResponse::getData)
                .flatMap((Function<CustomerInitDTO, ObservableSource<CommonResponse<InfoDetailsDTO>>>) customerInitDTO -> {
                    changeFieldMap.clear();
                    modules.clear();
                    // These are filled before the details request so that filterVisibleModules and
                    // expandChildren can use them in the next step.
                    changeFieldMap.putAll(customerInitDTO.getChangefields());
                    modules.addAll(customerInitDTO.getModules());
                    return model.getInfoDetails(infoDetailsQuery);
                })
                .map(CommonResponse::getData)
                .map(infoDetailsDTO -> {
                    InfoPublicDTO infoPublicDTO = infoDetailsDTO.getPublicInfo();
                    price = infoPublicDTO.getPrice();
                    customerId = infoPublicDTO.getCustomerId();
                    // The visible item set must be built here, before the rows below are filtered
                    // with isVisible.
                    filterVisibleModules(infoPublicDTO.getVisibleModules());
                    return infoDetailsDTO.getDetails();
                })
                .flatMap((Function<List<ListVerifyItemDtlDTO>, ObservableSource<ListVerifyItemDtlDTO>>) Observable::fromIterable)
                .filter((verifyItemDTO) -> hasValue(verifyItemDTO))
                .filter(this::isVisible)
                .map((verifyItemDTO) -> fillAreaNames(verifyItemDTO))
                .toList()
                .flatMapObservable(Observable::just)
                .compose(observeOnMainThread())
                .subscribe(new ActivityRequestObserver<List<ListVerifyItemDtlDTO>>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onNext(List<ListVerifyItemDtlDTO> verifyItemDTOS) {
                        if (isViewAttached()) {
                            getView().showData(verifyItemDTOS);
                        }
                    }
                });


    }

    private boolean isVisible(ListVerifyItemDtlDTO listVerifyItemDtlDTO) {
        boolean isVisible = false;
        for (VerifyItemDTO dto : visibleItems) {
            // Linear scan: each row is checked against every visible item, so the cost grows with
            // rows times items.
            if (dto.getItemId() == listVerifyItemDtlDTO.getItemId()) {
                isVisible = true;
            }
        }
        return isVisible;
    }

    private void filterVisibleModules(String visibleModules) {
        // For example, visibleModules "3,7" keeps only modules whose id prints as 3 or 7, in the
        // order of that string, and an id listed twice adds its module twice.
        String[] split = visibleModules.split(",");
        List<CustomerModuleDTO> visibles = new ArrayList<>();
        for (String moduleId : split) {
            for (CustomerModuleDTO moduleDTO : modules) {
                if (moduleId.equals(String.valueOf(moduleDTO.getModuleId()))) {
                    visibles.add(moduleDTO);
                }
            }
        }
        modules.clear();
        modules.addAll(visibles);
        for (CustomerModuleDTO visible : modules) {
            // Collects the item definitions of every kept module; the loop below then places each
            // item's children right after it.
            visibleItems.addAll(visible.getModuleDtls());
        }
        List<VerifyItemDTO> visible = new ArrayList<>();
        for (VerifyItemDTO item : visibleItems) {
            visible.addAll(expandChildren(item));
        }
        visibleItems.clear();
        visibleItems.addAll(visible);
    }

    // Collects the item together with its child items listed in the first detail, recursively
    private List<VerifyItemDTO> expandChildren(final VerifyItemDTO item) {
        List<VerifyItemDTO> result = new ArrayList<>();
        result.add(item);
        // Only check type 1 items whose first detail names children are expanded. For example,
        // children "12,15" adds the definitions of 12 and 15 from changeFieldMap, each followed by
        // its own children, and ids missing from the map are skipped.
        if (item.getItemCheckType() == 1 && !item.getListVerifyItemDtl().isEmpty() && !TextUtils.isEmpty(item.getListVerifyItemDtl().get(0).getChildrenItemId())) {
            if (item.getItemCheckType() == 1) {
                List<ListVerifyItemDtlDTO> list = item.getListVerifyItemDtl();
                if (!list.isEmpty()) {
                    String[] ids = list.get(0).getChildrenItemId().split(",");
                    for (String id : ids) {
                        VerifyItemDTO itemDTO = changeFieldMap.get(id);
                        if (itemDTO != null) {
                            result.addAll(expandChildren(itemDTO));
                        }
                    }
                }
            }
        }
        return result;
    }

    private List<ListVerifyItemDtlDTO> buildModuleItems(final List<CustomerModuleDTO> modules) {
        List<ListVerifyItemDtlDTO> item = new ArrayList<>();
        for (CustomerModuleDTO module : modules) {
            // Modules without an id are left out, and each kept module becomes a title row
            // followed by its expand rows.
            if (module.getModuleId() != null) {
                ListVerifyItemDtlDTO itemDTO = createTitleItem(module.getModuleName());
                item.add(itemDTO);
                item.addAll(module.getExpand());
            }
        }
        return item;
    }

    // Items with check type Integer.MAX_VALUE are module title rows
    private ListVerifyItemDtlDTO createTitleItem(String moduleName) {
        ListVerifyItemDtlDTO itemDTO = new ListVerifyItemDtlDTO();
        itemDTO.setItemCheckType(Integer.MAX_VALUE);
        itemDTO.setItemName(moduleName);
        return itemDTO;
    }

    private boolean hasValue(ListVerifyItemDtlDTO customerDTO) {
        // Title rows pass even without a value, while other rows need a non-empty item value.
        return customerDTO.getItemCheckType() == Integer.MAX_VALUE || !TextUtils.isEmpty(customerDTO.getItemVal());
    }

    // Items with check type 5 hold comma-separated area ids; their names are joined into the prompt
    private ListVerifyItemDtlDTO fillAreaNames(ListVerifyItemDtlDTO dto) {
        if (dto.getItemCheckType() == 5) {
            String itemVal = dto.getItemVal();
            // Names are appended with no separator. An id that fails to parse or has no area is
            // skipped after its stack trace is printed, and a type 5 row with an empty value gets
            // an empty prompt.
            String areaName = "";
            if (!TextUtils.isEmpty(itemVal)) {
                String arr[] = itemVal.split(",");
                for (String id : arr) {
                    try {
                        Area area = model.loadArea(id);
                        areaName += area.getAreaName();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            dto.setDtlPrompt(areaName);
        }
        return dto;
    }

    @Override
    public void setCustomerPublicId(BigInteger customerPublicId) {
        // Only sets the id; nothing is loaded until loadInfoDetails runs.
        infoDetailsQuery.setCustomerPublicId(customerPublicId);
    }

    @Override
    public void requestVirtualNumber() {
        // customerId comes from the last details response, so calling this before loading
        // completes reports an error instead of making a request.
        if (customerId == null) {
            getView().showErrorMsg("获取客户手机号失败");
        } else {
            customerDetailsQuery.setCustomerId(customerId);
            // Sends the customer id together with the buy id set by a successful addOrder.
            model.getVirtualNumber(customerDetailsQuery)
                    .compose(composeIoWithActivityLifecycle())
                    .map(CommonResponse::getData)
                    .compose(observeOnMainThread())
                    .subscribe(new ActivityRequestObserver<String>() {
                        @Override
                        public void onNext(String virtualNumber) {
                            if (isViewAttached()) {
                                getView().setVirtualNumberAndCall(virtualNumber);
                            }
                        }
                    });
        }
    }

    @Override
    public BigDecimal getPrice() {
        return price;
    }

    @Override
    public String getOrderNumber() {
        return orderNumber;
    }

    @Override
    public void addOrder(BigInteger mCustomerPublicId) {
        // Reuses the same query object as loading, with the id set again from the caller.
        infoDetailsQuery.setCustomerPublicId(mCustomerPublicId);
        model.addOrder(infoDetailsQuery)
                .compose(composeIoWithActivityLifecycle())
                .map(CommonResponse::getData)
                .compose(observeOnMainThread())
                .subscribe(new ActivityRequestObserver<OpenSeaOrderDTO>() {
                    @Override
                    public void onNext(OpenSeaOrderDTO orderToken) {
                        // The order number and buy id are stored only while the view is attached,
                        // so a result that arrives after detach leaves them unchanged.
                        if (isViewAttached()) {
                            orderNumber = orderToken.getOrderNumber();
                            customerDetailsQuery.setUserCustomerBuyId(orderToken.getUserCustomerBuyId());
                            getView().addOrderSuccess(orderToken.getOrderNumber());
                        }
                    }
                });
    }
}

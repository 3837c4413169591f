/*
 * Turns the company picker's actions into remote calls and view updates. It keeps two queries:
 * searchQuery collects the area from the create picker and then the typed name for adding a
 * company, while filterQuery collects the area used to list companies. Both list loads and the add
 * call run on an IO scheduler tied to the lifecycle, unwrap the response, and deliver on the main
 * thread.
 */
package com.tornefen.app.ui.fragment.companychoose;

import com.tornefen.app.base.mvp.FragmentPresenter;
import com.tornefen.basic.dto.CompanyDTO;
import com.tornefen.basic.query.CompanyQuery;
import com.tornefen.core.db.entity.Area;
import com.tornefen.http.CommonResponse;
import com.tornefen.http.Rows;

import java.util.List;

import javax.inject.Inject;

/**
 * 公司选择
 */
public class CompanyChoosePresenterImpl extends FragmentPresenter<CompanyChooseContract.CompanyChooseView, CompanyChooseRemoteModel> implements CompanyChooseContract.CompanyChoosePresenter {

    private CompanyQuery searchQuery;
    private CompanyQuery filterQuery;

    @Inject
    public CompanyChoosePresenterImpl() {
        searchQuery = new CompanyQuery();
        filterQuery = new CompanyQuery();
    }

    @Override
    public void loadCompanies(CompanyQuery query) {
        // The response is unwrapped from CommonResponse to Rows to the list of companies, so the
        // view only receives the rows.
        model.queryCompanies(query)
                .compose(applyIoSchedulerWithLifecycle())
                .map(CommonResponse::getData)
                .map(Rows::getRows)
                .compose(applyMainSchedulers())
                .subscribe(new FragmentRequestObserver<List<CompanyDTO>>() {
                    @Override
                    public void onNext(List<CompanyDTO> companies) {
                        getView().showCompanies(companies);
                    }
                });
    }

    @Override
    public void loadFilteredCompanies() {
        // Same pipeline as loadCompanies, but always with filterQuery, which the fragment fills
        // through onFilterAreaSelected just before calling this.
        model.queryCompanies(filterQuery)
                .compose(applyIoSchedulerWithLifecycle())
                .map(CommonResponse::getData)
                .map(Rows::getRows)
                .compose(applyMainSchedulers())
                .subscribe(new FragmentRequestObserver<List<CompanyDTO>>() {
                    @Override
                    public void onNext(List<CompanyDTO> companies) {
                        getView().showCompanies(companies);
                    }
                });
    }

    @Override
    public void searchByName(String companyName) {
        // The name joins the area ids already put in searchQuery by onSearchAreaSelected, so the
        // add request carries both; the created company goes straight back through back().
        searchQuery.setCompanyName(companyName);
        model.addCompany(searchQuery)
                .compose(applyIoSchedulerWithLifecycle())
                .map(CommonResponse::getData)
                .compose(applyMainSchedulers())
                .subscribe(new FragmentRequestObserver<CompanyDTO>() {
                    @Override
                    public void onNext(CompanyDTO company) {
                        getView().back(company);
                    }
                });
    }

    @Override
    public void onSearchAreaSelected(Area province, Area city, Area district) {
        // A null province or city keeps the id from an earlier choice.
        if (province != null) {
            searchQuery.setProId(province.getAreaId());
        }
        if (city != null) {
            searchQuery.setCityId(city.getAreaId());
        }
        // A missing district or district id becomes area id 0; for example, province 11, city 1101
        // and no district give proId 11, cityId 1101, areaId 0.
        if (district != null && district.getAreaId() != null) {
            searchQuery.setAreaId(district.getAreaId());
        } else {
            searchQuery.setAreaId(Long.valueOf("0"));
        }
        if (isViewAttached()) {
            getView().showCompanyNameInput();
        }
    }

    @Override
    public void onFilterAreaSelected(Area province, Area city, Area district) {
        if (province != null) {
            filterQuery.setProId(province.getAreaId());
        }
        if (city != null) {
            filterQuery.setCityId(city.getAreaId());
        }
        // Unlike the search query, a null district leaves the previous area id untouched instead
        // of setting it to 0.
        if (district != null) {
            filterQuery.setAreaId(district.getAreaId());
        }
    }
}

/*
 * Turns user choices into company requests and pushes the results to the view. companyQuery
 * gathers the creation area in setCreateArea and the name in searchCompany, which sends it to
 * addCompany and returns the created company through back. filterQuery gathers the filter area and
 * is sent by loadFilteredCompanies, while loadCompanies uses the query the view passes. Each
 * request runs off the main thread, unwraps the response and reaches the view on the main thread.
 */
package com.tornefen.app.ui.activity.companychoose;

import com.tornefen.app.base.mvp.ActivityPresenter;
import com.tornefen.basic.dto.CompanyDTO;
import com.tornefen.basic.query.CompanyQuery;
import com.tornefen.core.db.entity.Area;
import com.tornefen.http.CommonResponse;
import com.tornefen.http.Rows;

import java.util.List;

import javax.inject.Inject;

public class CompanyChoosePresenter extends ActivityPresenter<CompanyChooseContract.View2, CompanyChooseModel> implements CompanyChooseContract.Presenter {

    /**
     * Both live as long as the presenter, so a value set by one pick stays for later picks that
     * leave that level unset.
     */
    private CompanyQuery companyQuery, filterQuery;

    @Inject
    public CompanyChoosePresenter() {
        companyQuery = new CompanyQuery();
        filterQuery = new CompanyQuery();
    }

    @Override
    public void loadCompanies(CompanyQuery query) {
        // If the data or rows value is null, map ends the stream with an error and the view is not
        // updated.
        model.queryCompanies(query)
                .compose(applyIoSchedulerWithLifecycle())
                .map(CommonResponse::getData)
                .map(Rows::getRows)
                .compose(applyMainSchedulers())
                .subscribe(new ActivityRequestObserver<List<CompanyDTO>>() {
                    @Override
                    public void onNext(List<CompanyDTO> companyDTOS) {
                        onResult(companyDTOS);
                    }

                    public void onResult(List<CompanyDTO> companyDTOS) {

                        getView().notifyAdapter(companyDTOS);
                    }
                });
    }

    @Override
    public void loadFilteredCompanies() {
        model.queryCompanies(filterQuery)
                .compose(applyIoSchedulerWithLifecycle())
                .map(CommonResponse::getData)
                .map(Rows::getRows)
                .compose(applyMainSchedulers())
                .subscribe(new ActivityRequestObserver<List<CompanyDTO>>() {
                    @Override
                    public void onNext(List<CompanyDTO> companyDTOS) {
                        onResult(companyDTOS);
                    }

                    public void onResult(List<CompanyDTO> companyDTOS) {

                        getView().notifyAdapter(companyDTOS);
                    }
                });
    }

    @Override
    public void searchCompany(String companyName) {
        // Reuses companyQuery, so the area from the latest setCreateArea is sent with this name.
        companyQuery.setCompanyName(companyName);
        model.addCompany(companyQuery)
                .compose(applyIoSchedulerWithLifecycle())
                .map(CommonResponse::getData)
                .compose(applyMainSchedulers())
                .subscribe(new ActivityRequestObserver<CompanyDTO>() {
                    @Override
                    public void onNext(CompanyDTO companyDTO) {
                        onResult(companyDTO);
                    }

                    public void onResult(CompanyDTO companyDTO) {

                        // A successful add closes the screen with the new company as the choice.
                        getView().back(companyDTO);
                    }
                });
    }

    @Override
    public void setCreateArea(Area province, Area city, Area area) {
        if (province != null)
            this.companyQuery.setProId(province.getAreaId());
        if (city != null)
            this.companyQuery.setCityId(city.getAreaId());

        // A missing district or district id becomes area id 0: picking only a province and a city
        // sends their ids with area 0.
        if (area != null && area.getAreaId() != null)
            this.companyQuery.setAreaId(area.getAreaId());
        else
            this.companyQuery.setAreaId(Long.valueOf("0"));
        // The name dialog appears only while the view is attached.
        if (isViewAttached()) {
            getView().showEditText();
        }
    }

    @Override
    public void setFilterArea(Area province, Area city, Area area) {
        if (province != null)
            this.filterQuery.setProId(province.getAreaId());
        if (city != null)
            this.filterQuery.setCityId(city.getAreaId());
        // Unlike setCreateArea, a null level is left as it was, so a later pick without a district
        // keeps the earlier district id.
        if (area != null)
            this.filterQuery.setAreaId(area.getAreaId());
    }
}

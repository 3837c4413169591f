/*
 * Turns the user's area and company choices into a UserInfoQuery and into display text for the
 * view. The query is built once in the constructor, lasts as long as the presenter, and each
 * selection updates it in place.
 */
package com.tornefen.app.ui.activity.personalinfo;

import com.tornefen.app.base.mvp.ActivityPresenter;
import com.tornefen.basic.dto.CompanyDTO;
import com.tornefen.basic.query.UserInfoQuery;
import com.tornefen.core.db.entity.Area;

import javax.inject.Inject;

public class PersonalInfoPresenter extends ActivityPresenter<PersonalInfoContract.View2, PersonalInfoModel>
        implements PersonalInfoContract.Presenter {
    private UserInfoQuery query;
    @Inject
    public PersonalInfoPresenter() {
        query=new UserInfoQuery();
    }

    @Override
    public void onAreaSelected(Area provinceArea,Area cityArea,Area districtArea) {
        // Names are joined with no separator, so province A, city B and a null district give "AB".
        // provinceArea must not be null because it is read unconditionally.
        StringBuilder s=new StringBuilder();
        query.setProId(provinceArea.getAreaId());
        s.append(provinceArea.getAreaName());
        // A null city or district leaves that id in the query as an earlier selection set it.
        if(cityArea!=null){
            s.append(cityArea.getAreaName());
            query.setCityId(cityArea.getAreaId());
        }
        if(districtArea!=null){
            s.append(districtArea.getAreaName());
            query.setAreaId(districtArea.getAreaId());
        }
        // The query is updated even when no view is attached; only the text push is skipped.
        if(isViewAttached()){
            getView().setWorkText(s.toString());
        }
    }

    @Override
    public void onCompanySelected(CompanyDTO companyDTO) {
        // Unlike onAreaSelected, nothing changes while the view is detached, not even the query.
        if(isViewAttached()){
            if(companyDTO!=null){
                getView().setCompanyArea(companyDTO.getCompanyName());
                query.setCompanyId(companyDTO.getCompanyId());
            }else{
                // A null company sets the id to 0 and sends an empty name, which setCompanyArea
                // ignores.
                getView().setCompanyArea("");
                query.setCompanyId(0);
            }

        }
    }
}

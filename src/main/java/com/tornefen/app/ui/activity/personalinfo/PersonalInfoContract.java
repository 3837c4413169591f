/*
 * Declares the view and presenter roles of the personal info screen. The presenter receives area
 * and company choices and pushes the resulting text back through the two View2 setters.
 */
package com.tornefen.app.ui.activity.personalinfo;

import com.tornefen.app.base.mvp.ActivityMvpView;
import com.tornefen.basic.dto.CompanyDTO;
import com.tornefen.core.db.entity.Area;

public interface PersonalInfoContract {
    interface View2 extends ActivityMvpView {
        void setWorkText(String areaName);
        void setCompanyArea(String companyName);
    }
    interface Presenter {
        public void onAreaSelected(Area provinceArea,Area cityArea,Area districtArea);
        public void onCompanySelected(CompanyDTO companyDTO);
    }
    interface Model extends com.tornefen.app.base.mvp.Model {
    }
}

/*
 * Declares the three roles of the company-choice screen: a view that shows lists and returns a
 * company, a presenter driven by area picks and names, and a model with the two network calls.
 */
package com.tornefen.app.ui.activity.companychoose;

import com.tornefen.app.base.mvp.ActivityMvpView;
import com.tornefen.basic.dto.CompanyDTO;
import com.tornefen.basic.query.CompanyQuery;
import com.tornefen.core.db.entity.Area;
import com.tornefen.http.CommonResponse;
import com.tornefen.http.Rows;

import io.reactivex.Observable;

import java.util.List;

/**
 * 公司选择
 */

public interface CompanyChooseContract {
    interface View2 extends ActivityMvpView {

        /**
         * Receives the full replacement list for the screen, not a page to append.
         */
        void notifyAdapter(List<CompanyDTO> datas);

        void back(CompanyDTO companyDTO);

        /**
         * Called after a creation area is set, to collect the new company's name.
         */
        void showEditText();
    }

    interface Presenter {
        void loadCompanies(CompanyQuery query);

        void searchCompany(String companyName);

        void setCreateArea(Area province, Area city, Area area);

        /**
         * Only stores the area; loadFilteredCompanies must be called afterwards to query with it.
         */
        void setFilterArea(Area province, Area city, Area area);

        void loadFilteredCompanies();
    }

    interface Model extends com.tornefen.app.base.mvp.Model {

        Observable<CommonResponse<Rows<CompanyDTO>>> queryCompanies(CompanyQuery query);

        /**
         * Sent to the add-company endpoint; returns the single resulting company.
         */
        Observable<CommonResponse<CompanyDTO>> addCompany(CompanyQuery query);
    }
}

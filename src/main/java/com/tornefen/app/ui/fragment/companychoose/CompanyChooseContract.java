/*
 * Declares the three roles of the company picker: the view shows a company list, returns a chosen
 * company or asks for a new name; the model lists or adds companies over the network; the
 * presenter turns area choices and typed names into those model calls and view updates.
 */
package com.tornefen.app.ui.fragment.companychoose;

import com.tornefen.app.base.mvp.FragmentMvpView;
import com.tornefen.app.base.mvp.Model;
import com.tornefen.basic.dto.CompanyDTO;
import com.tornefen.basic.query.CompanyQuery;
import com.tornefen.core.db.entity.Area;
import com.tornefen.http.CommonResponse;
import com.tornefen.http.Rows;

import io.reactivex.Observable;

import java.util.List;

/**
 * 公司选择模块协议类
 */
public interface CompanyChooseContract {

    interface CompanyChooseView extends FragmentMvpView {
        void showCompanies(List<CompanyDTO> companies);
        void back(CompanyDTO company);
        void showCompanyNameInput();
    }

    interface CompanyChooseModel extends Model {
        Observable<CommonResponse<Rows<CompanyDTO>>> queryCompanies(CompanyQuery query);

        Observable<CommonResponse<CompanyDTO>> addCompany(CompanyQuery query);

    }

    interface CompanyChoosePresenter {
        void loadFilteredCompanies();
        /**
         * 读取公司数据
         */
        void loadCompanies(CompanyQuery query);

        void onSearchAreaSelected(Area province, Area city, Area area);

        /**
         * Takes the typed company name; in the presenter this adds a company rather than searching
         * the list.
         */
        void searchByName(String toString);

        void onFilterAreaSelected(Area province, Area city, Area area);
    }
}

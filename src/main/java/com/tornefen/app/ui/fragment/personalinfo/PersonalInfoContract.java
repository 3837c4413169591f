/*
 * Defines the personal-info editing screen. The presenter loads the current user, records area and
 * company choices, and validates and saves the name and introduction. The model fetches and
 * updates the user remotely and stores users locally. The view shows each field and reports a
 * successful save.
 */
package com.tornefen.app.ui.fragment.personalinfo;

import com.tornefen.app.base.mvp.FragmentMvpView;
import com.tornefen.app.base.mvp.Model;
import com.tornefen.basic.dto.CompanyDTO;
import com.tornefen.basic.query.UserInfoQuery;
import com.tornefen.core.db.entity.Area;
import com.tornefen.core.db.entity.User;
import com.tornefen.http.CommonResponse;

import io.reactivex.Observable;

public interface PersonalInfoContract {

    interface PersonalInfoView extends FragmentMvpView{
        void showNameWarning(String address);
        void setCompanyName(String company);
        void onSaveSuccess();

        void showUserName(String userName);

        void showCompanyName(String companyName);

        void showEmptyNotice(String msg);

        void showMobile(String mobile);

        void showIntroduction(String selfIntroduction);
    }

    interface PersonalInfoModel extends Model {
        Observable<CommonResponse<User>> fetchUser();

        Observable<CommonResponse<User>> updateUserInfo(UserInfoQuery query);

        /**
         * Stores the user locally after replacing its token with the cached one.
         */
        Observable<User> saveUserWithToken(User user);

        Observable<User> saveUser(User user);
    }

    interface PersonalInfoPresenter {
        void selectCompany(CompanyDTO company);

        /**
         * city and district may be null. province is read without a check in the implementation,
         * so it must be present.
         */
        void selectArea(Area province, Area city, Area district);

        /**
         * Rejected when name is empty or when no company id has been set.
         */
        void saveUserInfo(String name, String remark);

        void loadUserInfo();
    }
}

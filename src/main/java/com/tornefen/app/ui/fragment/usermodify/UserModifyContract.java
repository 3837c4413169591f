/*
 * Declares the three interfaces that tie the profile-edit screen together: View2 is the screen the
 * presenter drives, Model supplies remote and stored user data as RxJava Observables, and
 * Presenter takes the user's choices. UserModifyFragment implements View2 and calls Presenter.
 * UserModifyModel implements Model.
 */
package com.tornefen.app.ui.fragment.usermodify;

import android.widget.ImageView;

import com.tornefen.app.base.mvp.FragmentMvpView;
import com.tornefen.basic.dto.CompanyDTO;
import com.tornefen.basic.dto.QiNiuDTO;
import com.tornefen.basic.query.UserInfoQuery;
import com.tornefen.core.db.entity.Area;
import com.tornefen.core.db.entity.User;
import com.tornefen.http.CommonResponse;
import com.yalantis.ucrop.entity.LocalMedia;

import io.reactivex.Observable;

import java.util.Map;

public interface UserModifyContract {

    interface View2 extends FragmentMvpView {

        void pickPhoto(ImageView imageView);

        /**
         * Called with the ImageView that was tapped, so the implementation can tell which of the
         * three image slots the picked media belongs to.
         */
        void onImageSelected(ImageView imageView, LocalMedia localMedia);

        void setAddress(String address);

        void setCompanyName(String name);

        void onModifySuccess();

        void setRealName(String name);

        void setPhone(String phone);

        void setIdNumber(String idCard);

        void loadPositiveImage(String image);

        void loadReverseImage(String image);

        void loadWorkImage(String image);

    }

    interface Model extends com.tornefen.app.base.mvp.Model {

        Observable<CommonResponse<User>> fetchUser();

        Observable<CommonResponse<User>> fetchUserInfo(UserInfoQuery userInfoQuery);

        /**
         * Returns the stored User wrapped in an Observable rather than a server response, unlike
         * the fetch and update calls.
         */
        Observable<User> saveUser(User user);

        Observable<CommonResponse<QiNiuDTO>> fetchQiNiuToken();

        Observable<CommonResponse<User>> updateUserInfo(UserInfoQuery userInfo);

        Observable<User> loadLocalUser();
    }

    interface Presenter {
        void onAddressChosen(Area depProv, Area depCity, Area depArea);

        /**
         * mediaMap holds the picked images keyed by slot name, and the three strings are the name,
         * phone and ID-number field texts after trimming, in that order.
         */
        void submitUserInfo(Map<String, LocalMedia> mediaMap, String et_name, String et_phone, String et_card);
        
        void onCompanyChosen(CompanyDTO companyDTO);

        void showStoredUser();

        void loadUserInfo();
    }
}

/*
 * Defines the three roles of the remark screen. The model fetches friend info, an upload token and
 * sends the update. The presenter loads by friend id and saves four strings. The view receives the
 * loaded values one field at a time and is told when an edit succeeds.
 */
package com.tornefen.im.ui.activity.userremark;

import com.tornefen.basic.dto.QiNiuDTO;
import com.tornefen.basic.im.dto.UserInfoForFrientShipDTO;
import com.tornefen.basic.im.query.FriendInfoQuery;
import com.tornefen.basic.im.query.UserInfoQuery;
import com.tornefen.http.CommonResponse;
import com.tornefen.im.base.mvp.ActivityView;

import io.reactivex.Observable;

import java.math.BigInteger;

public interface UserRemarkContract {

    interface Model extends com.tornefen.im.base.mvp.Model {
        Observable<CommonResponse<QiNiuDTO>> getUploadToken();
        Observable<CommonResponse> updateFriendInfo(FriendInfoQuery friendInfoQuery);
        Observable<CommonResponse<UserInfoForFrientShipDTO>> getFriendInfo(UserInfoQuery userInfoQuery);
    }
    interface View2 extends ActivityView {
        /**
         * The presenter calls these four setters once per successful load, with the three text
         * values converted from null to "" first.
         */
        void setRemarkName(String remarkName);
        void setMobile(String mobile);
        void setRemark(String remark);
        void setRemarkImg(String remarkImg);
        void editSuccessful();
    }

    interface Presenter{
        void saveRemark(String remarkName,String mobile,String remark,String remarkImg);
        void loadRemark(BigInteger mFriendId);
    }
}

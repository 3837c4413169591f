/*
 * Declares the credit screen's roles. The view has three display callbacks and the presenter a
 * single load entry point. The model offers a user fetch, a local save and a notification fetch,
 * each returning an Observable the presenter chains.
 */
package com.tornefen.app.ui.activity.trust;

import com.tornefen.app.base.mvp.ActivityMvpView;
import com.tornefen.app.base.mvp.Model;
import com.tornefen.basic.dto.NotifyDTO;
import com.tornefen.core.db.entity.User;
import com.tornefen.http.CommonResponse;

import io.reactivex.Observable;

public interface TrustContract {

    interface TrustView extends ActivityMvpView {

        /**
         * 显示信用评分并显示time
         */
        void setScoreAndTime(Float score ,String time);

        /**
         * 更新通知提示
         */
        void showTrustListNotify(Boolean isRead);
        /**
         * 设置超越多少级
         */
        void setTrustDec(String trustDec);
    }

    interface TrustLoader {
        /**
         * 获取信息
         */
        void loadTrustData();
    }

    interface TrustModel extends Model {
        /**
         * 获取用户对象
         */
        Observable<CommonResponse<User>> fetchUser();

        /**
         * 保存用户信息
         */
        Observable<User> saveUser(User user);

        /**
         * 获取通知
         */
        Observable<CommonResponse<NotifyDTO>> fetchNotify();


    }
}

/*
 * Declares the three roles of the recycle-pool screen. View2 is what the activity exposes to the
 * presenter, Model issues the list and pick-up requests as Observables of CommonResponse, and
 * Presenter is what the activity calls. setSort only changes the stored list query, loadPoolList
 * sends that query, and loadFromMinId sets the start point and then sends.
 */
package com.tornefen.crm.ui.activity.myrecyclepool;

import com.tornefen.basic.crm.dto.RecyclePoolListDTO;
import com.tornefen.basic.crm.query.RecyclePickQuery;
import com.tornefen.basic.crm.query.RecyclePoolListQuery;
import com.tornefen.crm.base.mvp.ActivityView;
import com.tornefen.http.CommonResponse;

import io.reactivex.Observable;

import java.math.BigInteger;
import java.util.List;

/**
 * 描述:我的回收池 contract
 */
public interface MyRecyclePoolContract {
    interface View2 extends ActivityView {
        void showData(List<RecyclePoolListDTO> data);

        void pickUpSuccess();

        void hidePopupWindow();
    }

    interface Model extends com.tornefen.crm.base.mvp.Model {
        Observable<CommonResponse<List<RecyclePoolListDTO>>> queryPoolList(RecyclePoolListQuery recyclePoolListQuery);

        Observable<CommonResponse<String>> pickUp(RecyclePickQuery pickQuery);
    }

    interface Presenter {
        void loadFromMinId(BigInteger minId);

        void loadPoolList();

        void pickUp(BigInteger customerRecoveryId);

        void setSort(String order);
    }
}

/*
 * Defines the three roles of the open-sea screen. View2 receives customer lists and pick-up
 * confirmation. Presenter holds filter state and starts requests, and the Model issues the network
 * calls as Observables of CommonResponse. Of the Presenter's methods, loadData and pickUp send
 * requests, getConventionUrl returns the page address, and the rest only change state.
 */
package com.tornefen.crm.ui.activity.opensea;

import com.tornefen.basic.crm.dto.OpenSeaListDTO;
import com.tornefen.basic.crm.query.AddFreeQuery;
import com.tornefen.basic.crm.query.SeaQuery;
import com.tornefen.crm.base.mvp.ActivityView;
import com.tornefen.http.CommonResponse;
import com.tornefen.http.Rows;

import io.reactivex.Observable;

import java.math.BigInteger;
import java.util.List;

public interface OpenSeaContract {
    interface Presenter {

        /**
         * Module ids are kept as a list that is joined into the query when data is loaded.
         */
        void addModule(Integer typeId);

        void removeModule(Integer typeId);

        void clearModules();

        /**
         * A null value resets the money type field of the query.
         */
        void setMoneyType(Integer needMoney);

        void setPublicFrom(Integer publicFrom);

        String getConventionUrl();

        void pickUp(BigInteger customerPublicId);

        void loadData();
    }

    interface Model extends com.tornefen.crm.base.mvp.Model {
        Observable<CommonResponse<Rows<OpenSeaListDTO>>> querySeaList(SeaQuery query);
        String getConventionUrl();
        Observable<CommonResponse<String>> pickUpFree(AddFreeQuery query);
    }

    interface View2 extends ActivityView {

        void showData(List<OpenSeaListDTO> result);

        void pickUpSuccess();
    }
}

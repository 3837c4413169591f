/*
 * Defines the three roles of the nearby loan map screen. The model returns RxJava streams of
 * wrapped server responses plus a locally cached guide flag. The view receives already unwrapped
 * data to display. The presenter turns map positions and user choices into model calls. In this
 * package, each presenter request is paired with an observer that forwards its result to View2.
 */
package com.tornefen.app.ui.activity.nearbyloanmap;

import com.baidu.mapapi.model.LatLng;
import com.tornefen.app.base.mvp.ActivityMvpView;
import com.tornefen.basic.client.dto.LoanManagerLoactionDTO;
import com.tornefen.basic.client.dto.LoanManagerLocationListDTO;
import com.tornefen.basic.client.dto.MapCommonUseDTO;
import com.tornefen.basic.client.dto.MapNoticeDTO;
import com.tornefen.basic.client.query.MapCommonUseQuery;
import com.tornefen.basic.client.query.MapNoticeQuery;
import com.tornefen.basic.client.query.NearbyManagerQuery;
import com.tornefen.basic.dto.LoanTypeDTO;
import com.tornefen.http.CommonResponse;
import com.tornefen.http.Rows;

import io.reactivex.Observable;

import java.util.List;

public interface NearbyLoanMapContract {
    interface Model extends com.tornefen.app.base.mvp.Model{
        Observable<CommonResponse<LoanManagerLocationListDTO>> queryNearbyManagers(NearbyManagerQuery nearbyManagerQuery);
        Observable<CommonResponse<List<MapCommonUseDTO>>> queryCommonUse(MapCommonUseQuery mapCommonUseQuery);
        Observable<CommonResponse<List<MapNoticeDTO>>> queryMapNotice(MapNoticeQuery mapNoticeQuery);
        Observable<CommonResponse<Rows<LoanTypeDTO>>> queryLoanTypes();
        /**
         * Emits the stored guide flag, with an empty string meaning none is stored; checkGuide
         * maps an empty value to true.
         */
        Observable<String> getGuideFlag(String anyString);
        /**
         * Stores the flag so that later getGuideFlag calls emit a non-empty value.
         */
        void saveGuideFlag();
        Observable<CommonResponse> clearLocation();
    }
    interface View2 extends ActivityMvpView {
        void showPoiData(String content);
        void showNearByCount(String content);
        void showLoanManagerData(LoanManagerLoactionDTO content);
        void showCommonUseData(List<MapCommonUseDTO> content);
        /**
         * Called once, on the first check that finds no stored guide flag.
         */
        void showGuide();
        void showMapNoticeData(List<MapNoticeDTO> content);
        void showLoanType(List<LoanTypeDTO> loanTypes);
        void clearLocationSuccessful();
    }
    interface Presenter{
        void reverseGeocode(LatLng latLng);
        void loadNearbyManagers(LatLng latLng);
        void reloadNearbyManagers(LatLng latLng);
        void loadCommonUse();
        void loadMapNotice();
        void sendMessage(String content);
        void loadLoanTypes();
        /**
         * Returns the presenter's own list, which is filled by the last successful nearby-manager
         * load; sendMessage reads the same list.
         */
        List<LoanManagerLoactionDTO> getLoanManagers();
        /**
         * Sets a loan type filter that stays in the nearby query until reloadNearbyManagers clears
         * it.
         */
        void setLoanTypeId(int id);
        void clearLocation();
        void checkGuide();
    }
}

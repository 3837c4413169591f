/*
 * Ties the help-details screen together: the presenter takes a help id, the model returns the
 * detail list wrapped in CommonResponse as an Observable, and the view receives the unwrapped
 * list.
 */
package com.tornefen.client.ui.activity.helpdetails;

import com.tornefen.basic.client.dto.HelpDetailsDTO;
import com.tornefen.basic.client.query.HelpDetailQuery;
import com.tornefen.client.base.mvp.ActivityView;
import com.tornefen.http.CommonResponse;

import io.reactivex.Observable;

import java.math.BigInteger;
import java.util.List;

public interface HelpDetailsContract {

    interface View extends ActivityView {

        void showData(List<HelpDetailsDTO> datas);

    }

    interface Model extends com.tornefen.client.base.mvp.Model {

        /**
         * The HelpDetailQuery carries the id; the response wrapper is unwrapped by the presenter.
         */
        Observable<CommonResponse<List<HelpDetailsDTO>>> queryHelpDetails(HelpDetailQuery query);

    }

    interface Presenter {

        void loadHelpDetails(BigInteger helpId);
    }


}

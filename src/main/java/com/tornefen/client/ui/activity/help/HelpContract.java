/*
 * Ties the help-list screen together: the presenter takes a help type, the model returns the list
 * wrapped in CommonResponse as an Observable, and the view receives the unwrapped list.
 */
package com.tornefen.client.ui.activity.help;

import com.tornefen.basic.client.dto.HelpDTO;
import com.tornefen.basic.client.query.HelpQuery;
import com.tornefen.client.base.mvp.ActivityView;
import com.tornefen.http.CommonResponse;

import io.reactivex.Observable;

import java.math.BigInteger;
import java.util.List;

public interface HelpContract {

    interface View extends ActivityView {

        void showData(List<HelpDTO> datas);

    }

    interface Model extends com.tornefen.client.base.mvp.Model {

        /**
         * The query object carries the filter; the response wrapper is unwrapped by the presenter.
         */
        Observable<CommonResponse<List<HelpDTO>>> queryHelps(HelpQuery query);

    }

    interface Presenter {

        void loadHelps(BigInteger helpType);
    }


}

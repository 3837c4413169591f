/*
 * Declares the three roles of the SMS list screen. The presenter loads or refreshes pages, the
 * model returns one page for a query as an Observable, and the view shows rows and switches the
 * footer between loading, more and end.
 */
package com.tornefen.crm.ui.activity.mysms;

import com.tornefen.basic.crm.dto.MySMSListDTO;
import com.tornefen.basic.crm.query.MySMSListQuery;
import com.tornefen.crm.base.mvp.ActivityView;
import com.tornefen.http.CommonResponse;

import io.reactivex.Observable;

import java.util.List;

public interface MySMSContract {
    interface Presenter {
        void loadList();
        void refresh();
    }

    interface Model extends com.tornefen.crm.base.mvp.Model {
        Observable<CommonResponse<List<MySMSListDTO>>> queryList(MySMSListQuery query);
    }

    interface View2 extends ActivityView {
        void showListData(List<MySMSListDTO> data);
        void setNoMoreView();
        void setHaveMoreView();
        void setWaitMoreView();
    }
}

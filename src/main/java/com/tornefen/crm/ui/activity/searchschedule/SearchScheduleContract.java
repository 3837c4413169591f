/*
 * Defines how the schedule search screen's model, view and presenter work together. The presenter
 * stores a name through search, and refresh starts a model query. The result reaches the view as a
 * footer state followed by a list through showData.
 */
package com.tornefen.crm.ui.activity.searchschedule;

import com.tornefen.basic.crm.dto.ScheduleListDTO;
import com.tornefen.basic.crm.query.ScheduleListQuery;
import com.tornefen.crm.base.mvp.ActivityView;
import com.tornefen.http.CommonResponse;

import io.reactivex.Observable;

import java.util.List;

/**
 * 搜索报单界面Contract
 */
public interface SearchScheduleContract {
    interface  Model extends com.tornefen.crm.base.mvp.Model {
        Observable<CommonResponse<List<ScheduleListDTO>>> queryScheduleList(ScheduleListQuery query);
    }

    interface  View2 extends ActivityView {
        /**
         * 显示报单列表
         * @param schedules 报单列表
         */
        void showData(List<ScheduleListDTO> schedules);

        /**
         * 还有更多数据，等待加载
         */
        void setWaitMoreView();

        /**
         * 已经加载了所有数据
         */
        void setNoMoreView();

        /**
         * 正在加载
         */
        void setHaveMoreView();
    }

    interface  Presenter {
        /**
         * 搜索
         * @param customerName 客户姓名
         */
        void search(String customerName);

        /**
         * In SearchSchedulePresenter, this reloads from the first page using the name last passed
         * to search.
         */
        void refresh();
    }
}

/*
 * Groups the three roles of the mass SMS screen: a repository that returns the template list as an
 * Observable wrapped in CommonResponse, a presenter with refresh and load-more, and a view that
 * shows a page and switches among three footer states.
 */
package com.tornefen.crm.ui.activity.masssms;

import com.tornefen.basic.crm.dto.MassSmsListDTO;
import com.tornefen.basic.crm.query.MassSmsListQuery;
import com.tornefen.crm.base.mvp.ActivityView;
import com.tornefen.crm.base.mvp.Model;
import com.tornefen.http.CommonResponse;

import io.reactivex.Observable;

import java.util.List;

public interface MassSmsContract {
    interface Repository extends Model{
        Observable<CommonResponse<List<MassSmsListDTO>>> getMassSmsList(MassSmsListQuery query);
    }
    interface Presenter{

        /**
         * 刷新
         */
        void refresh();

        /**
         * 加载更多
         */
        void loadMore();
    }

    /**
     * setWaitMoreView means more may follow and loading is allowed; setHaveMoreView means a
     * request is running; setNoMoreView means the list has ended.
     */
    interface View2 extends ActivityView {
        /**
         * 显示列表
         * @param list 列表
         */
        void showList(List<MassSmsListDTO> list);

        /**
         * 设置没有更多视图
         */
        void setNoMoreView();

        /**
         * 设置有更多视图
         */
        void setHaveMoreView();

        /**
         * 等待更多视图
         */
        void setWaitMoreView();
    }
}

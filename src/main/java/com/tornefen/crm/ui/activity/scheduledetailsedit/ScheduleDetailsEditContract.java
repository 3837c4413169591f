/*
 * The MVP contract for the schedule edit screen. EditView is what the activity exposes for
 * callbacks, Presenter holds the actions the activity drives, and ScheduleModel supplies the data.
 * The view collects fields by calling Presenter setters, then calls submitCreate or submitEdit.
 * The presenter answers with vertifyFalied, createSuccess or editSuccess. Theme and status names
 * come from the model as string resources, while saves and lookups return Observables of
 * CommonResponse.
 */
package com.tornefen.crm.ui.activity.scheduledetailsedit;

import com.tornefen.basic.crm.dto.ScheduleDetailsDTO;
import com.tornefen.basic.crm.dto.ScheduleThemeDTO;
import com.tornefen.basic.crm.event.OnScheduleTimeConfigEvent;
import com.tornefen.basic.crm.query.ScheduleCreateQuery;
import com.tornefen.basic.crm.query.ScheduleQuery;
import com.tornefen.basic.crm.query.ScheduleThemeQuery;
import com.tornefen.crm.base.mvp.ActivityView;
import com.tornefen.crm.base.mvp.Model;
import com.tornefen.http.CommonResponse;

import io.reactivex.Observable;

import java.math.BigInteger;
import java.util.List;

public interface ScheduleDetailsEditContract {

    /**
     * Implemented by the activity. The setters fill the form's theme, status, start time, content
     * and reminder fields, and the two show methods fill and open the choosers.
     */
    interface EditView extends ActivityView {

        /**
         * 展示计划主题列表
         * @param data
         */
        void showPopData(List<ScheduleThemeDTO> data);

        /**
         * 展示状态列表
         * @param data
         */
        void showStatusPopData(List<String> data);

        /**
         * 必填项验证未通过
         */
        void vertifyFalied();

        /**
         * 创建成功
         */
        void createSuccess();

        /**
         * 修改成功
         */
        void editSuccess();

        /**
         * 设置标题的值
         * @param title
         */
        void setTitle(String title);

        /**
         * 设置状态值
         * @param status
         */
        void setStatus(String status);

        /**
         * 设置开始时间
         * @param time 时间戳
         */
        void setStartTime(long time);

        /**
         * 设置内容
         * @param content
         */
        void setContent(String content);

        /**
         * Shows the reminder summary text in the notify row.
         */
        void setNotifyTime(String content);
    }


    /**
     * Driven by the activity. Theme choices pass an id string to setScheduleTitle, while status
     * choices pass a list position to setScheduleStatus.
     */
    interface Presenter{
        /**
         * 设置客户id
         * @param ids
         */
        void setCustomerIds(BigInteger ids);

        /**
         * 设置标题
         * @param title
         */
        void setScheduleTitle(String title);

        /**
         * 设置计划的id
         * @param id
         */
        void setScheduleId(BigInteger id);

        /**
         * 加载计划主题的选择列表
         */
        void loadThemes();

        /**
         * 加载状态的选择列表
         */
        void loadStatusOptions();

        /**
         * 获取计划详情
         */
        void loadScheduleDetails();

        /**
         * 设置选择计划状态
         * @param position 位置
         */
        void setScheduleStatus(int position);

        /**
         * 设置所选计划主题的id
         * @param query
         */
        void setQueryScheduleId(BigInteger query);

        /**
         * 设置时间
         * @param time
         */
        void setStartTime(long time);

        /**
         * 创建新计划
         * @param scheduleContent
         */
        void submitCreate(String scheduleContent);

        /**
         * 编辑计划
         * @param scheduleContent
         */
        void submitEdit(String scheduleContent);

        /**
         * Receives reminder settings. The activity calls it with a default config in add mode and
         * again for every OnScheduleTimeConfigEvent it gets.
         */
        void setQueryTimeData(OnScheduleTimeConfigEvent event);
    }
    interface ScheduleModel extends Model {

        List<String> getThemeNames();

        /**
         * The list indexes line up with the statusFlag argument of getStatusName, since both read
         * the same resource array.
         */
        List<String> getStatusNames();

        /**
         * Create and edit share ScheduleCreateQuery as the request and both return a String
         * payload.
         */
        Observable<CommonResponse<String>> addSchedule(ScheduleCreateQuery query);
        Observable<CommonResponse<String>> editSchedule(ScheduleCreateQuery query);

        Observable<CommonResponse<List<ScheduleThemeDTO>>> queryScheduleThemes(ScheduleThemeQuery query);
        Observable<CommonResponse<List<ScheduleDetailsDTO>>> queryScheduleDetails(ScheduleQuery query);

        /**
         * In the implementation the flag is used directly as an index into the status array, so it
         * must be in range.
         */
        String getStatusName(int statusFlag);
    }
}

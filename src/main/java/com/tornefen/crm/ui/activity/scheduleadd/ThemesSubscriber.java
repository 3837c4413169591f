/*
 * Receives the theme list and, if a view is still attached, passes it to the view to fill and open
 * the theme popup. With no view attached, the list is dropped.
 */
package com.tornefen.crm.ui.activity.scheduleadd;

import com.tornefen.basic.crm.dto.ScheduleThemeDTO;
import com.tornefen.crm.base.mvp.ActivityPresenter;

import java.util.List;

class ThemesSubscriber extends ActivityPresenter<ScheduleAddContract.View2, ScheduleAddModel>.ActivityRequestObserver<List<ScheduleThemeDTO>> {

    final ScheduleAddPresenter presenter;

    ThemesSubscriber(ScheduleAddPresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onNext(List<ScheduleThemeDTO> datas) {
        if (presenter.isViewAttached()) {
            presenter.getView().showThemePopData(datas);
        }
    }
}

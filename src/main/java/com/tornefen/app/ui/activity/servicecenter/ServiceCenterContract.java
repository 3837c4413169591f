/*
 * Declares the roles for the service-center screen: the model returns help data as an Observable,
 * the view receives the theme list and the hot-question list in one call, and the presenter
 * exposes loading and teardown. ServiceCenterActivity implements View2 and ServiceCenterModel
 * implements Model.
 */
package com.tornefen.app.ui.activity.servicecenter;

import com.tornefen.app.base.mvp.ActivityMvpView;
import com.tornefen.basic.dto.HelpDTO;
import com.tornefen.basic.dto.HelpThemeDTO;
import com.tornefen.basic.dto.HotHelpDTO;
import com.tornefen.basic.query.HelpListQuery;
import com.tornefen.http.CommonResponse;

import io.reactivex.Observable;

import java.util.List;

public interface ServiceCenterContract {
	
	interface Model extends com.tornefen.app.base.mvp.Model{
		
		Observable<CommonResponse<HelpDTO>>getHelpList(HelpListQuery query);
	}
	
	interface View2 extends ActivityMvpView {
		
		void showData(List<HelpThemeDTO> theme, List<HotHelpDTO> hot);

	}
	
	interface Presenter {
		
		void loadData();

		void onDestroy();

	}
}

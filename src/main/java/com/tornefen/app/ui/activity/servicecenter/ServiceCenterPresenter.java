/*
 * Loads the service-center data. loadData sets the query's help type to 1, requests help data from
 * the model and unwraps the response with getData. It then passes the theme list and the hot list
 * to the view in one showData call. If no view is attached when the result arrives, the result is
 * dropped.
 */
package com.tornefen.app.ui.activity.servicecenter;

import com.tornefen.basic.dto.HelpDTO;
import com.tornefen.basic.query.HelpListQuery;
import com.tornefen.app.base.mvp.ActivityPresenter;
import com.tornefen.http.CommonResponse;

import javax.inject.Inject;

public class ServiceCenterPresenter extends ActivityPresenter<ServiceCenterContract.View2,ServiceCenterModel> implements ServiceCenterContract.Presenter {

    /**
     * One query object lasts for the presenter's lifetime and is reused by each loadData call.
     */
    private HelpListQuery query = new HelpListQuery();

    @Inject
    public ServiceCenterPresenter(){

    }
	@Override
	public void onDestroy() {
	    
		
	}
	@Override
	public void loadData() {
	    query.setHelpType(1);
        // Only onNext is overridden here, so errors and completion are handled by
        // ActivityRequestObserver.
        model.getHelpList(query)
        .compose(this.applyIoSchedulerWithLifecycle())
        .map(CommonResponse::getData)
        .compose(this.applyMainSchedulers())
        .subscribe(new ActivityRequestObserver<HelpDTO>(){
            
            @Override
            public void onNext(HelpDTO help2) {
                this.handleHelp(help2);
            }

            void handleHelp(HelpDTO help) {
                if(isViewAttached()){
                    getView().showData(help.getHelp(),help.getHot());
                }
            }
            
        });
	}

}

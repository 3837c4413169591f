/*
 * Declares the cash loan screen's pieces. The presenter exposes share, and the model supplies an
 * Observable of share data from the API plus a step that adds device and session values to an
 * OnShareEvent.
 */
package com.tornefen.client.ui.activity.cashloan;

import com.tornefen.basic.dto.PromoteShareDTO;
import com.tornefen.basic.event.OnShareEvent;
import com.tornefen.client.base.mvp.ActivityView;
import com.tornefen.http.CommonResponse;

import io.reactivex.Observable;

public interface CashLoanContract {
	interface View2 extends ActivityView{

	}
	
	interface Presenter {
      void share();
	}
	
	
	interface Model extends com.tornefen.client.base.mvp.Model{
      Observable<CommonResponse<PromoteShareDTO>>  fetchShareInfo();
      /**
       * Returns the event it receives after filling it in, so the caller can pass the result on
       * directly.
       */
      OnShareEvent fillShareEvent(OnShareEvent event);
	}
	
}

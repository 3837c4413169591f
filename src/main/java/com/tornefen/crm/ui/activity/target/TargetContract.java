/*
 * Declares the three roles of the loan-target list screen. The model returns one page of targets
 * for a TargetQuery, the presenter starts a load from a cursor or continues paging, and the view
 * receives rows plus one of three footer states.
 */
package com.tornefen.crm.ui.activity.target;

import com.tornefen.basic.crm.dto.TargetDTO;
import com.tornefen.basic.crm.query.TargetQuery;
import com.tornefen.crm.base.mvp.ActivityView;
import com.tornefen.crm.base.mvp.Model;
import com.tornefen.http.CommonResponse;

import io.reactivex.Observable;

import java.math.BigInteger;
import java.util.List;

public interface TargetContract {

	public interface TargetModel extends Model{
		Observable<CommonResponse<List<TargetDTO>>> queryTargets(TargetQuery query);
	}

	public interface TargetPresenter {
		/**
		 * The argument becomes the query's minimum id; TargetActivity passes zero for a full
		 * reload.
		 */
		void loadTargetsFrom(BigInteger loanTargetId);
		void loadMore();
	}

	public interface TargetView extends ActivityView {

		void notifyAdapter(List<TargetDTO> targets);

		void setHaveMoreView();

		void setNoMoreView();

		void setWaitMoreView();
	}

}

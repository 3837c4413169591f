/*
 * Declares the DIY list screen's roles: the model fetches a page of DiyDTO for a DiyQuery, the
 * view renders rows and footer states, and the presenter actions page from a promote type and a
 * starting minId.
 */
package com.tornefen.app.ui.fragment.diy;

import com.tornefen.app.base.mvp.FragmentMvpView;
import com.tornefen.app.base.mvp.Model;
import com.tornefen.basic.dto.DiyDTO;
import com.tornefen.basic.query.DiyQuery;
import com.tornefen.http.CommonResponse;

import io.reactivex.Observable;

import java.math.BigInteger;
import java.util.List;

public interface DiyContract {
	
	public interface DiyModel extends Model{
		Observable<CommonResponse<List<DiyDTO>>> queryDiy(DiyQuery query);
	}
	
	public interface DiyView extends FragmentMvpView{
		void showList(List<DiyDTO> data);
		void showNoMore();
		void showHaveMore();
		void showWaitMore();
	}
	
	public interface DiyPresenterActions {
		void loadMore();
		void setPromoteType(int promoteType);
		void reloadFrom(BigInteger minId);
	}
}

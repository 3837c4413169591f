/*
 * Loads DIY items page by page for DIYFragment through a single DiyQuery. The promote type is set
 * once, and minId moves to the last row of each page. reloadFrom sets minId and calls loadMore,
 * which reports footer state on start and on error, and on each page updates minId, shows the rows
 * and then reports whether more may follow.
 */
package com.tornefen.app.ui.fragment.diy;

import com.tornefen.app.base.mvp.FragmentPresenter;
import com.tornefen.app.ui.fragment.diy.DiyContract.DiyPresenterActions;
import com.tornefen.app.ui.fragment.diy.DiyContract.DiyView;
import com.tornefen.basic.dto.DiyDTO;
import com.tornefen.basic.query.DiyQuery;
import com.tornefen.core.component.EmptyDefaultObserver;
import com.tornefen.http.CommonResponse;

import java.math.BigInteger;
import java.util.List;

import javax.inject.Inject;

public class  DiyPresenter extends FragmentPresenter<DiyView, DiyModelImpl> implements DiyPresenterActions{

	
	 /**
	  * A page of exactly this size means more may follow: 20 rows gives showWaitMore, 7 rows gives
	  * showNoMore.
	  */
	 private int pageSize =20;
	 private DiyQuery query ;
	 
	 @Inject
	 public DiyPresenter(){
		 query = new DiyQuery();
	 }
	 
	 @Override
	public void setPromoteType(int promoteType) {
		 query.setPromoteType(promoteType);
	}
	 
	@Override
	public void loadMore() {
		model.queryDiy(query)
		.compose(this.<CommonResponse<List<DiyDTO>>>applyIoSchedulerWithLifecycle())
		.map(CommonResponse::getData)
		.compose(this.<List<DiyDTO>>applyMainSchedulers())
		.subscribe(new EmptyDefaultObserver<List<DiyDTO>>(){

			@Override
			public void onNext(List<DiyDTO> t) {
				if (isViewAttached()) {
					if(!t.isEmpty()){
						// The next request sends this row's rownum as minId; for example, a page
						// ending at rownum 40 sets minId to 40.
						query.setMinId(t.get(t.size()-1).getRownum());
					}else{
						// An empty page resets minId to 0 and, being under pageSize, ends paging
						// with showNoMore.
						query.setMinId(new BigInteger("0"));
					}
					// showList must run before the footer call so the fragment has already cleared
					// its refreshing flag.
					getView().showList(t);
					// a full page means more items may follow
					if(t.size() == pageSize){
						getView().showWaitMore();
					}else{
						getView().showNoMore();
					}
				}
			}
			
			@Override
			public void onStart() {
				if (isViewAttached()) {
					getView().showHaveMore();
					}
			}
			
			
			@Override
			public void onError(Throwable e) {
				if (isViewAttached()) {
					getView().showNoMore();
				}
			}
			
		});
		
		
	}

	@Override
	public void reloadFrom(BigInteger minId) {
		query.setMinId(minId);
		loadMore();
	}

	
	
		
}

/*
 * Pages through loan targets with a cursor kept in one shared TargetQuery. loadTargetsFrom sets
 * the cursor and then calls loadMore, which fetches the next page. After each page the cursor
 * moves to the last item's rownum, and the view is told whether more may follow.
 */
package com.tornefen.crm.ui.activity.target;

import com.tornefen.basic.crm.dto.TargetDTO;
import com.tornefen.basic.crm.query.TargetQuery;
import com.tornefen.core.component.EmptyDefaultObserver;
import com.tornefen.crm.base.mvp.ActivityPresenter;
import com.tornefen.crm.ui.activity.target.TargetContract.TargetPresenter;
import com.tornefen.crm.ui.activity.target.TargetContract.TargetView;
import com.tornefen.http.CommonResponse;

import java.math.BigInteger;
import java.util.List;

import javax.inject.Inject;

public class TargetListPresenter extends ActivityPresenter<TargetView, TargetModelImpl> implements TargetPresenter {

	/**
	 * A page with exactly this many items means another may exist. For example, 20 items shows the
	 * wait-more footer, while 13 shows no-more.
	 */
	private int pageSize = 20;

	private TargetQuery query;

	@Inject
	public TargetListPresenter() {
		query = new TargetQuery();
	}

	@Override
	public void loadMore() {
		this.model.queryTargets(query).compose(this.<CommonResponse<List<TargetDTO>>>composeIoWithActivityLifecycle())
				.map(CommonResponse::getData)
				.compose(observeOnMainThread()).subscribe(new EmptyDefaultObserver() {
					@Override
					public void onStart() {
						if (isViewAttached()) {
							// Shows the spinner footer as soon as the request is subscribed.
							getView().setHaveMoreView();
						}
					}

					@Override
					public void onError(Throwable e) {
						if (isViewAttached()) {
							// A failed request ends paging in the view, so the footer stops
							// offering more.
							getView().setNoMoreView();
						}
					}

					@Override
					public void onNext(Object o) {
						handleTargets((List<TargetDTO>) o);
					}
					public void handleTargets(List<TargetDTO> targets) {
						if (isViewAttached()) {
							if (!targets.isEmpty()) {
								// The next loadMore continues after this page's last rownum; an
								// empty page resets the cursor to zero.
								query.setMinId(targets.get(targets.size()-1).getRownum());
							} else {
								query.setMinId(new BigInteger("0"));
							}
							// Rows go to the view before the footer state, so the spinner is
							// already off when the footer decides whether to show.
							getView().notifyAdapter(targets);

							if (targets.size() == pageSize) {
								getView().setWaitMoreView();
							} else {
								getView().setNoMoreView();
							}
						}
					}
				});
	}
	
	@Override
	public void loadTargetsFrom(BigInteger minTargetId) {
		query.setMinId(minTargetId);
		loadMore();
	}
}

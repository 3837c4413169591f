/*
 * Loads the current user's credit score and a list of trust steps. It works out each step's score
 * change and the score that stood at that step, then gives the list to the view's adapter and to a
 * line chart. loadStepData runs a single chain: user lookup, step fetch on the IO scheduler,
 * per-step scoring in list order, and delivery on the main thread. The user's score and head image
 * URL are held in fields between the first stage and the last.
 */
package com.tornefen.app.ui.activity.truststep;

import com.github.mikephil.charting.data.Entry;
import com.tornefen.app.R;
import com.tornefen.app.base.mvp.ActivityPresenter;
import com.tornefen.basic.dto.TrustStepDTO;
import com.tornefen.core.CoreApplication;
import com.tornefen.core.db.entity.User;
import com.tornefen.core.di.ForApplication;
import com.tornefen.http.CommonResponse;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class TrustStepPresenter extends ActivityPresenter<TrustStepContract.View2, TrustStepModelImpl> implements TrustStepContract.Presenter {


    /**
     * Application context, used here only to load the drawables for the chart's point icons.
     */
    @ForApplication("Application")
    @Inject
    protected
    CoreApplication application;

    /**
     * Head image URL taken from the user in the first stage and passed to the view after the chart
     * data.
     */
    String headImgUrl;

    /**
     * Running score that starts as the user's credit score. Each step's change is subtracted from
     * it as the steps pass through the per-step map, so after the last step it sits below that
     * step's recorded score.
     */
    private Double creditScore;

    @Inject
    public TrustStepPresenter() {

    }

    @Override
    public void loadStepData() {
        model.getCurrentUser().flatMap(new Function<User, ObservableSource<CommonResponse<List<TrustStepDTO>>>>() {
            @Override
            public ObservableSource<CommonResponse<List<TrustStepDTO>>> apply(@NonNull User user) throws Exception {
                // This must be set before the per-step map runs, because that map takes its first
                // step's score from this value.
                creditScore = user.getCreditScore();
                headImgUrl = user.getHeadImgUrl();
                return model.fetchStepData();
            }
        }).compose(this.<CommonResponse<List<TrustStepDTO>>>applyIoSchedulerWithLifecycle())
                .map(new Function<CommonResponse<List<TrustStepDTO>>, List<TrustStepDTO>>() {
                    @Override
                    public List<TrustStepDTO> apply(@NonNull CommonResponse<List<TrustStepDTO>> listCommonResponse) throws Exception {
                        return listCommonResponse.getData();

                    }
                }).flatMap(new Function<List<TrustStepDTO>, ObservableSource<TrustStepDTO>>() {
            @Override
            public ObservableSource<TrustStepDTO> apply(@NonNull List<TrustStepDTO> trustStepDTOS) throws Exception {
                // Emits the steps one at a time so each is scored in list order; toList gathers
                // them again afterwards.
                return Observable.fromIterable(trustStepDTOS);
            }
        }).map(new Function<TrustStepDTO, TrustStepDTO>() {
            @Override
            public TrustStepDTO apply(@NonNull TrustStepDTO trustStepDTO) throws Exception {
                // A step's change is the sum of its three score parts, e.g. 10 + 5 + 0 = 15.
                trustStepDTO.setChangeScore((trustStepDTO.getCrmScore() + trustStepDTO.getOrderScore() + trustStepDTO.getOtherScore()));
                // Each step records the running score before its own change is subtracted. With a
                // user score of 700 and changes of 15 then 20, the first step gets 700, the second
                // gets 685, and the running value ends at 665.
                trustStepDTO.setCurrScore(creditScore);
                creditScore -= trustStepDTO.getChangeScore();
                return trustStepDTO;
            }
        }).toList().flatMapObservable(new Function<List<TrustStepDTO>, ObservableSource<List<TrustStepDTO>>>() {
            @Override
            public ObservableSource<List<TrustStepDTO>> apply(@NonNull List<TrustStepDTO> trustStepDTOS) throws Exception {
                return Observable.just(trustStepDTOS);
            }
        })
                .compose(this.<List<TrustStepDTO>>applyMainSchedulers())
                .subscribe(new ActivityRequestObserver<List<TrustStepDTO>>() {
                    @Override
                    public void onNext(List<TrustStepDTO> stepDTOList) {
                        handleStepData(stepDTOList);
                    }

                    private void handleStepData(List<TrustStepDTO> stepDTOList) {
                        // No view update happens if the view detached before the result arrived.
                        if (isViewAttached()) {

                            // The adapter gets the list in fetched order, before the in-place
                            // reversal below.
                            getView().notifyAdapter(stepDTOList);


                            // Reverses the list in place, so the chart plots steps from last to
                            // first. The first step, which holds the user's current score, ends up
                            // at the highest x index.
                            if (stepDTOList.size() > 1) {
                                Collections.reverse(stepDTOList);
                            }

                            List<Entry> chartDataList = new ArrayList<>();

                            for (int i = 0; i < stepDTOList.size(); i++) {
                                // Each point's x is its position after the reversal and its y is
                                // that step's score as a float.
                                float currScore = Float.parseFloat(String.valueOf(stepDTOList.get(i).getCurrScore()));
                                chartDataList.add(new Entry(i, currScore, application.getResources().getDrawable(R.mipmap.app_trust_foot_white)));
                            }

                            // The last point, the current score, gets the red icon; the guard
                            // stops an empty list from indexing position -1.
                            if (!chartDataList.isEmpty()) {
                                chartDataList.get(chartDataList.size() - 1).setIcon(application.getResources().getDrawable(R.mipmap.app_trust_foot_red));
                            }


                            // An empty step list still reaches the chart as an empty point list,
                            // and the user icon is still loaded.
                            getView().setChatData(chartDataList);
                            getView().loadUserIcon(headImgUrl);
                        }

                    }
                });
    }
}

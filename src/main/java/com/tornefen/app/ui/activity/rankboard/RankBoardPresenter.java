/*
 * Loads the rank board and feeds it to the view. The model's request runs on IO threads tied to
 * the lifecycle and is unwrapped to its data. Each top entry is then flagged with whether it is
 * the current user. On the main thread, showRankBoard splits the top list into three header slots
 * and the remaining rows.
 */
package com.tornefen.app.ui.activity.rankboard;

import com.tornefen.app.base.mvp.ActivityPresenter;
import com.tornefen.basic.dto.RankBoardDTO;
import com.tornefen.basic.dto.RankBoardListDTO;
import com.tornefen.http.CommonResponse;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class RankBoardPresenter extends ActivityPresenter<RankBoardContract.RankBoardView, RankBoardModelImpl> implements RankBoardContract
        .RankBoardPresenterContract {

    @Inject
    public RankBoardPresenter() {
    }

    @Override
    public void loadRankBoard() {
        model.requestRankBoard()
                .compose(applyIoSchedulerWithLifecycle())
                .map(CommonResponse::getData)
                .map((RankBoardListDTO data)->{
                    // Marks each top entry whose user id compares equal to the self rank's user
                    // id; the activity colours that entry differently.
                    for(int i = 0;i<data.getTopRank().size();i++){
                        data.getTopRank().get(i).setIsCurr(data.getTopRank().get(i).getUserId().compareTo(data.getSelfRank().getUserId())==0);
                    }
                     return data;
                })
                .compose(applyMainSchedulers())
                .subscribe(new ActivityRequestObserver<RankBoardListDTO>() {
                    @Override
                    public void onNext(RankBoardListDTO rankBoardListDTO) {
                        showRankBoard(rankBoardListDTO);
                    }

                    public void showRankBoard(RankBoardListDTO rankBoardListDTO) {
                        // Skips the update when the view has detached before the response arrived.
                        if (isViewAttached()) {
                            Logger.e("onNext" + rankBoardListDTO);
                            List<RankBoardDTO> topRank = new ArrayList<>();
                            // topRank is the DTO's own list, so the removals below shorten that
                            // list itself.
                            topRank = rankBoardListDTO.getTopRank();

                            //我的排名数据
                            getView().setMeData(rankBoardListDTO.getSelfRank());

                            //设置前三名
                            if (topRank.size() > 0) {
                                getView().setTopOneData(topRank.get(0));
                                topRank.remove(0);
                            }
                            if (topRank.size() > 0) {
                                getView().setTopTwoData(topRank.get(0));
                                topRank.remove(0);
                            }
                            if (topRank.size() > 0) {
                                getView().setTopThreeData(topRank.get(0));
                                topRank.remove(0);
                            }
                            getView().notifyAdapter(topRank);
                        }
                    }


                });
    }
}

/*
 * Declares the rank board roles. The view receives the three leading entries, the remaining list
 * and the user's own entry. The presenter exposes one load call, and the model returns the wrapped
 * rank board response as an Observable.
 */
package com.tornefen.app.ui.activity.rankboard;

import com.tornefen.app.base.mvp.ActivityMvpView;
import com.tornefen.app.base.mvp.Model;
import com.tornefen.basic.dto.RankBoardDTO;
import com.tornefen.basic.dto.RankBoardListDTO;
import com.tornefen.http.CommonResponse;

import io.reactivex.Observable;

import java.util.List;

public interface RankBoardContract {

    interface RankBoardView extends ActivityMvpView {

        void notifyAdapter(List<RankBoardDTO> topRank);

        void setTopOneData(RankBoardDTO rankBoardDTO);

        void setTopTwoData(RankBoardDTO rankBoardDTO);

        void setTopThreeData(RankBoardDTO rankBoardDTO);

        void setMeData(RankBoardDTO data);

    }

    interface RankBoardPresenterContract {

        void loadRankBoard();

    }

    interface RankBoardModel extends Model {

        Observable<CommonResponse<RankBoardListDTO>> requestRankBoard();

    }

}

/*
 * Model that fetches the rank board.
 */
package com.tornefen.app.ui.activity.rankboard;

import com.tornefen.basic.dto.RankBoardListDTO;
import com.tornefen.core.api.MainApi;
import com.tornefen.core.util.UrlConfig;
import com.tornefen.http.ClientManager;
import com.tornefen.http.CommonResponse;

import io.reactivex.Observable;

import javax.inject.Inject;

public class RankBoardModelImpl implements RankBoardContract.RankBoardModel {


    @Inject
    public RankBoardModelImpl() {
    }


    @Override
    public Observable<CommonResponse<RankBoardListDTO>> requestRankBoard() {

        // Each call gets the client for the configured API URL, builds a MainApi from it and
        // returns its getRankBoard observable. No threading is applied here; the presenter adds
        // the schedulers.
        return ClientManager
                .getClient(UrlConfig.getApiUrl())
                .create(MainApi.class)
                .getRankBoard();

    }


}

/*
 * Supplies data for the score display screen. getScoreList reads two parallel resource arrays and
 * pairs their resource ids index by index into unselected items. getQiNiuToken creates a MainApi
 * client for the API base URL and returns its token request.
 */
package com.tornefen.app.ui.activity.scoredisplay;

import android.content.res.TypedArray;

import com.tornefen.app.R;
import com.tornefen.basic.dto.QiNiuDTO;
import com.tornefen.basic.dto.ScoreDisplayDTO;
import com.tornefen.core.CoreApplication;
import com.tornefen.core.api.MainApi;
import com.tornefen.core.di.ForApplication;
import com.tornefen.core.util.UrlConfig;
import com.tornefen.http.ClientManager;
import com.tornefen.http.CommonResponse;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ScoreDisplayModelImpl implements ScoreDisplayContract.ScoreDisplayModel {
    @ForApplication(name = "Application")
    @Inject
    protected CoreApplication application;
    @Inject
    public ScoreDisplayModelImpl(){
    }

    @Override
    public List<ScoreDisplayDTO> getScoreList() {
        List<ScoreDisplayDTO> dtos = new ArrayList<>();
        TypedArray show = application.getResources().obtainTypedArray(R.array.scoreShow);
        TypedArray select = application.getResources().obtainTypedArray(R.array.scoreSelect);
        // The arrays are paired only when their lengths match. Otherwise an empty list is
        // returned, and the activity then leaves nothing selected.
        if (select.length() == show.length()){
            for (int i=0;i<select.length();i++){
                ScoreDisplayDTO scoreDisplayDTO = new ScoreDisplayDTO();
                scoreDisplayDTO.setSelect(false);
                // If an index holds no resource, the id is 0, the default passed here.
                scoreDisplayDTO.setSelectRes(select.getResourceId(i,0));
                scoreDisplayDTO.setShowRes(show.getResourceId(i,0));
                dtos.add(scoreDisplayDTO);
            }
        }
        // Both typed arrays are recycled on every path, including when the lengths differ, after
        // their ids have been copied out.
        show.recycle();
        select.recycle();
        return dtos;
    }

    @Override
    public Observable<CommonResponse<QiNiuDTO>> getQiNiuToken() {
        MainApi api = ClientManager.getClient(UrlConfig.getApiUrl()).create(MainApi.class);
        return api.getQiniuToken();
    }
}

/*
 * Declares the roles of the score display screen. The model supplies a local list of style items
 * and an observable for an upload token. The view receives the loaded list. The presenter loads
 * the scores and uploads a rendered bitmap.
 */
package com.tornefen.app.ui.activity.scoredisplay;

import android.graphics.Bitmap;

import com.tornefen.app.base.mvp.ActivityMvpView;
import com.tornefen.app.base.mvp.Model;
import com.tornefen.basic.dto.QiNiuDTO;
import com.tornefen.basic.dto.ScoreDisplayDTO;
import com.tornefen.http.CommonResponse;

import io.reactivex.Observable;

import java.util.List;

public interface ScoreDisplayContract {
    interface ScoreDisplayModel extends Model {
        List<ScoreDisplayDTO> getScoreList();
        Observable<CommonResponse<QiNiuDTO>> getQiNiuToken();
    }
    interface ScoreDisplayView extends ActivityMvpView {
        void notifyAdapter(List<ScoreDisplayDTO> list);
    }
    interface ScoreDisplayPresenter {
        void uploadBitmap(Bitmap bitmap);
        void loadScores();
    }
}

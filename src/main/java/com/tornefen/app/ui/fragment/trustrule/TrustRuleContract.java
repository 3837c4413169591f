/*
 * Declares the model, presenter and view roles for showing trust rules. A module name drives a
 * query, and the resulting list is handed to the view in one piece.
 */
package com.tornefen.app.ui.fragment.trustrule;

import com.tornefen.app.base.mvp.FragmentMvpView;
import com.tornefen.app.base.mvp.Model;
import com.tornefen.basic.dto.TrustRuleDTO;
import com.tornefen.basic.query.TrustRuleQuery;
import com.tornefen.http.CommonResponse;

import io.reactivex.Observable;

import java.util.List;

/**
 * MVP 接口
 */

public interface TrustRuleContract {

    interface TrustRuleModelApi extends Model{
        Observable<CommonResponse<List<TrustRuleDTO>>> queryRules(TrustRuleQuery query);
    }

    interface TrustRulePresenterApi{
        /**
         * module becomes the query's rule module.
         */
        void loadRules(String module);
    }

    interface TrustRuleViewApi extends FragmentMvpView{
        void showRules(List<TrustRuleDTO> rows);
    }
}

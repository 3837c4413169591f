/*
 * Declares the promote screen's roles. The model fetches share content and fills in a share event,
 * the presenter exposes a share action, and the view adds nothing to the base fragment view.
 */
package com.tornefen.app.ui.fragment.promote;

import com.tornefen.app.base.mvp.FragmentMvpView;
import com.tornefen.app.base.mvp.Model;
import com.tornefen.basic.dto.PromoteShareDTO;
import com.tornefen.basic.event.OnShareEvent;
import com.tornefen.http.CommonResponse;

import io.reactivex.Observable;

public interface PromoteContract {
    interface PromoteModel extends Model{
        Observable<CommonResponse<PromoteShareDTO>> fetchPromoteShare();
        OnShareEvent fillShareEvent(OnShareEvent event);
    }
    interface ShareAction2{
        void share();
    }
    interface PromoteView extends FragmentMvpView{

    }
}

/*
 * Sets out the contract for the credit card list screen. The presenter turns user actions (filter
 * choices, refresh, load more, share) into model requests. The model returns observables of
 * CommonResponse for filter options, card pages and share data, and fills share events. The view
 * receives option lists, card batches and one of three load-more footer states.
 */
package com.tornefen.app.ui.fragment.credit;

import com.tornefen.app.base.mvp.FragmentMvpView;
import com.tornefen.basic.dto.CreditCardDTO;
import com.tornefen.basic.dto.CreditCardsDTO;
import com.tornefen.basic.dto.PromoteShareDTO;
import com.tornefen.basic.dto.ScreenListDTO;
import com.tornefen.basic.event.OnShareEvent;
import com.tornefen.basic.query.CreditQuery;
import com.tornefen.http.CommonResponse;

import io.reactivex.Observable;

import java.math.BigInteger;
import java.util.List;

/**
 * 说明:信用卡推广
 */

public interface CreditContract {

  interface View2 extends FragmentMvpView {

    /**
     * Receives the bank, fee and theme options used to build the filter popup.
     */
    void showScreenList(ScreenListDTO screenListDTO);

    /**
     * Receives one batch of cards, which CreditFragment either appends or uses as a replacement
     * depending on its refresh state.
     */
    void showCreditCards(List<CreditCardDTO> creditCardDTOS);

    void dismissFilterPopup();

    /**
     * The footer states are onNoMoreData (end reached), showHasMore (loading) and showWaitMore
     * (ready for another page).
     */
    void onNoMoreData();

    void showHasMore();

    void showWaitMore();
  }

  interface Model extends com.tornefen.app.base.mvp.Model{

    /**
     * 获得筛选条件列表
     */
    Observable<CommonResponse<ScreenListDTO>> fetchScreenList();

    /**
     * 根据筛选条件获得信用卡列表
     */
    Observable<CommonResponse<CreditCardsDTO>> fetchCreditCards(CreditQuery query);


    /**
     * 补充分享事件里的数据
     */
    OnShareEvent fillShareEvent(OnShareEvent onShareEvent);


    Observable<CommonResponse<PromoteShareDTO>> fetchPromoteShare();


  }

  interface Presenter {


    void loadScreenList(BigInteger userId);

    void refreshCards();

    /**
     * CreditFragment passes the chosen bank's id, which is 0L for its "all" entry.
     */
    void filterByBank(long creditCardBankId);

    void filterByTheme(String theme);

    void filterByFee(String fee);

    void loadMore();

    /**
     * Arguments come from the clicked CreditCardDTO's share fields.
     */
    void share(String shareUrl,String shareContent,String shareTitle,String shareImage);

    /**
     * Triggered by the share item in CreditFragment's toolbar menu.
     */
    void shareCard();

    /**
     * CreditFragment always passes zero here and beforehand stores any new criterion through the
     * filterBy methods.
     */
    void loadCreditCards(BigInteger userId);
  }

}

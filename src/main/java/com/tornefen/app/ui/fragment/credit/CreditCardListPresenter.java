/*
 * Drives a paged credit card list for a fragment view, keeping one CreditQuery whose filters and
 * minId cursor carry over between calls. refreshCards first fetches the screen list and shows it,
 * then chains the first card fetch, while loadMore fetches only cards. Both end the same way: the
 * last row's rownum becomes the next minId, and a page of exactly pageSize rows tells the view
 * more may follow. The share methods build an OnShareEvent, let the model fill it, and post the
 * result on RxBus.
 */
package com.tornefen.app.ui.fragment.credit;

import com.tornefen.app.base.mvp.FragmentPresenter;
import com.tornefen.basic.dto.CreditCardDTO;
import com.tornefen.basic.dto.CreditCardsDTO;
import com.tornefen.basic.dto.CreditCardsRowsDTO;
import com.tornefen.basic.dto.PromoteShareDTO;
import com.tornefen.basic.event.OnShareEvent;
import com.tornefen.basic.query.CreditQuery;
import com.tornefen.core.component.EmptyDefaultObserver;
import com.tornefen.core.component.RxBus;
import com.tornefen.http.CommonResponse;
import com.trello.rxlifecycle2.android.FragmentEvent;

import java.math.BigInteger;
import java.util.List;

import javax.inject.Inject;

public class CreditCardListPresenter extends FragmentPresenter<CreditContract.View2, CreditModel> implements CreditContract.Presenter {

    /**
     * A response with exactly this many rows counts as a full page; any other size, including
     * zero, ends paging.
     */
    private int pageSize = 20;

    /**
     * Shared, mutable query state; each non-empty page moves its minId forward, so later calls
     * that reuse it continue from the last row seen.
     */
    private CreditQuery query = new CreditQuery();

    @Inject
    public CreditCardListPresenter() {
    }


    @Override
    public void refreshCards() {
        model.fetchScreenList()
                .compose(applyIoSchedulerUntilEvent(FragmentEvent.DESTROY_VIEW))
                .map(CommonResponse::getData)
                .compose(applyMainSchedulers())
                .flatMap(dto -> {
                    if (isViewAttached()) {
                        getView().showScreenList(dto);
                    }
                    return model.fetchCreditCards(query)
                            .compose(applyIoSchedulerUntilEvent(FragmentEvent.DESTROY_VIEW));
                })
                .map(CommonResponse::getData)
                .map(CreditCardsDTO::getRows)
                .map(CreditCardsRowsDTO::getCreditCards)
                .compose(applyMainSchedulers())
                .subscribe(new EmptyDefaultObserver<List<CreditCardDTO>>() {
                    @Override
                    public void onStart() {
                        if (isViewAttached()) getView().showHasMore();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request ends paging the same way a short page does, after the
                        // base observer's own error handling.
                        super.onError(e);
                        if (isViewAttached()) getView().onNoMoreData();
                    }

                    @Override
                    public void onNext(List<CreditCardDTO> dtos) {
                        // Cursor step: 20 rows whose last rownum is 140 set minId to 140 and call
                        // showWaitMore; 7 rows also advance minId but call onNoMoreData; an empty
                        // list leaves minId unchanged and, since 0 is not 20, also ends paging.
                        if (!dtos.isEmpty()) query.setMinId(dtos.get(dtos.size() - 1).getRownum());
                        getView().showCreditCards(dtos);
                        if (dtos.size() == pageSize) {
                            getView().showWaitMore();
                        } else {
                            getView().onNoMoreData();
                        }
                    }
                });
    }

    @Override
    public void loadScreenList(BigInteger rowNum) {
        // Sets the cursor explicitly, then re-fetches both the screen list and the next card page.
        query.setMinId(rowNum);
        refreshCards();
    }

    @Override
    public void filterByFee(String annualFee) {
        query.setAnnualFee(annualFee);
    }

    @Override
    public void filterByTheme(String cardTheme) {
        query.setCardTheme(cardTheme);
    }

    @Override
    public void filterByBank(long creditCardBankId) {
        query.setCreditCardBankId(creditCardBankId);
    }

    @Override
    public void loadMore() {
        // Fetches cards only, with the same cursor and page-size handling as refreshCards but
        // without reloading the screen list.
        model.fetchCreditCards(query)
                .compose(applyIoSchedulerWithLifecycle())
                .map(CommonResponse::getData)
                .map(CreditCardsDTO::getRows)
                .map(CreditCardsRowsDTO::getCreditCards)
                .compose(applyMainSchedulers())
                .subscribe(new EmptyDefaultObserver<List<CreditCardDTO>>() {

                    @Override
                    public void onStart() {
                        if (isViewAttached()) getView().showHasMore();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (isViewAttached()) getView().onNoMoreData();
                    }

                    @Override
                    public void onNext(List<CreditCardDTO> dtos) {
                        if (!dtos.isEmpty()) query.setMinId(dtos.get(dtos.size() - 1).getRownum());

                        getView().showCreditCards(dtos);
                        if (dtos.size() == pageSize) {
                            getView().showWaitMore();
                        } else {
                            getView().onNoMoreData();
                        }
                    }
                });
    }

    @Override
    public void loadCreditCards(BigInteger rowNum) {
        query.setMinId(rowNum);
        loadMore();
    }


    @Override
    public void share(String shareUrl, String subTitle, String title, String shareImgUrl) {
        OnShareEvent event = new OnShareEvent();
        event.setTitle(title);
        event.setSubTitle(subTitle);
        event.setShareUrl(shareUrl);
        event.setShareImgUrl(shareImgUrl);
        // The model may return a different event object, so the returned one is what gets posted.
        event = model.fillShareEvent(event);
        RxBus.getDefault().post(event);
    }

    @Override
    public void shareCard() {
        // Same share flow as share(), but title, subtitle, URL and image come from the fetched
        // promote-share data; if the request fails, onNext never runs and nothing is posted.
        model.fetchPromoteShare()
                .compose(applyIoSchedulerWithLifecycle())
                .map(CommonResponse::getData)
                .compose(applyMainSchedulers())
                .subscribe(new EmptyDefaultObserver<PromoteShareDTO>() {
                    @Override
                    public void onNext(PromoteShareDTO promoteShareDTO) {
                        OnShareEvent event = new OnShareEvent();
                        event.setTitle(promoteShareDTO.getTitle());
                        event.setSubTitle(promoteShareDTO.getContent());
                        event.setShareUrl(promoteShareDTO.getShareUrl());
                        event.setShareImgUrl(promoteShareDTO.getShareImgUrl());
                        event = model.fillShareEvent(event);
                        RxBus.getDefault().post(event);
                    }
                });
    }
}

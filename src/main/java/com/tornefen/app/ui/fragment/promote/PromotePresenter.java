/*
 * Runs the share action. It requests share content through the model, copies the title, content
 * and URLs into a new OnShareEvent, and lets the model add device and session fields. It then
 * posts the event on the default RxBus for whatever subscribes to it. The request runs on the IO
 * scheduler tied to the presenter's lifecycle, and the result is delivered on the main thread.
 */
package com.tornefen.app.ui.fragment.promote;

import com.tornefen.app.base.mvp.FragmentPresenter;
import com.tornefen.basic.dto.PromoteShareDTO;
import com.tornefen.basic.event.OnShareEvent;
import com.tornefen.core.component.EmptyDefaultObserver;
import com.tornefen.core.component.RxBus;
import com.tornefen.http.CommonResponse;

import javax.inject.Inject;

public class PromotePresenter extends FragmentPresenter<PromoteContract.PromoteView,PromoteModelImpl>
        implements PromoteContract.ShareAction2{

    @Inject
    public PromotePresenter(){}

    @Override
    public void share() {
        model.fetchPromoteShare()
                .compose(this.<CommonResponse<PromoteShareDTO>>applyIoSchedulerWithLifecycle())
                .map(CommonResponse::getData)
                .compose(this.<PromoteShareDTO>applyMainSchedulers())
                .subscribe(new EmptyDefaultObserver<PromoteShareDTO>(){
                    @Override
                    public void onNext(PromoteShareDTO shareDTO) {
                        OnShareEvent event = new OnShareEvent();
                        event.setTitle(shareDTO.getTitle());
                        event.setSubTitle(shareDTO.getContent());
                        event.setShareUrl(shareDTO.getShareUrl());
                        event.setShareImgUrl(shareDTO.getShareImgUrl());
                        // The returned event is the same object passed in, now carrying the cached
                        // fields and the base URL.
                        OnShareEvent filledEvent = model.fillShareEvent(event);
                        RxBus.getDefault().post(filledEvent);
                    }

                    @Override
                    protected void onStart() {
                        super.onStart();
                        // The view can be detached when the subscription starts, so loading is
                        // shown only while one is attached.
                        if(isViewAttached()){
                            getView().showLoading();
                        }
                    }
                });
    }
}

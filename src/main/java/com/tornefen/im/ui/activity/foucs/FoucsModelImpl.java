/*
 * Supplies the follow screen's data through two network calls and one stored timestamp. The calls
 * are built through ClientManager for UrlConfig.getApiUrl() and the ImApi interface.
 * fetchFollowCount turns the query into request parameters with RequestUtils.toParams. getLastDate
 * both reads and overwrites the timestamp kept under lastData in the application's ACache, so
 * successive calls measure the time between checks.
 */
package com.tornefen.im.ui.activity.foucs;

import com.tornefen.basic.im.dto.FriendNumberDTO;
import com.tornefen.basic.im.query.FollowQuery;
import com.tornefen.core.CoreApplication;
import com.tornefen.core.api.ImApi;
import com.tornefen.core.di.ForApplication;
import com.tornefen.core.util.RequestUtils;
import com.tornefen.core.util.UrlConfig;
import com.tornefen.http.ClientManager;
import com.tornefen.http.CommonResponse;
import com.jiahuaandroid.basetools.utils.ACache;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class FoucsModelImpl implements FoucsContract.FoucsModel {

    @ForApplication("Application")
    @Inject
    protected CoreApplication application;

    @Inject
    public FoucsModelImpl() {
    }

    @Override
    public Observable<CommonResponse<Integer>> fetchFollowCount(FollowQuery followQuery) {
        // A client and an API instance are requested on each call, and the Observable is returned
        // for the presenter to schedule and subscribe.
        return ClientManager.getClient(UrlConfig.getApiUrl()).create(ImApi.class)
                           .getUnreadFollowMessageCount(
                                   RequestUtils.toParams(
                                           followQuery
                                   )
                           );
    }

    // Returns the previously stored time (or now if none) and stores the current time
    @Override
    public Long getLastDate() {
        long lastDate;
        try {
            // Example: if the stored value is 1000, the method returns 1000 and then stores the
            // current time.
            lastDate = Long.parseLong(ACache.get(application).getAsString("lastData"));
        } catch (Exception e) {
            // Any failure, including a missing entry that gives parseLong a null, falls back to
            // the current time, so the first check asks about the span starting now.
            lastDate = System.currentTimeMillis();
        }
        // The write happens whether or not the read succeeded, so two quick calls in a row return
        // the first call's write time.
        ACache.get(application).put("lastData", String.valueOf(System.currentTimeMillis()));
        return lastDate;
    }

    @Override
    public Observable<CommonResponse<List<FriendNumberDTO>>> fetchFriendNumbers() {
        // Takes no parameters; the counts for all statuses come back in one list.
        return ClientManager.getClient(UrlConfig.getApiUrl()).create(ImApi.class)
                           .getFriendNumbers();
    }
}

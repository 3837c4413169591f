/*
 * Sets the model of a RecordDetailsEditPresenterImpl by passing the model Provider to the shared
 * base presenter injector. injectMembers forwards to injectFields, which throws
 * NullPointerException for a null instance before anything is injected. create() wraps a provider
 * in a new injector.
 */
package com.tornefen.crm.ui.activity.recorddetailsedit;

import com.tornefen.crm.base.mvp.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecordDetailsEditPresenterImpl_MembersInjector  implements MembersInjector<RecordDetailsEditPresenterImpl> {

    private final Provider<RecordDetailsEditModel> modelProvider;

    @Override
    public void injectMembers(RecordDetailsEditPresenterImpl instance) {
        injectFields(instance);
    }

    public RecordDetailsEditPresenterImpl_MembersInjector(Provider<RecordDetailsEditModel> modelProvider) {
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    public static MembersInjector<RecordDetailsEditPresenterImpl> create(Provider<RecordDetailsEditModel> modelProvider) {
        return new RecordDetailsEditPresenterImpl_MembersInjector(modelProvider);
    }

    public void injectFields(RecordDetailsEditPresenterImpl instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }

        // The model field lives in the base presenter, so its injector sets it here from the
        // provider.
        BasePresenter_MembersInjector.injectModel(instance, modelProvider);
    }
}

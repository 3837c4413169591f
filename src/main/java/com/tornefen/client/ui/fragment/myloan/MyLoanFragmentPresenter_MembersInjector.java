/*
 * Fills in a MyLoanFragmentPresenter's model by handing the instance and a provider of
 * MyLoanModelImpl to BasePresenterInjector.injectModel.
 */
package com.tornefen.client.ui.fragment.myloan;

import com.tornefen.client.base.mvp.BasePresenterInjector;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class MyLoanFragmentPresenter_MembersInjector  implements MembersInjector<MyLoanFragmentPresenter> {
    private final Provider<MyLoanModelImpl> modelProvider;

    public MyLoanFragmentPresenter_MembersInjector(Provider<MyLoanModelImpl> modelProvider) {
        // Checked only when Java assertions are enabled; otherwise a null provider passes this
        // point.
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    public static MembersInjector<MyLoanFragmentPresenter> create(Provider<MyLoanModelImpl> modelProvider) {
        return new MyLoanFragmentPresenter_MembersInjector(modelProvider);
    }

    @Override
    public void injectMembers(MyLoanFragmentPresenter instance) {
        // A null instance fails at once with a NullPointerException, before the provider is used.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BasePresenterInjector.injectModel(instance, modelProvider);
    }
}

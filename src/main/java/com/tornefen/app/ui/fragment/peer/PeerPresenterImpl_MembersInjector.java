/*
 * Injects the model into a PeerPresenterImpl. After rejecting a null instance, it delegates to a
 * shared presenter helper together with the model provider.
 */
package com.tornefen.app.ui.fragment.peer;

import com.tornefen.app.base.mvp.BasePresenterMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PeerPresenterImpl_MembersInjector implements MembersInjector<PeerPresenterImpl> {
	  private final Provider<PeerModelImpl> modelProvider;
	
	  public PeerPresenterImpl_MembersInjector(Provider<PeerModelImpl> modelProvider) {
	    // This check only runs when Java assertions are enabled.
	    assert modelProvider != null;
	    this.modelProvider = modelProvider;
	  }
	
	  public static MembersInjector<PeerPresenterImpl> create(
	      Provider<PeerModelImpl> modelProvider) {
	    return new PeerPresenterImpl_MembersInjector(modelProvider);
	  }
	
	  @Override
	  public void injectMembers(PeerPresenterImpl instance) {
	    if (instance == null) {
	      throw new NullPointerException("Cannot inject members into a null reference");
	    }
	    // The provider is passed on unresolved, so the helper chooses when to call get.
	    BasePresenterMembersInjector.injectModel(instance, modelProvider);
	  }
	}

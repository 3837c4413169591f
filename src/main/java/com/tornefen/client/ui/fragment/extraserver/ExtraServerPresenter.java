/*
 * Hands the extra-server view its home URL by asking the injected model for the create-index URL.
 */
package com.tornefen.client.ui.fragment.extraserver;

import com.tornefen.client.base.mvp.FragmentPresenter;

import javax.inject.Inject;

public class ExtraServerPresenter extends FragmentPresenter<ExtraServerContract.ExtraServerView,ExtraServerModelImpl> implements ExtraServerContract.HomeUrlProvider {

  @Inject
  public ExtraServerPresenter() {
  }

  @Override
  public String getHomeUrl() {
    // Relies on the model having been injected first; otherwise model is still unset here.
    return model.getCreateIndexUrl();
  }
}

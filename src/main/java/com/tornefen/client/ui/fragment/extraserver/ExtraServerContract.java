/*
 * Declares the roles of the extra-server screen: the view, a model that supplies a create-index
 * URL, and a provider of the home URL that the presenter fills from that model.
 */
package com.tornefen.client.ui.fragment.extraserver;

import com.tornefen.client.base.mvp.FragmentView;
import com.tornefen.client.base.mvp.Model;

public interface ExtraServerContract {


    interface ExtraServerView extends FragmentView {

    }

    interface ExtraServerModel extends Model{
        String getCreateIndexUrl();
    }

    interface HomeUrlProvider {
        String getHomeUrl();
    }
}

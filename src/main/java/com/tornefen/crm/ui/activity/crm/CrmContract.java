/*
 * Empty MVP contract for the CRM hub: the view, presenter and repository add nothing to their base
 * types.
 */
package com.tornefen.crm.ui.activity.crm;

import com.tornefen.crm.base.mvp.ActivityView;
import com.tornefen.crm.base.mvp.Model;

public interface CrmContract {

    interface View extends ActivityView {
    }

    interface Presenter {
    }

    interface Repository extends Model {
    }
}

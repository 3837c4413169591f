/*
 * Declares the help screen's roles. The view shows a list of HelpDTO, and the model fetches that
 * list for a HelpQuery as an Observable of CommonResponse. The listener loads the help list for a
 * given help type.
 */
package com.tornefen.client.ui.fragment.help;

import com.tornefen.basic.client.dto.HelpDTO;
import com.tornefen.basic.client.query.HelpQuery;
import com.tornefen.client.base.mvp.FragmentView;
import com.tornefen.client.base.mvp.Model;
import com.tornefen.http.CommonResponse;

import io.reactivex.Observable;

import java.math.BigInteger;
import java.util.List;

public interface HelpContract {


    interface HelpView extends FragmentView {
        void showHelpList(List<HelpDTO> helpDTOList);
    }

    interface HelpModel extends Model {

        /**
         * The list arrives wrapped in CommonResponse; callers unwrap it with getData.
         */
        Observable<CommonResponse<List<HelpDTO>>> fetchHelpList(HelpQuery query);

    }



    interface HelpTypeListener {

        /**
         * Loads the help entries for the given type; results are delivered to the view through
         * showHelpList.
         */
        void loadHelpList(BigInteger helpType);
    }

}

/*
 * Reads the guide page resource ids from one of two resource arrays, chosen by a flag cached under
 * "audit".
 */
package com.tornefen.auth.ui.activity.guide;

import android.content.res.TypedArray;

import com.tornefen.auth.R;
import com.tornefen.core.CoreApplication;
import com.tornefen.core.di.ForApplication;
import com.jiahuaandroid.basetools.utils.ACache;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class GuideModel implements GuideContract.Model{

    @Inject
    @ForApplication("Application")
    protected CoreApplication application;

    @Inject
    public GuideModel() {
    }

    @Override
    public List<Integer> getGuides() {
        TypedArray ids;

        // Only the exact string "1" selects the audit array. A missing entry or any other value
        // falls back to the normal guides, and "1".equals handles a null without a separate check.
        if("1".equals(ACache.get(application).getAsString("audit"))){
            ids = application.getResources().obtainTypedArray(R.array.auth_audit_guides);
        }else{
            ids = application.getResources().obtainTypedArray(R.array.auth_guides);
        }
        List<Integer> guideIds = new ArrayList<>();
        for (int i = 0; i < ids.length(); i++) {
            // An entry that is not a resource reference is stored as 0, so a three-entry array
            // always yields three ids.
            guideIds.add(ids.getResourceId(i, 0));
        }
        ids.recycle();

        return guideIds;
    }
}

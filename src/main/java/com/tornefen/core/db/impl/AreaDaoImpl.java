/*
 * Exposes the session's AreaDao through IAreaDao for bulk saving areas, clearing the table and
 * loading one area by id.
 */
package com.tornefen.core.db.impl;

import com.tornefen.core.db.IAreaDao;
import com.tornefen.core.db.entity.Area;
import com.tornefen.core.db.generated.AreaDao;
import com.tornefen.core.db.generated.DaoSession;

import java.util.List;

import javax.inject.Inject;

public class AreaDaoImpl implements IAreaDao {

    private AreaDao mDao;

    @Inject
    public AreaDaoImpl(DaoSession daoSession) {
        mDao = daoSession.getAreaDao();
    }

    @Override
    public void saveAreaLists(List<Area> areaLists) {
        if(areaLists!=null&&!areaLists.isEmpty()){
            // All inserts share one session transaction; a null or empty list skips the
            // transaction entirely.
            mDao.getSession().runInTx(() -> {
                for(Area area:areaLists){
                    mDao.insertOrReplace(area);
                }
            });
        }
    }

    @Override
    public void deleteAll() {
        mDao.deleteAll();
    }

    @Override
    public Area loadAreaById(Long areaId) {
        return mDao.load(areaId);
    }
}

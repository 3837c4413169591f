/*
 * Delegates IMapSearchRecordDao calls to the session's MapSearchRecordDao: store or replace a
 * record, delete one, list all.
 */
package com.tornefen.core.db.impl;

import com.tornefen.core.db.IMapSearchRecordDao;
import com.tornefen.core.db.entity.MapSearchRecord;
import com.tornefen.core.db.generated.DaoSession;
import com.tornefen.core.db.generated.MapSearchRecordDao;

import java.util.List;

import javax.inject.Inject;

public class MapSearchRecordDaoImpl implements IMapSearchRecordDao {

    private MapSearchRecordDao mDao;

    @Inject
    public MapSearchRecordDaoImpl(DaoSession daoSession) {
        mDao = daoSession.getMapSearchRecordDao();
    }

    @Override
    public void insertOrReplace(MapSearchRecord mapSearchRecord) {
        mDao.insertOrReplace(mapSearchRecord);
    }

    @Override
    public void deleteByRecord(MapSearchRecord mapSearchRecord) {
        mDao.delete(mapSearchRecord);
    }

    @Override
    public List<MapSearchRecord> selectAllRecords() {
       // Sorted descending on the CreateTime column, so the largest stored value comes first; with
       // no limit, the whole table is returned.
       return mDao.queryBuilder().orderDesc(MapSearchRecordDao.Properties.CreateTime).build().list();
    }
}

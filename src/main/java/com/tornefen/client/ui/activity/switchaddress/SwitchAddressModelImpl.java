/*
 * Stores map search history through the injected record DAO. Each insert builds a record with the
 * keyword, the city and the current time in milliseconds and passes it to insertOrReplace; delete
 * and list calls go straight to the DAO.
 */
package com.tornefen.client.ui.activity.switchaddress;

import com.tornefen.core.db.entity.MapSearchRecord;
import com.tornefen.core.db.impl.MapSearchRecordDaoImpl;

import java.util.List;

import javax.inject.Inject;

public class SwitchAddressModelImpl implements SwitchAddressContract.SwitchAddressModelContract {

    /**
     * Filled by field injection after the constructor runs, so it is still null inside the
     * constructor.
     */
    @Inject protected MapSearchRecordDaoImpl recordDao;

    @Inject public SwitchAddressModelImpl() {}

    @Override
    public void insertRecord(String searchStr, String city) {
        MapSearchRecord record = new MapSearchRecord();
        record.setSearchStr(searchStr);
        record.setCity(city);
        record.setCreateTime(System.currentTimeMillis());
        recordDao.insertOrReplace(record);
    }

    @Override
    public void deleteRecord(MapSearchRecord record) {
        recordDao.deleteByRecord(record);
    }

    @Override
    public List<MapSearchRecord> loadAllRecords() {
        return recordDao.selectAllRecords();
    }
}

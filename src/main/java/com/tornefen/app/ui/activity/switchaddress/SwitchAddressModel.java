/*
 * Keeps search history through the injected DAO. Each save builds a MapSearchRecord from the
 * keyword and city, stamped with the current time, while loads and deletes go straight to the DAO.
 */
package com.tornefen.app.ui.activity.switchaddress;

import com.tornefen.core.db.entity.MapSearchRecord;
import com.tornefen.core.db.impl.MapSearchRecordDaoImpl;

import java.util.List;

import javax.inject.Inject;

public class SwitchAddressModel implements SwitchAddressContract.SwitchAddressModelContract {

	@Inject
	protected MapSearchRecordDaoImpl recordDao;
	
	@Inject
	public SwitchAddressModel() {
	}
	
	@Override
	public void saveRecord(String searchStr,String city) {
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
	public List<MapSearchRecord> loadRecords() {
		return recordDao.selectAllRecords();
	}
}

package com.tornefen.core.db;

import com.tornefen.core.db.entity.MapSearchRecord;

import java.util.List;

/**
 * Storage of MapSearchRecord rows; implemented by MapSearchRecordDaoImpl on the greenDAO session.
 */
public interface IMapSearchRecordDao {

    void insertOrReplace(MapSearchRecord mapSearchRecord);

    void deleteByRecord(MapSearchRecord mapSearchRecord);

    List<MapSearchRecord> selectAllRecords();
}

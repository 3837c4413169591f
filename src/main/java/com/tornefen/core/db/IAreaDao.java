package com.tornefen.core.db;

import com.tornefen.core.db.entity.Area;

import java.util.List;

/**
 * Storage of Area rows; implemented by AreaDaoImpl on the greenDAO session.
 */
public interface IAreaDao {

    void saveAreaLists(List<Area> areaLists);

    void deleteAll();

    Area loadAreaById(Long areaId);
}

package com.tornefen.core.db.entity;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A province, city or district (pId: the parent area, 0 for a province), as coreArea.json and coreCity.json list them and the AREA table keeps them.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class Area {
    private Long areaId;
    private Long pId;
    private String areaName;

    /** The name, as the area wheels show it. */
    @Override
    public String toString() {
        return areaName;
    }
}

package com.tornefen.core.db.entity;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * One address search on the map screen: the text, its city and when it was made.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class MapSearchRecord {
    private Long id;
    private String searchStr;
    private String city;
    private long createTime;
}

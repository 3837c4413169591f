package com.tornefen.http;

import java.util.List;

import lombok.Data;

/**
 * A page of a list: {"rows":[...],"total":n,"pageNo":n}.
 */
@Data
public class Rows<T> {
    /**
     * rows is null, not an empty list, when the JSON has no rows.
     */
    private List<T> rows;
    private int total;
    private int pageNo;
}

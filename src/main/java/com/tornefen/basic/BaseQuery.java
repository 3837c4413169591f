package com.tornefen.basic;

import java.io.Serializable;

import lombok.Data;

/**
 * The base of every query the app sends; RequestUtils turns its fields into the request's
 * parameters.
 */
@Data
public class BaseQuery implements Serializable {
}

package com.tornefen.basic;

import java.io.Serializable;

import lombok.Data;

/**
 * The base of every DTO the server answers with.
 */
@Data
public class BaseDTO implements Serializable {
}

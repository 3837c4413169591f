package com.tornefen.auth.base.mvp;

/**
 * mvp 框架中的model层
 */

public interface BaseModel {
}

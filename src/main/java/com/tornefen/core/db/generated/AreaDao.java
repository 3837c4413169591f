package com.tornefen.core.db.generated;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.tornefen.core.db.entity.Area;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "AREA", in the form greenDAO generates.
 */
public class AreaDao extends AbstractDao<Area, Long> {

    public static final String TABLENAME = "AREA";

    /**
     * Properties of entity Area.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property AreaId = new Property(0, Long.class, "areaId", true, "_id");
        public final static Property PId = new Property(1, Long.class, "pId", false, "P_ID");
        public final static Property AreaName = new Property(2, String.class, "areaName", false, "AREA_NAME");
    }

    public AreaDao(DaoConfig config) {
        super(config);
    }

    public AreaDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"AREA\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: areaId
                "\"P_ID\" INTEGER ," + // 1: pId
                "\"AREA_NAME\" TEXT);"); // 2: areaName
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"AREA\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Area entity) {
        stmt.clearBindings();
 
        Long areaId = entity.getAreaId();
        if (areaId != null) {
            stmt.bindLong(1, areaId);
        }
 
        Long pId = entity.getPId();
        if (pId != null) {
            stmt.bindLong(2, pId);
        }
 
        String areaName = entity.getAreaName();
        if (areaName != null) {
            stmt.bindString(3, areaName);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Area entity) {
        stmt.clearBindings();
 
        Long areaId = entity.getAreaId();
        if (areaId != null) {
            stmt.bindLong(1, areaId);
        }
 
        Long pId = entity.getPId();
        if (pId != null) {
            stmt.bindLong(2, pId);
        }
 
        String areaName = entity.getAreaName();
        if (areaName != null) {
            stmt.bindString(3, areaName);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Area readEntity(Cursor cursor, int offset) {
        Area entity = new Area( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // areaId
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // pId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // areaName
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Area entity, int offset) {
        entity.setAreaId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setAreaName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }

    @Override
    protected final Long updateKeyAfterInsert(Area entity, long rowId) {
        entity.setAreaId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Area entity) {
        if(entity != null) {
            return entity.getAreaId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Area entity) {
        return entity.getAreaId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}

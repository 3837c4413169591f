/*
 * Maps the User entity to and from the single USER table for greenDAO's AbstractDao, keyed by the
 * String userId. Properties gives each of the 27 fields an ordinal. That ordinal is its column
 * position in createTable and its cursor offset in both readEntity methods, and ordinal plus one
 * is its parameter index in both bindValues methods, so these places must change together.
 * bindValues writes an entity into a prepared statement, readEntity builds or refills an entity
 * from a cursor row, and the key methods let AbstractDao track entities by userId rather than by
 * SQLite rowid.
 */
package com.tornefen.core.db.generated;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.tornefen.core.db.entity.User;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "USER", in the form greenDAO generates.
 */
public class UserDao extends AbstractDao<User, String> {

    /**
     * The same name is written literally as "USER" in createTable and dropTable, so renaming the
     * table means changing all three.
     */
    public static final String TABLENAME = "USER";

    /**
     * Properties of entity User.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Arguments are ordinal, Java type, field name, primary-key flag and column name. Only
         * UserId has the flag set, matching USER_ID TEXT PRIMARY KEY NOT NULL.
         */
        public final static Property UserId = new Property(0, String.class, "userId", true, "USER_ID");
        public final static Property Token = new Property(1, String.class, "token", false, "TOKEN");
        public final static Property Rtoken = new Property(2, String.class, "rtoken", false, "RTOKEN");
        public final static Property UserName = new Property(3, String.class, "userName", false, "USER_NAME");
        public final static Property Mobile = new Property(4, String.class, "mobile", false, "MOBILE");
        public final static Property UserType = new Property(5, String.class, "userType", false, "USER_TYPE");
        public final static Property HeadImgUrl = new Property(6, String.class, "headImgUrl", false, "HEAD_IMG_URL");
        public final static Property IdCard = new Property(7, String.class, "idCard", false, "ID_CARD");
        public final static Property IdCardImgs = new Property(8, String.class, "idCardImgs", false, "ID_CARD_IMGS");
        public final static Property OrtherImgs = new Property(9, String.class, "ortherImgs", false, "ORTHER_IMGS");
        /**
         * Integer and Long properties are stored in INTEGER columns and Double ones in REAL
         * columns. The Java type chosen here decides whether a value is read back with getInt,
         * getLong or getDouble.
         */
        public final static Property CompanyId = new Property(10, Integer.class, "companyId", false, "COMPANY_ID");
        public final static Property CompanyName = new Property(11, String.class, "companyName", false, "COMPANY_NAME");
        public final static Property ProId = new Property(12, Long.class, "proId", false, "PRO_ID");
        public final static Property CityId = new Property(13, Long.class, "cityId", false, "CITY_ID");
        public final static Property AreaId = new Property(14, Long.class, "areaId", false, "AREA_ID");
        public final static Property ProStr = new Property(15, String.class, "proStr", false, "PRO_STR");
        public final static Property CityStr = new Property(16, String.class, "cityStr", false, "CITY_STR");
        public final static Property AreaStr = new Property(17, String.class, "areaStr", false, "AREA_STR");
        public final static Property AuthStatus = new Property(18, String.class, "authStatus", false, "AUTH_STATUS");
        public final static Property CreditScore = new Property(19, Double.class, "creditScore", false, "CREDIT_SCORE");
        public final static Property ExcessRatio = new Property(20, Double.class, "excessRatio", false, "EXCESS_RATIO");
        public final static Property EvaluateTime = new Property(21, Long.class, "evaluateTime", false, "EVALUATE_TIME");
        public final static Property CrmVipEndTimes = new Property(22, Long.class, "crmVipEndTimes", false, "CRM_VIP_END_TIMES");
        public final static Property VipStatus = new Property(23, Integer.class, "vipStatus", false, "VIP_STATUS");
        public final static Property Remark = new Property(24, String.class, "remark", false, "REMARK");
        public final static Property SelfIntroduction = new Property(25, String.class, "selfIntroduction", false, "SELF_INTRODUCTION");
        /**
         * The last ordinal is 26. A new field would take ordinal 27, be the 28th column in
         * createTable, and bind at parameter 28.
         */
        public final static Property IsCautionMoney = new Property(26, Integer.class, "isCautionMoney", false, "IS_CAUTION_MONEY");
    }

    /**
     * Used without a session. The two-argument form below also links the DAO to its DaoSession.
     */
    public UserDao(DaoConfig config) {
        super(config);
    }

    public UserDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement begins CREATE TABLE IF NOT EXISTS "USER" and does
        // nothing when the table exists. With false it fails on an existing table.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The trailing comments give each column's ordinal and field, and they must stay in line
        // with Properties.
        db.execSQL("CREATE TABLE " + constraint + "\"USER\" (" + //
                "\"USER_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: userId
                "\"TOKEN\" TEXT ," + // 1: token
                "\"RTOKEN\" TEXT ," + // 2: rtoken
                "\"USER_NAME\" TEXT ," + // 3: userName
                "\"MOBILE\" TEXT ," + // 4: mobile
                "\"USER_TYPE\" TEXT ," + // 5: userType
                "\"HEAD_IMG_URL\" TEXT ," + // 6: headImgUrl
                "\"ID_CARD\" TEXT ," + // 7: idCard
                "\"ID_CARD_IMGS\" TEXT ," + // 8: idCardImgs
                "\"ORTHER_IMGS\" TEXT ," + // 9: ortherImgs
                "\"COMPANY_ID\" INTEGER ," + // 10: companyId
                "\"COMPANY_NAME\" TEXT ," + // 11: companyName
                "\"PRO_ID\" INTEGER ," + // 12: proId
                "\"CITY_ID\" INTEGER ," + // 13: cityId
                "\"AREA_ID\" INTEGER ," + // 14: areaId
                "\"PRO_STR\" TEXT ," + // 15: proStr
                "\"CITY_STR\" TEXT ," + // 16: cityStr
                "\"AREA_STR\" TEXT ," + // 17: areaStr
                "\"AUTH_STATUS\" TEXT ," + // 18: authStatus
                "\"CREDIT_SCORE\" REAL ," + // 19: creditScore
                "\"EXCESS_RATIO\" REAL ," + // 20: excessRatio
                "\"EVALUATE_TIME\" INTEGER ," + // 21: evaluateTime
                "\"CRM_VIP_END_TIMES\" INTEGER ," + // 22: crmVipEndTimes
                "\"VIP_STATUS\" INTEGER ," + // 23: vipStatus
                "\"REMARK\" TEXT ," + // 24: remark
                "\"SELF_INTRODUCTION\" TEXT ," + // 25: selfIntroduction
                "\"IS_CAUTION_MONEY\" INTEGER);"); // 26: isCautionMoney
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists false gives DROP TABLE "USER", which fails when the table is missing. True
        // gives DROP TABLE IF EXISTS "USER".
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, User entity) {
        // The statement is reused across entities. Clearing first resets every parameter to NULL,
        // so a field that is null now is not written with the value bound for the previous entity.
        stmt.clearBindings();
 
        // Parameter indexes are 1-based, so ordinal 0 goes to parameter 1. USER_ID is NOT NULL, so
        // a User without a userId leaves this parameter NULL and cannot be stored.
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(1, userId);
        }
 
        // Every field follows the same pattern: it is bound when non-null and otherwise left NULL
        // by clearBindings.
        String token = entity.getToken();
        if (token != null) {
            stmt.bindString(2, token);
        }
 
        String rtoken = entity.getRtoken();
        if (rtoken != null) {
            stmt.bindString(3, rtoken);
        }
 
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(4, userName);
        }
 
        // For example, a User with a null mobile leaves parameter 5 unbound, and the MOBILE column
        // is written as NULL.
        String mobile = entity.getMobile();
        if (mobile != null) {
            stmt.bindString(5, mobile);
        }
 
        String userType = entity.getUserType();
        if (userType != null) {
            stmt.bindString(6, userType);
        }
 
        String headImgUrl = entity.getHeadImgUrl();
        if (headImgUrl != null) {
            stmt.bindString(7, headImgUrl);
        }
 
        String idCard = entity.getIdCard();
        if (idCard != null) {
            stmt.bindString(8, idCard);
        }
 
        String idCardImgs = entity.getIdCardImgs();
        if (idCardImgs != null) {
            stmt.bindString(9, idCardImgs);
        }
 
        String ortherImgs = entity.getOrtherImgs();
        if (ortherImgs != null) {
            stmt.bindString(10, ortherImgs);
        }
 
        // companyId is an Integer widened to long for bindLong; readEntity takes it back with
        // getInt.
        Integer companyId = entity.getCompanyId();
        if (companyId != null) {
            stmt.bindLong(11, companyId);
        }
 
        String companyName = entity.getCompanyName();
        if (companyName != null) {
            stmt.bindString(12, companyName);
        }
 
        Long proId = entity.getProId();
        if (proId != null) {
            stmt.bindLong(13, proId);
        }
 
        Long cityId = entity.getCityId();
        if (cityId != null) {
            stmt.bindLong(14, cityId);
        }
 
        Long areaId = entity.getAreaId();
        if (areaId != null) {
            stmt.bindLong(15, areaId);
        }
 
        String proStr = entity.getProStr();
        if (proStr != null) {
            stmt.bindString(16, proStr);
        }
 
        String cityStr = entity.getCityStr();
        if (cityStr != null) {
            stmt.bindString(17, cityStr);
        }
 
        String areaStr = entity.getAreaStr();
        if (areaStr != null) {
            stmt.bindString(18, areaStr);
        }
 
        // authStatus is kept as text, and MyFragment later turns this string into an AuthEnum
        // title.
        String authStatus = entity.getAuthStatus();
        if (authStatus != null) {
            stmt.bindString(19, authStatus);
        }
 
        // Doubles go through bindDouble into REAL columns, so a null credit score is stored as
        // NULL, not 0.
        Double creditScore = entity.getCreditScore();
        if (creditScore != null) {
            stmt.bindDouble(20, creditScore);
        }
 
        Double excessRatio = entity.getExcessRatio();
        if (excessRatio != null) {
            stmt.bindDouble(21, excessRatio);
        }
 
        // Long values such as evaluateTime are bound exactly as held, with no conversion here.
        Long evaluateTime = entity.getEvaluateTime();
        if (evaluateTime != null) {
            stmt.bindLong(22, evaluateTime);
        }
 
        Long crmVipEndTimes = entity.getCrmVipEndTimes();
        if (crmVipEndTimes != null) {
            stmt.bindLong(23, crmVipEndTimes);
        }
 
        Integer vipStatus = entity.getVipStatus();
        if (vipStatus != null) {
            stmt.bindLong(24, vipStatus);
        }
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(25, remark);
        }
 
        String selfIntroduction = entity.getSelfIntroduction();
        if (selfIntroduction != null) {
            stmt.bindString(26, selfIntroduction);
        }

        // isCautionMoney has ordinal 26 and so parameter 27, the last of the 27 columns.
        Integer isCautionMoney = entity.getIsCautionMoney();
        if (isCautionMoney != null) {
            stmt.bindLong(27, isCautionMoney);
        }
    }

    /**
     * Does the same binding as the DatabaseStatement overload, but for a raw Android
     * SQLiteStatement. The two must keep identical indexes and null handling, or a field would
     * land in a different column depending on which statement type is in use.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, User entity) {
        stmt.clearBindings();
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(1, userId);
        }
 
        String token = entity.getToken();
        if (token != null) {
            stmt.bindString(2, token);
        }
 
        String rtoken = entity.getRtoken();
        if (rtoken != null) {
            stmt.bindString(3, rtoken);
        }
 
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(4, userName);
        }
 
        String mobile = entity.getMobile();
        if (mobile != null) {
            stmt.bindString(5, mobile);
        }
 
        String userType = entity.getUserType();
        if (userType != null) {
            stmt.bindString(6, userType);
        }
 
        String headImgUrl = entity.getHeadImgUrl();
        if (headImgUrl != null) {
            stmt.bindString(7, headImgUrl);
        }
 
        String idCard = entity.getIdCard();
        if (idCard != null) {
            stmt.bindString(8, idCard);
        }
 
        String idCardImgs = entity.getIdCardImgs();
        if (idCardImgs != null) {
            stmt.bindString(9, idCardImgs);
        }
 
        String ortherImgs = entity.getOrtherImgs();
        if (ortherImgs != null) {
            stmt.bindString(10, ortherImgs);
        }
 
        Integer companyId = entity.getCompanyId();
        if (companyId != null) {
            stmt.bindLong(11, companyId);
        }
 
        String companyName = entity.getCompanyName();
        if (companyName != null) {
            stmt.bindString(12, companyName);
        }
 
        Long proId = entity.getProId();
        if (proId != null) {
            stmt.bindLong(13, proId);
        }
 
        Long cityId = entity.getCityId();
        if (cityId != null) {
            stmt.bindLong(14, cityId);
        }
 
        Long areaId = entity.getAreaId();
        if (areaId != null) {
            stmt.bindLong(15, areaId);
        }
 
        String proStr = entity.getProStr();
        if (proStr != null) {
            stmt.bindString(16, proStr);
        }
 
        String cityStr = entity.getCityStr();
        if (cityStr != null) {
            stmt.bindString(17, cityStr);
        }
 
        String areaStr = entity.getAreaStr();
        if (areaStr != null) {
            stmt.bindString(18, areaStr);
        }
 
        String authStatus = entity.getAuthStatus();
        if (authStatus != null) {
            // Ordinal 18 maps to parameter 19 here too, as in the other overload.
            stmt.bindString(19, authStatus);
        }
 
        Double creditScore = entity.getCreditScore();
        if (creditScore != null) {
            stmt.bindDouble(20, creditScore);
        }
 
        Double excessRatio = entity.getExcessRatio();
        if (excessRatio != null) {
            stmt.bindDouble(21, excessRatio);
        }
 
        Long evaluateTime = entity.getEvaluateTime();
        if (evaluateTime != null) {
            stmt.bindLong(22, evaluateTime);
        }
 
        Long crmVipEndTimes = entity.getCrmVipEndTimes();
        if (crmVipEndTimes != null) {
            stmt.bindLong(23, crmVipEndTimes);
        }
 
        Integer vipStatus = entity.getVipStatus();
        if (vipStatus != null) {
            stmt.bindLong(24, vipStatus);
        }
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(25, remark);
        }
 
        String selfIntroduction = entity.getSelfIntroduction();
        if (selfIntroduction != null) {
            stmt.bindString(26, selfIntroduction);
        }

        Integer isCautionMoney = entity.getIsCautionMoney();
        if (isCautionMoney != null) {
            stmt.bindLong(27, isCautionMoney);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the first column, so it is read at offset + 0. offset is where this entity's
        // columns start in the cursor: 0 for a plain query, or a later index when they follow
        // other columns in a joined row.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public User readEntity(Cursor cursor, int offset) {
        // Arguments must follow the constructor's field order, which equals the column order 0 to
        // 26. Each isNull check keeps an SQL NULL as a Java null instead of reading a number or a
        // string out of it.
        User entity = new User( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // userId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // token
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // rtoken
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // userName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // mobile
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // userType
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // headImgUrl
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // idCard
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // idCardImgs
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // ortherImgs
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10), // companyId
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // companyName
            cursor.isNull(offset + 12) ? null : cursor.getLong(offset + 12), // proId
            cursor.isNull(offset + 13) ? null : cursor.getLong(offset + 13), // cityId
            cursor.isNull(offset + 14) ? null : cursor.getLong(offset + 14), // areaId
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // proStr
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // cityStr
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // areaStr
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // authStatus
            cursor.isNull(offset + 19) ? null : cursor.getDouble(offset + 19), // creditScore
            cursor.isNull(offset + 20) ? null : cursor.getDouble(offset + 20), // excessRatio
            cursor.isNull(offset + 21) ? null : cursor.getLong(offset + 21), // evaluateTime
            cursor.isNull(offset + 22) ? null : cursor.getLong(offset + 22), // crmVipEndTimes
            cursor.isNull(offset + 23) ? null : cursor.getInt(offset + 23), // vipStatus
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // remark
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // selfIntroduction
            cursor.isNull(offset + 26) ? null : cursor.getInt(offset + 26) // isCautionMoney
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, User entity, int offset) {
        // Refills an existing User from the row, overwriting every field including userId. A NULL
        // column sets the field to null rather than keeping its old value.
        entity.setUserId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setToken(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setRtoken(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUserName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setMobile(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setUserType(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setHeadImgUrl(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setIdCard(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setIdCardImgs(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setOrtherImgs(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        // companyId and vipStatus are read with getInt to match their Integer properties, while
        // proId and the other Long fields use getLong.
        entity.setCompanyId(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
        entity.setCompanyName(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setProId(cursor.isNull(offset + 12) ? null : cursor.getLong(offset + 12));
        entity.setCityId(cursor.isNull(offset + 13) ? null : cursor.getLong(offset + 13));
        entity.setAreaId(cursor.isNull(offset + 14) ? null : cursor.getLong(offset + 14));
        entity.setProStr(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setCityStr(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setAreaStr(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setAuthStatus(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        // creditScore and excessRatio come back through getDouble from their REAL columns.
        entity.setCreditScore(cursor.isNull(offset + 19) ? null : cursor.getDouble(offset + 19));
        entity.setExcessRatio(cursor.isNull(offset + 20) ? null : cursor.getDouble(offset + 20));
        entity.setEvaluateTime(cursor.isNull(offset + 21) ? null : cursor.getLong(offset + 21));
        entity.setCrmVipEndTimes(cursor.isNull(offset + 22) ? null : cursor.getLong(offset + 22));
        entity.setVipStatus(cursor.isNull(offset + 23) ? null : cursor.getInt(offset + 23));
        entity.setRemark(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setSelfIntroduction(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setIsCautionMoney(cursor.isNull(offset + 26) ? null : cursor.getInt(offset + 26));
     }

    @Override
    protected final String updateKeyAfterInsert(User entity, long rowId) {
        // The key is the entity's own userId, not SQLite's rowid, so rowId is ignored and the id
        // already on the entity is returned.
        return entity.getUserId();
    }

    @Override
    public String getKey(User entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getUserId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(User entity) {
        // True only when userId is set. Unlike getKey, this reads the entity without a null check,
        // so it expects a non-null User.
        return entity.getUserId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returns true, telling AbstractDao that User's fields can be set after creation, as the
        // refilling readEntity does.
        return true;
    }

}

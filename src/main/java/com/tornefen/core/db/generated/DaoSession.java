package com.tornefen.core.db.generated;

import com.tornefen.core.db.entity.Area;
import com.tornefen.core.db.entity.MapSearchRecord;
import com.tornefen.core.db.entity.Notification;
import com.tornefen.core.db.entity.User;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * The session of the app's database: one DAO for each entity, in the form greenDAO generates.
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig areaDaoConfig;
    private final DaoConfig mapSearchRecordDaoConfig;
    private final DaoConfig notificationDaoConfig;
    private final DaoConfig userDaoConfig;

    private final AreaDao areaDao;
    private final MapSearchRecordDao mapSearchRecordDao;
    private final NotificationDao notificationDao;
    private final UserDao userDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        areaDaoConfig = daoConfigMap.get(AreaDao.class).clone();
        areaDaoConfig.initIdentityScope(type);

        mapSearchRecordDaoConfig = daoConfigMap.get(MapSearchRecordDao.class).clone();
        mapSearchRecordDaoConfig.initIdentityScope(type);

        notificationDaoConfig = daoConfigMap.get(NotificationDao.class).clone();
        notificationDaoConfig.initIdentityScope(type);

        userDaoConfig = daoConfigMap.get(UserDao.class).clone();
        userDaoConfig.initIdentityScope(type);

        areaDao = new AreaDao(areaDaoConfig, this);
        mapSearchRecordDao = new MapSearchRecordDao(mapSearchRecordDaoConfig, this);
        notificationDao = new NotificationDao(notificationDaoConfig, this);
        userDao = new UserDao(userDaoConfig, this);

        registerDao(Area.class, areaDao);
        registerDao(MapSearchRecord.class, mapSearchRecordDao);
        registerDao(Notification.class, notificationDao);
        registerDao(User.class, userDao);
    }

    public void clear() {
        areaDaoConfig.clearIdentityScope();
        mapSearchRecordDaoConfig.clearIdentityScope();
        notificationDaoConfig.clearIdentityScope();
        userDaoConfig.clearIdentityScope();
    }

    public AreaDao getAreaDao() {
        return areaDao;
    }

    public MapSearchRecordDao getMapSearchRecordDao() {
        return mapSearchRecordDao;
    }

    public NotificationDao getNotificationDao() {
        return notificationDao;
    }

    public UserDao getUserDao() {
        return userDao;
    }
}

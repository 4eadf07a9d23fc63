/*
 * Builds and holds one DAO for each of six entity types over a single database, and registers each
 * under its entity class so the session's generic calls can find it. Each DAO gets its own clone
 * of the shared config, so the identity scope it creates caches entities for this session only.
 * clear empties all six caches without touching the database.
 */
package com.dallatec.thinkbridge.privatebridge.pojo.greendaobean;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * {@inheritDoc}
 * 
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Kept so that clear can reach each DAO's identity scope after construction.
     */
    private final DaoConfig areaBeanDaoConfig;
    private final DaoConfig homeVisitedBeanDaoConfig;
    private final DaoConfig infoMationReadBeanDaoConfig;
    private final DaoConfig myUserBeanDaoConfig;
    private final DaoConfig newsRecordDaoConfig;
    private final DaoConfig searchNameBeanDaoConfig;

    private final AreaBeanDao areaBeanDao;
    private final HomeVisitedBeanDao homeVisitedBeanDao;
    private final InfoMationReadBeanDao infoMationReadBeanDao;
    private final MyUserBeanDao myUserBeanDao;
    private final NewsRecordDao newsRecordDao;
    private final SearchNameBeanDao searchNameBeanDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Map.get returns null for a missing class, so the map must hold all six DAO classes or
        // construction fails here with a NullPointerException.
        areaBeanDaoConfig = daoConfigMap.get(AreaBeanDao.class).clone();
        // The IdentityScopeType passed in decides which kind of cache, if any, each DAO keeps of
        // loaded entities by key.
        areaBeanDaoConfig.initIdentityScope(type);

        homeVisitedBeanDaoConfig = daoConfigMap.get(HomeVisitedBeanDao.class).clone();
        homeVisitedBeanDaoConfig.initIdentityScope(type);

        infoMationReadBeanDaoConfig = daoConfigMap.get(InfoMationReadBeanDao.class).clone();
        infoMationReadBeanDaoConfig.initIdentityScope(type);

        myUserBeanDaoConfig = daoConfigMap.get(MyUserBeanDao.class).clone();
        myUserBeanDaoConfig.initIdentityScope(type);

        newsRecordDaoConfig = daoConfigMap.get(NewsRecordDao.class).clone();
        newsRecordDaoConfig.initIdentityScope(type);

        searchNameBeanDaoConfig = daoConfigMap.get(SearchNameBeanDao.class).clone();
        searchNameBeanDaoConfig.initIdentityScope(type);

        // Built only after the configs are prepared, since each DAO takes its config, scope
        // included, at construction.
        areaBeanDao = new AreaBeanDao(areaBeanDaoConfig, this);
        homeVisitedBeanDao = new HomeVisitedBeanDao(homeVisitedBeanDaoConfig, this);
        infoMationReadBeanDao = new InfoMationReadBeanDao(infoMationReadBeanDaoConfig, this);
        myUserBeanDao = new MyUserBeanDao(myUserBeanDaoConfig, this);
        newsRecordDao = new NewsRecordDao(newsRecordDaoConfig, this);
        searchNameBeanDao = new SearchNameBeanDao(searchNameBeanDaoConfig, this);

        // Registering by entity class is how AbstractDaoSession's generic methods, which take only
        // an entity or its class, choose the DAO.
        registerDao(AreaBean.class, areaBeanDao);
        registerDao(HomeVisitedBean.class, homeVisitedBeanDao);
        registerDao(InfoMationReadBean.class, infoMationReadBeanDao);
        registerDao(MyUserBean.class, myUserBeanDao);
        registerDao(NewsRecord.class, newsRecordDao);
        registerDao(SearchNameBean.class, searchNameBeanDao);
    }
    
    /**
     * Drops cached entities only; rows stay in the database, and the next load reads them again.
     */
    public void clear() {
        areaBeanDaoConfig.clearIdentityScope();
        homeVisitedBeanDaoConfig.clearIdentityScope();
        infoMationReadBeanDaoConfig.clearIdentityScope();
        myUserBeanDaoConfig.clearIdentityScope();
        newsRecordDaoConfig.clearIdentityScope();
        searchNameBeanDaoConfig.clearIdentityScope();
    }

    public AreaBeanDao getAreaBeanDao() {
        return areaBeanDao;
    }

    public HomeVisitedBeanDao getHomeVisitedBeanDao() {
        return homeVisitedBeanDao;
    }

    public InfoMationReadBeanDao getInfoMationReadBeanDao() {
        return infoMationReadBeanDao;
    }

    public MyUserBeanDao getMyUserBeanDao() {
        return myUserBeanDao;
    }

    public NewsRecordDao getNewsRecordDao() {
        return newsRecordDao;
    }

    public SearchNameBeanDao getSearchNameBeanDao() {
        return searchNameBeanDao;
    }

}

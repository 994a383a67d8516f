/*
 * Builds one DAO per address entity for a single session over a shared database. For each DAO, the
 * constructor copies the configuration the master registered and gives the copy its own identity
 * scope of the requested type. It then constructs the DAO around that copy and registers the DAO
 * under its entity class, so the base session can route generic calls such as insert or load by
 * class. Each get method returns the DAO built here for this session.
 */
package com.ralvadex.libcommon.address.db;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

import com.ralvadex.libcommon.address.beans.ApiModel;
import com.ralvadex.libcommon.address.beans.City;
import com.ralvadex.libcommon.address.beans.District;
import com.ralvadex.libcommon.address.beans.Province;
import com.ralvadex.libcommon.address.beans.Street;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class AddressDaoSession extends AbstractDaoSession {

    private final DaoConfig apiModelDaoConfig;
    private final DaoConfig provinceDaoConfig;
    private final DaoConfig cityDaoConfig;
    private final DaoConfig streetDaoConfig;
    private final DaoConfig districtDaoConfig;

    private final ApiModelDao apiModelDao;
    private final ProvinceDao provinceDao;
    private final CityDao cityDao;
    private final StreetDao streetDao;
    private final DistrictDao districtDao;

    public AddressDaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning keeps this session's entity cache apart from other sessions built from the same
        // map. If the master did not register ApiModelDao, get returns null and this line throws.
        apiModelDaoConfig = daoConfigMap.get(ApiModelDao.class).clone();
        apiModelDaoConfig.initIdentityScope(type);

        provinceDaoConfig = daoConfigMap.get(ProvinceDao.class).clone();
        provinceDaoConfig.initIdentityScope(type);

        cityDaoConfig = daoConfigMap.get(CityDao.class).clone();
        cityDaoConfig.initIdentityScope(type);

        streetDaoConfig = daoConfigMap.get(StreetDao.class).clone();
        streetDaoConfig.initIdentityScope(type);

        districtDaoConfig = daoConfigMap.get(DistrictDao.class).clone();
        districtDaoConfig.initIdentityScope(type);

        // The configs must be initialised before this point because each DAO takes its identity
        // scope from the config it is given.
        apiModelDao = new ApiModelDao(apiModelDaoConfig, this);
        provinceDao = new ProvinceDao(provinceDaoConfig, this);
        cityDao = new CityDao(cityDaoConfig, this);
        streetDao = new StreetDao(streetDaoConfig, this);
        districtDao = new DistrictDao(districtDaoConfig, this);

        registerDao(ApiModel.class, apiModelDao);
        registerDao(Province.class, provinceDao);
        registerDao(City.class, cityDao);
        registerDao(Street.class, streetDao);
        registerDao(District.class, districtDao);
    }
    
    /**
     * Empties every entity cache of this session, so later loads read rows from the database again
     * instead of returning cached objects; other sessions keep their own caches.
     */
    public void clearIdentityScopes() {
        apiModelDaoConfig.clearIdentityScope();
        provinceDaoConfig.clearIdentityScope();
        cityDaoConfig.clearIdentityScope();
        streetDaoConfig.clearIdentityScope();
        districtDaoConfig.clearIdentityScope();
    }

    public ApiModelDao getApiModelDao() {
        return apiModelDao;
    }

    public ProvinceDao getProvinceDao() {
        return provinceDao;
    }

    public CityDao getCityDao() {
        return cityDao;
    }

    public StreetDao getStreetDao() {
        return streetDao;
    }

    public DistrictDao getDistrictDao() {
        return districtDao;
    }

}

/*
 * Read-only holder for the card's three parts. The getters return the stored lists themselves, so
 * callers can change them, and each part is null if never filled.
 */
package com.ralvadex.personalcenter.database.model;

import java.util.List;

/**
 * The centre's user card (usercenter/getbasedata): the user, the module strip and the own cars.
 */
public class UserInfoCard {

    private UserInfo userInfo;
    private List<Module> modules;
    private List<OwnCar> ownCars;

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public List<Module> getModules() {
        return modules;
    }

    public List<OwnCar> getOwnCars() {
        return ownCars;
    }
}

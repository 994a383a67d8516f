/*
 * Read-only description of the newest version: prompt text (title, description, button), a url,
 * the versionCode as a string, and flags and counts such as forceUpdated and dailyEjectTimes.
 * Fields have only getters, so unset values read null, 0 or false; a missing upgradeable, for
 * instance, reads false.
 */
package com.ralvadex.personalcenter.model;

/**
 * The latest version as grayscale/get_last_version reports it.
 */
public class AppUpgradeInfo {

    private String title;
    private String description;
    private String button;
    private String url;
    /**
     * Kept as a String, so comparing it with a numeric version needs parsing by the caller.
     */
    private String versionCode;
    private int versionType;
    private boolean upgradeable;
    private boolean forceUpdated;
    private boolean needPopUp;
    private boolean dailyLimit;
    private int dailyEjectTimes;
    private int totalEjectTimes;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getButton() {
        return button;
    }

    public String getUrl() {
        return url;
    }

    public String getVersionCode() {
        return versionCode;
    }

    public int getVersionType() {
        return versionType;
    }

    public boolean isUpgradeable() {
        return upgradeable;
    }

    public boolean isForceUpdated() {
        return forceUpdated;
    }

    public boolean isNeedPopUp() {
        return needPopUp;
    }

    public boolean isDailyLimit() {
        return dailyLimit;
    }

    public int getDailyEjectTimes() {
        return dailyEjectTimes;
    }

    public int getTotalEjectTimes() {
        return totalEjectTimes;
    }
}

/*
 * Exposes a model's update time as a string; CachedModel implements it.
 */
package com.ralvadex.personalcenter.database.model;

public interface Updatable
{
    String getUpdateTime();
}

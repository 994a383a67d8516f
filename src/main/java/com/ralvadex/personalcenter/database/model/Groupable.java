/*
 * Lets an item report the name of the group it belongs to.
 */
package com.ralvadex.personalcenter.database.model;

public interface Groupable
{
    String getGroupName();
}

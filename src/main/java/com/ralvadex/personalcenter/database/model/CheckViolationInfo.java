package com.ralvadex.personalcenter.database.model;

import com.ralvadex.libcommon.dao.annotation.Table;

/**
 * A row of the traffic violation query table that PersonalCenterDbOpenHelper creates.
 */
@Table(name = "CheckViolationInfo")
public class CheckViolationInfo extends CachedModel {
}

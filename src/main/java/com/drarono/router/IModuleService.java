/*
 * A module service set up with the Application, checked for availability, released.
 */
package com.drarono.router;

import android.app.Application;

public interface IModuleService {
    void init(Application context);
    boolean isAvailiable();
    void release();
}

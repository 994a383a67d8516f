/*
 * A mutable holder for a UserModel, which stays null when built with no argument.
 */
package app.util;

import com.drarono.autoeasy.module.login.data.UserModel;

public class UserHolder {

    public UserModel user;

    public UserHolder() {
    }

    public UserHolder(UserModel user) {
        this.user = user;
    }

}

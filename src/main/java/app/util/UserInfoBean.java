/*
 * Public-field holder for a person's contact, location and tag data, with owner and agent User
 * references and no logic.
 */
package app.util;

import com.drarono.viewmodel.user.model.User;

import java.util.List;

public class UserInfoBean {

    public String phone;

    public int level;

    public String email;

    public String address;

    public User owner;

    public User agent;

    public String nickname;

    public String name;

    public String province;

    public String city;

    public List<String> tags;
}

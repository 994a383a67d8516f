/*
 * Serializable holder for one cookie: name, value, domain, path and expiry, all plain public
 * strings. toString renders every field, Value included, on one line.
 */
package com.drarono.autoeasy.module.login.data;

import java.io.Serializable;

public class DraronoCookie implements Serializable{
    private static final long serialVersionUID = 182822L;
    public String Name;
    public String Value;
    public String Domain;
    public String Path;
    public String Expires;

    @Override
    public String toString() {
        return "DraronoCookie{" +
                "Name='" + Name + '\'' +
                ", Value='" + Value + '\'' +
                ", Domain='" + Domain + '\'' +
                ", Path='" + Path + '\'' +
                ", Expires='" + Expires + '\'' +
                '}';
    }
}

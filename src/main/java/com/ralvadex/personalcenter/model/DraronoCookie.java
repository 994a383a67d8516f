/*
 * Holds one cookie's name, value, domain, path and expiry as public strings and can be
 * Java-serialized. Expires is plain text, so no date format is checked.
 */
package com.ralvadex.personalcenter.model;

import java.io.Serializable;

public class DraronoCookie implements Serializable {
    public String Name;
    public String Value;
    public String Domain;
    public String Path;
    public String Expires;
    /**
     * Changing this value makes previously serialized DraronoCookie data fail to deserialize.
     */
    private static final long serialVersionUID = 182822L;

    /**
     * Prints every field, Value included, so the cookie's contents show in any log that uses it.
     */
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

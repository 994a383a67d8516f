/*
 * Serializable holder for one cookie's name, value, domain, path and expiry text, with a toString
 * that prints every field.
 */
package com.ralvadex.libcommon.webview.model;

import java.io.Serializable;

public class CusCookie implements Serializable {
    private static final long serialVersionUID = 182822L;
    public String Name;

    public String Value;

    public String Domain;

    public String Path;

    /**
     * Expires is kept as raw text; nothing here parses it into a date.
     */
    public String Expires;

    @Override
    public String toString() {
        // The prefix is DraronoCookie, not the class name. Unset fields print as null.
        return "DraronoCookie{" +
                "Name='" + Name + '\'' +
                ", Value='" + Value + '\'' +
                ", Domain='" + Domain + '\'' +
                ", Path='" + Path + '\'' +
                ", Expires='" + Expires + '\'' +
                '}';
    }
}

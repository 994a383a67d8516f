/*
 * Serializable icon URL and name; TaoCheCarItemView shows only the first entry's name.
 */
package com.drarono.viewmodel.usedcar.model;

import java.io.Serializable;

public class HighLightsBean implements Serializable {
    public String iconUrl;
    public String name;
}

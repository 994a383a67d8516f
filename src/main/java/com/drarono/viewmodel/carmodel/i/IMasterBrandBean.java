/*
 * Serializable get/set contract for a master brand, covering its id, name, initial, spell, logo
 * address and sale status, all held as Strings. MasterBrandBean is the implementation here.
 */
package com.drarono.viewmodel.carmodel.i;

import java.io.Serializable;

public interface IMasterBrandBean extends Serializable {
    public String getInitial();

    public void setInitial(String initial);

    public String getMasterId();

    public void setMasterId(String masterId);

    public String getMasterName();

    public void setMasterName(String masterName);

    public String getSpell();

    public void setSpell(String spell);

    public String getLogoUrl();

    public void setLogoUrl(String logoUrl);

    public String getSaleStatus();

    public void setSaleStatus(String saleStatus);
}

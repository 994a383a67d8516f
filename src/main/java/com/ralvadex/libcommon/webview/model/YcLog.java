/*
 * Plain holder of public fields with no logic. Unset strings stay null and unset ints stay 0, so
 * readers must allow for both.
 */
package com.ralvadex.libcommon.webview.model;

public class YcLog {
    public int uid;
    public String cyu;
    public String uuid;
    public String adrid;
    public String imei;
    public String dvid;
    public String mac;
    public String appkey;
    public String cha;
    public String fac;
    public String dvid_first;
    public String sn_id;
    public String dvid2;
    public String mdl;
    public String av;
    public String osv;
    public String no;
    public int os;
    public String cya;
    public int nt;
    public String dvid_from;
    public String lng;
    public String lat;
    public String oldDvid;
    public String enc;
}

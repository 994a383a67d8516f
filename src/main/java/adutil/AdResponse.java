/*
 * Gson fills these fields from the answer by name; a missing key leaves errorCode at 0 and the
 * message and ad list null.
 */
package adutil;

import com.drarono.ssp.ad.bean.AdBean;

import java.util.List;

/**
 * The ad server's answer: a code (2000 is success), its message and the ads.
 */
public class AdResponse {
    private int errorCode;
    private String errorString;
    private List<AdBean> ads;

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorString() {
        return errorString;
    }

    public List<AdBean> getAds() {
        return ads;
    }
}

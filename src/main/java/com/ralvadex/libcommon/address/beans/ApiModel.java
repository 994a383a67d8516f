/*
 * Holds one recorded HTTP exchange: a time, a user number, the dvid, the URL, request headers,
 * request body fields, cookies, response headers and the response body. It is printed as JSON and
 * is also the entity that ApiModelDao stores. Builder collects header, body and cookie pairs as
 * deduplicated "key:value" strings and puts a placeholder into any list it finds empty. It sets
 * the time last so the time text is derived from it. getReqTimeStr formats reqTime afresh on every
 * call, so reqTime is the real source of the time text.
 */
package com.ralvadex.libcommon.address.beans;

import com.ralvadex.libcommon.tools.AppUtils;
import com.ralvadex.libcommon.tools.CollectionUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class ApiModel {
    /**
     * Raw time value; reqTimeStr is derived from it through AppUtils.formatTime.
     */
    private long reqTime;
    private String reqTimeStr;
    public int uId;
    public String dvid;
    public String url;
    private List<String> reqHeader;
    private List<String> reqBody;
    private List<String> cookies;
    private List<String> resHeader;
    private String resBody;

    /**
     * ApiModelDao.readEntity uses this to rebuild a row, and every value is stored exactly as
     * given, including the reqTimeStr column text.
     */
    public ApiModel(long reqTime, String reqTimeStr, int uId, String dvid, String url, List<String> reqHeader, List<String> reqBody, List<String> cookies, List<String> resHeader, String resBody) {
        this.reqTime = reqTime;
        this.reqTimeStr = reqTimeStr;
        this.uId = uId;
        this.dvid = dvid;
        this.url = url;
        this.reqHeader = reqHeader;
        this.reqBody = reqBody;
        this.cookies = cookies;
        this.resHeader = resHeader;
        this.resBody = resBody;
    }

    public ApiModel() {
    }

    public void setReqTime(long reqTime) {
        this.reqTime = reqTime;
        // Stores the text formatted from the new time so the field matches getReqTimeStr; a later
        // setReqTimeStr call can make them differ again, as ApiModelDao's setter-based readEntity
        // does.
        setReqTimeStr(getReqTimeStr());
    }

    public long getReqTime() {
        return reqTime;
    }

    public void setReqTimeStr(String reqTimeStr) {
        this.reqTimeStr = reqTimeStr;
    }

    public String getReqTimeStr() {
        // Ignores the reqTimeStr field and formats reqTime on every call, so ApiModelDao binds
        // this derived text rather than whatever setReqTimeStr stored.
        return AppUtils.formatTime(reqTime);
    }


    @Override
    public String toString() {
        // Gson writes every non-transient field by reflection, private ones included, so the
        // output shows the time, ids, URL, all four lists and the body.
        return new Gson().toJson(this);
    }

    public int getUId() {
        return uId;
    }

    public void setUId(int uId) {
        this.uId = uId;
    }

    public String getDvid() {
        return dvid;
    }

    public void setDvid(String dvid) {
        this.dvid = dvid;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public List<String> getReqHeader() {
        return reqHeader;
    }

    public void setReqHeader(List<String> reqHeader) {
        this.reqHeader = reqHeader;
    }

    public List<String> getReqBody() {
        return reqBody;
    }

    public void setReqBody(List<String> reqBody) {
        this.reqBody = reqBody;
    }

    public List<String> getCookies() {
        return cookies;
    }

    public void setCookies(List<String> cookies) {
        this.cookies = cookies;
    }

    public List<String> getResHeader() {
        return resHeader;
    }

    public void setResHeader(List<String> resHeader) {
        this.resHeader = resHeader;
    }

    public String getResBody() {
        return resBody;
    }

    public void setResBody(String resBody) {
        this.resBody = resBody;
    }


    /**
     * Gathers the parts of one exchange; the four lists start out non-null and empty, which
     * checkCollection in build() relies on.
     */
    public static class Builder {
        String dvid;
        String url;
        int uId;
        List<String> reqHeader = new ArrayList<>();
        List<String> reqBody = new ArrayList<>();
        List<String> resHeader = new ArrayList<>();
        List<String> cookies = new ArrayList<>();
        String resBody;
        long reqTime;

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder setuId(int uId) {
            this.uId = uId;
            return this;
        }



        public Builder setDvid(String dvid) {
            this.dvid = dvid;
            return this;
        }

        public Builder setReqTime(long reqTime) {
            this.reqTime = reqTime;
            return this;
        }

        public Builder putReqHeader(String key, String value) {
            addToList(reqHeader, key, value);
            return this;
        }

        public Builder putReqBody(String key, String value) {
            addToList(reqBody, key, value);
            return this;
        }

        public Builder putCookie(String key, String value) {
            addToList(cookies, key, value);
            return this;
        }

        private void addToList(List<String> list, String key, String value) {
            // Each pair is kept as one "key:value" string and an identical string already present
            // is skipped; e.g. putCookie("sid","7") twice leaves a single "sid:7".
            String paper = key + ":" + value;
            if (list.contains(paper)) {
                return;
            }
            list.add(paper);
        }


        public Builder putResHeader(String key, String value) {
            addToList(resHeader, key, value);
            return this;
        }

        public Builder setResBody(String resBody) {
            this.resBody = resBody;
            return this;
        }

        public ApiModel build() {
            // Any list that CollectionUtils reports as empty gets one empty-string element, so the
            // model carries a one-element list rather than an empty one, which
            // GreenStringConverter would turn into null.
            checkCollection(reqBody);
            checkCollection(reqHeader);
            checkCollection(resHeader);
            checkCollection(cookies);
            ApiModel apiModel = new ApiModel();
            apiModel.uId = uId;
            apiModel.url = url;
            apiModel.dvid = dvid;
            // The builder's own list objects are assigned without copying, so adding pairs through
            // this builder after build() also changes the built model.
            apiModel.reqBody = reqBody;
            apiModel.resBody = resBody;
            apiModel.reqHeader = reqHeader;
            apiModel.resHeader = resHeader;
            apiModel.cookies = cookies;
            // Called last so the time text is computed from the final reqTime.
            apiModel.setReqTime(reqTime);
            return apiModel;
        }

        private void checkCollection(List<String> toCheck) {
            if (CollectionUtils.isCollectionEmpty(toCheck)) {
                toCheck.add("");
            }
        }

    }

}

/*
 * Holds one draft row. DraftBoxInfoDao builds it from a cursor with the nine-argument constructor,
 * writes it through the getters and sets id after insert. Only id and imageUrl can change after
 * construction.
 */
package com.ralvadex.personalcenter.model;

import java.io.Serializable;
import java.util.Date;

/**
 * A saved draft (video, article, comment or live post) in the "personalcenter" database. sortKey
 * is the negated save time, so ascending order lists the newest draft first.
 */
public class DraftBoxInfo implements Serializable {

    private Long id;
    private String type;
    private String title;
    private String imageUrl;
    private String content;
    private int imageNum;
    private Date date;
    private String jsonStringData;
    private long sortKey;

    public DraftBoxInfo(Long id, String type, String title, String imageUrl, String content, int imageNum,
                        Date date, String jsonStringData) {
        // Derives sortKey from the date. A save at 1000 ms gives -1000 and one at 2000 ms gives
        // -2000, so the later draft comes first in ascending order. A null date gives 0, which
        // sorts after every draft dated after the epoch.
        this(id, type, title, imageUrl, content, imageNum, date, jsonStringData,
                date == null ? 0L : -date.getTime());
    }

    /**
     * Takes sortKey as given, so a draft read back from the table keeps the key it was saved with.
     */
    public DraftBoxInfo(Long id, String type, String title, String imageUrl, String content, int imageNum,
                        Date date, String jsonStringData, long sortKey) {
        this.id = id;
        this.type = type;
        this.title = title;
        this.imageUrl = imageUrl;
        this.content = content;
        this.imageNum = imageNum;
        this.date = date;
        this.jsonStringData = jsonStringData;
        this.sortKey = sortKey;
    }

    public Long getId() {
        return id;
    }

    /**
     * Set by the DAO to the new row id after insert. A null id makes the next insert create a new
     * row.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getContent() {
        return content;
    }

    /**
     * Returns imageNum; the DAO binds this value to the IMAGE_NUM column.
     */
    public int getAmount() {
        return imageNum;
    }

    public Date getDate() {
        return date;
    }

    public String getJsonStringData() {
        return jsonStringData;
    }

    public long getSortKey() {
        return sortKey;
    }
}

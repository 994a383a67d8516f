/*
 * Holds a label with a type code, a single flag, a select flag and a drawable resource id. The
 * label is read from the JSON key "name" through Gson. clone is shallow, which is enough because
 * every field is a primitive or a String.
 */
package com.ralvadex.personalcenter.collection.model;

import com.google.gson.annotations.SerializedName;

public class CollectionData implements Cloneable {

    @SerializedName("name")
    private String text;
    private int type;
    private boolean single;
    private boolean select;
    private int drawableResId;

    public CollectionData() {
    }

    public CollectionData(String text, boolean single) {
        // Without a type, the label gets -1 as its type code.
        this(text, -1, single);
    }

    public CollectionData(String text, int type, boolean single) {
        this.text = text;
        this.type = type;
        this.single = single;
    }

    public String getText() {
        return text;
    }

    public int getType() {
        return type;
    }

    public boolean isSingle() {
        return single;
    }

    public void setSingle(boolean single) {
        this.single = single;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public int getDrawableResId() {
        return drawableResId;
    }

    public void setDrawableResId(int drawableResId) {
        this.drawableResId = drawableResId;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setType(int type) {
        this.type = type;
    }
    @Override
    protected CollectionData clone() {
        CollectionData clone = null;
        try {
            clone = (CollectionData) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return clone;
    }
}

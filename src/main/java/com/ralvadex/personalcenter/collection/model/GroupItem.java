/*
 * Holds one group of choices: a title, a type, a single flag and a list of CollectionData. clone
 * gives a copy with its own list of cloned choices, so a working copy can be edited apart from the
 * original.
 */
package com.ralvadex.personalcenter.collection.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A group of the user-tag guide: its title, type and the choices under it.
 */
public class GroupItem implements Cloneable {

    private String title;
    private int type;
    /**
     * This field has a getter but no setter in this class.
     */
    private boolean single;
    private List<CollectionData> content;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isSingle() {
        return single;
    }

    public List<CollectionData> getContent() {
        return content;
    }

    public void setContent(List<CollectionData> content) {
        this.content = content;
    }

    /**
     * The copy gets its own copies of the choices, so selecting in one leaves the other as it was.
     */
    @Override
    public GroupItem clone() {
        try {
            // super.clone copies every field as is. Sharing the title is harmless because Strings
            // are immutable, and only content is replaced below.
            GroupItem copy = (GroupItem) super.clone();
            // A null content list stays null in the copy.
            if (content != null) {
                copy.content = new ArrayList<>();
                for (CollectionData data : content) {
                    copy.content.add(data.clone());
                }
            }
            return copy;
        } catch (CloneNotSupportedException e) {
            // This cannot be reached, because the class implements Cloneable.
            throw new AssertionError(e);
        }
    }
}

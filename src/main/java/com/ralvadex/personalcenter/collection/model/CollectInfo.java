/*
 * Holds three pages of GroupItem lists and can make a deep copy of them. clone copies the object,
 * then rebuilds each page as a new list of cloned GroupItem items, so edits to the copy's items
 * leave the original alone.
 */
package com.ralvadex.personalcenter.collection.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CollectInfo implements Serializable, Cloneable {

    private ArrayList<GroupItem> page1;
    private ArrayList<GroupItem> page2;
    private ArrayList<GroupItem> page3;

    public ArrayList<GroupItem> getPage1() {
        return page1;
    }

    public void setPage1(ArrayList<GroupItem> page1) {
        this.page1 = page1;
    }

    public ArrayList<GroupItem> getPage2() {
        return page2;
    }

    public void setPage2(ArrayList<GroupItem> page2) {
        this.page2 = page2;
    }

    public ArrayList<GroupItem> getPage3() {
        return page3;
    }

    public void setPage3(ArrayList<GroupItem> page3) {
        this.page3 = page3;
    }
    @Override
    public CollectInfo clone() {
        CollectInfo clone = null;
        try {
            clone = (CollectInfo) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        // If super.clone fails, null is returned and the pages are not copied.
        if(clone != null) {
            clone.page1 = clonePage(this.page1);
            clone.page2 = clonePage(this.page2);
            clone.page3 = clonePage(this.page3);
        }
        return clone;
    }

    /**
     * The list must not be null. A null page throws NullPointerException from the loop.
     */
    private ArrayList<GroupItem> clonePage(List<GroupItem> list) {
        ArrayList<GroupItem> page = new ArrayList<>();
        for(GroupItem item: list) {
            page.add(item.clone());
        }
        return page;
    }

}

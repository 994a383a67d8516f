package com.ralvadex.personalcenter.model;

/**
 * An entry of the centre's activity area (material config "personalArea"): its picture and link.
 */
public class Activiti {

    public String image;
    public String url;
}

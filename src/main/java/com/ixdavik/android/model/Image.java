package com.ixdavik.android.model;

/** A picture picked from the gallery, by its file path. */
public class Image {

    private final String path;

    public Image(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}

/*
 * Option is a small mutable pair of an id and a name that also answers to index and path
 * accessors, which read and write the same two fields. Its nested PathEntry bundles an
 * android.graphics.Path with a width and a height.
 */
package com.Evtezo.AuroraPhotoEditor.models;

import android.graphics.Path;

public class Option {

    int id;
    String name;

    public Option(int id, String name){
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Index and path are the id and name under the names the collage code reads them by.
     */
    public int getIndex() {
        return id;
    }

    /**
     * Writes id, so getId returns the new value too; setPath likewise overwrites name.
     */
    public void setIndex(int index) {
        this.id = index;
    }

    public String getPath() {
        return name;
    }

    public void setPath(String path) {
        this.name = path;
    }

    public static class PathEntry{
        public Path path = new Path();
        public float width;
        public float height;

        public PathEntry(Path p, float w, float h){
            // Replaces the Path created by the field initializer, so the stored Path is the
            // caller's own object, not a copy.
            path = p;
            width = w;
            height = h;
        }

        public Path getPath(){
            return path;
        }


        public float getHeight() {
            return height;
        }

        public float getWidth() {
            return width;
        }
    }
}

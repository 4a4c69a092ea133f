/*
 * Holds one public name that every new instance gets as a fixed string instead of null.
 */
package com.brisanor.android.bean;

public class FileNode {

    public String name;

    public FileNode() {
        this.name = "666";
    }

}

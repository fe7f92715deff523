/*
 * Plain mutable holder of a url and an extra object, both null until set.
 */
package model;

/**
 * One wallpaper of the wallpapers screen: url is the thumbnail's address.
 */
public class WallpaperItem {

    public String url;
    public Object extra;
}

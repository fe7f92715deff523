/*
 * getImage returns url itself, so a null url gives a null image.
 */
package model;

/**
 * One animation of a dashboard row: url is the thumbnail's address, which is also the image the
 * row loads.
 */
public class AnimationItem {

    public String url;

    public Object getImage() {
        return url;
    }
}

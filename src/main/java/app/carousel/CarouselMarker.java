package app.carousel;

/**
 * Empty interface with no members; implementing it only adds the type.
 */
public interface CarouselMarker {
}

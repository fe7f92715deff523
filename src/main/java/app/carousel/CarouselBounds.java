/*
 * Exposes a CarouselLayoutManager's edge values as start, end, scroll end, range and extent. Index
 * 0 and every other index read different fields. Orientation is 0 only for index 1.
 */
package app.carousel;

import C0.P_2;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselBounds {
    public final int orientation;
    public CarouselLayoutManager layoutManager;
    public int index;

    public CarouselBounds(int orientation) {
        this.orientation = orientation;
    }

    /**
     * Every getter dereferences layoutManager, so an instance built with the orientation-only
     * constructor throws NullPointerException until that field is assigned.
     */
    public int getEnd(){
       switch (this.index) {
           case 0: return this.layoutManager.o;
           default: P_2 manager = this.layoutManager; return manager.o - manager.D();
       }
    }

    public int getStart(){
       switch (this.index) {
           case 0: return this.layoutManager.E();
           default: return 0;
       }
    }

    public int getScrollEnd(){
       switch (this.index) {
           case 0: P_2 manager = this.layoutManager; return manager.n - manager.F();
           default: return this.layoutManager.n;
       }
    }

    public int getScrollRange(){
       switch (this.index) {
           case 0: return 0;
           // The value is non-zero only when P0() is true; otherwise the range is reported as 0.
           default: CarouselLayoutManager carouselLayoutManager = this.layoutManager; return carouselLayoutManager.P0() ? carouselLayoutManager.n : 0;
       }
    }

    public int getScrollExtent(){
       switch (this.index) {
           case 0: return 0;
           default: return this.layoutManager.G();
       }
    }

    public CarouselBounds(CarouselLayoutManager layoutManager, int index) {
        // variant 1 uses orientation 0, every other variant orientation 1
        this(index == 1 ? 0 : 1);
        this.index = index;
        this.layoutManager = layoutManager;
    }
}

// Stand-in for the game's client: one window size, one text renderer, and the open screen.
package net.minecraft;

public class class_310 {
    private static class_310 instance;

    public final class_327 field_1772 = new class_327();
    private final int width, height;
    public class_437 screen;

    public class_310(int width, int height) {
        this.width = width;
        this.height = height;
        instance = this;
    }

    public static class_310 method_1551() {
        return instance;
    }

    /** Opens a screen: sets its size and calls its init. */
    public void method_1507(class_437 screen) {
        this.screen = screen;
        if (screen != null) screen.open(this, width, height);
    }
}

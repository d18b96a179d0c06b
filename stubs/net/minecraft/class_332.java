// Stand-in for the game's draw context: fills and text are painted into an image that can be
// read back; item icons are blank placeholder squares.
package net.minecraft;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

public class class_332 {
    public final BufferedImage image;
    private final Graphics2D graphics;

    public class_332(int width, int height) {
        image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        graphics = image.createGraphics();
    }

    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        graphics.setColor(new Color(color, true));
        graphics.fillRect(Math.min(x1, x2), Math.min(y1, y2), Math.abs(x2 - x1), Math.abs(y2 - y1));
    }

    public void method_27535(class_327 painter, class_2561 text, int x, int y, int color) {
        painter.draw(this, text, x, y, color);
    }

    public void method_27534(class_327 painter, class_2561 text, int centreX, int y, int color) {
        method_27535(painter, text, centreX - painter.width(text) / 2, y, color);
    }

    public void method_51427(class_1799 stack, int x, int y) {
        method_25294(x, y, x + 16, y + 16, 0xFF8B8B8B);
    }
}

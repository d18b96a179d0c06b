// Stand-in for the game's button: its bounds, visibility and alpha; drawn as a grey box with its
// label, and not at all at alpha 0.
package net.minecraft;

import java.util.function.Consumer;

/**
 * A button that keeps its bounds, label and press action; unset bounds stay 0 by 0, unlike the
 * game's builder default of 150 by 20.
 */
public class class_4185 {
    private final class_2561 label;
    private final Consumer<class_4185> onPress;
    private int x, y, width, height;
    private float alpha = 1.0F;
    public boolean field_22764 = true;

    private class_4185(class_2561 label, Consumer<class_4185> onPress) {
        this.label = label;
        this.onPress = onPress;
    }

    public static Builder method_46430(class_2561 label, Consumer<class_4185> onPress) {
        return new Builder(new class_4185(label, onPress));
    }

    public static class Builder {
        private final class_4185 button;

        Builder(class_4185 button) {
            this.button = button;
        }

        public Builder method_46434(int x, int y, int width, int height) {
            button.x = x;
            button.y = y;
            button.width = width;
            button.height = height;
            return this;
        }

        public class_4185 method_46431() {
            return button;
        }
    }

    public int method_46426() {
        return x;
    }

    public int method_46427() {
        return y;
    }

    public int method_25368() {
        return width;
    }

    public int method_25364() {
        return height;
    }

    public void method_25350(float alpha) {
        this.alpha = alpha;
    }

    /**
     * Checks only visibility, not whether the button is active as the game does.
     */
    public boolean method_25405(double mouseX, double mouseY) {
        return field_22764 && mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
    }

    void press() {
        onPress.accept(this);
    }

    void render(class_332 context, class_327 painter) {
        if (!field_22764 || alpha <= 0.0F) return;
        context.method_25294(x, y, x + width, y + height, 0xFF6F6F6F);
        context.method_27534(painter, label, x + width / 2, y + (height - 8) / 2, 0xFFFFFFFF);
    }
}

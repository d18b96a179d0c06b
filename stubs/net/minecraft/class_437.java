// Stand-in for the game's screen: the client it belongs to, its size, its buttons, drawing them
// and handing a click to the button under the cursor.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_437 {
    protected class_310 field_22787;
    public int field_22789;
    public int field_22790;
    protected class_327 field_22793;
    private final List<class_4185> buttons = new ArrayList<>();

    protected class_437(class_2561 title) {
    }

    void open(class_310 client, int width, int height) {
        field_22787 = client;
        field_22789 = width;
        field_22790 = height;
        field_22793 = client.field_1772;
        buttons.clear();
        method_25426();
    }

    protected void method_25426() {
    }

    protected void method_37063(class_4185 button) {
        buttons.add(button);
    }

    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        for (class_4185 button : buttons) button.render(context, field_22793);
    }

    public void click(double mouseX, double mouseY) {
        for (class_4185 button : buttons) {
            if (button.method_25405(mouseX, mouseY)) {
                button.press();
                return;
            }
        }
    }

    public void method_25419() {
        field_22787.method_1507(null);
    }
}

/*
 * Paints the current screen of a 480x270 client into a fresh context and reads single pixels back
 * to check the pause menu's settings button and the settings screen's switches, placing the mouse
 * where a hover should or should not show. Clicks go to the screen at given coordinates. The
 * static ModConfig switches are turned back on after each test.
 */
package mta2;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.function.BooleanSupplier;

import mta2.config.ModConfig;
import mta2.gui.ModSettingsScreen;

import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_433;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class ScreensTest {
    // A 480x270 window: the settings button is at (138, 211), 204x20; the settings panel's
    // corner is at (90, 25), so row r's switch track starts at (325, 85 + 40r).
    final class_310 client = new class_310(480, 270);
    final class_433 pause = new class_433();

    @AfterEach
    void switchesBackOn() {
        ModConfig.isTreeEnabled = ModConfig.isOreEnabled = ModConfig.isShovelEnabled = true;
    }

    int pixel(int x, int y, int mouseX, int mouseY) {
        class_332 context = new class_332(480, 270);
        client.screen.method_25394(context, mouseX, mouseY, 0);
        return context.image.getRGB(x, y);
    }

    @Test
    void pauseMenuButtonIsPaintedGreenAndOpensTheSettings() {
        client.method_1507(pause);

        assertEquals(0xFF009C5A, pixel(140, 213, 0, 0));
        // The mouse at (300,230) is over the button, giving the lighter hover green.
        assertEquals(0xFF00C16C, pixel(140, 213, 300, 230));
        assertEquals(0xFFFFFFFF, pixel(187, 219, 0, 0), "label");
        // (341,230) is the button's last pixel and (138,231) the row just below, so the button
        // ends exactly there.
        assertEquals(0xFF009C5A, pixel(341, 230, 0, 0));
        assertEquals(0, pixel(138, 231, 0, 0));

        client.screen.click(341, 230);
        assertInstanceOf(ModSettingsScreen.class, client.screen);
        client.screen.method_25419();
        assertSame(pause, client.screen);
    }

    @Test
    void settingsRowsFlipTheirSwitchesAndReturnToThePauseMenu() {
        client.method_1507(pause);
        client.screen.click(140, 213);
        BooleanSupplier[] flags = {() -> ModConfig.isTreeEnabled, () -> ModConfig.isOreEnabled, () -> ModConfig.isShovelEnabled};
        for (int row = 0; row < 3; row++) {
            // 5 pixels below the track's top at 85 + 40r; x 330 is near its left end, x 350 where
            // the knob sits when on.
            int y = 90 + 40 * row;
            assertEquals(0xFFFFFFFF, pixel(350, y, 0, 0), "knob right when on");
            assertEquals(0xFF21A471, pixel(330, y, 0, 0));

            // x 111 is on the row's button, well left of the switch, and still flips it.
            client.screen.click(111, y - 14);

            assertFalse(flags[row].getAsBoolean());
            assertEquals(0xFFFFFFFF, pixel(330, y, 0, 0), "knob left when off");
            assertEquals(0xFF4A4A4A, pixel(350, y, 0, 0));
            assertEquals(0xFF666666, pixel(350, y, 200, y));
            assertEquals(0xFF4A4A4A, pixel(350, y, 370, y), "no hover past the button's right edge");
        }

        client.screen.click(240, 230);
        assertSame(pause, client.screen);
        assertEquals(0xFF009C5A, pixel(140, 213, 0, 0), "the button is added again");
    }
}

// Stand-in for the game's text renderer: formatting codes are left out, and each other
// character but a space is painted as a solid 5x7 cell on a 6-pixel pitch.
package net.minecraft;

public class class_327 {
    static String plain(class_2561 text) {
        return text.string().replaceAll("§.", "");
    }

    public int width(class_2561 text) {
        return plain(text).length() * 6;
    }

    void draw(class_332 context, class_2561 text, int x, int y, int color) {
        String plain = plain(text);
        for (int i = 0; i < plain.length(); i++) {
            if (plain.charAt(i) != ' ') context.method_25294(x + i * 6, y, x + i * 6 + 5, y + 7, color);
        }
    }
}

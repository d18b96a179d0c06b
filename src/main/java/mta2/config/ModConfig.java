package mta2.config;

/**
 * Switches for the three chain-breaking modes, flipped by the settings screen and read on every
 * break. All are on by default.
 */
public class ModConfig {
    public static boolean isTreeEnabled = true;
    public static boolean isOreEnabled = true;
    public static boolean isShovelEnabled = true;
}

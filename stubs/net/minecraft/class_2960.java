// Stand-in for the game's identifier: its path.
package net.minecraft;

public record class_2960(String method_12832) {}

// Stand-in of the game's FontRenderer: records the strings it is asked to draw.
package net.minecraft.client.gui;

public class FontRenderer {

    public int func_78276_b(String text, int x, int y, int colour) {
        if (text == null) {
            return 0;
        }
        Gui.drawn.add("string \"" + text + "\" " + x + " " + y + " colour " + colour);
        return x;
    }
}

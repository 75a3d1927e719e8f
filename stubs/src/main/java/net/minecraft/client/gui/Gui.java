// Stand-in of the game's Gui: draws nothing, and records each drawing call in one list instead.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

public class Gui {

    public static final List<String> drawn = new ArrayList<String>();

    public void func_73729_b(int x, int y, int u, int v, int width, int height) {
        drawn.add("rect " + x + " " + y + " u " + u + " v " + v + " " + width + "x" + height);
    }

    /**
     * Ignores fontRenderer and records x as given; the game starts the text half its width to the
     * left of x.
     */
    public void func_73732_a(FontRenderer fontRenderer, String text, int x, int y, int colour) {
        if (text != null) {
            drawn.add("centred string \"" + text + "\" " + x + " " + y + " colour " + colour);
        }
    }

    protected void func_73733_a(int left, int top, int right, int bottom, int startColour, int endColour) {
        drawn.add("gradient " + left + " " + top + " " + right + " " + bottom + " colours " + startColour + " " + endColour);
    }
}

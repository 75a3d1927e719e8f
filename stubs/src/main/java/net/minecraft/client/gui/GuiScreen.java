// Stand-in of the game's GuiScreen: its size and its own buttons.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

public class GuiScreen extends Gui {

    public int field_146294_l;
    public int field_146295_m;
    public List<GuiButton> buttonList = new ArrayList<GuiButton>();
}

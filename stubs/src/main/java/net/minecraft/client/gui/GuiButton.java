// Stand-in of the game's GuiButton: keeps id, position and size; draws nothing of its own.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class GuiButton extends Gui {

    public int field_146127_k;
    public int field_146128_h;
    public int field_146129_i;
    public int field_146120_f;
    public int field_146121_g;
    public String field_146126_j;

    public GuiButton(int id, int x, int y, int width, int height, String text) {
        this.field_146127_k = id;
        this.field_146128_h = x;
        this.field_146129_i = y;
        this.field_146120_f = width;
        this.field_146121_g = height;
        this.field_146126_j = text;
    }

    /**
     * Ignores the enabled flag; the game returns 0 for a disabled button, otherwise 1, or 2 when
     * hovered.
     */
    public int func_146114_a(boolean mouseOver) {
        return mouseOver ? 2 : 1;
    }

    public void func_146112_a(Minecraft minecraft, int mouseX, int mouseY) {
    }

    protected void func_146119_b(Minecraft minecraft, int mouseX, int mouseY) {
    }
}

/*
 * Renders an icon button with a frame and a hover tooltip, taking both from the pcore buttons.png
 * texture. The constructor copies its arguments into public fields, which the render override
 * reads each frame. func_146114_a picks the frame's texture row from the hover state, and the
 * private isMouseOver decides whether the tooltip box and its fixed text appear.
 */
package com.shop.gui.buttons;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class DiscordButton extends GuiButton {

    public static final ResourceLocation buttonTexture = new ResourceLocation("pcore:textures/gui/buttons.png");

    /**
     * These defaults are overwritten in the constructor, so width and height always end up as the
     * values passed in.
     */
    public int width = 200;
    public int height = 20;
    public int posX;
    public int posY;
    public String label;
    public int buttonId;
    /**
     * shown gates all rendering, while active only changes the label colour; a non-zero
     * customColor overrides both.
     */
    public boolean active = true;
    public boolean shown = true;
    protected boolean hovered;
    public int customColor;
    /**
     * The icon is read at u = iconU, v = 0, and the frame at u = 0 with textureV added to the
     * hover row.
     */
    public int iconU;
    public int textureV;

    public DiscordButton(int buttonId, int posX, int posY, int width, int height, int iconU, int textureV) {
        super(buttonId, posX, posY, width, height, "");
        this.buttonId = buttonId;
        this.posX = posX;
        this.posY = posY;
        this.width = width;
        this.height = height;
        this.iconU = iconU;
        this.textureV = textureV;
    }

    @Override
    public int func_146114_a(boolean isHovered) {
        // The result plus textureV is the frame's texture row, so with textureV 0 a hovered button
        // reads row 138 and an idle one reads row 118.
        return isHovered ? 138 : 118;
    }

    @Override
    public void func_146112_a(Minecraft minecraft, int mouseX, int mouseY) {
        if (this.shown) {
            FontRenderer fontRenderer = minecraft.field_71466_p;
            minecraft.func_110434_K().func_110577_a(buttonTexture);
            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
            // This test excludes the right and bottom edges, unlike isMouseOver, so at mouseX ==
            // posX + width the tooltip shows while hovered stays false.
            this.hovered = mouseX >= this.posX && mouseY >= this.posY && mouseX < this.posX + this.width && mouseY < this.posY + this.height;
            int hoverState = this.func_146114_a(this.hovered);
            GL11.glEnable(GL11.GL_BLEND);
            OpenGlHelper.func_148821_a(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA, GL11.GL_ONE, GL11.GL_ZERO);
            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
            // The frame extends 2 pixels past the button on every side, so a 16×16 button gets a
            // 20×20 frame, and the icon is then drawn on top of it.
            this.func_73729_b(this.posX - 2, this.posY - 2, 0, hoverState + textureV, this.width + 4, this.height + 4);
            this.func_73729_b(this.posX, this.posY, iconU, 0, this.width, this.height);
            this.func_146119_b(minecraft, mouseX, mouseY);
            int textColor = 14737632;
            if (this.customColor != 0) textColor = this.customColor;
            else if (!this.active) textColor = 10526880;
            else if (this.hovered) textColor = 16777120;
            // The label is centred horizontally and placed (height - 8) / 2 down, which is 4 for a
            // 16-high button.
            this.func_73732_a(fontRenderer, this.label, this.posX + this.width / 2, this.posY + (this.height - 8) / 2, textColor);
            // Tooltip box next to the cursor
            if (isMouseOver(mouseX, mouseY)) {
                // The box runs from 105 pixels left of the cursor to the cursor and 17 down, and
                // the text starts 7 pixels inside its left edge and 5 below the cursor.
                func_73733_a(mouseX - 105, mouseY, mouseX, mouseY + 17, -2130706433, -2130706433);
                func_73733_a(mouseX - 105, mouseY, mouseX, mouseY + 17, -2130706433, -2130706433);
                func_73733_a(mouseX - 105, mouseY, mouseX, mouseY + 17, -2130706433, -2130706433);
                int padding = 5;
                fontRenderer.func_78276_b("Server Discord", mouseX - 105 + padding + 2, mouseY + padding, 2895404);
            }
        }
    }

    private boolean isMouseOver(int mouseX, int mouseY) {
        // Bounds are inclusive on all four sides.
        return mouseX >= this.posX && mouseX <= this.posX + this.width && mouseY >= this.posY && mouseY <= this.posY + this.height;
    }

}

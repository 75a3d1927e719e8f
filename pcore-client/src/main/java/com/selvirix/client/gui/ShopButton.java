/*
 * Draws a small textured icon button with a border frame, a coloured label and a hover tooltip
 * reading "Server Shop". The constructor copies position and size into this class's own fields,
 * and drawing, hover tests and the tooltip all read those copies rather than the parent's, so
 * moving the button means updating leftPos and topPos here. func_146114_a supplies the vertical
 * texture offset for the frame from the hover result computed in the draw method.
 */
package com.selvirix.client.gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class ShopButton extends GuiButton{
    public static final ResourceLocation buttonTexture = new ResourceLocation("pcore:textures/gui/buttons2.png");
    public int buttonWidth = 200;
    public int buttonHeight = 20;
    public int leftPos;
    public int topPos;
    public String label;
    public int id;
    public boolean enabledState = true;
    public boolean visibleFlag = true;
    protected boolean hovered;
    public int textColor;
    public int textureU;
    public int textureV;
    
    public ShopButton(int id, int leftPos, int topPos, int buttonWidth, int buttonHeight, int textureU, int textureV){
        super(id, leftPos, topPos, buttonWidth, buttonHeight, "");
        this.id = id;
        this.leftPos = leftPos;
        this.topPos = topPos;
        this.buttonWidth = buttonWidth;
        this.buttonHeight = buttonHeight;
        this.textureU = textureU;
        this.textureV = textureV;
    }
 
    
    @Override
    public int func_146114_a(boolean mouseOver)
    {
        // The initial 1 is always replaced: 138 when the mouse is over, 118 otherwise; the caller
        // adds textureV to it to pick the frame row.
        int hoverState = 1;

        if (mouseOver)
        {
            hoverState = 138;
        }
        else
        {
            hoverState = 118;
        }
        return hoverState;
    }

    @Override
    public void func_146112_a(Minecraft mc, int x, int y){
        if(this.visibleFlag){
            FontRenderer fontrenderer = mc.field_71466_p;
            mc.func_110434_K().func_110577_a(buttonTexture);
            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
            // Upper bounds are exclusive: with leftPos 100 and width 16, x from 100 to 115 counts
            // as hovered.
            this.hovered = x >= this.leftPos && y >= this.topPos && x < this.leftPos + this.buttonWidth && y < this.topPos + this.buttonHeight;
            int hoverState = this.func_146114_a(this.hovered);
            GL11.glEnable(GL11.GL_BLEND);
            OpenGlHelper.func_148821_a(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA, GL11.GL_ONE, GL11.GL_ZERO);
            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
            // The frame is drawn 2 pixels outside the button on each side (16 wide becomes 20),
            // from texture column 0 at the hover-dependent row; the icon is drawn afterward at
            // textureU, row 0, so it lands on top of the frame.
            this.func_73729_b(this.leftPos - 2, this.topPos - 2, 0, hoverState + textureV, this.buttonWidth + 4, this.buttonHeight + 4);
            
            this.func_73729_b(this.leftPos, this.topPos, textureU, 0, buttonWidth, buttonHeight);

            this.func_146119_b(mc, x, y);
            int labelColor = 14737632;

            // Colour precedence: a non-zero textColor wins over the disabled colour, which wins
            // over the hover colour.
            if (this.textColor != 0)
            {
                labelColor = this.textColor;
            }
            else if (!this.enabledState)
            {
                labelColor = 10526880;
            }
            else if (this.hovered)
            {
            	labelColor = 16777120;
            }

            // The label is centred horizontally; for a 16-pixel height its top sits (16-8)/2 = 4
            // pixels down.
            this.func_73732_a(fontrenderer, this.label, this.leftPos + this.buttonWidth / 2, this.topPos + (this.buttonHeight - 8) / 2, labelColor);
            // Tooltip next to the cursor while it is over the button
            if(isPointInside(x, y)){
            	// A 105-by-17 box ending at the cursor's x; the same fill is painted three times
            	// with blending on, so each pass layers over the last.
            	this.func_73733_a(x - 105, y, x, y + 17, -2130706433, -2130706433);
            	    this.func_73733_a(x - 105, y, x, y + 17, -2130706433, -2130706433);
            	    this.func_73733_a(x - 105, y, x, y + 17, -2130706433, -2130706433);
                int padding = 5;
                // Text starts 7 pixels into the box (x - 98) and 5 pixels below the cursor.
                fontrenderer.func_78276_b("Server Shop", x - 105 + padding + 2, y + padding, 2895404);
                
            }
            
        }
    }
    
    private boolean isPointInside(int x, int y)
    {
        return (x >= this.leftPos && x <= this.leftPos + this.buttonWidth && y >= this.topPos && y <= this.topPos + this.buttonHeight);
    }
}

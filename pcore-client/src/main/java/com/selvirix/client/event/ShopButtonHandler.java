/*
 * Adds two 16x16 icon buttons to the player inventory and chest screens, opens a web page when
 * either is clicked, and checks the server address on each connection. Add handlers and click
 * handlers are paired only by button id: 525 for the shop button and 526 for the invite link, so
 * an id changed in one place must be changed in the other. Both click handlers hand their address
 * to openUrl. The connection handler writes into a static field of LauncherBootstrap and shuts the
 * client down when the address matches none of the listed hosts.
 */
package com.selvirix.client.event;

import com.shop.gui.buttons.DiscordButton;
import com.selvirix.client.gui.ShopButton;
import com.welrovan.window.LauncherBootstrap;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.network.FMLNetworkEvent;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.awt.Desktop;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.HashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.inventory.GuiChest;
import net.minecraft.client.gui.inventory.GuiInventory;
import net.minecraftforge.client.event.GuiScreenEvent;

public class ShopButtonHandler {

    public static HashMap serverPort;

	@SideOnly(Side.CLIENT)
    @SubscribeEvent
    public void addWebsiteButton(final GuiScreenEvent.InitGuiEvent event){
        // Positions are offsets from the screen centre (half the width and height fields). In the
        // inventory this button sits at centre +70, +85 and the invite button at +50, so with
        // 16-pixel widths they leave a 4-pixel gap.
        if (event.gui instanceof GuiInventory) {
            final int X = event.gui.field_146294_l / 2;
            final int Y = event.gui.field_146295_m / 2;
            event.buttonList.add(new ShopButton(525, X + 70, Y + 85, 16, 16, 0, 0));
        }else if(event.gui instanceof GuiChest){
            // In a chest the button goes 107 pixels left of centre, level with the centre line;
            // the invite button is stacked 20 pixels below it at the same x.
            final int X = event.gui.field_146294_l / 2;
            final int Y = event.gui.field_146295_m / 2;
            event.buttonList.add(new ShopButton(525, X - 107, Y+0, 16, 16, 0, 0));
        }
    }

    @SideOnly(Side.CLIENT)
    @SubscribeEvent
    public void addDiscordButton(final GuiScreenEvent.InitGuiEvent event){
        if (event.gui instanceof GuiInventory) {
            final int X = event.gui.field_146294_l / 2;
            final int Y = event.gui.field_146295_m / 2;
            event.buttonList.add(new DiscordButton(526, X + 50, Y + 85, 16, 16, 0, 0));
        } else if (event.gui instanceof GuiChest) {
            final int X = event.gui.field_146294_l / 2;
            final int Y = event.gui.field_146295_m / 2;
            event.buttonList.add(new DiscordButton(526, X - 107, Y + 20, 16, 16, 0, 0));
        }
    }

    @SideOnly(Side.CLIENT)
    @SubscribeEvent
    public void onWebsiteButtonClicked(GuiScreenEvent.ActionPerformedEvent.Post event){
        // Both click handlers receive every button press on these screens, so the id test is what
        // keeps this handler from also firing for the invite button.
        if((event.gui instanceof GuiInventory || event.gui instanceof GuiChest) && event.button.field_146127_k == 525){
            openUrl("http://servertwo.example");
        }
    }

    @SideOnly(Side.CLIENT)
    @SubscribeEvent
    public void onDiscordButtonClicked(GuiScreenEvent.ActionPerformedEvent.Post event){
        if((event.gui instanceof GuiInventory || event.gui instanceof GuiChest) && event.button.field_146127_k == 526){
            openUrl("https://discord.gg/example");
        }
    }

    /**
     * Does nothing when the desktop browse API is unavailable; malformed URIs and launch failures
     * are printed and swallowed, so callers never see an error.
     */
    @SideOnly(Side.CLIENT)
    public void openUrl(String url){
        if (Desktop.isDesktopSupported()){
            try{
                java.awt.Desktop.getDesktop().browse(new URI(url));
            }catch (IOException e){
                e.printStackTrace();
            }catch (URISyntaxException e){
                e.printStackTrace();
            }
        }
    }

    // Remembers the server port and closes the game when the server address is not an allowed one
    @SideOnly(Side.CLIENT)
    @SubscribeEvent
    public void onClientConnected(FMLNetworkEvent.ClientConnectedToServerEvent event){
        Minecraft minecraft = Minecraft.func_71410_x();
        // The whole address check is skipped when func_71356_B() returns true.
        if(!minecraft.func_71356_B()){
            // split(":")[1] keeps the text between the first and second colon, so
            // "play.serverthree.example:25565" stores "25565"; an address with no colon leaves the
            // previous value untouched.
            if(minecraft.func_147104_D().field_78845_b.contains(":")){
            	LauncherBootstrap.serverHost = minecraft.func_147104_D().field_78845_b.split(":")[1];
            }
            // Each entry is a substring test, so an address containing a listed host, with or
            // without a port suffix, passes; only "localhost" must match exactly, so
            // "localhost:25565" does not pass that one test.
            if(
            	!minecraft.func_147104_D().field_78845_b.contains("203.0.113.10") && 
            	!minecraft.func_147104_D().field_78845_b.contains("203.0.113.20") && 
            	!minecraft.func_147104_D().field_78845_b.contains("203.0.113.30") && 
            	!minecraft.func_147104_D().field_78845_b.contains("serverone.example") && 
            	!minecraft.func_147104_D().field_78845_b.contains("alpha.serverone.example") && 
            	!minecraft.func_147104_D().field_78845_b.contains("beta.serverone.example") && 
            	!minecraft.func_147104_D().field_78845_b.contains("gamma.serverone.example") && 
            	!minecraft.func_147104_D().field_78845_b.contains("alpha.serverone.example") && 
            	!minecraft.func_147104_D().field_78845_b.contains("delta.serverone.example") && 
            	!minecraft.func_147104_D().field_78845_b.contains("epsilon.serverone.example") && 
            	!minecraft.func_147104_D().field_78845_b.contains("gamma.servertwo.example") && 
            	!minecraft.func_147104_D().field_78845_b.contains("zeta.serverone.example") && 
            	!minecraft.func_147104_D().field_78845_b.contains("play.serverthree.example") && 
            	!minecraft.func_147104_D().field_78845_b.contains("eta.serverone.example") && 
            	!minecraft.func_147104_D().field_78845_b.contains("play.serverfour.example") && 
            	!minecraft.func_147104_D().field_78845_b.contains("serverthree.example") && 
            	!minecraft.func_147104_D().field_78845_b.equals("localhost")){
            	// Reached only when every test above fails, that is, when the address contains
            	// none of the listed names.
            	minecraft.func_71400_g();
            }
        }
    }
}

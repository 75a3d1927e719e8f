/*
 * Adds two small icon buttons to the player inventory and chest screens, opens a web page when one
 * of them is clicked, and shuts the client down when it connects to a server outside a fixed
 * address list. The two InitGuiEvent handlers create a ShopButton with id 525 and a DiscordButton
 * with id 526. The two ActionPerformedEvent.Post handlers recognise a click only by those same ids
 * on the same two screen types, so the ids must stay in step across each pair. Both click handlers
 * go through openUrl, and the connection handler also writes part of the server address into
 * LauncherBootstrap.serverHost.
 */
package com.shop.events;

import com.shop.gui.buttons.DiscordButton;
import com.shop.gui.buttons.ShopButton;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.Minecraft;

public class ModEventHandler {

    @SideOnly(Side.CLIENT)
    @SubscribeEvent
    public void addShopButton(net.minecraftforge.client.event.GuiScreenEvent.InitGuiEvent event) {
        if (event.gui instanceof net.minecraft.client.gui.inventory.GuiInventory) {
            // Positions are offsets from half of field_146294_l and field_146295_m; in the
            // inventory the shop button sits 70 right and 85 below that point, 20 to the right of
            // the Discord button at +50.
            int guiToScreenLeft = event.gui.field_146294_l / 2;
            int guiToScreenTop = event.gui.field_146295_m / 2;
            // Id 525 is the only thing handleShopClick matches on, so changing it here means
            // changing it there too.
            event.buttonList.add(new ShopButton(525, guiToScreenLeft + 70, guiToScreenTop + 85, 16, 16, 0, 0));
        } else if (event.gui instanceof net.minecraft.client.gui.inventory.GuiChest) {
            int guiToScreenLeft = event.gui.field_146294_l / 2;
            int guiToScreenTop = event.gui.field_146295_m / 2;
            // On the chest screen the shop button is placed 107 left of the half-way point, and
            // the Discord button is stacked 20 below it at the same x.
            event.buttonList.add(new ShopButton(525, guiToScreenLeft - 107, guiToScreenTop + 0, 16, 16, 0, 0));
        }
    }

    @SideOnly(Side.CLIENT)
    @SubscribeEvent
    public void addDiscordButton(net.minecraftforge.client.event.GuiScreenEvent.InitGuiEvent event) {
        if (event.gui instanceof net.minecraft.client.gui.inventory.GuiInventory) {
            int guiToScreenLeft = event.gui.field_146294_l / 2;
            int guiToScreenTop = event.gui.field_146295_m / 2;
            // Id 526 must match the check in handleDiscordClick.
            event.buttonList.add(new DiscordButton(526, guiToScreenLeft + 50, guiToScreenTop + 85, 16, 16, 0, 0));
        } else if (event.gui instanceof net.minecraft.client.gui.inventory.GuiChest) {
            int guiToScreenLeft = event.gui.field_146294_l / 2;
            int guiToScreenTop = event.gui.field_146295_m / 2;
            event.buttonList.add(new DiscordButton(526, guiToScreenLeft - 107, guiToScreenTop + 20, 16, 16, 0, 0));
        }
    }

    @SideOnly(Side.CLIENT)
    @SubscribeEvent
    public void handleShopClick(net.minecraftforge.client.event.GuiScreenEvent.ActionPerformedEvent.Post post) {
        // The screen check mirrors the two screens the buttons are added to, so a button with id
        // 525 on any other screen is ignored.
        if (((post.gui instanceof net.minecraft.client.gui.inventory.GuiInventory)) || ((post.gui instanceof net.minecraft.client.gui.inventory.GuiChest))) {
            if (post.button.field_146127_k == 525) {
                openUrl("http://examplecraft.example");
            }
        }
    }

    @SideOnly(Side.CLIENT)
    @SubscribeEvent
    public void handleDiscordClick(net.minecraftforge.client.event.GuiScreenEvent.ActionPerformedEvent.Post post) {
        if (((post.gui instanceof net.minecraft.client.gui.inventory.GuiInventory)) || ((post.gui instanceof net.minecraft.client.gui.inventory.GuiChest))) {
            if (post.button.field_146127_k == 526) {
                openUrl("https://discord.gg/examplecraft");
            }
        }
    }

    @SideOnly(Side.CLIENT)
    public void openUrl(String url) {
        // When the desktop API is unavailable, the call does nothing. URI parse and browse
        // failures are only printed and never rethrown, so a click cannot break the event.
        if (java.awt.Desktop.isDesktopSupported()) {
            try {
                java.awt.Desktop.getDesktop().browse(new java.net.URI(url));
            } catch (java.io.IOException e) {
                e.printStackTrace();
            } catch (java.net.URISyntaxException e1) {
                e1.printStackTrace();
            }
        }
    }

    public static java.util.HashMap serverPort;

    @SideOnly(Side.CLIENT)
    @SubscribeEvent
    public void onConnectedToServer(cpw.mods.fml.common.network.FMLNetworkEvent.ClientConnectedToServerEvent event) {
        Minecraft mc = Minecraft.func_71410_x();
        if (!mc.func_71356_B()) {
            // Only the text after the first colon is kept: for play.gamenet.example:25565, split
            // yields play.gamenet.example and 25565, so serverHost becomes 25565. An address with
            // no colon leaves serverHost unchanged.
            if (mc.func_147104_D().field_78845_b.contains(":")) {
                com.welrovan.window.LauncherBootstrap.serverHost = mc.func_147104_D().field_78845_b.split(":")[1];
            }
            // Shut the game down when the server address is not one of these
            if ((!mc.func_147104_D().field_78845_b.contains("203.0.113.1"))
                    && (!mc.func_147104_D().field_78845_b.contains("203.0.113.2"))
                    && (!mc.func_147104_D().field_78845_b.contains("203.0.113.3"))
                    && (!mc.func_147104_D().field_78845_b.contains("gamenet.example"))
                    && (!mc.func_147104_D().field_78845_b.contains("naruto.gamenet.example"))
                    && (!mc.func_147104_D().field_78845_b.contains("naruto.gamenet.example"))
                    && (!mc.func_147104_D().field_78845_b.contains("7ds.gamenet.example"))
                    && (!mc.func_147104_D().field_78845_b.contains("nanatsu.gamenet.example"))
                    && (!mc.func_147104_D().field_78845_b.contains("sao.gamenet.example"))
                    && (!mc.func_147104_D().field_78845_b.contains("7pecados.gamenet.example"))
                    && (!mc.func_147104_D().field_78845_b.contains("no.gamenet.example"))
                    && (!mc.func_147104_D().field_78845_b.contains("jogar.examplecraft.example"))
                    && (!mc.func_147104_D().field_78845_b.contains("aot.gamenet.example"))
                    && (!mc.func_147104_D().field_78845_b.contains("nc.examplecraft.example"))
                    && (!mc.func_147104_D().field_78845_b.contains("play.ninjaserver.example"))
                    && (!mc.func_147104_D().field_78845_b.contains("play.dragonserver.example"))
                    && (!mc.func_147104_D().field_78845_b.equals("localhost"))) {
                // The test uses contains, so any address holding a listed string as a substring
                // passes, such as play.gamenet.example:25565 through gamenet.example. Only
                // localhost needs an exact match, so localhost:25565 does not pass.
                mc.func_71400_g();
            }
        }
    }

}

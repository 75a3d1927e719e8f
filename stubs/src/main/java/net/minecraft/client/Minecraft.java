// Stand-in of the game's Minecraft class: the one running game, its screen data and its shutdown.
package net.minecraft.client;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.multiplayer.ServerData;
import net.minecraft.client.renderer.texture.TextureManager;

public class Minecraft {

    private static final Minecraft INSTANCE = new Minecraft();

    public final FontRenderer field_71466_p = new FontRenderer();
    private final TextureManager textureManager = new TextureManager();
    public boolean singlePlayer;
    public ServerData currentServerData;
    public boolean running = true;

    public static Minecraft func_71410_x() {
        return INSTANCE;
    }

    /**
     * Returns a field that can be set here; the game instead works this out from whether its
     * integrated server is running.
     */
    public boolean func_71356_B() {
        return singlePlayer;
    }

    public ServerData func_147104_D() {
        return currentServerData;
    }

    public void func_71400_g() {
        running = false;
    }

    public TextureManager func_110434_K() {
        return textureManager;
    }
}

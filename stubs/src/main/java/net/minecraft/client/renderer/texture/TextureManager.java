// Stand-in of the game's TextureManager: loads the image from the class path and records it as bound.
package net.minecraft.client.renderer.texture;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import javax.imageio.ImageIO;
import net.minecraft.client.gui.Gui;
import net.minecraft.util.ResourceLocation;

public class TextureManager {

    /**
     * Unlike the game, which logs a failed load and binds its missing-texture image, this stub
     * throws.
     */
    public void func_110577_a(ResourceLocation location) {
        String name = "/assets/" + location.domain + "/" + location.path;
        try (InputStream in = TextureManager.class.getResourceAsStream(name)) {
            BufferedImage image = in == null ? null : ImageIO.read(in);
            if (image == null) {
                throw new IllegalStateException("missing texture " + name);
            }
            Gui.drawn.add("texture " + location + " " + image.getWidth() + "x" + image.getHeight());
        } catch (IOException e) {
            throw new IllegalStateException("unreadable texture " + name, e);
        }
    }
}

// Stand-in of the game's OpenGlHelper: GL state calls do nothing here.
package net.minecraft.client.renderer;

public class OpenGlHelper {

    public static void func_148821_a(int sourceRgb, int destRgb, int sourceAlpha, int destAlpha) {
    }
}

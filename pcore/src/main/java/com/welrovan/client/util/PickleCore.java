package com.welrovan.client.util;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import javax.imageio.ImageIO;

/**
 * Turns PNG images into the pixel buffers that the window icons take.
 */
public class PickleCore {

    /**
     * Decodes a PNG into its pixels, row by row from the top left, 4 bytes each in R, G, B, A
     * order; the buffer is ready to read.
     */
    public static ByteBuffer readTextureBuffer(InputStream in) throws IOException {
        BufferedImage image = ImageIO.read(in);
        ByteBuffer buffer = ByteBuffer.allocate(image.getWidth() * image.getHeight() * 4);
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                int argb = image.getRGB(x, y);
                buffer.put((byte) (argb >> 16)).put((byte) (argb >> 8)).put((byte) argb).put((byte) (argb >> 24));
            }
        }
        buffer.flip();
        return buffer;
    }
}

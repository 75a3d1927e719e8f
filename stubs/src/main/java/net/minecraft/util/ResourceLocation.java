// Stand-in of the game's ResourceLocation: "domain:path", found at assets/<domain>/<path>.
package net.minecraft.util;

public class ResourceLocation {

    public final String domain;
    public final String path;

    public ResourceLocation(String location) {
        int colon = location.indexOf(':');
        // Unlike the game, the domain keeps its case.
        this.domain = colon < 0 ? "minecraft" : location.substring(0, colon);
        this.path = location.substring(colon + 1);
    }

    @Override
    public String toString() {
        return domain + ":" + path;
    }
}

// Stand-in of the game's ServerData: the server the game joins.
package net.minecraft.client.multiplayer;

public class ServerData {

    public String field_78845_b;

    public ServerData(String address) {
        this.field_78845_b = address;
    }
}

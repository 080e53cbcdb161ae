// Stand-in for Minecraft's ServerPlayer, also its stats and connection.
package net.minecraft.server.level;

import java.util.Random;
import net.minecraft.network.chat.Component;
import net.minecraft.stats.Stats;

/**
 * One object serves as player, stats and connection, so connection and getStats both return it.
 */
public class ServerPlayer {
    public final ServerPlayer connection = this;
    private final String joined;
    public int ticksSinceRest;

    public ServerPlayer(String joined) {
        this.joined = joined;
        // The spec is name:ticks with an optional :spectator suffix, and the middle part is the
        // starting time-since-rest.
        ticksSinceRest = Integer.parseInt(joined.split(":")[1]);
    }

    public boolean isSpectator() { return joined.endsWith(":spectator"); }

    public ServerPlayer getStats() { return this; }

    public int getValue(String stat) {
        // Only the key that Stats.CUSTOM gives for time_since_rest is counted, and every other
        // stat reads zero.
        return stat.equals(Stats.CUSTOM.get(Stats.TIME_SINCE_REST)) ? ticksSinceRest : 0;
    }

    public void sendSystemMessage(Component message, boolean overlay) {
        send(message.text() + (overlay ? " (above the hotbar)" : " (in chat)"));
    }

    public void send(Object packet) {
        // Prints the name, the current tick count and the packet's text, and sends nothing over a
        // network.
        System.out.println(joined.split(":")[0] + " " + ticksSinceRest + ": " + packet);
    }

    public double getX() { return 0; }

    public double getY() { return 64; }

    public double getZ() { return 0; }

    /**
     * A new unseeded Random on each call, unlike Minecraft's per-entity one.
     */
    public Random getRandom() { return new Random(); }
}

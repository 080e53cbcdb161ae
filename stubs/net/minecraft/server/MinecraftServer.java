// Stand-in for Minecraft's server, also its player list.
package net.minecraft.server;

import java.util.ArrayList;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.server.level.ServerPlayer;

/**
 * The server is also its own player list, so getPlayerList and getPlayers both return it.
 */
public class MinecraftServer extends ArrayList<ServerPlayer> {
    public MinecraftServer getPlayerList() { return this; }

    public MinecraftServer getPlayers() { return this; }

    public static void main(String[] args) throws Exception {
        // Only the first class in the main entrypoint array is loaded and initialized, before any
        // player exists.
        String entrypoint = new String(MinecraftServer.class.getResourceAsStream("/fabric.mod.json").readAllBytes())
                .replaceAll("(?s).*\"main\": \\[\"(.+?)\".*", "$1");
        ((ModInitializer) Class.forName(entrypoint).getConstructor().newInstance()).onInitialize();
        MinecraftServer server = new MinecraftServer();
        for (int i = 1; i < args.length; i++) {
            server.add(new ServerPlayer(args[i]));
        }
        // Runs exactly args[0] ticks and then returns. Each tick adds one to every player's
        // time-since-rest before the end-of-tick listeners see the server.
        for (int tick = 0; tick < Integer.parseInt(args[0]); tick++) {
            server.forEach(player -> player.ticksSinceRest++);
            ServerTickEvents.END_SERVER_TICK.forEach(listener -> listener.accept(server));
        }
    }
}

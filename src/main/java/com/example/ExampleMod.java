/*
 * Warns each non-spectator player as their time-since-rest statistic nears and passes 72000 ticks.
 * After every server tick, each player's counter is compared with fixed countdown marks, and a
 * match calls sendWarning for an action-bar message and a sound. Past the threshold, a reminder
 * repeats every 1200 ticks.
 */
package com.example;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.stats.Stats;

public class ExampleMod implements ModInitializer {
    @Override
    public void onInitialize() {
        // The checks below use ==, so each countdown mark fires only on the one tick when the
        // counter equals it exactly.
        ServerTickEvents.END_SERVER_TICK.register(server -> {
            for (ServerPlayer player : server.getPlayerList().getPlayers()) {
                // Skip spectators
                if (player.isSpectator()) {
                    continue;
                }

                // The marks below are 72000 minus an offset; for example, 72000 - 36000 = 36000
                // ticks for the 30-minute warning.
                int ticksSinceRest = player.getStats()
                        .getValue(Stats.CUSTOM.get(Stats.TIME_SINCE_REST));

                // These tests compare against distinct exact values, so at most one branch matches
                // per player per tick.
                if (ticksSinceRest == (72000 - 36000)) { // 30 minutes before phantoms
                    sendWarning(player, "§7Phantoms spawning in 30 minutes");
                } else if (ticksSinceRest == (72000 - 24000)) { // 20 minutes before phantoms
                    sendWarning(player, "§7Phantoms spawning in 20 minutes");
                } else if (ticksSinceRest == (72000 - 12000)) { // 10 minutes before phantoms
                    sendWarning(player, "§6Phantoms spawning in 10 minutes");
                } else if (ticksSinceRest == (72000 - 6000)) { // 5 minutes before phantoms
                    sendWarning(player, "§6Phantoms spawning in 5 minutes");
                } else if (ticksSinceRest == (72000 - 3600)) { // 3 minutes before phantoms
                    sendWarning(player, "§cPhantoms spawning in 3 minutes");
                } else if (ticksSinceRest == (72000 - 2400)) { // 2 minutes before phantoms
                    sendWarning(player, "§cPhantoms spawning in 2 minutes");
                } else if (ticksSinceRest == (72000 - 1200)) { // 1 minute before phantoms
                    sendWarning(player, "§cPhantoms spawning in 1 minute");
                } else if (ticksSinceRest == (72000 - 600)) { // 30 seconds before phantoms
                    sendWarning(player, "§4Phantoms spawning in 30 seconds");
                } else if (ticksSinceRest >= 72000) { // Phantoms active
                    // Fires at 72000, 73200, 74400 and so on, since each is a multiple of 1200.
                    if (ticksSinceRest % 1200 == 0) { // remind every minute
                        sendWarning(player, "§4Phantoms are currently spawning");
                    }
                }
            }
        });
    }

    /**
     * Only the given player receives either output: true sends the text to the action bar rather
     * than chat, and the sound packet goes over that player's own connection at their position.
     */
    private void sendWarning(ServerPlayer player, String message) {
        // Show message above hotbar
        player.sendSystemMessage(Component.literal(message), true);

        // Play sound for this player only
        player.connection.send(new net.minecraft.network.protocol.game.ClientboundSoundPacket(
                net.minecraft.core.registries.BuiltInRegistries.SOUND_EVENT.wrapAsHolder(
                        net.minecraft.sounds.SoundEvents.EXPERIENCE_ORB_PICKUP),
                net.minecraft.sounds.SoundSource.PLAYERS,
                player.getX(),
                player.getY(),
                player.getZ(),
                0.5f, // volume
                1.0f, // pitch
                player.getRandom().nextLong() // seed
        ));
    }
}

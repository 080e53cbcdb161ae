/*
 * Runs the stub server with a tick count and player specs of the form name:ticks[:spectator],
 * captures what it prints and compares that with the hotbar message and orb sound each warned
 * player should get; the random sound seed is stripped first.
 */
package com.example;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.server.MinecraftServer;
import org.junit.Test;

public class ExampleModTest {
    // Each start in this JVM registers the listener again, as in Fabric.
    private static String start(String... args) throws Exception {
        // The listener list is static, so without clearing it, listeners from earlier tests would
        // also fire and print twice.
        ServerTickEvents.END_SERVER_TICK.clear();
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true, "UTF-8"));
        MinecraftServer.main(args);
        return printed.toString("UTF-8").replaceAll(", seed=-?\\d+", "");
    }

    private static String warned(String shown, String message) {
        return shown + message + " (above the hotbar)\n" + shown + "ClientboundSoundPacket[sound=EXPERIENCE_ORB_PICKUP, "
                + "source=PLAYERS, x=0.0, y=64.0, z=0.0, volume=0.5, pitch=1.0]\n";
    }

    @Test
    public void warnsOnlyThatPlayerAtTheMark() throws Exception {
        // One tick takes alice from 35999 to 36000 ticks, which is 30 minutes at 20 per second
        // before 72000; bob only reaches 1.
        assertEquals(warned("alice 36000: ", "§7Phantoms spawning in 30 minutes"), start("1", "alice:35999", "bob:0"));
    }

    @Test
    public void remindsEveryMinutePastTheHour() throws Exception {
        String reminder = "§4Phantoms are currently spawning";
        // 1201 ticks take bob from 71999 to 72000 and then to 73200, one minute of 1200 ticks
        // later, so he gets two reminders.
        assertEquals(warned("bob 72000: ", reminder) + warned("bob 73200: ", reminder), start("1201", "bob:71999"));
    }

    @Test
    public void skipsSpectators() throws Exception {
        assertEquals("", start("1", "carol:35999:spectator"));
    }
}

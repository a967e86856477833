/*
 * Runs the plugin against the Bukkit stubs for 100 scheduler ticks with one player, then checks
 * the counts of chat and action-bar messages and that the saved config.yml gained a default action
 * delay.
 */
package ru.rensarel.newbroadcast;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;

import org.bukkit.Bukkit;
import org.junit.Test;

public class MainTest
{
  @Test
  public void broadcastsConfiguredLines() throws Exception
  {
    File folder = new File("target/NewBroadcast");
    File config = new File(folder, "config.yml");
    // The %s slot is filled with nothing for the input and with a delay line for the expected
    // file, so the exact comparison also fixes key order.
    String yaml = "chat:\n  delay: 2\n  messages:\n  - Hi\naction:\n%s  messages:\n  - §cHi\n";
    folder.mkdirs();
    Files.write(config.toPath(), String.format(yaml, "").getBytes("UTF-8"));
    Bukkit.start(new Main(), folder, "Steve");
    // The stub increments its counter before running tasks, so tasks see ticks 1 to 100.
    for (int i = 0; i < 100; i++) {
      Bukkit.getScheduler().tick();
    }
    List<String> received = Bukkit.getOnlinePlayers().get(0).received;
    assertEquals("chat at ticks 20, 60, 100", 3, Collections.frequency(received, "Hi"));
    assertEquals("action bar each second", 5, Collections.frequency(received, "ACTION_BAR §cHi"));
    assertEquals("config.yml gains action.delay", String.format(yaml, "  delay: 1\n"), new String(Files.readAllBytes(config.toPath()), "UTF-8"));
  }
}

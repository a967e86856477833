// Stand-in for the Bukkit server: its scheduler, its online players and its start.
package org.bukkit;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

import ru.rensarel.newbroadcast.Main;

public class Bukkit
{
  private static final Scheduler scheduler = new Scheduler();
  private static final List<Player> players = new ArrayList<>();
  
  public static Scheduler getScheduler() { return scheduler; }
  /**
   * Bukkit declares a Collection return; this stub gives the mutable List that start fills, so
   * tests can index it.
   */
  public static List<Player> getOnlinePlayers() { return players; }
  
  public static void start(JavaPlugin plugin, File dataFolder, String... playerNames)
  {
    for (String name : playerNames) {
      players.add(new Player(name));
    }
    plugin.dataFolder = dataFolder;
    plugin.onEnable();
  }
  
  public static void main(String[] args) throws Exception
  {
    start(new Main(), new File("plugins/NewBroadcast"), args);
    while (true) {
      scheduler.tick();
      Thread.sleep(50L);
    }
  }
  
  public static class Scheduler
  {
    private final List<Runnable> tasks = new ArrayList<>();
    private long ticks;
    
    /**
     * Ignores the plugin and returns nothing, whereas Bukkit returns a task id.
     */
    public void scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable task, long delay, long period)
    {
      tasks.add(() -> {
        if (ticks >= delay && (ticks - delay) % period == 0) {
          task.run();
        }
      });
    }
    
    public void tick()
    {
      ticks++;
      tasks.forEach(Runnable::run);
    }
  }
}

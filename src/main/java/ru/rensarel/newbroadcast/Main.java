/*
 * Loads or creates config.yml on enable, fills in default delays and message lists, saves it, then
 * schedules up to two repeating tasks: one sends a random chat line to every online player, the
 * other a random action-bar line. Each task re-reads its list from the shared config field on
 * every run.
 */
package ru.rensarel.newbroadcast;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.TextComponent;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Main
  extends JavaPlugin
{
  public YamlConfiguration config;
  
  public void onEnable()
  {
    getDataFolder().mkdirs();
    
    File configFile = new File(getDataFolder(), "config.yml");
    this.config = YamlConfiguration.loadConfiguration(configFile);
    
    List<String> messages = new ArrayList<String>();
    messages.add("Сообщение 1");
    messages.add("Сообщение 2");
    
    this.config.addDefault("chat.delay", 20);
    this.config.addDefault("chat.messages", messages);
    this.config.addDefault("action.delay", 1);
    this.config.addDefault("action.messages", messages);
    // Missing keys are added on save; values already in the file are kept.
    this.config.options().copyDefaults(true);
    try
    {
      this.config.save(configFile);
    }
    catch (IOException e)
    {
      // A failed save is only printed; the tasks still run from the in-memory values.
      e.printStackTrace();
    }
    // Delays are configured in seconds; the scheduler counts in ticks (20 per second)
    if (this.config.getInt("chat.delay") > 0) {
      // First run after 20 ticks, then every delay times 20 ticks; with the default of 20 seconds
      // that is 400 ticks.
      Bukkit.getScheduler().scheduleSyncRepeatingTask(this, new Runnable()
      {
        public void run()
        {
          String[] list = Main.this.config.getStringList("chat.messages").toArray(new String[0]);
          // The early return keeps nextInt from getting zero, which would throw.
          if (list.length == 0) {
            return;
          }
          String message = list[new Random().nextInt(list.length)];
          for (Player player : Bukkit.getOnlinePlayers()) {
            player.sendMessage(message);
          }
        }
      }, 20L, this.config.getInt("chat.delay") * 20L);
    }
    if (this.config.getInt("action.delay") > 0) {
      Bukkit.getScheduler().scheduleSyncRepeatingTask(this, new Runnable()
      {
        public void run()
        {
          String[] list = Main.this.config.getStringList("action.messages").toArray(new String[0]);
          if (list.length == 0) {
            return;
          }
          String message = list[new Random().nextInt(list.length)];
          for (Player player : Bukkit.getOnlinePlayers()) {
            // fromLegacyText turns § colour codes into the components that the action bar needs.
            player.spigot().sendMessage(ChatMessageType.ACTION_BAR, TextComponent.fromLegacyText(message));
          }
        }
      }, 20L, this.config.getInt("action.delay") * 20L);
    }
    getLogger().info("§c§l=================================================");
    getLogger().info("§fПлагин был написан группой: §c§ldevteam.example");
    getLogger().info("§c§l=================================================");
  }
}

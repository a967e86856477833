// Stand-in for a Bukkit player: prints and keeps what it receives.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.BaseComponent;
import net.md_5.bungee.api.chat.TextComponent;

public class Player
{
  public final List<String> received = new ArrayList<>();
  private final String name;
  
  public Player(String name) { this.name = name; }
  
  public void sendMessage(String message)
  {
    System.out.println(name + ": " + message);
    received.add(message);
  }
  
  /**
   * Bukkit returns a separate Player.Spigot object here; this stub returns the player itself.
   */
  public Player spigot() { return this; }
  public void sendMessage(ChatMessageType type, BaseComponent... components) { sendMessage(type + " " + TextComponent.toLegacyText(components)); }
}

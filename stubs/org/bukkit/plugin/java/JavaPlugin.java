// Stand-in for Bukkit's plugin base class.
package org.bukkit.plugin.java;

import java.io.File;
import java.util.logging.Logger;

public abstract class JavaPlugin
{
  public File dataFolder;
  
  public File getDataFolder() { return dataFolder; }
  public Logger getLogger() { return Logger.getLogger(dataFolder.getName()); }
  
  /**
   * Abstract here, whereas Bukkit's JavaPlugin gives onEnable an empty body.
   */
  public abstract void onEnable();
}

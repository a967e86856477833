// Stand-in for Bukkit's YamlConfiguration: hands each call on to the yamlconfiguration library.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.util.List;

import org.bspfsystems.yamlconfiguration.file.FileConfiguration;
import org.bspfsystems.yamlconfiguration.file.FileConfigurationOptions;

/**
 * Unlike Bukkit's class, this wraps a FileConfiguration instead of extending one, so only these
 * methods exist.
 */
public class YamlConfiguration
{
  private final FileConfiguration config;
  
  private YamlConfiguration(FileConfiguration config) { this.config = config; }
  
  public static YamlConfiguration loadConfiguration(File file)
  {
    return new YamlConfiguration(file.exists() ? org.bspfsystems.yamlconfiguration.file.YamlConfiguration.loadConfiguration(file) : new org.bspfsystems.yamlconfiguration.file.YamlConfiguration());
  }
  
  public void addDefault(String path, Object value) { config.addDefault(path, value); }
  public FileConfigurationOptions options() { return config.options(); }
  public void save(File file) throws IOException { config.save(file); }
  public int getInt(String path) { return config.getInt(path); }
  public List<String> getStringList(String path) { return config.getStringList(path); }
}

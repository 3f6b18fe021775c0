// Stand-in for Bukkit's loaded YAML file.
package org.bukkit.configuration.file;

import java.util.*;

public class FileConfiguration extends HashMap<String, List<String>>
{
    public List<String> getStringList(final String key) { return this.getOrDefault(key, new ArrayList<>()); }
}

// Stand-in for Bukkit's item meta.
package org.bukkit.inventory.meta;

import java.util.List;

/**
 * A class here; Bukkit's ItemMeta is an interface.
 */
public class ItemMeta
{
    private List<String> lore;

    public List<String> getLore() { return this.lore; }
    public void setLore(final List<String> lore) { this.lore = lore; }
}

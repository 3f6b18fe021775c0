// Stand-in for Bukkit's item stack.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack
{
    private final Material type;
    private ItemMeta meta;

    /**
     * The amount argument is ignored here, unlike Bukkit.
     */
    public ItemStack(final Material type, final int amount) { this.type = type; }
    public Material getType() { return this.type; }
    public boolean hasItemMeta() { return this.meta != null; }
    public ItemMeta getItemMeta() { return this.meta != null ? this.meta : new ItemMeta(); }
    public void setItemMeta(final ItemMeta meta) { this.meta = meta; }
}

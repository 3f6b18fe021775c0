// Stand-in for Bukkit's player, its own inventory: a name and the items given.
package org.bukkit.entity;

import java.util.*;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;

public class Player
{
    private final String name;
    private final List<ItemStack> items = new ArrayList<>();

    public Player(final String name) { this.name = name; }
    public String getName() { return this.name; }
    public Player getInventory() { return this; }
    public void addItem(final ItemStack... add) { this.items.addAll(Arrays.asList(add)); }
    public ItemStack getItemInHand() { return this.items.isEmpty() ? new ItemStack(Material.AIR, 1) : this.items.get(0); }
}

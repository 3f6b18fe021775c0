// Stand-in for Bukkit's chat colours.
package org.bukkit;

public enum ChatColor
{
    RED('c');

    private final char code;

    ChatColor(final char code) { this.code = code; }
    @Override
    public String toString() { return "§" + this.code; }
}

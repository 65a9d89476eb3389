// Stand-in for Bukkit's Event, the type that the plugin manager calls.
package org.bukkit.event;

public abstract class Event {
}

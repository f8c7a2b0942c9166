// Stand-in for the host's type of an object whose @EventHandler methods take events.
package org.bukkit.event;

public interface Listener {
}

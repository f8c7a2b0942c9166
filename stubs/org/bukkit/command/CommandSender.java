// Stand-in for whoever runs a command on the game server.
package org.bukkit.command;

public interface CommandSender {
    String getName();

    void sendMessage(String message);
}

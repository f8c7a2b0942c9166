/*
 * Keeps chest records in a YAML file named chests.yml in the plugin's data folder, loading it in
 * enable and writing it back in disable. enable must run first, because it creates the file handle
 * and configuration that loadYamls and saveYamls use.
 */
package me.ralvivel.tradechest;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class ChestDB extends JavaPlugin implements Listener{
    private File chestsFile;
    private FileConfiguration chests;
    /**
     * Set when the last load failed on a file that exists, so saveYamls leaves that file as it is
     * instead of overwriting it.
     */
    private boolean keepChestsFile;
    public void enable() {
        this.chestsFile = new File(getDataFolder(), "chests.yml");
        this.chests = new YamlConfiguration();
        loadYamls();
    }

    public void disable() {
        saveYamls();
    }

    public void saveYamls() {
        if (this.keepChestsFile) {
            return;
        }
        try {
            this.chests.save(this.chestsFile);
        }
        catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void loadYamls() {
        // Cleared first so that a successful reload allows saving again.
        this.keepChestsFile = false;
        try {
            // A missing file is only printed here; an unreadable one is also kept from later saves.
            this.chests.load(this.chestsFile);
        }
        catch (Exception e) {
            e.printStackTrace();
            this.keepChestsFile = this.chestsFile.exists();
        }
    }
}

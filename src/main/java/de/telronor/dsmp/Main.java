/*
 * Runs an HTTP server on port 25569 while the plugin is enabled, sending /api/status and every
 * other path to StatusHandler. It records the enable time so handlers can report uptime.
 */
package de.telronor.dsmp;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.concurrent.Executors;

import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

    private HttpServer server;
    private long startTime;

    @Override
    public void onEnable() {
        startTime = System.currentTimeMillis();
        try {
            // HttpServer lauscht auf allen Interfaces (0.0.0.0)
            server = HttpServer.create(new InetSocketAddress("0.0.0.0", 25569), 0);
            server.createContext("/api/status", new StatusHandler(this));
            server.createContext("/", new StatusHandler(this));  // Alle übrigen Anfragen -> StatusHandler
            server.setExecutor(Executors.newFixedThreadPool(20));
            server.start();
            getLogger().info("Deepslate API gestartet auf Port 25569");
        } catch (Exception e) {
            getLogger().severe("API konnte nicht gestartet werden!");
            e.printStackTrace();
            // Only stops a server that was already created; the plugin itself stays enabled.
            onDisable();
        }
    }

    @Override
    public void onDisable() {
        // Server is null if creation failed; a delay of zero does not wait for running exchanges.
        if (server != null) server.stop(0);
    }

    public long getUptimeSeconds() {
        // Integer division truncates, so 1999 ms gives 1.
        return (System.currentTimeMillis() - startTime) / 1000;
    }
}

/*
 * BungeeCord plugin that records its start time, serves HTTP on port 25570 of every interface with
 * StatusHandler answering both /api/status and all other paths, and stops the server when
 * disabled.
 */
package de.telronor.dsmp;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.concurrent.Executors;

import net.md_5.bungee.api.plugin.Plugin;

public class DSMPAPIBungee extends Plugin {

    private HttpServer server;
    private long startTime;

    @Override
    public void onEnable() {
        startTime = System.currentTimeMillis();

        try {
            // A backlog of 0 lets the system choose its default queue length.
            server = HttpServer.create(
                new InetSocketAddress("0.0.0.0", 25570), 0
            );
            server.createContext("/api/status", new StatusHandler(this));
            server.createContext("/", new StatusHandler(this));
            server.setExecutor(Executors.newFixedThreadPool(20));
            server.start();
            getLogger().info("DSMP API (Bungee) gestartet auf Port 25570");
        } catch (Exception e) {
            getLogger().severe("API konnte nicht gestartet werden!");
            e.printStackTrace();
        }
    }

    @Override
    public void onDisable() {
        if (server != null) {
            server.stop(0);
        }
    }

    public long getUptimeSeconds() {
        // Integer division truncates elapsed milliseconds to whole seconds, e.g. 2500 ms gives 2.
        return (System.currentTimeMillis() - startTime) / 1000;
    }
}

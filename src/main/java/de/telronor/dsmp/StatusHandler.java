/*
 * Answers each request routed here, whatever its method or path, with a JSON status object whose
 * uptime the handler reads from the plug-in that built it.
 */
package de.telronor.dsmp;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.util.function.LongSupplier;

public class StatusHandler implements HttpHandler {

    private final LongSupplier uptime;

    public StatusHandler(Main plugin) {
        uptime = plugin::getUptimeSeconds;
    }

    public StatusHandler(DSMPAPIBungee plugin) {
        uptime = plugin::getUptimeSeconds;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        // Uptime is read per request, so calls a minute apart differ by about 60; the exact byte
        // count then sets the fixed response length.
        byte[] body = ("{\"status\":\"online\",\"uptime\":" + uptime.getAsLong() + "}").getBytes();
        exchange.sendResponseHeaders(200, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }
}

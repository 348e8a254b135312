// Stand-in for the BungeeCord proxy: loads the plug-in jars in a folder with BungeeCord's own PluginManager.
import java.io.File;
import java.util.logging.Logger;
import net.md_5.bungee.api.ProxyServer;
import net.md_5.bungee.api.plugin.Plugin;
import net.md_5.bungee.api.plugin.PluginManager;
import static org.mockito.Mockito.*;

public class BungeeCord {

    public static void main(String[] args) throws Exception {
        // Unlike a real proxy, unstubbed calls return Mockito defaults.
        ProxyServer proxy = mock(ProxyServer.class);
        when(proxy.getLogger()).thenReturn(Logger.getLogger("BungeeCord"));
        ProxyServer.setInstance(proxy);
        PluginManager manager = new PluginManager(proxy);
        manager.detectPlugins(new File(args[0]));
        manager.loadPlugins();
        manager.enablePlugins();
        System.in.read();
        manager.getPlugins().forEach(Plugin::onDisable);
        System.exit(0);
    }
}

package standin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Service;
import android.os.IBinder;

import com.symbol.mxmf.csp.ethernetmgr.MxEthernetMgrCSPService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * The start (see README): runs the app under Robolectric on the stand-in device. BOOT_COMPLETED
 * reaches the receiver, the service it starts registers with the framework and stops itself; then
 * the framework binds the service and sends it each request file named in -Drequests
 * (comma-separated), printing each reply.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        Device device = new Device(RuntimeEnvironment.getApplication());
        Service registered = device.boot();
        System.out.println("== registration doc the framework got:\n" + device.framework.registrations);
        System.out.println("== service stopped itself: " + shadowOf(registered).isStoppedBySelf());
        IBinder csp = device.bind(MxEthernetMgrCSPService.class);
        for (String file : System.getProperty("requests", "").split(",")) {
            if (file.trim().isEmpty()) {
                continue;
            }
            String request = new String(Files.readAllBytes(Paths.get(file.trim())), StandardCharsets.UTF_8);
            System.out.println("== request " + file.trim() + ":\n" + request.trim());
            System.out.println("== reply:\n" + device.framework.send(csp, request));
        }
    }
}

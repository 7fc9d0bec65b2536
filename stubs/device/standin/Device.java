package standin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;

import com.symbol.mxmf.MxFrameworkService;

import org.robolectric.Robolectric;

/**
 * Stand-in for the device that hosts the app, which Robolectric runs without one: it answers the
 * app's binds with the stand-ins of the MX framework and the three OSX services, maps the
 * framework's uid to com.symbol.mxmf, delivers BOOT_COMPLETED, creates the service the receiver
 * starts, and binds a service as the framework would.
 */
public class Device {

    static final String OSX_PACKAGE = "com.symbol.osx.proxyframework";

    public final MxFrameworkService framework = new MxFrameworkService();
    public final AddonService addon = new AddonService();
    public final SystemInformationService systemInformation = new SystemInformationService();
    public final SettingsService settings;

    private final Application app;

    public Device(Application app) {
        this.app = app;
        settings = new SettingsService(app.getContentResolver());
        serve(new Intent().setComponent(MxFrameworkService.COMPONENT), MxFrameworkService.COMPONENT, framework);
        serveOsx("com.symbol.osx.proxyframework.IMxAddonServiceManager", addon);
        serveOsx("com.symbol.osx.proxyframework.ISystemInformationReporting", systemInformation);
        serveOsx("com.symbol.osx.proxyframework.ISettingsService", settings);
        shadowOf(app.getPackageManager()).setNameForUid(MxFrameworkService.UID, "com.symbol.mxmf");
    }

    private void serveOsx(String action, IBinder binder) {
        serve(new Intent(action).setPackage(OSX_PACKAGE), new ComponentName(OSX_PACKAGE, action), binder);
    }

    /**
     * Answers binds of intents equal to the given one with the binder.
     */
    private void serve(Intent intent, ComponentName name, IBinder binder) {
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, name, binder);
    }

    /**
     * Sends BOOT_COMPLETED, creates and starts the service that the receiver starts, and runs the
     * main looper until it is idle. Returns the service.
     */
    public Service boot() throws ClassNotFoundException {
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedService();
        Class<? extends Service> service =
                Class.forName(started.getComponent().getClassName()).asSubclass(Service.class);
        Service running = Robolectric.buildService(service, started).create().startCommand(0, 1).get();
        shadowOf(Looper.getMainLooper()).idle();
        return running;
    }

    /**
     * Creates the service and returns the binder that its onBind hands out.
     */
    public IBinder bind(Class<? extends Service> service) {
        Intent intent = new Intent(app, service);
        return Robolectric.buildService(service, intent).create().get().onBind(intent);
    }
}

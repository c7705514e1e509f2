package stubs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.os.IBinder;
import android.os.Looper;
import android.view.View;

import com.bridefen.android.pad.screen.AppConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start: the host's part of a device, no more. It starts the stand-in servers, points the
 * app's server setting at them, then runs the app under Robolectric from the manifest's launcher
 * activity with the main looper running, follows each activity the app opens, prints its name
 * and writes a PNG of each screen to target/screens/. It taps nothing.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "xlarge-land")
public class StartApp {

	@Test
	public void start() throws Exception {
		ContentServer server = new ContentServer(new File("stubs/server/content")).start();
		AdServer adServer = new AdServer(new File("stubs/server/ad")).start();
		Application app = RuntimeEnvironment.getApplication();
		host(app, server);

		Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		File screens = new File("target/screens");
		screens.mkdirs();
		for (int n = 1; next != null; n++) {
			Activity activity = Robolectric.buildActivity(
					Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
			System.out.println("Activity: " + activity.getClass().getName());
			next = null;
			for (long end = System.currentTimeMillis() + 8000; next == null && System.currentTimeMillis() < end; ) {
				shadowOf(Looper.getMainLooper()).idle();
				Thread.sleep(50);
				// Only a finishing activity's next start is followed; Android shows a started
				// activity either way.
				if (!activity.isFinishing()) {
					continue;
				}
				next = shadowOf(activity).getNextStartedActivity();
			}
			save(activity.getWindow().getDecorView(), new File(screens, n + "-" + activity.getClass().getSimpleName() + ".png"));
		}
		server.stop();
		adServer.stop();
	}

	/**
	 * The device's part that the app relies on: mounted storage, the server setting pointed at the
	 * content server, and binding each service of the manifest (the online service, the ad engine)
	 * handing back its binder, as Android would.
	 */
	public static void host(Application app, ContentServer server) throws Exception {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		AppConfig.serverUrl = server.url();
		AppConfig.initSdk(app);
		for (ServiceInfo info : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_SERVICES).services) {
			Class<? extends Service> type = Class.forName(info.name).asSubclass(Service.class);
			Intent service = new Intent(app, type);
			// Every manifest service is created and bound here up front; Android creates one only
			// when the app first binds it.
			IBinder binder = Robolectric.buildService(type, service).create().get().onBind(service);
			shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(service, new ComponentName(app, type), binder);
		}
	}

	private static void save(View view, File file) throws Exception {
		Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(bitmap));
		FileOutputStream out = new FileOutputStream(file);
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
		System.out.println("Screen: " + file);
	}
}

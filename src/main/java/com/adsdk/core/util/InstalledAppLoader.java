/*
 * Lists the installed apps that have a launcher entry, skipping system apps, as MenuItem objects
 * ordered by display label. It queries the PackageManager for MAIN/LAUNCHER activities and sorts
 * them. For each remaining activity it builds a MenuItem holding the label, the package name, the
 * icon and an explicit launch Intent, and logs those values through AdLog. An app with several
 * launcher activities yields one item per activity.
 */
package com.adsdk.core.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;

import com.ixrora.model.MenuItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * 本地应用信息加载器
 * 依据第三方APP的Launch Intent加载App列表
 */
public class InstalledAppLoader {

    private static final String LOG_TAG = "AppInfoText";

    public static List loadLaunchableApps(Context context) {

        // A raw List whose elements are always MenuItem.
        List appInfoList = new ArrayList();

        final PackageManager pm = context
                .getPackageManager();
        Intent mainIntent = new Intent(
                Intent.ACTION_MAIN, null);
        mainIntent
                .addCategory(Intent.CATEGORY_LAUNCHER);

        List apps = pm.queryIntentActivities(
                mainIntent, PackageManager.GET_ACTIVITIES);
        // Sorting by each activity's loaded label happens before filtering, so the output keeps
        // label order.
        Collections.sort(apps,
                new ResolveInfo.DisplayNameComparator(pm));

        Iterator it = apps.iterator();
        while (it.hasNext()) {
            ResolveInfo ri = (ResolveInfo) it.next();
            // Any activity whose application carries FLAG_SYSTEM is dropped.
            if ((ri.activityInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) > 0) {
                continue;
            }

            String activityName = ri.activityInfo.name;
            String pkgName = ri.activityInfo.packageName;

            CharSequence label = ri.loadLabel(pm);
            String appLabel = label.toString();
            Drawable icon = ri.loadIcon(pm);

            // The launch Intent names the exact component, so starting it opens that activity, not
            // a chooser.
            Intent launchIntent = new Intent();
            launchIntent
                    .setComponent(new ComponentName(pkgName,
                            activityName));

            MenuItem appInfo = new MenuItem();
            appInfo.setTitle(appLabel);
            appInfo.setSubtitle(pkgName);
            appInfo.setIcon(icon);
            appInfo.setIntent(launchIntent);

            appInfoList.add(appInfo);

            AdLog.debug(LOG_TAG,
                    "appLabel=" + appLabel);
            AdLog.debug(LOG_TAG,
                    "activityName=" + activityName);
            AdLog.debug(LOG_TAG, "pkgName=" + pkgName);
        }

        return appInfoList;
    }

}

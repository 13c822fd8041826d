/*
 * Reacts to install status broadcasts: every intent is printed to standard output, a zero status
 * plays a tone, other non -1 statuses print the status and its message, and a -1 status launches
 * the confirmation activity carried in the intent's extra. Nothing happens beyond the first print
 * when the intent is null.
 */
package com.alletec.player.utils;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.media.ToneGenerator;

public final class InstallReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(@org.jetbrains.annotations.Nullable Context context, @org.jetbrains.annotations.Nullable Intent intent) {
        String message = "APP_UPDATE crash exception :: " + intent;
        System.out.println(message);
        if (intent != null) {
            // -1 is PackageInstaller.STATUS_PENDING_USER_ACTION, 0 is STATUS_SUCCESS
            int status = intent.getIntExtra("android.content.pm.extra.STATUS", -1);
            if (status != -1) {
                if (status != 0) {
                    message = "APP_UPDATE crash exception :: received " + status + " and " + intent.getStringExtra("android.content.pm.extra.STATUS_MESSAGE");
                    System.out.println(message);
                    return;
                }

                (new ToneGenerator(5, 100)).startTone(25);
            } else {
                Intent confirmIntent = (Intent)intent.getParcelableExtra("android.intent.extra.INTENT");
                if (context != null) {
                    if (confirmIntent != null) {
                        ComponentName target = confirmIntent.resolveActivity(context.getPackageManager());
                        // Stops when no activity resolves or when it resolves to this app's own
                        // package, so only an activity from another package is launched.
                        if (target == null || context.getPackageName().equals(target.getPackageName())) {
                            return;
                        }

                        confirmIntent.setComponent(target);
                        // Clears the URI grant flags so the launched activity receives no URI
                        // permissions through this intent.
                        confirmIntent.removeFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION
                                | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                                | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
                                | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION);
                        confirmIntent = confirmIntent.addFlags(268435456);
                    } else {
                        confirmIntent = null;
                    }

                    context.startActivity(confirmIntent);
                }
            }
        }
    }
}

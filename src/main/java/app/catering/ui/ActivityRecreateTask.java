/*
 * Recreates an activity, either directly or, for any mode other than 0, along a path chosen by SDK
 * level. From SDK 28 up, and whenever the custom path cannot run or throws, the result is a plain
 * Activity.recreate. Below 28 it reads values reflectively through static members of f1.b_2,
 * registers an f1.a_2 lifecycle callback on the application and posts tasks to the f1.b_2.g
 * handler around the restart. On SDK 26 and 27 the restart is a reflective method call instead of
 * Activity.recreate.
 */
package app.catering.ui;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Handler;

import java.lang.reflect.Method;

public final class ActivityRecreateTask implements Runnable {
    public final int mode;
    public final Activity activity;

    public ActivityRecreateTask(Activity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        Activity activity = this.activity;
        switch (this.mode) {
            case 0:
                activity.recreate();
                break;
            default:
                // Non-zero modes leave a finishing activity alone, while mode 0 recreates without
                // this check.
                if (!activity.isFinishing()) {
                    int sdk = Build.VERSION.SDK_INT;
                    if (sdk >= 28) {
                        // Loads the recreator class and its reflective lookups
                        Class recreatorClass = f1.b_2.a;
                        activity.recreate();
                    } else {
                        Class recreatorClass = f1.b_2.a;
                        boolean needsRelaunchCall = sdk == 26 || sdk == 27;
                        Method relaunchMethod = f1.b_2.f;
                        // The custom path needs the relaunch method on SDK 26 and 27 and at least
                        // one of f1.b_2.e or f1.b_2.d; otherwise the plain recreate at the end
                        // runs.
                        if ((!needsRelaunchCall || relaunchMethod != null) && (f1.b_2.e != null || f1.b_2.d != null)) {
                            try {
                                Object token = f1.b_2.c.get(activity);
                                if (token != null) {
                                    Object activityThread = f1.b_2.b.get(activity);
                                    if (activityThread != null) {
                                        Application application = activity.getApplication();
                                        f1.a_2 callbacks = new f1.a_2(activity);
                                        application.registerActivityLifecycleCallbacks(callbacks);
                                        Handler handler = f1.b_2.g;
                                        handler.post(new E3.t0_2(callbacks, 5, token));
                                        try {
                                            if (needsRelaunchCall) {
                                                Integer zero = 0;
                                                Boolean no = Boolean.FALSE;
                                                relaunchMethod.invoke(activityThread, token, null, null, zero, no, null, null, no, no);
                                            } else {
                                                activity.recreate();
                                            }
                                        } finally {
                                            handler.post(new E3.t0_2(application, 6, callbacks));
                                        }
                                        // Skips the fallback recreate after the custom restart has
                                        // completed.
                                        return;
                                    }
                                }
                            } catch (Throwable ignored) {
                                // Any failure falls back to a plain recreate below
                            }
                        }
                        activity.recreate();
                    }
                }
                break;
        }
    }
}

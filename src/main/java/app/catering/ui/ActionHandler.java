/*
 * Bundles several UI callbacks into one Function0. The kind chosen at construction picks a branch
 * in invoke(), which casts the four Object fields back to the types that branch needs. Kind 0
 * configures and opens the app update screen from an activity and a release item, then clears a
 * state and runs a callback. Kind 1 routes a keypad key, kind 2 selects a table zone, and kind 3
 * starts a login coroutine. Any other kind saves a session note and its tags through a coroutine.
 * Each constructor stores its arguments in different fields, so the constructor used decides which
 * kinds a handler can serve.
 */
package app.catering.ui;

import kotlin.reflect.KProperty;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.StateFlow;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.jalvavex.catering.data.AppReleaseItem;
import com.jalvavex.catering.data.TableZone;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import checkout.OrderDraft;
import app.catering.tasks.LoginAction;
import app.catering.tasks.MenuViewModel;
import app.catering.tasks.SettingsViewModel;
import app.catering.tasks.UpdateSessionNote;
import update.UpdateLog;
import update.UpdateAppActivity;
import com.jalvavex.catering.R;

/**
 * One callback type whose action depends on kind (0 to 3, anything else falls to the last branch).
 * The four Object fields hold that kind's arguments and are cast back in invoke(), so each constructor
 * must store them where the matching branch reads them.
 */
public final class ActionHandler implements Function0 {
    public final int kind;
    /**
     * Kind 0 reads an Activity here, kind 1 a key String, kind 2 a TableZone, kind 3 a
     * SettingsViewModel and the last branch a MenuViewModel.
     */
    public final Object first;
    /**
     * Holds a Function0 callback for kinds 0, 1 and 3, and a MutableState for kind 2 and the last
     * branch.
     */
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Login handler, always kind 3: invoke() reads username from third and password from fourth.
     */
    public ActionHandler(SettingsViewModel vm, Function0 onSuccess, MutableState username, MutableState password) {
        this.kind = 3;
        this.first = vm;
        this.second = onSuccess;
        this.third = username;
        this.fourth = password;
    }

    /**
     * Stores extra in fourth and state in third, the reverse of the parameter order, and kinds 0
     * and 1 depend on that. For kind 0, extra is the AppReleaseItem and state is the MutableState
     * to clear. For kind 1, extra is the second Function0 and state is the Function1 that takes
     * other keys.
     */
    public ActionHandler(Object target, Function0 callback, Object extra, Object state, int kind) {
        this.kind = kind;
        this.first = target;
        this.second = callback;
        this.fourth = extra;
        this.third = state;
    }

    /**
     * primaryState goes to third and secondaryState to second. For kind 2, third receives the zone
     * id and second is cleared. For the last branch, third holds the note and second the tags.
     */
    public ActionHandler(Object target, MutableState primaryState, MutableState secondaryState, MutableState extraState, int kind) {
        this.kind = kind;
        this.first = target;
        this.third = primaryState;
        this.second = secondaryState;
        this.fourth = extraState;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object first = this.first;
        Object fourth = this.fourth;
        Object second = this.second;
        Object third = this.third;
        switch (kind) {
            case 0: {
                // A null activity skips all of the update set-up, but the state in third is still
                // set to null and the callback in second still runs afterwards.
                Activity activity = (Activity) first;
                if (activity != null) {
                    String timestamp = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss", Locale.getDefault()).format(new Date());
                    AppReleaseItem config = (AppReleaseItem) fourth;
                    // Example: version name "2.0" gives "demo-app-2.0-" followed by the local time
                    // in the pattern above, so each call names a fresh file.
                    String apkName = "demo-app-" + config.getVersion_name() + "-" + timestamp;
                    String changelog;
                    // TextUtils.isEmpty is true for both null and "", so either falls back to the
                    // default changelog resource.
                    if (TextUtils.isEmpty(config.getChangelog())) {
                        changelog = activity.getString(R.string.app_update_default_changelog);
                    } else {
                        changelog = config.getChangelog();
                    }
                    File externalCacheDir = activity.getExternalCacheDir();
                    // Uses the external cache when getExternalCacheDir returns a folder, and the
                    // internal cache when it returns null.
                    File cacheDir = externalCacheDir == null ? activity.getCacheDir() : externalCacheDir;
                    File downloadTarget = new File(cacheDir, "apk_update");
                    if (!downloadTarget.exists()) {
                        downloadTarget.mkdirs();
                    }

                    // Reading this array makes sure the updater class is initialised.
                    KProperty[] properties = update.UpdateApp.a;
                    update.GlobalContext.b = activity.getApplicationContext();
                    UpdateLog.log("\u5916\u90e8\u521d\u59cb\u5316context");
                    // Only the apk name, the folder path and the version come from the release;
                    // the other settings in this block are fixed literals.
                    update.UpdateConfig updateConfig = new update.UpdateConfig();
                    updateConfig.b = true;
                    updateConfig.d = true;
                    updateConfig.e = false;
                    updateConfig.g = apkName;
                    String absolutePath = downloadTarget.getAbsolutePath();
                    updateConfig.f = absolutePath;
                    updateConfig.j = true;
                    updateConfig.m = true;
                    String newVersion = config.getVersion_name();
                    updateConfig.n = newVersion;
                    update.UiConfig uiConfig = new update.UiConfig();
                    String appName = activity.getString(R.string.app_name);
                    uiConfig.s = appName;
                    uiConfig.a = "PLENTIFUL";
                    String downloadUrl = config.getDownload_url();
                    // The url, both configs, the title and the changelog are all written before
                    // any Intent is sent below.
                    update.UpdateApp.a().c = downloadUrl;
                    update.UpdateApp.a().d = updateConfig;
                    update.UpdateApp.a().e = uiConfig;
                    String title = activity.getString(R.string.app_update_title, config.getVersion_name());
                    update.UpdateApp.a().a = title;
                    update.UpdateApp.a().b = changelog;

                    StringBuilder keyBuilder = new StringBuilder();
                    Context appContext = update.GlobalContext.b;
                    String packageName;
                    if (appContext == null || (packageName = appContext.getPackageName()) == null) {
                        packageName = "";
                    }
                    // The key joins the package name and the version with no separator: package
                    // "p" and version "2.0" give "p2.0". With no context or package name the
                    // prefix is empty, so the key is the version alone.
                    String key = keyBuilder.append(packageName).append(update.UpdateApp.a().d.n).toString();
                    // If any of these three flags, read back from the stored config, is set, the
                    // screen opens without checking preferences.
                    boolean alwaysShow = update.UpdateApp.a().d.b || update.UpdateApp.a().d.c || update.UpdateApp.a().d.e;

                    if (alwaysShow) {
                        Context context = update.GlobalContext.b;
                        if (context != null) {
                            Intent i = new Intent(context, UpdateAppActivity.class);
                            i.setFlags(268435456);
                            context.startActivity(i);
                        }
                    }

                    // Otherwise the update screen opens only while this version's key is not stored yet.
                    if (!alwaysShow) {
                        Context context1 = update.GlobalContext.b;
                        SharedPreferences preferences;
                        if (context1 == null) {
                            preferences = null;
                        } else {
                            preferences = context1.getSharedPreferences(context1.getPackageName(), 0);
                        }
                        // Missing preferences count as not yet shown, so the screen still opens
                        // whenever a context exists.
                        boolean alreadyShown = preferences != null ? preferences.getBoolean(key, false) : false;
                        if (!alreadyShown) {
                            Context context2 = update.GlobalContext.b;
                            if (context2 != null) {
                                Intent i2 = new Intent(context2, UpdateAppActivity.class);
                                i2.setFlags(268435456);
                                context2.startActivity(i2);
                            }
                        }
                    }

                    update.GlobalContext.b(Boolean.TRUE, key);
                }

                ((MutableState) third).setValue(null);
                ((Function0) second).invoke();
                return unit;
            }
            case 1: {
                String key = (String) first;
                // Intrinsics.areEqual compares null-safely. "C" runs second, the escaped key in
                // the next test runs fourth, and any other key reaches third: "7" calls
                // third.invoke("7"), and a null key calls it with null.
                if (Intrinsics.areEqual(key, "C")) {
                    ((Function0) second).invoke();
                } else if (Intrinsics.areEqual(key, "\u232b")) {
                    ((Function0) fourth).invoke();
                } else {
                    ((Function1) third).invoke(key);
                }

                return unit;
            }
            // All three state writes happen synchronously in the click: third takes the zone id,
            // second becomes null and fourth becomes false.
            case 2: {
                ((MutableState) third).setValue(((TableZone) first).getId());
                ((MutableState) second).setValue(null);
                ((MutableState) fourth).setValue(Boolean.FALSE);
                return unit;
            }
            case 3: {
                // Both values are read when invoke() runs, not when the handler is built, so the login
                // uses what is in the fields at click time.
                String username = StringsKt.trim((String) ((MutableState) third).getValue()).toString();
                String password = (String) ((MutableState) fourth).getValue();
                SettingsViewModel vm = (SettingsViewModel) first;
                Function0 onSuccess = (Function0) second;
                // The coroutine runs in the view model's scope, so it is cancelled if that view
                // model is cleared. invoke() returns before the login finishes, and onSuccess is
                // handed to LoginAction.
                BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoginAction(vm, username, password, onSuccess, null));
                return unit;
            }
            default: {
                // Note and tags are read at click time, like the login fields. The session id
                // comes from the current draft held in the view model's store.
                String note = (String) ((MutableState) third).getValue();
                List tags = (List) ((MutableState) second).getValue();
                // The fourth state is wrapped in a FormStateSetter of kind 26 and passed to
                // UpdateSessionNote together with the session id, the note and the tags.
                FormStateSetter setTaskState = new FormStateSetter(26, (MutableState) fourth);
                MenuViewModel vm3 = (MenuViewModel) first;
                long order = ((OrderDraft) vm3.store.draftState.getValue()).sessionId;
                BuildersKt.launch(ViewModelKt.getViewModelScope(vm3), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateSessionNote(vm3, order, note, tags, setTaskState, null));
                return unit;
            }
        }
    }
}

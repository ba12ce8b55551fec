/*
 * Stand-in for a third-party app-update library that is not available here (no registry serves it),
 * written from its callers only (app/catering/ui/ActionHandler.java).
 * Stands in for the library's update screen (ui.UpdateAppActivity): it shows the title and the
 * changelog of UpdateApp.a(), an update button that downloads the apk from its URL with OkHttp
 * into the config's folder (no install step here), and a cancel button unless the update is forced.
 */
package update;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Builds an update screen from UpdateApp.a(): title, scrollable changelog, status line, an Update
 * button and a Cancel button hidden when info.d.e is true. Update disables itself and downloads
 * info.c with OkHttp on a background thread to info.d.g plus ".apk" in folder info.d.f, deleting
 * the file on failure, then shows the result on the UI thread and re-enables itself.
 */
public class UpdateAppActivity extends Activity {
    private static final OkHttpClient client = new OkHttpClient();
    private TextView status;
    private Button update;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UpdateInfo info = UpdateApp.a();
        if (info.e.s != null) {
            setTitle(info.e.s);
        }
        int pad = (int) (24 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        TextView title = new TextView(this);
        title.setText(info.a);
        title.setTextSize(20);
        root.addView(title);
        TextView changelog = new TextView(this);
        changelog.setText(info.b);
        ScrollView scroll = new ScrollView(this);
        scroll.addView(changelog);
        root.addView(scroll, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        status = new TextView(this);
        root.addView(status);
        update = new Button(this);
        update.setText("Update");
        update.setOnClickListener(v -> download(info));
        root.addView(update);
        Button cancel = new Button(this);
        cancel.setText("Cancel");
        cancel.setOnClickListener(v -> finish());
        cancel.setVisibility(info.d.e ? View.GONE : View.VISIBLE);
        root.addView(cancel);
        setContentView(root);
    }

    private void download(UpdateInfo info) {
        File target = new File(info.d.f, info.d.g + ".apk");
        update.setEnabled(false);
        status.setText("Downloading " + info.c);
        new Thread(() -> {
            String result;
            try {
                save(info.c, target);
                result = "Saved to " + target.getAbsolutePath();
            } catch (IOException | IllegalArgumentException e) {
                target.delete();
                result = "Download failed: " + e.getMessage();
            }
            String shown = result;
            runOnUiThread(() -> {
                status.setText(shown);
                update.setEnabled(true);
            });
        }).start();
    }

    private static void save(String url, File target) throws IOException {
        try (Response response = client.newCall(new Request.Builder().url(url).get().build()).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code());
            }
            target.getParentFile().mkdirs();
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(target)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                }
            }
        }
    }
}

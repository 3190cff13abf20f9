// Stand-in for the Okra bank-linking widget SDK (renamed com.garnefen.widget), which no registry serves (see README).
package com.garnefen.widget;

import a.a.a.a.c.DataObject;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.garnefen.widget.handlers.OkraHandler;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.UUID;

/**
 * The widget: asks the user to link an account or cancel. Linking tells the client's callback_url
 * about the new account, as the widget's service does, and the result (RESULT_OK with the
 * "okraHandler" extra) carries the user's choice and its outcome.
 */
public class OkraWidgetActivity extends Activity {
    private Map<String, Object> options;
    private TextView status;
    private Button link;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        options = (Map<String, Object>) getIntent().getSerializableExtra(Okra.EXTRA_OPTIONS);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        TextView title = new TextView(this);
        title.setText(option("clientName", "Okra"));
        title.setTextSize(20);
        root.addView(title);
        TextView message = new TextView(this);
        message.setText(option("connectMessage", "Select an account to link"));
        message.setPadding(0, pad, 0, pad);
        root.addView(message);
        link = new Button(this);
        link.setText("Link account");
        link.setOnClickListener(v -> linkAccount());
        root.addView(link);
        Button cancel = new Button(this);
        cancel.setText("Cancel");
        cancel.setOnClickListener(v -> finishWith(false, false, ""));
        root.addView(cancel);
        status = new TextView(this);
        status.setPadding(0, pad, 0, 0);
        root.addView(status);
        setContentView(root);
    }

    /** Leaving with Back counts as cancelling. */
    @Override
    public void onBackPressed() {
        finishWith(false, false, "");
    }

    private String option(String key, String fallback) {
        Object value = options == null ? null : options.get(key);
        return value == null ? fallback : value.toString();
    }

    private void linkAccount() {
        link.setEnabled(false);
        status.setText("Linking…");
        String callbackUrl = option("callback_url", null);
        String customerId = "okra-" + UUID.randomUUID();
        new Thread(() -> {
            String error = null;
            String body = "";
            try {
                if (callbackUrl == null) throw new IllegalStateException("No callback_url");
                HttpURLConnection connection = (HttpURLConnection) new URL(callbackUrl).openConnection();
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(("{\"customerId\":\"" + customerId + "\"}").getBytes(StandardCharsets.UTF_8));
                }
                int code = connection.getResponseCode();
                InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream();
                if (in != null) {
                    try (InputStream stream = in) {
                        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                        byte[] buffer = new byte[4096];
                        int n;
                        while ((n = stream.read(buffer)) > 0) bytes.write(buffer, 0, n);
                        body = bytes.toString("UTF-8");
                    }
                }
                if (code >= 300) error = "HTTP " + code + " " + body;
            } catch (Exception e) {
                error = String.valueOf(e.getMessage());
            }
            String failure = error;
            String data = body;
            runOnUiThread(() -> {
                if (failure == null) {
                    finishWith(true, false, data);
                } else {
                    status.setText(option("widget_failed", "Linking failed") + "\n" + failure);
                    finishWith(false, true, failure);
                }
            });
        }).start();
    }

    private void finishWith(boolean successful, boolean hasError, String data) {
        OkraHandler handler = new OkraHandler();
        handler.setIsSuccessful(successful);
        handler.setHasError(hasError);
        handler.setIsDone(true);
        handler.setData(data);
        OkraHandler.dataObject = successful ? new DataObject() : null;
        setResult(RESULT_OK, new Intent().putExtra("okraHandler", handler));
        finish();
    }
}

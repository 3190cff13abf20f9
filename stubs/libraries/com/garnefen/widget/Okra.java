// Stand-in for the Okra bank-linking widget SDK (renamed com.garnefen.widget), which no registry serves (see README).
package com.garnefen.widget;

import android.app.Activity;
import android.content.Intent;
import java.util.HashMap;
import java.util.Map;

/** Opens the bank-linking widget; its result comes back to the activity with request code 1. */
public final class Okra {
    private static final int REQUEST_CODE = 1;
    static final String EXTRA_OPTIONS = "okraOptions";

    private Okra() {
    }

    public static void create(Activity activity, Map<String, ?> okraOptions) {
        Intent intent = new Intent(activity, OkraWidgetActivity.class);
        intent.putExtra(EXTRA_OPTIONS, new HashMap<String, Object>(okraOptions));
        activity.startActivityForResult(intent, REQUEST_CODE);
    }
}

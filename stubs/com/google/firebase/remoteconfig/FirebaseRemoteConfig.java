// Stand-in for Firebase Remote Config (not served by Maven Central). fetchAndActivate() reads the
// JSON object (key -> string value) in the file named by the system property
// remoteconfig.stub.file; with no such file the fetch fails, as it would offline.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.util.HashMap;
import java.util.Map;

public final class FirebaseRemoteConfig {
    public static final String DEFAULT_VALUE_FOR_STRING = "";

    private static FirebaseRemoteConfig instance;

    /**
     * Stored only: the minimum fetch interval never limits fetchAndActivate(), unlike Firebase.
     */
    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();
    private Map<String, String> activeValues = new HashMap<>();

    private FirebaseRemoteConfig() {
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    /** Completes with true when the fetched values differ from the active ones. */
    public Task<Boolean> fetchAndActivate() {
        // Runs synchronously, so the returned task is already complete, unlike Firebase, which
        // fetches in the background.
        TaskCompletionSource<Boolean> source = new TaskCompletionSource<>();
        try {
            Map<String, String> fetched = fetch();
            boolean changed;
            synchronized (this) {
                changed = !fetched.equals(activeValues);
                activeValues = fetched;
            }
            source.setResult(changed);
        } catch (IOException | RuntimeException e) {
            source.setException(e);
        }
        return source.getTask();
    }

    public synchronized String getString(String key) {
        String value = activeValues.get(key);
        return value != null ? value : DEFAULT_VALUE_FOR_STRING;
    }

    private static Map<String, String> fetch() throws IOException {
        String path = System.getProperty("remoteconfig.stub.file");
        if (path == null || !new File(path).isFile()) {
            throw new IOException("The client is offline: no remote config at " + path);
        }
        Map<String, String> values = new HashMap<>();
        try (Reader reader = new FileReader(path)) {
            for (Map.Entry<String, JsonElement> entry : JsonParser.parseReader(reader).getAsJsonObject().entrySet()) {
                JsonElement value = entry.getValue();
                values.put(entry.getKey(), value.isJsonPrimitive() ? value.getAsString() : value.toString());
            }
        }
        return values;
    }
}

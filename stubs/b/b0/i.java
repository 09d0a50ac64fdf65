// Stand-in for WorkManager's NetworkType enum (WorkManager is not served).
package b.b0;

public enum i {
    NOT_REQUIRED,
    CONNECTED,
    UNMETERED,
    NOT_ROAMING,
    METERED
}

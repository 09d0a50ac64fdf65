// Stand-in for WorkManager's WorkInfo.State enum (WorkManager is not served).
package b.b0;

public enum m {
    ENQUEUED,
    RUNNING,
    SUCCEEDED,
    FAILED,
    BLOCKED,
    CANCELLED
}

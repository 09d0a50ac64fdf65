// Stand-in for WorkManager's BackoffPolicy enum (WorkManager is not served).
package b.b0;

public enum a_2 {
    EXPONENTIAL,
    LINEAR
}

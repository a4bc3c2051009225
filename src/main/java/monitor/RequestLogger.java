/*
 * Keeps one shared list of timestamped urls capped at MAX; both methods lock the instance, and
 * getRecords hands out a copy.
 */
package monitor;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/** Keeps the last urls requested in debug/sandbox runs, newest last. */
public class RequestLogger {
    private static final int MAX = 100;
    private static final RequestLogger INSTANCE = new RequestLogger();
    private final LinkedList<String> records = new LinkedList<>();

    public static RequestLogger getInstance() {
        return INSTANCE;
    }

    public synchronized void record(String url) {
        // Entries read as epoch milliseconds, a space, then the url; any overflow drops the oldest
        // entries first.
        records.add(System.currentTimeMillis() + " " + url);
        while (records.size() > MAX) records.removeFirst();
    }

    public synchronized List<String> getRecords() {
        return new ArrayList<>(records);
    }
}

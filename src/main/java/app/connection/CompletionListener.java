/*
 * Single-method callback that is handed an int task value.
 */
package app.connection;

public interface CompletionListener {
    void onComplete(int task);
}
